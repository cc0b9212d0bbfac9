/*
 * Wraps the email-not-available card layout, exposing the add-to-contact text, the no-contacts
 * message text, and the card itself. Both inflate methods pass the inflated root to bind. bind
 * looks up the two text views by ID, but takes the card from the root itself, so the root has to
 * be a CardView.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemShareDocumentEmailNotAvailableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addToContactTV;

  /**
   * The same object as the root returned by getRoot(), because bind assigns the root cast to
   * CardView instead of searching for a child.
   */
  @NonNull
  public final CardView noContactsAvailableCardView;

  @NonNull
  public final TextView noContactsAvailableTV;

  private ItemShareDocumentEmailNotAvailableBinding(@NonNull CardView rootView,
      @NonNull TextView addToContactTV, @NonNull CardView noContactsAvailableCardView,
      @NonNull TextView noContactsAvailableTV) {
    this.rootView = rootView;
    this.addToContactTV = addToContactTV;
    this.noContactsAvailableCardView = noContactsAvailableCardView;
    this.noContactsAvailableTV = noContactsAvailableTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDocumentEmailNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied, and the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDocumentEmailNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; attaching happens below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_share_document_email_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDocumentEmailNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so a break reports the ID that was actually missing.
      id = R.id.addToContactTV;
      TextView addToContactTV = ViewBindings.findChildViewById(rootView, id);
      if (addToContactTV == null) {
        break missingId;
      }

      // No lookup and no break happen here, so id still holds the add-contact ID until the next
      // assignment; a root that is not a CardView throws ClassCastException at this cast.
      CardView noContactsAvailableCardView = (CardView) rootView;

      id = R.id.noContactsAvailableTV;
      TextView noContactsAvailableTV = ViewBindings.findChildViewById(rootView, id);
      if (noContactsAvailableTV == null) {
        break missingId;
      }

      return new ItemShareDocumentEmailNotAvailableBinding((CardView) rootView, addToContactTV,
          noContactsAvailableCardView, noContactsAvailableTV);
    }
    // getResourceName gives the package:id/name form of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
