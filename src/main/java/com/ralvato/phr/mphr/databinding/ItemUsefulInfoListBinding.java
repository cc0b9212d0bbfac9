/*
 * Gives the item_useful_info_list layout typed access to two TextViews and a ConstraintLayout
 * under its FrameLayout root. Both inflate overloads end in bind. bind searches for the three
 * children in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemUsefulInfoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView usefulInfoListCategoryTV;

  @NonNull
  public final ConstraintLayout usefulInfoListConstraintLayout;

  @NonNull
  public final TextView usefulInfoListDateTV;

  private ItemUsefulInfoListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView usefulInfoListCategoryTV,
      @NonNull ConstraintLayout usefulInfoListConstraintLayout,
      @NonNull TextView usefulInfoListDateTV) {
    this.rootView = rootView;
    this.usefulInfoListCategoryTV = usefulInfoListCategoryTV;
    this.usefulInfoListConstraintLayout = usefulInfoListConstraintLayout;
    this.usefulInfoListDateTV = usefulInfoListDateTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsefulInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsefulInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself; the separate addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_useful_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsefulInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookup order decides the report: with usefulInfoListConstraintLayout and
    // usefulInfoListDateTV both missing, the message names usefulInfoListConstraintLayout, since
    // the block is left at the first null.
    missingId: {
      id = R.id.usefulInfoListCategoryTV;
      TextView usefulInfoListCategoryTV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListCategoryTV == null) {
        break missingId;
      }

      id = R.id.usefulInfoListConstraintLayout;
      ConstraintLayout usefulInfoListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.usefulInfoListDateTV;
      TextView usefulInfoListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListDateTV == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three children are found, so a root of another
      // type throws ClassCastException here.
      return new ItemUsefulInfoListBinding((FrameLayout) rootView, usefulInfoListCategoryTV,
          usefulInfoListConstraintLayout, usefulInfoListDateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
