/*
 * Wraps Apptics analytics, logging and in-app ratings. initApptics registers the rating callback
 * before Apptics.init and then enables the logger.
 */
package com.ralvato.phr.mphr.util

import android.app.Application

import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.logger.AppticsLogger
import com.zoho.apptics.rateus.AppticsInAppRatings

import androidx.preference.PreferenceManager

object AppticsUtil {

    const val TAG = "AppticsUtil"

    fun addEvent(mdEventGroup: String, mdEvent: String) {
        AppticsEvents.addEvent(mdEventGroup, mdEvent)
    }

    private fun setInAppRatingCustomUiCallback(application: Application) {
        // Stores the epoch reported by the rating SDK as a long under "isInAppRatingTriggered",
        // committed synchronously.
        AppticsInAppRatings.setCustomUiCallback { _, changedEpoch ->
            PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
                .edit().putLong("isInAppRatingTriggered", changedEpoch)
                .commit()
        }
    }

    fun sendStats(
        criteriaId: Long,
        popupAction: AppticsInAppRatings.PopupAction,
        popupSource: AppticsInAppRatings.PopupSource
    ) {
       AppticsInAppRatings.sendStats( criteriaId, popupAction, popupSource)
    }

    /**
     * Acts only when the current state differs from the requested one; otherwise it does nothing.
     */
    private fun enableAppticsLogger(isEnable: Boolean) {
        if (AppticsLogger.isEnabled() && !isEnable)
            AppticsLogger.disable()
        else if (!AppticsLogger.isEnabled() && isEnable)
            AppticsLogger.enable()
    }

    fun initApptics(application: Application) {
        setInAppRatingCustomUiCallback(application)
        Apptics.init(application)
        enableAppticsLogger(true)
    }
}
