/*
 * Shows a rating prompt with a heading, body text and image, passes Yes and No taps to a listener,
 * and records a "later" action with AppticsUtil when the dialog is cancelled. onCreate reads
 * headingText, subText and image once through renderUI. Set these before the dialog is first
 * shown, because later changes are not displayed. Neither button closes the dialog, so the
 * listener must dismiss it.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogMdInAppRatingBinding
import com.ralvato.phr.mphr.util.AppticsUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.zoho.apptics.rateus.AppticsInAppRatings

class MDInAppRatingDialog(context: Context, val width: Int) :
    Dialog(context) {

    private lateinit var dialogMdInAppRatingBinding: DialogMdInAppRatingBinding
    private var mdInAppRatingDialogListener: MDInAppRatingDialogListener? = null
    var headingText: String = ""
    var subText: String = ""
    var image: Int? = null
    var criteriaId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MDBaseActivity.setPassCodeAllowed(false)
        dialogMdInAppRatingBinding = DialogMdInAppRatingBinding.inflate(layoutInflater)
        setContentView(dialogMdInAppRatingBinding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // layoutParams can be null before the view is attached, and the safe call then keeps the
        // layout's own width. requestLayout makes a changed width take effect.
        dialogMdInAppRatingBinding.inAppRatingDialogLayout.layoutParams?.width = width
        dialogMdInAppRatingBinding.inAppRatingDialogLayout.requestLayout()
        renderUI()
        setOnClickListener()
    }

    private fun renderUI(){
        with(dialogMdInAppRatingBinding) {
            inAppRatingHeading.text = headingText
            inAppRatingText.text = subText
            // A null image falls back to the default rating drawable.
            inAppRatingIV.setImageResource(image ?: R.drawable.ic_in_app_rating_image)
        }
    }

    /**
     * This is public but uses the binding, so calling it before onCreate throws for the
     * uninitialised lateinit. The handlers read the listener at tap time, so a listener set after
     * the dialog is shown still receives taps.
     */
    fun setOnClickListener() {
        with(dialogMdInAppRatingBinding) {
            inAppRatingYesBtn.setOnClickListener {
                mdInAppRatingDialogListener?.onYesClick()
            }
            inAppRatingNoBtn.setOnClickListener {
                mdInAppRatingDialogListener?.onNoClick()
            }
        }
    }

    fun setRatingDialogListener(mdInAppRatingDialogListener: MDInAppRatingDialogListener) {
        this.mdInAppRatingDialogListener = mdInAppRatingDialogListener
    }

    // Dismissing the dialog without choosing counts as "later" for the rating criteria
    override fun cancel() {
        super.cancel()
        // Back presses and outside touches go through cancel(), but a plain dismiss() does not, so
        // button-driven closes send no stats. Nothing is sent when criteriaId is null.
        criteriaId?.let {
            AppticsUtil.sendStats(it, AppticsInAppRatings.PopupAction.LATER_CLICKED, AppticsInAppRatings.PopupSource.DYNAMIC)
        }
    }

    interface MDInAppRatingDialogListener {
        fun onYesClick()
        fun onNoClick()
    }

}
