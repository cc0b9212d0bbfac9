/*
 * Shows a title-less dialog whose transparent window leaves only a card visible, sized to the
 * given width and showing the given passcode. Tapping either the passcode layout or its icon
 * copies the passcode to the clipboard and shows a short toast.
 */
package com.ralvato.phr.mphr.ui.demographics

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogHpPasscodeBinding
import com.ralvato.phr.mphr.util.UIUtil

class PatientDemographicsPasscodeDialog(
    context: Context,
    val width: Int,
    val passcode: String
) : Dialog(context) {

    private lateinit var binding: DialogHpPasscodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call stays ahead of the
        // inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogHpPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The width is applied only if the card already has layout params, and requestLayout then
        // makes the new width take effect.
        binding.patDemographicsPasscodeCard.layoutParams?.width = width
        binding.patDemographicsPasscodeCard.requestLayout()

        binding.patDemographicsPasscodeTV.text = passcode

        binding.patDemographicsPasscodeLayout.setOnClickListener {
            copyPassCode()
        }

        binding.patDemographicsPasscodeIV.setOnClickListener {
            copyPassCode()
        }
    }

    fun copyPassCode() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Passcode", passcode)
        clipboard.setPrimaryClip(clip)
        UIUtil.showToast(
            context,
            context.getString(R.string.passcode_copied_hint),
            Toast.LENGTH_SHORT
        )
    }
}
