/*
 * Binds the item_add_contact_template layout, whose root is a CardView, to typed fields for two
 * MDTextInputEdittext inputs and three TextViews. bind takes the root itself as
 * addContactCardView, then looks up the five children in order. It throws a NullPointerException
 * naming the first id it cannot find. inflate builds the tree and hands its root to bind.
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
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class ItemAddContactTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView. The card is the layout's root, so it is exposed under its own
   * name as well as through getRoot.
   */
  @NonNull
  public final CardView addContactCardView;

  @NonNull
  public final MDTextInputEdittext addContactEmailET;

  @NonNull
  public final TextView addContactEmailTV;

  @NonNull
  public final MDTextInputEdittext addContactFullNameET;

  @NonNull
  public final TextView addContactFullNameTV;

  @NonNull
  public final TextView addContactRemove;

  private ItemAddContactTemplateBinding(@NonNull CardView rootView,
      @NonNull CardView addContactCardView, @NonNull MDTextInputEdittext addContactEmailET,
      @NonNull TextView addContactEmailTV, @NonNull MDTextInputEdittext addContactFullNameET,
      @NonNull TextView addContactFullNameTV, @NonNull TextView addContactRemove) {
    this.rootView = rootView;
    this.addContactCardView = addContactCardView;
    this.addContactEmailET = addContactEmailET;
    this.addContactEmailTV = addContactEmailTV;
    this.addContactFullNameET = addContactFullNameET;
    this.addContactFullNameTV = addContactFullNameTV;
    this.addContactRemove = addContactRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddContactTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the card itself. attachToParent set to true requires
   * a non-null parent for addView.
   */
  @NonNull
  public static ItemAddContactTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_contact_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddContactTemplateBinding bind(@NonNull View rootView) {
    // The card is taken straight from the root rather than looked up by id. A root that is not a
    // CardView throws ClassCastException here, before any child id is checked.
    CardView addContactCardView = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.addContactEmailET;
      MDTextInputEdittext addContactEmailET = ViewBindings.findChildViewById(rootView, id);
      if (addContactEmailET == null) {
        break missingId;
      }

      id = R.id.addContactEmailTV;
      TextView addContactEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (addContactEmailTV == null) {
        break missingId;
      }

      id = R.id.addContactFullNameET;
      MDTextInputEdittext addContactFullNameET = ViewBindings.findChildViewById(rootView, id);
      if (addContactFullNameET == null) {
        break missingId;
      }

      id = R.id.addContactFullNameTV;
      TextView addContactFullNameTV = ViewBindings.findChildViewById(rootView, id);
      if (addContactFullNameTV == null) {
        break missingId;
      }

      // The last lookup. For example, a layout without addContactRemove breaks here with id still
      // holding R.id.addContactRemove, and the message names that view.
      id = R.id.addContactRemove;
      TextView addContactRemove = ViewBindings.findChildViewById(rootView, id);
      if (addContactRemove == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so this and addContactCardView refer to one
      // CardView.
      return new ItemAddContactTemplateBinding((CardView) rootView, addContactCardView,
          addContactEmailET, addContactEmailTV, addContactFullNameET, addContactFullNameTV,
          addContactRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
