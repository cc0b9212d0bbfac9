/*
 * Wraps an inflated layout_no_data with a ConstraintLayout root and three required children:
 * nodataImageView, nodataTextView and nodataTextViewHint. Both inflate overloads end in bind,
 * which resolves those ids in that order. If all three are found it returns the binding; otherwise
 * it throws a NullPointerException naming the first missing id, so an edit to the layout that
 * removes one of them fails where it is bound.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nodataImageView;

  @NonNull
  public final TextView nodataTextView;

  @NonNull
  public final TextView nodataTextViewHint;

  private LayoutNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nodataImageView, @NonNull TextView nodataTextView,
      @NonNull TextView nodataTextViewHint) {
    this.rootView = rootView;
    this.nodataImageView = nodataImageView;
    this.nodataTextView = nodataTextView;
    this.nodataTextViewHint = nodataTextViewHint;
  }

  /**
   * Returns the ConstraintLayout that bind received, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root, which bind
    // casts; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the throw below sees the failed id; if only
    // nodataTextViewHint is absent, the first two lookups succeed and the message names it.
    missingId: {
      id = R.id.nodataImageView;
      ImageView nodataImageView = ViewBindings.findChildViewById(rootView, id);
      if (nodataImageView == null) {
        break missingId;
      }

      id = R.id.nodataTextView;
      TextView nodataTextView = ViewBindings.findChildViewById(rootView, id);
      if (nodataTextView == null) {
        break missingId;
      }

      id = R.id.nodataTextViewHint;
      TextView nodataTextViewHint = ViewBindings.findChildViewById(rootView, id);
      if (nodataTextViewHint == null) {
        break missingId;
      }

      // The constructor is reached only here, after all three views are known to be non-null.
      return new LayoutNoDataBinding((ConstraintLayout) rootView, nodataImageView, nodataTextView,
          nodataTextViewHint);
    }
    // Builds a readable name from the int id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
