/*
 * Binds the activity_open_tok_video_call layout: camera, microphone and video icons, a progress
 * layout, a tools layout, and separate publisher and subscriber containers. inflate builds the
 * layout and passes the root to bind. bind looks up seven children by id in a fixed order and
 * builds the binding only when all seven are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class ActivityOpenTokVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView otCamImg;

  @NonNull
  public final ImageView otMicImg;

  /**
   * Typed as ConstraintLayout, not as a progress widget, so callers work with it as a layout, for
   * example by toggling its visibility.
   */
  @NonNull
  public final ConstraintLayout otProgress;

  /**
   * The publisher and subscriber containers are ViewGroups, so callers can add child views to them
   * at runtime.
   */
  @NonNull
  public final ConstraintLayout otPublisherContainer;

  @NonNull
  public final ConstraintLayout otSubscriberContainer;

  @NonNull
  public final ConstraintLayout otToolsLayout;

  @NonNull
  public final ImageView otVideoImg;

  /**
   * Only stores the references; bind has already confirmed that each one is non-null.
   */
  private ActivityOpenTokVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView otCamImg, @NonNull ImageView otMicImg,
      @NonNull ConstraintLayout otProgress, @NonNull ConstraintLayout otPublisherContainer,
      @NonNull ConstraintLayout otSubscriberContainer, @NonNull ConstraintLayout otToolsLayout,
      @NonNull ImageView otVideoImg) {
    this.rootView = rootView;
    this.otCamImg = otCamImg;
    this.otMicImg = otMicImg;
    this.otProgress = otProgress;
    this.otPublisherContainer = otPublisherContainer;
    this.otSubscriberContainer = otSubscriberContainer;
    this.otToolsLayout = otToolsLayout;
    this.otVideoImg = otVideoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTokVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTokVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually below; parent must be non-null
    // if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_open_tok_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTokVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: a break from any failed lookup jumps past the return to the throw below.
    missingId: {
      // id is updated before each lookup, so after a break it holds the failing id; if otMicImg is
      // missing, the message names R.id.otMicImg, and the later lookups are never tried.
      id = R.id.otCamImg;
      ImageView otCamImg = ViewBindings.findChildViewById(rootView, id);
      if (otCamImg == null) {
        break missingId;
      }

      id = R.id.otMicImg;
      ImageView otMicImg = ViewBindings.findChildViewById(rootView, id);
      if (otMicImg == null) {
        break missingId;
      }

      id = R.id.otProgress;
      // The returned view is cast to ConstraintLayout on assignment, so a view of another type
      // under this id throws ClassCastException instead.
      ConstraintLayout otProgress = ViewBindings.findChildViewById(rootView, id);
      if (otProgress == null) {
        break missingId;
      }

      id = R.id.otPublisherContainer;
      ConstraintLayout otPublisherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otPublisherContainer == null) {
        break missingId;
      }

      id = R.id.otSubscriberContainer;
      ConstraintLayout otSubscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (otSubscriberContainer == null) {
        break missingId;
      }

      id = R.id.otToolsLayout;
      ConstraintLayout otToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otToolsLayout == null) {
        break missingId;
      }

      id = R.id.otVideoImg;
      ImageView otVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (otVideoImg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the arguments follow the
      // constructor's parameter order.
      return new ActivityOpenTokVideoCallBinding((ConstraintLayout) rootView, otCamImg, otMicImg,
          otProgress, otPublisherContainer, otSubscriberContainer, otToolsLayout, otVideoImg);
    }
    // Runs only after a break; getResourceName converts the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
