/*
 * Receiving side of the asset module service callback. dispatchTransaction maps each incoming code
 * to one IAssetPackCallback method and reads the parcel fields in the order the sender wrote them.
 * Several cases read a Bundle they never pass on; these reads keep later fields aligned and
 * consume the whole payload. Each handled code returns true, and unknown codes return false.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.Parcel;

public abstract class AssetPackCallbackStub extends BinderStubBase
    implements IAssetPackCallback {

  public AssetPackCallbackStub() {
    // Must match the descriptor the service uses when it calls back into this object.
    super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
  }

  @Override
  protected final boolean dispatchTransaction(
      int parentInjectionService, Parcel args)
  {
    switch(parentInjectionService) {
      case 2:
        {
          onStatusCode(args.readInt(), ParcelUtil.readParcelable(args, Bundle.CREATOR));
          break;
        }
      case 3:
        {
          int parentPackName = args.readInt();
          Bundle currentPackStates = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          // The Bundle read above is discarded; only the int reaches onProgress.
          onProgress(parentPackName);
          break;
        }
      case 4:
        {
          int parentPackName = args.readInt();
          Bundle zw = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onChunkError(parentPackName);
          break;
        }
      case 5:
        {
          // Code 5 carries a typed list of Bundles rather than a single parcelable.
          onSessions(args.createTypedArrayList(Bundle.CREATOR));
          break;
        }
      case 6:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle currentPackState = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onExtract(parentPackName);
          break;
        }
      case 7:
        {
          onStatus(ParcelUtil.readParcelable(args, Bundle.CREATOR));
          break;
        }
      case 8:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle currentPackState = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onFailure(parentPackName);
          break;
        }
      case 10:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle currentPackState = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onCancel(parentPackName);
          break;
        }
      case 11:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle currentPackState = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          // Unlike codes 6, 8 and 10, code 11 passes both Bundles to the callback.
          onTransferred(parentPackName, currentPackState);
          break;
        }
      case 12:
        {
          Bundle oemInjectionService = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle oemPack = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onSessionUpdate(oemInjectionService, oemPack);
          break;
        }
      case 13:
        {
          Bundle oemInjectionService = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle oemPack = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onChunkCompleted(oemInjectionService, oemPack);
          break;
        }
      case 14:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          Bundle currentPackState = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          // Code 14 reads two Bundles but calls onSuccess with no arguments.
          onSuccess();
          break;
        }
      case 15:
        {
          Bundle parentPackName = ParcelUtil.readParcelable(args, Bundle.CREATOR);
          onDone();
          break;
        }
      default:
        // Returning false tells the caller this transaction was not consumed.
        return false;
    }
    return true;
  }
}
