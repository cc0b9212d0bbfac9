/*
 * Binds item_add_flowsheet_date, a layout whose only view is its MDTextInputEdittext root. There
 * are no child lookups and no missing-id path: inflate passes the root to bind, which only checks
 * it for null and casts it.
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

public final class ItemAddFlowsheetDateBinding implements ViewBinding {
  @NonNull
  private final MDTextInputEdittext rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final MDTextInputEdittext addFlowsheetDataDateTV;

  private ItemAddFlowsheetDateBinding(@NonNull MDTextInputEdittext rootView,
      @NonNull MDTextInputEdittext addFlowsheetDataDateTV) {
    this.rootView = rootView;
    this.addFlowsheetDataDateTV = addFlowsheetDataDateTV;
  }

  @Override
  @NonNull
  public MDTextInputEdittext getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFlowsheetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFlowsheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_flowsheet_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowsheetDateBinding bind(@NonNull View rootView) {
    // No id lookup ever dereferences rootView here, and casting null succeeds in Java. This check
    // is the only thing that stops a null root from becoming a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    MDTextInputEdittext addFlowsheetDataDateTV = (MDTextInputEdittext) rootView;

    return new ItemAddFlowsheetDateBinding((MDTextInputEdittext) rootView, addFlowsheetDataDateTV);
  }
}
