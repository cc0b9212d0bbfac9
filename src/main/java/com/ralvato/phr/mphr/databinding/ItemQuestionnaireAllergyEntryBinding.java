/*
 * Binds the item_questionnaire_allergy_entry layout, a ConstraintLayout row with a delete
 * TextView, a hint TextView, a LinearLayout, and three input fields, each paired with its
 * enclosing layout. Name and reactions use MDTextInputEdittext inside a Material TextInputLayout,
 * while severity uses MDClickToSelectEdittext inside MDTextInputLayout. inflate creates the tree
 * and always finishes through bind. bind resolves the nine child views in field order, casting
 * each to its declared class, and throws a NullPointerException naming the first absent id. The
 * fields never change after construction.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Constructed only by bind; getRoot returns the ConstraintLayout that bind was given.
 */
public final class ItemQuestionnaireAllergyEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionnaireDetailItemAllergyDeleteTV;

  @NonNull
  public final TextView questionnaireDetailItemAllergyHintTV;

  @NonNull
  public final LinearLayout questionnaireDetailItemAllergyMainLayout;

  /**
   * Declared as MDTextInputEdittext, so the layout must place that class, or a subclass, under
   * this id; any other view class fails at lookup with a ClassCastException.
   */
  @NonNull
  public final MDTextInputEdittext questionnaireDetailItemAllergyNameET;

  /**
   * Typed as a Material TextInputLayout while the severity wrapper uses MDTextInputLayout; the
   * declared class decides which methods callers can reach without a cast.
   */
  @NonNull
  public final TextInputLayout questionnaireDetailItemAllergyNameLayout;

  @NonNull
  public final MDTextInputEdittext questionnaireDetailItemAllergyReactionsET;

  @NonNull
  public final TextInputLayout questionnaireDetailItemAllergyReactionsLayout;

  /**
   * Uses MDClickToSelectEdittext rather than MDTextInputEdittext, so code that treats the three
   * inputs alike must allow for the different class here.
   */
  @NonNull
  public final MDClickToSelectEdittext questionnaireDetailItemAllergySeverityET;

  @NonNull
  public final MDTextInputLayout questionnaireDetailItemAllergySeverityLayout;

  private ItemQuestionnaireAllergyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionnaireDetailItemAllergyDeleteTV,
      @NonNull TextView questionnaireDetailItemAllergyHintTV,
      @NonNull LinearLayout questionnaireDetailItemAllergyMainLayout,
      @NonNull MDTextInputEdittext questionnaireDetailItemAllergyNameET,
      @NonNull TextInputLayout questionnaireDetailItemAllergyNameLayout,
      @NonNull MDTextInputEdittext questionnaireDetailItemAllergyReactionsET,
      @NonNull TextInputLayout questionnaireDetailItemAllergyReactionsLayout,
      @NonNull MDClickToSelectEdittext questionnaireDetailItemAllergySeverityET,
      @NonNull MDTextInputLayout questionnaireDetailItemAllergySeverityLayout) {
    this.rootView = rootView;
    this.questionnaireDetailItemAllergyDeleteTV = questionnaireDetailItemAllergyDeleteTV;
    this.questionnaireDetailItemAllergyHintTV = questionnaireDetailItemAllergyHintTV;
    this.questionnaireDetailItemAllergyMainLayout = questionnaireDetailItemAllergyMainLayout;
    this.questionnaireDetailItemAllergyNameET = questionnaireDetailItemAllergyNameET;
    this.questionnaireDetailItemAllergyNameLayout = questionnaireDetailItemAllergyNameLayout;
    this.questionnaireDetailItemAllergyReactionsET = questionnaireDetailItemAllergyReactionsET;
    this.questionnaireDetailItemAllergyReactionsLayout = questionnaireDetailItemAllergyReactionsLayout;
    this.questionnaireDetailItemAllergySeverityET = questionnaireDetailItemAllergySeverityET;
    this.questionnaireDetailItemAllergySeverityLayout = questionnaireDetailItemAllergySeverityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireAllergyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireAllergyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the ConstraintLayout root. Attaching is done
    // separately so the returned view stays the row itself, and attachToParent set to true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_questionnaire_allergy_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireAllergyEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order below, each writing id first. If
    // questionnaireDetailItemAllergySeverityET is missing, seven lookups succeed, id becomes its
    // id, and the break skips the return. Only the first missing view is reported, even when later
    // ones are also absent.
    missingId: {
      id = R.id.questionnaireDetailItemAllergyDeleteTV;
      TextView questionnaireDetailItemAllergyDeleteTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyDeleteTV == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergyHintTV;
      TextView questionnaireDetailItemAllergyHintTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyHintTV == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergyMainLayout;
      LinearLayout questionnaireDetailItemAllergyMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyMainLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergyNameET;
      // findChildViewById returns whatever type the local declares, and the cast to
      // MDTextInputEdittext happens on assignment, so a wrong view class shows up here as an
      // exception rather than as null.
      MDTextInputEdittext questionnaireDetailItemAllergyNameET = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyNameET == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergyNameLayout;
      TextInputLayout questionnaireDetailItemAllergyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyNameLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergyReactionsET;
      MDTextInputEdittext questionnaireDetailItemAllergyReactionsET = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyReactionsET == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergyReactionsLayout;
      TextInputLayout questionnaireDetailItemAllergyReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergyReactionsLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergySeverityET;
      MDClickToSelectEdittext questionnaireDetailItemAllergySeverityET = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergySeverityET == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemAllergySeverityLayout;
      MDTextInputLayout questionnaireDetailItemAllergySeverityLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemAllergySeverityLayout == null) {
        break missingId;
      }

      // Nine view arguments follow the root, in the constructor's order. Several share a type, so
      // swapping two still compiles but wires the wrong views.
      return new ItemQuestionnaireAllergyEntryBinding((ConstraintLayout) rootView,
          questionnaireDetailItemAllergyDeleteTV, questionnaireDetailItemAllergyHintTV,
          questionnaireDetailItemAllergyMainLayout, questionnaireDetailItemAllergyNameET,
          questionnaireDetailItemAllergyNameLayout, questionnaireDetailItemAllergyReactionsET,
          questionnaireDetailItemAllergyReactionsLayout, questionnaireDetailItemAllergySeverityET,
          questionnaireDetailItemAllergySeverityLayout);
    }
    // getResourceName turns the int id into its package:type/name string, so the exception points
    // at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
