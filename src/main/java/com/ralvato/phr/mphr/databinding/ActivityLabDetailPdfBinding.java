/*
 * Binds the activity_lab_detail_pdf layout. It shows a PDF viewer with back and share buttons in a
 * toolbar, plus three included layouts for error, no-data and loading states. Both inflate
 * overloads pass the new tree to bind. bind looks up each id in field order, wraps each include's
 * root in its own binding type, and takes the root itself as the main layout. Every lookup must
 * succeed before the private constructor runs; otherwise bind throws with the resource name of the
 * first missing id.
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

@SuppressWarnings("ALL")
public final class ActivityLabDetailPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton labDetailPDFBackBtn;

  /**
   * Nested binding for the included error page. Its inner views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutErrorPageBinding labDetailPDFErrorPage;

  @NonNull
  public final LayoutNoDataBinding labDetailPDFNoDataTV;

  /**
   * Renderer view from the com.rajat.pdfviewer library, bound by id like any other child.
   */
  @NonNull
  public final PdfRendererView labDetailPDFPDFViewer;

  @NonNull
  public final LayoutProgressBarBinding labDetailPDFProgress;

  @NonNull
  public final ImageButton labDetailPDFShareBtn;

  @NonNull
  public final Toolbar labDetailPDFToolbar;

  @NonNull
  public final TextView labDetailPDFToolbarText;

  /**
   * The root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout labDetailPdfMainLayout;

  private ActivityLabDetailPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton labDetailPDFBackBtn,
      @NonNull LayoutErrorPageBinding labDetailPDFErrorPage,
      @NonNull LayoutNoDataBinding labDetailPDFNoDataTV,
      @NonNull PdfRendererView labDetailPDFPDFViewer,
      @NonNull LayoutProgressBarBinding labDetailPDFProgress,
      @NonNull ImageButton labDetailPDFShareBtn, @NonNull Toolbar labDetailPDFToolbar,
      @NonNull TextView labDetailPDFToolbarText,
      @NonNull ConstraintLayout labDetailPdfMainLayout) {
    this.rootView = rootView;
    this.labDetailPDFBackBtn = labDetailPDFBackBtn;
    this.labDetailPDFErrorPage = labDetailPDFErrorPage;
    this.labDetailPDFNoDataTV = labDetailPDFNoDataTV;
    this.labDetailPDFPDFViewer = labDetailPDFPDFViewer;
    this.labDetailPDFProgress = labDetailPDFProgress;
    this.labDetailPDFShareBtn = labDetailPDFShareBtn;
    this.labDetailPDFToolbar = labDetailPDFToolbar;
    this.labDetailPDFToolbarText = labDetailPDFToolbarText;
    this.labDetailPdfMainLayout = labDetailPdfMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabDetailPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabDetailPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked. Attaching requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_lab_detail_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabDetailPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.labDetailPDFBackBtn;
      ImageButton labDetailPDFBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFBackBtn == null) {
        break missingId;
      }

      id = R.id.labDetailPDFErrorPage;
      // Fetched as a plain View because the include's root type is left to the nested binding that
      // wraps it next.
      View labDetailPDFErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFErrorPage == null) {
        break missingId;
      }
      // Reached only for a non-null include, so this method never passes null to the nested bind.
      LayoutErrorPageBinding binding_labDetailPDFErrorPage = LayoutErrorPageBinding.bind(labDetailPDFErrorPage);

      id = R.id.labDetailPDFNoDataTV;
      View labDetailPDFNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_labDetailPDFNoDataTV = LayoutNoDataBinding.bind(labDetailPDFNoDataTV);

      id = R.id.labDetailPDFPDFViewer;
      // The generic lookup result is assigned to PdfRendererView. A view of another type under
      // this id would fail with ClassCastException rather than with the missing-view error.
      PdfRendererView labDetailPDFPDFViewer = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFPDFViewer == null) {
        break missingId;
      }

      id = R.id.labDetailPDFProgress;
      View labDetailPDFProgress = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFProgress == null) {
        break missingId;
      }
      // The progress include is wrapped the same way. It is checked before the share button, so if
      // both are missing, the progress id is the one reported.
      LayoutProgressBarBinding binding_labDetailPDFProgress = LayoutProgressBarBinding.bind(labDetailPDFProgress);

      id = R.id.labDetailPDFShareBtn;
      ImageButton labDetailPDFShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFShareBtn == null) {
        break missingId;
      }

      id = R.id.labDetailPDFToolbar;
      Toolbar labDetailPDFToolbar = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFToolbar == null) {
        break missingId;
      }

      id = R.id.labDetailPDFToolbarText;
      TextView labDetailPDFToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (labDetailPDFToolbarText == null) {
        break missingId;
      }

      // Taken by casting the root after every lookup passed; no id is needed for it.
      ConstraintLayout labDetailPdfMainLayout = (ConstraintLayout) rootView;

      // Back and share are both ImageButtons in this argument list. Swapping them would compile
      // yet wire each field to the other button.
      return new ActivityLabDetailPdfBinding((ConstraintLayout) rootView, labDetailPDFBackBtn,
          binding_labDetailPDFErrorPage, binding_labDetailPDFNoDataTV, labDetailPDFPDFViewer,
          binding_labDetailPDFProgress, labDetailPDFShareBtn, labDetailPDFToolbar,
          labDetailPDFToolbarText, labDetailPdfMainLayout);
    }
    // For example, if both the share button and the toolbar text are absent, the share button is
    // tried first, so its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
