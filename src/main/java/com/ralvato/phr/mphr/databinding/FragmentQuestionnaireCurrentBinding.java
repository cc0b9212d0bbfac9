/*
 * Collects the views of the fragment_questionnaire_current layout into one object whose root is a
 * FrameLayout. The inflate overloads build the tree and pass it to bind; bind can also take a root
 * inflated elsewhere. bind finds four children by id in a fixed order, wraps the error-page,
 * no-data and progress layouts in their own bindings, and constructs the object only when all four
 * were found. The fields reference one tree, so each new tree needs its own binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentQuestionnaireCurrentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the view found under the questionnaireCurrentListErrorPageLayout id,
   * giving access to that included layout's views.
   */
  @NonNull
  public final LayoutErrorPageBinding questionnaireCurrentListErrorPageLayout;

  @NonNull
  public final LayoutNoDataBinding questionnaireCurrentListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding questionnaireCurrentListProgress;

  @NonNull
  public final RecyclerView questionnaireCurrentListRV;

  /**
   * Called only by bind once every lookup has passed, so none of these fields is null.
   */
  private FragmentQuestionnaireCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorPageBinding questionnaireCurrentListErrorPageLayout,
      @NonNull LayoutNoDataBinding questionnaireCurrentListNoDataTV,
      @NonNull LayoutProgressBarBinding questionnaireCurrentListProgress,
      @NonNull RecyclerView questionnaireCurrentListRV) {
    this.rootView = rootView;
    this.questionnaireCurrentListErrorPageLayout = questionnaireCurrentListErrorPageLayout;
    this.questionnaireCurrentListNoDataTV = questionnaireCurrentListNoDataTV;
    this.questionnaireCurrentListProgress = questionnaireCurrentListProgress;
    this.questionnaireCurrentListRV = questionnaireCurrentListRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root attributes that need one to build layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, while the parent only
    // shapes the layout params. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_questionnaire_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireCurrentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A failed lookup breaks out with id set to that view's id and skips the return. For example,
    // if questionnaireCurrentListNoDataTV is missing, only the error-page lookup has passed and
    // that view is named.
    missingId: {
      id = R.id.questionnaireCurrentListErrorPageLayout;
      View questionnaireCurrentListErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireCurrentListErrorPageLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a real view.
      LayoutErrorPageBinding binding_questionnaireCurrentListErrorPageLayout = LayoutErrorPageBinding.bind(questionnaireCurrentListErrorPageLayout);

      id = R.id.questionnaireCurrentListNoDataTV;
      View questionnaireCurrentListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireCurrentListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_questionnaireCurrentListNoDataTV = LayoutNoDataBinding.bind(questionnaireCurrentListNoDataTV);

      id = R.id.questionnaireCurrentListProgress;
      View questionnaireCurrentListProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireCurrentListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_questionnaireCurrentListProgress = LayoutProgressBarBinding.bind(questionnaireCurrentListProgress);

      id = R.id.questionnaireCurrentListRV;
      RecyclerView questionnaireCurrentListRV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireCurrentListRV == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-id exception.
      return new FragmentQuestionnaireCurrentBinding((FrameLayout) rootView,
          binding_questionnaireCurrentListErrorPageLayout, binding_questionnaireCurrentListNoDataTV,
          binding_questionnaireCurrentListProgress, questionnaireCurrentListRV);
    }
    // The last id tried is turned into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Either a fully bound object is returned or this exception is thrown; no partial binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
