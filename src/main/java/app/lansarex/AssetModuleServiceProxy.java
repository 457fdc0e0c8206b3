/*
 * Client-side binder proxy for the asset module service. Each method writes its arguments into a
 * parcel from obtainParcel, in the order they are declared, and sends it with a fixed transaction
 * code through sendTransaction. The receiving stub reads the fields back in the same order, so the
 * write order and the code number together form the wire format and must match it. Bundles are
 * written with ParcelUtil.writeParcelable and the callback with ParcelUtil.writeInterface, so the
 * service can answer through the IAssetPackCallback passed in.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleServiceProxy extends BinderProxyBase implements IAssetModuleService {

  AssetModuleServiceProxy(IBinder base) {
    // The descriptor must equal the one the remote stub checks, the same string
    // AssetModuleServiceStub uses.
    super(base, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }

  @Override public final void getSessionStates(
      String packDir, Bundle packName, IAssetPackCallback callback)  {
    Parcel args = obtainParcel();
    args.writeString(packDir);
    ParcelUtil.writeParcelable(args, packName);
    ParcelUtil.writeInterface(args, callback);
    // Code 10 selects getSessionStates remotely; the codes used in this class are 5, 6, 7, 9, 10,
    // 11 and 14, one per method.
    sendTransaction(10, args);
  }

  @Override public final void startDownload(
      String packName, Bundle stateStartDownload, Bundle downloader, IAssetPackCallback callback) {
    Parcel args = obtainParcel();
    args.writeString(packName);
    ParcelUtil.writeParcelable(args, stateStartDownload);
    ParcelUtil.writeParcelable(args, downloader);
    ParcelUtil.writeInterface(args, callback);
    sendTransaction(6, args);

  }

  @Override
  public final void cancelDownload(String packageName, Bundle bundle, IAssetPackCallback callback) {
    Parcel args = obtainParcel();
    args.writeString(packageName);
    ParcelUtil.writeParcelable(args, bundle);
    ParcelUtil.writeInterface(args, callback);
    sendTransaction(5, args);

  }

  @Override
  public final void extractPack(String packName, Bundle bundle, Bundle extras, IAssetPackCallback callback)
     {
    Parcel args = obtainParcel();
    args.writeString(packName);
    ParcelUtil.writeParcelable(args, bundle);
    ParcelUtil.writeParcelable(args, extras);
    ParcelUtil.writeInterface(args, callback);
    sendTransaction(7, args);
  }

  @Override
  public final void notifyChunkTransferred(
      String packName, Bundle ps, Bundle dd, IAssetPackCallback callback) {
    Parcel args = obtainParcel();
    args.writeString(packName);
    ParcelUtil.writeParcelable(args, ps);
    ParcelUtil.writeParcelable(args, dd);
    ParcelUtil.writeInterface(args, callback);
    sendTransaction(9, args);

  }

  @Override
  public final void notifySessionFailed(
      String packName, List<Bundle> packs, Bundle bundle, IAssetPackCallback callback)
     {
    Parcel args = obtainParcel();
    args.writeString(packName);
    // The list is written as a typed list, so the receiver must read it back with a typed-list
    // reader for Bundle, not as a single parcelable.
    args.writeTypedList(packs);
    ParcelUtil.writeParcelable(args, bundle);
    ParcelUtil.writeInterface(args, callback);
    sendTransaction(14, args);

  }

  @Override
  public final void notifyModuleCompleted(
      String callingPackName, Bundle bundle, Bundle extras, IAssetPackCallback callback) {
    Parcel args = obtainParcel();
    args.writeString(callingPackName);
    ParcelUtil.writeParcelable(args, bundle);
    ParcelUtil.writeParcelable(args, extras);
    ParcelUtil.writeInterface(args, callback);
    sendTransaction(11, args);

  }
}
