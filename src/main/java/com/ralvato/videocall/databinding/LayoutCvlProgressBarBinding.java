/*
 * Wraps the inflated progress layout in typed fields. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and then hand the root to bind. bind looks up
 * the two child views by id and builds the binding, or throws when either is absent.
 */
package com.ralvato.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.videocall.R;

/**
 * Binds layout_cvl_progress_bar, the screen shown while a video visit connects: a toolbar and
 * the connecting area below it.
 */
public final class LayoutCvlProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout zmMeetingConnectingLayout;

  @NonNull
  public final Toolbar zmMeetingWaitingRoomToolbar;

  private LayoutCvlProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout zmMeetingConnectingLayout,
      @NonNull Toolbar zmMeetingWaitingRoomToolbar) {
    this.rootView = rootView;
    this.zmMeetingConnectingLayout = zmMeetingConnectingLayout;
    this.zmMeetingWaitingRoomToolbar = zmMeetingWaitingRoomToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCvlProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCvlProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. So with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_cvl_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCvlProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for. The error therefore names the first missing view, checking the connecting
    // layout before the toolbar.
    missingId: {
      id = R.id.zmMeetingConnectingLayout;
      LinearLayout zmMeetingConnectingLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmMeetingConnectingLayout == null) {
        break missingId;
      }

      id = R.id.zmMeetingWaitingRoomToolbar;
      Toolbar zmMeetingWaitingRoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zmMeetingWaitingRoomToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new LayoutCvlProgressBarBinding((LinearLayout) rootView, zmMeetingConnectingLayout,
          zmMeetingWaitingRoomToolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
