/*
 * Binds an inflated item_feedback_rating layout and exposes its RatingBar and two TextViews as
 * non-null fields. Both inflate overloads end in bind, which checks the three ids in order and
 * either builds the binding or throws with the name of the first id it could not find.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemFeedbackRatingBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, as bind's cast requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBarText;

  @NonNull
  public final TextView ratingBarValue;

  /**
   * Only bind constructs instances, after all three views are confirmed present.
   */
  private ItemFeedbackRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingBarText,
      @NonNull TextView ratingBarValue) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingBarText = ratingBarText;
    this.ratingBarValue = ratingBarValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when a parent is supplied, because attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_feedback_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRatingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If the RatingBar is missing, the break happens on the first check and id remains
      // R.id.ratingBar, so that is the name reported.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarText;
      TextView ratingBarText = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarText == null) {
        break missingId;
      }

      id = R.id.ratingBarValue;
      TextView ratingBarValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValue == null) {
        break missingId;
      }

      // Reached only when ratingBar, ratingBarText and ratingBarValue were all found.
      return new ItemFeedbackRatingBinding((ConstraintLayout) rootView, ratingBar, ratingBarText,
          ratingBarValue);
    }
    // Looks up the resource name of the id that failed so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
