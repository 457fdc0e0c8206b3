/*
 * Binds the rowview_item layout: its ConstraintLayout root, a radio button r_item_value and a text
 * view t_name_item. inflate creates the layout and calls bind. bind looks up both children by id,
 * in that order, and fails with a NullPointerException naming the first one absent.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class RowviewItemBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatRadioButton rItemValue;
  
  @NonNull
  public final AppCompatTextView tNameItem;
  
  private RowviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatRadioButton rItemValue, @NonNull AppCompatTextView tNameItem) {
    this.rootView = rootView;
    this.rItemValue = rItemValue;
    this.tNameItem = tNameItem;
  }
  
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static RowviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static RowviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added to it by hand when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rowview_item, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static RowviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View view = ViewBindings.findChildViewById(rootView, R.id.r_item_value);
      if (view == null) {
        id = R.id.r_item_value;
        break missingId;
      }
      AppCompatRadioButton rItemValue = (AppCompatRadioButton)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_name_item);
      if (view == null) {
        id = R.id.t_name_item;
        break missingId;
      }
      AppCompatTextView tNameItem = (AppCompatTextView)view;
      // The root is cast to ConstraintLayout only here, after both children are found; another
      // root type throws ClassCastException.
      return new RowviewItemBinding((ConstraintLayout)rootView, rItemValue, tNameItem);
    }
    // id holds the resource id recorded before the break; for example, r_item_value when neither
    // child exists.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
