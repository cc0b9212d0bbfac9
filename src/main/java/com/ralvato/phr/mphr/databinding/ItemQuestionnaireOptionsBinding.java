/*
 * Wraps the questionnaire options layout: a LinearLayout root holding one required TextView,
 * questionnaireDetailItemOptionHint. Either inflate overload feeds the new tree to bind. bind
 * finds that child and constructs the binding only if it exists, so the public field is never
 * null.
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

public final class ItemQuestionnaireOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionnaireDetailItemOptionHint;

  private ItemQuestionnaireOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireDetailItemOptionHint) {
    this.rootView = rootView;
    this.questionnaireDetailItemOptionHint = questionnaireDetailItemOptionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new LinearLayout rather than parent. Attaching happens by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnaire_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A failed lookup breaks to the throw below with id still set to
    // R.id.questionnaireDetailItemOptionHint; otherwise the return inside the block exits the
    // method.
    missingId: {
      id = R.id.questionnaireDetailItemOptionHint;
      TextView questionnaireDetailItemOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemOptionHint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemQuestionnaireOptionsBinding((LinearLayout) rootView,
          questionnaireDetailItemOptionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
