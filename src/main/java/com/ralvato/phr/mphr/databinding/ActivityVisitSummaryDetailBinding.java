/*
 * Binds the visit summary detail screen's layout, which shows a PDF, to typed references. inflate
 * builds the tree from activity_visit_summary_detail and passes the root to bind. bind looks up
 * each child by id in a fixed order. Three of the children, the error page, the no-data view and
 * the progress view, are wrapped in their own binding types through those types' bind methods. The
 * main layout is the root itself. The first id bind cannot find ends the lookups with a
 * NullPointerException that names it.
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

public final class ActivityVisitSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton visitSummaryDetailBackBtn;

  /**
   * A nested binding rather than a view: callers reach the included error page's children through
   * this object, and its root through its getRoot().
   */
  @NonNull
  public final LayoutErrorPageBinding visitSummaryDetailErrorPage;

  /**
   * Always the same object as rootView, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout visitSummaryDetailMainLayout;

  @NonNull
  public final LayoutNoDataBinding visitSummaryDetailNoDataTV;

  @NonNull
  public final ImageButton visitSummaryDetailPDFShareBtn;

  /**
   * Viewer type from the com.rajat.pdfviewer library; bind only checks that a view with this id
   * exists below the root and assigns it as that type.
   */
  @NonNull
  public final PdfRendererView visitSummaryDetailPDFViewer;

  @NonNull
  public final LayoutProgressBarBinding visitSummaryDetailProgress;

  @NonNull
  public final Toolbar visitSummaryDetailToolbar;

  @NonNull
  public final TextView visitSummaryDetailToolbarText;

  private ActivityVisitSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton visitSummaryDetailBackBtn,
      @NonNull LayoutErrorPageBinding visitSummaryDetailErrorPage,
      @NonNull ConstraintLayout visitSummaryDetailMainLayout,
      @NonNull LayoutNoDataBinding visitSummaryDetailNoDataTV,
      @NonNull ImageButton visitSummaryDetailPDFShareBtn,
      @NonNull PdfRendererView visitSummaryDetailPDFViewer,
      @NonNull LayoutProgressBarBinding visitSummaryDetailProgress,
      @NonNull Toolbar visitSummaryDetailToolbar, @NonNull TextView visitSummaryDetailToolbarText) {
    this.rootView = rootView;
    this.visitSummaryDetailBackBtn = visitSummaryDetailBackBtn;
    this.visitSummaryDetailErrorPage = visitSummaryDetailErrorPage;
    this.visitSummaryDetailMainLayout = visitSummaryDetailMainLayout;
    this.visitSummaryDetailNoDataTV = visitSummaryDetailNoDataTV;
    this.visitSummaryDetailPDFShareBtn = visitSummaryDetailPDFShareBtn;
    this.visitSummaryDetailPDFViewer = visitSummaryDetailPDFViewer;
    this.visitSummaryDetailProgress = visitSummaryDetailProgress;
    this.visitSummaryDetailToolbar = visitSummaryDetailToolbar;
    this.visitSummaryDetailToolbarText = visitSummaryDetailToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with attach would return the parent and
    // bind would then search the wrong tree; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visit_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitSummaryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.visitSummaryDetailBackBtn;
      ImageButton visitSummaryDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.visitSummaryDetailErrorPage;
      // Fetched as a plain View because this method checks only that the id exists; the view's own
      // type and children are left to the nested binding.
      View visitSummaryDetailErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailErrorPage == null) {
        break missingId;
      }
      // Called right after the lookup, so anything this call throws propagates before any later id
      // is checked.
      LayoutErrorPageBinding binding_visitSummaryDetailErrorPage = LayoutErrorPageBinding.bind(visitSummaryDetailErrorPage);

      // The root is cast and reused, not looked up, so this field can never trigger the
      // missing-view error and id keeps its previous value here.
      ConstraintLayout visitSummaryDetailMainLayout = (ConstraintLayout) rootView;

      id = R.id.visitSummaryDetailNoDataTV;
      View visitSummaryDetailNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailNoDataTV == null) {
        break missingId;
      }
      // Same pattern as the error page: the found view becomes the root of a LayoutNoDataBinding,
      // which is stored in place of the raw view.
      LayoutNoDataBinding binding_visitSummaryDetailNoDataTV = LayoutNoDataBinding.bind(visitSummaryDetailNoDataTV);

      id = R.id.visitSummaryDetailPDFShareBtn;
      ImageButton visitSummaryDetailPDFShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailPDFShareBtn == null) {
        break missingId;
      }

      id = R.id.visitSummaryDetailPDFViewer;
      PdfRendererView visitSummaryDetailPDFViewer = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailPDFViewer == null) {
        break missingId;
      }

      id = R.id.visitSummaryDetailProgress;
      View visitSummaryDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailProgress == null) {
        break missingId;
      }
      // The progress view is wrapped the same way, before the toolbar lookups run.
      LayoutProgressBarBinding binding_visitSummaryDetailProgress = LayoutProgressBarBinding.bind(visitSummaryDetailProgress);

      id = R.id.visitSummaryDetailToolbar;
      Toolbar visitSummaryDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailToolbar == null) {
        break missingId;
      }

      id = R.id.visitSummaryDetailToolbarText;
      TextView visitSummaryDetailToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryDetailToolbarText == null) {
        break missingId;
      }

      // The nested bindings, not the raw views found by id, are what the constructor receives for
      // the error page, no-data view and progress view.
      return new ActivityVisitSummaryDetailBinding((ConstraintLayout) rootView,
          visitSummaryDetailBackBtn, binding_visitSummaryDetailErrorPage,
          visitSummaryDetailMainLayout, binding_visitSummaryDetailNoDataTV,
          visitSummaryDetailPDFShareBtn, visitSummaryDetailPDFViewer,
          binding_visitSummaryDetailProgress, visitSummaryDetailToolbar,
          visitSummaryDetailToolbarText);
    }
    // If visitSummaryDetailPDFViewer is missing, the message ends with
    // com.ralvato.phr.mphr:id/visitSummaryDetailPDFViewer, and the progress view and toolbar views
    // after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
