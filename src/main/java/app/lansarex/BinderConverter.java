/*
 * Turns a raw IBinder into an object of type T.
 */
package app.lansarex;

import android.os.IBinder;

public interface BinderConverter<T> {
  T fromBinder(IBinder base);
}
