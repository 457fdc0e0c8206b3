/*
 * Binds the widget_big_blue_err layout, whose LinearLayout root must contain two required views,
 * to typed final fields. inflate inflates the layout unattached and passes its top view to bind.
 * bind looks up the login container and then the text view, and throws NullPointerException naming
 * the first one absent. lWidgetLayout holds the root itself, so it and getRoot() return the same
 * view.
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

public final class WidgetBigBlueErrBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lWidgetLayout;

  @NonNull
  public final LinearLayout lWidgetLogin;

  @NonNull
  public final TextView tWidgetApp;

  private WidgetBigBlueErrBinding(@NonNull LinearLayout rootView,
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
  public static WidgetBigBlueErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBigBlueErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_big_blue_err, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, and the view stays added even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBigBlueErrBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // Cast before id is first assigned; this compiles because id is read only after a break, and
      // every break follows an assignment. A non-LinearLayout root throws ClassCastException
      // before any lookup.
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

      return new WidgetBigBlueErrBinding((LinearLayout) rootView, lWidgetLayout, lWidgetLogin,
          tWidgetApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
