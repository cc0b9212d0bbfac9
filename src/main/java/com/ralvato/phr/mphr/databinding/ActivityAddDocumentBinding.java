/*
 * Binds the views of the activity_add_document layout to typed final fields, including two nested
 * bindings for included layouts. inflate builds the tree and calls bind. bind looks up each child
 * by ID in a fixed order and casts the root for addDocumentRootLayout. For the error page and
 * progress views it passes the found view to LayoutErrorPageBinding.bind or
 * ProgressBarForWhiteBgBinding.bind and keeps the returned binding. The first null lookup aborts
 * with a NullPointerException naming that ID. Otherwise the private constructor receives every
 * view and nested binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each field is set once by the private constructor, which only bind reaches after all lookups and
 * both nested binds have succeeded.
 */
public final class ActivityAddDocumentBinding implements ViewBinding {
  /**
   * Same object as addDocumentRootLayout, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addDocumentBackBtn;

  @NonNull
  public final Button addDocumentBtn;

  @NonNull
  public final ImageButton addDocumentDeleteBtn;

  /**
   * This field holds a nested binding, not a view. bind finds the included layout's root by ID and
   * wraps it with LayoutErrorPageBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding addDocumentErrorPage;

  /**
   * Unlike addDocumentRootLayout, this ConstraintLayout is a child found by ID rather than the
   * root.
   */
  @NonNull
  public final ConstraintLayout addDocumentMainLayout;

  @NonNull
  public final MDTextInputEdittext addDocumentNameET;

  @NonNull
  public final TextInputLayout addDocumentNameLayout;

  @NonNull
  public final MDClickToSelectEdittext addDocumentPracticeET;

  @NonNull
  public final MDTextInputLayout addDocumentPracticeLayout;

