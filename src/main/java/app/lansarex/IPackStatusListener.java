package app.lansarex;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface that receives status bundles.
 */
public interface IPackStatusListener extends IInterface {

  /**
   * Receives intermediate status bundles; onCompleted carries the final pack status.
   */
  void onStatus(Bundle status);

  void onCompleted(Bundle packStatus);
}
