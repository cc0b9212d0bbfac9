/*
 * Binds the item_all_reminder_drug_details layout, a CardView root holding an ImageView and seven
 * TextViews. inflate creates the view tree and passes it to bind, which looks up the eight
 * children one by one in alphabetical id order, quits at the first absent one, and otherwise hands
 * all of them with the root to the private constructor. Fields are final and set only there after
 * the null checks, so a binding never holds a null view; getRoot exposes the CardView.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemAllReminderDrugDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reminderDrugDirectionTV;

  /**
   * The only non-text child in this binding; bind expects an ImageView under this id, and a view
   * of another class fails with ClassCastException on assignment.
   */
  @NonNull
  public final ImageView reminderDrugIcon;

  @NonNull
  public final TextView reminderEndDateTV;

  @NonNull
  public final TextView reminderModuleItemNameTV;

  @NonNull
  public final TextView reminderScheduledTV;

  @NonNull
  public final TextView reminderStartDateTV;

  @NonNull
  public final TextView reminderStateTV;

  @NonNull
  public final TextView reminderToTV;

  private ItemAllReminderDrugDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView reminderDrugDirectionTV, @NonNull ImageView reminderDrugIcon,
      @NonNull TextView reminderEndDateTV, @NonNull TextView reminderModuleItemNameTV,
      @NonNull TextView reminderScheduledTV, @NonNull TextView reminderStartDateTV,
      @NonNull TextView reminderStateTV, @NonNull TextView reminderToTV) {
    this.rootView = rootView;
    this.reminderDrugDirectionTV = reminderDrugDirectionTV;
    this.reminderDrugIcon = reminderDrugIcon;
    this.reminderEndDateTV = reminderEndDateTV;
    this.reminderModuleItemNameTV = reminderModuleItemNameTV;
    this.reminderScheduledTV = reminderScheduledTV;
    this.reminderStartDateTV = reminderStartDateTV;
    this.reminderStateTV = reminderStateTV;
    this.reminderToTV = reminderToTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the CardView gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ItemAllReminderDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to build layout params; the view is attached
   * afterwards by addView when attachToParent is true, and bind runs on the root in both cases.
   */
  @NonNull
  public static ItemAllReminderDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_reminder_drug_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllReminderDrugDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the lookup which failed is still known after a
    // break.
    int id;
    // Checks go in field order and only the first gap is reported: if reminderScheduledTV and
    // reminderToTV were both absent, the fifth lookup breaks out, the message names
    // reminderScheduledTV, and reminderToTV is never checked.
    missingId: {
      id = R.id.reminderDrugDirectionTV;
      TextView reminderDrugDirectionTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderDrugDirectionTV == null) {
        break missingId;
      }

      id = R.id.reminderDrugIcon;
      ImageView reminderDrugIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderDrugIcon == null) {
        break missingId;
      }

      id = R.id.reminderEndDateTV;
      TextView reminderEndDateTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderEndDateTV == null) {
        break missingId;
      }

      id = R.id.reminderModuleItemNameTV;
      TextView reminderModuleItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderModuleItemNameTV == null) {
        break missingId;
      }

      id = R.id.reminderScheduledTV;
      TextView reminderScheduledTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderScheduledTV == null) {
        break missingId;
      }

      id = R.id.reminderStartDateTV;
      TextView reminderStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderStartDateTV == null) {
        break missingId;
      }

      id = R.id.reminderStateTV;
      TextView reminderStateTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderStateTV == null) {
        break missingId;
      }

      id = R.id.reminderToTV;
      TextView reminderToTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderToTV == null) {
        break missingId;
      }

      return new ItemAllReminderDrugDetailsBinding((CardView) rootView, reminderDrugDirectionTV,
          reminderDrugIcon, reminderEndDateTV, reminderModuleItemNameTV, reminderScheduledTV,
          reminderStartDateTV, reminderStateTV, reminderToTV);
    }
    // The exception message is the prefix plus the full resource name, e.g. "Missing required view
    // with ID: com.ralvato.phr.mphr:id/reminderToTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
