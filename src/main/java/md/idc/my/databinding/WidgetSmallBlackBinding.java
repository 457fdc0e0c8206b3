/*
 * Binds the widget_small_black layout, whose root is a RelativeLayout, to typed final fields for
 * its eleven required children plus the root. inflate inflates the layout without attaching and
 * passes the top view to bind, or bind is called on a view inflated elsewhere. bind resolves the
 * children by id in a fixed order and builds the binding only when all were found. The root
 * appears twice, as getRoot() and as lWidgetLayout, both typed RelativeLayout.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSmallBlackBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iWidgetEmpty;

  @NonNull
  public final ImageView iWidgetRefresh;

  @NonNull
  public final LinearLayout lWidgetEmpty;

  /**
   * Set from the root view by cast, not by id lookup, so it is the same object as getRoot() and
   * shares its RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout lWidgetLayout;

  @NonNull
  public final RelativeLayout lWidgetRefresh;

  @NonNull
  public final LinearLayout lWidgetValue;

  @NonNull
  public final ProgressBar pWidgetProgress;

  @NonNull
  public final TextView tWidgetAmount;

  @NonNull
  public final TextView tWidgetEmpty;

  @NonNull
  public final TextView tWidgetResource;

  @NonNull
  public final TextView tWidgetTime;

  @NonNull
  public final ViewFlipper vWidgetFlipper;

  /**
   * Takes 13 arguments positionally from bind; several share a type, so their order here and in
   * the call must stay aligned, or fields will point at the wrong views without a compile error.
   */
  private WidgetSmallBlackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iWidgetEmpty,
      @NonNull ImageView iWidgetRefresh, @NonNull LinearLayout lWidgetEmpty,
      @NonNull RelativeLayout lWidgetLayout, @NonNull RelativeLayout lWidgetRefresh,
      @NonNull LinearLayout lWidgetValue, @NonNull ProgressBar pWidgetProgress,
      @NonNull TextView tWidgetAmount, @NonNull TextView tWidgetEmpty,
      @NonNull TextView tWidgetResource, @NonNull TextView tWidgetTime,
      @NonNull ViewFlipper vWidgetFlipper) {
    this.rootView = rootView;
    this.iWidgetEmpty = iWidgetEmpty;
    this.iWidgetRefresh = iWidgetRefresh;
    this.lWidgetEmpty = lWidgetEmpty;
    this.lWidgetLayout = lWidgetLayout;
    this.lWidgetRefresh = lWidgetRefresh;
    this.lWidgetValue = lWidgetValue;
    this.pWidgetProgress = pWidgetProgress;
    this.tWidgetAmount = tWidgetAmount;
    this.tWidgetEmpty = tWidgetEmpty;
    this.tWidgetResource = tWidgetResource;
    this.tWidgetTime = tWidgetTime;
    this.vWidgetFlipper = vWidgetFlipper;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // RelativeLayout; when parent is non-null it still supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_small_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout; any other class fails with ClassCastException at
   * the root cast, after the first three lookups have already run.
   */
  @NonNull
  public static WidgetSmallBlackBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported by id.
    int id;
    // For example, if everything up to p_widget_progress is found but t_widget_amount is absent,
    // id was set to R.id.t_widget_amount just before the failed check, and that is the id
    // reported.
    missingId: {
      id = R.id.i_widget_empty;
      ImageView iWidgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetEmpty == null) {
        break missingId;
      }

      id = R.id.i_widget_refresh;
      ImageView iWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.l_widget_empty;
      LinearLayout lWidgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetEmpty == null) {
        break missingId;
      }

      RelativeLayout lWidgetLayout = (RelativeLayout) rootView;

      id = R.id.l_widget_refresh;
      RelativeLayout lWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.l_widget_value;
      LinearLayout lWidgetValue = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetValue == null) {
        break missingId;
      }

      id = R.id.p_widget_progress;
      ProgressBar pWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pWidgetProgress == null) {
        break missingId;
      }

      id = R.id.t_widget_amount;
      TextView tWidgetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetAmount == null) {
        break missingId;
      }

      id = R.id.t_widget_empty;
      TextView tWidgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetEmpty == null) {
        break missingId;
      }

      id = R.id.t_widget_resource;
      TextView tWidgetResource = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetResource == null) {
        break missingId;
      }

      id = R.id.t_widget_time;
      TextView tWidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetTime == null) {
        break missingId;
      }

      id = R.id.v_widget_flipper;
      ViewFlipper vWidgetFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetFlipper == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null views.
      return new WidgetSmallBlackBinding((RelativeLayout) rootView, iWidgetEmpty, iWidgetRefresh,
          lWidgetEmpty, lWidgetLayout, lWidgetRefresh, lWidgetValue, pWidgetProgress, tWidgetAmount,
          tWidgetEmpty, tWidgetResource, tWidgetTime, vWidgetFlipper);
    }
    // getResourceName yields a name such as package:id/t_widget_amount for the example above,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
