/*
 * Gives typed access to the views of the activity_vaccine layout. These are back and delete
 * buttons, a floating add button, a list in a swipe-to-refresh container, toolbar views, and
 * error, empty and progress sub-layouts. The inflate overloads create the tree and feed its root
 * to bind. bind looks up each view by id in a fixed order, wraps sub-layout views in their own
 * bindings, and throws for the first one it cannot find. The root must be a ConstraintLayout and
 * is also the vaccineListMainLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVaccineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton vaccineBackBtn;

  @NonNull
  public final ImageButton vaccineDeleteBtn;

  @NonNull
  public final FloatingActionButton vaccineListAddFab;

  @NonNull
  public final ConstraintLayout vaccineListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding vaccineListErrorPage;

  @NonNull
  public final ConstraintLayout vaccineListMainLayout;

  @NonNull
  public final LayoutNoDataBinding vaccineListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding vaccineListProgress;

  @NonNull
  public final RecyclerView vaccineListRV;

  @NonNull
  public final SwipeRefreshLayout vaccineListSwipeRefreshLayout;

  @NonNull
  public final Toolbar vaccineToolbar;

  @NonNull
  public final TextView vaccineToolbarText;

  @NonNull
  public final ImageView visitSummaryListHPBg;

  private ActivityVaccineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton vaccineBackBtn, @NonNull ImageButton vaccineDeleteBtn,
      @NonNull FloatingActionButton vaccineListAddFab,
      @NonNull ConstraintLayout vaccineListBgLayout,
      @NonNull LayoutErrorPageBinding vaccineListErrorPage,
      @NonNull ConstraintLayout vaccineListMainLayout,
      @NonNull LayoutNoDataBinding vaccineListNoDataTV,
      @NonNull LayoutProgressBarBinding vaccineListProgress, @NonNull RecyclerView vaccineListRV,
      @NonNull SwipeRefreshLayout vaccineListSwipeRefreshLayout, @NonNull Toolbar vaccineToolbar,
      @NonNull TextView vaccineToolbarText, @NonNull ImageView visitSummaryListHPBg) {
    this.rootView = rootView;
    this.vaccineBackBtn = vaccineBackBtn;
    this.vaccineDeleteBtn = vaccineDeleteBtn;
    this.vaccineListAddFab = vaccineListAddFab;
    this.vaccineListBgLayout = vaccineListBgLayout;
    this.vaccineListErrorPage = vaccineListErrorPage;
    this.vaccineListMainLayout = vaccineListMainLayout;
    this.vaccineListNoDataTV = vaccineListNoDataTV;
    this.vaccineListProgress = vaccineListProgress;
    this.vaccineListRV = vaccineListRV;
    this.vaccineListSwipeRefreshLayout = vaccineListSwipeRefreshLayout;
    this.vaccineToolbar = vaccineToolbar;
    this.vaccineToolbarText = vaccineToolbarText;
    this.visitSummaryListHPBg = visitSummaryListHPBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.vaccineBackBtn;
      ImageButton vaccineBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (vaccineBackBtn == null) {
        break missingId;
      }

      id = R.id.vaccineDeleteBtn;
      ImageButton vaccineDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (vaccineDeleteBtn == null) {
        break missingId;
      }

      id = R.id.vaccineListAddFab;
      // The add button is a Material FloatingActionButton. The generic lookup is typed by this
      // variable, so a view of another class at this id fails with ClassCastException on
      // assignment.
      FloatingActionButton vaccineListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListAddFab == null) {
        break missingId;
      }

      id = R.id.vaccineListBgLayout;
      ConstraintLayout vaccineListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListBgLayout == null) {
        break missingId;
      }

      id = R.id.vaccineListErrorPage;
      // Sub-layout pattern: found as a plain View, null-checked, then wrapped by
      // LayoutErrorPageBinding.bind. The no-data and progress views below follow the same steps.
      View vaccineListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_vaccineListErrorPage = LayoutErrorPageBinding.bind(vaccineListErrorPage);

      // The root itself is cast, with no search or null check. This runs before the no-data
      // lookup, so a root of the wrong type throws ClassCastException before later views are
      // checked.
      ConstraintLayout vaccineListMainLayout = (ConstraintLayout) rootView;

      id = R.id.vaccineListNoDataTV;
      View vaccineListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_vaccineListNoDataTV = LayoutNoDataBinding.bind(vaccineListNoDataTV);

      id = R.id.vaccineListProgress;
      View vaccineListProgress = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_vaccineListProgress = LayoutProgressBarBinding.bind(vaccineListProgress);

      id = R.id.vaccineListRV;
      RecyclerView vaccineListRV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListRV == null) {
        break missingId;
      }

      id = R.id.vaccineListSwipeRefreshLayout;
      SwipeRefreshLayout vaccineListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vaccineToolbar;
      Toolbar vaccineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vaccineToolbar == null) {
        break missingId;
      }

      id = R.id.vaccineToolbarText;
      TextView vaccineToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (vaccineToolbarText == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when every earlier view was found.
      id = R.id.visitSummaryListHPBg;
      ImageView visitSummaryListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListHPBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityVaccineBinding((ConstraintLayout) rootView, vaccineBackBtn,
          vaccineDeleteBtn, vaccineListAddFab, vaccineListBgLayout, binding_vaccineListErrorPage,
          vaccineListMainLayout, binding_vaccineListNoDataTV, binding_vaccineListProgress,
          vaccineListRV, vaccineListSwipeRefreshLayout, vaccineToolbar, vaccineToolbarText,
          visitSummaryListHPBg);
    }
    // The resource name of the missing id is appended to the message. For example, a layout
    // without the delete button yields a message naming the vaccineDeleteBtn id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
