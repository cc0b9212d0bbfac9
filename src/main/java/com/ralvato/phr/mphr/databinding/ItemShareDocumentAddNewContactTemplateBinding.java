/*
 * Wraps the add-new-contact template layout, whose only required child is the add-contact text
 * view. The inflate methods build the tree and pass it to bind, which finds that child or throws
 * naming its ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemShareDocumentAddNewContactTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewContactTV;

  private ItemShareDocumentAddNewContactTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewContactTV) {
    this.rootView = rootView;
    this.addNewContactTV = addNewContactTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDocumentAddNewContactTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDocumentAddNewContactTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment, when requested, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_document_add_new_contact_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDocumentAddNewContactTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup so that, if the text view is absent, the exception names this
      // ID.
      id = R.id.addNewContactTV;
      TextView addNewContactTV = ViewBindings.findChildViewById(rootView, id);
      if (addNewContactTV == null) {
        break missingId;
      }

      // Casts the root without a check; a root of another type throws ClassCastException.
      return new ItemShareDocumentAddNewContactTemplateBinding((ConstraintLayout) rootView,
          addNewContactTV);
    }
    // Reached only via break; the resource name, for example package:id/addNewContactTV, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
