/*
 * Methods the asset module service calls back on. AssetPackCallbackStub decodes each incoming
 * transaction into one of them, so some methods receive fewer values than the transaction carries;
 * for example, onProgress gets only the int.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Callback interface of the asset module service.
 */
public interface IAssetPackCallback extends IInterface  {

  void onSessionUpdate(Bundle bundle, Bundle extras)
     ;

  void onStatus(Bundle bundle) ;

  void onChunkError(int value) ;

  void onChunkCompleted(Bundle bundle, Bundle extras)
     ;

  void onDone() ;

  void onProgress(int value) ;

  void onExtract(Bundle bundle) ;

  void onSessions(List<Bundle> bundles) ;

  void onSuccess() ;

  void onFailure(Bundle bundle) ;

  void onTransferred(Bundle bundle, Bundle extras)
     ;

  void onStatusCode(int statusCode, Bundle bundle) ;

  void onCancel(Bundle bundle) ;
}
