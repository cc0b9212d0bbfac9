/*
 * Gives typed access to the item_questionnaire_allergy layout, whose LinearLayout root holds three
 * pairs of views: a TextView and a LinearLayout each for drug, environment and food. Callers
 * either inflate the layout, which then calls bind, or pass an existing view straight to bind.
 * bind checks the six ids in the order the fields are declared and stops at the first missing one,
 * throwing a NullPointerException with its resource name. A returned instance therefore always has
 * all six fields set.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * The private constructor means an instance can only come from bind, which checks every view
 * before building one.
 */
public final class ItemQuestionnaireAllergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionnaireDetailAllergyDrugAddMore;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout questionnaireDetailAllergyDrugMainLayout;

  @NonNull
  public final TextView questionnaireDetailAllergyEnvironmentAddMore;

  @NonNull
  public final LinearLayout questionnaireDetailAllergyEnvironmentMainLayout;

  @NonNull
  public final TextView questionnaireDetailAllergyFoodAddMore;

  @NonNull
  public final LinearLayout questionnaireDetailAllergyFoodMainLayout;

  private ItemQuestionnaireAllergyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireDetailAllergyDrugAddMore,
      @NonNull LinearLayout questionnaireDetailAllergyDrugMainLayout,
      @NonNull TextView questionnaireDetailAllergyEnvironmentAddMore,
      @NonNull LinearLayout questionnaireDetailAllergyEnvironmentMainLayout,
      @NonNull TextView questionnaireDetailAllergyFoodAddMore,
      @NonNull LinearLayout questionnaireDetailAllergyFoodMainLayout) {
    this.rootView = rootView;
    this.questionnaireDetailAllergyDrugAddMore = questionnaireDetailAllergyDrugAddMore;
    this.questionnaireDetailAllergyDrugMainLayout = questionnaireDetailAllergyDrugMainLayout;
    this.questionnaireDetailAllergyEnvironmentAddMore = questionnaireDetailAllergyEnvironmentAddMore;
    this.questionnaireDetailAllergyEnvironmentMainLayout = questionnaireDetailAllergyEnvironmentMainLayout;
    this.questionnaireDetailAllergyFoodAddMore = questionnaireDetailAllergyFoodAddMore;
    this.questionnaireDetailAllergyFoodMainLayout = questionnaireDetailAllergyFoodMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. With no parent,
    // LayoutInflater cannot build layout params for the root, so the root's layout_ attributes in
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionnaire_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireAllergyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the failing view. If
    // questionnaireDetailAllergyFoodAddMore is absent, four lookups pass, id becomes that id, and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.questionnaireDetailAllergyDrugAddMore;
      TextView questionnaireDetailAllergyDrugAddMore = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailAllergyDrugAddMore == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailAllergyDrugMainLayout;
      LinearLayout questionnaireDetailAllergyDrugMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailAllergyDrugMainLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailAllergyEnvironmentAddMore;
      TextView questionnaireDetailAllergyEnvironmentAddMore = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailAllergyEnvironmentAddMore == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailAllergyEnvironmentMainLayout;
      LinearLayout questionnaireDetailAllergyEnvironmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailAllergyEnvironmentMainLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailAllergyFoodAddMore;
      TextView questionnaireDetailAllergyFoodAddMore = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailAllergyFoodAddMore == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailAllergyFoodMainLayout;
      LinearLayout questionnaireDetailAllergyFoodMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailAllergyFoodMainLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile and bind the wrong view.
      return new ItemQuestionnaireAllergyBinding((LinearLayout) rootView,
          questionnaireDetailAllergyDrugAddMore, questionnaireDetailAllergyDrugMainLayout,
          questionnaireDetailAllergyEnvironmentAddMore,
          questionnaireDetailAllergyEnvironmentMainLayout, questionnaireDetailAllergyFoodAddMore,
          questionnaireDetailAllergyFoodMainLayout);
    }
    // Only reached through a break, so id always holds the id of the missing view here. The
    // resource name makes the message name questionnaireDetailAllergyFoodAddMore, for example,
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
