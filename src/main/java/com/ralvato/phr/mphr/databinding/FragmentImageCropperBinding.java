/*
 * Holds the root ConstraintLayout of fragment_image_cropper together with its cancel, done and
 * rotate buttons, the menu LinearLayout and the CropImageView, so a fragment can reach them as
 * typed fields. Either inflate overload produces the view tree and passes it to bind. Bind is the
 * only caller of the private constructor, and it resolves every child before calling it, so no
 * instance exists with a missing field.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentImageCropperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button imageCropperCancelBtn;

  @NonNull
  public final Button imageCropperDoneBtn;

  @NonNull
  public final LinearLayout imageCropperMenuLayout;

  @NonNull
  public final ImageButton imageCropperRotateBtn;

  @NonNull
  public final CropImageView imageCropperView;

  private FragmentImageCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button imageCropperCancelBtn, @NonNull Button imageCropperDoneBtn,
      @NonNull LinearLayout imageCropperMenuLayout, @NonNull ImageButton imageCropperRotateBtn,
      @NonNull CropImageView imageCropperView) {
    this.rootView = rootView;
    this.imageCropperCancelBtn = imageCropperCancelBtn;
    this.imageCropperDoneBtn = imageCropperDoneBtn;
    this.imageCropperMenuLayout = imageCropperMenuLayout;
    this.imageCropperRotateBtn = imageCropperRotateBtn;
    this.imageCropperView = imageCropperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to make layout params for the root, so the
    // root's layout_ attributes from XML are not applied; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the cropper layout's own root rather than the
    // parent, which bind must cast to ConstraintLayout. Attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. That skips the constructor and reaches the exception below.
    missingId: {
      id = R.id.imageCropperCancelBtn;
      Button imageCropperCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCropperCancelBtn == null) {
        break missingId;
      }

      id = R.id.imageCropperDoneBtn;
      Button imageCropperDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCropperDoneBtn == null) {
        break missingId;
      }

      id = R.id.imageCropperMenuLayout;
      LinearLayout imageCropperMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCropperMenuLayout == null) {
        break missingId;
      }

      id = R.id.imageCropperRotateBtn;
      ImageButton imageCropperRotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCropperRotateBtn == null) {
        break missingId;
      }

      id = R.id.imageCropperView;
      CropImageView imageCropperView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropperView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of another type throws
      // ClassCastException here even when all children were found.
      return new FragmentImageCropperBinding((ConstraintLayout) rootView, imageCropperCancelBtn,
          imageCropperDoneBtn, imageCropperMenuLayout, imageCropperRotateBtn, imageCropperView);
    }
    // The message ends with the package-qualified name, e.g.
    // "com.ralvato.phr.mphr:id/imageCropperDoneBtn" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
