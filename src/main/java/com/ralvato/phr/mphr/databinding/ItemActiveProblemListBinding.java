/*
 * Gives typed access to the nine child views of the item_active_problem_list layout, whose root is
 * a FrameLayout. inflate builds the tree and passes its root to bind. bind finds each child by id
 * in a fixed order and hands them all to the private constructor, so every public field is set
 * once and is never null. A layout that lacks any of these ids makes bind throw a
 * NullPointerException naming the first missing one, and no binding is produced.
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

public final class ItemActiveProblemListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final, so callers can change the views' contents but cannot replace the
   * references bind resolved.
   */
  @NonNull
  public final ConstraintLayout problemListConstraintLayout;

  @NonNull
  public final TextView problemListDateTV;

  @NonNull
  public final TextView problemListHPDateTV;

  @NonNull
  public final ConstraintLayout problemListHPLayout;

  @NonNull
  public final TextView problemListHPNameTV;

  @NonNull
  public final TextView problemListHPStatusTV;

  @NonNull
  public final ConstraintLayout problemListLayout;

  @NonNull
  public final TextView problemListNameTV;

  @NonNull
  public final TextView problemListReasonTV;

  /**
   * Private; bind is its only caller and calls it only after every lookup returned a view.
   */
  private ItemActiveProblemListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout problemListConstraintLayout, @NonNull TextView problemListDateTV,
      @NonNull TextView problemListHPDateTV, @NonNull ConstraintLayout problemListHPLayout,
      @NonNull TextView problemListHPNameTV, @NonNull TextView problemListHPStatusTV,
      @NonNull ConstraintLayout problemListLayout, @NonNull TextView problemListNameTV,
      @NonNull TextView problemListReasonTV) {
    this.rootView = rootView;
    this.problemListConstraintLayout = problemListConstraintLayout;
    this.problemListDateTV = problemListDateTV;
    this.problemListHPDateTV = problemListHPDateTV;
    this.problemListHPLayout = problemListHPLayout;
    this.problemListHPNameTV = problemListHPNameTV;
    this.problemListHPStatusTV = problemListHPStatusTV;
    this.problemListLayout = problemListLayout;
    this.problemListNameTV = problemListNameTV;
    this.problemListReasonTV = problemListReasonTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams based on a parent; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static ItemActiveProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because that would return the parent instead of the
   * item root. addView attaches it instead, so bind always receives the item root. attachToParent
   * set to true needs a non-null parent.
   */
  @NonNull
  public static ItemActiveProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so only one missing id is ever reported. For example, if both
   * problemListHPLayout and problemListReasonTV are absent, the break happens at
   * problemListHPLayout and only that name appears in the message.
   */
  @NonNull
  public static ItemActiveProblemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.problemListConstraintLayout;
      ConstraintLayout problemListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.problemListDateTV;
      TextView problemListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListDateTV == null) {
        break missingId;
      }

      id = R.id.problemListHPDateTV;
      TextView problemListHPDateTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListHPDateTV == null) {
        break missingId;
      }

      id = R.id.problemListHPLayout;
      ConstraintLayout problemListHPLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListHPLayout == null) {
        break missingId;
      }

      id = R.id.problemListHPNameTV;
      TextView problemListHPNameTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListHPNameTV == null) {
        break missingId;
      }

      id = R.id.problemListHPStatusTV;
      TextView problemListHPStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListHPStatusTV == null) {
        break missingId;
      }

      id = R.id.problemListLayout;
      ConstraintLayout problemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListLayout == null) {
        break missingId;
      }

      id = R.id.problemListNameTV;
      TextView problemListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListNameTV == null) {
        break missingId;
      }

      id = R.id.problemListReasonTV;
      TextView problemListReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListReasonTV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout with another top-level type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemActiveProblemListBinding((FrameLayout) rootView, problemListConstraintLayout,
          problemListDateTV, problemListHPDateTV, problemListHPLayout, problemListHPNameTV,
          problemListHPStatusTV, problemListLayout, problemListNameTV, problemListReasonTV);
    }
    // Turns the failing numeric id back into its resource name for the message, using the
    // Resources reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
