/*
 * Gives typed access to the views of the activity_useful_info_detail layout. The inflate overloads
 * build the tree and pass its root to bind. bind finds each required view by id in field order,
 * wraps the error-page and progress views in their own binding classes, and returns one object
 * holding all of them. The first view not found stops the search and is reported in a
 * NullPointerException. The root must be a ConstraintLayout and is also exposed as
 * usefulInfoDetailMainLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityUsefulInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton usefulInfoDetailBackBtn;

  @NonNull
  public final ConstraintLayout usefulInfoDetailConstraintLayout;

  @NonNull
  public final WebView usefulInfoDetailContentTV;

  @NonNull
  public final TextView usefulInfoDetailDateTV;

  @NonNull
  public final LayoutErrorPageBinding usefulInfoDetailErrorPage;

  @NonNull
  public final NestedScrollView usefulInfoDetailLayout;

  @NonNull
  public final ConstraintLayout usefulInfoDetailMainLayout;

  @NonNull
  public final LayoutProgressBarBinding usefulInfoDetailProgress;

  @NonNull
  public final TextView usefulInfoDetailSubjectTV;

  @NonNull
  public final SwipeRefreshLayout usefulInfoDetailSwipeRefreshLayout;

  @NonNull
  public final Toolbar usefulInfoDetailToolbar;

  @NonNull
  public final TextView usefulInfoDetailToolbarText;

  private ActivityUsefulInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton usefulInfoDetailBackBtn,
      @NonNull ConstraintLayout usefulInfoDetailConstraintLayout,
      @NonNull WebView usefulInfoDetailContentTV, @NonNull TextView usefulInfoDetailDateTV,
      @NonNull LayoutErrorPageBinding usefulInfoDetailErrorPage,
      @NonNull NestedScrollView usefulInfoDetailLayout,
      @NonNull ConstraintLayout usefulInfoDetailMainLayout,
      @NonNull LayoutProgressBarBinding usefulInfoDetailProgress,
      @NonNull TextView usefulInfoDetailSubjectTV,
      @NonNull SwipeRefreshLayout usefulInfoDetailSwipeRefreshLayout,
      @NonNull Toolbar usefulInfoDetailToolbar, @NonNull TextView usefulInfoDetailToolbarText) {
    this.rootView = rootView;
    this.usefulInfoDetailBackBtn = usefulInfoDetailBackBtn;
    this.usefulInfoDetailConstraintLayout = usefulInfoDetailConstraintLayout;
    this.usefulInfoDetailContentTV = usefulInfoDetailContentTV;
    this.usefulInfoDetailDateTV = usefulInfoDetailDateTV;
    this.usefulInfoDetailErrorPage = usefulInfoDetailErrorPage;
    this.usefulInfoDetailLayout = usefulInfoDetailLayout;
    this.usefulInfoDetailMainLayout = usefulInfoDetailMainLayout;
    this.usefulInfoDetailProgress = usefulInfoDetailProgress;
    this.usefulInfoDetailSubjectTV = usefulInfoDetailSubjectTV;
    this.usefulInfoDetailSwipeRefreshLayout = usefulInfoDetailSwipeRefreshLayout;
    this.usefulInfoDetailToolbar = usefulInfoDetailToolbar;
    this.usefulInfoDetailToolbarText = usefulInfoDetailToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for creating a detached tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below. With
    // attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.activity_useful_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulInfoDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought; because it is set before each lookup, after a break
    // it names the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the exception.
    // Reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.usefulInfoDetailBackBtn;
      ImageButton usefulInfoDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailBackBtn == null) {
        break missingId;
      }

      // A separate ConstraintLayout found by its own id among the root's descendants, so it is not
      // the same object as usefulInfoDetailMainLayout.
      id = R.id.usefulInfoDetailConstraintLayout;
      ConstraintLayout usefulInfoDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.usefulInfoDetailContentTV;
      WebView usefulInfoDetailContentTV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailContentTV == null) {
        break missingId;
      }

      id = R.id.usefulInfoDetailDateTV;
      TextView usefulInfoDetailDateTV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailDateTV == null) {
        break missingId;
      }

      id = R.id.usefulInfoDetailErrorPage;
      // Found as a plain View and then given to LayoutErrorPageBinding.bind; the field keeps that
      // nested binding, not the view.
      View usefulInfoDetailErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_usefulInfoDetailErrorPage = LayoutErrorPageBinding.bind(usefulInfoDetailErrorPage);

      id = R.id.usefulInfoDetailLayout;
      NestedScrollView usefulInfoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout usefulInfoDetailMainLayout = (ConstraintLayout) rootView;

      id = R.id.usefulInfoDetailProgress;
      View usefulInfoDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailProgress == null) {
        break missingId;
      }
      // Same pattern as the error page: the progress view is wrapped in a LayoutProgressBarBinding
      // before being stored.
      LayoutProgressBarBinding binding_usefulInfoDetailProgress = LayoutProgressBarBinding.bind(usefulInfoDetailProgress);

      id = R.id.usefulInfoDetailSubjectTV;
      TextView usefulInfoDetailSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailSubjectTV == null) {
        break missingId;
      }

      id = R.id.usefulInfoDetailSwipeRefreshLayout;
      SwipeRefreshLayout usefulInfoDetailSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.usefulInfoDetailToolbar;
      Toolbar usefulInfoDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailToolbar == null) {
        break missingId;
      }

      id = R.id.usefulInfoDetailToolbarText;
      TextView usefulInfoDetailToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (usefulInfoDetailToolbarText == null) {
        break missingId;
      }

      return new ActivityUsefulInfoDetailBinding((ConstraintLayout) rootView,
          usefulInfoDetailBackBtn, usefulInfoDetailConstraintLayout, usefulInfoDetailContentTV,
          usefulInfoDetailDateTV, binding_usefulInfoDetailErrorPage, usefulInfoDetailLayout,
          usefulInfoDetailMainLayout, binding_usefulInfoDetailProgress,
          usefulInfoDetailSubjectTV, usefulInfoDetailSwipeRefreshLayout, usefulInfoDetailToolbar,
          usefulInfoDetailToolbarText);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing toolbar text
    // gives a message ending in the usefulInfoDetailToolbarText id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
