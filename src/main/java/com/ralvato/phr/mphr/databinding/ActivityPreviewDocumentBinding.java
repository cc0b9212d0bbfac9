/*
 * Binds the document preview screen's layout to typed fields: a toolbar with back, download and
 * share buttons, an image inside a card, a PDF viewer from the pdfviewer library, and included
 * progress, no-data and error layouts. inflate builds the layout and hands it to bind. bind
 * resolves each required view in a fixed order, wraps each included layout in its own binding, and
 * only then calls the private constructor. A missing view stops the process with a
 * NullPointerException naming its id, so callers never get a partly filled object.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityPreviewDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton previewDocumentBackBtn;

  @NonNull
  public final ImageButton previewDocumentDownloadBtn;

  /**
   * Binding for the included error page rather than the raw View; widgets inside it are reached
   * through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding previewDocumentErrorPage;

  @NonNull
  public final ImageView previewDocumentImg;

  @NonNull
  public final CardView previewDocumentImgLayout;

  @NonNull
  public final ConstraintLayout previewDocumentMainLayout;

  @NonNull
  public final LayoutNoDataBinding previewDocumentNoDataLayout;

  /**
   * Library view that renders PDF pages; it is looked up and stored here like any other child.
   */
  @NonNull
  public final PdfRendererView previewDocumentPDFViewer;

  /**
   * Binding for the included progress layout, held as a binding for the same reason as the error
   * page.
   */
  @NonNull
  public final LayoutProgressBarBinding previewDocumentProgress;

  @NonNull
  public final ImageButton previewDocumentShareBtn;

  @NonNull
  public final Toolbar previewDocumentToolbar;

  @NonNull
  public final TextView previewDocumentToolbarText;

  /**
   * Private so that only bind, after checking every view, can create an instance; each argument is
   * therefore non-null.
   */
  private ActivityPreviewDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton previewDocumentBackBtn,
      @NonNull ImageButton previewDocumentDownloadBtn,
      @NonNull LayoutErrorPageBinding previewDocumentErrorPage,
      @NonNull ImageView previewDocumentImg, @NonNull CardView previewDocumentImgLayout,
      @NonNull ConstraintLayout previewDocumentMainLayout,
      @NonNull LayoutNoDataBinding previewDocumentNoDataLayout,
      @NonNull PdfRendererView previewDocumentPDFViewer,
      @NonNull LayoutProgressBarBinding previewDocumentProgress,
      @NonNull ImageButton previewDocumentShareBtn, @NonNull Toolbar previewDocumentToolbar,
      @NonNull TextView previewDocumentToolbarText) {
    this.rootView = rootView;
    this.previewDocumentBackBtn = previewDocumentBackBtn;
    this.previewDocumentDownloadBtn = previewDocumentDownloadBtn;
    this.previewDocumentErrorPage = previewDocumentErrorPage;
    this.previewDocumentImg = previewDocumentImg;
    this.previewDocumentImgLayout = previewDocumentImgLayout;
    this.previewDocumentMainLayout = previewDocumentMainLayout;
    this.previewDocumentNoDataLayout = previewDocumentNoDataLayout;
    this.previewDocumentPDFViewer = previewDocumentPDFViewer;
    this.previewDocumentProgress = previewDocumentProgress;
    this.previewDocumentShareBtn = previewDocumentShareBtn;
    this.previewDocumentToolbar = previewDocumentToolbar;
    this.previewDocumentToolbarText = previewDocumentToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned without parent layout params and without being
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and attaches manually; this keeps the return value as the
    // layout's own root rather than the parent. A null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_preview_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.previewDocumentBackBtn;
      // The lookup's result type is inferred from the variable, so an id that matches a view of
      // another class raises ClassCastException instead of the missing-view error.
      ImageButton previewDocumentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentBackBtn == null) {
        break missingId;
      }

      id = R.id.previewDocumentDownloadBtn;
      ImageButton previewDocumentDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentDownloadBtn == null) {
        break missingId;
      }

      id = R.id.previewDocumentErrorPage;
      View previewDocumentErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentErrorPage == null) {
        break missingId;
      }
      // The included layout is fetched as a plain View and passed to its binding's bind, which
      // takes over looking up the views inside it.
      LayoutErrorPageBinding binding_previewDocumentErrorPage = LayoutErrorPageBinding.bind(previewDocumentErrorPage);

      id = R.id.previewDocumentImg;
      ImageView previewDocumentImg = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentImg == null) {
        break missingId;
      }

      id = R.id.previewDocumentImgLayout;
      CardView previewDocumentImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentImgLayout == null) {
        break missingId;
      }

      // The root itself serves as the main layout, so it is cast, not searched for, and id is not
      // changed; a root of another class throws ClassCastException at this point.
      ConstraintLayout previewDocumentMainLayout = (ConstraintLayout) rootView;

      id = R.id.previewDocumentNoDataLayout;
      View previewDocumentNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentNoDataLayout == null) {
        break missingId;
      }
      // Same wrapping as the error page, applied to the included no-data layout.
      LayoutNoDataBinding binding_previewDocumentNoDataLayout = LayoutNoDataBinding.bind(previewDocumentNoDataLayout);

      id = R.id.previewDocumentPDFViewer;
      PdfRendererView previewDocumentPDFViewer = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentPDFViewer == null) {
        break missingId;
      }

      id = R.id.previewDocumentProgress;
      View previewDocumentProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentProgress == null) {
        break missingId;
      }
      // Same wrapping applied to the included progress layout.
      LayoutProgressBarBinding binding_previewDocumentProgress = LayoutProgressBarBinding.bind(previewDocumentProgress);

      id = R.id.previewDocumentShareBtn;
      ImageButton previewDocumentShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentShareBtn == null) {
        break missingId;
      }

      id = R.id.previewDocumentToolbar;
      Toolbar previewDocumentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentToolbar == null) {
        break missingId;
      }

      id = R.id.previewDocumentToolbarText;
      TextView previewDocumentToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (previewDocumentToolbarText == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded; the root is passed twice, once cast as
      // rootView and once as the main layout field.
      return new ActivityPreviewDocumentBinding((ConstraintLayout) rootView, previewDocumentBackBtn,
          previewDocumentDownloadBtn, binding_previewDocumentErrorPage, previewDocumentImg,
          previewDocumentImgLayout, previewDocumentMainLayout, binding_previewDocumentNoDataLayout,
          previewDocumentPDFViewer, binding_previewDocumentProgress, previewDocumentShareBtn,
          previewDocumentToolbar, previewDocumentToolbarText);
    }
    // Turns the stored id into its full resource name; if the share button were missing, the
    // message would end in ":id/previewDocumentShareBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
