/*
 * Binds an inflated item_document_list layout and exposes thirteen child views as non-null fields:
 * a card, three ConstraintLayouts, a plain separator View and eight TextViews. The inflate
 * overloads inflate the layout against an optional parent, attach it only on request, and then
 * call bind. bind looks up each id in the same order the fields are declared and returns a
 * complete binding, or stops at the first missing id and throws with its resource name. The fields
 * are final and set once, so the binding never refers to views from another inflation.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemDocumentListBinding implements ViewBinding {
  /**
   * Held as a FrameLayout because bind casts the root to that type; a different root class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView documentCardView;

  /**
   * Three separate ConstraintLayout fields, one each for documentConstraintLayout,
   * documentHPLayout and documentLayout, are each resolved by their own id.
   */
  @NonNull
  public final ConstraintLayout documentConstraintLayout;

  @NonNull
  public final TextView documentDateTV;

  @NonNull
  public final ConstraintLayout documentHPLayout;

  @NonNull
  public final TextView documentHPNameTV;

  @NonNull
  public final TextView documentHPTypeTV;

  @NonNull
  public final ConstraintLayout documentLayout;

  @NonNull
  public final TextView documentNameTV;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View documentSeparator;

  @NonNull
  public final TextView documentSharedByLabel;

  @NonNull
  public final TextView documentSharedByTV;

  @NonNull
  public final TextView documentSharedToLabel;

  @NonNull
  public final TextView documentSharedToTV;

  /**
   * Private and called only from bind once all thirteen lookups have produced non-null views.
   */
  private ItemDocumentListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView documentCardView, @NonNull ConstraintLayout documentConstraintLayout,
      @NonNull TextView documentDateTV, @NonNull ConstraintLayout documentHPLayout,
      @NonNull TextView documentHPNameTV, @NonNull TextView documentHPTypeTV,
      @NonNull ConstraintLayout documentLayout, @NonNull TextView documentNameTV,
      @NonNull View documentSeparator, @NonNull TextView documentSharedByLabel,
      @NonNull TextView documentSharedByTV, @NonNull TextView documentSharedToLabel,
      @NonNull TextView documentSharedToTV) {
    this.rootView = rootView;
    this.documentCardView = documentCardView;
    this.documentConstraintLayout = documentConstraintLayout;
    this.documentDateTV = documentDateTV;
    this.documentHPLayout = documentHPLayout;
    this.documentHPNameTV = documentHPNameTV;
    this.documentHPTypeTV = documentHPTypeTV;
    this.documentLayout = documentLayout;
    this.documentNameTV = documentNameTV;
    this.documentSeparator = documentSeparator;
    this.documentSharedByLabel = documentSharedByLabel;
    this.documentSharedByTV = documentSharedByTV;
    this.documentSharedToLabel = documentSharedToLabel;
    this.documentSharedToTV = documentSharedToTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root instead of a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the item gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the item's own top view; passing true would make
    // LayoutInflater return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_document_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it; for example, if
      // documentCardView is found but documentConstraintLayout is not, the break leaves id equal
      // to R.id.documentConstraintLayout.
      id = R.id.documentCardView;
      CardView documentCardView = ViewBindings.findChildViewById(rootView, id);
      if (documentCardView == null) {
        break missingId;
      }

      id = R.id.documentConstraintLayout;
      ConstraintLayout documentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.documentDateTV;
      TextView documentDateTV = ViewBindings.findChildViewById(rootView, id);
      if (documentDateTV == null) {
        break missingId;
      }

      id = R.id.documentHPLayout;
      ConstraintLayout documentHPLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentHPLayout == null) {
        break missingId;
      }

      id = R.id.documentHPNameTV;
      TextView documentHPNameTV = ViewBindings.findChildViewById(rootView, id);
      if (documentHPNameTV == null) {
        break missingId;
      }

      id = R.id.documentHPTypeTV;
      TextView documentHPTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (documentHPTypeTV == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      ConstraintLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentNameTV;
      TextView documentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTV == null) {
        break missingId;
      }

      id = R.id.documentSeparator;
      // Because the variable is a plain View, this lookup never fails on type; it only fails when
      // the id is absent.
      View documentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (documentSeparator == null) {
        break missingId;
      }

      id = R.id.documentSharedByLabel;
      TextView documentSharedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentSharedByLabel == null) {
        break missingId;
      }

      id = R.id.documentSharedByTV;
      TextView documentSharedByTV = ViewBindings.findChildViewById(rootView, id);
      if (documentSharedByTV == null) {
        break missingId;
      }

      id = R.id.documentSharedToLabel;
      TextView documentSharedToLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentSharedToLabel == null) {
        break missingId;
      }

      id = R.id.documentSharedToTV;
      TextView documentSharedToTV = ViewBindings.findChildViewById(rootView, id);
      if (documentSharedToTV == null) {
        break missingId;
      }

      // Only reached after all thirteen checks pass; the argument order must match the
      // constructor's parameter order, because several neighbouring parameters share the same type
      // and would be swapped silently.
      return new ItemDocumentListBinding((FrameLayout) rootView, documentCardView,
          documentConstraintLayout, documentDateTV, documentHPLayout, documentHPNameTV,
          documentHPTypeTV, documentLayout, documentNameTV, documentSeparator, documentSharedByLabel,
          documentSharedByTV, documentSharedToLabel, documentSharedToTV);
    }
    // Resolves the id of the first missing view in declaration order; later missing views are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message ends with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
