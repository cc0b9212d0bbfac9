/*
 * Binds the iteem_questionnaire_hp_list layout, a FrameLayout root holding one required TextView:
 * inflate inflates the layout, attaches it on request and passes the root to bind, which looks the
 * text view up and returns a binding only if it exists.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class IteemQuestionnaireHpListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView questionnaireListHPNameTV;

  private IteemQuestionnaireHpListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView questionnaireListHPNameTV) {
    this.rootView = rootView;
    this.questionnaireListHPNameTV = questionnaireListHPNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteemQuestionnaireHpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteemQuestionnaireHpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iteem_questionnaire_hp_list, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteemQuestionnaireHpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any failure leaves id at R.id.questionnaireListHPNameTV, so the
    // message always names that view.
    missingId: {
      id = R.id.questionnaireListHPNameTV;
      TextView questionnaireListHPNameTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListHPNameTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type causes a
      // ClassCastException here.
      return new IteemQuestionnaireHpListBinding((FrameLayout) rootView, questionnaireListHPNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
