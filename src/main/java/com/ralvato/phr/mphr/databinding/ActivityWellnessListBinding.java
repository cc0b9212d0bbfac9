/*
 * Gives typed access to the views of the activity_wellness_list layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind, which finds
 * each required child by id, wraps the three included sub-layouts in their own binding objects and
 * hands everything to the private constructor. The fields are final and set once, so each new view
 * tree needs a new binding. A missing child makes bind throw rather than return a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * The private constructor means instances come only from bind; getRoot and wellnessListMainLayout
 * return the same ConstraintLayout object.
 */
public final class ActivityWellnessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton wellnessListBackBtn;

  /**
   * Holds the binding object for the included error-page view, not a View itself.
   */
  @NonNull
  public final LayoutErrorPageBinding wellnessListErrorPage;

  @NonNull
  public final ConstraintLayout wellnessListMainLayout;

  @NonNull
  public final LayoutNoDataBinding wellnessListNoDataLayout;

  @NonNull
  public final ProgressBarForWhiteBgBinding wellnessListProgress;

  @NonNull
  public final RecyclerView wellnessListRV;

  @NonNull
  public final Toolbar wellnessListToolbar;

  @NonNull
  public final TextView wellnessListToolbarText;

  private ActivityWellnessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton wellnessListBackBtn, @NonNull LayoutErrorPageBinding wellnessListErrorPage,
      @NonNull ConstraintLayout wellnessListMainLayout,
      @NonNull LayoutNoDataBinding wellnessListNoDataLayout,
      @NonNull ProgressBarForWhiteBgBinding wellnessListProgress,
      @NonNull RecyclerView wellnessListRV, @NonNull Toolbar wellnessListToolbar,
      @NonNull TextView wellnessListToolbarText) {
    this.rootView = rootView;
    this.wellnessListBackBtn = wellnessListBackBtn;
    this.wellnessListErrorPage = wellnessListErrorPage;
    this.wellnessListMainLayout = wellnessListMainLayout;
    this.wellnessListNoDataLayout = wellnessListNoDataLayout;
    this.wellnessListProgress = wellnessListProgress;
    this.wellnessListRV = wellnessListRV;
    this.wellnessListToolbar = wellnessListToolbar;
    this.wellnessListToolbarText = wellnessListToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_wellness_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.wellnessListBackBtn;
      ImageButton wellnessListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListBackBtn == null) {
        break missingId;
      }

      id = R.id.wellnessListErrorPage;
      View wellnessListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListErrorPage == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in that layout's own
      // binding.
      LayoutErrorPageBinding binding_wellnessListErrorPage = LayoutErrorPageBinding.bind(wellnessListErrorPage);

      // The root itself is used here with no lookup, so the layout's root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout wellnessListMainLayout = (ConstraintLayout) rootView;

      id = R.id.wellnessListNoDataLayout;
      View wellnessListNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListNoDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_wellnessListNoDataLayout = LayoutNoDataBinding.bind(wellnessListNoDataLayout);

      id = R.id.wellnessListProgress;
      View wellnessListProgress = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_wellnessListProgress = ProgressBarForWhiteBgBinding.bind(wellnessListProgress);

      id = R.id.wellnessListRV;
      RecyclerView wellnessListRV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListRV == null) {
        break missingId;
      }

      id = R.id.wellnessListToolbar;
      Toolbar wellnessListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListToolbar == null) {
        break missingId;
      }

      id = R.id.wellnessListToolbarText;
      TextView wellnessListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListToolbarText == null) {
        break missingId;
      }

      return new ActivityWellnessListBinding((ConstraintLayout) rootView, wellnessListBackBtn,
          binding_wellnessListErrorPage, wellnessListMainLayout, binding_wellnessListNoDataLayout,
          binding_wellnessListProgress, wellnessListRV, wellnessListToolbar, wellnessListToolbarText);
    }
    // getResourceName turns the numeric id of the first view not found into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
