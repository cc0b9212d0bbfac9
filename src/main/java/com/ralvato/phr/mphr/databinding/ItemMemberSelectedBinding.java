/*
 * Wraps the item_member_selected layout, whose root must be a ConstraintLayout, and exposes only
 * that root. There are no child fields, so bind looks up nothing and just checks and casts the
 * view it receives.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ItemMemberSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMemberSelectedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSelectedBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is "rootView", instead
    // of failing later inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemMemberSelectedBinding((ConstraintLayout) rootView);
  }
}
