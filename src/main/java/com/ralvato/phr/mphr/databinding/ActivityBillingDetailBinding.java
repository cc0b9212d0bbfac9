/*
 * Wraps the activity_billing_detail layout in typed view references: invoice text fields, a PDF
 * viewer card with a share button, payment controls, and two included layouts. Inflation goes
 * through bind, which resolves each child by id in a fixed order and stops at the first missing
 * one. For the two included layouts, bind wraps the found view in that layout's own binding. The
 * resulting object only holds references and does no work after construction.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.rajat.pdfviewer.PdfRendererView;

public final class ActivityBillingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton billingDetailBackBtn;

  @NonNull
  public final TextView billingDetailInvoiceBillNumTV;

  @NonNull
  public final TextView billingDetailInvoiceDateTV;

  @NonNull
  public final TextView billingDetailInvoiceFacilityNameTV;

  /**
   * Unlike billingDetailRootLayout, this layout is looked up by id below the root rather than
   * taken from the root cast.
   */
  @NonNull
  public final ConstraintLayout billingDetailMainLayout;

  @NonNull
  public final CardView billingDetailMainPDF;

  /**
   * A nested binding rather than a View. bind finds the included layout's root by id and passes it
   * to LayoutErrorPageBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding billingDetailPDFErrorPage;

  @NonNull
  public final ImageButton billingDetailPDFShareBtn;

  @NonNull
  public final PdfRendererView billingDetailPDFViewer;

  @NonNull
  public final Button billingDetailPayBtn;

  @NonNull
  public final CardView billingDetailPaymentDetailCard;

  @NonNull
  public final TextView billingDetailPaymentReqLabel;

  @NonNull
  public final TextView billingDetailPaymentReqTV;

  /**
   * Same pattern as the error page: the included progress layout is wrapped through
   * LayoutProgressBarBinding.bind.
   */
  @NonNull
  public final LayoutProgressBarBinding billingDetailProgress;

  /**
   * Refers to the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout billingDetailRootLayout;

  @NonNull
  public final Toolbar billingDetailToolbar;

  @NonNull
  public final TextView billingDetailToolbarText;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private ActivityBillingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton billingDetailBackBtn, @NonNull TextView billingDetailInvoiceBillNumTV,
      @NonNull TextView billingDetailInvoiceDateTV,
      @NonNull TextView billingDetailInvoiceFacilityNameTV,
      @NonNull ConstraintLayout billingDetailMainLayout, @NonNull CardView billingDetailMainPDF,
      @NonNull LayoutErrorPageBinding billingDetailPDFErrorPage,
      @NonNull ImageButton billingDetailPDFShareBtn, @NonNull PdfRendererView billingDetailPDFViewer,
      @NonNull Button billingDetailPayBtn, @NonNull CardView billingDetailPaymentDetailCard,
      @NonNull TextView billingDetailPaymentReqLabel, @NonNull TextView billingDetailPaymentReqTV,
      @NonNull LayoutProgressBarBinding billingDetailProgress,
      @NonNull ConstraintLayout billingDetailRootLayout, @NonNull Toolbar billingDetailToolbar,
      @NonNull TextView billingDetailToolbarText) {
    this.rootView = rootView;
    this.billingDetailBackBtn = billingDetailBackBtn;
    this.billingDetailInvoiceBillNumTV = billingDetailInvoiceBillNumTV;
    this.billingDetailInvoiceDateTV = billingDetailInvoiceDateTV;
    this.billingDetailInvoiceFacilityNameTV = billingDetailInvoiceFacilityNameTV;
    this.billingDetailMainLayout = billingDetailMainLayout;
    this.billingDetailMainPDF = billingDetailMainPDF;
    this.billingDetailPDFErrorPage = billingDetailPDFErrorPage;
    this.billingDetailPDFShareBtn = billingDetailPDFShareBtn;
    this.billingDetailPDFViewer = billingDetailPDFViewer;
    this.billingDetailPayBtn = billingDetailPayBtn;
    this.billingDetailPaymentDetailCard = billingDetailPaymentDetailCard;
    this.billingDetailPaymentReqLabel = billingDetailPaymentReqLabel;
    this.billingDetailPaymentReqTV = billingDetailPaymentReqTV;
    this.billingDetailProgress = billingDetailProgress;
    this.billingDetailRootLayout = billingDetailRootLayout;
    this.billingDetailToolbar = billingDetailToolbar;
    this.billingDetailToolbarText = billingDetailToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so both cases take the same bind
    // path. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_billing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this fixed sequence, so when several views are missing only the first one
      // here is reported.
      id = R.id.billingDetailBackBtn;
      ImageButton billingDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.billingDetailInvoiceBillNumTV;
      TextView billingDetailInvoiceBillNumTV = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailInvoiceBillNumTV == null) {
        break missingId;
      }

      id = R.id.billingDetailInvoiceDateTV;
      TextView billingDetailInvoiceDateTV = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailInvoiceDateTV == null) {
        break missingId;
      }

      id = R.id.billingDetailInvoiceFacilityNameTV;
      TextView billingDetailInvoiceFacilityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailInvoiceFacilityNameTV == null) {
        break missingId;
      }

      id = R.id.billingDetailMainLayout;
      ConstraintLayout billingDetailMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailMainLayout == null) {
        break missingId;
      }

      id = R.id.billingDetailMainPDF;
      CardView billingDetailMainPDF = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailMainPDF == null) {
        break missingId;
      }

      id = R.id.billingDetailPDFErrorPage;
      // Looked up as a plain View because the id names the included layout's root. The typed
      // wrapper is built right after the null check, never on null.
      View billingDetailPDFErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPDFErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_billingDetailPDFErrorPage = LayoutErrorPageBinding.bind(billingDetailPDFErrorPage);

      id = R.id.billingDetailPDFShareBtn;
      ImageButton billingDetailPDFShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPDFShareBtn == null) {
        break missingId;
      }

      id = R.id.billingDetailPDFViewer;
      PdfRendererView billingDetailPDFViewer = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPDFViewer == null) {
        break missingId;
      }

      id = R.id.billingDetailPayBtn;
      Button billingDetailPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPayBtn == null) {
        break missingId;
      }

      id = R.id.billingDetailPaymentDetailCard;
      CardView billingDetailPaymentDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPaymentDetailCard == null) {
        break missingId;
      }

      id = R.id.billingDetailPaymentReqLabel;
      TextView billingDetailPaymentReqLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPaymentReqLabel == null) {
        break missingId;
      }

      id = R.id.billingDetailPaymentReqTV;
      TextView billingDetailPaymentReqTV = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailPaymentReqTV == null) {
        break missingId;
      }

      id = R.id.billingDetailProgress;
      View billingDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_billingDetailProgress = LayoutProgressBarBinding.bind(billingDetailProgress);

      // No lookup for the root layout: it is the view passed in, so this step cannot break out of
      // the block.
      ConstraintLayout billingDetailRootLayout = (ConstraintLayout) rootView;

      id = R.id.billingDetailToolbar;
      Toolbar billingDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailToolbar == null) {
        break missingId;
      }

      id = R.id.billingDetailToolbarText;
      TextView billingDetailToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailToolbarText == null) {
        break missingId;
      }

      // Every local is non-null here, since each lookup either succeeded or jumped past this
      // return.
      return new ActivityBillingDetailBinding((ConstraintLayout) rootView, billingDetailBackBtn,
          billingDetailInvoiceBillNumTV, billingDetailInvoiceDateTV, billingDetailInvoiceFacilityNameTV,
          billingDetailMainLayout, billingDetailMainPDF, binding_billingDetailPDFErrorPage,
          billingDetailPDFShareBtn, billingDetailPDFViewer, billingDetailPayBtn,
          billingDetailPaymentDetailCard, billingDetailPaymentReqLabel, billingDetailPaymentReqTV,
          binding_billingDetailProgress, billingDetailRootLayout, billingDetailToolbar,
          billingDetailToolbarText);
    }
    // Only reached by a break. getResourceName turns the last assigned id into a readable name,
    // such as package:id/billingDetailPayBtn, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
