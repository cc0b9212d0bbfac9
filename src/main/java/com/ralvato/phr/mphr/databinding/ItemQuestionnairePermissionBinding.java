/*
 * Wraps the questionnaire permission item: a ConstraintLayout root with a required ImageView and
 * TextView. Either inflate overload inflates R.layout.item_questionnaire_permission and passes it
 * to bind. bind finds both children in order and constructs the binding only when both exist, so
 * neither public field is ever null.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemQuestionnairePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView questionnairePermissionImg;

  @NonNull
  public final TextView questionnairePermissionTV;

  private ItemQuestionnairePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView questionnairePermissionImg,
      @NonNull TextView questionnairePermissionTV) {
    this.rootView = rootView;
    this.questionnairePermissionImg = questionnairePermissionImg;
    this.questionnairePermissionTV = questionnairePermissionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnairePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnairePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root, not parent; the manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnaire_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnairePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The image is looked up first, so if both children are absent the message names
    // questionnairePermissionImg. If only the text view is absent, id has advanced to
    // R.id.questionnairePermissionTV at the break.
    missingId: {
      id = R.id.questionnairePermissionImg;
      ImageView questionnairePermissionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePermissionImg == null) {
        break missingId;
      }

      id = R.id.questionnairePermissionTV;
      TextView questionnairePermissionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePermissionTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemQuestionnairePermissionBinding((ConstraintLayout) rootView,
          questionnairePermissionImg, questionnairePermissionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
