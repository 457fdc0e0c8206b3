/*
 * Binds the widget_big layout: a RelativeLayout root holding nineteen required children. They are
 * six ImageViews (one of them named test), three LinearLayouts, a second RelativeLayout l_root, a
 * ProgressBar, seven TextViews and a ViewFlipper. inflate creates the layout and calls bind, which
 * finds each child by id in a fixed order, casts it and passes them all with the root to the
 * private constructor. The first child not found ends binding with a NullPointerException naming
 * its resource, so a partly filled binding is never returned.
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

public final class WidgetBigBinding {
  /**
   * The inflated root, which getRoot hands back. It is distinct from lRoot, which bind looks up by
   * id like any other child.
   */
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView iIconInet;
  
  @NonNull
  public final ImageView iIconMin;
  
  @NonNull
  public final ImageView iIconSms;
  
  @NonNull
  public final ImageView iRefresh;
  
  @NonNull
  public final ImageView iStatus;
  
  @NonNull
  public final LinearLayout lBody;
  
  @NonNull
  public final LinearLayout lFooter;
  
  @NonNull
  public final LinearLayout lHeader;
  
  /**
   * Required like every other field; a layout without an l_root child fails bind before this is
   * ever set.
   */
  @NonNull
  public final RelativeLayout lRoot;
  
  @NonNull
  public final ProgressBar pWidgetProgress;
  
  @NonNull
  public final TextView tActiveDate;
  
  @NonNull
  public final TextView tApCode;
  
  @NonNull
  public final TextView tValueBalance;
  
  @NonNull
  public final TextView tValueInet;
  
  @NonNull
  public final TextView tValueMin;
  
  @NonNull
  public final TextView tValueSms;
  
  @NonNull
  public final TextView tWidgetTime;
  
  @NonNull
  public final ImageView test;
  
  @NonNull
  public final ViewFlipper vFlipper;
  
  /**
   * The constructor stores all nineteen children and the root as given, without checks, relying on
   * bind to have found each one.
   */
  private WidgetBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iIconInet, @NonNull ImageView iIconMin, @NonNull ImageView iIconSms, @NonNull ImageView iRefresh, @NonNull ImageView iStatus, @NonNull LinearLayout lBody, @NonNull LinearLayout lFooter, @NonNull LinearLayout lHeader, @NonNull RelativeLayout lRoot, @NonNull ProgressBar pWidgetProgress, @NonNull TextView tActiveDate, @NonNull TextView tApCode, @NonNull TextView tValueBalance, @NonNull TextView tValueInet, @NonNull TextView tValueMin, @NonNull TextView tValueSms, @NonNull TextView tWidgetTime, @NonNull ImageView test, @NonNull ViewFlipper vFlipper) {
    this.rootView = rootView;
    this.iIconInet = iIconInet;
    this.iIconMin = iIconMin;
    this.iIconSms = iIconSms;
    this.iRefresh = iRefresh;
    this.iStatus = iStatus;
    this.lBody = lBody;
    this.lFooter = lFooter;
    this.lHeader = lHeader;
    this.lRoot = lRoot;
    this.pWidgetProgress = pWidgetProgress;
    this.tActiveDate = tActiveDate;
    this.tApCode = tApCode;
    this.tValueBalance = tValueBalance;
    this.tValueInet = tValueInet;
    this.tValueMin = tValueMin;
    this.tValueSms = tValueSms;
    this.tWidgetTime = tWidgetTime;
    this.test = test;
    this.vFlipper = vFlipper;
  }
  
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static WidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static WidgetBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_big, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * Also callable directly on a view that is already inflated. rootView must be the layout's
   * RelativeLayout root, because the final cast to RelativeLayout throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static WidgetBigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and breaks out on a null result, so only the first missing child in the
    // order below is reported, even when several are absent.
    missingId: {
      View view = ViewBindings.findChildViewById(rootView, R.id.i_icon_inet);
      if (view == null) {
        id = R.id.i_icon_inet;
        break missingId;
      }
      // Casts trust the layout's widget types; an i_icon_inet that is not an ImageView throws
      // ClassCastException here instead of the missing-view error.
      ImageView iIconInet = (ImageView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.i_icon_min);
      if (view == null) {
        id = R.id.i_icon_min;
        break missingId;
      }
      ImageView iIconMin = (ImageView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.i_icon_sms);
      if (view == null) {
        id = R.id.i_icon_sms;
        break missingId;
      }
      ImageView iIconSms = (ImageView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.i_refresh);
      if (view == null) {
        id = R.id.i_refresh;
        break missingId;
      }
      ImageView iRefresh = (ImageView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.i_status);
      if (view == null) {
        id = R.id.i_status;
        break missingId;
      }
      ImageView iStatus = (ImageView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.l_body);
      if (view == null) {
        id = R.id.l_body;
        break missingId;
      }
      LinearLayout lBody = (LinearLayout)view;
      view = ViewBindings.findChildViewById(rootView, R.id.l_footer);
      if (view == null) {
        id = R.id.l_footer;
        break missingId;
      }
      LinearLayout lFooter = (LinearLayout)view;
      view = ViewBindings.findChildViewById(rootView, R.id.l_header);
      if (view == null) {
        id = R.id.l_header;
        break missingId;
      }
      LinearLayout lHeader = (LinearLayout)view;
      // l_root comes from an id lookup like the others, not from rootView. In
      // DialogSelectorBinding, by contrast, lRoot is the root itself.
      view = ViewBindings.findChildViewById(rootView, R.id.l_root);
      if (view == null) {
        id = R.id.l_root;
        break missingId;
      }
      RelativeLayout lRoot = (RelativeLayout)view;
      view = ViewBindings.findChildViewById(rootView, R.id.p_widget_progress);
      if (view == null) {
        id = R.id.p_widget_progress;
        break missingId;
      }
      ProgressBar pWidgetProgress = (ProgressBar)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_active_date);
      if (view == null) {
        id = R.id.t_active_date;
        break missingId;
      }
      TextView tActiveDate = (TextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_ap_code);
      if (view == null) {
        id = R.id.t_ap_code;
        break missingId;
      }
      TextView tApCode = (TextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_value_balance);
      if (view == null) {
        id = R.id.t_value_balance;
        break missingId;
      }
      TextView tValueBalance = (TextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_value_inet);
      if (view == null) {
        id = R.id.t_value_inet;
        break missingId;
      }
      TextView tValueInet = (TextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_value_min);
      if (view == null) {
        id = R.id.t_value_min;
        break missingId;
      }
      TextView tValueMin = (TextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_value_sms);
      if (view == null) {
        id = R.id.t_value_sms;
        break missingId;
      }
      TextView tValueSms = (TextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_widget_time);
      if (view == null) {
        id = R.id.t_widget_time;
        break missingId;
      }
      TextView tWidgetTime = (TextView)view;
      // test must exist as an ImageView child just like the others; its id is the second to last
      // one checked.
      view = ViewBindings.findChildViewById(rootView, R.id.test);
      if (view == null) {
        id = R.id.test;
        break missingId;
      }
      ImageView test = (ImageView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.v_flipper);
      if (view == null) {
        id = R.id.v_flipper;
        break missingId;
      }
      ViewFlipper vFlipper = (ViewFlipper)view;
      // Reached only after all nineteen lookups succeed; rootView is cast to RelativeLayout here,
      // after the children are found.
      return new WidgetBigBinding((RelativeLayout)rootView, iIconInet, iIconMin, iIconSms, iRefresh, iStatus, lBody, lFooter, lHeader, lRoot, pWidgetProgress, tActiveDate, tApCode, tValueBalance, tValueInet, tValueMin, tValueSms, tWidgetTime, test, vFlipper);
    }
    // For example, if both i_refresh and t_value_sms are absent, id holds i_refresh, the earlier
    // lookup, and its resource name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
