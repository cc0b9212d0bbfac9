/*
 * Wraps one inflated questionnaire section container, typed as LinearLayout. It uses the same
 * inflate-then-bind path as the other item bindings but has no child lookups, so any root of the
 * right type binds.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

/**
 * Binds item_questionnaire_section_template, a LinearLayout root that holds one section. It
 * exposes only the root, since no child view is looked up.
 */
public final class ItemQuestionnaireSectionTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQuestionnaireSectionTemplateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireSectionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireSectionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the section's own root. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_questionnaire_section_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireSectionTemplateBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only validation left, and the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ItemQuestionnaireSectionTemplateBinding((LinearLayout) rootView);
  }
}
