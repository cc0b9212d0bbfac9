/*
 * Stand-in for the Zoho Apptics SDK: the logger. Not the vendor's code; written from the app's
 * callers. While enabled it writes to android.util.Log; nothing is sent anywhere.
 */
package com.zoho.apptics.logger

import android.util.Log

object AppticsLogger {

    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun e(tag: String, message: String) {
        if (enabled) Log.e(tag, message)
    }

    fun d(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }
}
