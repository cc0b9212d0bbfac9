/*
 * Binds the item_wellness_data_list layout, whose ConstraintLayout root holds a nested
 * RecyclerView and a sub-heading TextView. Both inflate methods inflate the layout and call bind,
 * which finds the two children by id and passes them to the private constructor. A missing child
 * ends in an exception that names its id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemWellnessDataListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView wellnessDataInnerRV;

  @NonNull
  public final TextView wellnessDataSubHeading;

  private ItemWellnessDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView wellnessDataInnerRV, @NonNull TextView wellnessDataSubHeading) {
    this.rootView = rootView;
    this.wellnessDataInnerRV = wellnessDataInnerRV;
    this.wellnessDataSubHeading = wellnessDataSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellnessDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellnessDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wellness_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellnessDataListBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, then the heading; when the block is left by break, id
    // holds the one that failed.
    missingId: {
      id = R.id.wellnessDataInnerRV;
      RecyclerView wellnessDataInnerRV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessDataInnerRV == null) {
        break missingId;
      }

      id = R.id.wellnessDataSubHeading;
      TextView wellnessDataSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (wellnessDataSubHeading == null) {
        break missingId;
      }

      return new ItemWellnessDataListBinding((ConstraintLayout) rootView, wellnessDataInnerRV,
          wellnessDataSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
