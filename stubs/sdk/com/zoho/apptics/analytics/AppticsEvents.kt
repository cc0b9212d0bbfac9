/*
 * Stand-in for the Zoho Apptics SDK: analytics events. Not the vendor's code; written from the
 * app's callers (util/AppticsUtil). Events go to android.util.Log only; nothing is sent anywhere.
 */
package com.zoho.apptics.analytics

import android.util.Log

object AppticsEvents {

    fun addEvent(group: String, event: String) {
        Log.d("AppticsEvents", "$group: $event")
    }
}
