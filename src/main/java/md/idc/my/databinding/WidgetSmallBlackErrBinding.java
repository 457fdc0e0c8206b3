/*
 * Binds the widget_small_black_err layout, a LinearLayout root with two required children, to
 * typed final fields. inflate inflates the layout unattached and then calls bind, which looks up
 * the login container and the text view in that order. The first one missing ends binding with a
 * NullPointerException naming its id. lWidgetLayout is the root itself, the same object getRoot()
 * returns.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSmallBlackErrBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lWidgetLayout;

  @NonNull
  public final LinearLayout lWidgetLogin;

  @NonNull
  public final TextView tWidgetApp;

  private WidgetSmallBlackErrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lWidgetLayout, @NonNull LinearLayout lWidgetLogin,
      @NonNull TextView tWidgetApp) {
    this.rootView = rootView;
    this.lWidgetLayout = lWidgetLayout;
    this.lWidgetLogin = lWidgetLogin;
    this.tWidgetApp = tWidgetApp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallBlackErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBlackErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters; attachment, if requested, happens
    // afterwards through addView, which requires that parent.
    View root = inflater.inflate(R.layout.widget_small_black_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBlackErrBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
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

      return new WidgetSmallBlackErrBinding((LinearLayout) rootView, lWidgetLayout, lWidgetLogin,
          tWidgetApp);
    }
    // If t_widget_app is the only missing view, id was last set to R.id.t_widget_app, so the
    // message ends in id/t_widget_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
