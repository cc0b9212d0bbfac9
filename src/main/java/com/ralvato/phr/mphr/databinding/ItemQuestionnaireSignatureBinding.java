/*
 * Exposes the signature item's hint text, info text, drawing pad and save button as typed fields,
 * next to its ConstraintLayout root. inflate always inflates detached, optionally adds the root to
 * a parent, then calls bind. bind searches for the four children in a fixed order and throws on
 * the first one that is absent, so callers never receive a binding with a missing view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

/**
 * Binds item_questionnaire_signature: a ConstraintLayout root with the question hint, the
 * signature pad, the info text over it and the button that opens the signature dialog.
 */
public final class ItemQuestionnaireSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionnaireDetailItemSignatureHint;

  @NonNull
  public final TextView questionnaireDetailItemSignatureInfo;

  /**
   * Drawing surface from the signature-pad library. The lookup in bind assigns the found view to
   * this type, so a view with this id that is not a SignaturePad fails there with
   * ClassCastException.
   */
  @NonNull
  public final SignaturePad questionnaireDetailItemSignaturePad;

  /**
   * MaterialButton from the Material Components library; the same typed-lookup rule applies to it.
   */
  @NonNull
  public final MaterialButton questionnaireDetailItemSignatureSaveBtn;

  /**
   * Private: reached only from bind, after all four lookups have returned views.
   */
  private ItemQuestionnaireSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionnaireDetailItemSignatureHint,
      @NonNull TextView questionnaireDetailItemSignatureInfo,
      @NonNull SignaturePad questionnaireDetailItemSignaturePad,
      @NonNull MaterialButton questionnaireDetailItemSignatureSaveBtn) {
    this.rootView = rootView;
    this.questionnaireDetailItemSignatureHint = questionnaireDetailItemSignatureHint;
    this.questionnaireDetailItemSignatureInfo = questionnaireDetailItemSignatureInfo;
    this.questionnaireDetailItemSignaturePad = questionnaireDetailItemSignaturePad;
    this.questionnaireDetailItemSignatureSaveBtn = questionnaireDetailItemSignatureSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the item root, which bind needs. A
    // non-null parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.item_questionnaire_signature, parent, false);
    // The add happens before bind, so a NullPointerException from a null parent comes before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run hint, info, pad, button. The id written last before a break is the one
      // reported.
      id = R.id.questionnaireDetailItemSignatureHint;
      TextView questionnaireDetailItemSignatureHint = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureHint == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureInfo;
      TextView questionnaireDetailItemSignatureInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureInfo == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignaturePad;
      SignaturePad questionnaireDetailItemSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignaturePad == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailItemSignatureSaveBtn;
      MaterialButton questionnaireDetailItemSignatureSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailItemSignatureSaveBtn == null) {
        break missingId;
      }

      // Reached only when all four views are non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemQuestionnaireSignatureBinding((ConstraintLayout) rootView,
          questionnaireDetailItemSignatureHint, questionnaireDetailItemSignatureInfo,
          questionnaireDetailItemSignaturePad, questionnaireDetailItemSignatureSaveBtn);
    }
    // For example, a layout without the pad reports
    // "com.ralvato.phr.mphr:id/questionnaireDetailItemSignaturePad" after hint and info were
    // found, and the button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
