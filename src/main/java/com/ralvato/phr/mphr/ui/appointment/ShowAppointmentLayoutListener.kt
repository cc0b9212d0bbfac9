/*
 * After layout, caps the upcoming-appointments list at 40% of the screen height, then hides the
 * progress overlay 50 ms later through the activity's handler. Unlike the delete listener, a list
 * at or below the cap keeps its current layout params.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.ralvato.phr.mphr.util.UIUtil

class ShowAppointmentLayoutListener(private val activity: AppointmentActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.activityAppointmentBinding.appointmentListPastAppointmentRV.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val height: Int = activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.getHeight()
        val screenHeight: Int = UIUtil.getScreenHeight(activity)
        val height40 = screenHeight * 40 / 100
        // For example, a 2400 px screen gives a 960 px cap, so a 1200 px list is set to 960 and a
        // 700 px list is left as it is.
        if (height > height40) {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height40)
            activity.activityAppointmentBinding.appointmentListUpcomingAppointmentRV.setLayoutParams(layoutParams)
        }
        // Hide the progress overlay shortly after the list has been laid out
        activity.handler.postDelayed({ activity.activityAppointmentBinding.appointmentProgress.getRoot().setVisibility(View.GONE) }, 50)
    }
}
