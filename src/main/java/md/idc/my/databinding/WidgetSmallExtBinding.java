/*
 * Wraps the inflated widget_small_ext layout, keeping its RelativeLayout root and a single
 * CardView named card found below it. inflate builds the tree and calls bind. bind fails with a
 * NullPointerException naming card if it is absent.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSmallExtBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  private WidgetSmallExtBinding(@NonNull RelativeLayout rootView, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added by hand after a
   * detached inflate.
   */
  @NonNull
  public static WidgetSmallExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_small_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallExtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast only after card is found, so a wrong root type throws ClassCastException
      // here.
      return new WidgetSmallExtBinding((RelativeLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
