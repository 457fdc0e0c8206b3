/*
 * Binder interface of the asset module service. Every method takes a name, one or two Bundles or a
 * list of Bundles, and a callback, and returns nothing, so results can only come back through the
 * callback. AssetModuleServiceProxy assigns each method its transaction code.
 */
package app.lansarex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IAssetModuleService extends IInterface {
    void getSessionStates(String str, Bundle bundle, IAssetPackCallback iAssetPackCallback) ;

    void startDownload(String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback)
            ;

    void cancelDownload(String str, Bundle bundle, IAssetPackCallback iAssetPackCallback)
            ;

    void extractPack(String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback)
            ;

    void notifyChunkTransferred(
            String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback)
            ;

    void notifySessionFailed(
            String str, List<Bundle> list, Bundle bundle, IAssetPackCallback iAssetPackCallback)
             ;

    void notifyModuleCompleted(
            String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback)
             ;
}
