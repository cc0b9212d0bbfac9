/*
 * Binds the item_inactive_allergy_list layout to typed fields, so callers reach its seven child
 * views directly instead of looking each one up. Both inflate methods end in bind, and callers
 * with an already inflated view can call bind themselves. bind looks up every child id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. All fields
 * and the root are final, so a binding keeps pointing at the same views for as long as it lives.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

/**
 * The only way to get an instance is through bind, because the constructor is private and bind
 * checks every view before calling it.
 */
public final class ItemInactiveAllergyListBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to FrameLayout, so the layout's top element must be a
   * FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout inactiveAllergyListConstraintLayout;

  @NonNull
  public final TextView inactiveAllergyListDateTV;

  @NonNull
  public final ImageView inactiveAllergyListEditBtn;

  @NonNull
  public final TextView inactiveAllergyListNameAndTypeTV;

  @NonNull
  public final TextView inactiveAllergyListSeverityLabel;

  @NonNull
  public final MDmPHRConstraintLayout inactiveAllergyListSeverityLayout;

  @NonNull
  public final TextView inactiveAllergyListSeverityTV;

  /**
   * The constructor only stores the views and checks none of them; bind has already proved that
   * each argument is non-null before it calls this.
   */
  private ItemInactiveAllergyListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout inactiveAllergyListConstraintLayout,
      @NonNull TextView inactiveAllergyListDateTV, @NonNull ImageView inactiveAllergyListEditBtn,
      @NonNull TextView inactiveAllergyListNameAndTypeTV,
      @NonNull TextView inactiveAllergyListSeverityLabel,
      @NonNull MDmPHRConstraintLayout inactiveAllergyListSeverityLayout,
      @NonNull TextView inactiveAllergyListSeverityTV) {
    this.rootView = rootView;
    this.inactiveAllergyListConstraintLayout = inactiveAllergyListConstraintLayout;
    this.inactiveAllergyListDateTV = inactiveAllergyListDateTV;
    this.inactiveAllergyListEditBtn = inactiveAllergyListEditBtn;
    this.inactiveAllergyListNameAndTypeTV = inactiveAllergyListNameAndTypeTV;
    this.inactiveAllergyListSeverityLabel = inactiveAllergyListSeverityLabel;
    this.inactiveAllergyListSeverityLayout = inactiveAllergyListSeverityLayout;
    this.inactiveAllergyListSeverityTV = inactiveAllergyListSeverityTV;
  }

  /**
   * Returns the same object that was passed to bind, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemInactiveAllergyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ItemInactiveAllergyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is this layout's own
    // root and not parent; parent still supplies layout params, and any attaching happens next
    // through addView.
    View root = inflater.inflate(R.layout.item_inactive_allergy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the seven ids.
    return bind(root);
  }

  /**
   * rootView must contain all seven ids among its descendants, and it must itself be a
   * FrameLayout, or the cast below fails.
   */
  @NonNull
  public static ItemInactiveAllergyListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported. For example, if
      // both the date text and the edit button are missing, the message names
      // inactiveAllergyListDateTV.
      id = R.id.inactiveAllergyListConstraintLayout;
      ConstraintLayout inactiveAllergyListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListDateTV;
      TextView inactiveAllergyListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListDateTV == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListEditBtn;
      ImageView inactiveAllergyListEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListEditBtn == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListNameAndTypeTV;
      TextView inactiveAllergyListNameAndTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListNameAndTypeTV == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListSeverityLabel;
      TextView inactiveAllergyListSeverityLabel = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListSeverityLabel == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListSeverityLayout;
      MDmPHRConstraintLayout inactiveAllergyListSeverityLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListSeverityLayout == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListSeverityTV;
      TextView inactiveAllergyListSeverityTV = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListSeverityTV == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the FrameLayout cast happens here,
      // after the id checks.
      return new ItemInactiveAllergyListBinding((FrameLayout) rootView,
          inactiveAllergyListConstraintLayout, inactiveAllergyListDateTV,
          inactiveAllergyListEditBtn, inactiveAllergyListNameAndTypeTV,
          inactiveAllergyListSeverityLabel, inactiveAllergyListSeverityLayout,
          inactiveAllergyListSeverityTV);
    }
    // id still holds the failed lookup's id, because each break comes right after its assignment;
    // getResourceName turns it into a full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
