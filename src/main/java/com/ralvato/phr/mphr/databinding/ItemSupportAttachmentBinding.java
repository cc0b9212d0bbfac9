/*
 * Wraps the support-attachment row, exposing its icon, file-name text and close button as typed
 * fields. The inflate methods build the tree and pass its root to bind, which finds the three
 * children in order and either returns the complete object or throws a NullPointerException naming
 * the first ID that was missing. The root must be a ConstraintLayout, since bind casts it to that
 * type.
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

public final class ItemSupportAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView supportAttachmentIcon;

  @NonNull
  public final TextView supportAttachmentNameTV;

  /**
   * Declared as ImageButton, so whatever the layout places under this ID must be an ImageButton or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton supportCloseBtn;

  private ItemSupportAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView supportAttachmentIcon, @NonNull TextView supportAttachmentNameTV,
      @NonNull ImageButton supportCloseBtn) {
    this.rootView = rootView;
    this.supportAttachmentIcon = supportAttachmentIcon;
    this.supportAttachmentNameTV = supportAttachmentNameTV;
    this.supportCloseBtn = supportCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attachment is done separately through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_support_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportAttachmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a break, the message below names the exact view that
    // was absent.
    int id;
    missingId: {
      // Order is icon, name text, close button; when more than one is missing, only the first in
      // this order is reported.
      id = R.id.supportAttachmentIcon;
      ImageView supportAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.supportAttachmentNameTV;
      TextView supportAttachmentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (supportAttachmentNameTV == null) {
        break missingId;
      }

      id = R.id.supportCloseBtn;
      ImageButton supportCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportCloseBtn == null) {
        break missingId;
      }

      // Reached only when all three children were found; the unchecked cast throws
      // ClassCastException for a root of another type.
      return new ItemSupportAttachmentBinding((ConstraintLayout) rootView, supportAttachmentIcon,
          supportAttachmentNameTV, supportCloseBtn);
    }
    // getResourceName turns the int ID into the package:id/name text appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
