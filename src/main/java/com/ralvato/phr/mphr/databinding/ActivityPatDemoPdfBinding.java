/*
 * Binds the PDF screen's layout to typed fields: inflate builds the activity_pat_demo_pdf tree and
 * passes its root to bind, which finds the buttons, toolbar, text and PDF viewer by id. Two
 * included sub-layouts are found as plain views and wrapped by their own binding classes. The main
 * layout field is the root itself. bind throws on the first missing view, so a binding is only
 * built when every lookup succeeds.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.rajat.pdfviewer.PdfRendererView;

public final class ActivityPatDemoPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton patDemoPDFBackBtn;

  @NonNull
  public final ImageButton patDemoPDFDownloadBtn;

  /**
   * Holds a nested binding rather than a view, so callers reach the included error page's children
   * through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding patDemoPDFErrorPage;

  /**
   * Always the same object that getRoot returns, because bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout patDemoPDFMainLayout;

  @NonNull
  public final PdfRendererView patDemoPDFPDFViewer;

  @NonNull
  public final LayoutProgressBarBinding patDemoPDFProgress;

  @NonNull
  public final ImageButton patDemoPDFShareBtn;

  @NonNull
  public final Toolbar patDemoPDFToolbar;

  @NonNull
  public final TextView patDemoPDFToolbarText;

  private ActivityPatDemoPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton patDemoPDFBackBtn, @NonNull ImageButton patDemoPDFDownloadBtn,
      @NonNull LayoutErrorPageBinding patDemoPDFErrorPage,
      @NonNull ConstraintLayout patDemoPDFMainLayout, @NonNull PdfRendererView patDemoPDFPDFViewer,
      @NonNull LayoutProgressBarBinding patDemoPDFProgress,
      @NonNull ImageButton patDemoPDFShareBtn, @NonNull Toolbar patDemoPDFToolbar,
      @NonNull TextView patDemoPDFToolbarText) {
    this.rootView = rootView;
    this.patDemoPDFBackBtn = patDemoPDFBackBtn;
    this.patDemoPDFDownloadBtn = patDemoPDFDownloadBtn;
    this.patDemoPDFErrorPage = patDemoPDFErrorPage;
    this.patDemoPDFMainLayout = patDemoPDFMainLayout;
    this.patDemoPDFPDFViewer = patDemoPDFPDFViewer;
    this.patDemoPDFProgress = patDemoPDFProgress;
    this.patDemoPDFShareBtn = patDemoPDFShareBtn;
    this.patDemoPDFToolbar = patDemoPDFToolbar;
    this.patDemoPDFToolbarText = patDemoPDFToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatDemoPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatDemoPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent; parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pat_demo_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatDemoPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.patDemoPDFBackBtn;
      ImageButton patDemoPDFBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFBackBtn == null) {
        break missingId;
      }

      id = R.id.patDemoPDFDownloadBtn;
      ImageButton patDemoPDFDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFDownloadBtn == null) {
        break missingId;
      }

      id = R.id.patDemoPDFErrorPage;
      // The include's root view is found first; only when it exists is it passed to
      // LayoutErrorPageBinding.bind, and anything that call throws propagates out of this method.
      View patDemoPDFErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_patDemoPDFErrorPage = LayoutErrorPageBinding.bind(patDemoPDFErrorPage);

      // findChildViewById never matches the root, and this layout's main view is the root, so it
      // is cast directly instead of searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout patDemoPDFMainLayout = (ConstraintLayout) rootView;

      id = R.id.patDemoPDFPDFViewer;
      PdfRendererView patDemoPDFPDFViewer = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFPDFViewer == null) {
        break missingId;
      }

      id = R.id.patDemoPDFProgress;
      View patDemoPDFProgress = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFProgress == null) {
        break missingId;
      }
      // Like the error page, the progress include is wrapped in its own binding so its inner views
      // are typed.
      LayoutProgressBarBinding binding_patDemoPDFProgress = LayoutProgressBarBinding.bind(patDemoPDFProgress);

      id = R.id.patDemoPDFShareBtn;
      ImageButton patDemoPDFShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFShareBtn == null) {
        break missingId;
      }

      id = R.id.patDemoPDFToolbar;
      Toolbar patDemoPDFToolbar = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFToolbar == null) {
        break missingId;
      }

      id = R.id.patDemoPDFToolbarText;
      TextView patDemoPDFToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (patDemoPDFToolbarText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as patDemoPDFMainLayout, so both
      // fields refer to the same ConstraintLayout.
      return new ActivityPatDemoPdfBinding((ConstraintLayout) rootView, patDemoPDFBackBtn,
          patDemoPDFDownloadBtn, binding_patDemoPDFErrorPage, patDemoPDFMainLayout,
          patDemoPDFPDFViewer, binding_patDemoPDFProgress, patDemoPDFShareBtn, patDemoPDFToolbar,
          patDemoPDFToolbarText);
    }
    // Names the first missing view by its resource name; for example, an absent share button
    // yields a message ending in id/patDemoPDFShareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
