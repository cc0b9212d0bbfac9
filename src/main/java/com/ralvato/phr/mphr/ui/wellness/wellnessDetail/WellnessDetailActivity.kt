/*
 * Screen that copies a wellness tracker's id, name, default flag and JSON detail from its launch
 * intent into WellnessDetailViewModel, sets the toolbar title, and hosts WellnessList1Fragment in
 * wellnessMainLayout. The view model has to be obtained before any extras are copied into it. The
 * add button opens AddWellnessActivity with request code 0. A RESULT_OK reply refreshes the
 * fragment and passes RESULT_OK back to this activity's caller. For default General and Blood
 * Pressure trackers it also sets isDashboardVitalsUpdated, so RESULT_OK is set again when leaving
 * with back.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityWellnessBinding
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import javax.inject.Inject

class WellnessDetailActivity : MDBaseActivity(), WellnessList2StartListener {

    lateinit var binding: ActivityWellnessBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var wellnessDetailViewModel: WellnessDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The injected factory wraps the single WellnessDetailViewModel built by
        // WellnessDetailActivityModule, so this must run before any of the view model's fields are
        // assigned below.
        wellnessDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(WellnessDetailViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.wellnessToolbar)
        UIUtil.applyViewInsertForBottomView(binding.wellnessRootLayout)
        wellnessDetailViewModel.trackerId = intent.getStringExtra("wellnessTrackerId") ?: ""
        wellnessDetailViewModel.wellnessTracker = intent.getStringExtra("wellnessTracker") ?: ""
        wellnessDetailViewModel.isDefault = intent.getBooleanExtra("wellnessIsDefault", false)
        val trackerDetailstr: String = intent.getStringExtra("wellnessTrackerDetail") ?: ""
        val metricId: String = intent.getStringExtra("wellnessMetricId") ?: ""
        // If the detail extra is missing or blank, trackerMetricMap is left as it was. If the
        // extra is present but does not parse as a JSON object, the map is reset to null.
        if (!trackerDetailstr.isNullOrBlank()) {
            val wholeTrackerJsonObj: JsonObject? =
                ModelUtil.parseStringAsJsonObject(trackerDetailstr)
            if (wholeTrackerJsonObj != null) {
                wellnessDetailViewModel.trackerMetricMap =
                    MDParsingHelper.getVitalTrackerObj(
                        wholeTrackerJsonObj,
                        metricId
                    )
            } else
                wellnessDetailViewModel.trackerMetricMap = null
        }
        var tracker: String
        // Default trackers map their fixed English names to localized titles. Custom trackers show
        // their own name as the title. Only General and Others copy the metric name and id here,
        // so for other trackers the add button passes whatever metricId the view model already
        // holds.
        if (wellnessDetailViewModel.isDefault) {
            if (wellnessDetailViewModel.wellnessTracker == "General") {
                wellnessDetailViewModel.wellnessMetric = intent.getStringExtra("wellnessMetric") ?: ""
                wellnessDetailViewModel.metricId = intent.getStringExtra("wellnessMetricId") ?: ""
                tracker = this.getString(R.string.wellness_weight_and_height_txt)
            } else if (wellnessDetailViewModel.wellnessTracker == "Others") {
                wellnessDetailViewModel.wellnessMetric = intent.getStringExtra("wellnessMetric") ?: ""
                wellnessDetailViewModel.metricId = intent.getStringExtra("wellnessMetricId") ?: ""
                tracker = wellnessDetailViewModel.wellnessMetric
            } else {
                // Any default tracker name not matched below, including an empty name, gets the
                // blood sugar title.
                when (wellnessDetailViewModel.wellnessTracker) {
                    "Pulse Rate" -> tracker = this.getString(R.string.wellness_pulse_toolbar_txt)
                    "Temperature" -> tracker = this.getString(R.string.wellness_temperature_toolbar_txt)
                    "Blood Pressure" -> tracker = this.getString(R.string.wellness_bp_toolbar_txt)
                    "Cholesterol" -> tracker = this.getString(R.string.wellness_cholestrol_txt)
                    else -> tracker =
                        this.getString(R.string.wellness_blood_sugar_toolbar_txt)
                }
            }
        } else
            tracker = wellnessDetailViewModel.wellnessTracker
        binding.wellnessToolbarText.text = tracker
        val fragment = WellnessList1Fragment()
        val ft = supportFragmentManager.beginTransaction()
        // The order is enter, exit, pop-enter, pop-exit, so popping back reverses the slide.
        ft.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        // The tag is set, but onActivityResult finds this fragment by its container id, not by the
        // tag.
        ft.replace(R.id.wellnessMainLayout, fragment, "wellnessListFragment")
        ft.commit()


        binding.wellnessBackBtn.setOnClickListener {
            this.onBackPressed()
        }

        // Without the ADD_WELLNESS privilege the button is only hidden; the click listener below
        // is still attached.
        if (!RbacUtil.checkPrivilege(
                RbacUtil.Companion.RBACPrivileges.ADD_WELLNESS,
                applicationContext
            )
        )
            UIUtil.hideView(binding.wellnessAddBtn)

        binding.wellnessAddBtn.setOnClickListener {


            val intent = Intent(this, AddWellnessActivity::class.java)
            // this.intent is the activity's own launch intent, since the local intent hides it. It
            // forwards the raw detail JSON, not the parsed map.
            intent.putExtra("wellnessTrackerDetail", this.intent.getStringExtra("wellnessTrackerDetail") ?: "")
            intent.putExtra("wellnessMetricId", wellnessDetailViewModel.metricId)
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(intent, 0)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }

    override fun createNextFragment() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){

            // Only default General and Blood Pressure trackers set this flag. It lives in the view
            // model and is read when back is pressed.
            if(wellnessDetailViewModel.isDefault && (wellnessDetailViewModel.wellnessTracker == "General" || wellnessDetailViewModel.wellnessTracker == "Blood Pressure")){
                wellnessDetailViewModel.isDashboardVitalsUpdated = true

            }
            // Any successful add reports RESULT_OK, whatever the tracker type.
            setResult(Activity.RESULT_OK)
            // The container is refreshed only if the fragment it holds is still a
            // WellnessList1Fragment.
            val wearHolderFrag = supportFragmentManager.findFragmentById(R.id.wellnessMainLayout)
            if (wearHolderFrag is WellnessList1Fragment) {
                wearHolderFrag.fetchWellnessDetail()
            }


        }
    }

    override fun onBackPressed() {
        // setResult has to come before super.onBackPressed, because super.onBackPressed finishes
        // the activity and delivers the result.
        if(wellnessDetailViewModel.isDashboardVitalsUpdated){
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
        // Slides in the opposite direction to the forward transition used when AddWellnessActivity
        // is opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Returns the add button's View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    fun floatingActionButtonVisiblity(): Int {
        return binding.wellnessAddBtn.visibility
    }

    fun showFab() {
        binding.wellnessAddBtn.show()
    }

    fun hideFab() {
        binding.wellnessAddBtn.hide()
    }
}
