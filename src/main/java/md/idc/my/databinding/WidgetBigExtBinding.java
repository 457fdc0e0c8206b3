/*
 * Binds the widget_big_ext layout, whose root is a CardView. The same CardView fills both rootView
 * and the public card field, so no child lookup is done.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import md.idc.my.R;

public final class WidgetBigExtBinding {
  @NonNull
  private final CardView rootView;
  
  @NonNull
  public final CardView card;
  
  private WidgetBigExtBinding(@NonNull CardView rootView, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
  }
  
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static WidgetBigExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static WidgetBigExtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.widget_big_ext, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static WidgetBigExtBinding bind(@NonNull View rootView) {
    // The only failure paths are a null view here and a ClassCastException when the root is not a
    // CardView; there is no missing-id error.
    if (rootView == null)
      throw new NullPointerException("rootView"); 
    CardView cardView = (CardView)rootView;
    return new WidgetBigExtBinding((CardView)rootView, cardView);
  }
}
