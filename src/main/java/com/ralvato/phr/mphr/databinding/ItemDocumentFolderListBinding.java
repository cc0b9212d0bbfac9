/*
 * Binds an inflated item_document_folder_list layout and exposes its folder icon, inner layout,
 * menu button and name text as non-null fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then hand the root to bind. bind checks four ids in a fixed
 * order and either builds the binding or throws for the first id it cannot find.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemDocumentFolderListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout because bind casts it to one; a layout with a different root class
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView documentFolderIcon;

  /**
   * A ConstraintLayout nested under the FrameLayout root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout documentFolderLayout;

  @NonNull
  public final ImageButton documentFolderMoreBtn;

  @NonNull
  public final TextView documentFolderNameTV;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemDocumentFolderListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView documentFolderIcon, @NonNull ConstraintLayout documentFolderLayout,
      @NonNull ImageButton documentFolderMoreBtn, @NonNull TextView documentFolderNameTV) {
    this.rootView = rootView;
    this.documentFolderIcon = documentFolderIcon;
    this.documentFolderLayout = documentFolderLayout;
    this.documentFolderMoreBtn = documentFolderMoreBtn;
    this.documentFolderNameTV = documentFolderNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item's root rather than the parent, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_document_folder_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is only checked against the flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentFolderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both the icon and the name text are missing, only
      // documentFolderIcon is reported.
      id = R.id.documentFolderIcon;
      ImageView documentFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderIcon == null) {
        break missingId;
      }

      id = R.id.documentFolderLayout;
      ConstraintLayout documentFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderLayout == null) {
        break missingId;
      }

      id = R.id.documentFolderMoreBtn;
      ImageButton documentFolderMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderMoreBtn == null) {
        break missingId;
      }

      id = R.id.documentFolderNameTV;
      TextView documentFolderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (documentFolderNameTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemDocumentFolderListBinding((FrameLayout) rootView, documentFolderIcon,
          documentFolderLayout, documentFolderMoreBtn, documentFolderNameTV);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
