/*
 * Binds the item_message_detail_attachment layout, a ConstraintLayout root, to an ImageView, a
 * TextView and an ImageButton. inflate inflates the layout without letting the inflater attach it,
 * adds the root to parent only when asked, then calls bind. bind finds the three children in a
 * fixed order and throws at the first one that is absent.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemMessageDetailAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageDetailAttachmentIcon;

  @NonNull
  public final TextView messageDetailAttachmentNameTV;

  /**
   * Declared as ImageButton, so the view under this ID must be an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton messageDetailCloseBtn;

  private ItemMessageDetailAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageDetailAttachmentIcon,
      @NonNull TextView messageDetailAttachmentNameTV,
      @NonNull ImageButton messageDetailCloseBtn) {
    this.rootView = rootView;
    this.messageDetailAttachmentIcon = messageDetailAttachmentIcon;
    this.messageDetailAttachmentNameTV = messageDetailAttachmentNameTV;
    this.messageDetailCloseBtn = messageDetailCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The inflater never attaches, and
    // attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_message_detail_attachment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The icon is checked first, then the name, then the close button. The first null stops the
    // search and leaves its ID in id.
    missingId: {
      id = R.id.messageDetailAttachmentIcon;
      ImageView messageDetailAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.messageDetailAttachmentNameTV;
      TextView messageDetailAttachmentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailAttachmentNameTV == null) {
        break missingId;
      }

      id = R.id.messageDetailCloseBtn;
      ImageButton messageDetailCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailCloseBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ItemMessageDetailAttachmentBinding((ConstraintLayout) rootView,
          messageDetailAttachmentIcon, messageDetailAttachmentNameTV, messageDetailCloseBtn);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
