/*
 * The setters only store texts and a listener in fields. onCreate inflates the binding, gives the
 * root layout the width the caller passed, copies the stored texts into the heading, the body and
 * the two buttons, and then routes both buttons to the listener.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.ralvato.phr.mphr.databinding.DialogRequestPermissionBinding

/**
 * Explains why a permission is needed before it is asked for or before the settings page opens.
 * The texts are read in onCreate (on first show), so set them before showing.
 */
class MdRequestPermissionDialog(context: Context, val width: Int) : Dialog(context) {

    /**
     * Assigned in onCreate; renderUI and setOnClickListener read it, so they must run after
     * inflation.
     */
    private lateinit var binding: DialogRequestPermissionBinding
    private var requestPermissionListener: MDRequestPermissionListener? = null
    /**
     * Any text left unset shows as an empty string in its view.
     */
    private var headingText: String = ""
    private var subHeadingText: String = ""
    private var positiveBtnText: String = ""
    private var negativeBtnText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because the platform rejects window features asked for
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRequestPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The caller's width, in pixels, overrides the layout's own width; requestLayout makes it
        // apply.
        binding.reqPermissionDialogLayout.layoutParams?.width = width
        binding.reqPermissionDialogLayout.requestLayout()
        renderUI()
        setOnClickListener()
    }

    private fun renderUI() {
        with(binding) {
            reqPermissionHeading.text = headingText
            reqPermissionText.text = subHeadingText
            reqPermissionYesBtn.text = positiveBtnText
            reqPermissionNoBtn.text = negativeBtnText
        }
    }

    private fun setOnClickListener() {
        with(binding) {
            // Neither button dismisses the dialog; the listener does.
            reqPermissionYesBtn.setOnClickListener {
                // With no listener set, a click does nothing and the dialog stays open.
                requestPermissionListener?.onYesClick()
            }
            reqPermissionNoBtn.setOnClickListener {
                requestPermissionListener?.onNoClick()
            }
        }
    }

    fun setHeadingText(text: String) {
        headingText = text
    }

    fun setSubHeadingText(text: String) {
        subHeadingText = text
    }

    fun setPositiveBtnText(text: String) {
        positiveBtnText = text
    }

    fun setNegativeBtnText(text: String) {
        negativeBtnText = text
    }

    /**
     * The click handlers read this field at click time, so a listener set after show() still
     * receives the clicks.
     */
    fun setRequestPermissionListener(listener: MDRequestPermissionListener) {
        this.requestPermissionListener = listener
    }

    interface MDRequestPermissionListener {
        fun onYesClick()
        fun onNoClick()
    }
}
