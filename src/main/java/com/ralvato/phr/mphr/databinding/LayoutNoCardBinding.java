/*
 * Wraps an inflated layout_no_card with a ConstraintLayout root and three required children: an
 * ImageView and two TextViews. Either inflate overload produces the tree and passes it to bind.
 * bind finds nocardImageView, nocardTextView and nocardTextViewHint in that order and builds the
 * binding only when all three are present. A missing view ends binding with a NullPointerException
 * naming the first absent id.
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

public final class LayoutNoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nocardImageView;

  @NonNull
  public final TextView nocardTextView;

  @NonNull
  public final TextView nocardTextViewHint;

  private LayoutNoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nocardImageView, @NonNull TextView nocardTextView,
      @NonNull TextView nocardTextViewHint) {
    this.rootView = rootView;
    this.nocardImageView = nocardImageView;
    this.nocardTextView = nocardTextView;
    this.nocardTextViewHint = nocardTextViewHint;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params apply while keeping the
    // layout root as the returned view; attaching happens just below if asked.
    View root = inflater.inflate(R.layout.layout_no_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a layout lacking both text views reports
    // nocardTextView, the earlier of the two.
    missingId: {
      id = R.id.nocardImageView;
      ImageView nocardImageView = ViewBindings.findChildViewById(rootView, id);
      if (nocardImageView == null) {
        break missingId;
      }

      id = R.id.nocardTextView;
      TextView nocardTextView = ViewBindings.findChildViewById(rootView, id);
      if (nocardTextView == null) {
        break missingId;
      }

      id = R.id.nocardTextViewHint;
      TextView nocardTextViewHint = ViewBindings.findChildViewById(rootView, id);
      if (nocardTextViewHint == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutNoCardBinding((ConstraintLayout) rootView, nocardImageView, nocardTextView,
          nocardTextViewHint);
    }
    // The int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
