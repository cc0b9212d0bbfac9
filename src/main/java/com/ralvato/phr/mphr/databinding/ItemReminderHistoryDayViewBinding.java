/*
 * Binds one day block of the reminder history: a LinearLayout root with a date TextView and a
 * second LinearLayout for the times. inflate always passes through bind, which needs both children
 * and throws when either is absent. Nothing else is stored, so a binding is only a pair of view
 * references plus the root.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Binds item_reminder_history_day_view, one day of the reminder history: its date and the list
 * of that day's reminder times.
 */
public final class ItemReminderHistoryDayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reminderHistoryDayDateTV;

  /**
   * Typed as LinearLayout, so the view under this id must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout reminderHistoryDayTimeLL;

  private ItemReminderHistoryDayViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reminderHistoryDayDateTV, @NonNull LinearLayout reminderHistoryDayTimeLL) {
    this.rootView = rootView;
    this.reminderHistoryDayDateTV = reminderHistoryDayDateTV;
    this.reminderHistoryDayTimeLL = reminderHistoryDayTimeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderHistoryDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the day block comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderHistoryDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the block's own root, the view bind searches.
    View root = inflater.inflate(R.layout.item_reminder_history_day_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderHistoryDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The date view is searched first; if it is missing, the time list is never looked up.
      id = R.id.reminderHistoryDayDateTV;
      TextView reminderHistoryDayDateTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDayDateTV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryDayTimeLL;
      LinearLayout reminderHistoryDayTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDayTimeLL == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout.
      return new ItemReminderHistoryDayViewBinding((LinearLayout) rootView,
          reminderHistoryDayDateTV, reminderHistoryDayTimeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the time list reports
    // "com.ralvato.phr.mphr:id/reminderHistoryDayTimeLL".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
