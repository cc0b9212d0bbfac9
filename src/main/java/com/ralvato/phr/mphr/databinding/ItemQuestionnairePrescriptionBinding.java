/*
 * Wraps the questionnaire prescription layout: a LinearLayout root holding a TextView and a nested
 * LinearLayout, both required. The inflate overloads build
 * R.layout.item_questionnaire_prescription and hand it to bind. bind locates the two children in
 * order and calls the private constructor only when both are found. Instances therefore always
 * carry non-null references and hold no state beyond them.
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

public final class ItemQuestionnairePrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionnaireDetailPrescriptionAddMore;

  /**
   * Has the same LinearLayout type as the root but is a separate reference, found by its own id.
   */
  @NonNull
  public final LinearLayout questionnaireDetailPrescriptionMainLayout;

  private ItemQuestionnairePrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireDetailPrescriptionAddMore,
      @NonNull LinearLayout questionnaireDetailPrescriptionMainLayout) {
    this.rootView = rootView;
    this.questionnaireDetailPrescriptionAddMore = questionnaireDetailPrescriptionAddMore;
    this.questionnaireDetailPrescriptionMainLayout = questionnaireDetailPrescriptionMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnairePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnairePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the new root instead of parent; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_questionnaire_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnairePrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If questionnaireDetailPrescriptionAddMore is missing, the second lookup never runs and the
    // message names it; id reaches the main layout's id only once the first lookup succeeds.
    missingId: {
      id = R.id.questionnaireDetailPrescriptionAddMore;
      TextView questionnaireDetailPrescriptionAddMore = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailPrescriptionAddMore == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailPrescriptionMainLayout;
      LinearLayout questionnaireDetailPrescriptionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailPrescriptionMainLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemQuestionnairePrescriptionBinding((LinearLayout) rootView,
          questionnaireDetailPrescriptionAddMore, questionnaireDetailPrescriptionMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
