/*
 * Binds the item_member_list layout to a LinearLayout root and two TextViews. inflate always ends
 * in bind. bind finds both TextViews by ID and returns a binding only when both exist, otherwise
 * it throws a NullPointerException naming the absent one.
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

public final class ItemMemberListBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout-rooted bindings, this root is a LinearLayout, so bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberListFacilityTV;

  @NonNull
  public final TextView memberListNameTV;

  private ItemMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberListFacilityTV, @NonNull TextView memberListNameTV) {
    this.rootView = rootView;
    this.memberListFacilityTV = memberListFacilityTV;
    this.memberListNameTV = memberListNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent argument only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // memberListFacilityTV is searched first. If it and memberListNameTV are both absent, only
    // memberListFacilityTV is named in the exception.
    missingId: {
      id = R.id.memberListFacilityTV;
      TextView memberListFacilityTV = ViewBindings.findChildViewById(rootView, id);
      if (memberListFacilityTV == null) {
        break missingId;
      }

      id = R.id.memberListNameTV;
      TextView memberListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (memberListNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ItemMemberListBinding((LinearLayout) rootView, memberListFacilityTV,
          memberListNameTV);
    }
    // Only reachable by a break, after id was set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
