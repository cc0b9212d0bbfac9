/*
 * Binds the item_wellness_list layout, a ConstraintLayout holding date, time and value TextViews.
 * inflate inflates the layout and calls bind, which finds the three views by id and builds an
 * immutable binding. getRoot returns the layout root.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemWellnessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wellnessListDateTV;

  @NonNull
  public final TextView wellnessListTimeTV;

  @NonNull
  public final TextView wellnessListValueTV;

  private ItemWellnessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wellnessListDateTV, @NonNull TextView wellnessListTimeTV,
      @NonNull TextView wellnessListValueTV) {
    this.rootView = rootView;
    this.wellnessListDateTV = wellnessListDateTV;
    this.wellnessListTimeTV = wellnessListTimeTV;
    this.wellnessListValueTV = wellnessListValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellnessListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wellness_list, parent, false);
    // addView is called directly on parent, so attachToParent may only be true with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellnessListBinding bind(@NonNull View rootView) {
    int id;
    // Date, time and value are checked in that order. For a layout missing both time and value, id
    // ends as wellnessListTimeTV, and that is the name reported.
    missingId: {
      id = R.id.wellnessListDateTV;
      TextView wellnessListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListDateTV == null) {
        break missingId;
      }

      id = R.id.wellnessListTimeTV;
      TextView wellnessListTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListTimeTV == null) {
        break missingId;
      }

      id = R.id.wellnessListValueTV;
      TextView wellnessListValueTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListValueTV == null) {
        break missingId;
      }

      return new ItemWellnessListBinding((ConstraintLayout) rootView, wellnessListDateTV,
          wellnessListTimeTV, wellnessListValueTV);
    }
    // Callers that catch a failed bind must expect NullPointerException here, not a resource
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
