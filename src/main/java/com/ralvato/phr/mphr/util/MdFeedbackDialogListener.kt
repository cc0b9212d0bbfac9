/*
 * Both buttons dismiss the rating dialog and, when a criteria id is given, report the click
 * through AppticsUtil.sendStats with a DYNAMIC source. Yes reports SEND_FEEDBACK_CLICKED and then
 * calls UIUtil.intentToContactUs; no reports LATER_CLICKED.
 */
package com.ralvato.phr.mphr.util

import android.app.Activity
import com.ralvato.phr.mphr.ui.components.MDInAppRatingDialog
import com.zoho.apptics.rateus.AppticsInAppRatings

class MdFeedbackDialogListener(
    private val mdFeedBackDialog: MDInAppRatingDialog,
    private val criteriaId: Long?,
    private val activity: Activity,
) : MDInAppRatingDialog.MDInAppRatingDialogListener {

    override fun onYesClick() {
        mdFeedBackDialog.dismiss()
        // A null criteriaId skips only the stats call; the contact-us call below still runs.
        if (criteriaId != null) AppticsUtil.sendStats(
            criteriaId,
            AppticsInAppRatings.PopupAction.SEND_FEEDBACK_CLICKED,
            AppticsInAppRatings.PopupSource.DYNAMIC
        )

        UIUtil.intentToContactUs(activity)
    }

    override fun onNoClick() {
        mdFeedBackDialog.dismiss()
        if (criteriaId != null) AppticsUtil.sendStats(
            criteriaId,
            AppticsInAppRatings.PopupAction.LATER_CLICKED,
            AppticsInAppRatings.PopupSource.DYNAMIC
        )
    }
}
