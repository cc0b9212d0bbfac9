/*
 * Binds the layout_badge_for_tabs layout, whose root is cast to LinearLayout, to two typed
 * TextView fields. Both inflate overloads end in bind, which looks up tabBadgeTV and then
 * tabBadgeTxtTV. It either returns the binding or throws a NullPointerException naming the id that
 * was found missing first.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class LayoutBadgeForTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabBadgeTV;

  @NonNull
  public final TextView tabBadgeTxtTV;

  private LayoutBadgeForTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView tabBadgeTV,
      @NonNull TextView tabBadgeTxtTV) {
    this.rootView = rootView;
    this.tabBadgeTV = tabBadgeTV;
    this.tabBadgeTxtTV = tabBadgeTxtTV;
  }

  /**
   * Returns the root passed to bind, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeForTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeForTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params
    // while making sure bind gets the layout root and not the parent, which the inflater would
    // return if it attached the view itself.
    View root = inflater.inflate(R.layout.layout_badge_for_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeForTabsBinding bind(@NonNull View rootView) {
    int id;
    // tabBadgeTV is checked before tabBadgeTxtTV, so a layout missing both reports tabBadgeTV.
    missingId: {
      id = R.id.tabBadgeTV;
      TextView tabBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (tabBadgeTV == null) {
        break missingId;
      }

      id = R.id.tabBadgeTxtTV;
      TextView tabBadgeTxtTV = ViewBindings.findChildViewById(rootView, id);
      if (tabBadgeTxtTV == null) {
        break missingId;
      }

      return new LayoutBadgeForTabsBinding((LinearLayout) rootView, tabBadgeTV, tabBadgeTxtTV);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
