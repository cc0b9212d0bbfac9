/*
 * Holds typed references to the views of the item_procedure_list layout, so callers do not repeat
 * id lookups. inflate builds the view tree from that layout and hands it to bind. bind finds each
 * child view by id in a fixed order and fails fast with a NullPointerException naming the first id
 * it cannot find. Every view field is final and set once in the private constructor, and getRoot
 * returns the FrameLayout that holds the tree.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that is why every field is non-null once an instance is returned.
 */
public final class ItemProcedureListBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the item. bind casts the view it is given to this type, so a root of any
   * other class fails with a ClassCastException, but only after all child lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout procedureListConstraintLayout;

  @NonNull
  public final TextView procedureListDateTV;

  @NonNull
  public final TextView procedureListHPDateTV;

  @NonNull
  public final ConstraintLayout procedureListHPLayout;

  @NonNull
  public final TextView procedureListHPNameTV;

  @NonNull
  public final TextView procedureListHPTypeTV;

  @NonNull
  public final ConstraintLayout procedureListLayout;

  @NonNull
  public final TextView procedureListNameTV;

  @NonNull
  public final TextView procedureListReasonTV;

  private ItemProcedureListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout procedureListConstraintLayout,
      @NonNull TextView procedureListDateTV, @NonNull TextView procedureListHPDateTV,
      @NonNull ConstraintLayout procedureListHPLayout, @NonNull TextView procedureListHPNameTV,
      @NonNull TextView procedureListHPTypeTV, @NonNull ConstraintLayout procedureListLayout,
      @NonNull TextView procedureListNameTV, @NonNull TextView procedureListReasonTV) {
    this.rootView = rootView;
    this.procedureListConstraintLayout = procedureListConstraintLayout;
    this.procedureListDateTV = procedureListDateTV;
    this.procedureListHPDateTV = procedureListHPDateTV;
    this.procedureListHPLayout = procedureListHPLayout;
    this.procedureListHPNameTV = procedureListHPNameTV;
    this.procedureListHPTypeTV = procedureListHPTypeTV;
    this.procedureListLayout = procedureListLayout;
    this.procedureListNameTV = procedureListNameTV;
    this.procedureListReasonTV = procedureListReasonTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcedureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcedureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the item view itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_procedure_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcedureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // pointing at the first missing view. For example, if the layout lacks procedureListHPDateTV,
    // the first two lookups succeed, id becomes R.id.procedureListHPDateTV, and the break skips
    // the constructor.
    missingId: {
      id = R.id.procedureListConstraintLayout;
      // findChildViewById returns null when no view with this id sits under rootView. A view with
      // the id but a different class fails here instead, with a ClassCastException on assignment.
      ConstraintLayout procedureListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (procedureListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.procedureListDateTV;
      TextView procedureListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListDateTV == null) {
        break missingId;
      }

      id = R.id.procedureListHPDateTV;
      TextView procedureListHPDateTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListHPDateTV == null) {
        break missingId;
      }

      id = R.id.procedureListHPLayout;
      ConstraintLayout procedureListHPLayout = ViewBindings.findChildViewById(rootView, id);
      if (procedureListHPLayout == null) {
        break missingId;
      }

      id = R.id.procedureListHPNameTV;
      TextView procedureListHPNameTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListHPNameTV == null) {
        break missingId;
      }

      id = R.id.procedureListHPTypeTV;
      TextView procedureListHPTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListHPTypeTV == null) {
        break missingId;
      }

      id = R.id.procedureListLayout;
      ConstraintLayout procedureListLayout = ViewBindings.findChildViewById(rootView, id);
      if (procedureListLayout == null) {
        break missingId;
      }

      id = R.id.procedureListNameTV;
      TextView procedureListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListNameTV == null) {
        break missingId;
      }

      id = R.id.procedureListReasonTV;
      TextView procedureListReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListReasonTV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so no null ever reaches the constructor.
      return new ItemProcedureListBinding((FrameLayout) rootView, procedureListConstraintLayout,
          procedureListDateTV, procedureListHPDateTV, procedureListHPLayout, procedureListHPNameTV,
          procedureListHPTypeTV, procedureListLayout, procedureListNameTV, procedureListReasonTV);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in a separate namespace. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
