/*
 * Binds the item_add_flowsheet_instruction layout: a CardView root holding one TextView that is
 * found by id. inflate creates the tree and passes its root to bind. bind wraps both views, or
 * throws a NullPointerException naming the id when that TextView is missing.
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

public final class ItemAddFlowsheetInstructionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addFlowsheetDataInstructionTV;

  private ItemAddFlowsheetInstructionBinding(@NonNull CardView rootView,
      @NonNull TextView addFlowsheetDataInstructionTV) {
    this.rootView = rootView;
    this.addFlowsheetDataInstructionTV = addFlowsheetDataInstructionTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFlowsheetInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind receives the card and not the parent. With attachToParent set
   * to true, parent must be non-null for addView.
   */
  @NonNull
  public static ItemAddFlowsheetInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_flowsheet_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowsheetInstructionBinding bind(@NonNull View rootView) {
    // There is one lookup, so the labeled block has a single failure exit. id is set first so that
    // the message can name addFlowsheetDataInstructionTV when that view is absent.
    int id;
    missingId: {
      id = R.id.addFlowsheetDataInstructionTV;
      TextView addFlowsheetDataInstructionTV = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataInstructionTV == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout with another top element throws ClassCastException
      // here even when the TextView was found.
      return new ItemAddFlowsheetInstructionBinding((CardView) rootView,
          addFlowsheetDataInstructionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
