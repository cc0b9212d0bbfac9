/*
 * Wraps one inflated item_dialog_drug_details layout and exposes six of its child views as
 * non-null public fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which resolves each view by id in a fixed order and either returns a fully filled
 * binding or throws an exception naming the first id it could not find. The only state is the
 * final view references captured at construction, so a binding stays tied to the view tree it was
 * built from.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemDialogDrugDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, so the layout's root must
   * be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDrugDirectionTV;

  @NonNull
  public final ImageView dialogDrugIcon;

  @NonNull
  public final TextView dialogModuleItemNameTV;

  @NonNull
  public final CheckBox dialogReminderSelectCB;

  @NonNull
  public final ImageView dialogReminderStatusIcon;

  @NonNull
  public final LinearLayout dialogReminderStatusLL;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ItemDialogDrugDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDrugDirectionTV, @NonNull ImageView dialogDrugIcon,
      @NonNull TextView dialogModuleItemNameTV, @NonNull CheckBox dialogReminderSelectCB,
      @NonNull ImageView dialogReminderStatusIcon, @NonNull LinearLayout dialogReminderStatusLL) {
    this.rootView = rootView;
    this.dialogDrugDirectionTV = dialogDrugDirectionTV;
    this.dialogDrugIcon = dialogDrugIcon;
    this.dialogModuleItemNameTV = dialogModuleItemNameTV;
    this.dialogReminderSelectCB = dialogReminderSelectCB;
    this.dialogReminderStatusIcon = dialogReminderStatusIcon;
    this.dialogReminderStatusLL = dialogReminderStatusLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type so callers get the ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static ItemDialogDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_dialog_drug_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemDialogDrugDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if the third lookup returns null, id equals R.id.dialogModuleItemNameTV and the
      // message names that view.
      id = R.id.dialogDrugDirectionTV;
      TextView dialogDrugDirectionTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugDirectionTV == null) {
        break missingId;
      }

      id = R.id.dialogDrugIcon;
      ImageView dialogDrugIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogDrugIcon == null) {
        break missingId;
      }

      id = R.id.dialogModuleItemNameTV;
      TextView dialogModuleItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogModuleItemNameTV == null) {
        break missingId;
      }

      id = R.id.dialogReminderSelectCB;
      CheckBox dialogReminderSelectCB = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderSelectCB == null) {
        break missingId;
      }

      id = R.id.dialogReminderStatusIcon;
      ImageView dialogReminderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderStatusIcon == null) {
        break missingId;
      }

      id = R.id.dialogReminderStatusLL;
      LinearLayout dialogReminderStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogReminderStatusLL == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what lets the
      // constructor treat every argument as non-null.
      return new ItemDialogDrugDetailsBinding((ConstraintLayout) rootView, dialogDrugDirectionTV,
          dialogDrugIcon, dialogModuleItemNameTV, dialogReminderSelectCB, dialogReminderStatusIcon,
          dialogReminderStatusLL);
    }
    // Turns the numeric id left by the break into its resource name, in the "package:type/entry"
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
