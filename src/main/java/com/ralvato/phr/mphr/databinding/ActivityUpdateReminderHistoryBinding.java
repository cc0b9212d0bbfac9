/*
 * Gives typed access to the views of the activity_update_reminder_history layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up the back button, toolbar
 * and toolbar text by id and returns an object holding them, or throws if any is absent. The root
 * must be a ConstraintLayout and is returned both by getRoot and as reminderHistoryMainLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityUpdateReminderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton reminderHistoryBackBtn;

  @NonNull
  public final ConstraintLayout reminderHistoryMainLayout;

  @NonNull
  public final Toolbar reminderHistoryToolbar;

  @NonNull
  public final TextView reminderHistoryToolbarText;

  /**
   * Private so that instances come only from bind, after every view passed in has been
   * null-checked.
   */
  private ActivityUpdateReminderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton reminderHistoryBackBtn,
      @NonNull ConstraintLayout reminderHistoryMainLayout, @NonNull Toolbar reminderHistoryToolbar,
      @NonNull TextView reminderHistoryToolbarText) {
    this.rootView = rootView;
    this.reminderHistoryBackBtn = reminderHistoryBackBtn;
    this.reminderHistoryMainLayout = reminderHistoryMainLayout;
    this.reminderHistoryToolbar = reminderHistoryToolbar;
    this.reminderHistoryToolbarText = reminderHistoryToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateReminderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateReminderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, and parent only supplies layout params. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_update_reminder_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReminderHistoryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // not found.
    int id;
    missingId: {
      id = R.id.reminderHistoryBackBtn;
      ImageButton reminderHistoryBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryBackBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, because the main layout is the root itself; a root of any
      // other type fails here with ClassCastException.
      ConstraintLayout reminderHistoryMainLayout = (ConstraintLayout) rootView;

      id = R.id.reminderHistoryToolbar;
      Toolbar reminderHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.reminderHistoryToolbarText;
      TextView reminderHistoryToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryToolbarText == null) {
        break missingId;
      }

      return new ActivityUpdateReminderHistoryBinding((ConstraintLayout) rootView,
          reminderHistoryBackBtn, reminderHistoryMainLayout, reminderHistoryToolbar,
          reminderHistoryToolbarText);
    }
    // Example: with only the toolbar text absent, id still equals R.id.reminderHistoryToolbarText
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
