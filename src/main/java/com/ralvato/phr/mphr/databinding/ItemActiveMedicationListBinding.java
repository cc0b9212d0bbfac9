/*
 * Binds the item_active_medication_list layout, whose root is a ConstraintLayout, to four typed
 * child fields. inflate builds the tree and hands its root to bind. bind looks up the four
 * children in order and builds the binding only when every one exists. Otherwise it throws a
 * NullPointerException that names the first absent id.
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
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class ItemActiveMedicationListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeMedicationDirectionsTV;

  @NonNull
  public final TextView activeMedicationDrugNameTV;

  @NonNull
  public final TextView activeMedicationObservedOnTV;

  /**
   * Typed as MDmPHRConstraintLayout, so a view with this id of a different class makes bind throw
   * ClassCastException at its lookup instead of reporting a missing id.
   */
  @NonNull
  public final MDmPHRConstraintLayout activeMedicationSeparator;

  private ItemActiveMedicationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeMedicationDirectionsTV,
      @NonNull TextView activeMedicationDrugNameTV,
      @NonNull TextView activeMedicationObservedOnTV,
      @NonNull MDmPHRConstraintLayout activeMedicationSeparator) {
    this.rootView = rootView;
    this.activeMedicationDirectionsTV = activeMedicationDirectionsTV;
    this.activeMedicationDrugNameTV = activeMedicationDrugNameTV;
    this.activeMedicationObservedOnTV = activeMedicationObservedOnTV;
    this.activeMedicationSeparator = activeMedicationSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMedicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null or addView throws. With false, a
   * detached root is returned, and its LayoutParams were still generated from parent when one was
   * given.
   */
  @NonNull
  public static ItemActiveMedicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_medication_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block exits at the first null lookup with id still holding that view's id. For
   * example, a layout without activeMedicationObservedOnTV passes two lookups, breaks on the
   * third, and the message names activeMedicationObservedOnTV.
   */
  @NonNull
  public static ItemActiveMedicationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeMedicationDirectionsTV;
      TextView activeMedicationDirectionsTV = ViewBindings.findChildViewById(rootView, id);
      if (activeMedicationDirectionsTV == null) {
        break missingId;
      }

      id = R.id.activeMedicationDrugNameTV;
      TextView activeMedicationDrugNameTV = ViewBindings.findChildViewById(rootView, id);
      if (activeMedicationDrugNameTV == null) {
        break missingId;
      }

      id = R.id.activeMedicationObservedOnTV;
      TextView activeMedicationObservedOnTV = ViewBindings.findChildViewById(rootView, id);
      if (activeMedicationObservedOnTV == null) {
        break missingId;
      }

      id = R.id.activeMedicationSeparator;
      MDmPHRConstraintLayout activeMedicationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (activeMedicationSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though every child was found.
      return new ItemActiveMedicationListBinding((ConstraintLayout) rootView,
          activeMedicationDirectionsTV, activeMedicationDrugNameTV,
          activeMedicationObservedOnTV, activeMedicationSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
