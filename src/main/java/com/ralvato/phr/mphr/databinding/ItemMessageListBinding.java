/*
 * Binds the item_message_list layout, whose root must be a FrameLayout, to five children: an
 * ImageView, a ConstraintLayout and three TextViews. inflate always calls bind. bind resolves the
 * children in a fixed order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first absent view. The private constructor just stores the
 * views, so bind is the only way to get an instance.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checked first in bind, so if this view is absent no other child is searched for.
   */
  @NonNull
  public final ImageView messageListAttachmentIcon;

  @NonNull
  public final ConstraintLayout messageListConstrainLayout;

  @NonNull
  public final TextView messageListDateTV;

  @NonNull
  public final TextView messageListFromOrToTV;

  @NonNull
  public final TextView messageListSubjectTV;

  /**
   * Parameter order must match the argument order of the single call in bind.
   */
  private ItemMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView messageListAttachmentIcon,
      @NonNull ConstraintLayout messageListConstrainLayout, @NonNull TextView messageListDateTV,
      @NonNull TextView messageListFromOrToTV, @NonNull TextView messageListSubjectTV) {
    this.rootView = rootView;
    this.messageListAttachmentIcon = messageListAttachmentIcon;
    this.messageListConstrainLayout = messageListConstrainLayout;
    this.messageListDateTV = messageListDateTV;
    this.messageListFromOrToTV = messageListFromOrToTV;
    this.messageListSubjectTV = messageListSubjectTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so placing the root
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent, if given, only supplies layout parameters,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Example: with the icon and messageListConstrainLayout present but messageListDateTV absent,
    // the break leaves id as R.id.messageListDateTV, and the from-or-to and subject views are
    // never looked up.
    missingId: {
      id = R.id.messageListAttachmentIcon;
      ImageView messageListAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageListAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.messageListConstrainLayout;
      ConstraintLayout messageListConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageListConstrainLayout == null) {
        break missingId;
      }

      id = R.id.messageListDateTV;
      TextView messageListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (messageListDateTV == null) {
        break missingId;
      }

      id = R.id.messageListFromOrToTV;
      TextView messageListFromOrToTV = ViewBindings.findChildViewById(rootView, id);
      if (messageListFromOrToTV == null) {
        break missingId;
      }

      id = R.id.messageListSubjectTV;
      TextView messageListSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (messageListSubjectTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout, even though all five
      // children were found.
      return new ItemMessageListBinding((FrameLayout) rootView, messageListAttachmentIcon,
          messageListConstrainLayout, messageListDateTV, messageListFromOrToTV,
          messageListSubjectTV);
    }
    // Only reached through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
