/*
 * Wraps the inflated widget_configuration layout and keeps typed references to the root
 * LinearLayoutCompat and twelve views below it, so callers skip repeated lookups. An instance
 * comes either from inflate, which builds the view tree and passes it to bind, or from bind called
 * on a tree that already exists. bind resolves each required descendant in a fixed order. If one
 * is missing it throws a NullPointerException naming the first id it could not find, so a returned
 * binding has every field set. All fields are final and are assigned once in the private
 * constructor.
 */
package md.idc.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import md.idc.my.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetConfigurationBinding {
  /**
   * Private and reached only through getRoot or getRootLayout; it holds the same object as lRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView apDescription;

  @NonNull
  public final AppCompatTextView apTitle;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout lAp;

  /**
   * Holds the root itself rather than a searched descendant, because bind casts rootView for this
   * field.
   */
  @NonNull
  public final LinearLayoutCompat lRoot;

  @NonNull
  public final RecyclerView rvListWidget;

  @NonNull
  public final LinearLayoutCompat save;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayoutCompat selectAp;

  @NonNull
  public final AppCompatTextView tDesc1;

  @NonNull
  public final AppCompatTextView tDesc2;

  @NonNull
  public final AppCompatTextView tOpacity;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * all lookups have succeeded.
   */
  private WidgetConfigurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView apDescription, @NonNull AppCompatTextView apTitle,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout lAp,
      @NonNull LinearLayoutCompat lRoot, @NonNull RecyclerView rvListWidget,
      @NonNull LinearLayoutCompat save, @NonNull AppCompatSeekBar seekBar,
      @NonNull LinearLayoutCompat selectAp, @NonNull AppCompatTextView tDesc1,
      @NonNull AppCompatTextView tDesc2, @NonNull AppCompatTextView tOpacity,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.apDescription = apDescription;
    this.apTitle = apTitle;
    this.back = back;
    this.lAp = lAp;
    this.lRoot = lRoot;
    this.rvListWidget = rvListWidget;
    this.save = save;
    this.seekBar = seekBar;
    this.selectAp = selectAp;
    this.tDesc1 = tDesc1;
    this.tDesc2 = tDesc2;
    this.tOpacity = tOpacity;
    this.title = title;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root become no layout params,
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static WidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the returned view
    // is the layout root. When attachToParent is true, parent must not be null, or addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id at the first missing view.
    // For example, if back is absent, apDescription and apTitle are found, id becomes R.id.back,
    // and the message names back.
    missingId: {
      id = R.id.apDescription;
      AppCompatTextView apDescription = ViewBindings.findChildViewById(rootView, id);
      if (apDescription == null) {
        break missingId;
      }

      id = R.id.apTitle;
      AppCompatTextView apTitle = ViewBindings.findChildViewById(rootView, id);
      if (apTitle == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.l_ap;
      ConstraintLayout lAp = ViewBindings.findChildViewById(rootView, id);
      if (lAp == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // root is cast. A root of another type throws ClassCastException here, but only after the
      // first four lookups succeed.
      LinearLayoutCompat lRoot = (LinearLayoutCompat) rootView;

      id = R.id.rv_list_widget;
      RecyclerView rvListWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvListWidget == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayoutCompat save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectAp;
      LinearLayoutCompat selectAp = ViewBindings.findChildViewById(rootView, id);
      if (selectAp == null) {
        break missingId;
      }

      id = R.id.t_desc1;
      AppCompatTextView tDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tDesc1 == null) {
        break missingId;
      }

      id = R.id.t_desc2;
      AppCompatTextView tDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tDesc2 == null) {
        break missingId;
      }

      id = R.id.t_opacity;
      AppCompatTextView tOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tOpacity == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetConfigurationBinding((LinearLayoutCompat) rootView, apDescription, apTitle,
          back, lAp, lRoot, rvListWidget, save, seekBar, selectAp, tDesc1, tDesc2, tOpacity,
          title);
    }
    // getResourceName returns the package:type/entry form, and it throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
