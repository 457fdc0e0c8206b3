/*
 * Wraps the inflated widget_error layout: a RelativeLayout root plus six views found below it,
 * which bind stores as typed fields. inflate builds the tree and then calls bind, or a caller can
 * bind an existing tree directly. Lookups run in a fixed order. The first one that returns null
 * stops binding with a NullPointerException carrying that view's resource name, so a returned
 * instance has all seven fields set.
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

public final class WidgetErrorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iRefresh;

  @NonNull
  public final LinearLayout lHeader;

  @NonNull
  public final LinearLayout lRefresh;

  /**
   * The same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout lRoot;

  @NonNull
  public final ProgressBar pWidgetProgress;

  @NonNull
  public final TextView tWidgetTime;

  @NonNull
  public final ViewFlipper vFlipper;

  private WidgetErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iRefresh,
      @NonNull LinearLayout lHeader, @NonNull LinearLayout lRefresh,
      @NonNull RelativeLayout lRoot, @NonNull ProgressBar pWidgetProgress,
      @NonNull TextView tWidgetTime, @NonNull ViewFlipper vFlipper) {
    this.rootView = rootView;
    this.iRefresh = iRefresh;
    this.lHeader = lHeader;
    this.lRefresh = lRefresh;
    this.lRoot = lRoot;
    this.pWidgetProgress = pWidgetProgress;
    this.tWidgetTime = tWidgetTime;
    this.vFlipper = vFlipper;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes layout params. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the first missing view. For
    // example, with l_refresh absent, the message ends with l_refresh's resource name.
    missingId: {
      id = R.id.i_refresh;
      ImageView iRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iRefresh == null) {
        break missingId;
      }

      id = R.id.l_header;
      LinearLayout lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      LinearLayout lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }

      // The child search skips the root itself, hence this cast. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups pass.
      RelativeLayout lRoot = (RelativeLayout) rootView;

      id = R.id.p_widget_progress;
      ProgressBar pWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pWidgetProgress == null) {
        break missingId;
      }

      id = R.id.t_widget_time;
      TextView tWidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetTime == null) {
        break missingId;
      }

      id = R.id.v_flipper;
      ViewFlipper vFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vFlipper == null) {
        break missingId;
      }

      return new WidgetErrorBinding((RelativeLayout) rootView, iRefresh, lHeader, lRefresh, lRoot,
          pWidgetProgress, tWidgetTime, vFlipper);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
