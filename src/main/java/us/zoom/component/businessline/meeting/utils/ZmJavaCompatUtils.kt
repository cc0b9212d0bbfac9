/*
 * Runs a Runnable after delayMs milliseconds via a coroutine in AppContextHolder2's app-wide
 * scope, suspending rather than blocking.
 */
package us.zoom.component.businessline.meeting.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.AppContextHolder2

object ZmJavaCompatUtils {

    fun runOnMainThreadDelayed(runnable: Runnable, delayMs: Long) {
        AppContextHolder2.getAppCoroutineScope().launch {
            delay(timeMillis = delayMs)
            runnable.run()
        }
    }
}
