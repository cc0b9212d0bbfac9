/*
 * Wraps the question-and-answer item: a ConstraintLayout root with a required MDTextInputEdittext
 * and a TextView. Either inflate overload builds R.layout.item_questionnaire_ques_ans and gives it
 * to bind. bind finds the edit text, then the text view, and constructs the binding only if both
 * exist, so neither public field is ever null.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class ItemQuestionnaireQuesAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MDTextInputEdittext questionnaireDetailItemQuesAnsET;

  @NonNull
  public final TextView questionnaireDetailItemQuesAnsHint;

  private ItemQuestionnaireQuesAnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MDTextInputEdittext questionnaireDetailItemQuesAnsET,
      @NonNull TextView questionnaireDetailItemQuesAnsHint) {
    this.rootView = rootView;
    this.questionnaireDetailItemQuesAnsET = questionnaireDetailItemQuesAnsET;
    this.questionnaireDetailItemQuesAnsHint = questionnaireDetailItemQuesAnsHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireQuesAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireQuesAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root rather than parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnaire_ques_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireQuesAnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The edit text is sought first, so when both children are absent the message names
    // questionnaireDetailItemQuesAnsET; id moves to the hint's id only after that lookup succeeds.
    missingId: {
      id = R.id.questionnaireDetailItemQuesAnsET;
      MDTextInputEdittext questionnaireDetailItemQuesAnsET = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemQuesAnsET == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemQuesAnsHint;
      TextView questionnaireDetailItemQuesAnsHint = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemQuesAnsHint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemQuestionnaireQuesAnsBinding((ConstraintLayout) rootView,
          questionnaireDetailItemQuesAnsET, questionnaireDetailItemQuesAnsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
