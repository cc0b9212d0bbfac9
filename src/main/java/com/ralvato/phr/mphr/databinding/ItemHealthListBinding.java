/*
 * Binds the item_health_list layout, whose root is a FrameLayout, to typed fields for a constraint
 * layout, two image views and two text views. A caller either inflates through one of the inflate
 * overloads or hands an existing root to bind. Both paths meet in bind, which checks the five
 * children one after another and builds the instance only when all are found. A missing child ends
 * bind with a NullPointerException naming its resource.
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

public final class ItemHealthListBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; the other fields are descendants of this view found by
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout healthListConstraintLayout;

  @NonNull
  public final ImageView healthListIcon;

  @NonNull
  public final TextView healthListName;

  @NonNull
  public final TextView healthListNotificationTV;

  @NonNull
  public final ImageView healthListNxtBtn;

  private ItemHealthListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout healthListConstraintLayout, @NonNull ImageView healthListIcon,
      @NonNull TextView healthListName, @NonNull TextView healthListNotificationTV,
      @NonNull ImageView healthListNxtBtn) {
    // Stores only views bind has already checked; the constructor is private, so bind is the only
    // way to get an instance.
    this.rootView = rootView;
    this.healthListConstraintLayout = healthListConstraintLayout;
    this.healthListIcon = healthListIcon;
    this.healthListName = healthListName;
    this.healthListNotificationTV = healthListNotificationTV;
    this.healthListNxtBtn = healthListNxtBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.healthListConstraintLayout;
      // Each lookup sets id before searching, so a break always reports the child that was just
      // missed; if both the icon and the next-button view were absent, only the icon's id would
      // appear.
      ConstraintLayout healthListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.healthListIcon;
      ImageView healthListIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthListIcon == null) {
        break missingId;
      }

      id = R.id.healthListName;
      TextView healthListName = ViewBindings.findChildViewById(rootView, id);
      if (healthListName == null) {
        break missingId;
      }

      id = R.id.healthListNotificationTV;
      TextView healthListNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (healthListNotificationTV == null) {
        break missingId;
      }

      id = R.id.healthListNxtBtn;
      ImageView healthListNxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (healthListNxtBtn == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException, not as a missing view.
      return new ItemHealthListBinding((FrameLayout) rootView, healthListConstraintLayout,
          healthListIcon, healthListName, healthListNotificationTV, healthListNxtBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
