package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the view bindings.
 */
public final class ViewFinder {
  private ViewFinder() {}

  /**
   * Searches the descendants of rootView, not rootView itself; null when none has the id.
   */
  public static View findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
