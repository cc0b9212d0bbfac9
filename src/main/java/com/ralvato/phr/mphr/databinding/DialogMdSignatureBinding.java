/*
 * Gives typed access to the views of the signature dialog. These are a SignaturePad drawing
 * surface from the gcacace library, clear and save MaterialButtons, a hint text, a guideline, a
 * separator and a close button. bind finds each child by id in declaration order and builds the
 * binding only when all eight are present; otherwise it throws with the resource name of the first
 * absent one. Both inflate overloads inflate the layout and hand its root to bind. The root must
 * be a CardView, and it serves both as getRoot and as signatureDialogLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

public final class DialogMdSignatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton questionnaireDetailItemSignatureClearBtn;

  /**
   * A ConstraintLayout Guideline is a view with an id like any other, so its absence fails bind
   * just as a missing button would.
   */
  @NonNull
  public final Guideline questionnaireDetailItemSignatureGuideLine;

  @NonNull
  public final TextView questionnaireDetailItemSignatureHint;

  @NonNull
  public final ConstraintLayout questionnaireDetailItemSignatureLayout;

  /**
   * Typed as the library's SignaturePad, so the view with this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad questionnaireDetailItemSignaturePad;

  @NonNull
  public final MaterialButton questionnaireDetailItemSignatureSaveBtn;

  @NonNull
  public final View questionnaireDetailItemSignatureSeparator;

  @NonNull
  public final ImageButton signatureClose;

  @NonNull
  public final CardView signatureDialogLayout;

  private DialogMdSignatureBinding(@NonNull CardView rootView,
      @NonNull MaterialButton questionnaireDetailItemSignatureClearBtn,
      @NonNull Guideline questionnaireDetailItemSignatureGuideLine,
      @NonNull TextView questionnaireDetailItemSignatureHint,
      @NonNull ConstraintLayout questionnaireDetailItemSignatureLayout,
      @NonNull SignaturePad questionnaireDetailItemSignaturePad,
      @NonNull MaterialButton questionnaireDetailItemSignatureSaveBtn,
      @NonNull View questionnaireDetailItemSignatureSeparator, @NonNull ImageButton signatureClose,
      @NonNull CardView signatureDialogLayout) {
    this.rootView = rootView;
    this.questionnaireDetailItemSignatureClearBtn = questionnaireDetailItemSignatureClearBtn;
    this.questionnaireDetailItemSignatureGuideLine = questionnaireDetailItemSignatureGuideLine;
    this.questionnaireDetailItemSignatureHint = questionnaireDetailItemSignatureHint;
    this.questionnaireDetailItemSignatureLayout = questionnaireDetailItemSignatureLayout;
    this.questionnaireDetailItemSignaturePad = questionnaireDetailItemSignaturePad;
    this.questionnaireDetailItemSignatureSaveBtn = questionnaireDetailItemSignatureSaveBtn;
    this.questionnaireDetailItemSignatureSeparator = questionnaireDetailItemSignatureSeparator;
    this.signatureClose = signatureClose;
    this.signatureDialogLayout = signatureDialogLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMdSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMdSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed so the inflater returns the card itself; passing true would make it return
    // parent, which bind would then try to cast to CardView. parent is still used to build layout
    // parameters, and it must be non-null when attachToRoot is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_md_signature, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMdSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block exits either by the return at its end or by a break, so code after it runs only
    // when some lookup returned null.
    missingId: {
      id = R.id.questionnaireDetailItemSignatureClearBtn;
      MaterialButton questionnaireDetailItemSignatureClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureClearBtn == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureGuideLine;
      Guideline questionnaireDetailItemSignatureGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureGuideLine == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureHint;
      TextView questionnaireDetailItemSignatureHint = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureHint == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureLayout;
      ConstraintLayout questionnaireDetailItemSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignaturePad;
      // The signature pad is found by the same generic lookup; its declared type here fixes the
      // class the layout must use.
      SignaturePad questionnaireDetailItemSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignaturePad == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureSaveBtn;
      MaterialButton questionnaireDetailItemSignatureSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureSaveBtn == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureSeparator;
      View questionnaireDetailItemSignatureSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureSeparator == null) {
        break missingId;
      }

      id = R.id.signatureClose;
      ImageButton signatureClose = ViewBindings.findChildViewById(rootView, id);
      if (signatureClose == null) {
        break missingId;
      }

      // The cast comes after the eight lookups, so a root of another type only fails here, with
      // ClassCastException rather than the missing-view message.
      CardView signatureDialogLayout = (CardView) rootView;

      // rootView appears twice in effect, once as the private root and once as
      // signatureDialogLayout, so the binding holds one card under two names.
      return new DialogMdSignatureBinding((CardView) rootView,
          questionnaireDetailItemSignatureClearBtn, questionnaireDetailItemSignatureGuideLine,
          questionnaireDetailItemSignatureHint, questionnaireDetailItemSignatureLayout,
          questionnaireDetailItemSignaturePad, questionnaireDetailItemSignatureSaveBtn,
          questionnaireDetailItemSignatureSeparator, signatureClose, signatureDialogLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, giving a readable
    // message, for example for a missing save button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
