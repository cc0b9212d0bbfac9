/*
 * Binds a camera preview thumbnail item: a selector ImageView and a preview ImageView under a
 * ConstraintLayout root. It has the same shape as the capture thumbnail binding but its own layout
 * and IDs. inflate creates the layout and calls bind. bind checks both views in order and either
 * returns a binding or throws a NullPointerException naming the first missing ID. The root is
 * reached only through getRoot.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemCameraThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraThumbnailSelector;

  @NonNull
  public final ImageView mdCameraPreviewThumbnailView;

  private ItemCameraThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraThumbnailSelector,
      @NonNull ImageView mdCameraPreviewThumbnailView) {
    this.rootView = rootView;
    this.cameraThumbnailSelector = cameraThumbnailSelector;
    this.mdCameraPreviewThumbnailView = mdCameraPreviewThumbnailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraThumbnailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // cameraThumbnailSelector is checked before mdCameraPreviewThumbnailView, so if both are
    // missing the message names cameraThumbnailSelector.
    missingId: {
      id = R.id.cameraThumbnailSelector;
      ImageView cameraThumbnailSelector = ViewBindings.findChildViewById(rootView, id);
      if (cameraThumbnailSelector == null) {
        break missingId;
      }

      id = R.id.mdCameraPreviewThumbnailView;
      ImageView mdCameraPreviewThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (mdCameraPreviewThumbnailView == null) {
        break missingId;
      }

      return new ItemCameraThumbnailBinding((ConstraintLayout) rootView, cameraThumbnailSelector,
          mdCameraPreviewThumbnailView);
    }
    // Converts the numeric id into its resource name so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
