/*
 * Stand-in for the Zoho Apptics SDK: in-app update prompts. Not the vendor's code; written from
 * the app's callers (util/MdInAppUpdateActivity). There is never an update, so no prompt shows.
 */
package com.zoho.apptics.appupdates

import android.app.Activity

object AppticsInAppUpdates {

    interface OnCompleteListener {
        fun onComplete()
    }

    /** No update is available: the check completes at once. */
    fun checkAndShowVersionAlert(activity: Activity, listener: OnCompleteListener) {
        listener.onComplete()
    }

    /** No update flow is ever started, so there is no result to carry on with. */
    fun doOnActivityResult(requestCode: Int, resultCode: Int) {
    }
}
