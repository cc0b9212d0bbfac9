/*
 * Binds the item_add_flowsheet_vital_lab layout, a LinearLayout root holding an input field, its
 * own LinearLayout container and two labels. inflate creates the tree and defers to bind, which
 * finds the four children in a fixed order and passes them with the root to the private
 * constructor; getRoot hands back the outer LinearLayout. A missing child stops the lookups at
 * once and ends in a NullPointerException naming it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class ItemAddFlowsheetVitalLabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the app's own MDTextInputEdittext class, so the view under this id must be of that
   * class; a view of another class fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final MDTextInputEdittext addFlowsheetDataVitalLabET;

  @NonNull
  public final LinearLayout addFlowsheetDataVitalLabETLayout;

  @NonNull
  public final TextView addFlowsheetDataVitalLabLabel;

  @NonNull
  public final TextView addFlowsheetDataVitalLabUnitTV;

  private ItemAddFlowsheetVitalLabBinding(@NonNull LinearLayout rootView,
      @NonNull MDTextInputEdittext addFlowsheetDataVitalLabET,
      @NonNull LinearLayout addFlowsheetDataVitalLabETLayout,
      @NonNull TextView addFlowsheetDataVitalLabLabel,
      @NonNull TextView addFlowsheetDataVitalLabUnitTV) {
    this.rootView = rootView;
    this.addFlowsheetDataVitalLabET = addFlowsheetDataVitalLabET;
    this.addFlowsheetDataVitalLabETLayout = addFlowsheetDataVitalLabETLayout;
    this.addFlowsheetDataVitalLabLabel = addFlowsheetDataVitalLabLabel;
    this.addFlowsheetDataVitalLabUnitTV = addFlowsheetDataVitalLabUnitTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFlowsheetVitalLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying the parent only to the inflater gives the root layout params fitting that parent
   * without attaching it; addView attaches it afterwards when requested, so a null parent is
   * acceptable only with attachToParent false.
   */
  @NonNull
  public static ItemAddFlowsheetVitalLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_flowsheet_vital_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowsheetVitalLabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and only the first absent id is reported,
    // so with both label views missing the message names addFlowsheetDataVitalLabLabel.
    missingId: {
      id = R.id.addFlowsheetDataVitalLabET;
      MDTextInputEdittext addFlowsheetDataVitalLabET = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataVitalLabET == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataVitalLabETLayout;
      LinearLayout addFlowsheetDataVitalLabETLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataVitalLabETLayout == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataVitalLabLabel;
      TextView addFlowsheetDataVitalLabLabel = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataVitalLabLabel == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataVitalLabUnitTV;
      TextView addFlowsheetDataVitalLabUnitTV = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataVitalLabUnitTV == null) {
        break missingId;
      }

      return new ItemAddFlowsheetVitalLabBinding((LinearLayout) rootView,
          addFlowsheetDataVitalLabET, addFlowsheetDataVitalLabETLayout,
          addFlowsheetDataVitalLabLabel, addFlowsheetDataVitalLabUnitTV);
    }
    // id still holds the failed lookup's value, so the message carries the full resource name,
    // e.g. "com.ralvato.phr.mphr:id/addFlowsheetDataVitalLabUnitTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
