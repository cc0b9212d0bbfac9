/*
 * Binds the views of the activity_support layout to typed, non-null fields, so code can reach them
 * without repeated id lookups. Both inflate methods turn the layout resource into a view tree and
 * hand its root to bind. bind looks up each required id under that root and stops at the first one
 * it cannot find, naming it in the exception; otherwise it passes every found view to the private
 * constructor. Callers then read the public final fields directly and use getRoot as the top of
 * the tree. Each instance holds references into the single tree it was bound from.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup has returned a view, so each field below is non-null for the life of the binding.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object again in
   * supportMainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind from R.id.suportAppreciateTabBtnChip, which uses the same spelling as this
   * field.
   */
  @NonNull
  public final Chip suportAppreciateTabBtnChip;

  @NonNull
  public final Chip supportAppreciationAffordableChip;

  /**
   * Container for the appreciation chips; this class sets no selection rules or listeners on it,
   * so any such behaviour comes from the layout or from the caller.
   */
  @NonNull
  public final ChipGroup supportAppreciationChipGroup;

  @NonNull
  public final Chip supportAppreciationCustomiseChip;

  @NonNull
  public final Chip supportAppreciationGoodChip;

  @NonNull
  public final Chip supportAppreciationIntegratedChip;

  @NonNull
  public final LinearLayout supportAppreciationLayout;

  @NonNull
  public final Chip supportAppreciationProductiveChip;

  @NonNull
  public final Chip supportAppreciationRobustChip;

  @NonNull
  public final TextView supportAppreciationTV;

  @NonNull
  public final Chip supportAppreciationUseChip;

  @NonNull
  public final Chip supportAskQuestionTabBtnChip;

  @NonNull
  public final ImageButton supportAttachmentBtn;

  @NonNull
  public final LinearLayout supportAttachmentLL;

  /**
   * Only located here: this class sets no adapter on it, so the caller must attach one before any
   * attachment items can appear.
   */
  @NonNull
  public final RecyclerView supportAttachmentRV;

  @NonNull
  public final ImageButton supportBackBtn;

  /**
   * Found by its own id under the root, unlike supportMainView, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout supportConstraintLayout;

  @NonNull
  public final TextView supportDescriptionTV;

  /**
   * Not looked up by id: bind obtains it by casting the root, so it always refers to the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout supportMainView;

  @NonNull
  public final Chip supportReportTabBtnChip;

  @NonNull
  public final ScrollView supportScrollview;

  @NonNull
  public final MDClickToSelectEdittext supportSeverityET;

  @NonNull
  public final LinearLayout supportSeverityLayout;

  @NonNull
  public final TextView supportSeverityTV;

  @NonNull
  public final MDTextInputEdittext supportSubjectET;

  @NonNull
  public final LinearLayout supportSubjectLayout;

  @NonNull
  public final TextView supportSubjectTV;

  @NonNull
  public final Button supportSubmitBtn;

  @NonNull
  public final Chip supportSuggestTabBtnChip;

  @NonNull
  public final HorizontalScrollView supportTabLayout;

  @NonNull
  public final Toolbar supportToolbar;

  @NonNull
  public final TextView supportToolbarText;

  @NonNull
  public final MDTextInputEdittext supportdescriptionET;

  @NonNull
  public final LinearLayout supportdescriptionLayout;

  /**
   * Stores each reference without checking it; the views are expected to come from one inflated
   * tree, which bind ensures by finding them all under the same root.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip suportAppreciateTabBtnChip, @NonNull Chip supportAppreciationAffordableChip,
      @NonNull ChipGroup supportAppreciationChipGroup,
      @NonNull Chip supportAppreciationCustomiseChip, @NonNull Chip supportAppreciationGoodChip,
      @NonNull Chip supportAppreciationIntegratedChip, @NonNull LinearLayout supportAppreciationLayout,
      @NonNull Chip supportAppreciationProductiveChip, @NonNull Chip supportAppreciationRobustChip,
      @NonNull TextView supportAppreciationTV, @NonNull Chip supportAppreciationUseChip,
      @NonNull Chip supportAskQuestionTabBtnChip, @NonNull ImageButton supportAttachmentBtn,
      @NonNull LinearLayout supportAttachmentLL, @NonNull RecyclerView supportAttachmentRV,
      @NonNull ImageButton supportBackBtn, @NonNull ConstraintLayout supportConstraintLayout,
      @NonNull TextView supportDescriptionTV, @NonNull ConstraintLayout supportMainView,
      @NonNull Chip supportReportTabBtnChip, @NonNull ScrollView supportScrollview,
      @NonNull MDClickToSelectEdittext supportSeverityET, @NonNull LinearLayout supportSeverityLayout,
      @NonNull TextView supportSeverityTV, @NonNull MDTextInputEdittext supportSubjectET,
      @NonNull LinearLayout supportSubjectLayout, @NonNull TextView supportSubjectTV,
      @NonNull Button supportSubmitBtn, @NonNull Chip supportSuggestTabBtnChip,
      @NonNull HorizontalScrollView supportTabLayout, @NonNull Toolbar supportToolbar,
      @NonNull TextView supportToolbarText, @NonNull MDTextInputEdittext supportdescriptionET,
      @NonNull LinearLayout supportdescriptionLayout) {
    this.rootView = rootView;
    this.suportAppreciateTabBtnChip = suportAppreciateTabBtnChip;
    this.supportAppreciationAffordableChip = supportAppreciationAffordableChip;
    this.supportAppreciationChipGroup = supportAppreciationChipGroup;
    this.supportAppreciationCustomiseChip = supportAppreciationCustomiseChip;
    this.supportAppreciationGoodChip = supportAppreciationGoodChip;
    this.supportAppreciationIntegratedChip = supportAppreciationIntegratedChip;
    this.supportAppreciationLayout = supportAppreciationLayout;
    this.supportAppreciationProductiveChip = supportAppreciationProductiveChip;
    this.supportAppreciationRobustChip = supportAppreciationRobustChip;
    this.supportAppreciationTV = supportAppreciationTV;
    this.supportAppreciationUseChip = supportAppreciationUseChip;
    this.supportAskQuestionTabBtnChip = supportAskQuestionTabBtnChip;
    this.supportAttachmentBtn = supportAttachmentBtn;
    this.supportAttachmentLL = supportAttachmentLL;
    this.supportAttachmentRV = supportAttachmentRV;
    this.supportBackBtn = supportBackBtn;
    this.supportConstraintLayout = supportConstraintLayout;
    this.supportDescriptionTV = supportDescriptionTV;
    this.supportMainView = supportMainView;
    this.supportReportTabBtnChip = supportReportTabBtnChip;
    this.supportScrollview = supportScrollview;
    this.supportSeverityET = supportSeverityET;
    this.supportSeverityLayout = supportSeverityLayout;
    this.supportSeverityTV = supportSeverityTV;
    this.supportSubjectET = supportSubjectET;
    this.supportSubjectLayout = supportSubjectLayout;
    this.supportSubjectTV = supportSubjectTV;
    this.supportSubmitBtn = supportSubmitBtn;
    this.supportSuggestTabBtnChip = supportSuggestTabBtnChip;
    this.supportTabLayout = supportTabLayout;
    this.supportToolbar = supportToolbar;
    this.supportToolbarText = supportToolbarText;
    this.supportdescriptionET = supportdescriptionET;
    this.supportdescriptionLayout = supportdescriptionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. Without a parent the inflater cannot build
   * layout params for the root, so layout attributes on the root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can create layout params for
    // the root from it. attachToRoot is always false so that the call returns the layout root
    // rather than the parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call is made on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so if bind then throws for a missing id,
    // the tree stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree contains every id looked up below. The
   * search ends at the first missing id, so a layout with several missing views reports only one
   * per call.
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below.
    // Reaching the code after the block therefore always means that a lookup failed.
    missingId: {
      id = R.id.suportAppreciateTabBtnChip;
      // findChildViewById is generic, so the assignment casts the found view to the variable's
      // type; a view of another class under this id throws ClassCastException here instead of
      // reaching the null check.
      Chip suportAppreciateTabBtnChip = ViewBindings.findChildViewById(rootView, id);
      if (suportAppreciateTabBtnChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationAffordableChip;
      Chip supportAppreciationAffordableChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationAffordableChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationChipGroup;
      ChipGroup supportAppreciationChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationChipGroup == null) {
        break missingId;
      }

      id = R.id.supportAppreciationCustomiseChip;
      Chip supportAppreciationCustomiseChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationCustomiseChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationGoodChip;
      Chip supportAppreciationGoodChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationGoodChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationIntegratedChip;
      Chip supportAppreciationIntegratedChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationIntegratedChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationLayout;
      LinearLayout supportAppreciationLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationLayout == null) {
        break missingId;
      }

      id = R.id.supportAppreciationProductiveChip;
      Chip supportAppreciationProductiveChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationProductiveChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationRobustChip;
      Chip supportAppreciationRobustChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationRobustChip == null) {
        break missingId;
      }

      id = R.id.supportAppreciationTV;
      TextView supportAppreciationTV = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationTV == null) {
        break missingId;
      }

      id = R.id.supportAppreciationUseChip;
      Chip supportAppreciationUseChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAppreciationUseChip == null) {
        break missingId;
      }

      id = R.id.supportAskQuestionTabBtnChip;
      Chip supportAskQuestionTabBtnChip = ViewBindings.findChildViewById(rootView, id);
      if (supportAskQuestionTabBtnChip == null) {
        break missingId;
      }

      id = R.id.supportAttachmentBtn;
      ImageButton supportAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.supportAttachmentLL;
      LinearLayout supportAttachmentLL = ViewBindings.findChildViewById(rootView, id);
      if (supportAttachmentLL == null) {
        break missingId;
      }

      id = R.id.supportAttachmentRV;
      RecyclerView supportAttachmentRV = ViewBindings.findChildViewById(rootView, id);
      if (supportAttachmentRV == null) {
        break missingId;
      }

      id = R.id.supportBackBtn;
      ImageButton supportBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBackBtn == null) {
        break missingId;
      }

      id = R.id.supportConstraintLayout;
      ConstraintLayout supportConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportConstraintLayout == null) {
        break missingId;
      }

      id = R.id.supportDescriptionTV;
      TextView supportDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (supportDescriptionTV == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout, and the constructor call below repeats
      // the same cast for rootView.
      ConstraintLayout supportMainView = (ConstraintLayout) rootView;

      id = R.id.supportReportTabBtnChip;
      Chip supportReportTabBtnChip = ViewBindings.findChildViewById(rootView, id);
      if (supportReportTabBtnChip == null) {
        break missingId;
      }

      id = R.id.supportScrollview;
      ScrollView supportScrollview = ViewBindings.findChildViewById(rootView, id);
      if (supportScrollview == null) {
        break missingId;
      }

      id = R.id.supportSeverityET;
      // Uses the same lookup as the others, so the assignment cast also requires that the view
      // under this id is this app-specific class or a subclass of it.
      MDClickToSelectEdittext supportSeverityET = ViewBindings.findChildViewById(rootView, id);
      if (supportSeverityET == null) {
        break missingId;
      }

      id = R.id.supportSeverityLayout;
      LinearLayout supportSeverityLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportSeverityLayout == null) {
        break missingId;
      }

      id = R.id.supportSeverityTV;
      TextView supportSeverityTV = ViewBindings.findChildViewById(rootView, id);
      if (supportSeverityTV == null) {
        break missingId;
      }

      id = R.id.supportSubjectET;
      MDTextInputEdittext supportSubjectET = ViewBindings.findChildViewById(rootView, id);
      if (supportSubjectET == null) {
        break missingId;
      }

      id = R.id.supportSubjectLayout;
      LinearLayout supportSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportSubjectLayout == null) {
        break missingId;
      }

      id = R.id.supportSubjectTV;
      TextView supportSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (supportSubjectTV == null) {
        break missingId;
      }

      id = R.id.supportSubmitBtn;
      Button supportSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportSubmitBtn == null) {
        break missingId;
      }

      id = R.id.supportSuggestTabBtnChip;
      Chip supportSuggestTabBtnChip = ViewBindings.findChildViewById(rootView, id);
      if (supportSuggestTabBtnChip == null) {
        break missingId;
      }

      id = R.id.supportTabLayout;
      HorizontalScrollView supportTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportTabLayout == null) {
        break missingId;
      }

      id = R.id.supportToolbar;
      Toolbar supportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportToolbar == null) {
        break missingId;
      }

      id = R.id.supportToolbarText;
      TextView supportToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (supportToolbarText == null) {
        break missingId;
      }

      id = R.id.supportdescriptionET;
      MDTextInputEdittext supportdescriptionET = ViewBindings.findChildViewById(rootView, id);
      if (supportdescriptionET == null) {
        break missingId;
      }

      id = R.id.supportdescriptionLayout;
      LinearLayout supportdescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportdescriptionLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above has found a view, so none of these arguments is null,
      // which matches the NonNull fields.
      return new ActivitySupportBinding((ConstraintLayout) rootView, suportAppreciateTabBtnChip,
          supportAppreciationAffordableChip, supportAppreciationChipGroup,
          supportAppreciationCustomiseChip, supportAppreciationGoodChip,
          supportAppreciationIntegratedChip, supportAppreciationLayout,
          supportAppreciationProductiveChip, supportAppreciationRobustChip, supportAppreciationTV,
          supportAppreciationUseChip, supportAskQuestionTabBtnChip, supportAttachmentBtn,
          supportAttachmentLL, supportAttachmentRV, supportBackBtn, supportConstraintLayout,
          supportDescriptionTV, supportMainView, supportReportTabBtnChip, supportScrollview,
          supportSeverityET, supportSeverityLayout, supportSeverityTV, supportSubjectET,
          supportSubjectLayout, supportSubjectTV, supportSubmitBtn, supportSuggestTabBtnChip,
          supportTabLayout, supportToolbar, supportToolbarText, supportdescriptionET,
          supportdescriptionLayout);
    }
    // id still holds the last id tried, which is the one whose lookup failed. getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
