/*
 * Closes the rating dialog on either button. Yes hands the criteria id and activity to
 * UIUtil.showInAppRatingDialog; no records LATER_CLICKED with a DYNAMIC source only when a
 * criteria id exists.
 */
package com.ralvato.phr.mphr.util

import android.app.Activity
import com.ralvato.phr.mphr.ui.components.MDInAppRatingDialog
import com.zoho.apptics.rateus.AppticsInAppRatings

class RatingDialogListener(
    private val mdRatingDialog: MDInAppRatingDialog,
    private val criteriaId: Long?,
    private val activity: Activity,
) : MDInAppRatingDialog.MDInAppRatingDialogListener {

    override fun onYesClick() {
        mdRatingDialog.dismiss()
        // criteriaId is passed on even when null, and showInAppRatingDialog decides how to handle
        // that.
        UIUtil.showInAppRatingDialog(criteriaId, activity)
    }

    override fun onNoClick() {
        mdRatingDialog.dismiss()
        if (criteriaId != null) AppticsUtil.sendStats(
            criteriaId,
            AppticsInAppRatings.PopupAction.LATER_CLICKED,
            AppticsInAppRatings.PopupSource.DYNAMIC
        )
    }
}
