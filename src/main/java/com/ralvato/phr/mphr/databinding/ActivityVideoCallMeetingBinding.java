/*
 * Binds the video call meeting screen's layout, whose root is a CoordinatorLayout, to typed
 * references for a content view, two image buttons and a toolbar with its title text. inflate
 * builds the tree from activity_video_call_meeting and hands the root to bind. bind checks the
 * five ids in order and stops at the first missing one with a NullPointerException that names it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityVideoCallMeetingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View meetingContent;

  @NonNull
  public final ImageButton videoCallBackBtn;

  @NonNull
  public final ImageButton videoCallDeleteBtn;

  @NonNull
  public final Toolbar videoCallToolbar;

  @NonNull
  public final TextView videoCallToolbarText;

  private ActivityVideoCallMeetingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View meetingContent, @NonNull ImageButton videoCallBackBtn,
      @NonNull ImageButton videoCallDeleteBtn, @NonNull Toolbar videoCallToolbar,
      @NonNull TextView videoCallToolbarText) {
    this.rootView = rootView;
    this.meetingContent = meetingContent;
    this.videoCallBackBtn = videoCallBackBtn;
    this.videoCallDeleteBtn = videoCallDeleteBtn;
    this.videoCallToolbar = videoCallToolbar;
    this.videoCallToolbarText = videoCallToolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent; the new root is
    // added by hand so that bind searches the right tree, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_call_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.meetingContent;
      // Checked first, so if the content view and the buttons are all missing, meetingContent is
      // the one named in the error.
      View meetingContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingContent == null) {
        break missingId;
      }

      id = R.id.videoCallBackBtn;
      ImageButton videoCallBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBackBtn == null) {
        break missingId;
      }

      id = R.id.videoCallDeleteBtn;
      ImageButton videoCallDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCallDeleteBtn == null) {
        break missingId;
      }

      id = R.id.videoCallToolbar;
      Toolbar videoCallToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoCallToolbar == null) {
        break missingId;
      }

      id = R.id.videoCallToolbarText;
      TextView videoCallToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallToolbarText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout after all five lookups pass; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityVideoCallMeetingBinding((CoordinatorLayout) rootView, meetingContent,
          videoCallBackBtn, videoCallDeleteBtn, videoCallToolbar, videoCallToolbarText);
    }
    // For a missing videoCallDeleteBtn the message would end with
    // com.ralvato.phr.mphr:id/videoCallDeleteBtn, and the two toolbar views after it would not
    // have been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
