/*
 * Gives typed access to the views of the medication refill dialog layout. Both inflate overloads
 * end in bind, which looks up each required child by id. bind either returns a binding holding all
 * of them or throws, naming the first id it could not find. The root card is kept twice, as the
 * private root and as medicationRefillDialogLayout, so both fields point to the same object.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class DialogMdMedicationRefillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView medicationRefillBtn;

  @NonNull
  public final TextView medicationRefillCancelBtn;

  @NonNull
  public final TextView medicationRefillDialogHeading;

  @NonNull
  public final CardView medicationRefillDialogLayout;

  /**
   * Typed as the app's own MDTextInputEdittext, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MDTextInputEdittext medicationRefillDialogReasonET;

  private DialogMdMedicationRefillBinding(@NonNull CardView rootView,
      @NonNull TextView medicationRefillBtn, @NonNull TextView medicationRefillCancelBtn,
      @NonNull TextView medicationRefillDialogHeading,
      @NonNull CardView medicationRefillDialogLayout,
      @NonNull MDTextInputEdittext medicationRefillDialogReasonET) {
    this.rootView = rootView;
    this.medicationRefillBtn = medicationRefillBtn;
    this.medicationRefillCancelBtn = medicationRefillCancelBtn;
    this.medicationRefillDialogHeading = medicationRefillDialogHeading;
    this.medicationRefillDialogLayout = medicationRefillDialogLayout;
    this.medicationRefillDialogReasonET = medicationRefillDialogReasonET;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMdMedicationRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMdMedicationRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent, while parent still supplies layout parameters. The view is added by hand when asked,
    // so attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_md_medication_refill, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMdMedicationRefillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.medicationRefillBtn;
      TextView medicationRefillBtn = ViewBindings.findChildViewById(rootView, id);
      if (medicationRefillBtn == null) {
        break missingId;
      }

      id = R.id.medicationRefillCancelBtn;
      TextView medicationRefillCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (medicationRefillCancelBtn == null) {
        break missingId;
      }

      id = R.id.medicationRefillDialogHeading;
      TextView medicationRefillDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (medicationRefillDialogHeading == null) {
        break missingId;
      }

      // The root is the dialog card itself; this cast throws ClassCastException for a non-CardView
      // root, but only after the three text views above were found.
      CardView medicationRefillDialogLayout = (CardView) rootView;

      id = R.id.medicationRefillDialogReasonET;
      MDTextInputEdittext medicationRefillDialogReasonET = ViewBindings.findChildViewById(rootView, id);
      if (medicationRefillDialogReasonET == null) {
        break missingId;
      }

      return new DialogMdMedicationRefillBinding((CardView) rootView, medicationRefillBtn,
          medicationRefillCancelBtn, medicationRefillDialogHeading, medicationRefillDialogLayout,
          medicationRefillDialogReasonET);
    }
    // id still holds the failed lookup, so a missing cancel button yields a message ending in that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
