/*
 * Wraps the inflated unit-system dialog, a CardView holding a heading, a metric and a standard
 * option row, a separator and a submit button, in an object with one final field per view. Each
 * option row is an MDmPHRConstraintLayout with its own check image, title, info and example texts.
 * Both inflate overloads inflate the layout and hand the root to bind. bind resolves the thirteen
 * children one by one by id and either returns a fully populated binding or throws naming the
 * first absent child. getRoot and wellnessUnitSystemCardLayout return the same CardView.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class DialogUnitSystemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the root view itself, never a child; bind assigns it from the cast root, not from a
   * lookup.
   */
  @NonNull
  public final CardView wellnessUnitSystemCardLayout;

  @NonNull
  public final TextView wellnessUnitSystemHeading;

  @NonNull
  public final ImageView wellnessUnitSystemMetricCheckImg;

  @NonNull
  public final TextView wellnessUnitSystemMetricExample;

  @NonNull
  public final TextView wellnessUnitSystemMetricInfo;

  /**
   * Container for the metric option; its check image, title, info and example texts are separate
   * fields, so callers update each view directly rather than through this layout.
   */
  @NonNull
  public final MDmPHRConstraintLayout wellnessUnitSystemMetricLayout;

  @NonNull
  public final TextView wellnessUnitSystemMetricTV;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View wellnessUnitSystemSeparator;

  @NonNull
  public final ImageView wellnessUnitSystemStandardCheckImg;

  @NonNull
  public final TextView wellnessUnitSystemStandardExample;

  @NonNull
  public final TextView wellnessUnitSystemStandardInfo;

  /**
   * Container for the standard option, mirroring wellnessUnitSystemMetricLayout with its own check
   * image and three texts.
   */
  @NonNull
  public final MDmPHRConstraintLayout wellnessUnitSystemStandardLayout;

  @NonNull
  public final TextView wellnessUnitSystemStandardTV;

  @NonNull
  public final Button wellnessUnitSystemSubmitBtn;

  private DialogUnitSystemBinding(@NonNull CardView rootView,
      @NonNull CardView wellnessUnitSystemCardLayout, @NonNull TextView wellnessUnitSystemHeading,
      @NonNull ImageView wellnessUnitSystemMetricCheckImg,
      @NonNull TextView wellnessUnitSystemMetricExample, @NonNull TextView wellnessUnitSystemMetricInfo,
      @NonNull MDmPHRConstraintLayout wellnessUnitSystemMetricLayout,
      @NonNull TextView wellnessUnitSystemMetricTV, @NonNull View wellnessUnitSystemSeparator,
      @NonNull ImageView wellnessUnitSystemStandardCheckImg,
      @NonNull TextView wellnessUnitSystemStandardExample, @NonNull TextView wellnessUnitSystemStandardInfo,
      @NonNull MDmPHRConstraintLayout wellnessUnitSystemStandardLayout,
      @NonNull TextView wellnessUnitSystemStandardTV, @NonNull Button wellnessUnitSystemSubmitBtn) {
    this.rootView = rootView;
    this.wellnessUnitSystemCardLayout = wellnessUnitSystemCardLayout;
    this.wellnessUnitSystemHeading = wellnessUnitSystemHeading;
    this.wellnessUnitSystemMetricCheckImg = wellnessUnitSystemMetricCheckImg;
    this.wellnessUnitSystemMetricExample = wellnessUnitSystemMetricExample;
    this.wellnessUnitSystemMetricInfo = wellnessUnitSystemMetricInfo;
    this.wellnessUnitSystemMetricLayout = wellnessUnitSystemMetricLayout;
    this.wellnessUnitSystemMetricTV = wellnessUnitSystemMetricTV;
    this.wellnessUnitSystemSeparator = wellnessUnitSystemSeparator;
    this.wellnessUnitSystemStandardCheckImg = wellnessUnitSystemStandardCheckImg;
    this.wellnessUnitSystemStandardExample = wellnessUnitSystemStandardExample;
    this.wellnessUnitSystemStandardInfo = wellnessUnitSystemStandardInfo;
    this.wellnessUnitSystemStandardLayout = wellnessUnitSystemStandardLayout;
    this.wellnessUnitSystemStandardTV = wellnessUnitSystemStandardTV;
    this.wellnessUnitSystemSubmitBtn = wellnessUnitSystemSubmitBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for dialogs that add the view themselves: no parent is given and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the dialog root itself; when
    // attachToParent is true the root is added to parent by hand below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_unit_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitSystemBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share the label; the first null breaks out, so later views are never searched.
    // For example, if both the metric check image and the submit button are missing, the exception
    // names the check image, since it is looked up second and the button last.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CardView throws
      // ClassCastException first.
      CardView wellnessUnitSystemCardLayout = (CardView) rootView;

      id = R.id.wellnessUnitSystemHeading;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type on assignment, so a view with the right id but a different class throws
      // ClassCastException instead of taking the null path.
      TextView wellnessUnitSystemHeading = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemHeading == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemMetricCheckImg;
      ImageView wellnessUnitSystemMetricCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemMetricCheckImg == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemMetricExample;
      TextView wellnessUnitSystemMetricExample = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemMetricExample == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemMetricInfo;
      TextView wellnessUnitSystemMetricInfo = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemMetricInfo == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemMetricLayout;
      // Requires the row to be the custom MDmPHRConstraintLayout; a stock ConstraintLayout with
      // this id would fail the implicit cast.
      MDmPHRConstraintLayout wellnessUnitSystemMetricLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemMetricLayout == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemMetricTV;
      TextView wellnessUnitSystemMetricTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemMetricTV == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemSeparator;
      View wellnessUnitSystemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemSeparator == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemStandardCheckImg;
      ImageView wellnessUnitSystemStandardCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemStandardCheckImg == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemStandardExample;
      TextView wellnessUnitSystemStandardExample = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemStandardExample == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemStandardInfo;
      TextView wellnessUnitSystemStandardInfo = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemStandardInfo == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemStandardLayout;
      MDmPHRConstraintLayout wellnessUnitSystemStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemStandardLayout == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemStandardTV;
      TextView wellnessUnitSystemStandardTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemStandardTV == null) {
        break missingId;
      }

      id = R.id.wellnessUnitSystemSubmitBtn;
      Button wellnessUnitSystemSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (wellnessUnitSystemSubmitBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbouring parameters share the TextView or ImageView type and a swap would still
      // compile.
      return new DialogUnitSystemBinding((CardView) rootView, wellnessUnitSystemCardLayout,
          wellnessUnitSystemHeading, wellnessUnitSystemMetricCheckImg, wellnessUnitSystemMetricExample,
          wellnessUnitSystemMetricInfo, wellnessUnitSystemMetricLayout, wellnessUnitSystemMetricTV,
          wellnessUnitSystemSeparator, wellnessUnitSystemStandardCheckImg,
          wellnessUnitSystemStandardExample, wellnessUnitSystemStandardInfo,
          wellnessUnitSystemStandardLayout, wellnessUnitSystemStandardTV, wellnessUnitSystemSubmitBtn);
    }
    // Reached only through a break. If only the submit button is absent, id resolves to
    // "com.ralvato.phr.mphr:id/wellnessUnitSystemSubmitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
