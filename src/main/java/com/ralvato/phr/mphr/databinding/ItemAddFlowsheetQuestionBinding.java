/*
 * Wraps the item_add_flowsheet_question layout, whose root is itself an MDTextInputEdittext, so
 * the binding holds only that root and bind needs no child lookups.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class ItemAddFlowsheetQuestionBinding implements ViewBinding {
  @NonNull
  private final MDTextInputEdittext rootView;

  private ItemAddFlowsheetQuestionBinding(@NonNull MDTextInputEdittext rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MDTextInputEdittext getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFlowsheetQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; the view is added to it by hand,
   * and only when attachToParent is true.
   */
  @NonNull
  public static ItemAddFlowsheetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_flowsheet_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowsheetQuestionBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message; the cast below throws ClassCastException
    // if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddFlowsheetQuestionBinding((MDTextInputEdittext) rootView);
  }
}
