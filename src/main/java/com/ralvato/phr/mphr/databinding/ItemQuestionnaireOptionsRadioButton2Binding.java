/*
 * Wraps a layout whose root view is itself a RadioButton, with no child views to look up. inflate
 * builds it, and bind only checks it for null and casts it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ItemQuestionnaireOptionsRadioButton2Binding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemQuestionnaireOptionsRadioButton2Binding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireOptionsRadioButton2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireOptionsRadioButton2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the RadioButton instead of parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnaire_options_radio_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireOptionsRadioButton2Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check raises a NullPointerException named
    // "rootView" for a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemQuestionnaireOptionsRadioButton2Binding((RadioButton) rootView);
  }
}
