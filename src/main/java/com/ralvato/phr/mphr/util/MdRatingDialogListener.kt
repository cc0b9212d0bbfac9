/*
 * Routes the answer of a rating prompt. Both buttons close it first, then yes opens the rating
 * dialog and no opens the feedback dialog, each getting the same activity, width and criteria id.
 */
package com.ralvato.phr.mphr.util

import android.app.Activity
import com.ralvato.phr.mphr.ui.components.MDInAppRatingDialog

class MdRatingDialogListener(
    private val mdRatingDialog: MDInAppRatingDialog,
    private val activity: Activity,
    private val width: Int,
    private val criteriaId: Long?,
) : MDInAppRatingDialog.MDInAppRatingDialogListener {

    override fun onYesClick() {
        mdRatingDialog.dismiss()
        UIUtil.showRatingDialog(activity, width, criteriaId)
    }

    override fun onNoClick() {
        mdRatingDialog.dismiss()
        UIUtil.showMdFeedbackDialog(activity, width, criteriaId)
    }
}
