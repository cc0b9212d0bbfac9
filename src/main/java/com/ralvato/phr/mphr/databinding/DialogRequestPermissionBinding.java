/*
 * Wraps the inflated permission-request dialog in an object whose final fields hold its heading,
 * message text, button row and yes/no buttons, so callers reach them without their own lookups.
 * Both inflate overloads build the view tree and pass it to bind, which finds each child by id in
 * a fixed order and throws on the first one that is absent. bind can also be called directly on a
 * tree inflated elsewhere. The root must be a CardView, and it is held twice: as the private root
 * returned by getRoot and as reqPermissionDialogLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both; this field exposes it
   * publicly, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final CardView reqPermissionDialogLayout;

  @NonNull
  public final TextView reqPermissionHeading;

  @NonNull
  public final LinearLayout reqPermissionLL;

  /**
   * Declared as MaterialButton, unlike the plain Button used for the yes action, so the "no" view
   * in the layout must be a MaterialButton for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialButton reqPermissionNoBtn;

  @NonNull
  public final TextView reqPermissionText;

  @NonNull
  public final Button reqPermissionYesBtn;

  private DialogRequestPermissionBinding(@NonNull CardView rootView,
      @NonNull CardView reqPermissionDialogLayout, @NonNull TextView reqPermissionHeading,
      @NonNull LinearLayout reqPermissionLL, @NonNull MaterialButton reqPermissionNoBtn,
      @NonNull TextView reqPermissionText, @NonNull Button reqPermissionYesBtn) {
    this.rootView = rootView;
    this.reqPermissionDialogLayout = reqPermissionDialogLayout;
    this.reqPermissionHeading = reqPermissionHeading;
    this.reqPermissionLL = reqPermissionLL;
    this.reqPermissionNoBtn = reqPermissionNoBtn;
    this.reqPermissionText = reqPermissionText;
    this.reqPermissionYesBtn = reqPermissionYesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a non-null
    // parent still supplies layout parameters; attachment then happens by hand below. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every failed lookup jump to one error path; id is set before each
    // lookup, so after a break it names the view that was not found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error.
      CardView reqPermissionDialogLayout = (CardView) rootView;

      id = R.id.reqPermissionHeading;
      TextView reqPermissionHeading = ViewBindings.findChildViewById(rootView, id);
      if (reqPermissionHeading == null) {
        break missingId;
      }

      id = R.id.reqPermissionLL;
      LinearLayout reqPermissionLL = ViewBindings.findChildViewById(rootView, id);
      if (reqPermissionLL == null) {
        break missingId;
      }

      id = R.id.reqPermissionNoBtn;
      MaterialButton reqPermissionNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (reqPermissionNoBtn == null) {
        break missingId;
      }

      id = R.id.reqPermissionText;
      TextView reqPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (reqPermissionText == null) {
        break missingId;
      }

      id = R.id.reqPermissionYesBtn;
      Button reqPermissionYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (reqPermissionYesBtn == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView fills both the private root and
      // reqPermissionDialogLayout.
      return new DialogRequestPermissionBinding((CardView) rootView, reqPermissionDialogLayout,
          reqPermissionHeading, reqPermissionLL, reqPermissionNoBtn, reqPermissionText,
          reqPermissionYesBtn);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.ralvato.phr.mphr:id/reqPermissionHeading" when the heading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
