/*
 * Binds the video call screen's layout to typed view references. inflate builds the tree from
 * activity_video_call and passes its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor, which stores each one exactly once in a final field.
 * The first id bind cannot find stops the lookups and becomes a NullPointerException naming that
 * id, so a binding is never returned partly filled.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds ten child references plus the root; callers read the public fields directly and reach the
 * root only through getRoot().
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton videoCallCloseBtn;

  @NonNull
  public final Button videoCallJoinBtn;

  @NonNull
  public final MDTextInputEdittext videoCallMeetingIdET;

  /**
   * Each text field and its TextInputLayout are looked up separately by their own ids, so removing
   * or renaming either id in the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout videoCallMeetingIdLayout;

  @NonNull
  public final MDTextInputEdittext videoCallMeetingNameET;

  @NonNull
  public final TextInputLayout videoCallMeetingNameLayout;

  @NonNull
  public final MDTextInputEdittext videoCallMeetingPwdET;

  @NonNull
  public final TextInputLayout videoCallMeetingPwdLayout;

  @NonNull
  public final Toolbar videoCallToolbar;

  @NonNull
  public final TextView videoCallToolbarText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument reaches here as
   * null.
   */
  private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton videoCallCloseBtn, @NonNull Button videoCallJoinBtn,
      @NonNull MDTextInputEdittext videoCallMeetingIdET,
      @NonNull TextInputLayout videoCallMeetingIdLayout,
      @NonNull MDTextInputEdittext videoCallMeetingNameET,
      @NonNull TextInputLayout videoCallMeetingNameLayout,
      @NonNull MDTextInputEdittext videoCallMeetingPwdET,
      @NonNull TextInputLayout videoCallMeetingPwdLayout, @NonNull Toolbar videoCallToolbar,
      @NonNull TextView videoCallToolbarText) {
    this.rootView = rootView;
    this.videoCallCloseBtn = videoCallCloseBtn;
    this.videoCallJoinBtn = videoCallJoinBtn;
    this.videoCallMeetingIdET = videoCallMeetingIdET;
    this.videoCallMeetingIdLayout = videoCallMeetingIdLayout;
    this.videoCallMeetingNameET = videoCallMeetingNameET;
    this.videoCallMeetingNameLayout = videoCallMeetingNameLayout;
    this.videoCallMeetingPwdET = videoCallMeetingPwdET;
    this.videoCallMeetingPwdLayout = videoCallMeetingPwdLayout;
    this.videoCallToolbar = videoCallToolbar;
    this.videoCallToolbarText = videoCallToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller decides where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through inflate would return
    // the parent instead of the new root, and bind would then search the wrong tree; parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported;
    // with both buttons absent, videoCallCloseBtn is named and videoCallJoinBtn is never checked.
    missingId: {
      id = R.id.videoCallCloseBtn;
      // findChildViewById returns null instead of throwing when the id is absent below rootView,
      // which is what turns a missing view into a break.
      ImageButton videoCallCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCallCloseBtn == null) {
        break missingId;
      }

      id = R.id.videoCallJoinBtn;
      Button videoCallJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCallJoinBtn == null) {
        break missingId;
      }

      id = R.id.videoCallMeetingIdET;
      MDTextInputEdittext videoCallMeetingIdET = ViewBindings.findChildViewById(rootView, id);
      if (videoCallMeetingIdET == null) {
        break missingId;
      }

      id = R.id.videoCallMeetingIdLayout;
      TextInputLayout videoCallMeetingIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallMeetingIdLayout == null) {
        break missingId;
      }

      id = R.id.videoCallMeetingNameET;
      MDTextInputEdittext videoCallMeetingNameET = ViewBindings.findChildViewById(rootView, id);
      if (videoCallMeetingNameET == null) {
        break missingId;
      }

      id = R.id.videoCallMeetingNameLayout;
      TextInputLayout videoCallMeetingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallMeetingNameLayout == null) {
        break missingId;
      }

      id = R.id.videoCallMeetingPwdET;
      MDTextInputEdittext videoCallMeetingPwdET = ViewBindings.findChildViewById(rootView, id);
      if (videoCallMeetingPwdET == null) {
        break missingId;
      }

      id = R.id.videoCallMeetingPwdLayout;
      TextInputLayout videoCallMeetingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallMeetingPwdLayout == null) {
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

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here, only after all ten lookups have passed.
      return new ActivityVideoCallBinding((ConstraintLayout) rootView, videoCallCloseBtn,
          videoCallJoinBtn, videoCallMeetingIdET, videoCallMeetingIdLayout, videoCallMeetingNameET,
          videoCallMeetingNameLayout, videoCallMeetingPwdET, videoCallMeetingPwdLayout,
          videoCallToolbar, videoCallToolbarText);
    }
    // Turns the numeric id into its full resource name; if videoCallJoinBtn were missing, the
    // message would read Missing required view with ID: com.ralvato.phr.mphr:id/videoCallJoinBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
