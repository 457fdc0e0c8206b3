/*
 * Binds the dialog_listview layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up the three required child views by id and
 * wraps them, together with the ScrollView root, in an immutable holder. Callers reach the root
 * through getRoot and the children through the public final fields. If any child is missing,
 * binding stops with a NullPointerException that names the id it could not find.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.idc.my.R;

public final class DialogListviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btndialog;

  @NonNull
  public final RadioGroup list;

  @NonNull
  public final TextView title;

  private DialogListviewBinding(@NonNull ScrollView rootView, @NonNull TextView btndialog,
      @NonNull RadioGroup list, @NonNull TextView title) {
    this.rootView = rootView;
    this.btndialog = btndialog;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching; attaching is done by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view. For example, if btndialog exists but list does not, id is R.id.list and title
    // is never searched.
    missingId: {
      id = R.id.btndialog;
      TextView btndialog = ViewBindings.findChildViewById(rootView, id);
      if (btndialog == null) {
        break missingId;
      }

      id = R.id.list;
      RadioGroup list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogListviewBinding((ScrollView) rootView, btndialog, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
