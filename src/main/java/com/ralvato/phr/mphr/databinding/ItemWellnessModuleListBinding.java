/*
 * Holds typed references to the views of one inflated item_wellness_module_list layout, so callers
 * can use its five id-bearing children without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by id in a fixed order and builds the
 * object only when all five are found, so the private constructor is reached only from there. If a
 * lookup fails, bind throws a NullPointerException naming the first missing id, so dropping or
 * renaming one of these ids in the layout fails at bind time.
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

public final class ItemWellnessModuleListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout wellnessModuleListConstraintLayout;

  @NonNull
  public final TextView wellnessModuleListDummyTV;

  @NonNull
  public final ImageView wellnessModuleListIcon;

  @NonNull
  public final TextView wellnessModuleListName;

  @NonNull
  public final ImageView wellnessModuleListNxtBtn;

  private ItemWellnessModuleListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout wellnessModuleListConstraintLayout,
      @NonNull TextView wellnessModuleListDummyTV, @NonNull ImageView wellnessModuleListIcon,
      @NonNull TextView wellnessModuleListName, @NonNull ImageView wellnessModuleListNxtBtn) {
    this.rootView = rootView;
    this.wellnessModuleListConstraintLayout = wellnessModuleListConstraintLayout;
    this.wellnessModuleListDummyTV = wellnessModuleListDummyTV;
    this.wellnessModuleListIcon = wellnessModuleListIcon;
    this.wellnessModuleListName = wellnessModuleListName;
    this.wellnessModuleListNxtBtn = wellnessModuleListNxtBtn;
  }

  /**
   * Returns the FrameLayout given to bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellnessModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellnessModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build matching layout
    // params while returning the layout's own root rather than the parent; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wellness_module_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellnessModuleListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id holds exactly the view that was not
    // found; if the icon and name are both absent, the message names the icon because it is
    // checked first.
    missingId: {
      id = R.id.wellnessModuleListConstraintLayout;
      ConstraintLayout wellnessModuleListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessModuleListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.wellnessModuleListDummyTV;
      TextView wellnessModuleListDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessModuleListDummyTV == null) {
        break missingId;
      }

      id = R.id.wellnessModuleListIcon;
      ImageView wellnessModuleListIcon = ViewBindings.findChildViewById(rootView, id);
      if (wellnessModuleListIcon == null) {
        break missingId;
      }

      id = R.id.wellnessModuleListName;
      TextView wellnessModuleListName = ViewBindings.findChildViewById(rootView, id);
      if (wellnessModuleListName == null) {
        break missingId;
      }

      id = R.id.wellnessModuleListNxtBtn;
      ImageView wellnessModuleListNxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (wellnessModuleListNxtBtn == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ItemWellnessModuleListBinding((FrameLayout) rootView,
          wellnessModuleListConstraintLayout, wellnessModuleListDummyTV, wellnessModuleListIcon,
          wellnessModuleListName, wellnessModuleListNxtBtn);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