  /**
   * This field is also a nested binding, built by ProgressBarForWhiteBgBinding.bind from the view
   * found under addDocumentProgress.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addDocumentProgress;

  /**
   * Filled by casting the root rather than by lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout addDocumentRootLayout;

  @NonNull
  public final ScrollView addDocumentScrollView;

  @NonNull
  public final Toolbar addDocumentToolbar;

  @NonNull
  public final TextView addDocumentToolbarText;

  @NonNull
  public final MDClickToSelectEdittext addDocumentTypeET;

  @NonNull
  public final MDTextInputLayout addDocumentTypeLayout;

  /**
   * Receives the nested bindings, not the raw included views, for the error page and progress
   * arguments.
   */
  private ActivityAddDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addDocumentBackBtn, @NonNull Button addDocumentBtn,
      @NonNull ImageButton addDocumentDeleteBtn,
      @NonNull LayoutErrorPageBinding addDocumentErrorPage,
      @NonNull ConstraintLayout addDocumentMainLayout,
      @NonNull MDTextInputEdittext addDocumentNameET,
      @NonNull TextInputLayout addDocumentNameLayout,
      @NonNull MDClickToSelectEdittext addDocumentPracticeET,
      @NonNull MDTextInputLayout addDocumentPracticeLayout,
      @NonNull ProgressBarForWhiteBgBinding addDocumentProgress,
      @NonNull ConstraintLayout addDocumentRootLayout, @NonNull ScrollView addDocumentScrollView,
      @NonNull Toolbar addDocumentToolbar, @NonNull TextView addDocumentToolbarText,
      @NonNull MDClickToSelectEdittext addDocumentTypeET,
      @NonNull MDTextInputLayout addDocumentTypeLayout) {
    this.rootView = rootView;
    this.addDocumentBackBtn = addDocumentBackBtn;
    this.addDocumentBtn = addDocumentBtn;
    this.addDocumentDeleteBtn = addDocumentDeleteBtn;
    this.addDocumentErrorPage = addDocumentErrorPage;
    this.addDocumentMainLayout = addDocumentMainLayout;
    this.addDocumentNameET = addDocumentNameET;
    this.addDocumentNameLayout = addDocumentNameLayout;
    this.addDocumentPracticeET = addDocumentPracticeET;
    this.addDocumentPracticeLayout = addDocumentPracticeLayout;
    this.addDocumentProgress = addDocumentProgress;
    this.addDocumentRootLayout = addDocumentRootLayout;
    this.addDocumentScrollView = addDocumentScrollView;
    this.addDocumentToolbar = addDocumentToolbar;
    this.addDocumentToolbarText = addDocumentToolbarText;
    this.addDocumentTypeET = addDocumentTypeET;
    this.addDocumentTypeLayout = addDocumentTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build the root's layout params. Attachment stays
    // false here and is done below by addView.
    View root = inflater.inflate(R.layout.activity_add_document, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the tree already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below. The return inside the block runs only if
    // every lookup succeeded, so after the block id names the first view that was missing.
    missingId: {
      id = R.id.addDocumentBackBtn;
      // The generic result of findChildViewById is cast to the declared type at the assignment. A
      // view with this ID of a different class throws ClassCastException rather than being
      // reported as missing.
      ImageButton addDocumentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentBackBtn == null) {
        break missingId;
      }

      id = R.id.addDocumentBtn;
      Button addDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentBtn == null) {
        break missingId;
      }

      id = R.id.addDocumentDeleteBtn;
      ImageButton addDocumentDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addDocumentErrorPage;
      // This view is looked up as a plain View because it is only passed on to another binding's
      // bind.
      View addDocumentErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentErrorPage == null) {
        break missingId;
      }
      // Runs right after the null check. Whatever that bind does on a problem happens inside
      // LayoutErrorPageBinding, outside this method's missingId path, so id is not used to report
      // it.
      LayoutErrorPageBinding binding_addDocumentErrorPage = LayoutErrorPageBinding.bind(addDocumentErrorPage);

      id = R.id.addDocumentMainLayout;
      ConstraintLayout addDocumentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentMainLayout == null) {
        break missingId;
      }

      id = R.id.addDocumentNameET;
      // The declared component types must match the classes in the layout, or the cast at this
      // assignment fails.
      MDTextInputEdittext addDocumentNameET = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentNameET == null) {
        break missingId;
      }

      id = R.id.addDocumentNameLayout;
      TextInputLayout addDocumentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentNameLayout == null) {
        break missingId;
      }

      id = R.id.addDocumentPracticeET;
      MDClickToSelectEdittext addDocumentPracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentPracticeET == null) {
        break missingId;
      }

      id = R.id.addDocumentPracticeLayout;
      MDTextInputLayout addDocumentPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentPracticeLayout == null) {
        break missingId;
      }

      id = R.id.addDocumentProgress;
      // This is the include root for the progress bar, checked for null before it is wrapped.
      View addDocumentProgress = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentProgress == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, the same way as the error page, before the later lookups
      // run.
      ProgressBarForWhiteBgBinding binding_addDocumentProgress = ProgressBarForWhiteBgBinding.bind(addDocumentProgress);

      // The root is cast here with no lookup and no change to id. It throws ClassCastException if
      // the layout's root is not a ConstraintLayout, after the earlier lookups and both nested
      // binds have already run.
      ConstraintLayout addDocumentRootLayout = (ConstraintLayout) rootView;

      id = R.id.addDocumentScrollView;
      ScrollView addDocumentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentScrollView == null) {
        break missingId;
      }

      id = R.id.addDocumentToolbar;
      Toolbar addDocumentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentToolbar == null) {
        break missingId;
      }

      id = R.id.addDocumentToolbarText;
      TextView addDocumentToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentToolbarText == null) {
        break missingId;
      }

      id = R.id.addDocumentTypeET;
      MDClickToSelectEdittext addDocumentTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentTypeET == null) {
        break missingId;
      }

      id = R.id.addDocumentTypeLayout;
      MDTextInputLayout addDocumentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentTypeLayout == null) {
        break missingId;
      }

      // The raw include views found above are replaced by their nested bindings in these
      // arguments.
      return new ActivityAddDocumentBinding((ConstraintLayout) rootView, addDocumentBackBtn,
          addDocumentBtn, addDocumentDeleteBtn, binding_addDocumentErrorPage, addDocumentMainLayout,
          addDocumentNameET, addDocumentNameLayout, addDocumentPracticeET, addDocumentPracticeLayout,
          binding_addDocumentProgress, addDocumentRootLayout, addDocumentScrollView,
          addDocumentToolbar, addDocumentToolbarText, addDocumentTypeET, addDocumentTypeLayout);
    }
    // Example: if only addDocumentTypeLayout is absent, every earlier lookup and both nested binds
    // have run. Then id is set to R.id.addDocumentTypeLayout, the break lands here, and the
    // message ends in id/addDocumentTypeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
