/*
 * Binds the announcement-list layout to final, typed fields: a RecyclerView inside a swipe-refresh
 * container, toolbar controls, a background image, and three included sub-layouts for the error,
 * no-data and progress states. inflate builds the tree from activity_announcement_list and passes
 * its root to bind. Bind can also be called on a tree the caller already has. Bind checks ten ids
 * below the root in a fixed order, takes the root itself as the main layout, and constructs the
 * binding only if every lookup succeeds. Otherwise it throws, naming the first missing id.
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

/**
 * Fields are final and filled once, so the binding refers to one tree for its lifetime.
 */
public final class ActivityAnnouncementListBinding implements ViewBinding {
  /**
   * Returned by getRoot; announcementListMainLayout holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton announcementListBackBtn;

  @NonNull
  public final ConstraintLayout announcementListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding announcementListErrorPage;

  @NonNull
  public final ImageView announcementListHPBg;

  /**
   * Holds the included no-data layout's binding, not the view itself, so its children are reached
   * through that object.
   */
  @NonNull
  public final LayoutNoDataBinding announcementListListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding announcementListListProgress;

  @NonNull
  public final RecyclerView announcementListListRV;

  @NonNull
  public final SwipeRefreshLayout announcementListListSwipeRefreshLayout;

  /**
   * Assigned from the root during bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout announcementListMainLayout;

  @NonNull
  public final Toolbar announcementListToolbar;

  @NonNull
  public final TextView announcementListToolbarText;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAnnouncementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton announcementListBackBtn,
      @NonNull ConstraintLayout announcementListBgLayout,
      @NonNull LayoutErrorPageBinding announcementListErrorPage,
      @NonNull ImageView announcementListHPBg,
      @NonNull LayoutNoDataBinding announcementListListNoDataTV,
      @NonNull LayoutProgressBarBinding announcementListListProgress,
      @NonNull RecyclerView announcementListListRV,
      @NonNull SwipeRefreshLayout announcementListListSwipeRefreshLayout,
      @NonNull ConstraintLayout announcementListMainLayout, @NonNull Toolbar announcementListToolbar,
      @NonNull TextView announcementListToolbarText) {
    this.rootView = rootView;
    this.announcementListBackBtn = announcementListBackBtn;
    this.announcementListBgLayout = announcementListBgLayout;
    this.announcementListErrorPage = announcementListErrorPage;
    this.announcementListHPBg = announcementListHPBg;
    this.announcementListListNoDataTV = announcementListListNoDataTV;
    this.announcementListListProgress = announcementListListProgress;
    this.announcementListListRV = announcementListListRV;
    this.announcementListListSwipeRefreshLayout = announcementListListSwipeRefreshLayout;
    this.announcementListMainLayout = announcementListMainLayout;
    this.announcementListToolbar = announcementListToolbar;
    this.announcementListToolbarText = announcementListToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so the inflated root, not the parent, is returned; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_announcement_list, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block early and falls to the throw; the constructor is reached
    // only by running through the whole block.
    missingId: {
      id = R.id.announcementListBackBtn;
      ImageButton announcementListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (announcementListBackBtn == null) {
        break missingId;
      }

      id = R.id.announcementListBgLayout;
      ConstraintLayout announcementListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementListBgLayout == null) {
        break missingId;
      }

      id = R.id.announcementListErrorPage;
      View announcementListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (announcementListErrorPage == null) {
        break missingId;
      }
      // The included error page is found as a View and then bound through its own class.
      LayoutErrorPageBinding binding_announcementListErrorPage = LayoutErrorPageBinding.bind(announcementListErrorPage);

      id = R.id.announcementListHPBg;
      ImageView announcementListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (announcementListHPBg == null) {
        break missingId;
      }

      id = R.id.announcementListListNoDataTV;
      View announcementListListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (announcementListListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_announcementListListNoDataTV = LayoutNoDataBinding.bind(announcementListListNoDataTV);

      id = R.id.announcementListListProgress;
      View announcementListListProgress = ViewBindings.findChildViewById(rootView, id);
      if (announcementListListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_announcementListListProgress = LayoutProgressBarBinding.bind(announcementListListProgress);

      id = R.id.announcementListListRV;
      RecyclerView announcementListListRV = ViewBindings.findChildViewById(rootView, id);
      if (announcementListListRV == null) {
        break missingId;
      }

      id = R.id.announcementListListSwipeRefreshLayout;
      SwipeRefreshLayout announcementListListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementListListSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast here, after the swipe-refresh lookup but before the toolbar ones, so bind
      // requires a ConstraintLayout root; any other root type raises ClassCastException at this
      // point.
      ConstraintLayout announcementListMainLayout = (ConstraintLayout) rootView;

      id = R.id.announcementListToolbar;
      Toolbar announcementListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (announcementListToolbar == null) {
        break missingId;
      }

      id = R.id.announcementListToolbarText;
      TextView announcementListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (announcementListToolbarText == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views. If announcementListToolbar were missing,
      // the block would end at its check with id still set to that toolbar's id.
      return new ActivityAnnouncementListBinding((ConstraintLayout) rootView,
          announcementListBackBtn, announcementListBgLayout, binding_announcementListErrorPage,
          announcementListHPBg, binding_announcementListListNoDataTV,
          binding_announcementListListProgress, announcementListListRV,
          announcementListListSwipeRefreshLayout, announcementListMainLayout, announcementListToolbar,
          announcementListToolbarText);
    }
    // id keeps the value from the failed lookup, and getResourceName expands it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
