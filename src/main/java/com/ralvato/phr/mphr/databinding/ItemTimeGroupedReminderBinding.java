/*
 * Wraps the views of one item_time_grouped_reminder row so callers reach its card, linear layout,
 * two text views and constraint layout without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each child by ID and
 * builds the instance through the private constructor. A binding is returned only when all four
 * children are found, so each public field is non-null.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemTimeGroupedReminderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout currentReminderLL;

  @NonNull
  public final TextView currentReminderSelectAllTV;

  @NonNull
  public final TextView currentReminderTimeTV;

  @NonNull
  public final ConstraintLayout currentRemindersCL;

  private ItemTimeGroupedReminderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout currentReminderLL, @NonNull TextView currentReminderSelectAllTV,
      @NonNull TextView currentReminderTimeTV, @NonNull ConstraintLayout currentRemindersCL) {
    this.rootView = rootView;
    this.currentReminderLL = currentReminderLL;
    this.currentReminderSelectAllTV = currentReminderSelectAllTV;
    this.currentReminderTimeTV = currentReminderTimeTV;
    this.currentRemindersCL = currentRemindersCL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeGroupedReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeGroupedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // inflate returns the item rather than the parent; attaching is a separate step. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_time_grouped_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeGroupedReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The block is left at the first child not found, so only the earliest missing ID in this
    // order is reported; with both currentReminderLL and currentReminderTimeTV absent, the message
    // names currentReminderLL.
    missingId: {
      id = R.id.currentReminderLL;
      LinearLayout currentReminderLL = ViewBindings.findChildViewById(rootView, id);
      if (currentReminderLL == null) {
        break missingId;
      }

      id = R.id.currentReminderSelectAllTV;
      TextView currentReminderSelectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (currentReminderSelectAllTV == null) {
        break missingId;
      }

      id = R.id.currentReminderTimeTV;
      TextView currentReminderTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (currentReminderTimeTV == null) {
        break missingId;
      }

      id = R.id.currentRemindersCL;
      ConstraintLayout currentRemindersCL = ViewBindings.findChildViewById(rootView, id);
      if (currentRemindersCL == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new ItemTimeGroupedReminderBinding((CardView) rootView, currentReminderLL,
          currentReminderSelectAllTV, currentReminderTimeTV, currentRemindersCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
