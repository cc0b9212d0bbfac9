/*
 * Wraps the current-reminder layout, whose root is a SwipeRefreshLayout, giving typed access to a
 * count TextView, a RecyclerView and an included no-data sub-layout. inflate creates the tree from
 * R.layout.fragment_current_reminder and passes it to bind. bind looks up each child by id, casts
 * it, and throws NullPointerException naming the first id it cannot find.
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

public final class FragmentCurrentReminderBinding implements ViewBinding {
  /**
   * Same object as currentReminderListSwipeRefreshLayout, since bind fills both from the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView currentReminderCount;

  @NonNull
  public final RecyclerView currentReminderListRV;

  @NonNull
  public final SwipeRefreshLayout currentReminderListSwipeRefreshLayout;

  /**
   * Holds a LayoutNoDataBinding built from the included view, so that layout's children are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutNoDataBinding reminderCurrentListNoDataTV;

  private FragmentCurrentReminderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView currentReminderCount, @NonNull RecyclerView currentReminderListRV,
      @NonNull SwipeRefreshLayout currentReminderListSwipeRefreshLayout,
      @NonNull LayoutNoDataBinding reminderCurrentListNoDataTV) {
    this.rootView = rootView;
    this.currentReminderCount = currentReminderCount;
    this.currentReminderListRV = currentReminderListRV;
    this.currentReminderListSwipeRefreshLayout = currentReminderListSwipeRefreshLayout;
    this.reminderCurrentListNoDataTV = reminderCurrentListNoDataTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent must then be non-null. Passing parent to the inflater still lets the root receive
   * layout params suited to it.
   */
  @NonNull
  public static FragmentCurrentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in this order: count, list, then the no-data include. The swipe layout is never
    // looked up, so it can never be the reported id.
    missingId: {
      id = R.id.currentReminderCount;
      TextView currentReminderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentReminderCount == null) {
        break missingId;
      }

      id = R.id.currentReminderListRV;
      RecyclerView currentReminderListRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currentReminderListRV == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and this fails with ClassCastException if the
      // layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout currentReminderListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.reminderCurrentListNoDataTV;
      View reminderCurrentListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderCurrentListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_reminderCurrentListNoDataTV = LayoutNoDataBinding.bind(reminderCurrentListNoDataTV);

      return new FragmentCurrentReminderBinding((SwipeRefreshLayout) rootView, currentReminderCount,
          currentReminderListRV, currentReminderListSwipeRefreshLayout,
          binding_reminderCurrentListNoDataTV);
    }
    // Example: if the list is absent, id still equals R.id.currentReminderListRV, and the message
    // ends with its resource name in the form package:id/currentReminderListRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
