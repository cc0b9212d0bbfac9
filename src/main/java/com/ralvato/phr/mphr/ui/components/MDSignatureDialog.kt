/*
 * Shows a signature pad in a non-cancellable dialog sized from width and height. On save it passes
 * a transparent-background bitmap of the signature to a listener. Saving an empty pad shows a
 * toast and keeps the dialog open. The pad is cleared each time the dialog is created.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogMdSignatureBinding
import com.ralvato.phr.mphr.util.UIUtil

class MDSignatureDialog(context: Context, val width: Int, val height: Int): Dialog(context) {

    private var signatureClickListener: SignatureClickListener? = null
    /**
     * This is set in onCreate, so any outside access before then throws.
     */
    lateinit var binding: DialogMdSignatureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMdSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.signatureDialogLayout.layoutParams?.width = width
        // Only the pad's height is changed. The requestLayout on the parent layout below applies
        // both size changes.
        binding.questionnaireDetailItemSignaturePad.layoutParams?.height = height
        clearSignature()
        binding.signatureDialogLayout.requestLayout()
        setOnClickListener()
    }

    fun setOnClickListener() {
        with(binding) {
            signatureClose.setOnClickListener {
                dismiss()
            }
            questionnaireDetailItemSignatureSaveBtn.setOnClickListener {
                if (questionnaireDetailItemSignaturePad.isEmpty) {
                    UIUtil.showToast(context, R.string.error_empty_signature, Toast.LENGTH_LONG)
                } else {
                    // The dialog is dismissed before the bitmap is read, and the bitmap still
                    // comes from the same pad view.
                    dismiss()
                    signatureClickListener?.saveSignature(questionnaireDetailItemSignaturePad.transparentSignatureBitmap)
                }
            }
            questionnaireDetailItemSignatureClearBtn.setOnClickListener {
                clearSignature()
            }
        }
    }

    /**
     * This needs binding, so it works only after onCreate has run.
     */
    fun clearSignature() {
        binding.questionnaireDetailItemSignaturePad.clear()
    }

    fun setSignatureClickListener(listener: SignatureClickListener) {
        this.signatureClickListener = listener
    }

    interface SignatureClickListener {
        fun saveSignature(transparentSignatureBitmap: Bitmap)
    }

}
