/*
 * Gives typed access to the photo preview layout, R.layout.fragment_md_photo_preview. inflate
 * creates the tree and delegates to bind. bind looks up eight child views in order and wraps the
 * included spinner view in its own ProgressBarForWhiteBgBinding. It then builds the object through
 * the private constructor. No field refers to the root, so the ConstraintLayout root is reached
 * only through getRoot.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMdPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView MdCameraPreviewRecyclerView;

  @NonNull
  public final ImageView mdCameraMainPreview;

  /**
   * A ConstraintLayout Guideline, which draws nothing; holding it lets code move the line, for
   * example with setGuidelinePercent, and reposition the views constrained to it.
   */
  @NonNull
  public final Guideline mdPhotoPreviewGuidLine;

  @NonNull
  public final ImageButton mdPreviewAddMoreImagesBtn;

  @NonNull
  public final ImageButton mdPreviewCropBtn;

  @NonNull
  public final ImageButton mdPreviewDeleteBtn;

  @NonNull
  public final FloatingActionButton photoPreviewDoneBtn;

  /**
   * Holds a nested binding, not a view: the spinner's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding photoPreviewSpinner;

  private FragmentMdPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView MdCameraPreviewRecyclerView, @NonNull ImageView mdCameraMainPreview,
      @NonNull Guideline mdPhotoPreviewGuidLine, @NonNull ImageButton mdPreviewAddMoreImagesBtn,
      @NonNull ImageButton mdPreviewCropBtn, @NonNull ImageButton mdPreviewDeleteBtn,
      @NonNull FloatingActionButton photoPreviewDoneBtn,
      @NonNull ProgressBarForWhiteBgBinding photoPreviewSpinner) {
    this.rootView = rootView;
    this.MdCameraPreviewRecyclerView = MdCameraPreviewRecyclerView;
    this.mdCameraMainPreview = mdCameraMainPreview;
    this.mdPhotoPreviewGuidLine = mdPhotoPreviewGuidLine;
    this.mdPreviewAddMoreImagesBtn = mdPreviewAddMoreImagesBtn;
    this.mdPreviewCropBtn = mdPreviewCropBtn;
    this.mdPreviewDeleteBtn = mdPreviewDeleteBtn;
    this.photoPreviewDoneBtn = photoPreviewDoneBtn;
    this.photoPreviewSpinner = photoPreviewSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and
    // attaching happens below if asked.
    View root = inflater.inflate(R.layout.fragment_md_photo_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.MdCameraPreviewRecyclerView;
      // findChildViewById skips the root itself and searches only its descendants.
      RecyclerView MdCameraPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (MdCameraPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.mdCameraMainPreview;
      ImageView mdCameraMainPreview = ViewBindings.findChildViewById(rootView, id);
      if (mdCameraMainPreview == null) {
        break missingId;
      }

      id = R.id.mdPhotoPreviewGuidLine;
      Guideline mdPhotoPreviewGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (mdPhotoPreviewGuidLine == null) {
        break missingId;
      }

      id = R.id.mdPreviewAddMoreImagesBtn;
      ImageButton mdPreviewAddMoreImagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdPreviewAddMoreImagesBtn == null) {
        break missingId;
      }

      id = R.id.mdPreviewCropBtn;
      ImageButton mdPreviewCropBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdPreviewCropBtn == null) {
        break missingId;
      }

      id = R.id.mdPreviewDeleteBtn;
      ImageButton mdPreviewDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdPreviewDeleteBtn == null) {
        break missingId;
      }

      id = R.id.photoPreviewDoneBtn;
      FloatingActionButton photoPreviewDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewDoneBtn == null) {
        break missingId;
      }

      id = R.id.photoPreviewSpinner;
      // Looked up as a plain View because the type of the included layout's root is left to the
      // nested binding.
      View photoPreviewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewSpinner == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; a failure
      // inside it is raised by ProgressBarForWhiteBgBinding, not by the message below.
      ProgressBarForWhiteBgBinding binding_photoPreviewSpinner = ProgressBarForWhiteBgBinding.bind(photoPreviewSpinner);

      // The root is cast to ConstraintLayout only here; a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMdPhotoPreviewBinding((ConstraintLayout) rootView,
          MdCameraPreviewRecyclerView, mdCameraMainPreview, mdPhotoPreviewGuidLine,
          mdPreviewAddMoreImagesBtn, mdPreviewCropBtn, mdPreviewDeleteBtn, photoPreviewDoneBtn,
          binding_photoPreviewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed; for example, if mdPreviewCropBtn is absent, the
    // message names mdPreviewCropBtn and none of the three views after it are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
