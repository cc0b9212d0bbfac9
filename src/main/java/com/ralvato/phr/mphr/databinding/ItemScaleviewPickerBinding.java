/*
 * Wraps the scale-view picker layout, exposing its ScaleView, label, hint, delete text,
 * selected-value text and the LinearLayout around the selection as typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind resolves six children in a fixed
 * order and stops at the first one it cannot find, throwing with that view's resource name, so an
 * instance holds every view or is never created. The root must be a ConstraintLayout, since bind
 * casts it to one.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.scaleView.ScaleView;

public final class ItemScaleviewPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final TextView scaleViewPickerDeleteTV;

  @NonNull
  public final TextView scaleViewPickerLabel;

  @NonNull
  public final TextView scaleViewPickerSelectedHint;

  @NonNull
  public final LinearLayout scaleViewPickerSelectedLayout;

  @NonNull
  public final TextView scaleViewPickerSelectedTV;

  private ItemScaleviewPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleView scaleView, @NonNull TextView scaleViewPickerDeleteTV,
      @NonNull TextView scaleViewPickerLabel, @NonNull TextView scaleViewPickerSelectedHint,
      @NonNull LinearLayout scaleViewPickerSelectedLayout,
      @NonNull TextView scaleViewPickerSelectedTV) {
    this.rootView = rootView;
    this.scaleView = scaleView;
    this.scaleViewPickerDeleteTV = scaleViewPickerDeleteTV;
    this.scaleViewPickerLabel = scaleViewPickerLabel;
    this.scaleViewPickerSelectedHint = scaleViewPickerSelectedHint;
    this.scaleViewPickerSelectedLayout = scaleViewPickerSelectedLayout;
    this.scaleViewPickerSelectedTV = scaleViewPickerSelectedTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleviewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleviewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches, and a true
    // attachToParent is handled by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scaleview_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleviewPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a null result leaves the labeled block with this
    // value intact, so the message reports the view that failed.
    int id;
    missingId: {
      // Lookups run in this order, so if several IDs are missing, only the first one here
      // (scaleView before the delete text, and so on) appears in the exception.
      id = R.id.scaleView;
      ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.scaleViewPickerDeleteTV;
      TextView scaleViewPickerDeleteTV = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPickerDeleteTV == null) {
        break missingId;
      }

      id = R.id.scaleViewPickerLabel;
      TextView scaleViewPickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPickerLabel == null) {
        break missingId;
      }

      id = R.id.scaleViewPickerSelectedHint;
      TextView scaleViewPickerSelectedHint = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPickerSelectedHint == null) {
        break missingId;
      }

      // The selected-value container is looked up before its text; removing the container from the
      // layout makes bind fail on this ID even if the text is present.
      id = R.id.scaleViewPickerSelectedLayout;
      LinearLayout scaleViewPickerSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPickerSelectedLayout == null) {
        break missingId;
      }

      id = R.id.scaleViewPickerSelectedTV;
      TextView scaleViewPickerSelectedTV = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPickerSelectedTV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the unchecked cast throws ClassCastException
      // if the root is some other view type.
      return new ItemScaleviewPickerBinding((ConstraintLayout) rootView, scaleView,
          scaleViewPickerDeleteTV, scaleViewPickerLabel, scaleViewPickerSelectedHint,
          scaleViewPickerSelectedLayout, scaleViewPickerSelectedTV);
    }
    // Runs only after a break; getResourceName converts the int ID into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
