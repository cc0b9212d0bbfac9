/*
 * Gives typed access to the views of the lab-detail graph screen, including a LineChart, so
 * callers need no findViewById calls. An instance comes from one of the two inflate methods, which
 * build the layout and pass its root to bind, or from calling bind directly on a root that is
 * already inflated. bind finds each required child by id and wraps the three included layouts in
 * their own binding classes. It builds the instance only when every lookup succeeds, and otherwise
 * throws with the first missing id. The fields are final and set once in the private constructor,
 * so a binding never changes which views it refers to.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityLabDetailsGraphBinding implements ViewBinding {
  /**
   * The inflated root. It stays private and is exposed through getRoot, and it is the same object
   * that is stored in labResultMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView labDetailScroll;

  @NonNull
  public final ImageButton labResultDetailBackBtn;

  @NonNull
  public final CardView labResultDetailCV;

  @NonNull
  public final LineChart labResultDetailChart;

  /**
   * Included layouts such as this one are held as their own binding objects, not as plain Views.
   * Their inner views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutErrorPageBinding labResultDetailErrorPage;

  @NonNull
  public final LinearLayout labResultDetailLL;

  @NonNull
  public final LayoutNoDataBinding labResultDetailNoDataTV;

  @NonNull
  public final ProgressBarForWhiteBgBinding labResultDetailProgress;

  @NonNull
  public final TextView labResultDetailReferenceTV;

  @NonNull
  public final View labResultDetailSeparator;

  @NonNull
  public final TextView labResultDetailTV;

  @NonNull
  public final Toolbar labResultDetailToolbar;

  @NonNull
  public final TextView labResultDetailToolbarTxtTV;

  /**
   * Not looked up by id. bind casts the root itself into this field, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout labResultMainLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null before calling it.
   */
  private ActivityLabDetailsGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView labDetailScroll, @NonNull ImageButton labResultDetailBackBtn,
      @NonNull CardView labResultDetailCV, @NonNull LineChart labResultDetailChart,
      @NonNull LayoutErrorPageBinding labResultDetailErrorPage,
      @NonNull LinearLayout labResultDetailLL, @NonNull LayoutNoDataBinding labResultDetailNoDataTV,
      @NonNull ProgressBarForWhiteBgBinding labResultDetailProgress,
      @NonNull TextView labResultDetailReferenceTV, @NonNull View labResultDetailSeparator,
      @NonNull TextView labResultDetailTV, @NonNull Toolbar labResultDetailToolbar,
      @NonNull TextView labResultDetailToolbarTxtTV,
      @NonNull ConstraintLayout labResultMainLayout) {
    this.rootView = rootView;
    this.labDetailScroll = labDetailScroll;
    this.labResultDetailBackBtn = labResultDetailBackBtn;
    this.labResultDetailCV = labResultDetailCV;
    this.labResultDetailChart = labResultDetailChart;
    this.labResultDetailErrorPage = labResultDetailErrorPage;
    this.labResultDetailLL = labResultDetailLL;
    this.labResultDetailNoDataTV = labResultDetailNoDataTV;
    this.labResultDetailProgress = labResultDetailProgress;
    this.labResultDetailReferenceTV = labResultDetailReferenceTV;
    this.labResultDetailSeparator = labResultDetailSeparator;
    this.labResultDetailTV = labResultDetailTV;
    this.labResultDetailToolbar = labResultDetailToolbar;
    this.labResultDetailToolbarTxtTV = labResultDetailToolbarTxtTV;
    this.labResultMainLayout = labResultMainLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityLabDetailsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabDetailsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always refused here. Adding the view to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_lab_details_graph, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabDetailsGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after the block,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.labDetailScroll;
      NestedScrollView labDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (labDetailScroll == null) {
        break missingId;
      }

      id = R.id.labResultDetailBackBtn;
      ImageButton labResultDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.labResultDetailCV;
      CardView labResultDetailCV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailCV == null) {
        break missingId;
      }

      id = R.id.labResultDetailChart;
      LineChart labResultDetailChart = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailChart == null) {
        break missingId;
      }

      id = R.id.labResultDetailErrorPage;
      View labResultDetailErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailErrorPage == null) {
        break missingId;
      }
      // The included error page's root is handed to LayoutErrorPageBinding.bind, so the field
      // exposes that layout through its binding type.
      LayoutErrorPageBinding binding_labResultDetailErrorPage = LayoutErrorPageBinding.bind(labResultDetailErrorPage);

      id = R.id.labResultDetailLL;
      LinearLayout labResultDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailLL == null) {
        break missingId;
      }

      id = R.id.labResultDetailNoDataTV;
      View labResultDetailNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_labResultDetailNoDataTV = LayoutNoDataBinding.bind(labResultDetailNoDataTV);

      id = R.id.labResultDetailProgress;
      View labResultDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_labResultDetailProgress = ProgressBarForWhiteBgBinding.bind(labResultDetailProgress);

      id = R.id.labResultDetailReferenceTV;
      TextView labResultDetailReferenceTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailReferenceTV == null) {
        break missingId;
      }

      id = R.id.labResultDetailSeparator;
      View labResultDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailSeparator == null) {
        break missingId;
      }

      id = R.id.labResultDetailTV;
      TextView labResultDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailTV == null) {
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

      // Cast without a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-id message.
      ConstraintLayout labResultMainLayout = (ConstraintLayout) rootView;

      return new ActivityLabDetailsGraphBinding((ConstraintLayout) rootView, labDetailScroll,
          labResultDetailBackBtn, labResultDetailCV, labResultDetailChart,
          binding_labResultDetailErrorPage, labResultDetailLL, binding_labResultDetailNoDataTV,
          binding_labResultDetailProgress, labResultDetailReferenceTV, labResultDetailSeparator,
          labResultDetailTV, labResultDetailToolbar, labResultDetailToolbarTxtTV,
          labResultMainLayout);
    }
    // Reached only through a break, so id names the first lookup that failed in the order above.
    // For example, if the scroll view and back button exist but labResultDetailCV does not, the
    // message ends with that id's resource name, in the package:id/labResultDetailCV form returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
