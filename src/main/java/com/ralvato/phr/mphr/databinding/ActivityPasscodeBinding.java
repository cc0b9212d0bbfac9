/*
 * Wraps the passcode screen's layout in typed fields so callers avoid repeated id lookups. Either
 * inflate method turns the activity_passcode resource into a view tree and passes its root to
 * bind. bind finds every required child by id and hands them all to the private constructor, so a
 * returned binding never holds a null view. A missing view makes bind throw before any object is
 * built, and getRoot gives back the ScrollView at the top of the tree.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPasscodeBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, so getRoot can return the exact root type without a cast
   * at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bulletins;

  @NonNull
  public final View cursor;

  @NonNull
  public final TextView errorHintTextView;

  @NonNull
  public final TextInputEditText invisible;

  @NonNull
  public final LinearLayout layoutPsd;

  @NonNull
  public final Button localAuthLoginButton;

  @NonNull
  public final TextView passCodeHint;

  @NonNull
  public final CircleImageView passCodeTick;

  @NonNull
  public final CardView passcodeCardView;

  @NonNull
  public final TextView passcodeHeaderDisplayTV;

  @NonNull
  public final ConstraintLayout passcodeMainConstrainLayout;

  @NonNull
  public final View passcodeSeparatorLine;

  @NonNull
  public final TextView passcodeSignOutTV;

  @NonNull
  public final View passcodeVerticalDivider;

  @NonNull
  public final TextView systemLockHeadingTv;

  @NonNull
  public final ConstraintLayout systemLockMainLayout;

  @NonNull
  public final TextView systemLockSubHeadingTv;

  @NonNull
  public final LinearLayout underLine;

  private ActivityPasscodeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout bulletins,
      @NonNull View cursor, @NonNull TextView errorHintTextView,
      @NonNull TextInputEditText invisible, @NonNull LinearLayout layoutPsd,
      @NonNull Button localAuthLoginButton, @NonNull TextView passCodeHint,
      @NonNull CircleImageView passCodeTick, @NonNull CardView passcodeCardView,
      @NonNull TextView passcodeHeaderDisplayTV,
      @NonNull ConstraintLayout passcodeMainConstrainLayout, @NonNull View passcodeSeparatorLine,
      @NonNull TextView passcodeSignOutTV, @NonNull View passcodeVerticalDivider,
      @NonNull TextView systemLockHeadingTv, @NonNull ConstraintLayout systemLockMainLayout,
      @NonNull TextView systemLockSubHeadingTv, @NonNull LinearLayout underLine) {
    this.rootView = rootView;
    this.bulletins = bulletins;
    this.cursor = cursor;
    this.errorHintTextView = errorHintTextView;
    this.invisible = invisible;
    this.layoutPsd = layoutPsd;
    this.localAuthLoginButton = localAuthLoginButton;
    this.passCodeHint = passCodeHint;
    this.passCodeTick = passCodeTick;
    this.passcodeCardView = passcodeCardView;
    this.passcodeHeaderDisplayTV = passcodeHeaderDisplayTV;
    this.passcodeMainConstrainLayout = passcodeMainConstrainLayout;
    this.passcodeSeparatorLine = passcodeSeparatorLine;
    this.passcodeSignOutTV = passcodeSignOutTV;
    this.passcodeVerticalDivider = passcodeVerticalDivider;
    this.systemLockHeadingTv = systemLockHeadingTv;
    this.systemLockMainLayout = systemLockMainLayout;
    this.systemLockSubHeadingTv = systemLockSubHeadingTv;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; a missing view throws from bind after any
   * attachment has already been made.
   */
  @NonNull
  public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is then done by hand only when asked, so the same path serves both
    // cases.
    View root = inflater.inflate(R.layout.activity_passcode, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bulletins;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a view that has this id but a different class
      // throws ClassCastException rather than breaking out.
      FrameLayout bulletins = ViewBindings.findChildViewById(rootView, id);
      if (bulletins == null) {
        break missingId;
      }

      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.error_hint_text_view;
      TextView errorHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorHintTextView == null) {
        break missingId;
      }

      id = R.id.invisible;
      TextInputEditText invisible = ViewBindings.findChildViewById(rootView, id);
      if (invisible == null) {
        break missingId;
      }

      id = R.id.layout_psd;
      LinearLayout layoutPsd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPsd == null) {
        break missingId;
      }

      id = R.id.localAuthLoginButton;
      Button localAuthLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (localAuthLoginButton == null) {
        break missingId;
      }

      id = R.id.passCodeHint;
      TextView passCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (passCodeHint == null) {
        break missingId;
      }

      id = R.id.passCodeTick;
      CircleImageView passCodeTick = ViewBindings.findChildViewById(rootView, id);
      if (passCodeTick == null) {
        break missingId;
      }

      id = R.id.passcodeCardView;
      CardView passcodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCardView == null) {
        break missingId;
      }

      id = R.id.passcodeHeaderDisplayTV;
      TextView passcodeHeaderDisplayTV = ViewBindings.findChildViewById(rootView, id);
      if (passcodeHeaderDisplayTV == null) {
        break missingId;
      }

      id = R.id.passcodeMainConstrainLayout;
      ConstraintLayout passcodeMainConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeMainConstrainLayout == null) {
        break missingId;
      }

      id = R.id.passcodeSeparatorLine;
      View passcodeSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSeparatorLine == null) {
        break missingId;
      }

      id = R.id.passcodeSignOutTV;
      TextView passcodeSignOutTV = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSignOutTV == null) {
        break missingId;
      }

      id = R.id.passcodeVerticalDivider;
      View passcodeVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (passcodeVerticalDivider == null) {
        break missingId;
      }

      id = R.id.systemLockHeadingTv;
      TextView systemLockHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (systemLockHeadingTv == null) {
        break missingId;
      }

      id = R.id.systemLockMainLayout;
      ConstraintLayout systemLockMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemLockMainLayout == null) {
        break missingId;
      }

      id = R.id.systemLockSubHeadingTv;
      TextView systemLockSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (systemLockSubHeadingTv == null) {
        break missingId;
      }

      id = R.id.underLine;
      LinearLayout underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root must really be a ScrollView, or this
      // cast throws ClassCastException.
      return new ActivityPasscodeBinding((ScrollView) rootView, bulletins, cursor,
          errorHintTextView, invisible, layoutPsd, localAuthLoginButton, passCodeHint, passCodeTick,
          passcodeCardView, passcodeHeaderDisplayTV, passcodeMainConstrainLayout,
          passcodeSeparatorLine, passcodeSignOutTV, passcodeVerticalDivider, systemLockHeadingTv,
          systemLockMainLayout, systemLockSubHeadingTv, underLine);
    }
    // Turns the id of the first missing view into its resource name, of the form
    // package:id/error_hint_text_view, so the message points at the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
