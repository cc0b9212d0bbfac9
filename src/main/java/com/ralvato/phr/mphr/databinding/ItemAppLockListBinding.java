/*
 * Binds the item_app_lock_list layout: a FrameLayout root holding two ImageViews, two TextViews
 * and a ConstraintLayout. inflate builds the view tree and passes it to bind, which looks up the
 * five children by id in field order and, when every one is present, stores them with the root
 * through the private constructor. The first missing child stops the lookups and raises a
 * NullPointerException naming it, so no binding is returned with a null field.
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

public final class ItemAppLockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appLockListIcon;

  @NonNull
  public final TextView appLockListMsgTV;

  @NonNull
  public final TextView appLockListName;

  @NonNull
  public final ImageView appLockListNxtBtn;

  /**
   * bind looks this up by R.id.healthListConstraintLayout as the last of the five, so it is
   * checked only after the four other children are found.
   */
  @NonNull
  public final ConstraintLayout healthListConstraintLayout;

  private ItemAppLockListBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLockListIcon,
      @NonNull TextView appLockListMsgTV, @NonNull TextView appLockListName,
      @NonNull ImageView appLockListNxtBtn,
      @NonNull ConstraintLayout healthListConstraintLayout) {
    this.rootView = rootView;
    this.appLockListIcon = appLockListIcon;
    this.appLockListMsgTV = appLockListMsgTV;
    this.appLockListName = appLockListName;
    this.appLockListNxtBtn = appLockListNxtBtn;
    this.healthListConstraintLayout = healthListConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater for layout params only and is attached via addView only when
   * attachToParent is true, so a null parent works just with false.
   */
  @NonNull
  public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_lock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLockListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable, and each break exits with it still holding the id that
    // was not found; with appLockListName absent, the icon and message lookups pass and the exit
    // carries R.id.appLockListName.
    missingId: {
      id = R.id.appLockListIcon;
      ImageView appLockListIcon = ViewBindings.findChildViewById(rootView, id);
      if (appLockListIcon == null) {
        break missingId;
      }

      id = R.id.appLockListMsgTV;
      TextView appLockListMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (appLockListMsgTV == null) {
        break missingId;
      }

      id = R.id.appLockListName;
      TextView appLockListName = ViewBindings.findChildViewById(rootView, id);
      if (appLockListName == null) {
        break missingId;
      }

      id = R.id.appLockListNxtBtn;
      ImageView appLockListNxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (appLockListNxtBtn == null) {
        break missingId;
      }

      id = R.id.healthListConstraintLayout;
      ConstraintLayout healthListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthListConstraintLayout == null) {
        break missingId;
      }

      return new ItemAppLockListBinding((FrameLayout) rootView, appLockListIcon, appLockListMsgTV,
          appLockListName, appLockListNxtBtn, healthListConstraintLayout);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // "com.ralvato.phr.mphr:id/appLockListNxtBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
