/*
 * Keeps typed references to the views of the item_lab_result_detail_test_list layout, whose root
 * must be a FrameLayout and which must hold five views with fixed IDs. Both inflate overloads end
 * in bind. bind resolves each child by ID and throws if one is absent, so a returned instance has
 * every field set. The fields are final and set once by the private constructor, so callers can
 * get an instance only through inflate or bind.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemLabResultDetailTestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView labResultDetailCardView;

  @NonNull
  public final ConstraintLayout labResultDetailListHeading;

  @NonNull
  public final RecyclerView labResultDetailListParamRV;

  @NonNull
  public final ImageView labResultDetailShowMoreBtn;

  @NonNull
  public final TextView labResultDetailTestNameTV;

  /**
   * Only bind calls this constructor, and only after all five lookups have returned non-null
   * views.
   */
  private ItemLabResultDetailTestListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView labResultDetailCardView,
      @NonNull ConstraintLayout labResultDetailListHeading,
      @NonNull RecyclerView labResultDetailListParamRV,
      @NonNull ImageView labResultDetailShowMoreBtn, @NonNull TextView labResultDetailTestNameTV) {
    this.rootView = rootView;
    this.labResultDetailCardView = labResultDetailCardView;
    this.labResultDetailListHeading = labResultDetailListHeading;
    this.labResultDetailListParamRV = labResultDetailListParamRV;
    this.labResultDetailShowMoreBtn = labResultDetailShowMoreBtn;
    this.labResultDetailTestNameTV = labResultDetailTestNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabResultDetailTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without layout
    // parameters built for any parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabResultDetailTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout parameters of the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_lab_result_detail_test_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabResultDetailTestListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.labResultDetailCardView;
      CardView labResultDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailCardView == null) {
        break missingId;
      }

      id = R.id.labResultDetailListHeading;
      ConstraintLayout labResultDetailListHeading = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailListHeading == null) {
        break missingId;
      }

      id = R.id.labResultDetailListParamRV;
      RecyclerView labResultDetailListParamRV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailListParamRV == null) {
        break missingId;
      }

      id = R.id.labResultDetailShowMoreBtn;
      ImageView labResultDetailShowMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailShowMoreBtn == null) {
        break missingId;
      }

      id = R.id.labResultDetailTestNameTV;
      TextView labResultDetailTestNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailTestNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a FrameLayout.
      return new ItemLabResultDetailTestListBinding((FrameLayout) rootView, labResultDetailCardView,
          labResultDetailListHeading, labResultDetailListParamRV, labResultDetailShowMoreBtn,
          labResultDetailTestNameTV);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
