/*
 * Binds the item_member_list_for_message layout, whose root must be a ConstraintLayout, to four
 * children: three TextViews and a RelativeLayout. Both inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add it to the parent, and pass it to bind.
 * bind checks the four IDs in a fixed order and throws at the first one not found, so every public
 * field of a returned binding is non-null.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemMemberListForMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberListDetail;

  @NonNull
  public final RelativeLayout memberListDetailRL;

  @NonNull
  public final TextView memberListDummyTV;

  @NonNull
  public final TextView memberListName;

  /**
   * Private and only called from bind, after all four lookups have succeeded.
   */
  private ItemMemberListForMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberListDetail, @NonNull RelativeLayout memberListDetailRL,
      @NonNull TextView memberListDummyTV, @NonNull TextView memberListName) {
    this.rootView = rootView;
    this.memberListDetail = memberListDetail;
    this.memberListDetailRL = memberListDetailRL;
    this.memberListDummyTV = memberListDummyTV;
    this.memberListName = memberListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListForMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListForMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, so inflate(…, parent, true) and
    // inflate(…, parent, false) produce the same tree.
    View root = inflater.inflate(R.layout.item_member_list_for_message, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListForMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Example: if memberListDetail and memberListDetailRL are found but memberListDummyTV is not,
    // the exception names memberListDummyTV and memberListName is never searched for.
    missingId: {
      id = R.id.memberListDetail;
      TextView memberListDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberListDetail == null) {
        break missingId;
      }

      id = R.id.memberListDetailRL;
      RelativeLayout memberListDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (memberListDetailRL == null) {
        break missingId;
      }

      id = R.id.memberListDummyTV;
      TextView memberListDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (memberListDummyTV == null) {
        break missingId;
      }

      id = R.id.memberListName;
      TextView memberListName = ViewBindings.findChildViewById(rootView, id);
      if (memberListName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMemberListForMessageBinding((ConstraintLayout) rootView, memberListDetail,
          memberListDetailRL, memberListDummyTV, memberListName);
    }
    // The value of id at this point is the ID of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
