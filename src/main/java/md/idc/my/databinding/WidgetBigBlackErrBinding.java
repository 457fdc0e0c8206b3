/*
 * Binds the widget_big_black_err layout to typed view references: a LinearLayout root plus two
 * required children found by id. inflate builds the tree and hands its root to bind. bind either
 * returns a holder with every reference set or throws, naming the first child it could not find.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.idc.my.R;

public final class WidgetBigBlackErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lWidgetLayout;

  @NonNull
  public final LinearLayout lWidgetLogin;

  @NonNull
  public final TextView tWidgetApp;

  private WidgetBigBlackErrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lWidgetLayout, @NonNull LinearLayout lWidgetLogin,
      @NonNull TextView tWidgetApp) {
    this.rootView = rootView;
    this.lWidgetLayout = lWidgetLayout;
    this.lWidgetLogin = lWidgetLogin;
    this.tWidgetApp = tWidgetApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBigBlackErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is attached before bind runs,
   * so a failed bind still leaves it in parent.
   */
  @NonNull
  public static WidgetBigBlackErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_big_black_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBigBlackErrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is written. A root of another type throws
      // ClassCastException here, and the missing-view message cannot arise from the root.
      LinearLayout lWidgetLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order. If l_widget_login and t_widget_app are both absent, the
      // error names l_widget_login.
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

      // The root is passed twice, as rootView and as lWidgetLayout, so both fields hold the same
      // object.
      return new WidgetBigBlackErrBinding((LinearLayout) rootView, lWidgetLayout, lWidgetLogin,
          tWidgetApp);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
