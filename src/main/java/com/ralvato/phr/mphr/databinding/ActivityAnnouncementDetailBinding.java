/*
 * Binds the announcement-detail layout to typed, final fields, including a WebView for the content
 * and two included sub-layouts, the error page and the progress bar. inflate builds the tree from
 * activity_announcement_detail and delegates to bind, which can also be called on an existing
 * tree. Bind resolves eleven ids below the root in field order and wraps the included views in
 * their own binding classes. It then takes the root itself as the main layout and calls the
 * private constructor. The first id not found stops the process with a NullPointerException that
 * carries its resource name.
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

/**
 * All fields are final, so a binding keeps the views it was built with.
 */
public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored, as the same object, in announcementMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton announcementDetailBackBtn;

  @NonNull
  public final ConstraintLayout announcementDetailConstraintLayout;

  /**
   * Typed as WebView despite its name, so callers use WebView methods on it.
   */
  @NonNull
  public final WebView announcementDetailContentTV;

  @NonNull
  public final TextView announcementDetailDateTV;

  /**
   * Stored as the included layout's binding, so its inner views are reached through that object
   * rather than here.
   */
  @NonNull
  public final LayoutErrorPageBinding announcementDetailErrorPage;

  @NonNull
  public final NestedScrollView announcementDetailLayout;

  @NonNull
  public final LayoutProgressBarBinding announcementDetailProgress;

  @NonNull
  public final TextView announcementDetailSubjectTV;

  @NonNull
  public final SwipeRefreshLayout announcementDetailSwipeRefreshLayout;

  @NonNull
  public final Toolbar announcementDetailToolbar;

  @NonNull
  public final TextView announcementDetailToolbarText;

  /**
   * Filled from the root, not from an id lookup, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout announcementMainLayout;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityAnnouncementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton announcementDetailBackBtn,
      @NonNull ConstraintLayout announcementDetailConstraintLayout,
      @NonNull WebView announcementDetailContentTV, @NonNull TextView announcementDetailDateTV,
      @NonNull LayoutErrorPageBinding announcementDetailErrorPage,
      @NonNull NestedScrollView announcementDetailLayout,
      @NonNull LayoutProgressBarBinding announcementDetailProgress,
      @NonNull TextView announcementDetailSubjectTV,
      @NonNull SwipeRefreshLayout announcementDetailSwipeRefreshLayout,
      @NonNull Toolbar announcementDetailToolbar, @NonNull TextView announcementDetailToolbarText,
      @NonNull ConstraintLayout announcementMainLayout) {
    this.rootView = rootView;
    this.announcementDetailBackBtn = announcementDetailBackBtn;
    this.announcementDetailConstraintLayout = announcementDetailConstraintLayout;
    this.announcementDetailContentTV = announcementDetailContentTV;
    this.announcementDetailDateTV = announcementDetailDateTV;
    this.announcementDetailErrorPage = announcementDetailErrorPage;
    this.announcementDetailLayout = announcementDetailLayout;
    this.announcementDetailProgress = announcementDetailProgress;
    this.announcementDetailSubjectTV = announcementDetailSubjectTV;
    this.announcementDetailSwipeRefreshLayout = announcementDetailSwipeRefreshLayout;
    this.announcementDetailToolbar = announcementDetailToolbar;
    this.announcementDetailToolbarText = announcementDetailToolbarText;
    this.announcementMainLayout = announcementMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the new root itself; a non-null parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null result from any lookup breaks to the code after this block, so the constructor runs
    // only if all lookups passed.
    missingId: {
      id = R.id.announcementDetailBackBtn;
      ImageButton announcementDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.announcementDetailConstraintLayout;
      ConstraintLayout announcementDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.announcementDetailContentTV;
      WebView announcementDetailContentTV = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailContentTV == null) {
        break missingId;
      }

      id = R.id.announcementDetailDateTV;
      TextView announcementDetailDateTV = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailDateTV == null) {
        break missingId;
      }

      id = R.id.announcementDetailErrorPage;
      View announcementDetailErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailErrorPage == null) {
        break missingId;
      }
      // The error page is found as a View and then passed to its binding's bind, which looks up
      // the views inside it.
      LayoutErrorPageBinding binding_announcementDetailErrorPage = LayoutErrorPageBinding.bind(announcementDetailErrorPage);

      id = R.id.announcementDetailLayout;
      NestedScrollView announcementDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailLayout == null) {
        break missingId;
      }

      id = R.id.announcementDetailProgress;
      View announcementDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailProgress == null) {
        break missingId;
      }
      // The progress bar follows the same two steps as the error page: find the included view,
      // then wrap it in its own binding.
      LayoutProgressBarBinding binding_announcementDetailProgress = LayoutProgressBarBinding.bind(announcementDetailProgress);

      id = R.id.announcementDetailSubjectTV;
      TextView announcementDetailSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailSubjectTV == null) {
        break missingId;
      }

      id = R.id.announcementDetailSwipeRefreshLayout;
      SwipeRefreshLayout announcementDetailSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.announcementDetailToolbar;
      Toolbar announcementDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailToolbar == null) {
        break missingId;
      }

      id = R.id.announcementDetailToolbarText;
      TextView announcementDetailToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetailToolbarText == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException only once every id has been found.
      ConstraintLayout announcementMainLayout = (ConstraintLayout) rootView;

      // Example: if the layout has everything but announcementDetailDateTV, the fourth lookup
      // breaks out, id keeps R.id.announcementDetailDateTV, and this line is never reached.
      return new ActivityAnnouncementDetailBinding((ConstraintLayout) rootView,
          announcementDetailBackBtn, announcementDetailConstraintLayout, announcementDetailContentTV,
          announcementDetailDateTV, binding_announcementDetailErrorPage, announcementDetailLayout,
          binding_announcementDetailProgress, announcementDetailSubjectTV,
          announcementDetailSwipeRefreshLayout, announcementDetailToolbar,
          announcementDetailToolbarText, announcementMainLayout);
    }
    // Uses the id from the last lookup attempted, the one that failed, to build the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
