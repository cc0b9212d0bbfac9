/*
 * Wraps the my_meeting_layout view tree in typed references. inflate turns the layout resource
 * into views and passes the root to bind, which looks up each required child by ID and hands them
 * all to the private constructor. The result holds a ConstraintLayout root, four ImageViews, five
 * LinearLayouts, a floating action button and a plain content View. Callers can either inflate a
 * fresh tree or bind one that is already inflated; in both cases a missing child stops
 * construction with a NullPointerException that names the missing ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MyMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mdAudioIv;

  @NonNull
  public final LinearLayout mdAudioLayout;

  @NonNull
  public final FloatingActionButton mdLeaveZoomMeetingBtn;

  @NonNull
  public final ImageView mdParticipantsIv;

  @NonNull
  public final LinearLayout mdParticipantsLayout;

  @NonNull
  public final ImageView mdSwitchCameraIv;

  @NonNull
  public final LinearLayout mdSwitchCameraLayout;

  @NonNull
  public final ImageView mdVideoIV;

  @NonNull
  public final LinearLayout mdVideoLayout;

  @NonNull
  public final LinearLayout mdZoomBottomLayout;

  /**
   * Typed only as View, so callers must cast it before using anything specific to its real widget
   * class.
   */
  @NonNull
  public final View meetingContent;

  private MyMeetingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mdAudioIv,
      @NonNull LinearLayout mdAudioLayout, @NonNull FloatingActionButton mdLeaveZoomMeetingBtn,
      @NonNull ImageView mdParticipantsIv, @NonNull LinearLayout mdParticipantsLayout,
      @NonNull ImageView mdSwitchCameraIv, @NonNull LinearLayout mdSwitchCameraLayout,
      @NonNull ImageView mdVideoIV, @NonNull LinearLayout mdVideoLayout,
      @NonNull LinearLayout mdZoomBottomLayout, @NonNull View meetingContent) {
    this.rootView = rootView;
    this.mdAudioIv = mdAudioIv;
    this.mdAudioLayout = mdAudioLayout;
    this.mdLeaveZoomMeetingBtn = mdLeaveZoomMeetingBtn;
    this.mdParticipantsIv = mdParticipantsIv;
    this.mdParticipantsLayout = mdParticipantsLayout;
    this.mdSwitchCameraIv = mdSwitchCameraIv;
    this.mdSwitchCameraLayout = mdSwitchCameraLayout;
    this.mdVideoIV = mdVideoIV;
    this.mdVideoLayout = mdVideoLayout;
    this.mdZoomBottomLayout = mdZoomBottomLayout;
    this.meetingContent = meetingContent;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, the top view of the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the views get no parent layout params and are not attached
   * anywhere.
   */
  @NonNull
  public static MyMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so a given parent is used only to resolve layout
    // params; the tree is attached explicitly below.
    View root = inflater.inflate(R.layout.my_meeting_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMeetingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, for the error message.
    int id;
    // Each step stores the ID first and then breaks out on a null result, so the first missing
    // view is the one reported; for example, if mdParticipantsIv is absent, id holds
    // R.id.mdParticipantsIv and the later lookups are skipped.
    missingId: {
      id = R.id.mdAudioIv;
      ImageView mdAudioIv = ViewBindings.findChildViewById(rootView, id);
      if (mdAudioIv == null) {
        break missingId;
      }

      id = R.id.mdAudioLayout;
      LinearLayout mdAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdAudioLayout == null) {
        break missingId;
      }

      id = R.id.mdLeaveZoomMeetingBtn;
      FloatingActionButton mdLeaveZoomMeetingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mdLeaveZoomMeetingBtn == null) {
        break missingId;
      }

      id = R.id.mdParticipantsIv;
      ImageView mdParticipantsIv = ViewBindings.findChildViewById(rootView, id);
      if (mdParticipantsIv == null) {
        break missingId;
      }

      id = R.id.mdParticipantsLayout;
      LinearLayout mdParticipantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdParticipantsLayout == null) {
        break missingId;
      }

      id = R.id.mdSwitchCameraIv;
      ImageView mdSwitchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (mdSwitchCameraIv == null) {
        break missingId;
      }

      id = R.id.mdSwitchCameraLayout;
      LinearLayout mdSwitchCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdSwitchCameraLayout == null) {
        break missingId;
      }

      id = R.id.mdVideoIV;
      ImageView mdVideoIV = ViewBindings.findChildViewById(rootView, id);
      if (mdVideoIV == null) {
        break missingId;
      }

      id = R.id.mdVideoLayout;
      LinearLayout mdVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdVideoLayout == null) {
        break missingId;
      }

      id = R.id.mdZoomBottomLayout;
      LinearLayout mdZoomBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdZoomBottomLayout == null) {
        break missingId;
      }

      id = R.id.meetingContent;
      View meetingContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MyMeetingLayoutBinding((ConstraintLayout) rootView, mdAudioIv, mdAudioLayout,
          mdLeaveZoomMeetingBtn, mdParticipantsIv, mdParticipantsLayout, mdSwitchCameraIv,
          mdSwitchCameraLayout, mdVideoIV, mdVideoLayout, mdZoomBottomLayout, meetingContent);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
