/*
 * Turns an inflated receipt row into an object that holds its LinearLayout root and seven child
 * views: a nested LinearLayout and six TextViews. The inflate overloads inflate the row detached,
 * add it to a parent if asked, and delegate to bind. bind looks the children up in declaration
 * order and stops at the first absent one, throwing a NullPointerException that names it.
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

/**
 * Binds item_receipt_list, one receipt row. Once bind returns, all public fields are non-null.
 */
public final class ItemReceiptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be one or bind fails with
   * ClassCastException. It is a separate container from the row root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout receiptAddedFromLayout;

  @NonNull
  public final TextView receiptAddedFromTV;

  @NonNull
  public final TextView receiptAmtPaidTV;

  @NonNull
  public final TextView receiptAmtValueTV;

  @NonNull
  public final TextView receiptBillNumTV;

  @NonNull
  public final TextView receiptDateTV;

  @NonNull
  public final TextView receiptFacilityNameTV;

  /**
   * Private; the arguments arrive in the same order bind finds them.
   */
  private ItemReceiptListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiptAddedFromLayout, @NonNull TextView receiptAddedFromTV,
      @NonNull TextView receiptAmtPaidTV, @NonNull TextView receiptAmtValueTV,
      @NonNull TextView receiptBillNumTV, @NonNull TextView receiptDateTV,
      @NonNull TextView receiptFacilityNameTV) {
    this.rootView = rootView;
    this.receiptAddedFromLayout = receiptAddedFromLayout;
    this.receiptAddedFromTV = receiptAddedFromTV;
    this.receiptAmtPaidTV = receiptAmtPaidTV;
    this.receiptAmtValueTV = receiptAmtValueTV;
    this.receiptBillNumTV = receiptBillNumTV;
    this.receiptDateTV = receiptDateTV;
    this.receiptFacilityNameTV = receiptFacilityNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the framework, so the returned view is the row itself and bind searches
    // the right tree; attaching, when asked, happens just below.
    View root = inflater.inflate(R.layout.item_receipt_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Seven lookups run in this order: added-from layout, added-from text, amount paid, amount
      // value, bill number, date, facility name.
      id = R.id.receiptAddedFromLayout;
      LinearLayout receiptAddedFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptAddedFromLayout == null) {
        break missingId;
      }

      id = R.id.receiptAddedFromTV;
      TextView receiptAddedFromTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptAddedFromTV == null) {
        break missingId;
      }

      id = R.id.receiptAmtPaidTV;
      TextView receiptAmtPaidTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmtPaidTV == null) {
        break missingId;
      }

      id = R.id.receiptAmtValueTV;
      TextView receiptAmtValueTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmtValueTV == null) {
        break missingId;
      }

      // For example, if receiptBillNumTV is missing, the first four lookups succeed, this one
      // breaks out with id set to it, and the date and facility views are never searched.
      id = R.id.receiptBillNumTV;
      TextView receiptBillNumTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptBillNumTV == null) {
        break missingId;
      }

      id = R.id.receiptDateTV;
      TextView receiptDateTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptDateTV == null) {
        break missingId;
      }

      id = R.id.receiptFacilityNameTV;
      TextView receiptFacilityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptFacilityNameTV == null) {
        break missingId;
      }

      // The cast needs the row's top-level view to be a LinearLayout.
      return new ItemReceiptListBinding((LinearLayout) rootView, receiptAddedFromLayout,
          receiptAddedFromTV, receiptAmtPaidTV, receiptAmtValueTV, receiptBillNumTV, receiptDateTV,
          receiptFacilityNameTV);
    }
    // getResourceName gives the full package:id/name string used in the message. An id that these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
