/*
 * Wraps one row of the shared-documents list, exposing its icon, name text, size text and remove
 * button as typed fields. The inflate methods build the tree and hand it to bind, which finds the
 * four children in a fixed order and either returns an object holding all of them or throws naming
 * the first ID it could not find. The root must be a ConstraintLayout, because bind casts it to
 * that type.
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

public final class ItemSharedDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sharedDocumentIcon;

  @NonNull
  public final TextView sharedDocumentNameTV;

  /**
   * Typed as ImageButton, so the layout must use that widget or a subclass for this ID; a plain
   * ImageView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton sharedDocumentRemoveBtn;

  @NonNull
  public final TextView sharedDocumentSizeTV;

  private ItemSharedDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sharedDocumentIcon, @NonNull TextView sharedDocumentNameTV,
      @NonNull ImageButton sharedDocumentRemoveBtn, @NonNull TextView sharedDocumentSizeTV) {
    this.rootView = rootView;
    this.sharedDocumentIcon = sharedDocumentIcon;
    this.sharedDocumentNameTV = sharedDocumentNameTV;
    this.sharedDocumentRemoveBtn = sharedDocumentRemoveBtn;
    this.sharedDocumentSizeTV = sharedDocumentSizeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shared_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedDocumentsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the view that failed.
    int id;
    missingId: {
      // Lookup order is icon, name, remove button, size; if several are absent, only the earliest
      // in this order is reported.
      id = R.id.sharedDocumentIcon;
      ImageView sharedDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharedDocumentIcon == null) {
        break missingId;
      }

      id = R.id.sharedDocumentNameTV;
      TextView sharedDocumentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sharedDocumentNameTV == null) {
        break missingId;
      }

      id = R.id.sharedDocumentRemoveBtn;
      ImageButton sharedDocumentRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedDocumentRemoveBtn == null) {
        break missingId;
      }

      id = R.id.sharedDocumentSizeTV;
      TextView sharedDocumentSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (sharedDocumentSizeTV == null) {
        break missingId;
      }

      // Reached only when all four views were found; the unchecked root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ItemSharedDocumentsBinding((ConstraintLayout) rootView, sharedDocumentIcon,
          sharedDocumentNameTV, sharedDocumentRemoveBtn, sharedDocumentSizeTV);
    }
    // Converts the failing int ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
