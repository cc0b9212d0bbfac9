package com.ralvato.phr.mphr.util

import android.app.Activity
import android.util.Log

/**
 * Made by every screen on create. It becomes the default handler of uncaught exceptions: it logs
 * the crash with the screen it happened on, then hands it to the handler that was there before the
 * first one was installed, which ends the process as usual.
 */
class MDExceptionHandler(activity: Activity) : Thread.UncaughtExceptionHandler {

    private val screenName: String = activity.javaClass.simpleName

    // A screen made later replaces the earlier screen's handler but keeps the same original one,
    // so handlers never chain into each other.
    private val originalHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let {
            if (it is MDExceptionHandler) it.originalHandler else it
        }

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "Uncaught exception on $screenName", throwable)
        originalHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        private const val TAG = "MDExceptionHandler"
    }
}
