package app.lansarex;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface of the asset pack extraction service.
 */
public interface IAssetPackExtractionService extends IInterface {
  /**
   * Code 2 of AssetPackExtractionStub calls this; the callback may be null.
   */
  void extractAssetPack(
      Bundle bundle, IAssetPackExtractionCallback iAssetPackExtractionCallback) ;

  void registerCallback(IAssetPackExtractionCallback callback) ;
}
