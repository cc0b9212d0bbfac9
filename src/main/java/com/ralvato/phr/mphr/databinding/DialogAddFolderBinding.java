/*
 * Binds the views of the dialog_add_folder layout, whose root is a CardView, to typed fields.
 * inflate builds the tree, and bind looks up the three TextViews and the MDTextInputEdittext by
 * id, stopping at the first one not found and throwing a NullPointerException that names it. The
 * root is stored twice, as rootView for getRoot and as addDocumentFolderDialogLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class DialogAddFolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addDocumentFolderCancelBtn;

  @NonNull
  public final TextView addDocumentFolderCreateBtn;

  @NonNull
  public final TextView addDocumentFolderDialogHeading;

  @NonNull
  public final CardView addDocumentFolderDialogLayout;

  @NonNull
  public final MDTextInputEdittext addDocumentFolderDialogNameET;

  private DialogAddFolderBinding(@NonNull CardView rootView,
      @NonNull TextView addDocumentFolderCancelBtn, @NonNull TextView addDocumentFolderCreateBtn,
      @NonNull TextView addDocumentFolderDialogHeading,
      @NonNull CardView addDocumentFolderDialogLayout,
      @NonNull MDTextInputEdittext addDocumentFolderDialogNameET) {
    this.rootView = rootView;
    this.addDocumentFolderCancelBtn = addDocumentFolderCancelBtn;
    this.addDocumentFolderCreateBtn = addDocumentFolderCreateBtn;
    this.addDocumentFolderDialogHeading = addDocumentFolderDialogHeading;
    this.addDocumentFolderDialogLayout = addDocumentFolderDialogLayout;
    this.addDocumentFolderDialogNameET = addDocumentFolderDialogNameET;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_add_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order, so if several views are missing, only the first one checked is
      // reported.
      id = R.id.addDocumentFolderCancelBtn;
      TextView addDocumentFolderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentFolderCancelBtn == null) {
        break missingId;
      }

      id = R.id.addDocumentFolderCreateBtn;
      TextView addDocumentFolderCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentFolderCreateBtn == null) {
        break missingId;
      }

      id = R.id.addDocumentFolderDialogHeading;
      TextView addDocumentFolderDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentFolderDialogHeading == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so the layout's root must be a CardView or
      // this cast throws ClassCastException.
      CardView addDocumentFolderDialogLayout = (CardView) rootView;

      id = R.id.addDocumentFolderDialogNameET;
      // The generic lookup is cast to MDTextInputEdittext on assignment, so a view of another type
      // with this id throws ClassCastException instead of breaking out.
      MDTextInputEdittext addDocumentFolderDialogNameET = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentFolderDialogNameET == null) {
        break missingId;
      }

      return new DialogAddFolderBinding((CardView) rootView, addDocumentFolderCancelBtn,
          addDocumentFolderCreateBtn, addDocumentFolderDialogHeading, addDocumentFolderDialogLayout,
          addDocumentFolderDialogNameET);
    }
    // Converts the id left by the break into its resource name, so the exception shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
