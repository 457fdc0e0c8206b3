/*
 * Client-side proxy for the extraction service callback. Each method parcels its Bundles in order
 * with ParcelUtil.writeParcelable and sends them with a fixed code: 2 for onChunkUpdate, 3 for
 * onStatus and 4 for onExtractCompleted. The receiving stub must use the same codes and field
 * order.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the asset pack extraction service callback.
 */
public final class ExtractionCallbackProxy extends BinderProxyBase
    implements IAssetPackExtractionCallback {

  ExtractionCallbackProxy(IBinder base) {
    super(
        base,
        "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
  }

  @Override public final void onStatus(Bundle packDownloaded) {
    Parcel args = obtainParcel();
    ParcelUtil.writeParcelable(args, packDownloaded);
    sendTransaction(3, args);
  }

  @Override public final void onExtractCompleted(Bundle packExtracted) {
    Parcel args = obtainParcel();
    ParcelUtil.writeParcelable(args, packExtracted);
    sendTransaction(4, args);
  }

  @Override public final void onChunkUpdate(Bundle packProgress, Bundle difference) {
    Parcel args = obtainParcel();
    ParcelUtil.writeParcelable(args, packProgress);
    ParcelUtil.writeParcelable(args, difference);
    // The receiver must read packProgress before difference, matching the order written above.
    sendTransaction(2, args);

  }
}
