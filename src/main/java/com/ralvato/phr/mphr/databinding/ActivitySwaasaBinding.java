/*
 * Holds typed references to every view of the activity_swaasa layout that bind requires, so
 * callers reach them without repeated id lookups. The two inflate methods build the view tree from
 * the layout resource and pass its root to bind. Bind looks up each id below that root, wraps the
 * two included layouts in their own binding types, and calls the private constructor only once
 * every lookup has succeeded. The first missing view ends binding with a NullPointerException
 * naming its id, so a constructed binding never holds a null field. All fields are final and set
 * once, so one binding object describes one fixed view tree.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDPinEntryEditText;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;
import com.google.android.material.chip.ChipGroup;

public final class ActivitySwaasaBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientLoginInfoTV;

  @NonNull
  public final TextView patientOTPHeadingTV;

  @NonNull
  public final ImageButton swaasaBackBtn;

  @NonNull
  public final Button swaasaBtn;

  @NonNull
  public final ChipGroup swaasaChipSelectGrp;

  @NonNull
  public final ImageView swaasaDeleteBtn;

  /**
   * This is the binding object of an included layout, not a view. Bind creates it from the view
   * found under the swaasaEmptyTV id, and the inner views of that layout are reached through this
   * object.
   */
  @NonNull
  public final LayoutNoDataBinding swaasaEmptyTV;

  @NonNull
  public final ConstraintLayout swaasaMainLayout;

  @NonNull
  public final TextView swaasaOTPErrorTV;

  @NonNull
  public final ImageView swaasaOTPImageView;

  @NonNull
  public final TextView swaasaOTPLabel;

  @NonNull
  public final Button swaasaOTPVerifyBtn;

  @NonNull
  public final LinearLayout swaasaOtpMainLayout;

  @NonNull
  public final MDPinEntryEditText swaasaOtpPinET;

  @NonNull
  public final NestedScrollView swaasaOtpScrollView;

  @NonNull
  public final ImageView swaasaPausePlayBtn;

  /**
   * Like swaasaEmptyTV, this is the binding of an included layout, built from the view that
   * carries the swaasaProgress id.
   */
  @NonNull
  public final LayoutProgressBarBinding swaasaProgress;

  @NonNull
  public final CardView swaasaRecordAudioLayout;

  @NonNull
  public final MDmPHRConstraintLayout swaasaRecordAudioPausePlayLayout;

  @NonNull
  public final View swaasaRecordAudioSeparator;

  @NonNull
  public final ImageView swaasaRecordBtn;

  @NonNull
  public final TextView swaasaRecordHeading;

  @NonNull
  public final TextView swaasaRecordLabel;

  @NonNull
  public final LottieAnimationView swaasaRecordLoading;

  @NonNull
  public final TextView swaasaRecordName;

  @NonNull
  public final TextView swaasaRecordSubtitle;

  /**
   * This is the same object as rootView. Bind casts the root to ConstraintLayout instead of
   * searching for it, so this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout swaasaRootLayout;

  @NonNull
  public final TextView swaasaSelectParamHeadingTV;

  @NonNull
  public final CardView swaasaSelectParamLayout;

  @NonNull
  public final View swaasaSelectParamSeparator;

  @NonNull
  public final LinearLayout swaasaSuccessLayout;

  @NonNull
  public final Toolbar swaasaToolbar;

  @NonNull
  public final NestedScrollView swaasaToolbarScroll;

  @NonNull
  public final TextView swaasaToolbarText;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so the
   * constructor does no checks of its own. The argument order must match the call in bind exactly,
   * because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySwaasaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientLoginInfoTV, @NonNull TextView patientOTPHeadingTV,
      @NonNull ImageButton swaasaBackBtn, @NonNull Button swaasaBtn,
      @NonNull ChipGroup swaasaChipSelectGrp, @NonNull ImageView swaasaDeleteBtn,
      @NonNull LayoutNoDataBinding swaasaEmptyTV, @NonNull ConstraintLayout swaasaMainLayout,
      @NonNull TextView swaasaOTPErrorTV, @NonNull ImageView swaasaOTPImageView,
      @NonNull TextView swaasaOTPLabel, @NonNull Button swaasaOTPVerifyBtn,
      @NonNull LinearLayout swaasaOtpMainLayout, @NonNull MDPinEntryEditText swaasaOtpPinET,
      @NonNull NestedScrollView swaasaOtpScrollView, @NonNull ImageView swaasaPausePlayBtn,
      @NonNull LayoutProgressBarBinding swaasaProgress, @NonNull CardView swaasaRecordAudioLayout,
      @NonNull MDmPHRConstraintLayout swaasaRecordAudioPausePlayLayout,
      @NonNull View swaasaRecordAudioSeparator, @NonNull ImageView swaasaRecordBtn,
      @NonNull TextView swaasaRecordHeading, @NonNull TextView swaasaRecordLabel,
      @NonNull LottieAnimationView swaasaRecordLoading, @NonNull TextView swaasaRecordName,
      @NonNull TextView swaasaRecordSubtitle, @NonNull ConstraintLayout swaasaRootLayout,
      @NonNull TextView swaasaSelectParamHeadingTV,
      @NonNull CardView swaasaSelectParamLayout, @NonNull View swaasaSelectParamSeparator,
      @NonNull LinearLayout swaasaSuccessLayout, @NonNull Toolbar swaasaToolbar,
      @NonNull NestedScrollView swaasaToolbarScroll, @NonNull TextView swaasaToolbarText) {
    this.rootView = rootView;
    this.patientLoginInfoTV = patientLoginInfoTV;
    this.patientOTPHeadingTV = patientOTPHeadingTV;
    this.swaasaBackBtn = swaasaBackBtn;
    this.swaasaBtn = swaasaBtn;
    this.swaasaChipSelectGrp = swaasaChipSelectGrp;
    this.swaasaDeleteBtn = swaasaDeleteBtn;
    this.swaasaEmptyTV = swaasaEmptyTV;
    this.swaasaMainLayout = swaasaMainLayout;
    this.swaasaOTPErrorTV = swaasaOTPErrorTV;
    this.swaasaOTPImageView = swaasaOTPImageView;
    this.swaasaOTPLabel = swaasaOTPLabel;
    this.swaasaOTPVerifyBtn = swaasaOTPVerifyBtn;
    this.swaasaOtpMainLayout = swaasaOtpMainLayout;
    this.swaasaOtpPinET = swaasaOtpPinET;
    this.swaasaOtpScrollView = swaasaOtpScrollView;
    this.swaasaPausePlayBtn = swaasaPausePlayBtn;
    this.swaasaProgress = swaasaProgress;
    this.swaasaRecordAudioLayout = swaasaRecordAudioLayout;
    this.swaasaRecordAudioPausePlayLayout = swaasaRecordAudioPausePlayLayout;
    this.swaasaRecordAudioSeparator = swaasaRecordAudioSeparator;
    this.swaasaRecordBtn = swaasaRecordBtn;
    this.swaasaRecordHeading = swaasaRecordHeading;
    this.swaasaRecordLabel = swaasaRecordLabel;
    this.swaasaRecordLoading = swaasaRecordLoading;
    this.swaasaRecordName = swaasaRecordName;
    this.swaasaRecordSubtitle = swaasaRecordSubtitle;
    this.swaasaRootLayout = swaasaRootLayout;
    this.swaasaSelectParamHeadingTV = swaasaSelectParamHeadingTV;
    this.swaasaSelectParamLayout = swaasaSelectParamLayout;
    this.swaasaSelectParamSeparator = swaasaSelectParamSeparator;
    this.swaasaSuccessLayout = swaasaSuccessLayout;
    this.swaasaToolbar = swaasaToolbar;
    this.swaasaToolbarScroll = swaasaToolbarScroll;
    this.swaasaToolbarText = swaasaToolbarText;
  }

  /**
   * Returns the top of the bound tree, the same ConstraintLayout object as swaasaRootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root is
   * inflated without a parent to supply its LayoutParams.
   */
  @NonNull
  public static ActivitySwaasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwaasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is requested, so the returned View is the
    // layout's own root rather than the parent. The parent, when given, only supplies
    // LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_swaasa, parent, false);
    // Attachment happens before bind runs, so if a lookup in bind fails, the root has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on a freshly inflated one.
   * rootView must be a ConstraintLayout, because the result casts it to that type.
   */
  @NonNull
  public static ActivitySwaasaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report. Lookups run in
    // field order, so only the first missing id is named: if both swaasaBtn and swaasaToolbar were
    // absent, the search stops at swaasaBtn and swaasaToolbar is never checked.
    missingId: {
      id = R.id.patientLoginInfoTV;
      // findChildViewById returns a generic type. A view of the wrong class under this id
      // therefore fails here with ClassCastException, not with the missing-view error.
      TextView patientLoginInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (patientLoginInfoTV == null) {
        break missingId;
      }

      id = R.id.patientOTPHeadingTV;
      TextView patientOTPHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (patientOTPHeadingTV == null) {
        break missingId;
      }

      id = R.id.swaasaBackBtn;
      ImageButton swaasaBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (swaasaBackBtn == null) {
        break missingId;
      }

      id = R.id.swaasaBtn;
      Button swaasaBtn = ViewBindings.findChildViewById(rootView, id);
      if (swaasaBtn == null) {
        break missingId;
      }

      id = R.id.swaasaChipSelectGrp;
      ChipGroup swaasaChipSelectGrp = ViewBindings.findChildViewById(rootView, id);
      if (swaasaChipSelectGrp == null) {
        break missingId;
      }

      id = R.id.swaasaDeleteBtn;
      ImageView swaasaDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (swaasaDeleteBtn == null) {
        break missingId;
      }

      id = R.id.swaasaEmptyTV;
      // Included layouts are first found as a plain View, so the null check covers the included
      // root before LayoutNoDataBinding.bind wraps its inner views.
      View swaasaEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (swaasaEmptyTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_swaasaEmptyTV = LayoutNoDataBinding.bind(swaasaEmptyTV);

      id = R.id.swaasaMainLayout;
      ConstraintLayout swaasaMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (swaasaMainLayout == null) {
        break missingId;
      }

      id = R.id.swaasaOTPErrorTV;
      TextView swaasaOTPErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOTPErrorTV == null) {
        break missingId;
      }

      id = R.id.swaasaOTPImageView;
      ImageView swaasaOTPImageView = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOTPImageView == null) {
        break missingId;
      }

      id = R.id.swaasaOTPLabel;
      TextView swaasaOTPLabel = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOTPLabel == null) {
        break missingId;
      }

      id = R.id.swaasaOTPVerifyBtn;
      Button swaasaOTPVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOTPVerifyBtn == null) {
        break missingId;
      }

      id = R.id.swaasaOtpMainLayout;
      LinearLayout swaasaOtpMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOtpMainLayout == null) {
        break missingId;
      }

      id = R.id.swaasaOtpPinET;
      MDPinEntryEditText swaasaOtpPinET = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOtpPinET == null) {
        break missingId;
      }

      id = R.id.swaasaOtpScrollView;
      NestedScrollView swaasaOtpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (swaasaOtpScrollView == null) {
        break missingId;
      }

      id = R.id.swaasaPausePlayBtn;
      ImageView swaasaPausePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (swaasaPausePlayBtn == null) {
        break missingId;
      }

      id = R.id.swaasaProgress;
      View swaasaProgress = ViewBindings.findChildViewById(rootView, id);
      if (swaasaProgress == null) {
        break missingId;
      }
      // Same two-step pattern as swaasaEmptyTV: null-check the plain View first, then wrap it in
      // LayoutProgressBarBinding.
      LayoutProgressBarBinding binding_swaasaProgress = LayoutProgressBarBinding.bind(swaasaProgress);

      id = R.id.swaasaRecordAudioLayout;
      CardView swaasaRecordAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordAudioLayout == null) {
        break missingId;
      }

      id = R.id.swaasaRecordAudioPausePlayLayout;
      MDmPHRConstraintLayout swaasaRecordAudioPausePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordAudioPausePlayLayout == null) {
        break missingId;
      }

      id = R.id.swaasaRecordAudioSeparator;
      View swaasaRecordAudioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordAudioSeparator == null) {
        break missingId;
      }

      id = R.id.swaasaRecordBtn;
      ImageView swaasaRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordBtn == null) {
        break missingId;
      }

      id = R.id.swaasaRecordHeading;
      TextView swaasaRecordHeading = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordHeading == null) {
        break missingId;
      }

      id = R.id.swaasaRecordLabel;
      TextView swaasaRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordLabel == null) {
        break missingId;
      }

      id = R.id.swaasaRecordLoading;
      LottieAnimationView swaasaRecordLoading = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordLoading == null) {
        break missingId;
      }

      id = R.id.swaasaRecordName;
      TextView swaasaRecordName = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordName == null) {
        break missingId;
      }

      id = R.id.swaasaRecordSubtitle;
      TextView swaasaRecordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (swaasaRecordSubtitle == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches beneath rootView and would
      // not match the root's own id. The cast reuses the root instead, and it throws
      // ClassCastException if the root is another type.
      ConstraintLayout swaasaRootLayout = (ConstraintLayout) rootView;

      id = R.id.swaasaSelectParamHeadingTV;
      TextView swaasaSelectParamHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (swaasaSelectParamHeadingTV == null) {
        break missingId;
      }

      id = R.id.swaasaSelectParamLayout;
      CardView swaasaSelectParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (swaasaSelectParamLayout == null) {
        break missingId;
      }

      id = R.id.swaasaSelectParamSeparator;
      View swaasaSelectParamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (swaasaSelectParamSeparator == null) {
        break missingId;
      }

      id = R.id.swaasaSuccessLayout;
      LinearLayout swaasaSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (swaasaSuccessLayout == null) {
        break missingId;
      }

      id = R.id.swaasaToolbar;
      Toolbar swaasaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swaasaToolbar == null) {
        break missingId;
      }

      id = R.id.swaasaToolbarScroll;
      NestedScrollView swaasaToolbarScroll = ViewBindings.findChildViewById(rootView, id);
      if (swaasaToolbarScroll == null) {
        break missingId;
      }

      id = R.id.swaasaToolbarText;
      TextView swaasaToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (swaasaToolbarText == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The first argument is the root again,
      // the same object passed later as swaasaRootLayout.
      return new ActivitySwaasaBinding((ConstraintLayout) rootView, patientLoginInfoTV,
          patientOTPHeadingTV, swaasaBackBtn, swaasaBtn, swaasaChipSelectGrp, swaasaDeleteBtn,
          binding_swaasaEmptyTV, swaasaMainLayout, swaasaOTPErrorTV, swaasaOTPImageView,
          swaasaOTPLabel, swaasaOTPVerifyBtn, swaasaOtpMainLayout, swaasaOtpPinET,
          swaasaOtpScrollView, swaasaPausePlayBtn, binding_swaasaProgress, swaasaRecordAudioLayout,
          swaasaRecordAudioPausePlayLayout, swaasaRecordAudioSeparator, swaasaRecordBtn,
          swaasaRecordHeading, swaasaRecordLabel, swaasaRecordLoading, swaasaRecordName,
          swaasaRecordSubtitle, swaasaRootLayout, swaasaSelectParamHeadingTV, swaasaSelectParamLayout,
          swaasaSelectParamSeparator, swaasaSuccessLayout, swaasaToolbar, swaasaToolbarScroll,
          swaasaToolbarText);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.ralvato.phr.mphr:id/swaasaToolbar", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown outside the block, so every break arrives here with id still holding the value of the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
