/*
 * Binds the item_lab_result_detail_param_list layout, whose root is a ConstraintLayout, to seven
 * typed child views. They include name, reference, value and interpretation text views, a plotting
 * ImageButton, a plain separator View and a Space. Both inflate methods route the new root into
 * bind. bind resolves each id in field order and either builds the binding or throws with the
 * first missing id. Unlike the FrameLayout-based items, this root is itself the ConstraintLayout,
 * so callers get it from getRoot.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * The private constructor means bind is the only source of instances, and bind guarantees each
 * field is non-null.
 */
public final class ItemLabResultDetailParamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labResultDetailParamNameTV;

  @NonNull
  public final TextView labResultDetailParamReferenceTV;

  @NonNull
  public final TextView labResultDetailParamValueTV;

  @NonNull
  public final ImageButton labResultDetailPlottingIV;

  /**
   * Typed only as View, so any kind of view with this id satisfies the lookup, while the other
   * fields need their exact widget type.
   */
  @NonNull
  public final View labResultItemSeperator;

  /**
   * Must be a Space in the layout; the assignment from findChildViewById's generic result throws
   * ClassCastException if the view under this id is another type.
   */
  @NonNull
  public final Space labResultItemSpace;

  @NonNull
  public final TextView labResultParamInterpretationTV;

  /**
   * The constructor stores the views as given, with no checks of its own.
   */
  private ItemLabResultDetailParamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labResultDetailParamNameTV,
      @NonNull TextView labResultDetailParamReferenceTV,
      @NonNull TextView labResultDetailParamValueTV,
      @NonNull ImageButton labResultDetailPlottingIV, @NonNull View labResultItemSeperator,
      @NonNull Space labResultItemSpace, @NonNull TextView labResultParamInterpretationTV) {
    this.rootView = rootView;
    this.labResultDetailParamNameTV = labResultDetailParamNameTV;
    this.labResultDetailParamReferenceTV = labResultDetailParamReferenceTV;
    this.labResultDetailParamValueTV = labResultDetailParamValueTV;
    this.labResultDetailPlottingIV = labResultDetailPlottingIV;
    this.labResultItemSeperator = labResultItemSeperator;
    this.labResultItemSpace = labResultItemSpace;
    this.labResultParamInterpretationTV = labResultParamInterpretationTV;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the layout's top element.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ItemLabResultDetailParamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true calls parent.addView.
   */
  @NonNull
  public static ItemLabResultDetailParamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, so bind
    // receives the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.item_lab_result_detail_param_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabResultDetailParamListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported. For example, if
      // both the plotting button and the separator are missing, the message names
      // labResultDetailPlottingIV.
      id = R.id.labResultDetailParamNameTV;
      TextView labResultDetailParamNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailParamNameTV == null) {
        break missingId;
      }

      id = R.id.labResultDetailParamReferenceTV;
      TextView labResultDetailParamReferenceTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailParamReferenceTV == null) {
        break missingId;
      }

      id = R.id.labResultDetailParamValueTV;
      TextView labResultDetailParamValueTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailParamValueTV == null) {
        break missingId;
      }

      id = R.id.labResultDetailPlottingIV;
      ImageButton labResultDetailPlottingIV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDetailPlottingIV == null) {
        break missingId;
      }

      id = R.id.labResultItemSeperator;
      View labResultItemSeperator = ViewBindings.findChildViewById(rootView, id);
      if (labResultItemSeperator == null) {
        break missingId;
      }

      id = R.id.labResultItemSpace;
      Space labResultItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (labResultItemSpace == null) {
        break missingId;
      }

      id = R.id.labResultParamInterpretationTV;
      TextView labResultParamInterpretationTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultParamInterpretationTV == null) {
        break missingId;
      }

      // Reached only after all seven views are found; rootView must be a ConstraintLayout or this
      // cast throws.
      return new ItemLabResultDetailParamListBinding((ConstraintLayout) rootView,
          labResultDetailParamNameTV, labResultDetailParamReferenceTV, labResultDetailParamValueTV,
          labResultDetailPlottingIV, labResultItemSeperator, labResultItemSpace,
          labResultParamInterpretationTV);
    }
    // id still holds the id of the failed lookup, because each break directly follows its
    // assignment; getResourceName turns it into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
