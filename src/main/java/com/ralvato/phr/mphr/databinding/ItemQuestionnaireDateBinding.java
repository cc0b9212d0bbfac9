/*
 * Binds the item_questionnaire_date layout, a ConstraintLayout root with an ImageView and a hint
 * TextView, into two typed fields. inflate builds the tree and calls bind. bind looks up the image
 * first and then the hint, throwing a NullPointerException with the resource name of whichever is
 * missing first.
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

public final class ItemQuestionnaireDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView questionnaireDetailItemDateImg;

  @NonNull
  public final TextView questionnaireDetailItemQuesAnsHint;

  private ItemQuestionnaireDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView questionnaireDetailItemDateImg,
      @NonNull TextView questionnaireDetailItemQuesAnsHint) {
    this.rootView = rootView;
    this.questionnaireDetailItemDateImg = questionnaireDetailItemDateImg;
    this.questionnaireDetailItemQuesAnsHint = questionnaireDetailItemQuesAnsHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the ConstraintLayout root. The parent only lends
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnaire_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the ImageView is absent, the block exits before the hint is looked up, so the message
    // names the image id even when both views are missing.
    missingId: {
      id = R.id.questionnaireDetailItemDateImg;
      ImageView questionnaireDetailItemDateImg = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemDateImg == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemQuesAnsHint;
      TextView questionnaireDetailItemQuesAnsHint = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemQuesAnsHint == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only a view of that class; any
      // other root throws a ClassCastException after both lookups succeed.
      return new ItemQuestionnaireDateBinding((ConstraintLayout) rootView,
          questionnaireDetailItemDateImg, questionnaireDetailItemQuesAnsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
