/*
 * Binds the fragment_all_reminder layout to typed fields: a SwipeRefreshLayout root holding a
 * RecyclerView, a TextView and an included no-data layout. inflate inflates the layout and passes
 * its root to bind. bind looks the views up, then either builds the binding or throws naming the
 * first missing id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentAllReminderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView allReminderListRV;

  /**
   * Same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout allReminderListSwipeRefreshLayout;

  @NonNull
  public final TextView allReminderTV;

  /**
   * Holds a nested binding for the included layout rather than a plain view.
   */
  @NonNull
  public final LayoutNoDataBinding reminderAllListNoDataTV;

  private FragmentAllReminderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView allReminderListRV,
      @NonNull SwipeRefreshLayout allReminderListSwipeRefreshLayout,
      @NonNull TextView allReminderTV, @NonNull LayoutNoDataBinding reminderAllListNoDataTV) {
    this.rootView = rootView;
    this.allReminderListRV = allReminderListRV;
    this.allReminderListSwipeRefreshLayout = allReminderListSwipeRefreshLayout;
    this.allReminderTV = allReminderTV;
    this.reminderAllListNoDataTV = reminderAllListNoDataTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself after inflating with attach false, so bind always receives the
   * layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentAllReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllReminderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.allReminderListRV;
      RecyclerView allReminderListRV = ViewBindings.findChildViewById(rootView, id);
      if (allReminderListRV == null) {
        break missingId;
      }

      // The swipe-refresh field is the root itself. If the root is not a SwipeRefreshLayout, this
      // cast throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout allReminderListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.allReminderTV;
      TextView allReminderTV = ViewBindings.findChildViewById(rootView, id);
      if (allReminderTV == null) {
        break missingId;
      }

      id = R.id.reminderAllListNoDataTV;
      // The included layout is first found as a plain View and checked for null like the others.
      // It is then wrapped by LayoutNoDataBinding.bind.
      View reminderAllListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderAllListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_reminderAllListNoDataTV = LayoutNoDataBinding.bind(reminderAllListNoDataTV);

      return new FragmentAllReminderBinding((SwipeRefreshLayout) rootView, allReminderListRV,
          allReminderListSwipeRefreshLayout, allReminderTV, binding_reminderAllListNoDataTV);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
