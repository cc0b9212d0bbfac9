/*
 * Wraps the inflated compose-message layout so that each required child view, and two included
 * sub-layouts, can be reached as a typed final field. inflate builds the view tree from
 * R.layout.fragment_compose_message and hands it to bind. bind looks every child up by id in a
 * fixed order, casts it, and passes all of them to the private constructor, so bind is the only
 * place instances are made. When any id is absent, bind stops at that id and throws
 * NullPointerException naming it, so a returned binding never holds a null field. The root
 * ConstraintLayout is exposed both through getRoot and as composeMsgMainLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

public final class FragmentComposeMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also stored in composeMsgMainLayout, because
   * bind casts the root rather than searching for that id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView composeMessageAttachmentRV;

  @NonNull
  public final WebView composeMsgAlreadyAddedTxtWebview;

  @NonNull
  public final ImageButton composeMsgAttachmentBtn;

  @NonNull
  public final ImageButton composeMsgBackBtn;

  @NonNull
  public final View composeMsgCharCountSeparator;

  @NonNull
  public final TextView composeMsgCharCountTV;

  @NonNull
  public final MDTextInputEdittext composeMsgContentET;

  /**
   * Holds the binding of the included error-page layout rather than a View. bind creates it by
   * passing the found include root to LayoutErrorPageBinding.bind, so the sub-layout's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding composeMsgErrorPage;

  @NonNull
  public final TextView composeMsgFromLabelTV;

  @NonNull
  public final View composeMsgFromSeparator;

  @NonNull
  public final TextView composeMsgFromValueTV;

  /**
   * Same instance as rootView, because bind casts the root to fill it. If the layout's root stops
   * being a ConstraintLayout, both fail together with a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout composeMsgMainLayout;

  @NonNull
  public final TextView composeMsgPracticeLabelTV;

  @NonNull
  public final View composeMsgPracticeSeparator;

  @NonNull
  public final MDClickToSelectEdittext composeMsgPracticeValueET;

  @NonNull
  public final TextView composeMsgPracticeValueTV;

  /**
   * Binding of the included progress layout, made by ProgressBarForWhiteBgBinding.bind on the view
   * found under this id.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding composeMsgProgress;

  @NonNull
  public final ScrollView composeMsgScrollview;

  @NonNull
  public final ImageButton composeMsgSendBtn;

  @NonNull
  public final TextView composeMsgSubjectLabelTV;

  @NonNull
  public final MDTextInputEdittext composeMsgSubjectValueTV;

  @NonNull
  public final ComposeView composeMsgToCV;

  @NonNull
  public final TextView composeMsgToLabelTV;

  @NonNull
  public final View composeMsgToSeparator;

  @NonNull
  public final Toolbar composeMsgToolbar;

  @NonNull
  public final TextView composeMsgToolbarText;

  @NonNull
  public final View messageComposeSeparator;

  /**
   * Private, so bind is the only source of instances. It only stores its arguments and relies on
   * bind to have rejected nulls. The parameter order must match the argument order in the call at
   * the end of bind.
   */
  private FragmentComposeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView composeMessageAttachmentRV,
      @NonNull WebView composeMsgAlreadyAddedTxtWebview,
      @NonNull ImageButton composeMsgAttachmentBtn, @NonNull ImageButton composeMsgBackBtn,
      @NonNull View composeMsgCharCountSeparator, @NonNull TextView composeMsgCharCountTV,
      @NonNull MDTextInputEdittext composeMsgContentET,
      @NonNull LayoutErrorPageBinding composeMsgErrorPage, @NonNull TextView composeMsgFromLabelTV,
      @NonNull View composeMsgFromSeparator, @NonNull TextView composeMsgFromValueTV,
      @NonNull ConstraintLayout composeMsgMainLayout,
      @NonNull TextView composeMsgPracticeLabelTV,
      @NonNull View composeMsgPracticeSeparator,
      @NonNull MDClickToSelectEdittext composeMsgPracticeValueET,
      @NonNull TextView composeMsgPracticeValueTV,
      @NonNull ProgressBarForWhiteBgBinding composeMsgProgress,
      @NonNull ScrollView composeMsgScrollview, @NonNull ImageButton composeMsgSendBtn,
      @NonNull TextView composeMsgSubjectLabelTV,
      @NonNull MDTextInputEdittext composeMsgSubjectValueTV, @NonNull ComposeView composeMsgToCV,
      @NonNull TextView composeMsgToLabelTV, @NonNull View composeMsgToSeparator,
      @NonNull Toolbar composeMsgToolbar, @NonNull TextView composeMsgToolbarText,
      @NonNull View messageComposeSeparator) {
    this.rootView = rootView;
    this.composeMessageAttachmentRV = composeMessageAttachmentRV;
    this.composeMsgAlreadyAddedTxtWebview = composeMsgAlreadyAddedTxtWebview;
    this.composeMsgAttachmentBtn = composeMsgAttachmentBtn;
    this.composeMsgBackBtn = composeMsgBackBtn;
    this.composeMsgCharCountSeparator = composeMsgCharCountSeparator;
    this.composeMsgCharCountTV = composeMsgCharCountTV;
    this.composeMsgContentET = composeMsgContentET;
    this.composeMsgErrorPage = composeMsgErrorPage;
    this.composeMsgFromLabelTV = composeMsgFromLabelTV;
    this.composeMsgFromSeparator = composeMsgFromSeparator;
    this.composeMsgFromValueTV = composeMsgFromValueTV;
    this.composeMsgMainLayout = composeMsgMainLayout;
    this.composeMsgPracticeLabelTV = composeMsgPracticeLabelTV;
    this.composeMsgPracticeSeparator = composeMsgPracticeSeparator;
    this.composeMsgPracticeValueET = composeMsgPracticeValueET;
    this.composeMsgPracticeValueTV = composeMsgPracticeValueTV;
    this.composeMsgProgress = composeMsgProgress;
    this.composeMsgScrollview = composeMsgScrollview;
    this.composeMsgSendBtn = composeMsgSendBtn;
    this.composeMsgSubjectLabelTV = composeMsgSubjectLabelTV;
    this.composeMsgSubjectValueTV = composeMsgSubjectValueTV;
    this.composeMsgToCV = composeMsgToCV;
    this.composeMsgToLabelTV = composeMsgToLabelTV;
    this.composeMsgToSeparator = composeMsgToSeparator;
    this.composeMsgToolbar = composeMsgToolbar;
    this.composeMsgToolbarText = composeMsgToolbarText;
    this.messageComposeSeparator = messageComposeSeparator;
  }

  /**
   * Returns the ConstraintLayout that bind received, not a looked-up child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the new root itself while
   * still using parent, when given, to build the root's layout params. Attaching is then done by
   * hand. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compose_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated compose-message tree and wraps them;
   * rootView must be a ConstraintLayout. Each lookup uses ViewBindings.findChildViewById followed
   * by an unchecked cast. An id that belongs to a view of a different class therefore fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static FragmentComposeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared outside the labelled block so it still holds the last attempted id after a
    // break. Each step overwrites it before its own lookup.
    missingId: {
      // Lookups run in field order, and the first break ends the search. If both this view and
      // composeMsgBackBtn were missing, only this id would be reported.
      id = R.id.composeMessageAttachmentRV;
      RecyclerView composeMessageAttachmentRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (composeMessageAttachmentRV == null) {
        break missingId;
      }

      id = R.id.composeMsgAlreadyAddedTxtWebview;
      WebView composeMsgAlreadyAddedTxtWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgAlreadyAddedTxtWebview == null) {
        break missingId;
      }

      id = R.id.composeMsgAttachmentBtn;
      ImageButton composeMsgAttachmentBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.composeMsgBackBtn;
      ImageButton composeMsgBackBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgBackBtn == null) {
        break missingId;
      }

      id = R.id.composeMsgCharCountSeparator;
      View composeMsgCharCountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (composeMsgCharCountSeparator == null) {
        break missingId;
      }

      id = R.id.composeMsgCharCountTV;
      TextView composeMsgCharCountTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgCharCountTV == null) {
        break missingId;
      }

      id = R.id.composeMsgContentET;
      MDTextInputEdittext composeMsgContentET = (MDTextInputEdittext) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgContentET == null) {
        break missingId;
      }

      id = R.id.composeMsgErrorPage;
      // An include's root is found by its id and then handed to the nested binding's bind, which
      // resolves the sub-layout's own children.
      View composeMsgErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (composeMsgErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_composeMsgErrorPage = LayoutErrorPageBinding.bind(composeMsgErrorPage);

      id = R.id.composeMsgFromLabelTV;
      TextView composeMsgFromLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgFromLabelTV == null) {
        break missingId;
      }

      id = R.id.composeMsgFromSeparator;
      View composeMsgFromSeparator = ViewBindings.findChildViewById(rootView, id);
      if (composeMsgFromSeparator == null) {
        break missingId;
      }

      id = R.id.composeMsgFromValueTV;
      TextView composeMsgFromValueTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgFromValueTV == null) {
        break missingId;
      }

      // No lookup here, because the root itself fills this field. The cast therefore cannot report
      // a missing id; it can only fail with ClassCastException if the root is another type.
      ConstraintLayout composeMsgMainLayout = (ConstraintLayout) rootView;

      id = R.id.composeMsgPracticeLabelTV;
      TextView composeMsgPracticeLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgPracticeLabelTV == null) {
        break missingId;
      }

      id = R.id.composeMsgPracticeSeparator;
      View composeMsgPracticeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (composeMsgPracticeSeparator == null) {
        break missingId;
      }

      id = R.id.composeMsgPracticeValueET;
      MDClickToSelectEdittext composeMsgPracticeValueET = (MDClickToSelectEdittext) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgPracticeValueET == null) {
        break missingId;
      }

      id = R.id.composeMsgPracticeValueTV;
      TextView composeMsgPracticeValueTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgPracticeValueTV == null) {
        break missingId;
      }

      id = R.id.composeMsgProgress;
      View composeMsgProgress = ViewBindings.findChildViewById(rootView, id);
      if (composeMsgProgress == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ProgressBarForWhiteBgBinding binding_composeMsgProgress = ProgressBarForWhiteBgBinding.bind(composeMsgProgress);

      id = R.id.composeMsgScrollview;
      ScrollView composeMsgScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgScrollview == null) {
        break missingId;
      }

      id = R.id.composeMsgSendBtn;
      ImageButton composeMsgSendBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgSendBtn == null) {
        break missingId;
      }

      id = R.id.composeMsgSubjectLabelTV;
      TextView composeMsgSubjectLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgSubjectLabelTV == null) {
        break missingId;
      }

      id = R.id.composeMsgSubjectValueTV;
      MDTextInputEdittext composeMsgSubjectValueTV = (MDTextInputEdittext) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgSubjectValueTV == null) {
        break missingId;
      }

      id = R.id.composeMsgToCV;
      // Found and stored like any other view; nothing here sets its composable content.
      ComposeView composeMsgToCV = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgToCV == null) {
        break missingId;
      }

      id = R.id.composeMsgToLabelTV;
      TextView composeMsgToLabelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgToLabelTV == null) {
        break missingId;
      }

      id = R.id.composeMsgToSeparator;
      View composeMsgToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (composeMsgToSeparator == null) {
        break missingId;
      }

      id = R.id.composeMsgToolbar;
      Toolbar composeMsgToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgToolbar == null) {
        break missingId;
      }

      id = R.id.composeMsgToolbarText;
      TextView composeMsgToolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composeMsgToolbarText == null) {
        break missingId;
      }

      id = R.id.messageComposeSeparator;
      View messageComposeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (messageComposeSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, giving the same object as composeMsgMainLayout.
      return new FragmentComposeMessageBinding((ConstraintLayout) rootView,
          composeMessageAttachmentRV, composeMsgAlreadyAddedTxtWebview, composeMsgAttachmentBtn,
          composeMsgBackBtn, composeMsgCharCountSeparator, composeMsgCharCountTV,
          composeMsgContentET, binding_composeMsgErrorPage, composeMsgFromLabelTV,
          composeMsgFromSeparator, composeMsgFromValueTV, composeMsgMainLayout,
          composeMsgPracticeLabelTV, composeMsgPracticeSeparator, composeMsgPracticeValueET,
          composeMsgPracticeValueTV, binding_composeMsgProgress, composeMsgScrollview,
          composeMsgSendBtn, composeMsgSubjectLabelTV, composeMsgSubjectValueTV, composeMsgToCV,
          composeMsgToLabelTV, composeMsgToSeparator, composeMsgToolbar, composeMsgToolbarText,
          messageComposeSeparator);
    }
    // Example: if composeMsgSendBtn is absent, id holds R.id.composeMsgSendBtn at the break.
    // getResourceName turns it into a name of the form package:id/composeMsgSendBtn, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
