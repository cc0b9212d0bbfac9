/*
 * Sizes the upcoming-appointments list once after layout. A list taller than 40% of the screen
 * height is fixed at that height, and any other list is set to wrap its content.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.ralvato.phr.mphr.util.UIUtil

class DeleteAppointmentLayoutListener(private val activity: AppointmentActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first means the layout-param change below, which causes another
        // layout pass, does not call this method again.
        activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val height: Int = activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.getHeight()
        val screenHeight: Int = UIUtil.getScreenHeight(activity)
        // Integer math truncates, so a 2000 px screen gives 800 and a 1999 px screen gives 799.
        val height40 = screenHeight * 40 / 100

        if (height > height40) {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height40)
            activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.setLayoutParams(layoutParams)
        } else {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.setLayoutParams(layoutParams)
        }
    }
}
