/*
 * Gives typed access to the member list layout, R.layout.fragment_member_list. Its root is a
 * SwipeRefreshLayout around a background layout, a RecyclerView and three included layouts. bind
 * finds six children in order, wrapping the error page, no-data and progress views in nested
 * bindings as it goes. It then stores the root both as rootView and as
 * aboutMemberListSwipeRefreshLayout. inflate creates the tree, may attach it to a parent, and then
 * defers to bind.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentMemberListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout aboutMemberListBgLayout;

  /**
   * Nested binding for the included error page; its own fields give the views inside it.
   */
  @NonNull
  public final LayoutErrorPageBinding aboutMemberListErrorPageLayout;

  @NonNull
  public final ImageView aboutMemberListHPBg;

  /**
   * A nested binding over an included view, not a view itself.
   */
  @NonNull
  public final LayoutNoDataBinding aboutMemberListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding aboutMemberListProgress;

  @NonNull
  public final RecyclerView aboutMemberListRV;

  /**
   * Points at the root, the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout aboutMemberListSwipeRefreshLayout;

  private FragmentMemberListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout aboutMemberListBgLayout,
      @NonNull LayoutErrorPageBinding aboutMemberListErrorPageLayout,
      @NonNull ImageView aboutMemberListHPBg,
      @NonNull LayoutNoDataBinding aboutMemberListNoDataTV,
      @NonNull LayoutProgressBarBinding aboutMemberListProgress,
      @NonNull RecyclerView aboutMemberListRV,
      @NonNull SwipeRefreshLayout aboutMemberListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.aboutMemberListBgLayout = aboutMemberListBgLayout;
    this.aboutMemberListErrorPageLayout = aboutMemberListErrorPageLayout;
    this.aboutMemberListHPBg = aboutMemberListHPBg;
    this.aboutMemberListNoDataTV = aboutMemberListNoDataTV;
    this.aboutMemberListProgress = aboutMemberListProgress;
    this.aboutMemberListRV = aboutMemberListRV;
    this.aboutMemberListSwipeRefreshLayout = aboutMemberListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; false prevents an automatic attach so that the
    // explicit addView below is the only one.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    // Needs a non-null parent when true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.aboutMemberListBgLayout;
      // findChildViewById searches below rootView and never matches the root itself.
      ConstraintLayout aboutMemberListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListBgLayout == null) {
        break missingId;
      }

      id = R.id.aboutMemberListErrorPageLayout;
      View aboutMemberListErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListErrorPageLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutErrorPageBinding.bind always gets a real
      // view; errors from its own lookups come from that class.
      LayoutErrorPageBinding binding_aboutMemberListErrorPageLayout = LayoutErrorPageBinding.bind(aboutMemberListErrorPageLayout);

      id = R.id.aboutMemberListHPBg;
      ImageView aboutMemberListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListHPBg == null) {
        break missingId;
      }

      id = R.id.aboutMemberListNoDataTV;
      View aboutMemberListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListNoDataTV == null) {
        break missingId;
      }
      // Nested bind for the no-data include, run before the progress lookup, so its failures come
      // first.
      LayoutNoDataBinding binding_aboutMemberListNoDataTV = LayoutNoDataBinding.bind(aboutMemberListNoDataTV);

      id = R.id.aboutMemberListProgress;
      View aboutMemberListProgress = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListProgress == null) {
        break missingId;
      }
      // Progress include wrapped the same way; its inner views are reached through
      // LayoutProgressBarBinding.
      LayoutProgressBarBinding binding_aboutMemberListProgress = LayoutProgressBarBinding.bind(aboutMemberListProgress);

      id = R.id.aboutMemberListRV;
      RecyclerView aboutMemberListRV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListRV == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById skips it; a root of another class
      // throws ClassCastException here.
      SwipeRefreshLayout aboutMemberListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMemberListBinding((SwipeRefreshLayout) rootView,
          aboutMemberListBgLayout, binding_aboutMemberListErrorPageLayout, aboutMemberListHPBg,
          binding_aboutMemberListNoDataTV, binding_aboutMemberListProgress, aboutMemberListRV,
          aboutMemberListSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if aboutMemberListRV alone is missing, id still holds R.id.aboutMemberListRV, so
    // the message names it after the three nested bindings have already succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
