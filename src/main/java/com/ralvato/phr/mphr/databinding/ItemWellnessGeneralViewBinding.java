/*
 * Binds the item_wellness_general_view layout: a ConstraintLayout root with BMI, height and weight
 * inputs, their labels, a TextInputLayout for BMI and two Guidelines. Both inflate methods inflate
 * the layout and delegate to bind. bind looks up the nine children by id in a fixed order and
 * gives them to the private constructor. Every reference is final and non-null, and if any id is
 * missing bind throws instead of returning. This class only holds the views; reading or writing
 * their values is up to its users.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemWellnessGeneralViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic return of findChildViewById is inferred from this field's type, so a view of
   * another class under the same id fails with ClassCastException in bind.
   */
  @NonNull
  public final MDTextInputEdittext addWellnessGeneralBMIET;

  @NonNull
  public final TextInputLayout addWellnessGeneralBMILayout;

  /**
   * Guidelines are bound because they carry ids in the layout. Removing either from the layout
   * makes bind fail, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline addWellnessGeneralGuideLine;

  @NonNull
  public final Guideline addWellnessGeneralHeightCentreGuideLine;

  @NonNull
  public final TextView addWellnessGeneralHeightLabel;

  /**
   * Height has two separate inputs, primary and secondary, each looked up on its own; neither is
   * derived from the other here.
   */
  @NonNull
  public final MDTextInputEdittext addWellnessGeneralHeightPrimaryET;

  @NonNull
  public final MDTextInputEdittext addWellnessGeneralHeightSecondaryET;

  @NonNull
  public final MDTextInputEdittext addWellnessGeneralWeightET;

  @NonNull
  public final TextView addWellnessGeneralWeightLabel;

  private ItemWellnessGeneralViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MDTextInputEdittext addWellnessGeneralBMIET,
      @NonNull TextInputLayout addWellnessGeneralBMILayout,
      @NonNull Guideline addWellnessGeneralGuideLine,
      @NonNull Guideline addWellnessGeneralHeightCentreGuideLine,
      @NonNull TextView addWellnessGeneralHeightLabel,
      @NonNull MDTextInputEdittext addWellnessGeneralHeightPrimaryET,
      @NonNull MDTextInputEdittext addWellnessGeneralHeightSecondaryET,
      @NonNull MDTextInputEdittext addWellnessGeneralWeightET,
      @NonNull TextView addWellnessGeneralWeightLabel) {
    this.rootView = rootView;
    this.addWellnessGeneralBMIET = addWellnessGeneralBMIET;
    this.addWellnessGeneralBMILayout = addWellnessGeneralBMILayout;
    this.addWellnessGeneralGuideLine = addWellnessGeneralGuideLine;
    this.addWellnessGeneralHeightCentreGuideLine = addWellnessGeneralHeightCentreGuideLine;
    this.addWellnessGeneralHeightLabel = addWellnessGeneralHeightLabel;
    this.addWellnessGeneralHeightPrimaryET = addWellnessGeneralHeightPrimaryET;
    this.addWellnessGeneralHeightSecondaryET = addWellnessGeneralHeightSecondaryET;
    this.addWellnessGeneralWeightET = addWellnessGeneralWeightET;
    this.addWellnessGeneralWeightLabel = addWellnessGeneralWeightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellnessGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellnessGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The view is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wellness_general_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellnessGeneralViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. The first one that returns null breaks out with id still
    // set, and the code after the block reports that id.
    missingId: {
      id = R.id.addWellnessGeneralBMIET;
      MDTextInputEdittext addWellnessGeneralBMIET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralBMIET == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralBMILayout;
      TextInputLayout addWellnessGeneralBMILayout = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralBMILayout == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralGuideLine;
      Guideline addWellnessGeneralGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralGuideLine == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralHeightCentreGuideLine;
      Guideline addWellnessGeneralHeightCentreGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralHeightCentreGuideLine == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralHeightLabel;
      TextView addWellnessGeneralHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralHeightLabel == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralHeightPrimaryET;
      MDTextInputEdittext addWellnessGeneralHeightPrimaryET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralHeightPrimaryET == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralHeightSecondaryET;
      MDTextInputEdittext addWellnessGeneralHeightSecondaryET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralHeightSecondaryET == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralWeightET;
      MDTextInputEdittext addWellnessGeneralWeightET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralWeightET == null) {
        break missingId;
      }

      id = R.id.addWellnessGeneralWeightLabel;
      TextView addWellnessGeneralWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessGeneralWeightLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemWellnessGeneralViewBinding((ConstraintLayout) rootView,
          addWellnessGeneralBMIET, addWellnessGeneralBMILayout, addWellnessGeneralGuideLine,
          addWellnessGeneralHeightCentreGuideLine, addWellnessGeneralHeightLabel,
          addWellnessGeneralHeightPrimaryET, addWellnessGeneralHeightSecondaryET,
          addWellnessGeneralWeightET, addWellnessGeneralWeightLabel);
    }
    // Turns the numeric id into its resource name so the message identifies the view; for example,
    // if only the weight label is absent, the message names addWellnessGeneralWeightLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
