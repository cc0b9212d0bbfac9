/*
 * Holds typed references to the views of the activity_tour_page layout, including one included
 * layout wrapped in its own binding. The inflate methods build the tree from that layout and pass
 * the root to bind. Bind looks up each required id beneath the root and constructs the binding
 * only when all of them are found. The first missing id aborts binding with a NullPointerException
 * naming it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDViewPagerCustomDuration;
import com.ralvato.phr.mphr.ui.components.dotIndicator.MDDotsIndicator;

public final class ActivityTourPageBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; no public field here duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildIndicatorTv;

  @NonNull
  public final LinearLayout tourPageBtnContainer;

  @NonNull
  public final Button tourPageJoinBtn;

  @NonNull
  public final Button tourPageSignInBtn;

  @NonNull
  public final MDDotsIndicator tourPageTabLayout;

  @NonNull
  public final MDViewPagerCustomDuration tourViewPager;

  /**
   * This is the binding of an included layout rather than a view, built in bind from the view
   * found under the tpError id.
   */
  @NonNull
  public final LayoutErrorPageBinding tpError;

  @NonNull
  public final TextView tpErrorMsgTV;

  @NonNull
  public final LinearLayout tpFailureLayout;

  /**
   * A Guideline is a layout helper that is not drawn, yet bind still requires it, so removing it
   * from the layout makes binding throw.
   */
  @NonNull
  public final Guideline tpMainGuideLine50;

  @NonNull
  public final ImageView tpNotSubscribedImg;

  @NonNull
  public final ConstraintLayout tpProgressView;

  @NonNull
  public final Button tpRetryBtn;

  /**
   * Called only from bind, once every lookup has returned non-null, so it assigns without
   * checking.
   */
  private ActivityTourPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildIndicatorTv, @NonNull LinearLayout tourPageBtnContainer,
      @NonNull Button tourPageJoinBtn, @NonNull Button tourPageSignInBtn,
      @NonNull MDDotsIndicator tourPageTabLayout, @NonNull MDViewPagerCustomDuration tourViewPager,
      @NonNull LayoutErrorPageBinding tpError, @NonNull TextView tpErrorMsgTV,
      @NonNull LinearLayout tpFailureLayout, @NonNull Guideline tpMainGuideLine50,
      @NonNull ImageView tpNotSubscribedImg, @NonNull ConstraintLayout tpProgressView,
      @NonNull Button tpRetryBtn) {
    this.rootView = rootView;
    this.buildIndicatorTv = buildIndicatorTv;
    this.tourPageBtnContainer = tourPageBtnContainer;
    this.tourPageJoinBtn = tourPageJoinBtn;
    this.tourPageSignInBtn = tourPageSignInBtn;
    this.tourPageTabLayout = tourPageTabLayout;
    this.tourViewPager = tourViewPager;
    this.tpError = tpError;
    this.tpErrorMsgTV = tpErrorMsgTV;
    this.tpFailureLayout = tpFailureLayout;
    this.tpMainGuideLine50 = tpMainGuideLine50;
    this.tpNotSubscribedImg = tpNotSubscribedImg;
    this.tpProgressView = tpProgressView;
    this.tpRetryBtn = tpRetryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityTourPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root. The parent, when given,
    // only supplies LayoutParams, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_tour_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it; a root of another
   * type throws ClassCastException.
   */
  @NonNull
  public static ActivityTourPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    // Ids are checked in declaration order and the block exits at the first absent one. If both
    // tpErrorMsgTV and tpRetryBtn were missing, only tpErrorMsgTV would be reported.
    missingId: {
      id = R.id.buildIndicatorTv;
      TextView buildIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (buildIndicatorTv == null) {
        break missingId;
      }

      id = R.id.tourPageBtnContainer;
      LinearLayout tourPageBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (tourPageBtnContainer == null) {
        break missingId;
      }

      id = R.id.tourPageJoinBtn;
      Button tourPageJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (tourPageJoinBtn == null) {
        break missingId;
      }

      id = R.id.tourPageSignInBtn;
      Button tourPageSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (tourPageSignInBtn == null) {
        break missingId;
      }

      id = R.id.tourPageTabLayout;
      MDDotsIndicator tourPageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourPageTabLayout == null) {
        break missingId;
      }

      id = R.id.tourViewPager;
      MDViewPagerCustomDuration tourViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tourViewPager == null) {
        break missingId;
      }

      id = R.id.tpError;
      // The included layout is found as a plain View first, so the null check runs before
      // LayoutErrorPageBinding.bind wraps it.
      View tpError = ViewBindings.findChildViewById(rootView, id);
      if (tpError == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_tpError = LayoutErrorPageBinding.bind(tpError);

      id = R.id.tpErrorMsgTV;
      TextView tpErrorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (tpErrorMsgTV == null) {
        break missingId;
      }

      id = R.id.tpFailureLayout;
      LinearLayout tpFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (tpFailureLayout == null) {
        break missingId;
      }

      id = R.id.tpMainGuideLine50;
      Guideline tpMainGuideLine50 = ViewBindings.findChildViewById(rootView, id);
      if (tpMainGuideLine50 == null) {
        break missingId;
      }

      id = R.id.tpNotSubscribedImg;
      ImageView tpNotSubscribedImg = ViewBindings.findChildViewById(rootView, id);
      if (tpNotSubscribedImg == null) {
        break missingId;
      }

      id = R.id.tpProgressView;
      ConstraintLayout tpProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tpProgressView == null) {
        break missingId;
      }

      id = R.id.tpRetryBtn;
      Button tpRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tpRetryBtn == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups above succeeded; the root is cast here to match the
      // constructor's type.
      return new ActivityTourPageBinding((ConstraintLayout) rootView, buildIndicatorTv,
          tourPageBtnContainer, tourPageJoinBtn, tourPageSignInBtn, tourPageTabLayout, tourViewPager,
          binding_tpError, tpErrorMsgTV, tpFailureLayout, tpMainGuideLine50, tpNotSubscribedImg,
          tpProgressView, tpRetryBtn);
    }
    // The message carries the full resource name, such as "com.ralvato.phr.mphr:id/tpRetryBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the block, so any break arrives here with id still set to the id whose lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
