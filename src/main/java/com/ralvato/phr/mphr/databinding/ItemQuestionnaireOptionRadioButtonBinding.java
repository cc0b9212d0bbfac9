/*
 * Wraps a layout whose root view is itself a CheckBox, so the binding holds only that root and
 * looks up no children. Either inflate overload passes the inflated view to bind, which checks it
 * for null and casts it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ItemQuestionnaireOptionRadioButtonBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemQuestionnaireOptionRadioButtonBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireOptionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the CheckBox itself; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_questionnaire_option_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireOptionRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckBox.
    return new ItemQuestionnaireOptionRadioButtonBinding((CheckBox) rootView);
  }
}
