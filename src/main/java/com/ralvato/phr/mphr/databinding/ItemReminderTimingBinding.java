/*
 * Wraps the reminder-timing row layout so callers reach its time label and remove icon as typed
 * fields. Both inflate methods build the view tree and hand its root to bind, which looks up each
 * child by ID before building the object, so a usable instance exists only when every required
 * view was found.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemReminderTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedReminderTimeTV;

  @NonNull
  public final ImageView removeReminderTimeIV;

  private ItemReminderTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedReminderTimeTV, @NonNull ImageView removeReminderTimeIV) {
    this.rootView = rootView;
    this.addedReminderTimeTV = addedReminderTimeTV;
    this.removeReminderTimeIV = removeReminderTimeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the row will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied; attaching is done by hand below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reminder_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderTimingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break the message below names the exact
    // view that was absent.
    int id;
    missingId: {
      id = R.id.addedReminderTimeTV;
      TextView addedReminderTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (addedReminderTimeTV == null) {
        break missingId;
      }

      id = R.id.removeReminderTimeIV;
      ImageView removeReminderTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (removeReminderTimeIV == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      return new ItemReminderTimingBinding((ConstraintLayout) rootView, addedReminderTimeTV,
          removeReminderTimeIV);
    }
    // Turns the numeric ID into a readable name, for example package:id/removeReminderTimeIV, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
