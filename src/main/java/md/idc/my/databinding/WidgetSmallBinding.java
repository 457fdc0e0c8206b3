/*
 * Wraps the inflated widget_small layout and keeps a typed field for each of seventeen views found
 * below its RelativeLayout root. Four groups share a pattern: an icon, a value TextView and a
 * LinearLayout container each for balance, inet, min and sms. Alongside them sit refresh, progress
 * and flipper views. inflate builds the tree and calls bind; bind can also wrap an existing tree.
 * bind resolves the descendants in order and throws a NullPointerException naming the first
 * missing one, so a returned instance has every field filled. Fields are final and set once.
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

public final class WidgetSmallBinding {
  /**
   * Holds the layout root; unlike in the other bindings here, it is a different object from lRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iIconBalance;

  @NonNull
  public final ImageView iIconInet;

  @NonNull
  public final ImageView iIconMin;

  @NonNull
  public final ImageView iIconSms;

  @NonNull
  public final ImageView iRefresh;

  @NonNull
  public final LinearLayout lBalance;

  @NonNull
  public final LinearLayout lInet;

  @NonNull
  public final LinearLayout lMin;

  /**
   * Found by searching below the root for R.id.l_root, so it is a descendant and never rootView
   * itself.
   */
  @NonNull
  public final RelativeLayout lRoot;

  @NonNull
  public final LinearLayout lSms;

  @NonNull
  public final ProgressBar pWidgetProgress;

  @NonNull
  public final TextView tValueBalance;

  @NonNull
  public final TextView tValueInet;

  @NonNull
  public final TextView tValueMin;

  @NonNull
  public final TextView tValueSms;

  @NonNull
  public final ImageView test;

  @NonNull
  public final ViewFlipper vFlipper;

  /**
   * Private, so only bind creates instances, and only after all seventeen lookups succeed.
   */
  private WidgetSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iIconBalance,
      @NonNull ImageView iIconInet, @NonNull ImageView iIconMin, @NonNull ImageView iIconSms,
      @NonNull ImageView iRefresh, @NonNull LinearLayout lBalance, @NonNull LinearLayout lInet,
      @NonNull LinearLayout lMin, @NonNull RelativeLayout lRoot, @NonNull LinearLayout lSms,
      @NonNull ProgressBar pWidgetProgress, @NonNull TextView tValueBalance,
      @NonNull TextView tValueInet, @NonNull TextView tValueMin, @NonNull TextView tValueSms,
      @NonNull ImageView test, @NonNull ViewFlipper vFlipper) {
    this.rootView = rootView;
    this.iIconBalance = iIconBalance;
    this.iIconInet = iIconInet;
    this.iIconMin = iIconMin;
    this.iIconSms = iIconSms;
    this.iRefresh = iRefresh;
    this.lBalance = lBalance;
    this.lInet = lInet;
    this.lMin = lMin;
    this.lRoot = lRoot;
    this.lSms = lSms;
    this.pWidgetProgress = pWidgetProgress;
    this.tValueBalance = tValueBalance;
    this.tValueInet = tValueInet;
    this.tValueMin = tValueMin;
    this.tValueSms = tValueSms;
    this.test = test;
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
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes yield no layout params and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; parent only supplies layout params. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if l_min is absent, the eight earlier lookups pass and the message names l_min.
    missingId: {
      id = R.id.i_icon_balance;
      ImageView iIconBalance = ViewBindings.findChildViewById(rootView, id);
      if (iIconBalance == null) {
        break missingId;
      }

      id = R.id.i_icon_inet;
      ImageView iIconInet = ViewBindings.findChildViewById(rootView, id);
      if (iIconInet == null) {
        break missingId;
      }

      id = R.id.i_icon_min;
      ImageView iIconMin = ViewBindings.findChildViewById(rootView, id);
      if (iIconMin == null) {
        break missingId;
      }

      id = R.id.i_icon_sms;
      ImageView iIconSms = ViewBindings.findChildViewById(rootView, id);
      if (iIconSms == null) {
        break missingId;
      }

      id = R.id.i_refresh;
      ImageView iRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iRefresh == null) {
        break missingId;
      }

      id = R.id.l_balance;
      LinearLayout lBalance = ViewBindings.findChildViewById(rootView, id);
      if (lBalance == null) {
        break missingId;
      }

      id = R.id.l_inet;
      LinearLayout lInet = ViewBindings.findChildViewById(rootView, id);
      if (lInet == null) {
        break missingId;
      }

      id = R.id.l_min;
      LinearLayout lMin = ViewBindings.findChildViewById(rootView, id);
      if (lMin == null) {
        break missingId;
      }

      // The search covers only views below rootView, so this lookup fails if the layout's only
      // l_root is the root itself.
      id = R.id.l_root;
      RelativeLayout lRoot = ViewBindings.findChildViewById(rootView, id);
      if (lRoot == null) {
        break missingId;
      }

      id = R.id.l_sms;
      LinearLayout lSms = ViewBindings.findChildViewById(rootView, id);
      if (lSms == null) {
        break missingId;
      }

      id = R.id.p_widget_progress;
      ProgressBar pWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pWidgetProgress == null) {
        break missingId;
      }

      id = R.id.t_value_balance;
      TextView tValueBalance = ViewBindings.findChildViewById(rootView, id);
      if (tValueBalance == null) {
        break missingId;
      }

      id = R.id.t_value_inet;
      TextView tValueInet = ViewBindings.findChildViewById(rootView, id);
      if (tValueInet == null) {
        break missingId;
      }

      id = R.id.t_value_min;
      TextView tValueMin = ViewBindings.findChildViewById(rootView, id);
      if (tValueMin == null) {
        break missingId;
      }

      id = R.id.t_value_sms;
      TextView tValueSms = ViewBindings.findChildViewById(rootView, id);
      if (tValueSms == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.v_flipper;
      ViewFlipper vFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vFlipper == null) {
        break missingId;
      }

      // The cast of rootView happens only here. A non-RelativeLayout root throws
      // ClassCastException, and only once all seventeen lookups have passed.
      return new WidgetSmallBinding((RelativeLayout) rootView, iIconBalance, iIconInet,
          iIconMin, iIconSms, iRefresh, lBalance, lInet, lMin, lRoot, lSms, pWidgetProgress,
          tValueBalance, tValueInet, tValueMin, tValueSms, test, vFlipper);
    }
    // Gives the package:type/entry name, or throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
