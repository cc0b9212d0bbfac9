/*
 * Wraps the web view screen's layout in typed references to its toolbar, its close and back
 * buttons, a WebView and a nested progress binding. inflate builds R.layout.activity_show_web_view
 * and passes its root to bind. bind finds each required child by ID, in a fixed order, and throws
 * naming the first one that is missing.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityShowWebViewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a layout whose root is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bookAppCloseBtn;

  @NonNull
  public final ImageButton bookAppointmentBackBtn;

  /**
   * Nested ProgressBarForWhiteBgBinding built over the view with ID bookAppointmentProgress, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding bookAppointmentProgress;

  @NonNull
  public final Toolbar bookAppointmentToolbar;

  @NonNull
  public final TextView bookAppointmentToolbarText;

  @NonNull
  public final WebView bookAppointmentWebView;

  /**
   * The same object as rootView, taken from the root cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout easyTeleMainLayout;

  private ActivityShowWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bookAppCloseBtn, @NonNull ImageButton bookAppointmentBackBtn,
      @NonNull ProgressBarForWhiteBgBinding bookAppointmentProgress,
      @NonNull Toolbar bookAppointmentToolbar, @NonNull TextView bookAppointmentToolbarText,
      @NonNull WebView bookAppointmentWebView, @NonNull ConstraintLayout easyTeleMainLayout) {
    this.rootView = rootView;
    this.bookAppCloseBtn = bookAppCloseBtn;
    this.bookAppointmentBackBtn = bookAppointmentBackBtn;
    this.bookAppointmentProgress = bookAppointmentProgress;
    this.bookAppointmentToolbar = bookAppointmentToolbar;
    this.bookAppointmentToolbarText = bookAppointmentToolbarText;
    this.bookAppointmentWebView = bookAppointmentWebView;
    this.easyTeleMainLayout = easyTeleMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the new layout rather than the
    // parent. When attachToParent is true the view is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_show_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the first required view
    // absent from the tree.
    missingId: {
      id = R.id.bookAppCloseBtn;
      ImageButton bookAppCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAppCloseBtn == null) {
        break missingId;
      }

      id = R.id.bookAppointmentBackBtn;
      ImageButton bookAppointmentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBackBtn == null) {
        break missingId;
      }

      id = R.id.bookAppointmentProgress;
      View bookAppointmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentProgress == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind always receives a view found in
      // this tree.
      ProgressBarForWhiteBgBinding binding_bookAppointmentProgress = ProgressBarForWhiteBgBinding.bind(bookAppointmentProgress);

      id = R.id.bookAppointmentToolbar;
      Toolbar bookAppointmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentToolbar == null) {
        break missingId;
      }

      id = R.id.bookAppointmentToolbarText;
      TextView bookAppointmentToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentToolbarText == null) {
        break missingId;
      }

      id = R.id.bookAppointmentWebView;
      WebView bookAppointmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentWebView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches beneath rootView, and this ID names the
      // root itself.
      ConstraintLayout easyTeleMainLayout = (ConstraintLayout) rootView;

      return new ActivityShowWebViewBinding((ConstraintLayout) rootView, bookAppCloseBtn,
          bookAppointmentBackBtn, binding_bookAppointmentProgress, bookAppointmentToolbar,
          bookAppointmentToolbarText, bookAppointmentWebView, easyTeleMainLayout);
    }
    // If bookAppointmentWebView were absent, for example, the message would end with that ID's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
