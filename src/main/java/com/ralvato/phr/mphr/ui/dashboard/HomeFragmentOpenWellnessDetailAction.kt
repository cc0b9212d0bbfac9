/*
 * One-argument callback that opens WellnessDetailActivity for a tapped tracker. A null tracker
 * does nothing. Otherwise it fills the intent with the tracker ID, a default flag and the
 * tracker's string form, starts the activity through the dashboard's result-based launcher, and
 * applies a slide transition.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.content.Intent
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity
import kotlin.jvm.internal.Lambda

class HomeFragmentOpenWellnessDetailAction(
    private val dashboardActivity: DashboardActivity,
    private val vitalType: String
) :
    Lambda<Unit>(1), (TrackerMetricMap?) -> Unit {
    override fun invoke(selectedTracker: TrackerMetricMap?) {
        if(selectedTracker != null) {
            val intent = Intent(dashboardActivity, WellnessDetailActivity::class.java)
            // "Blood Pressure" is sent as the tracker value itself. Any other vital is grouped as
            // "General", and the real type goes in wellnessMetric. For example, vitalType "Weight"
            // gives wellnessMetric="Weight" and wellnessTracker="General".
            val metric = when (vitalType) {
                "Blood Pressure" -> {
                    vitalType
                }
                else -> {
                    intent.putExtra("wellnessMetric", vitalType)
                    "General"
                }
            }
            intent.putExtra("wellnessTracker", metric)
            // If tracker is null, the extra is still put, with a null value.
            intent.putExtra("wellnessTrackerId", selectedTracker.tracker?.trackerId)
            intent.putExtra("wellnessIsDefault", true)
            intent.putExtra("wellnessTrackerDetail", selectedTracker.toString)
            dashboardActivity.intentToWellnessWithResult(intent)
            dashboardActivity.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
