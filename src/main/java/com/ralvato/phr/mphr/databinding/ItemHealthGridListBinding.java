/*
 * Binds the item_health_grid_list layout, whose root is a CardView, to five typed child fields: a
 * constraint layout, two image views and two text views. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every child by id before the private constructor
 * runs, so no instance ever holds a null field. The first child that cannot be found ends bind
 * with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemHealthGridListBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; bind casts the root view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout healthGridListConstraintLayout;

  @NonNull
  public final ImageView healthGridListIcon;

  @NonNull
  public final TextView healthGridListName;

  @NonNull
  public final TextView healthGridListNotificationTV;

  @NonNull
  public final ImageView healthGridListNxtBtn;

  private ItemHealthGridListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout healthGridListConstraintLayout,
      @NonNull ImageView healthGridListIcon, @NonNull TextView healthGridListName,
      @NonNull TextView healthGridListNotificationTV, @NonNull ImageView healthGridListNxtBtn) {
    this.rootView = rootView;
    this.healthGridListConstraintLayout = healthGridListConstraintLayout;
    this.healthGridListIcon = healthGridListIcon;
    this.healthGridListName = healthGridListName;
    this.healthGridListNotificationTV = healthGridListNotificationTV;
    this.healthGridListNxtBtn = healthGridListNxtBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which suits a caller that will
    // place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root the parent's layout params,
    // and the view is attached only through addView below when the caller asks for it.
    View root = inflater.inflate(R.layout.item_health_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthGridListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.healthGridListConstraintLayout;
      // findChildViewById returns whatever type the variable declares, so a view with this id but
      // of another class fails with ClassCastException at this assignment rather than reaching the
      // null check.
      ConstraintLayout healthGridListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthGridListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.healthGridListIcon;
      ImageView healthGridListIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthGridListIcon == null) {
        break missingId;
      }

      id = R.id.healthGridListName;
      TextView healthGridListName = ViewBindings.findChildViewById(rootView, id);
      if (healthGridListName == null) {
        break missingId;
      }

      id = R.id.healthGridListNotificationTV;
      TextView healthGridListNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (healthGridListNotificationTV == null) {
        break missingId;
      }

      id = R.id.healthGridListNxtBtn;
      ImageView healthGridListNxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (healthGridListNxtBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a CardView throws
      // ClassCastException here instead of a missing-view error.
      return new ItemHealthGridListBinding((CardView) rootView, healthGridListConstraintLayout,
          healthGridListIcon, healthGridListName, healthGridListNotificationTV,
          healthGridListNxtBtn);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the
    // message shows, for example, id/healthGridListIcon when the icon was the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
