/*
 * Binds the item_add_wellness_input layout, a ConstraintLayout holding a delete TextView, an
 * MDTextInputEdittext and a label TextView. bind searches for the three children in the order
 * delete, input, label, stopping at the first absent one with a NullPointerException carrying its
 * resource name; when all are present it builds the binding through the private constructor, and
 * inflate just builds the tree and defers to bind.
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
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class ItemAddWellnessInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWellnessInputDelete;

  @NonNull
  public final MDTextInputEdittext addWellnessInputET;

  @NonNull
  public final TextView addWellnessInputLabel;

  private ItemAddWellnessInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWellnessInputDelete, @NonNull MDTextInputEdittext addWellnessInputET,
      @NonNull TextView addWellnessInputLabel) {
    this.rootView = rootView;
    this.addWellnessInputDelete = addWellnessInputDelete;
    this.addWellnessInputET = addWellnessInputET;
    this.addWellnessInputLabel = addWellnessInputLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWellnessInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params; with
   * attachToParent true the view is attached via addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemAddWellnessInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_wellness_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWellnessInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failed lookups: a break skips the constructor call
    // and leaves id naming the view that was not found.
    missingId: {
      id = R.id.addWellnessInputDelete;
      TextView addWellnessInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessInputDelete == null) {
        break missingId;
      }

      id = R.id.addWellnessInputET;
      MDTextInputEdittext addWellnessInputET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessInputET == null) {
        break missingId;
      }

      id = R.id.addWellnessInputLabel;
      TextView addWellnessInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessInputLabel == null) {
        break missingId;
      }

      return new ItemAddWellnessInputBinding((ConstraintLayout) rootView, addWellnessInputDelete,
          addWellnessInputET, addWellnessInputLabel);
    }
    // For example, a layout without addWellnessInputLabel passes the first two lookups and reaches
    // here with id equal to R.id.addWellnessInputLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
