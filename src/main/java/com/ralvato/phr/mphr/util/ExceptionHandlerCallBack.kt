/*
 * Callback contract asking an implementer to show a crash dialog.
 */
package com.ralvato.phr.mphr.util

interface ExceptionHandlerCallBack {
    fun showCrashDialog()
}
