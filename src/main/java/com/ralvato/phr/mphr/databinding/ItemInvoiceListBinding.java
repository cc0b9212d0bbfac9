/*
 * Binds the item_invoice_list layout, a FrameLayout root, to nine typed child views. These include
 * two amount label and value pairs, a bill number, date and facility name, and a status layout.
 * The inflate methods feed the new root into bind. bind checks every id in field order and builds
 * the binding only when all are present. Otherwise it throws, naming the first missing resource
 * id. The fields are final and public, so callers read them directly.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

/**
 * Created only by bind, because the constructor is private, so every field is non-null in any
 * binding a caller receives.
 */
public final class ItemInvoiceListBinding implements ViewBinding {
  /**
   * This is the view passed to bind and cast to FrameLayout; the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.activeAllergyListSeverityTV, so this id has to be present inside
   * item_invoice_list itself for bind to succeed.
   */
  @NonNull
  public final TextView activeAllergyListSeverityTV;

  /**
   * Amount views are numbered 1 and 2; each label is a separate view from its value and is found
   * by its own id.
   */
  @NonNull
  public final TextView invoiceAmtLabel1;

  @NonNull
  public final TextView invoiceAmtLabel2;

  @NonNull
  public final TextView invoiceAmtValue1;

  @NonNull
  public final TextView invoiceAmtValue2;

  @NonNull
  public final TextView invoiceBillNumTV;

  @NonNull
  public final TextView invoiceDateTV;

  @NonNull
  public final TextView invoiceFacilityNameTV;

  @NonNull
  public final MDmPHRConstraintLayout invoiceStatusLayout;

  /**
   * The constructor stores the arguments and checks nothing, so it depends on bind having rejected
   * any missing view.
   */
  private ItemInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeAllergyListSeverityTV, @NonNull TextView invoiceAmtLabel1,
      @NonNull TextView invoiceAmtLabel2, @NonNull TextView invoiceAmtValue1,
      @NonNull TextView invoiceAmtValue2, @NonNull TextView invoiceBillNumTV,
      @NonNull TextView invoiceDateTV, @NonNull TextView invoiceFacilityNameTV,
      @NonNull MDmPHRConstraintLayout invoiceStatusLayout) {
    this.rootView = rootView;
    this.activeAllergyListSeverityTV = activeAllergyListSeverityTV;
    this.invoiceAmtLabel1 = invoiceAmtLabel1;
    this.invoiceAmtLabel2 = invoiceAmtLabel2;
    this.invoiceAmtValue1 = invoiceAmtValue1;
    this.invoiceAmtValue2 = invoiceAmtValue2;
    this.invoiceBillNumTV = invoiceBillNumTV;
    this.invoiceDateTV = invoiceDateTV;
    this.invoiceFacilityNameTV = invoiceFacilityNameTV;
    this.invoiceStatusLayout = invoiceStatusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container layout params are applied to the
   * root.
   */
  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag calls parent.addView.
   */
  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent, which is the
    // view bind expects; any attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in field order, so the earliest missing id wins. For example, if
    // invoiceAmtValue1 and invoiceStatusLayout are both absent, the message names
    // invoiceAmtValue1.
    missingId: {
      id = R.id.activeAllergyListSeverityTV;
      TextView activeAllergyListSeverityTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListSeverityTV == null) {
        break missingId;
      }

      id = R.id.invoiceAmtLabel1;
      TextView invoiceAmtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmtLabel1 == null) {
        break missingId;
      }

      id = R.id.invoiceAmtLabel2;
      TextView invoiceAmtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmtLabel2 == null) {
        break missingId;
      }

      id = R.id.invoiceAmtValue1;
      TextView invoiceAmtValue1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmtValue1 == null) {
        break missingId;
      }

      id = R.id.invoiceAmtValue2;
      TextView invoiceAmtValue2 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmtValue2 == null) {
        break missingId;
      }

      id = R.id.invoiceBillNumTV;
      TextView invoiceBillNumTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBillNumTV == null) {
        break missingId;
      }

      id = R.id.invoiceDateTV;
      TextView invoiceDateTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTV == null) {
        break missingId;
      }

      id = R.id.invoiceFacilityNameTV;
      TextView invoiceFacilityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceFacilityNameTV == null) {
        break missingId;
      }

      id = R.id.invoiceStatusLayout;
      MDmPHRConstraintLayout invoiceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the FrameLayout cast fails here if rootView
      // is some other view type.
      return new ItemInvoiceListBinding((FrameLayout) rootView, activeAllergyListSeverityTV,
          invoiceAmtLabel1, invoiceAmtLabel2, invoiceAmtValue1, invoiceAmtValue2, invoiceBillNumTV,
          invoiceDateTV, invoiceFacilityNameTV, invoiceStatusLayout);
    }
    // id still holds the id of the lookup that broke out; getResourceName expands it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
