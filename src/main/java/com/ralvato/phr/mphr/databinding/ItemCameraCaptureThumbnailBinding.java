/*
 * Binds a camera capture thumbnail item: two ImageViews found under a ConstraintLayout root. The
 * inflate methods create the layout and pass its root to bind. bind looks up the selector first
 * and the thumbnail second, and builds the binding only when both are present. The root has no
 * named field of its own and is reached only through getRoot.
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

public final class ItemCameraCaptureThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraCaptureThumbnailSelector;

  @NonNull
  public final ImageView mdCameraCaptureThumbnailView;

  private ItemCameraCaptureThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraCaptureThumbnailSelector,
      @NonNull ImageView mdCameraCaptureThumbnailView) {
    this.rootView = rootView;
    this.cameraCaptureThumbnailSelector = cameraCaptureThumbnailSelector;
    this.mdCameraCaptureThumbnailView = mdCameraCaptureThumbnailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraCaptureThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraCaptureThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only shapes layout params. addView
    // below attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_capture_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraCaptureThumbnailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // If the selector is missing, the thumbnail is never looked up and the error names the
    // selector's ID.
    missingId: {
      id = R.id.cameraCaptureThumbnailSelector;
      ImageView cameraCaptureThumbnailSelector = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureThumbnailSelector == null) {
        break missingId;
      }

      id = R.id.mdCameraCaptureThumbnailView;
      ImageView mdCameraCaptureThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (mdCameraCaptureThumbnailView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other type throws ClassCastException
      // here, after both lookups have succeeded.
      return new ItemCameraCaptureThumbnailBinding((ConstraintLayout) rootView,
          cameraCaptureThumbnailSelector, mdCameraCaptureThumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
