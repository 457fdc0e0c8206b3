/*
 * Binds the widget_big_black layout to typed view references: one LinearLayout root and thirty
 * views found beneath it by id. inflate builds the tree from the layout and passes its root to
 * bind. bind checks each required view in a fixed order and stops at the first one that is absent.
 * The resulting object holds only final references, so it describes exactly the tree it was bound
 * to. The fields fall into image, layout, progress, text and flipper views; several come in
 * parallel triples suffixed Inet, Min and Sms.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.idc.my.R;

public final class WidgetBigBlackBinding implements ViewBinding {
  /**
   * Holds the same object as lWidgetLayout, because bind passes the root for both; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iWidgetCurrency;

  @NonNull
  public final ImageView iWidgetEmptyInet;

  @NonNull
  public final ImageView iWidgetEmptyMin;

  @NonNull
  public final ImageView iWidgetEmptySms;

  @NonNull
  public final ImageView iWidgetIcon;

  @NonNull
  public final ImageView iWidgetRefresh;

  @NonNull
  public final RelativeLayout lWidgetBalance;

  @NonNull
  public final LinearLayout lWidgetBalanceValue;

  @NonNull
  public final LinearLayout lWidgetEmptyInet;

  @NonNull
  public final LinearLayout lWidgetEmptyMin;

  @NonNull
  public final LinearLayout lWidgetEmptySms;

  @NonNull
  public final LinearLayout lWidgetInet;

  /**
   * This is the root view itself, not a looked-up child, so it can never cause a missing-id
   * failure.
   */
  @NonNull
  public final LinearLayout lWidgetLayout;

  @NonNull
  public final LinearLayout lWidgetMin;

  @NonNull
  public final RelativeLayout lWidgetRefresh;

  @NonNull
  public final LinearLayout lWidgetSms;

  @NonNull
  public final ProgressBar pWidgetProgress;

  @NonNull
  public final TextView tWidgetAmountInet;

  @NonNull
  public final TextView tWidgetAmountMin;

  @NonNull
  public final TextView tWidgetAmountSms;

  @NonNull
  public final TextView tWidgetBalance1;

  @NonNull
  public final TextView tWidgetBalance2;

  @NonNull
  public final TextView tWidgetDescription;

  @NonNull
  public final TextView tWidgetEmptyInet;

  @NonNull
  public final TextView tWidgetEmptyMin;

  @NonNull
  public final TextView tWidgetEmptySms;

  @NonNull
  public final TextView tWidgetResourceInet;

  @NonNull
  public final TextView tWidgetResourceMin;

  @NonNull
  public final TextView tWidgetResourceSms;

  @NonNull
  public final TextView tWidgetTime;

  @NonNull
  public final ViewFlipper vWidgetFlipper;

  private WidgetBigBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView iWidgetCurrency,
      @NonNull ImageView iWidgetEmptyInet, @NonNull ImageView iWidgetEmptyMin,
      @NonNull ImageView iWidgetEmptySms, @NonNull ImageView iWidgetIcon,
      @NonNull ImageView iWidgetRefresh, @NonNull RelativeLayout lWidgetBalance,
      @NonNull LinearLayout lWidgetBalanceValue, @NonNull LinearLayout lWidgetEmptyInet,
      @NonNull LinearLayout lWidgetEmptyMin, @NonNull LinearLayout lWidgetEmptySms,
      @NonNull LinearLayout lWidgetInet, @NonNull LinearLayout lWidgetLayout,
      @NonNull LinearLayout lWidgetMin, @NonNull RelativeLayout lWidgetRefresh,
      @NonNull LinearLayout lWidgetSms, @NonNull ProgressBar pWidgetProgress,
      @NonNull TextView tWidgetAmountInet, @NonNull TextView tWidgetAmountMin,
      @NonNull TextView tWidgetAmountSms, @NonNull TextView tWidgetBalance1,
      @NonNull TextView tWidgetBalance2, @NonNull TextView tWidgetDescription,
      @NonNull TextView tWidgetEmptyInet, @NonNull TextView tWidgetEmptyMin,
      @NonNull TextView tWidgetEmptySms, @NonNull TextView tWidgetResourceInet,
      @NonNull TextView tWidgetResourceMin, @NonNull TextView tWidgetResourceSms,
      @NonNull TextView tWidgetTime, @NonNull ViewFlipper vWidgetFlipper) {
    this.rootView = rootView;
    this.iWidgetCurrency = iWidgetCurrency;
    this.iWidgetEmptyInet = iWidgetEmptyInet;
    this.iWidgetEmptyMin = iWidgetEmptyMin;
    this.iWidgetEmptySms = iWidgetEmptySms;
    this.iWidgetIcon = iWidgetIcon;
    this.iWidgetRefresh = iWidgetRefresh;
    this.lWidgetBalance = lWidgetBalance;
    this.lWidgetBalanceValue = lWidgetBalanceValue;
    this.lWidgetEmptyInet = lWidgetEmptyInet;
    this.lWidgetEmptyMin = lWidgetEmptyMin;
    this.lWidgetEmptySms = lWidgetEmptySms;
    this.lWidgetInet = lWidgetInet;
    this.lWidgetLayout = lWidgetLayout;
    this.lWidgetMin = lWidgetMin;
    this.lWidgetRefresh = lWidgetRefresh;
    this.lWidgetSms = lWidgetSms;
    this.pWidgetProgress = pWidgetProgress;
    this.tWidgetAmountInet = tWidgetAmountInet;
    this.tWidgetAmountMin = tWidgetAmountMin;
    this.tWidgetAmountSms = tWidgetAmountSms;
    this.tWidgetBalance1 = tWidgetBalance1;
    this.tWidgetBalance2 = tWidgetBalance2;
    this.tWidgetDescription = tWidgetDescription;
    this.tWidgetEmptyInet = tWidgetEmptyInet;
    this.tWidgetEmptyMin = tWidgetEmptyMin;
    this.tWidgetEmptySms = tWidgetEmptySms;
    this.tWidgetResourceInet = tWidgetResourceInet;
    this.tWidgetResourceMin = tWidgetResourceMin;
    this.tWidgetResourceSms = tWidgetResourceSms;
    this.tWidgetTime = tWidgetTime;
    this.vWidgetFlipper = vWidgetFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the root's
   * own layout attributes are not applied as parameters, and the root stays detached.
   */
  @NonNull
  public static WidgetBigBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBigBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout parameters suited to parent,
    // while attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.widget_big_black, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The view is attached before bind runs, so a failed lookup still leaves
    // it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all thirty id lookups find a view of the declared type and the root is a
   * LinearLayout. Otherwise it throws, and no partial binding is ever returned.
   */
  @NonNull
  public static WidgetBigBlackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump past the return statement to the
    // error path. This avoids thirty separate throw statements. Because id is reassigned just
    // before each search, its value at the jump identifies the failing view.
    missingId: {
      // The lookup order matters only for error reporting. If both t_widget_balance_1 and
      // t_widget_time were absent, the exception would name t_widget_balance_1, since searching
      // stops at the first null.
      id = R.id.i_widget_currency;
      ImageView iWidgetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetCurrency == null) {
        break missingId;
      }

      id = R.id.i_widget_empty_inet;
      ImageView iWidgetEmptyInet = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetEmptyInet == null) {
        break missingId;
      }

      id = R.id.i_widget_empty_min;
      ImageView iWidgetEmptyMin = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetEmptyMin == null) {
        break missingId;
      }

      id = R.id.i_widget_empty_sms;
      ImageView iWidgetEmptySms = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetEmptySms == null) {
        break missingId;
      }

      id = R.id.i_widget_icon;
      ImageView iWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetIcon == null) {
        break missingId;
      }

      id = R.id.i_widget_refresh;
      ImageView iWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.l_widget_balance;
      RelativeLayout lWidgetBalance = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetBalance == null) {
        break missingId;
      }

      id = R.id.l_widget_balance_value;
      LinearLayout lWidgetBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetBalanceValue == null) {
        break missingId;
      }

      id = R.id.l_widget_empty_inet;
      LinearLayout lWidgetEmptyInet = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetEmptyInet == null) {
        break missingId;
      }

      id = R.id.l_widget_empty_min;
      LinearLayout lWidgetEmptyMin = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetEmptyMin == null) {
        break missingId;
      }

      id = R.id.l_widget_empty_sms;
      LinearLayout lWidgetEmptySms = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetEmptySms == null) {
        break missingId;
      }

      id = R.id.l_widget_inet;
      LinearLayout lWidgetInet = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetInet == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so no id is written for it. A root that
      // is not a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout lWidgetLayout = (LinearLayout) rootView;

      id = R.id.l_widget_min;
      LinearLayout lWidgetMin = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetMin == null) {
        break missingId;
      }

      id = R.id.l_widget_refresh;
      RelativeLayout lWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.l_widget_sms;
      LinearLayout lWidgetSms = ViewBindings.findChildViewById(rootView, id);
      if (lWidgetSms == null) {
        break missingId;
      }

      // Every lookup relies on the declared type matching the layout. A view with the right id but
      // another class fails with ClassCastException rather than taking the null branch.
      id = R.id.p_widget_progress;
      ProgressBar pWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pWidgetProgress == null) {
        break missingId;
      }

      id = R.id.t_widget_amount_inet;
      TextView tWidgetAmountInet = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetAmountInet == null) {
        break missingId;
      }

      id = R.id.t_widget_amount_min;
      TextView tWidgetAmountMin = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetAmountMin == null) {
        break missingId;
      }

      id = R.id.t_widget_amount_sms;
      TextView tWidgetAmountSms = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetAmountSms == null) {
        break missingId;
      }

      id = R.id.t_widget_balance_1;
      TextView tWidgetBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetBalance1 == null) {
        break missingId;
      }

      id = R.id.t_widget_balance_2;
      TextView tWidgetBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetBalance2 == null) {
        break missingId;
      }

      id = R.id.t_widget_description;
      TextView tWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetDescription == null) {
        break missingId;
      }

      id = R.id.t_widget_empty_inet;
      TextView tWidgetEmptyInet = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetEmptyInet == null) {
        break missingId;
      }

      id = R.id.t_widget_empty_min;
      TextView tWidgetEmptyMin = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetEmptyMin == null) {
        break missingId;
      }

      id = R.id.t_widget_empty_sms;
      TextView tWidgetEmptySms = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetEmptySms == null) {
        break missingId;
      }

      id = R.id.t_widget_resource_inet;
      TextView tWidgetResourceInet = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetResourceInet == null) {
        break missingId;
      }

      id = R.id.t_widget_resource_min;
      TextView tWidgetResourceMin = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetResourceMin == null) {
        break missingId;
      }

      id = R.id.t_widget_resource_sms;
      TextView tWidgetResourceSms = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetResourceSms == null) {
        break missingId;
      }

      id = R.id.t_widget_time;
      TextView tWidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tWidgetTime == null) {
        break missingId;
      }

      // This is the thirtieth and last lookup. Getting past it means every required view was
      // found.
      id = R.id.v_widget_flipper;
      ViewFlipper vWidgetFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetFlipper == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the thirteen TextViews, so swapping two would still compile but bind fields
      // to the wrong views.
      return new WidgetBigBlackBinding((LinearLayout) rootView, iWidgetCurrency, iWidgetEmptyInet,
          iWidgetEmptyMin, iWidgetEmptySms, iWidgetIcon, iWidgetRefresh, lWidgetBalance,
          lWidgetBalanceValue, lWidgetEmptyInet, lWidgetEmptyMin, lWidgetEmptySms, lWidgetInet,
          lWidgetLayout, lWidgetMin, lWidgetRefresh, lWidgetSms, pWidgetProgress, tWidgetAmountInet,
          tWidgetAmountMin, tWidgetAmountSms, tWidgetBalance1, tWidgetBalance2, tWidgetDescription,
          tWidgetEmptyInet, tWidgetEmptyMin, tWidgetEmptySms, tWidgetResourceInet,
          tWidgetResourceMin, tWidgetResourceSms, tWidgetTime, vWidgetFlipper);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full resource name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
