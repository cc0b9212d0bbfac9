/*
 * Gives typed access to the views of the local-authentication screen: a toolbar with a back button
 * and title, an info button, a config message, and two lock cards. The inflate methods create the
 * layout and pass its root to bind, or callers bind a root they already have. bind requires every
 * listed child and throws with the resource name of the first one missing. A successful bind
 * returns an instance whose final fields all refer to views of that one tree.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityLocalAuthBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored as authMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton authBackBtn;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout authMainLayout;

  @NonNull
  public final Toolbar authToolbar;

  @NonNull
  public final TextView authToolbarText;

  /**
   * First of the two lock-option groups. The charmLock and charmlockMsg fields form one card, and
   * the sysLock fields form another. Each group has a CardView, an ImageView and two TextViews,
   * and every one of them is required.
   */
  @NonNull
  public final CardView charmLockCV;

  @NonNull
  public final ImageView charmLockIB;

  @NonNull
  public final TextView charmLockTV;

  @NonNull
  public final TextView charmlockMsgTV;

  @NonNull
  public final TextView configEditMsg;

  /**
   * Declared as ImageButton despite the IV suffix, so bind's lookup expects that type.
   */
  @NonNull
  public final ImageButton infoIV;

  @NonNull
  public final CardView sysLockCV;

  @NonNull
  public final ImageView sysLockIB;

  @NonNull
  public final TextView sysLockMsgTV;

  @NonNull
  public final TextView sysLockTV;

  /**
   * Private so that instances come only from bind, once every view has been found.
   */
  private ActivityLocalAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton authBackBtn, @NonNull ConstraintLayout authMainLayout,
      @NonNull Toolbar authToolbar, @NonNull TextView authToolbarText,
      @NonNull CardView charmLockCV, @NonNull ImageView charmLockIB,
      @NonNull TextView charmLockTV, @NonNull TextView charmlockMsgTV,
      @NonNull TextView configEditMsg, @NonNull ImageButton infoIV, @NonNull CardView sysLockCV,
      @NonNull ImageView sysLockIB, @NonNull TextView sysLockMsgTV, @NonNull TextView sysLockTV) {
    this.rootView = rootView;
    this.authBackBtn = authBackBtn;
    this.authMainLayout = authMainLayout;
    this.authToolbar = authToolbar;
    this.authToolbarText = authToolbarText;
    this.charmLockCV = charmLockCV;
    this.charmLockIB = charmLockIB;
    this.charmLockTV = charmLockTV;
    this.charmlockMsgTV = charmlockMsgTV;
    this.configEditMsg = configEditMsg;
    this.infoIV = infoIV;
    this.sysLockCV = sysLockCV;
    this.sysLockIB = sysLockIB;
    this.sysLockMsgTV = sysLockMsgTV;
    this.sysLockTV = sysLockTV;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static ActivityLocalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done below only if requested, so the returned root is
    // the layout itself.
    View root = inflater.inflate(R.layout.activity_local_auth, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still naming that lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.authBackBtn;
      ImageButton authBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (authBackBtn == null) {
        break missingId;
      }

      // The cast does not touch id. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout authMainLayout = (ConstraintLayout) rootView;

      id = R.id.authToolbar;
      Toolbar authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      id = R.id.authToolbarText;
      TextView authToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (authToolbarText == null) {
        break missingId;
      }

      id = R.id.charmLockCV;
      CardView charmLockCV = ViewBindings.findChildViewById(rootView, id);
      if (charmLockCV == null) {
        break missingId;
      }

      id = R.id.charmLockIB;
      ImageView charmLockIB = ViewBindings.findChildViewById(rootView, id);
      if (charmLockIB == null) {
        break missingId;
      }

      id = R.id.charmLockTV;
      TextView charmLockTV = ViewBindings.findChildViewById(rootView, id);
      if (charmLockTV == null) {
        break missingId;
      }

      id = R.id.charmlockMsgTV;
      TextView charmlockMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (charmlockMsgTV == null) {
        break missingId;
      }

      id = R.id.configEditMsg;
      TextView configEditMsg = ViewBindings.findChildViewById(rootView, id);
      if (configEditMsg == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageButton infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.sysLockCV;
      CardView sysLockCV = ViewBindings.findChildViewById(rootView, id);
      if (sysLockCV == null) {
        break missingId;
      }

      id = R.id.sysLockIB;
      ImageView sysLockIB = ViewBindings.findChildViewById(rootView, id);
      if (sysLockIB == null) {
        break missingId;
      }

      id = R.id.sysLockMsgTV;
      TextView sysLockMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (sysLockMsgTV == null) {
        break missingId;
      }

      id = R.id.sysLockTV;
      TextView sysLockTV = ViewBindings.findChildViewById(rootView, id);
      if (sysLockTV == null) {
        break missingId;
      }

      return new ActivityLocalAuthBinding((ConstraintLayout) rootView, authBackBtn, authMainLayout,
          authToolbar, authToolbarText, charmLockCV, charmLockIB, charmLockTV, charmlockMsgTV,
          configEditMsg, infoIV, sysLockCV, sysLockIB, sysLockMsgTV, sysLockTV);
    }
    // Reached only by a break. For example, if only sysLockTV is absent, id equals R.id.sysLockTV
    // and the message ends with package:id/sysLockTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
