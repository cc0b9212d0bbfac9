/*
 * Wraps one prescription entry row: a ConstraintLayout root with seven required children. These
 * are two TextViews, two MDTextInputEdittext fields each paired with a Material TextInputLayout,
 * and a LinearLayout. Either inflate overload builds
 * R.layout.item_questionnaire_prescription_entry and passes it to bind, which looks up the
 * children in a fixed order and stops at the first missing one. Only when all seven are found does
 * the private constructor run, so every public field of an instance is non-null. The binding keeps
 * no state besides these references.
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
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemQuestionnairePrescriptionEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its name matches R.id.questionnaireDetailItemPescriptionHintTV exactly, as every field here
   * matches its id; keep the two in step when renaming.
   */
  @NonNull
  public final TextView questionnaireDetailItemPescriptionHintTV;

  @NonNull
  public final TextView questionnaireDetailItemPrescriptionDeleteTV;

  /**
   * Held at the app's MDTextInputEdittext type, the type bind asks findChildViewById for, so
   * callers use it without casting.
   */
  @NonNull
  public final MDTextInputEdittext questionnaireDetailItemPrescriptionIntakeDetailsET;

  /**
   * The TextInputLayout and its edit text are separate fields found by separate ids; bind does not
   * check that one contains the other.
   */
  @NonNull
  public final TextInputLayout questionnaireDetailItemPrescriptionIntakeDetailsLayout;

  @NonNull
  public final LinearLayout questionnaireDetailItemPrescriptionMainLayout;

  @NonNull
  public final MDTextInputEdittext questionnaireDetailItemPrescriptionNameET;

  @NonNull
  public final TextInputLayout questionnaireDetailItemPrescriptionNameLayout;

  /**
   * Private, so only bind creates instances; it copies each reference unchanged and performs no
   * checks of its own.
   */
  private ItemQuestionnairePrescriptionEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionnaireDetailItemPescriptionHintTV,
      @NonNull TextView questionnaireDetailItemPrescriptionDeleteTV,
      @NonNull MDTextInputEdittext questionnaireDetailItemPrescriptionIntakeDetailsET,
      @NonNull TextInputLayout questionnaireDetailItemPrescriptionIntakeDetailsLayout,
      @NonNull LinearLayout questionnaireDetailItemPrescriptionMainLayout,
      @NonNull MDTextInputEdittext questionnaireDetailItemPrescriptionNameET,
      @NonNull TextInputLayout questionnaireDetailItemPrescriptionNameLayout) {
    this.rootView = rootView;
    this.questionnaireDetailItemPescriptionHintTV = questionnaireDetailItemPescriptionHintTV;
    this.questionnaireDetailItemPrescriptionDeleteTV = questionnaireDetailItemPrescriptionDeleteTV;
    this.questionnaireDetailItemPrescriptionIntakeDetailsET = questionnaireDetailItemPrescriptionIntakeDetailsET;
    this.questionnaireDetailItemPrescriptionIntakeDetailsLayout = questionnaireDetailItemPrescriptionIntakeDetailsLayout;
    this.questionnaireDetailItemPrescriptionMainLayout = questionnaireDetailItemPrescriptionMainLayout;
    this.questionnaireDetailItemPrescriptionNameET = questionnaireDetailItemPrescriptionNameET;
    this.questionnaireDetailItemPrescriptionNameLayout = questionnaireDetailItemPrescriptionNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnairePrescriptionEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnairePrescriptionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root instead of parent. When attachToParent is true the root is
    // added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.item_questionnaire_prescription_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnairePrescriptionEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field declaration order, and a missing view breaks out here with id set to
    // the failing lookup. For example, if the hint, the delete text and the intake edit text are
    // found but the intake TextInputLayout is absent, id is
    // R.id.questionnaireDetailItemPrescriptionIntakeDetailsLayout and the remaining three lookups
    // never run.
    missingId: {
      id = R.id.questionnaireDetailItemPescriptionHintTV;
      TextView questionnaireDetailItemPescriptionHintTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPescriptionHintTV == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemPrescriptionDeleteTV;
      TextView questionnaireDetailItemPrescriptionDeleteTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPrescriptionDeleteTV == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemPrescriptionIntakeDetailsET;
      // findChildViewById takes its return type from this variable. A view with this id but of
      // another type therefore throws ClassCastException at the assignment rather than returning
      // null.
      MDTextInputEdittext questionnaireDetailItemPrescriptionIntakeDetailsET = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPrescriptionIntakeDetailsET == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemPrescriptionIntakeDetailsLayout;
      TextInputLayout questionnaireDetailItemPrescriptionIntakeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPrescriptionIntakeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemPrescriptionMainLayout;
      LinearLayout questionnaireDetailItemPrescriptionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPrescriptionMainLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemPrescriptionNameET;
      MDTextInputEdittext questionnaireDetailItemPrescriptionNameET = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPrescriptionNameET == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemPrescriptionNameLayout;
      TextInputLayout questionnaireDetailItemPrescriptionNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemPrescriptionNameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemQuestionnairePrescriptionEntryBinding((ConstraintLayout) rootView,
          questionnaireDetailItemPescriptionHintTV, questionnaireDetailItemPrescriptionDeleteTV,
          questionnaireDetailItemPrescriptionIntakeDetailsET,
          questionnaireDetailItemPrescriptionIntakeDetailsLayout,
          questionnaireDetailItemPrescriptionMainLayout, questionnaireDetailItemPrescriptionNameET,
          questionnaireDetailItemPrescriptionNameLayout);
    }
    // The resource name, of the form package:type/entry, lets the thrown message identify which of
    // the seven views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
