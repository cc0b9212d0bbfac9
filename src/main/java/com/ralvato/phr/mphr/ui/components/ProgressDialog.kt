package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.StringRes
import com.ralvato.phr.mphr.databinding.DialogProgressBinding

/**
 * A spinner with an optional line of text below it. It cannot be cancelled by back or an outside
 * tap, so the caller must dismiss it.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    private val binding = DialogProgressBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * May be called before or after show(); the text is cleared when the dialog closes, so a later
     * show() without a message shows only the spinner.
     */
    fun setMessage(@StringRes message: Int) {
        binding.progressText.setText(message)
    }

    override fun onStop() {
        super.onStop()
        binding.progressText.text = ""
    }
}
