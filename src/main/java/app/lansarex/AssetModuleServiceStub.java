/*
 * Base for a local implementation of the asset module service. asInterface turns a binder into an
 * IAssetModuleService, returning the local object when the binder lives in this process and an
 * AssetModuleServiceProxy otherwise.
 */
package app.lansarex;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BinderStubBase
    implements IAssetModuleService {

  public static IAssetModuleService asInterface(IBinder base) {
    // A null binder gives null, not a proxy.
    if (base == null) {
      return null;
    }
    IInterface localInterface =
        base.queryLocalInterface(
            "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    if (localInterface instanceof IAssetModuleService) {
      return (IAssetModuleService) localInterface;
    }
    return new AssetModuleServiceProxy(base);
  }

  protected AssetModuleServiceStub() {
    super("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }
}
