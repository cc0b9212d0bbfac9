/*
 * Gives typed access to the message inbox layout, R.layout.fragment_message_inbox, with a
 * SwipeRefreshLayout root. inflate builds the tree, attaches it to a parent only when asked, and
 * passes the root to bind. bind resolves six children in a fixed order, wraps the three included
 * layouts, error page, no-data and progress, in their own bindings, and stores the root twice.
 * Callers then work through the public final fields and getRoot.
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

public final class FragmentMessageInboxBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout messageInboxBgLayout;

  /**
   * A nested binding over the included error-page view, not the view itself.
   */
  @NonNull
  public final LayoutErrorPageBinding messageInboxListErrorPage;

  @NonNull
  public final ImageView messageInboxListHPBg;

  @NonNull
  public final LayoutNoDataBinding messageInboxListNoDataTV;

  /**
   * Nested binding for the included progress layout.
   */
  @NonNull
  public final LayoutProgressBarBinding messageInboxListProgress;

  @NonNull
  public final RecyclerView messageInboxListRV;

  /**
   * Same object as rootView, exposed under its own name for refresh handling.
   */
  @NonNull
  public final SwipeRefreshLayout messageInboxListSwipeRefreshLayout;

  private FragmentMessageInboxBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout messageInboxBgLayout,
      @NonNull LayoutErrorPageBinding messageInboxListErrorPage,
      @NonNull ImageView messageInboxListHPBg, @NonNull LayoutNoDataBinding messageInboxListNoDataTV,
      @NonNull LayoutProgressBarBinding messageInboxListProgress,
      @NonNull RecyclerView messageInboxListRV,
      @NonNull SwipeRefreshLayout messageInboxListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.messageInboxBgLayout = messageInboxBgLayout;
    this.messageInboxListErrorPage = messageInboxListErrorPage;
    this.messageInboxListHPBg = messageInboxListHPBg;
    this.messageInboxListNoDataTV = messageInboxListNoDataTV;
    this.messageInboxListProgress = messageInboxListProgress;
    this.messageInboxListRV = messageInboxListRV;
    this.messageInboxListSwipeRefreshLayout = messageInboxListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView below, so the root is added to the parent
    // only once.
    View root = inflater.inflate(R.layout.fragment_message_inbox, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.messageInboxBgLayout;
      // findChildViewById looks only beneath rootView, never at the root itself.
      ConstraintLayout messageInboxBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxBgLayout == null) {
        break missingId;
      }

      id = R.id.messageInboxListErrorPage;
      View messageInboxListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListErrorPage == null) {
        break missingId;
      }
      // Reached only when the error-page view exists; failures inside LayoutErrorPageBinding.bind
      // come from that class, not from this method's message.
      LayoutErrorPageBinding binding_messageInboxListErrorPage = LayoutErrorPageBinding.bind(messageInboxListErrorPage);

      id = R.id.messageInboxListHPBg;
      ImageView messageInboxListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListHPBg == null) {
        break missingId;
      }

      id = R.id.messageInboxListNoDataTV;
      View messageInboxListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListNoDataTV == null) {
        break missingId;
      }
      // The no-data include is wrapped before the progress view is even looked up.
      LayoutNoDataBinding binding_messageInboxListNoDataTV = LayoutNoDataBinding.bind(messageInboxListNoDataTV);

      id = R.id.messageInboxListProgress;
      View messageInboxListProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_messageInboxListProgress = LayoutProgressBarBinding.bind(messageInboxListProgress);

      id = R.id.messageInboxListRV;
      RecyclerView messageInboxListRV = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListRV == null) {
        break missingId;
      }

      // Taken by cast because the root cannot be found by ID here; a non-SwipeRefreshLayout root
      // throws ClassCastException.
      SwipeRefreshLayout messageInboxListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMessageInboxBinding((SwipeRefreshLayout) rootView, messageInboxBgLayout,
          binding_messageInboxListErrorPage, messageInboxListHPBg,
          binding_messageInboxListNoDataTV, binding_messageInboxListProgress, messageInboxListRV,
          messageInboxListSwipeRefreshLayout);
    }
    // Example: if messageInboxListHPBg is missing, the error page has already been bound, but id
    // holds R.id.messageInboxListHPBg and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
