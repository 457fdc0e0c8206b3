/*
 * Binds the views of the dialog_selector layout. inflate creates the layout, and bind finds each
 * required child by id, casts it to its widget type and hands them all to the private constructor.
 * The root LinearLayoutCompat is stored twice: as rootView for getRoot and as the public lRoot
 * field. A child that cannot be found stops binding with a NullPointerException naming its
 * resource.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectorBinding {
  @NonNull
  private final LinearLayoutCompat rootView;
  
  @NonNull
  public final LinearLayoutCompat cancel;
  
  @NonNull
  public final LinearLayoutCompat lRoot;
  
  @NonNull
  public final RecyclerView rvList;
  
  @NonNull
  public final LinearLayoutCompat save;
  
  @NonNull
  public final AppCompatTextView tCancel;
  
  @NonNull
  public final AppCompatTextView tDescription;
  
  @NonNull
  public final AppCompatTextView tTitle;
  
  private DialogSelectorBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat cancel, @NonNull LinearLayoutCompat lRoot, @NonNull RecyclerView rvList, @NonNull LinearLayoutCompat save, @NonNull AppCompatTextView tCancel, @NonNull AppCompatTextView tDescription, @NonNull AppCompatTextView tTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lRoot = lRoot;
    this.rvList = rvList;
    this.save = save;
    this.tCancel = tCancel;
    this.tDescription = tDescription;
    this.tTitle = tTitle;
  }
  
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is then
    // done by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first absent id is stored in id, and the break skips every
    // later lookup, so only that one is reported.
    missingId: {
      View view = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (view == null) {
        id = R.id.cancel;
        break missingId;
      }
      // Each cast assumes the layout declares that widget type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat cancel = (LinearLayoutCompat)view;
      // lRoot is rootView itself, cast rather than looked up, so it has no missing-id check; a
      // root of another type throws ClassCastException.
      LinearLayoutCompat lRoot = (LinearLayoutCompat)rootView;
      view = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (view == null) {
        id = R.id.rv_list;
        break missingId;
      }
      RecyclerView rvList = (RecyclerView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.save);
      if (view == null) {
        id = R.id.save;
        break missingId;
      }
      LinearLayoutCompat save = (LinearLayoutCompat)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_cancel);
      if (view == null) {
        id = R.id.t_cancel;
        break missingId;
      }
      AppCompatTextView tCancel = (AppCompatTextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_description);
      if (view == null) {
        id = R.id.t_description;
        break missingId;
      }
      AppCompatTextView tDescription = (AppCompatTextView)view;
      view = ViewBindings.findChildViewById(rootView, R.id.t_title);
      if (view == null) {
        id = R.id.t_title;
        break missingId;
      }
      AppCompatTextView tTitle = (AppCompatTextView)view;
      return new DialogSelectorBinding(lRoot, cancel, lRoot, rvList, save, tCancel, tDescription, tTitle);
    }
    // Reached only through a break, when id holds the first missing child's resource id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
