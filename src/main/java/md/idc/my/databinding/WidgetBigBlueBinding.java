/*
 * Gives typed access to the views of the widget_big_blue layout by holding a final reference to
 * each required child. A caller either calls inflate, which inflates the layout unattached and
 * passes its top view to bind, or calls bind directly on a view inflated elsewhere. bind resolves
 * every child by id in a fixed order, then hands them all to the private constructor in one call,
 * so a binding exists only when every view was found. The top view must be a LinearLayout and is
 * reachable both as getRoot() and as lWidgetLayout, which are the same object.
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

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so a
 * binding stays tied to the one view tree it was built from, and a fresh tree needs a fresh bind
 * call.
 */
public final class WidgetBigBlueBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object that bind casts and
   * stores in lWidgetLayout.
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

  /**
   * Declared as RelativeLayout, unlike most layout fields here; the generic findChildViewById
   * result is cast to this type at the assignment in bind, so if the view with this id changes
   * type a ClassCastException is thrown there.
   */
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
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot() can
   * be used interchangeably.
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

  /**
   * Only bind calls this, passing 32 arguments positionally; because many parameters share a type,
   * swapping two of them in the call would still compile and silently wire fields to the wrong
   * views, so the argument order must track this parameter order.
   */
  private WidgetBigBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView iWidgetCurrency,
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

  /**
   * Returns the top view of the bound layout; after inflate with attachToParent false this view
   * has no parent yet, and the caller must add it to a hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a
   * container and is left detached.
   */
  @NonNull
  public static WidgetBigBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation; attachment is done
   * afterwards by addView. Passing attachToParent true with a null parent reaches parent.addView
   * and throws NullPointerException.
   */
  @NonNull
  public static WidgetBigBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.widget_big_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a mismatched layout fails here rather than at a later
    // field access; with attachToParent true the view has already been added to parent when that
    // happens.
    return bind(root);
  }

  /**
   * Accepts a view whose class is LinearLayout or a subclass and that contains all 30 required ids
   * beneath it; a different root class fails with ClassCastException at the cast inside the block.
   */
  @NonNull
  public static WidgetBigBlueBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported by id.
    int id;
    // id always holds the id of the lookup in progress, so when a break leaves the block the value
    // left in id is exactly the missing one; for example, if i_widget_currency is found but
    // i_widget_empty_inet is not, the break at that second check leaves id equal to
    // R.id.i_widget_empty_inet.
    missingId: {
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

      // The root is cast rather than searched for, so there is no null check or id assignment at
      // this step; id still holds the value from l_widget_inet, which is harmless because id is
      // only read after a break.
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

      id = R.id.v_widget_flipper;
      ViewFlipper vWidgetFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetFlipper == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; rootView is cast again for the constructor and
      // also passed as lWidgetLayout, giving two fields that reference one view.
      return new WidgetBigBlueBinding((LinearLayout) rootView, iWidgetCurrency, iWidgetEmptyInet,
          iWidgetEmptyMin, iWidgetEmptySms, iWidgetIcon, iWidgetRefresh, lWidgetBalance,
          lWidgetBalanceValue, lWidgetEmptyInet, lWidgetEmptyMin, lWidgetEmptySms, lWidgetInet,
          lWidgetLayout, lWidgetMin, lWidgetRefresh, lWidgetSms, pWidgetProgress, tWidgetAmountInet,
          tWidgetAmountMin, tWidgetAmountSms, tWidgetBalance1, tWidgetBalance2, tWidgetDescription,
          tWidgetEmptyInet, tWidgetEmptyMin, tWidgetEmptySms, tWidgetResourceInet,
          tWidgetResourceMin, tWidgetResourceSms, tWidgetTime, vWidgetFlipper);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so a missing time label yields a message ending in id/t_widget_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind's @NonNull result holds
    // and callers never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
