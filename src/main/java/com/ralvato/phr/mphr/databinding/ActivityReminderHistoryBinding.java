/*
 * Gives typed access to the views of R.layout.activity_reminder_history: a toolbar with a back
 * button and title, two card views, several text views, two linear layouts and a RecyclerView.
 * inflate builds the layout and passes its root to bind, while bind can also be called directly on
 * a tree inflated elsewhere. bind resolves fourteen ids under the root in a fixed order and builds
 * the object only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id. The root must be a ConstraintLayout; it is returned by getRoot and also stored as
 * reminderHistoryMainLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Holds only final view references fixed at construction, so it neither tracks later changes to
 * the tree nor owns any view state of its own.
 */
public final class ActivityReminderHistoryBinding implements ViewBinding {
  /**
   * Also exposed through reminderHistoryMainLayout, which refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reminderEndDateTV;

  @NonNull
  public final ImageButton reminderHistoryBackBtn;

  @NonNull
  public final LinearLayout reminderHistoryDayLL;

  /**
   * Only the reference is kept; bind sets no adapter or layout manager, so the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView reminderHistoryDayRV;

  @NonNull
  public final CardView reminderHistoryDetailCV;

  @NonNull
  public final CardView reminderHistoryDrugDetailCV;

  @NonNull
  public final TextView reminderHistoryDrugDirectionTV;

  @NonNull
  public final ConstraintLayout reminderHistoryMainLayout;

  @NonNull
  public final TextView reminderHistoryModuleItemNameTV;

  @NonNull
  public final TextView reminderHistoryScheduledTV;

  @NonNull
  public final TextView reminderHistoryStartDateTV;

  @NonNull
  public final LinearLayout reminderHistoryTimeLL;

  @NonNull
  public final TextView reminderHistoryToTV;

  @NonNull
  public final Toolbar reminderHistoryToolbar;

  @NonNull
  public final TextView reminderHistoryToolbarText;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivityReminderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reminderEndDateTV, @NonNull ImageButton reminderHistoryBackBtn,
      @NonNull LinearLayout reminderHistoryDayLL, @NonNull RecyclerView reminderHistoryDayRV,
      @NonNull CardView reminderHistoryDetailCV, @NonNull CardView reminderHistoryDrugDetailCV,
      @NonNull TextView reminderHistoryDrugDirectionTV,
      @NonNull ConstraintLayout reminderHistoryMainLayout,
      @NonNull TextView reminderHistoryModuleItemNameTV,
      @NonNull TextView reminderHistoryScheduledTV, @NonNull TextView reminderHistoryStartDateTV,
      @NonNull LinearLayout reminderHistoryTimeLL, @NonNull TextView reminderHistoryToTV,
      @NonNull Toolbar reminderHistoryToolbar, @NonNull TextView reminderHistoryToolbarText) {
    this.rootView = rootView;
    this.reminderEndDateTV = reminderEndDateTV;
    this.reminderHistoryBackBtn = reminderHistoryBackBtn;
    this.reminderHistoryDayLL = reminderHistoryDayLL;
    this.reminderHistoryDayRV = reminderHistoryDayRV;
    this.reminderHistoryDetailCV = reminderHistoryDetailCV;
    this.reminderHistoryDrugDetailCV = reminderHistoryDrugDetailCV;
    this.reminderHistoryDrugDirectionTV = reminderHistoryDrugDirectionTV;
    this.reminderHistoryMainLayout = reminderHistoryMainLayout;
    this.reminderHistoryModuleItemNameTV = reminderHistoryModuleItemNameTV;
    this.reminderHistoryScheduledTV = reminderHistoryScheduledTV;
    this.reminderHistoryStartDateTV = reminderHistoryStartDateTV;
    this.reminderHistoryTimeLL = reminderHistoryTimeLL;
    this.reminderHistoryToTV = reminderHistoryToTV;
    this.reminderHistoryToolbar = reminderHistoryToolbar;
    this.reminderHistoryToolbarText = reminderHistoryToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root, for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent rather
    // than the inflated root, and bind must be given the layout's own root.
    View root = inflater.inflate(R.layout.activity_reminder_history, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent even though the parameter is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView and yields null when no
      // descendant has the id; each null ends the block with id still set to the id just tried.
      id = R.id.reminderEndDateTV;
      TextView reminderEndDateTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderEndDateTV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryBackBtn;
      ImageButton reminderHistoryBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryBackBtn == null) {
        break missingId;
      }

      id = R.id.reminderHistoryDayLL;
      LinearLayout reminderHistoryDayLL = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDayLL == null) {
        break missingId;
      }

      id = R.id.reminderHistoryDayRV;
      RecyclerView reminderHistoryDayRV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDayRV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryDetailCV;
      CardView reminderHistoryDetailCV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDetailCV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryDrugDetailCV;
      CardView reminderHistoryDrugDetailCV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDrugDetailCV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryDrugDirectionTV;
      TextView reminderHistoryDrugDirectionTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryDrugDirectionTV == null) {
        break missingId;
      }

      // No lookup and no change to id: the main layout is the root itself, so a root of another
      // type fails here with ClassCastException rather than the missing-id error, and a later
      // missing view is still reported by its own id.
      ConstraintLayout reminderHistoryMainLayout = (ConstraintLayout) rootView;

      id = R.id.reminderHistoryModuleItemNameTV;
      TextView reminderHistoryModuleItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryModuleItemNameTV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryScheduledTV;
      TextView reminderHistoryScheduledTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryScheduledTV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryStartDateTV;
      TextView reminderHistoryStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryStartDateTV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryTimeLL;
      LinearLayout reminderHistoryTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryTimeLL == null) {
        break missingId;
      }

      id = R.id.reminderHistoryToTV;
      TextView reminderHistoryToTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryToTV == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups succeeded; the root is cast once more here and
      // passed alongside reminderHistoryMainLayout, so both fields refer to the same view.
      return new ActivityReminderHistoryBinding((ConstraintLayout) rootView, reminderEndDateTV,
          reminderHistoryBackBtn, reminderHistoryDayLL, reminderHistoryDayRV,
          reminderHistoryDetailCV, reminderHistoryDrugDetailCV, reminderHistoryDrugDirectionTV,
          reminderHistoryMainLayout, reminderHistoryModuleItemNameTV, reminderHistoryScheduledTV,
          reminderHistoryStartDateTV, reminderHistoryTimeLL, reminderHistoryToTV,
          reminderHistoryToolbar, reminderHistoryToolbarText);
    }
    // Reached only through a break; for instance, if reminderHistoryToTV were absent, id holds its
    // value here and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
