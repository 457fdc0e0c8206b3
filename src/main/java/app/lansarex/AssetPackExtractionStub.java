/*
 * Receiving side of the asset pack extraction service. Code 2 reads a Bundle and a callback binder
 * and calls extractAssetPack. Code 3 reads the same pair but passes only the callback to
 * registerCallback. The binder becomes an IAssetPackExtractionCallback the way asInterface would:
 * it uses the local object when in-process and an ExtractionCallbackProxy otherwise.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AssetPackExtractionStub extends BinderStubBase
    implements IAssetPackExtractionService {

  public AssetPackExtractionStub() {
    super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
  }

  @Override
  protected final boolean dispatchTransaction(
      int parentInjectionService, Parcel args)
  {
    switch (parentInjectionService) {
      case 2:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          IAssetPackExtractionCallback callback = null;
          IBinder localBinder = args.readStrongBinder();
          // A null binder leaves callback null, and the implementation then receives null.
          if (localBinder != null) {
            IInterface localInterface = localBinder.queryLocalInterface(
                "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
            if (localInterface instanceof IAssetPackExtractionCallback) {
              callback = (IAssetPackExtractionCallback) localInterface;
            } else {
              callback = new ExtractionCallbackProxy(localBinder);
            }
          }
          extractAssetPack(parentPackName,callback);
          return true;
        }
      case 3:
        {
          // Read only to move past it; registerCallback gets just the callback.
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          IAssetPackExtractionCallback callback = null;
          IBinder localBinder = args.readStrongBinder();
          if (localBinder != null) {
            IInterface localInterface = localBinder.queryLocalInterface(
                "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
            if (localInterface instanceof IAssetPackExtractionCallback) {
              callback = (IAssetPackExtractionCallback) localInterface;
            } else {
              callback = new ExtractionCallbackProxy(localBinder);
            }
          }
          registerCallback(callback);
          return true;
        }
      default:
        return false;
    }
  }
}
