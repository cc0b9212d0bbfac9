/*
 * Binds the item_home_page_invoice layout, whose root is a ConstraintLayout, to five text views
 * and one MDmPHRConstraintLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the six children in a fixed order, from amount to month, and creates the
 * instance through the private constructor only when all are present. Callers therefore never see
 * a partly filled binding. A missing child ends the call with a NullPointerException naming the
 * first absent id.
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

public final class ItemHomePageInvoiceBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot, which bind casts from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homePageInvoiceAmount;

  @NonNull
  public final TextView homePageInvoiceDate;

  /**
   * The one field whose type comes from the app's own ui.components package instead of the Android
   * framework.
   */
  @NonNull
  public final MDmPHRConstraintLayout homePageInvoiceDateAndDayLayout;

  @NonNull
  public final TextView homePageInvoiceFacilityName;

  @NonNull
  public final TextView homePageInvoiceHeading;

  @NonNull
  public final TextView homePageInvoiceMonth;

  private ItemHomePageInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homePageInvoiceAmount, @NonNull TextView homePageInvoiceDate,
      @NonNull MDmPHRConstraintLayout homePageInvoiceDateAndDayLayout,
      @NonNull TextView homePageInvoiceFacilityName, @NonNull TextView homePageInvoiceHeading,
      @NonNull TextView homePageInvoiceMonth) {
    this.rootView = rootView;
    this.homePageInvoiceAmount = homePageInvoiceAmount;
    this.homePageInvoiceDate = homePageInvoiceDate;
    this.homePageInvoiceDateAndDayLayout = homePageInvoiceDateAndDayLayout;
    this.homePageInvoiceFacilityName = homePageInvoiceFacilityName;
    this.homePageInvoiceHeading = homePageInvoiceHeading;
    this.homePageInvoiceMonth = homePageInvoiceMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the root take the parent's layout params,
    // while the actual attach happens only in the branch below.
    View root = inflater.inflate(R.layout.item_home_page_invoice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageInvoiceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homePageInvoiceAmount;
      // The first of six lookups; each assigns id first, so a break leaves id pointing at the
      // child that failed.
      TextView homePageInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (homePageInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.homePageInvoiceDate;
      TextView homePageInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (homePageInvoiceDate == null) {
        break missingId;
      }

      id = R.id.homePageInvoiceDateAndDayLayout;
      // The inferred type is MDmPHRConstraintLayout, so a view with this id of a different class
      // throws ClassCastException here, not the missing-view NullPointerException.
      MDmPHRConstraintLayout homePageInvoiceDateAndDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePageInvoiceDateAndDayLayout == null) {
        break missingId;
      }

      id = R.id.homePageInvoiceFacilityName;
      TextView homePageInvoiceFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (homePageInvoiceFacilityName == null) {
        break missingId;
      }

      id = R.id.homePageInvoiceHeading;
      TextView homePageInvoiceHeading = ViewBindings.findChildViewById(rootView, id);
      if (homePageInvoiceHeading == null) {
        break missingId;
      }

      id = R.id.homePageInvoiceMonth;
      TextView homePageInvoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (homePageInvoiceMonth == null) {
        break missingId;
      }

      // Runs only after all six checks passed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemHomePageInvoiceBinding((ConstraintLayout) rootView, homePageInvoiceAmount,
          homePageInvoiceDate, homePageInvoiceDateAndDayLayout, homePageInvoiceFacilityName,
          homePageInvoiceHeading, homePageInvoiceMonth);
    }
    // Converts the failed int id into its resource name, so a missing heading view reads as
    // Missing required view with ID: <package>:id/homePageInvoiceHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
