/*
 * Gathers the views of the fragment_message_sent layout into one object of typed, final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * passes it to bind, or a caller hands an already inflated root straight to bind. bind finds each
 * required child by id, wraps the three included layouts in their own bindings, and calls the
 * private constructor only after every lookup has succeeded. Each binding holds references into
 * exactly one tree, so a freshly inflated tree needs a new binding.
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

public final class FragmentMessageSentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to SwipeRefreshLayout and also stores that same object in
   * messageSentListSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout messageSentBgLayout;

  /**
   * Nested binding wrapping the view found under the messageSentListErrorPage id; views inside
   * that included layout are reached through it.
   */
  @NonNull
  public final LayoutErrorPageBinding messageSentListErrorPage;

  @NonNull
  public final ImageView messageSentListHPBg;

  @NonNull
  public final LayoutNoDataBinding messageSentListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding messageSentListProgress;

  @NonNull
  public final RecyclerView messageSentListRV;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final SwipeRefreshLayout messageSentListSwipeRefreshLayout;

  /**
   * Reached only from bind, and only once all lookups have passed, so no field is ever set to
   * null.
   */
  private FragmentMessageSentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout messageSentBgLayout,
      @NonNull LayoutErrorPageBinding messageSentListErrorPage, @NonNull ImageView messageSentListHPBg,
      @NonNull LayoutNoDataBinding messageSentListNoDataTV,
      @NonNull LayoutProgressBarBinding messageSentListProgress,
      @NonNull RecyclerView messageSentListRV,
      @NonNull SwipeRefreshLayout messageSentListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.messageSentBgLayout = messageSentBgLayout;
    this.messageSentListErrorPage = messageSentListErrorPage;
    this.messageSentListHPBg = messageSentListHPBg;
    this.messageSentListNoDataTV = messageSentListNoDataTV;
    this.messageSentListProgress = messageSentListProgress;
    this.messageSentListRV = messageSentListRV;
    this.messageSentListSwipeRefreshLayout = messageSentListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, attributes on the layout's root that need a parent to build layout params are
   * not applied.
   */
  @NonNull
  public static FragmentMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent is, so attaching happens here through
    // addView; the parent still lets the inflater build matching layout params. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which
    // skips the return. For example, if messageSentListRV is absent, the five earlier lookups pass
    // and the exception names messageSentListRV.
    missingId: {
      id = R.id.messageSentBgLayout;
      ConstraintLayout messageSentBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSentBgLayout == null) {
        break missingId;
      }

      id = R.id.messageSentListErrorPage;
      View messageSentListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (messageSentListErrorPage == null) {
        break missingId;
      }
      // Wrapped only after its null check, so LayoutErrorPageBinding.bind is never given null.
      LayoutErrorPageBinding binding_messageSentListErrorPage = LayoutErrorPageBinding.bind(messageSentListErrorPage);

      id = R.id.messageSentListHPBg;
      ImageView messageSentListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (messageSentListHPBg == null) {
        break missingId;
      }

      id = R.id.messageSentListNoDataTV;
      View messageSentListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (messageSentListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_messageSentListNoDataTV = LayoutNoDataBinding.bind(messageSentListNoDataTV);

      id = R.id.messageSentListProgress;
      View messageSentListProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageSentListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_messageSentListProgress = LayoutProgressBarBinding.bind(messageSentListProgress);

      id = R.id.messageSentListRV;
      RecyclerView messageSentListRV = ViewBindings.findChildViewById(rootView, id);
      if (messageSentListRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other type; that case does
      // not go through the missing-id message.
      SwipeRefreshLayout messageSentListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMessageSentBinding((SwipeRefreshLayout) rootView, messageSentBgLayout,
          binding_messageSentListErrorPage, messageSentListHPBg, binding_messageSentListNoDataTV,
          binding_messageSentListProgress, messageSentListRV, messageSentListSwipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name, for example ending in
    // id/messageSentListRV, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully bound object or this exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
