/*
 * Caps the upcoming-appointments list at 40% of the screen height after a layout pass and leaves
 * shorter lists unchanged. It matches the show listener but does not hide the progress overlay.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.ralvato.phr.mphr.util.UIUtil

class ShowAppointmentPastLayoutListener(private val activity: AppointmentActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.activityAppointmentBinding.appointmentListPastAppointmentRV.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val height: Int = activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.getHeight()
        val screenHeight: Int = UIUtil.getScreenHeight(activity)
        val height40 = screenHeight * 40 / 100

        // A list exactly at the cap height is not resized, because the test is strictly greater
        // than.
        if (height > height40) {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height40)
            activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.setLayoutParams(layoutParams)
        }
    }
}
