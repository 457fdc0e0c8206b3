/*
 * Binds the widget_small_blue_err layout, whose root is a LinearLayout holding a login area and a
 * text view, to typed fields. inflate creates the tree and passes its root to bind. bind checks
 * the two children in order and throws an exception that names the first one missing.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSmallBlueErrBinding {
  private final LinearLayout rootView;

  public final LinearLayout lWidgetLayout;

  public final LinearLayout lWidgetLogin;

  public final TextView tWidgetApp;

  private WidgetSmallBlueErrBinding(LinearLayout rootView, LinearLayout lWidgetLayout,
      LinearLayout lWidgetLogin, TextView tWidgetApp) {
    this.rootView = rootView;
    this.lWidgetLayout = lWidgetLayout;
    this.lWidgetLogin = lWidgetLogin;
    this.tWidgetApp = tWidgetApp;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static WidgetSmallBlueErrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetSmallBlueErrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root so bind receives it; attaching to
    // the parent happens afterwards only if requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.widget_small_blue_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetSmallBlueErrBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as lWidgetLayout, and a root that is not a LinearLayout makes this cast
      // throw before any lookup.
      LinearLayout lWidgetLayout = (LinearLayout) rootView;

      id = R.id.l_widget_login;
      LinearLayout lWidgetLogin = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetLogin == null) {
        break missingId;
      }

      id = R.id.t_widget_app;
      TextView tWidgetApp = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetApp == null) {
        break missingId;
      }

      return new WidgetSmallBlueErrBinding((LinearLayout) rootView, lWidgetLayout, lWidgetLogin,
          tWidgetApp);
    }
    // id still holds the ID whose lookup returned null, either l_widget_login or t_widget_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
