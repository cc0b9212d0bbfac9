/*
 * Gives typed access to the views of the lab-result detail screen: a toolbar, a RecyclerView, a
 * message card and five label/value text pairs. The inflate methods create the layout and pass its
 * root to bind, or callers may call bind directly on a root that is already inflated. bind checks
 * each required child in a fixed order and wraps the error-page and progress includes in their own
 * bindings. It builds the instance only when all lookups succeed, and otherwise throws with the
 * resource name of the first missing id. The root is stored twice, as the private rootView and as
 * labResultDetailMainLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityLabResultDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as labResultDetailMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton labResultDetailBackBtn;

  /**
   * Held as a nested binding, not a View, so the error page's own views are reached through it.
   */
  @NonNull
  public final LayoutErrorPageBinding labResultDetailErrorPage;

  /**
   * Not found by id. bind casts the root into this field, so any code that changes it is changing
   * the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout labResultDetailMainLayout;

  /**
   * Nested binding for the included progress indicator, wrapped by
   * ProgressBarForWhiteBgBinding.bind.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding labResultDetailProgress;

  /**
   * Found by id like the other children. Any adapter or layout manager must be set by the caller
   * after binding.
   */
  @NonNull
  public final RecyclerView labResultDetailRV;

  @NonNull
  public final NestedScrollView labResultDetailScroll;

  @NonNull
  public final Toolbar labResultDetailToolbar;

  @NonNull
  public final TextView labResultDetailToolbarTxtTV;

  /**
   * The message card and its two text views below are three separate required lookups, so a layout
   * without the card fails binding even if the texts are unused.
   */
  @NonNull
  public final CardView labResultMessageToPatientCard;

  @NonNull
  public final TextView labResultMessageToPatientLabel;

  @NonNull
  public final TextView labResultMessageToPatientTV;

  /**
   * Typed as TextView. Any click handling is attached to it as a plain View.
   */
  @NonNull
  public final TextView labResultViewFullReportBtn;

  /**
   * The lr fields form label/value pairs for date, interpretation, physician advice, result status
   * and reviewed by. Each half is its own required TextView, so both halves of a pair must exist
   * in the layout.
   */
  @NonNull
  public final TextView lrDateLabelTv;

  @NonNull
  public final TextView lrDateValueTv;

  @NonNull
  public final TextView lrInterpretationLabelTv;

  @NonNull
  public final TextView lrInterpretationValueTv;

  @NonNull
  public final TextView lrPhysicianAdviceLabelTv;

  @NonNull
  public final TextView lrPhysicianAdviceValueTv;

  @NonNull
  public final TextView lrResultStatusLabelTv;

  @NonNull
  public final TextView lrResultStatusValueTv;

  @NonNull
  public final TextView lrReviewedByLabelTv;

  @NonNull
  public final TextView lrReviewedByValueTv;

  /**
   * A plain View with no subtype, so only generic View methods are available on it.
   */
  @NonNull
  public final View lrVerticalDivider;

  /**
   * Private so that instances come only from bind, after all twenty-three view arguments have been
   * checked as non-null.
   */
  private ActivityLabResultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton labResultDetailBackBtn,
      @NonNull LayoutErrorPageBinding labResultDetailErrorPage,
      @NonNull ConstraintLayout labResultDetailMainLayout,
      @NonNull ProgressBarForWhiteBgBinding labResultDetailProgress,
      @NonNull RecyclerView labResultDetailRV, @NonNull NestedScrollView labResultDetailScroll,
      @NonNull Toolbar labResultDetailToolbar, @NonNull TextView labResultDetailToolbarTxtTV,
      @NonNull CardView labResultMessageToPatientCard,
      @NonNull TextView labResultMessageToPatientLabel,
      @NonNull TextView labResultMessageToPatientTV, @NonNull TextView labResultViewFullReportBtn,
      @NonNull TextView lrDateLabelTv, @NonNull TextView lrDateValueTv,
      @NonNull TextView lrInterpretationLabelTv, @NonNull TextView lrInterpretationValueTv,
      @NonNull TextView lrPhysicianAdviceLabelTv, @NonNull TextView lrPhysicianAdviceValueTv,
      @NonNull TextView lrResultStatusLabelTv, @NonNull TextView lrResultStatusValueTv,
      @NonNull TextView lrReviewedByLabelTv, @NonNull TextView lrReviewedByValueTv,
      @NonNull View lrVerticalDivider) {
    this.rootView = rootView;
    this.labResultDetailBackBtn = labResultDetailBackBtn;
    this.labResultDetailErrorPage = labResultDetailErrorPage;
    this.labResultDetailMainLayout = labResultDetailMainLayout;
    this.labResultDetailProgress = labResultDetailProgress;
    this.labResultDetailRV = labResultDetailRV;
    this.labResultDetailScroll = labResultDetailScroll;
    this.labResultDetailToolbar = labResultDetailToolbar;
    this.labResultDetailToolbarTxtTV = labResultDetailToolbarTxtTV;
    this.labResultMessageToPatientCard = labResultMessageToPatientCard;
    this.labResultMessageToPatientLabel = labResultMessageToPatientLabel;
    this.labResultMessageToPatientTV = labResultMessageToPatientTV;
    this.labResultViewFullReportBtn = labResultViewFullReportBtn;
    this.lrDateLabelTv = lrDateLabelTv;
    this.lrDateValueTv = lrDateValueTv;
    this.lrInterpretationLabelTv = lrInterpretationLabelTv;
    this.lrInterpretationValueTv = lrInterpretationValueTv;
    this.lrPhysicianAdviceLabelTv = lrPhysicianAdviceLabelTv;
    this.lrPhysicianAdviceValueTv = lrPhysicianAdviceValueTv;
    this.lrResultStatusLabelTv = lrResultStatusLabelTv;
    this.lrResultStatusValueTv = lrResultStatusValueTv;
    this.lrReviewedByLabelTv = lrReviewedByLabelTv;
    this.lrReviewedByValueTv = lrReviewedByValueTv;
    this.lrVerticalDivider = lrVerticalDivider;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and has no parent-based layout params.
   */
  @NonNull
  public static ActivityLabResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false keeps inflate returning the
    // layout's own root, which bind needs, and attachment happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_lab_result_detail, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabResultDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the constructor and reaches the exception, with id holding
    // the lookup that failed.
    missingId: {
      id = R.id.labResultDetailBackBtn;
      ImageButton labResultDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.labResultDetailErrorPage;
      View labResultDetailErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailErrorPage == null) {
        break missingId;
      }
      // Wraps the included error page, so the field holds a LayoutErrorPageBinding and not the raw
      // View found above.
      LayoutErrorPageBinding binding_labResultDetailErrorPage = LayoutErrorPageBinding.bind(labResultDetailErrorPage);

      // The root cast sits between lookups and does not assign id. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here, and later missing views such as
      // labResultDetailRV are never reported.
      ConstraintLayout labResultDetailMainLayout = (ConstraintLayout) rootView;

      id = R.id.labResultDetailProgress;
      View labResultDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailProgress == null) {
        break missingId;
      }
      // Wraps the included progress layout in its own binding type, the same way as the error
      // page.
      ProgressBarForWhiteBgBinding binding_labResultDetailProgress = ProgressBarForWhiteBgBinding.bind(labResultDetailProgress);

      id = R.id.labResultDetailRV;
      RecyclerView labResultDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailRV == null) {
        break missingId;
      }

      id = R.id.labResultDetailScroll;
      NestedScrollView labResultDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailScroll == null) {
        break missingId;
      }

      id = R.id.labResultDetailToolbar;
      Toolbar labResultDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailToolbar == null) {
        break missingId;
      }

      id = R.id.labResultDetailToolbarTxtTV;
      TextView labResultDetailToolbarTxtTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailToolbarTxtTV == null) {
        break missingId;
      }

      id = R.id.labResultMessageToPatientCard;
      CardView labResultMessageToPatientCard = ViewBindings.findChildViewById(rootView, id);
      if (labResultMessageToPatientCard == null) {
        break missingId;
      }

      id = R.id.labResultMessageToPatientLabel;
      TextView labResultMessageToPatientLabel = ViewBindings.findChildViewById(rootView, id);
      if (labResultMessageToPatientLabel == null) {
        break missingId;
      }

      id = R.id.labResultMessageToPatientTV;
      TextView labResultMessageToPatientTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultMessageToPatientTV == null) {
        break missingId;
      }

      id = R.id.labResultViewFullReportBtn;
      TextView labResultViewFullReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (labResultViewFullReportBtn == null) {
        break missingId;
      }

      id = R.id.lrDateLabelTv;
      TextView lrDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lrDateLabelTv == null) {
        break missingId;
      }

      id = R.id.lrDateValueTv;
      TextView lrDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lrDateValueTv == null) {
        break missingId;
      }

      id = R.id.lrInterpretationLabelTv;
      TextView lrInterpretationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lrInterpretationLabelTv == null) {
        break missingId;
      }

      id = R.id.lrInterpretationValueTv;
      TextView lrInterpretationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lrInterpretationValueTv == null) {
        break missingId;
      }

      id = R.id.lrPhysicianAdviceLabelTv;
      TextView lrPhysicianAdviceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lrPhysicianAdviceLabelTv == null) {
        break missingId;
      }

      id = R.id.lrPhysicianAdviceValueTv;
      TextView lrPhysicianAdviceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lrPhysicianAdviceValueTv == null) {
        break missingId;
      }

      id = R.id.lrResultStatusLabelTv;
      TextView lrResultStatusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lrResultStatusLabelTv == null) {
        break missingId;
      }

      id = R.id.lrResultStatusValueTv;
      TextView lrResultStatusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lrResultStatusValueTv == null) {
        break missingId;
      }

      id = R.id.lrReviewedByLabelTv;
      TextView lrReviewedByLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lrReviewedByLabelTv == null) {
        break missingId;
      }

      id = R.id.lrReviewedByValueTv;
      TextView lrReviewedByValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lrReviewedByValueTv == null) {
        break missingId;
      }

      id = R.id.lrVerticalDivider;
      View lrVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (lrVerticalDivider == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, because each one either passed its null
      // check or is the cast root.
      return new ActivityLabResultDetailBinding((ConstraintLayout) rootView, labResultDetailBackBtn,
          binding_labResultDetailErrorPage, labResultDetailMainLayout,
          binding_labResultDetailProgress, labResultDetailRV, labResultDetailScroll,
          labResultDetailToolbar, labResultDetailToolbarTxtTV, labResultMessageToPatientCard,
          labResultMessageToPatientLabel, labResultMessageToPatientTV, labResultViewFullReportBtn,
          lrDateLabelTv, lrDateValueTv, lrInterpretationLabelTv, lrInterpretationValueTv,
          lrPhysicianAdviceLabelTv, lrPhysicianAdviceValueTv, lrResultStatusLabelTv,
          lrResultStatusValueTv, lrReviewedByLabelTv, lrReviewedByValueTv, lrVerticalDivider);
    }
    // Only the break path reaches this line. For example, if the back button and error page are
    // found but labResultDetailProgress is missing, id still equals R.id.labResultDetailProgress.
    // The message then ends with its resource name, such as package:id/labResultDetailProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
