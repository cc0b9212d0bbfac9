/*
 * Binds the activity_insurance_list layout, which mixes plain views with three included
 * sub-layouts. bind looks up each required id under the root in field order. For the error page,
 * no-data and progress includes, it first finds the included view, then wraps it in that include's
 * own binding type, so callers reach those children through nested bindings. The main layout field
 * is the root itself, taken after all lookups. An absent id stops bind with an exception naming
 * it; otherwise the private constructor stores every reference once.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

@SuppressWarnings("ALL")
public final class ActivityInsuranceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout insuranceInfoCV;

  @NonNull
  public final FloatingActionButton insuranceListAddFab;

  @NonNull
  public final ImageButton insuranceListBackBtn;

  @NonNull
  public final ImageButton insuranceListDeleteBtn;

  /**
   * Held as a binding for the included error page rather than as a raw view. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding insuranceListErrorPage;

  @NonNull
  public final ImageView insuranceListHPBg;

  @NonNull
  public final ConstraintLayout insuranceListHPBgLayout;

  @NonNull
  public final LayoutNoDataBinding insuranceListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding insuranceListProgress;

  @NonNull
  public final RecyclerView insuranceListRV;

  @NonNull
  public final SwipeRefreshLayout insuranceListSwipeRefreshLayout;

  @NonNull
  public final Toolbar insuranceListToolbar;

  @NonNull
  public final TextView insuranceListToolbarText;

  /**
   * The root ConstraintLayout again, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout insuranceMainLayout;

  private ActivityInsuranceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout insuranceInfoCV, @NonNull FloatingActionButton insuranceListAddFab,
      @NonNull ImageButton insuranceListBackBtn, @NonNull ImageButton insuranceListDeleteBtn,
      @NonNull LayoutErrorPageBinding insuranceListErrorPage,
      @NonNull ImageView insuranceListHPBg,
      @NonNull ConstraintLayout insuranceListHPBgLayout,
      @NonNull LayoutNoDataBinding insuranceListNoDataTV,
      @NonNull LayoutProgressBarBinding insuranceListProgress,
      @NonNull RecyclerView insuranceListRV,
      @NonNull SwipeRefreshLayout insuranceListSwipeRefreshLayout,
      @NonNull Toolbar insuranceListToolbar, @NonNull TextView insuranceListToolbarText,
      @NonNull ConstraintLayout insuranceMainLayout) {
    this.rootView = rootView;
    this.insuranceInfoCV = insuranceInfoCV;
    this.insuranceListAddFab = insuranceListAddFab;
    this.insuranceListBackBtn = insuranceListBackBtn;
    this.insuranceListDeleteBtn = insuranceListDeleteBtn;
    this.insuranceListErrorPage = insuranceListErrorPage;
    this.insuranceListHPBg = insuranceListHPBg;
    this.insuranceListHPBgLayout = insuranceListHPBgLayout;
    this.insuranceListNoDataTV = insuranceListNoDataTV;
    this.insuranceListProgress = insuranceListProgress;
    this.insuranceListRV = insuranceListRV;
    this.insuranceListSwipeRefreshLayout = insuranceListSwipeRefreshLayout;
    this.insuranceListToolbar = insuranceListToolbar;
    this.insuranceListToolbarText = insuranceListToolbarText;
    this.insuranceMainLayout = insuranceMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added explicitly only when attachToParent is true. A null
    // parent with that flag fails on addView.
    View root = inflater.inflate(R.layout.activity_insurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.insuranceInfoCV;
      FrameLayout insuranceInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoCV == null) {
        break missingId;
      }

      id = R.id.insuranceListAddFab;
      FloatingActionButton insuranceListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListAddFab == null) {
        break missingId;
      }

      id = R.id.insuranceListBackBtn;
      ImageButton insuranceListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListBackBtn == null) {
        break missingId;
      }

      id = R.id.insuranceListDeleteBtn;
      ImageButton insuranceListDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListDeleteBtn == null) {
        break missingId;
      }

      id = R.id.insuranceListErrorPage;
      // Looked up as a plain View because only the include's root is needed here. Its typed
      // children come from the nested bind that follows.
      View insuranceListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListErrorPage == null) {
        break missingId;
      }
      // Runs only once the include itself was found, so the nested bind gets a non-null view. The
      // id recorded at this point is the include's id, not the id of any view inside it.
      LayoutErrorPageBinding binding_insuranceListErrorPage = LayoutErrorPageBinding.bind(insuranceListErrorPage);

      id = R.id.insuranceListHPBg;
      ImageView insuranceListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListHPBg == null) {
        break missingId;
      }

      id = R.id.insuranceListHPBgLayout;
      ConstraintLayout insuranceListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.insuranceListNoDataTV;
      // Same two-step pattern as the error page: find the included root, then wrap it in its
      // binding.
      View insuranceListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_insuranceListNoDataTV = LayoutNoDataBinding.bind(insuranceListNoDataTV);

      id = R.id.insuranceListProgress;
      View insuranceListProgress = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_insuranceListProgress = LayoutProgressBarBinding.bind(insuranceListProgress);

      id = R.id.insuranceListRV;
      RecyclerView insuranceListRV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListRV == null) {
        break missingId;
      }

      id = R.id.insuranceListSwipeRefreshLayout;
      SwipeRefreshLayout insuranceListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.insuranceListToolbar;
      Toolbar insuranceListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListToolbar == null) {
        break missingId;
      }

      id = R.id.insuranceListToolbarText;
      TextView insuranceListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListToolbarText == null) {
        break missingId;
      }

      // Taken from the root by a cast after every lookup succeeded. This field and rootView end up
      // holding the same object.
      ConstraintLayout insuranceMainLayout = (ConstraintLayout) rootView;

      // The argument order must match the constructor signature. Swapping the two ImageButtons,
      // back and delete, would still compile but would wire each field to the other button.
      return new ActivityInsuranceListBinding((ConstraintLayout) rootView, insuranceInfoCV,
          insuranceListAddFab, insuranceListBackBtn, insuranceListDeleteBtn,
          binding_insuranceListErrorPage, insuranceListHPBg, insuranceListHPBgLayout,
          binding_insuranceListNoDataTV, binding_insuranceListProgress, insuranceListRV,
          insuranceListSwipeRefreshLayout, insuranceListToolbar, insuranceListToolbarText,
          insuranceMainLayout);
    }
    // For example, if the progress include bound but insuranceListRV is absent, id holds
    // R.id.insuranceListRV and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
