/*
 * Gives typed access to the views of the activity_useful_info_list layout: a list, a
 * swipe-to-refresh container, and error, empty and progress sub-layouts. The inflate overloads
 * build the tree and pass its root to bind. bind checks each required view by id and wraps the
 * three sub-layout views in their own binding classes. It either returns one object holding
 * everything or throws, naming the first view not found. The root must be a ConstraintLayout.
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

public final class ActivityUsefulInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton usefulInfoListBackBtn;

  @NonNull
  public final ConstraintLayout usefulInfoListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding usefulInfoListErrorPage;

  @NonNull
  public final ImageView usefulInfoListHPBg;

  @NonNull
  public final LayoutNoDataBinding usefulInfoListListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding usefulInfoListListProgress;

  @NonNull
  public final RecyclerView usefulInfoListListRV;

  @NonNull
  public final SwipeRefreshLayout usefulInfoListListSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout usefulInfoListMainLayout;

  @NonNull
  public final Toolbar usefulInfoListToolbar;

  @NonNull
  public final TextView usefulInfoListToolbarText;

  private ActivityUsefulInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton usefulInfoListBackBtn,
      @NonNull ConstraintLayout usefulInfoListBgLayout,
      @NonNull LayoutErrorPageBinding usefulInfoListErrorPage, @NonNull ImageView usefulInfoListHPBg,
      @NonNull LayoutNoDataBinding usefulInfoListListNoDataTV,
      @NonNull LayoutProgressBarBinding usefulInfoListListProgress,
      @NonNull RecyclerView usefulInfoListListRV,
      @NonNull SwipeRefreshLayout usefulInfoListListSwipeRefreshLayout,
      @NonNull ConstraintLayout usefulInfoListMainLayout, @NonNull Toolbar usefulInfoListToolbar,
      @NonNull TextView usefulInfoListToolbarText) {
    this.rootView = rootView;
    this.usefulInfoListBackBtn = usefulInfoListBackBtn;
    this.usefulInfoListBgLayout = usefulInfoListBgLayout;
    this.usefulInfoListErrorPage = usefulInfoListErrorPage;
    this.usefulInfoListHPBg = usefulInfoListHPBg;
    this.usefulInfoListListNoDataTV = usefulInfoListListNoDataTV;
    this.usefulInfoListListProgress = usefulInfoListListProgress;
    this.usefulInfoListListRV = usefulInfoListListRV;
    this.usefulInfoListListSwipeRefreshLayout = usefulInfoListListSwipeRefreshLayout;
    this.usefulInfoListMainLayout = usefulInfoListMainLayout;
    this.usefulInfoListToolbar = usefulInfoListToolbar;
    this.usefulInfoListToolbarText = usefulInfoListToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of the flag. attachToParent true is honoured by
    // the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_useful_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulInfoListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the block is left by break, it identifies the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.usefulInfoListBackBtn;
      ImageButton usefulInfoListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListBackBtn == null) {
        break missingId;
      }

      id = R.id.usefulInfoListBgLayout;
      ConstraintLayout usefulInfoListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListBgLayout == null) {
        break missingId;
      }

      id = R.id.usefulInfoListErrorPage;
      // Lookups for the three sub-layouts return a plain View, which is then wrapped by that
      // layout's own bind; the fields store the wrappers.
      View usefulInfoListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_usefulInfoListErrorPage = LayoutErrorPageBinding.bind(usefulInfoListErrorPage);

      id = R.id.usefulInfoListHPBg;
      ImageView usefulInfoListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListHPBg == null) {
        break missingId;
      }

      id = R.id.usefulInfoListListNoDataTV;
      View usefulInfoListListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListListNoDataTV == null) {
        break missingId;
      }
      // The no-data view becomes a LayoutNoDataBinding; as with the others, its lookup must
      // succeed before the wrapper is made.
      LayoutNoDataBinding binding_usefulInfoListListNoDataTV = LayoutNoDataBinding.bind(usefulInfoListListNoDataTV);

      id = R.id.usefulInfoListListProgress;
      View usefulInfoListListProgress = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_usefulInfoListListProgress = LayoutProgressBarBinding.bind(usefulInfoListListProgress);

      id = R.id.usefulInfoListListRV;
      RecyclerView usefulInfoListListRV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListListRV == null) {
        break missingId;
      }

      id = R.id.usefulInfoListListSwipeRefreshLayout;
      SwipeRefreshLayout usefulInfoListListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListListSwipeRefreshLayout == null) {
        break missingId;
      }

      // Sits between lookups but does no search: the root itself is cast, and only a root of
      // another type can fail here, with ClassCastException.
      ConstraintLayout usefulInfoListMainLayout = (ConstraintLayout) rootView;

      id = R.id.usefulInfoListToolbar;
      Toolbar usefulInfoListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListToolbar == null) {
        break missingId;
      }

      id = R.id.usefulInfoListToolbarText;
      TextView usefulInfoListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoListToolbarText == null) {
        break missingId;
      }

      // Reached only when all ten lookups have passed. The root is passed both as rootView and,
      // through the cast above, as usefulInfoListMainLayout.
      return new ActivityUsefulInfoListBinding((ConstraintLayout) rootView, usefulInfoListBackBtn,
          usefulInfoListBgLayout, binding_usefulInfoListErrorPage, usefulInfoListHPBg,
          binding_usefulInfoListListNoDataTV, binding_usefulInfoListListProgress,
          usefulInfoListListRV, usefulInfoListListSwipeRefreshLayout, usefulInfoListMainLayout,
          usefulInfoListToolbar, usefulInfoListToolbarText);
    }
    // Example: if the RecyclerView is absent, the checks before it pass, id is
    // R.id.usefulInfoListListRV, and its resource name ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
