// Stand-in for the Flutter engine's io.flutter.app.FlutterApplication: the engine is a host that no
// registry here serves, so this is a plain Application.
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {}
