/*
 * Holds typed references to the views of the questionnaire screen, a toolbar with back button and
 * title, plus a TabLayout and a ViewPager2. inflate builds the tree from
 * R.layout.activity_questionnaire and hands it to bind, which finds each child by ID and builds
 * the object through the private constructor. A missing view makes bind throw a
 * NullPointerException with that view's resource name. The root ConstraintLayout doubles as
 * questionnaireMainLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvato.phr.mphr.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  /**
   * Same object as questionnaireMainLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton questionnaireBackBtn;

  @NonNull
  public final ConstraintLayout questionnaireMainLayout;

  @NonNull
  public final TabLayout questionnaireTabLayout;

  @NonNull
  public final Toolbar questionnaireToolbar;

  @NonNull
  public final TextView questionnaireToolbarText;

  @NonNull
  public final ViewPager2 questionnaireViewPager;

  /**
   * Reached only from bind once all five child lookups have succeeded, so no field is left null.
   */
  private ActivityQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton questionnaireBackBtn,
      @NonNull ConstraintLayout questionnaireMainLayout,
      @NonNull TabLayout questionnaireTabLayout, @NonNull Toolbar questionnaireToolbar,
      @NonNull TextView questionnaireToolbarText, @NonNull ViewPager2 questionnaireViewPager) {
    this.rootView = rootView;
    this.questionnaireBackBtn = questionnaireBackBtn;
    this.questionnaireMainLayout = questionnaireMainLayout;
    this.questionnaireTabLayout = questionnaireTabLayout;
    this.questionnaireToolbar = questionnaireToolbar;
    this.questionnaireToolbarText = questionnaireToolbarText;
    this.questionnaireViewPager = questionnaireViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when asked, which makes a non-null parent a
   * precondition of attachToParent true.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its ID.
    int id;
    // On a failed lookup the break leaves id holding that view's ID and skips the return, so the
    // throw reports the first missing view in the order checked.
    missingId: {
      id = R.id.questionnaireBackBtn;
      ImageButton questionnaireBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireBackBtn == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so it cannot be missing; a root of another type
      // raises ClassCastException instead.
      ConstraintLayout questionnaireMainLayout = (ConstraintLayout) rootView;

      id = R.id.questionnaireTabLayout;
      TabLayout questionnaireTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTabLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireToolbar;
      Toolbar questionnaireToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireToolbar == null) {
        break missingId;
      }

      id = R.id.questionnaireToolbarText;
      TextView questionnaireToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireToolbarText == null) {
        break missingId;
      }

      id = R.id.questionnaireViewPager;
      ViewPager2 questionnaireViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireViewPager == null) {
        break missingId;
      }

      return new ActivityQuestionnaireBinding((ConstraintLayout) rootView, questionnaireBackBtn,
          questionnaireMainLayout, questionnaireTabLayout, questionnaireToolbar,
          questionnaireToolbarText, questionnaireViewPager);
    }
    // getResourceName maps the integer ID to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
