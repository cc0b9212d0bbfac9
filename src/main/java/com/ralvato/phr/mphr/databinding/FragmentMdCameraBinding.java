/*
 * Gives typed access to the views of the camera screen layout, R.layout.fragment_md_camera, so
 * callers need not look each one up. inflate builds the view tree and hands its root to bind. bind
 * finds six child views by ID in a fixed order, casts the root to ConstraintLayout and passes
 * everything to the private constructor. bind can also be called on its own for a tree inflated
 * elsewhere. Once built, the object only holds the references set at construction.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraTextureView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is final and non-null after bind returns, so callers can use them without
 * null checks for the life of the view tree.
 */
public final class FragmentMdCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView MdCameraSelectThumbnailRView;

  @NonNull
  public final ImageView cameraCaptureButton;

  @NonNull
  public final ImageView cameraFlashBtn;

  @NonNull
  public final MdCameraTextureView cameraFragmentTextureView;

  @NonNull
  public final FloatingActionButton captureCameraDoneBtn;

  @NonNull
  public final ImageView changeCameraButton;

  /**
   * Points at the same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentMdCameraSurfaceView;

  private FragmentMdCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView MdCameraSelectThumbnailRView, @NonNull ImageView cameraCaptureButton,
      @NonNull ImageView cameraFlashBtn, @NonNull MdCameraTextureView cameraFragmentTextureView,
      @NonNull FloatingActionButton captureCameraDoneBtn, @NonNull ImageView changeCameraButton,
      @NonNull ConstraintLayout fragmentMdCameraSurfaceView) {
    this.rootView = rootView;
    this.MdCameraSelectThumbnailRView = MdCameraSelectThumbnailRView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraFlashBtn = cameraFlashBtn;
    this.cameraFragmentTextureView = cameraFragmentTextureView;
    this.captureCameraDoneBtn = captureCameraDoneBtn;
    this.changeCameraButton = changeCameraButton;
    this.fragmentMdCameraSurfaceView = fragmentMdCameraSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; the parent only shapes the
    // root's layout params, and attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_md_camera, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.MdCameraSelectThumbnailRView;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root-level field further down is taken by a cast.
      RecyclerView MdCameraSelectThumbnailRView = ViewBindings.findChildViewById(rootView, id);
      if (MdCameraSelectThumbnailRView == null) {
        break missingId;
      }

      // Example: if cameraCaptureButton is absent, id now holds R.id.cameraCaptureButton, so the
      // error names that view, and cameraFlashBtn and the later views are never checked.
      id = R.id.cameraCaptureButton;
      ImageView cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.cameraFlashBtn;
      ImageView cameraFlashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashBtn == null) {
        break missingId;
      }

      id = R.id.cameraFragmentTextureView;
      MdCameraTextureView cameraFragmentTextureView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFragmentTextureView == null) {
        break missingId;
      }

      id = R.id.captureCameraDoneBtn;
      FloatingActionButton captureCameraDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureCameraDoneBtn == null) {
        break missingId;
      }

      id = R.id.changeCameraButton;
      ImageView changeCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraButton == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, not the
      // missing-view error.
      ConstraintLayout fragmentMdCameraSurfaceView = (ConstraintLayout) rootView;

      return new FragmentMdCameraBinding((ConstraintLayout) rootView, MdCameraSelectThumbnailRView,
          cameraCaptureButton, cameraFlashBtn, cameraFragmentTextureView, captureCameraDoneBtn,
          changeCameraButton, fragmentMdCameraSurfaceView);
    }
    // id still holds the failed lookup; for cameraFlashBtn this gives a full name such as
    // "com.ralvato.phr.mphr:id/cameraFlashBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
