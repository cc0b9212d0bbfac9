/*
 * Gives typed access to the views of the reminder status update dialog, from the separators and
 * schedule texts to the taken and skip rows and the edit and history icons. Construction goes only
 * through bind, which the two inflate overloads call after inflating the layout. bind looks up
 * thirteen children by id in a fixed order and stops at the first one that is absent, turning its
 * id into a NullPointerException message. The root CardView is cast last and stored both as the
 * private root and as reminderStatusUpdateDialogLayout, so the two fields hold the same view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class DialogMdReminderUpdateStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this separator; only its
   * presence under the id is checked.
   */
  @NonNull
  public final View dialogReminderBottomSeparator;

  @NonNull
  public final ImageView dialogReminderEdit;

  @NonNull
  public final LinearLayout dialogReminderLL;

  @NonNull
  public final LinearLayout dialogReminderStatusLL;

  @NonNull
  public final ImageView dialogReminderTakenIV;

  @NonNull
  public final RelativeLayout dialogReminderTakenRL;

  @NonNull
  public final TextView dialogReminderTakenTV;

  @NonNull
  public final View dialogReminderTopSeparator;

  @NonNull
  public final TextView dialogScheduledForTV;

  @NonNull
  public final TextView dialogScheduledTimeTV;

  @NonNull
  public final RelativeLayout dialogSkipRL;

  @NonNull
  public final TextView dialogSkipTV;

  @NonNull
  public final ImageView reminderHistoryIV;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CardView reminderStatusUpdateDialogLayout;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * fourteen views is null.
   */
  private DialogMdReminderUpdateStatusBinding(@NonNull CardView rootView,
      @NonNull View dialogReminderBottomSeparator, @NonNull ImageView dialogReminderEdit,
      @NonNull LinearLayout dialogReminderLL, @NonNull LinearLayout dialogReminderStatusLL,
      @NonNull ImageView dialogReminderTakenIV, @NonNull RelativeLayout dialogReminderTakenRL,
      @NonNull TextView dialogReminderTakenTV, @NonNull View dialogReminderTopSeparator,
      @NonNull TextView dialogScheduledForTV, @NonNull TextView dialogScheduledTimeTV,
      @NonNull RelativeLayout dialogSkipRL, @NonNull TextView dialogSkipTV,
      @NonNull ImageView reminderHistoryIV, @NonNull CardView reminderStatusUpdateDialogLayout) {
    this.rootView = rootView;
    this.dialogReminderBottomSeparator = dialogReminderBottomSeparator;
    this.dialogReminderEdit = dialogReminderEdit;
    this.dialogReminderLL = dialogReminderLL;
    this.dialogReminderStatusLL = dialogReminderStatusLL;
    this.dialogReminderTakenIV = dialogReminderTakenIV;
    this.dialogReminderTakenRL = dialogReminderTakenRL;
    this.dialogReminderTakenTV = dialogReminderTakenTV;
    this.dialogReminderTopSeparator = dialogReminderTopSeparator;
    this.dialogScheduledForTV = dialogScheduledForTV;
    this.dialogScheduledTimeTV = dialogScheduledTimeTV;
    this.dialogSkipRL = dialogSkipRL;
    this.dialogSkipTV = dialogSkipTV;
    this.reminderHistoryIV = reminderHistoryIV;
    this.reminderStatusUpdateDialogLayout = reminderStatusUpdateDialogLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMdReminderUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout parameters, and since nothing
    // is attached the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMdReminderUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not forwarded: inflating with true would return parent instead of the card,
    // and bind would then search and cast the wrong view. Adding the root afterwards keeps bind
    // working on the card; with attachToRoot true a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_md_reminder_update_status, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMdReminderUpdateStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so whichever check breaks out leaves id naming exactly the
    // view that was missing.
    missingId: {
      id = R.id.dialogReminderBottomSeparator;
      View dialogReminderBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderBottomSeparator == null) {
        break missingId;
      }

      id = R.id.dialogReminderEdit;
      ImageView dialogReminderEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderEdit == null) {
        break missingId;
      }

      id = R.id.dialogReminderLL;
      LinearLayout dialogReminderLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderLL == null) {
        break missingId;
      }

      id = R.id.dialogReminderStatusLL;
      LinearLayout dialogReminderStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderStatusLL == null) {
        break missingId;
      }

      id = R.id.dialogReminderTakenIV;
      ImageView dialogReminderTakenIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderTakenIV == null) {
        break missingId;
      }

      id = R.id.dialogReminderTakenRL;
      RelativeLayout dialogReminderTakenRL = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderTakenRL == null) {
        break missingId;
      }

      id = R.id.dialogReminderTakenTV;
      TextView dialogReminderTakenTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderTakenTV == null) {
        break missingId;
      }

      id = R.id.dialogReminderTopSeparator;
      View dialogReminderTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderTopSeparator == null) {
        break missingId;
      }

      id = R.id.dialogScheduledForTV;
      TextView dialogScheduledForTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogScheduledForTV == null) {
        break missingId;
      }

      id = R.id.dialogScheduledTimeTV;
      TextView dialogScheduledTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogScheduledTimeTV == null) {
        break missingId;
      }

      id = R.id.dialogSkipRL;
      RelativeLayout dialogSkipRL = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipRL == null) {
        break missingId;
      }

      id = R.id.dialogSkipTV;
      TextView dialogSkipTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkipTV == null) {
        break missingId;
      }

      id = R.id.reminderHistoryIV;
      ImageView reminderHistoryIV = ViewBindings.findChildViewById(rootView, id);
      if (reminderHistoryIV == null) {
        break missingId;
      }

      // Cast only after all thirteen lookups succeed, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView reminderStatusUpdateDialogLayout = (CardView) rootView;

      // The first argument and the last are the same cast root, one kept for getRoot and one
      // exposed as the public layout field.
      return new DialogMdReminderUpdateStatusBinding((CardView) rootView,
          dialogReminderBottomSeparator, dialogReminderEdit, dialogReminderLL,
          dialogReminderStatusLL, dialogReminderTakenIV, dialogReminderTakenRL,
          dialogReminderTakenTV, dialogReminderTopSeparator, dialogScheduledForTV,
          dialogScheduledTimeTV, dialogSkipRL, dialogSkipTV, reminderHistoryIV,
          reminderStatusUpdateDialogLayout);
    }
    // Reached only by a break, never after the return. For example, if dialogSkipTV is absent, id
    // equals R.id.dialogSkipTV and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
