/*
 * Wraps the share-document screen's layout in typed references for every view the screen's code
 * touches. inflate builds R.layout.activity_share_document and hands the root to bind, which
 * searches the tree for each required ID in a fixed order. Three of the found views
 * (docNoDataRoot, documentShareErrorPage, documentShareProgress) are wrapped in their own binding
 * types, so their inner views are reached through those nested objects. Any missing ID aborts the
 * whole bind with a NullPointerException naming that ID. No partial binding is ever returned.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralvato.phr.mphr.ui.components.MDChipsMultiSelctAutoCompleteEdittext;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;

public final class ActivityShareDocumentBinding implements ViewBinding {
  /**
   * The layout root passed to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException before any missing-view check can report it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding over the included view with ID docNoDataRoot rather than the raw view,
   * so its children are reached as fields of LayoutNoDataBinding.
   */
  @NonNull
  public final LayoutNoDataBinding docNoDataRoot;

  @NonNull
  public final ImageButton documentShareBackBtn;

  @NonNull
  public final Button documentShareBtn;

  /**
   * Nested binding over the included view found under ID documentShareErrorPage, built by
   * LayoutErrorPageBinding.bind.
   */
  @NonNull
  public final LayoutErrorPageBinding documentShareErrorPage;

  @NonNull
  public final MDClickToSelectEdittext documentShareExpiryET;

  @NonNull
  public final TextView documentShareExpiryTV;

  @NonNull
  public final ConstraintLayout documentShareLayout;

  /**
   * The same object as rootView; it is taken from the root cast in bind, not found by ID, so it
   * can never be the ID a failed bind reports.
   */
  @NonNull
  public final ConstraintLayout documentShareMainLayout;

  @NonNull
  public final LinearLayout documentShareNoPractice;

  /**
   * Nested binding over the view with ID documentShareProgress, built by
   * ProgressBarForWhiteBgBinding.bind.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding documentShareProgress;

  @NonNull
  public final RecyclerView documentShareRV;

  @NonNull
  public final ScrollView documentShareScroll;

  /**
   * Both this field and documentShareToValueTV are MDChipsMultiSelctAutoCompleteEdittext
   * instances, told apart only by their IDs.
   */
  @NonNull
  public final MDChipsMultiSelctAutoCompleteEdittext documentShareToContactValueTV;

  @NonNull
  public final MDChipsMultiSelctAutoCompleteEdittext documentShareToValueTV;

  @NonNull
  public final Toolbar documentShareToolbar;

  @NonNull
  public final TextView documentShareToolbarText;

  @NonNull
  public final TextView otherMemberLabel;

  @NonNull
  public final TextView practiceMemberLabel;

  @NonNull
  public final View shareDocumentToSeparator;

  @NonNull
  public final RadioButton shareDocumentTypeMember;

  @NonNull
  public final RadioButton shareDocumentTypeOthers;

  /**
   * The RadioGroup and its two RadioButtons are looked up separately by ID, so each field is a
   * direct reference even though the buttons are found anywhere under the root.
   */
  @NonNull
  public final RadioGroup shareDocumentTypeRadioGrp;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the tree; the fields are final and set once here.
   */
  private ActivityShareDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding docNoDataRoot, @NonNull ImageButton documentShareBackBtn,
      @NonNull Button documentShareBtn, @NonNull LayoutErrorPageBinding documentShareErrorPage,
      @NonNull MDClickToSelectEdittext documentShareExpiryET,
      @NonNull TextView documentShareExpiryTV, @NonNull ConstraintLayout documentShareLayout,
      @NonNull ConstraintLayout documentShareMainLayout,
      @NonNull LinearLayout documentShareNoPractice,
      @NonNull ProgressBarForWhiteBgBinding documentShareProgress,
      @NonNull RecyclerView documentShareRV, @NonNull ScrollView documentShareScroll,
      @NonNull MDChipsMultiSelctAutoCompleteEdittext documentShareToContactValueTV,
      @NonNull MDChipsMultiSelctAutoCompleteEdittext documentShareToValueTV,
      @NonNull Toolbar documentShareToolbar, @NonNull TextView documentShareToolbarText,
      @NonNull TextView otherMemberLabel, @NonNull TextView practiceMemberLabel,
      @NonNull View shareDocumentToSeparator, @NonNull RadioButton shareDocumentTypeMember,
      @NonNull RadioButton shareDocumentTypeOthers,
      @NonNull RadioGroup shareDocumentTypeRadioGrp) {
    this.rootView = rootView;
    this.docNoDataRoot = docNoDataRoot;
    this.documentShareBackBtn = documentShareBackBtn;
    this.documentShareBtn = documentShareBtn;
    this.documentShareErrorPage = documentShareErrorPage;
    this.documentShareExpiryET = documentShareExpiryET;
    this.documentShareExpiryTV = documentShareExpiryTV;
    this.documentShareLayout = documentShareLayout;
    this.documentShareMainLayout = documentShareMainLayout;
    this.documentShareNoPractice = documentShareNoPractice;
    this.documentShareProgress = documentShareProgress;
    this.documentShareRV = documentShareRV;
    this.documentShareScroll = documentShareScroll;
    this.documentShareToContactValueTV = documentShareToContactValueTV;
    this.documentShareToValueTV = documentShareToValueTV;
    this.documentShareToolbar = documentShareToolbar;
    this.documentShareToolbarText = documentShareToolbarText;
    this.otherMemberLabel = otherMemberLabel;
    this.practiceMemberLabel = practiceMemberLabel;
    this.shareDocumentToSeparator = shareDocumentToSeparator;
    this.shareDocumentTypeMember = shareDocumentTypeMember;
    this.shareDocumentTypeOthers = shareDocumentTypeOthers;
    this.shareDocumentTypeRadioGrp = shareDocumentTypeRadioGrp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, because attaching would make LayoutInflater return
    // the parent rather than the new layout. The parent still supplies layout params, and
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_share_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and each one records its ID in id first. A break therefore
    // leaves id at the earliest missing view, and that view's name is the one reported below.
    missingId: {
      id = R.id.docNoDataRoot;
      View docNoDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (docNoDataRoot == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutNoDataBinding.bind always receives a view that
      // exists in this tree.
      LayoutNoDataBinding binding_docNoDataRoot = LayoutNoDataBinding.bind(docNoDataRoot);

      id = R.id.documentShareBackBtn;
      ImageButton documentShareBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentShareBackBtn == null) {
        break missingId;
      }

      id = R.id.documentShareBtn;
      Button documentShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentShareBtn == null) {
        break missingId;
      }

      id = R.id.documentShareErrorPage;
      View documentShareErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (documentShareErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_documentShareErrorPage = LayoutErrorPageBinding.bind(documentShareErrorPage);

      id = R.id.documentShareExpiryET;
      MDClickToSelectEdittext documentShareExpiryET = ViewBindings.findChildViewById(rootView, id);
      if (documentShareExpiryET == null) {
        break missingId;
      }

      id = R.id.documentShareExpiryTV;
      TextView documentShareExpiryTV = ViewBindings.findChildViewById(rootView, id);
      if (documentShareExpiryTV == null) {
        break missingId;
      }

      id = R.id.documentShareLayout;
      ConstraintLayout documentShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentShareLayout == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, because findChildViewById searches beneath
      // rootView and would not return the root itself.
      ConstraintLayout documentShareMainLayout = (ConstraintLayout) rootView;

      id = R.id.documentShareNoPractice;
      LinearLayout documentShareNoPractice = ViewBindings.findChildViewById(rootView, id);
      if (documentShareNoPractice == null) {
        break missingId;
      }

      id = R.id.documentShareProgress;
      View documentShareProgress = ViewBindings.findChildViewById(rootView, id);
      if (documentShareProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_documentShareProgress = ProgressBarForWhiteBgBinding.bind(documentShareProgress);

      id = R.id.documentShareRV;
      RecyclerView documentShareRV = ViewBindings.findChildViewById(rootView, id);
      if (documentShareRV == null) {
        break missingId;
      }

      id = R.id.documentShareScroll;
      ScrollView documentShareScroll = ViewBindings.findChildViewById(rootView, id);
      if (documentShareScroll == null) {
        break missingId;
      }

      id = R.id.documentShareToContactValueTV;
      MDChipsMultiSelctAutoCompleteEdittext documentShareToContactValueTV = ViewBindings.findChildViewById(rootView, id);
      if (documentShareToContactValueTV == null) {
        break missingId;
      }

      id = R.id.documentShareToValueTV;
      MDChipsMultiSelctAutoCompleteEdittext documentShareToValueTV = ViewBindings.findChildViewById(rootView, id);
      if (documentShareToValueTV == null) {
        break missingId;
      }

      id = R.id.documentShareToolbar;
      Toolbar documentShareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentShareToolbar == null) {
        break missingId;
      }

      id = R.id.documentShareToolbarText;
      TextView documentShareToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (documentShareToolbarText == null) {
        break missingId;
      }

      id = R.id.otherMemberLabel;
      TextView otherMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherMemberLabel == null) {
        break missingId;
      }

      id = R.id.practiceMemberLabel;
      TextView practiceMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (practiceMemberLabel == null) {
        break missingId;
      }

      id = R.id.shareDocumentToSeparator;
      View shareDocumentToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shareDocumentToSeparator == null) {
        break missingId;
      }

      id = R.id.shareDocumentTypeMember;
      RadioButton shareDocumentTypeMember = ViewBindings.findChildViewById(rootView, id);
      if (shareDocumentTypeMember == null) {
        break missingId;
      }

      id = R.id.shareDocumentTypeOthers;
      RadioButton shareDocumentTypeOthers = ViewBindings.findChildViewById(rootView, id);
      if (shareDocumentTypeOthers == null) {
        break missingId;
      }

      id = R.id.shareDocumentTypeRadioGrp;
      RadioGroup shareDocumentTypeRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (shareDocumentTypeRadioGrp == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects in place of the raw included views,
      // and the root appears twice: once as rootView and once as documentShareMainLayout.
      return new ActivityShareDocumentBinding((ConstraintLayout) rootView, binding_docNoDataRoot,
          documentShareBackBtn, documentShareBtn, binding_documentShareErrorPage,
          documentShareExpiryET, documentShareExpiryTV, documentShareLayout, documentShareMainLayout,
          documentShareNoPractice, binding_documentShareProgress, documentShareRV,
          documentShareScroll, documentShareToContactValueTV, documentShareToValueTV,
          documentShareToolbar, documentShareToolbarText, otherMemberLabel, practiceMemberLabel,
          shareDocumentToSeparator, shareDocumentTypeMember, shareDocumentTypeOthers,
          shareDocumentTypeRadioGrp);
    }
    // The resource name of the failing ID goes into the message. If shareDocumentTypeOthers were
    // absent, for example, the text would end with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
