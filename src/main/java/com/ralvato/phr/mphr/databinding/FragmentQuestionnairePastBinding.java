/*
 * Collects the views of the fragment_questionnaire_past layout into one object whose root is a
 * FrameLayout. Each inflate overload builds the tree and passes it to bind, which also accepts a
 * root inflated elsewhere. bind resolves four children by id in a fixed order, wraps the three
 * included layouts in their own bindings, and only then calls the constructor. Since the fields
 * reference one tree, a new tree calls for a new binding.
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

public final class FragmentQuestionnairePastBinding implements ViewBinding {
  /**
   * Root of the tree, cast by bind to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding wrapping the view found under the questionnairePastListErrorPageLayout id.
   */
  @NonNull
  public final LayoutErrorPageBinding questionnairePastListErrorPageLayout;

  @NonNull
  public final LayoutNoDataBinding questionnairePastListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding questionnairePastListProgress;

  @NonNull
  public final RecyclerView questionnairePastListRV;

  /**
   * Private; bind calls it only after all four lookups have succeeded, so every field is non-null.
   */
  private FragmentQuestionnairePastBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorPageBinding questionnairePastListErrorPageLayout,
      @NonNull LayoutNoDataBinding questionnairePastListNoDataTV,
      @NonNull LayoutProgressBarBinding questionnairePastListProgress,
      @NonNull RecyclerView questionnairePastListRV) {
    this.rootView = rootView;
    this.questionnairePastListErrorPageLayout = questionnairePastListErrorPageLayout;
    this.questionnairePastListNoDataTV = questionnairePastListNoDataTV;
    this.questionnairePastListProgress = questionnairePastListProgress;
    this.questionnairePastListRV = questionnairePastListRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnairePastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root attributes that need one for layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnairePastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that, and the parent only supplies
    // layout params. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_questionnaire_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnairePastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A missing view breaks out with id still holding its id, skipping the return. For example,
    // with questionnairePastListRV absent, the three earlier lookups pass and the exception names
    // questionnairePastListRV.
    missingId: {
      id = R.id.questionnairePastListErrorPageLayout;
      View questionnairePastListErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePastListErrorPageLayout == null) {
        break missingId;
      }
      // Follows its null check, so the nested bind never receives null.
      LayoutErrorPageBinding binding_questionnairePastListErrorPageLayout = LayoutErrorPageBinding.bind(questionnairePastListErrorPageLayout);

      id = R.id.questionnairePastListNoDataTV;
      View questionnairePastListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePastListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_questionnairePastListNoDataTV = LayoutNoDataBinding.bind(questionnairePastListNoDataTV);

      id = R.id.questionnairePastListProgress;
      View questionnairePastListProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePastListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_questionnairePastListProgress = LayoutProgressBarBinding.bind(questionnairePastListProgress);

      id = R.id.questionnairePastListRV;
      RecyclerView questionnairePastListRV = ViewBindings.findChildViewById(rootView, id);
      if (questionnairePastListRV == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, outside the
      // missing-id path.
      return new FragmentQuestionnairePastBinding((FrameLayout) rootView,
          binding_questionnairePastListErrorPageLayout, binding_questionnairePastListNoDataTV,
          binding_questionnairePastListProgress, questionnairePastListRV);
    }
    // The full package:type/entry name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a complete binding or this exception, never fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
