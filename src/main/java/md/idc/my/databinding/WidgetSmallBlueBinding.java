/*
 * Binds the widget_small_blue layout to typed fields. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up each required child by ID and passes them
 * all to the private constructor. bind can also be called on a root that is already inflated.
 * Every field is final and set once, so a binding describes a single view tree, and a missing
 * child makes bind throw instead of returning a partial binding.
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

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSmallBlueBinding {
  private final RelativeLayout rootView;

  public final ImageView iWidgetEmpty;

  public final ImageView iWidgetRefresh;

  public final LinearLayout lWidgetEmpty;

  /**
   * This is the same object as the root, because bind casts the root instead of looking this view
   * up.
   */
  public final RelativeLayout lWidgetLayout;

  public final RelativeLayout lWidgetRefresh;

  public final LinearLayout lWidgetValue;

  public final ProgressBar pWidgetProgress;

  public final TextView tWidgetAmount;

  public final TextView tWidgetEmpty;

  public final TextView tWidgetResource;

  public final TextView tWidgetTime;

  public final ViewFlipper vWidgetFlipper;

  private WidgetSmallBlueBinding(RelativeLayout rootView, ImageView iWidgetEmpty,
      ImageView iWidgetRefresh, LinearLayout lWidgetEmpty, RelativeLayout lWidgetLayout,
      RelativeLayout lWidgetRefresh, LinearLayout lWidgetValue, ProgressBar pWidgetProgress,
      TextView tWidgetAmount, TextView tWidgetEmpty, TextView tWidgetResource,
      TextView tWidgetTime, ViewFlipper vWidgetFlipper) {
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

  /**
   * Returns the same RelativeLayout as getRootLayout, typed as a plain View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a hierarchy
   * itself.
   */
  public static WidgetSmallBlueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetSmallBlueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.widget_small_blue, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before the null check, so breaking out of the labeled block
   * leaves id naming the missing view. For example, if l_widget_value is absent, the checks before
   * it pass, break fires there, and the exception names l_widget_value; the later views are never
   * looked up.
   */
  public static WidgetSmallBlueBinding bind(View rootView) {
    int id;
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

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException before the remaining lookups.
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

      return new WidgetSmallBlueBinding((RelativeLayout) rootView, iWidgetEmpty, iWidgetRefresh,
          lWidgetEmpty, lWidgetLayout, lWidgetRefresh, lWidgetValue, pWidgetProgress, tWidgetAmount,
          tWidgetEmpty, tWidgetResource, tWidgetTime, vWidgetFlipper);
    }
    // This is reached only through a break; getResourceName turns the integer ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here with an exception instead of yielding null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
