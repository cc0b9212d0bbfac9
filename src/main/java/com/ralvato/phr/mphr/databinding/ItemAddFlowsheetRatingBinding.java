/*
 * Wraps the item_add_flowsheet_rating layout, whose root is a LinearLayout with no child views
 * bound, so bind only checks for null and casts.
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

public final class ItemAddFlowsheetRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAddFlowsheetRatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflated root gets no parent-derived
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemAddFlowsheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFlowsheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_flowsheet_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowsheetRatingBinding bind(@NonNull View rootView) {
    // Null is rejected here with the parameter name as the message, because the cast below would
    // let a null root through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddFlowsheetRatingBinding((LinearLayout) rootView);
  }
}
