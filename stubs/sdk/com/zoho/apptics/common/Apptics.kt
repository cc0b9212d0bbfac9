/*
 * Stand-in for the Zoho Apptics SDK: its start. Not the vendor's code; written from the app's
 * callers (util/AppticsUtil). Nothing is sent anywhere.
 */
package com.zoho.apptics.common

import android.app.Application
import android.util.Log

object Apptics {

    fun init(application: Application) {
        Log.d("Apptics", "Apptics stand-in started for ${application.packageName}")
    }
}
