/*
 * Stand-in for the Zoho Apptics SDK: in-app ratings. Not the vendor's code; written from the
 * app's callers (util/AppticsUtil, the rating dialog listeners, util/UIUtil). It never prompts by
 * itself, so the custom UI callback is kept and never called; stats go to android.util.Log only.
 */
package com.zoho.apptics.rateus

import android.app.Activity
import android.util.Log

object AppticsInAppRatings {

    enum class PopupAction {
        LATER_CLICKED,
        SEND_FEEDBACK_CLICKED,
        RATE_IN_STORE_CLICKED
    }

    enum class PopupSource {
        DYNAMIC
    }

    /** Called with the activity and the criteria id when a rating prompt is due; never here. */
    private var customUiCallback: ((Activity, Long) -> Unit)? = null

    fun setCustomUiCallback(callback: (Activity, Long) -> Unit) {
        customUiCallback = callback
    }

    fun sendStats(criteriaId: Long, popupAction: PopupAction, popupSource: PopupSource) {
        Log.d("AppticsInAppRatings", "criteria $criteriaId: $popupAction from $popupSource")
    }
}
