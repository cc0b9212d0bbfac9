/*
 * Builds and submits one wellness entry for a tracker passed in as a JSON intent extra. onCreate
 * parses the tracker and its metrics into the view model and fills the date and time fields. For
 * default General or Temperature trackers it first settles the patient's unit system, and only
 * then does addViews build the input rows. Each metric row gets an integer tag recorded in
 * tagToMetricIdMap, and validateData later uses those tags to read the rows back into a
 * PatientVitalTracker. Out-of-range values raise a confirm dialog that re-enters addWellness with
 * the range check off, and a successful save closes the screen with RESULT_OK. The Metric objects
 * in trackerMetricMap are shared state: updateLocalUnits rewrites their units, and the layout,
 * hints, BMI formula and range checks all read those units afterwards.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddWellnessBinding
import com.ralvato.phr.mphr.databinding.ItemAddWellnessInputBinding
import com.ralvato.phr.mphr.databinding.ItemWellnessGeneralViewBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Metric
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.ScalePickerModel
import com.ralvato.phr.mphr.ui.components.Decimal2Filter
import com.ralvato.phr.mphr.ui.components.DecimalFilter
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTimePickerDialog
import com.ralvato.phr.mphr.ui.components.scaleView.ScaleValuePicker
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.joda.time.DateTime
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * Overrides getViewModel, checkDataIsEditted and checkDataIsAvailable from MDAddBaseActivity. All
 * tracker data, date limits and the alert flag are read through getAddViewModel.
 */
class AddWellnessActivity : MDAddBaseActivity<AddWellnessViewModel>() {

    lateinit var binding: ActivityAddWellnessBinding

    /**
     * Injected field; getViewModel builds its ViewModelProvider from this factory, so it must be
     * set before the first view-model access in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Tag of the combined height/weight/BMI view, looked up with findViewWithTag. It cannot
     * collide with metric row tags, which start at 102 and only grow.
     */
    private val wellnessGeneralTag = 101
    /**
     * Next tag to hand out. createInputView and createScalePickerView each take the current value
     * and then increment it, so a tag is never reused, even after a row is deleted.
     */
    private var metricTag = 102
    /**
     * Maps the tag of every live metric row to its metric id, using an empty string when the id is
     * null. A row's delete button removes its entry. As a HashMap it does not keep insertion
     * order, so the order of vitals built in validateData follows the map's iteration order.
     */
    private val tagToMetricIdMap = HashMap<Int, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddWellnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForToolbar(binding.addWellnessToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addWellnessRootLayout)

        // Both extras fall back to an empty string when absent.
        val wellnessTrackerDetail = intent.getStringExtra("wellnessTrackerDetail") ?: ""
        val wellnessMetricIdSelected = intent.getStringExtra("wellnessMetricId") ?: ""

        // A blank detail leaves the view model's current trackerMetricMap unchanged. Detail that
        // does not parse as a JSON object sets it to null, and every later lookup through
        // trackerMetricMap then yields null.
        if(wellnessTrackerDetail.isNotBlank()){
            val jsonObj = ModelUtil.parseStringAsJsonObject(wellnessTrackerDetail)
            if(jsonObj != null){
                getAddViewModel().trackerMetricMap = MDParsingHelper.getVitalTrackerObj(jsonObj, wellnessMetricIdSelected)
            }else{
                getAddViewModel().trackerMetricMap = null
            }
        }

        // Set Toolbar Text
        binding.addWellnessToolbarText.text = getString(R.string.add_wellness_toolbar_text, getAddViewModel().trackerMetricMap?.tracker?.trackerName)

        // Disable keyboard input for the time field
        binding.addWellnessTimeET.inputType = InputType.TYPE_NULL

        // Setting up min and max dates for date picker
        getAddViewModel().minDate = LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay()
        // maxDate is the last second of today: start of today plus one day minus one second, for
        // example 23:59:59. minDate is January 1 of the year 150 years back, at start of day.
        getAddViewModel().maxDate = DateTime.now().withTimeAtStartOfDay().plusDays(1).minusSeconds(1)

        // Setting current time and date to edittext
        val currentDateTime = DateTime.now()
        // The date field always starts on today's date; the time field takes the current time
        // rounded down below.
        binding.addWellnessDateET.setText(currentDateTime.toString(ModelUtil.charmWellnessAddDateYearFormatter()))
        // Round the minutes down to a multiple of 5. So if the time is 10:04 it will be set to 10:00
        binding.addWellnessTimeET.setText(currentDateTime.minusMinutes(currentDateTime.minuteOfHour % 5).toString(ModelUtil.charmDisplayTimeFormat()))

        // Setting pickers to edittext
        binding.addWellnessDateET.setOnClickListener {
            showDatePicker()
        }

        // Next and Prev shift the date by one day; updateDate then re-checks both buttons against
        // minDate and maxDate.
        binding.addWellnessNextDateBtn.setOnClickListener {
            updateDate(true)
        }
        binding.addWellnessPrevDateBtn.setOnClickListener {
            updateDate(false)
        }
        // To disable the buttons on date limit
        dateChangeBtnUpdate()

        // Setting picker to clock as dialog
        binding.addWellnessTimeET.setOnClickListener {
            showTimePicker(binding.addWellnessTimeET)
        }
        // The picker also opens on focus, not only on click. A first tap on an unfocused field can
        // just give it focus without firing the click listener.
        binding.addWellnessTimeET.setOnFocusChangeListener { view, isFocused ->
            if(isFocused){
                showTimePicker(binding.addWellnessTimeET)
            }
        }

        binding.addWellnessBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.addWellnessBtn.setOnClickListener {
            addWellness()
        }

        // Update Local unit of all value if different unit system is selected of default tracker
        if(getAddViewModel().trackerMetricMap?.tracker?.isDefaultTracker == true
                && (getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("General") == true
                        || getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("Temperature") == true)){
            // An empty Patient stands in when no selected patient value is loaded yet.
            val loggedInPatient = getAuthManager().selectedPatientLive.value ?: Patient()
            if(loggedInPatient.unitSystem == null){
                getWellnessUnitSystem()
            }else{
                val unitSystemStr = loggedInPatient.unitSystem
                if(unitSystemStr == null || unitSystemStr.isBlank()){
                    showWellnessUnitDialog()
                }else {
                    updateLocalUnits(unitSystemStr)
                }
            }
        }else{
            addViews()
        }
    }

    override fun checkDataIsEditted(): Boolean {
        return false
    }

    /**
     * Reports whether the user has typed anything worth keeping, and only while the scroll view is
     * visible. Blank text, "0" and non-numeric text all parse to zero and count as nothing. For
     * example, a General form holding only "0" in the feet field and nothing else returns false.
     */
    override fun checkDataIsAvailable(): Boolean {
        if(binding.addWellnessScroll.visibility == View.VISIBLE){
            if(getAddViewModel().trackerMetricMap?.tracker?.isDefaultTracker == true
                && (getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("General", true) == true)){
                // Before the unit system is resolved the General view has not been added, so the
                // lookup fails and the method reports false.
                val generalView = binding.addWellnessMainLayout.findViewWithTag<ConstraintLayout?>(wellnessGeneralTag) ?: return false
                val generalBinding = ItemWellnessGeneralViewBinding.bind(generalView)
                val heightMetric = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                    it.metricName.equals("Height", ignoreCase = true) && it.isDefaultMetric
                }
                val weightValue = generalBinding.addWellnessGeneralWeightET.text?.toString() ?: ""
                if(weightValue.isNotBlank()){
                    return true
                }

                // The height unit decides which fields count: a cm unit checks only the primary
                // field, any other unit accepts either feet or inches being non-zero.
                if(heightMetric != null && heightMetric.metricUnit?.contains("cm", ignoreCase = true) == true){
                    val heightValue = generalBinding.addWellnessGeneralHeightPrimaryET.text?.toString()?.toIntOrNull() ?: 0
                    return heightValue != 0
                }else{
                    val heightFeetValue = generalBinding.addWellnessGeneralHeightPrimaryET.text?.toString()?.toIntOrNull() ?: 0
                    val heightInchValue = generalBinding.addWellnessGeneralHeightSecondaryET.text?.toString()?.toIntOrNull() ?: 0
                    return (heightFeetValue != 0 || heightInchValue != 0)
                }
            }else{
                if (tagToMetricIdMap.isNotEmpty()) {
                    for (tagMetricId in tagToMetricIdMap.entries) {
                        val scaleView = binding.addWellnessMainLayout.findViewWithTag<View?>(tagMetricId.key)
                        val metricToCheck = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                            it.metricId == tagMetricId.value
                        }
                        if(scaleView != null){
                            // Default Blood Pressure metrics are scale pickers that always hold a
                            // value, such as the starting 120. They are skipped so a freshly
                            // opened form does not count as edited.
                            if(metricToCheck != null && metricToCheck.isDefaultMetric && getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("Blood Pressure", true) == true){
                                continue
                            }
                            // Every remaining row is bound as an input row. Only a row whose tag
                            // still maps to a known metric and that holds a non-zero number
                            // returns true.
                            val addWellnessInputBinding = ItemAddWellnessInputBinding.bind(scaleView)

                            if(metricToCheck != null){
                                val inputValue = addWellnessInputBinding.addWellnessInputET.text?.toString() ?: ""
                                val inputQuantity = inputValue.toDoubleOrNull() ?: 0.0
                                if(inputQuantity!= 0.0)
                                return true
                            }
                        }
                    }
                    return false
                } else
                    return false
            }
        }else{
            return false
        }
    }

    /**
     * Runs validation and, only when it yields a tracker, shows progress and submits it. Failed
     * validation has already shown its own toast, focus or alert dialog.
     */
    private fun addWellness(){
        val patientVitalTrackerObj = validateData()
        if(patientVitalTrackerObj != null){
            getProgressDialog().show()
            // A null response is ignored and leaves progress showing. A Boolean response means
            // success. An APIResponseError shows a toast and keeps the form open, so the user can
            // press add again, which observes a fresh LiveData from addTracker.
            getAddViewModel().addTracker(patientVitalTrackerObj).observe(this, Observer { response ->
                if (response != null){
                    getProgressDialog().dismiss()
                    if(response is Boolean){
                        getAddViewModel().dataAdded = true
                        setResult(RESULT_OK)
                        // Marks the data as added, sets RESULT_OK and closes the screen with the
                        // slide-out animation.
                        super.onBackPressed()
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    }else if(response is APIResponseError){
                        UIUtil.showToast(this, R.string.error_add_wellness_failed, Toast.LENGTH_LONG)
                    }
                }
            })
        }
    }

    /**
     * Builds the entry from the visible rows, or returns null after telling the user what is
     * wrong. A null result comes from a missing required value, from there being no metric rows,
     * or from out-of-range values while the alert check is still on. Out-of-range values only
     * collect names in alertMetric; the entry is still fully built before that final check.
     */
    private fun validateData() : PatientVitalTracker?{
        val patientVitalTracker = PatientVitalTracker()
        patientVitalTracker.tracker = getAddViewModel().trackerMetricMap?.tracker
        // The date text is re-printed in charmDisplayDateFormat and joined with the time text, so
        // the combined string must fit charmDateFormatForMessageList. Joda's parse throws
        // IllegalArgumentException when it does not.
        val date = DateTime.parse(binding.addWellnessDateET.text.toString(), ModelUtil.charmWellnessAddDateYearFormatter()).toString(ModelUtil.charmDisplayDateFormat())
        patientVitalTracker.dateOfEntry = DateTime.parse(date + " " + binding.addWellnessTimeET.text?.toString(), ModelUtil.charmDateFormatForMessageList())
        patientVitalTracker.notes = binding.addWellnessNotesET.text.toString()
        var patientVitals: PatientVitals
        val alertMetric = ArrayList<String>()
        // The General default tracker always yields three vitals in order: weight, height, BMI.
        // Each is tied to the default metric found by name, and a missing metric leaves null ids
        // on its vital.
        if(getAddViewModel().trackerMetricMap?.tracker?.isDefaultTracker == true
            && (getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("General", true) == true)){
            val generalView = binding.addWellnessMainLayout.findViewWithTag<ConstraintLayout>(wellnessGeneralTag)
            val generalBinding = ItemWellnessGeneralViewBinding.bind(generalView)
            val weightMetric = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                it.metricName.equals("Weight", ignoreCase = true) && it.isDefaultMetric
            }

            val heightMetric = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                it.metricName.equals("Height", ignoreCase = true) && it.isDefaultMetric
            }

            val bmiMetric = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                it.metricName.equals("bmi", ignoreCase = true) && it.isDefaultMetric
            }

            val weightValue = generalBinding.addWellnessGeneralWeightET.text.toString()
            // Returns null when isEditTextBlank reports the weight field blank;
            // R.string.error_empty_weight and the scroll view are handed to it.
            if(isEditTextBlank(generalBinding.addWellnessGeneralWeightET, binding.addWellnessScroll, R.string.error_empty_weight)){
                return null
            }else{
                val weightQuantity = weightValue.toDoubleOrNull() ?: 0.0

                // A unit containing "kg" in any case uses the 5–150 range; any other unit uses
                // 11–330. For example, 160 is flagged as kilograms but passes as pounds.
                if(weightMetric != null && weightMetric.metricUnit?.contains("KG", ignoreCase = true) == true){
                    // Check if the weight value inside valid range
                    if(weightQuantity < weightMinVal || weightQuantity > weightMaxVal)
                        alertMetric.add(weightMetric.metricName ?: "")
                }else{
                    // Check if the weight value is inside valid range
                    if(weightQuantity < 11.0 || weightQuantity > 330.0)
                        alertMetric.add(weightMetric?.metricName ?: "")
                }

                // Weight value
                patientVitals = PatientVitals()
                patientVitals.dateOfEntry = patientVitalTracker.dateOfEntry
                patientVitals.metricId = weightMetric?.metricId
                patientVitals.trackerId = patientVitalTracker.tracker?.trackerId
                patientVitals.metricName = weightMetric?.metricName
                patientVitals.trackedValueUnit = weightMetric?.metricUnit
                // Weight is stored exactly as typed, not as the parsed number.
                patientVitals.trackedValue = weightValue
                patientVitalTracker.patientVitalsList.add(patientVitals)
            }

            patientVitals = PatientVitals()
            patientVitals.dateOfEntry = patientVitalTracker.dateOfEntry
            patientVitals.metricId = heightMetric?.metricId
            patientVitals.trackerId = patientVitalTracker.tracker?.trackerId
            patientVitals.metricName = heightMetric?.metricName
            patientVitals.trackedValueUnit = heightMetric?.metricUnit
            // In cm the primary field must parse as a non-zero Int; blank, "0" or a decimal such
            // as "170.5" all read as 0 and stop validation with the empty-height toast.
            if(heightMetric != null && heightMetric.metricUnit?.contains("cm", ignoreCase = true) == true){
                val heightPrimaryValue = generalBinding.addWellnessGeneralHeightPrimaryET.text.toString().toIntOrNull() ?: 0
                if(heightPrimaryValue == 0){
                    UIUtil.showToast(this, R.string.error_empty_height, Toast.LENGTH_LONG)
                    showFocus(generalBinding.addWellnessGeneralHeightPrimaryET, binding.addWellnessScroll)
                    return null
                }else{
                    // Height in cm
                    val heightVal = heightPrimaryValue

                    // Check if the height value inside valid range
                    if(heightVal < heightMinVal || heightVal > heightMaxVal)
                        // The cm range is 50–210, taken from heightMinVal and heightMaxVal.
                        alertMetric.add(heightMetric.metricName ?: "")

                    //Assign cm value to patientVitals object
                    patientVitals.trackedValue = heightVal.toString()
                }
            }else{
                val heightPrimaryValue = generalBinding.addWellnessGeneralHeightPrimaryET.text.toString().toIntOrNull() ?: 0
                val heightSecondaryValue = generalBinding.addWellnessGeneralHeightSecondaryET.text.toString().toIntOrNull() ?: 0

                if(heightPrimaryValue == 0 && heightSecondaryValue == 0){
                    UIUtil.showToast(this, R.string.error_empty_height, Toast.LENGTH_LONG)
                    showFocus(generalBinding.addWellnessGeneralHeightPrimaryET, binding.addWellnessScroll)
                    return null
                }else{
                    // Feet and inches are combined into whole inches, for example 5 ft 10 in gives
                    // 60 + 10 = 70.
                    val totalInchValue = (heightPrimaryValue * 12) + heightSecondaryValue
                    // Despite its name this holds the inch total. It is compared with the cm
                    // limits divided by 2.54, about 19.69 to 82.68, so 70 inches passes. The value
                    // stored on the vital is the inch total.
                    val totalCmValue = totalInchValue.toDouble()

                    // Valid cm range converted to inches
                    if(totalCmValue < (heightMinVal / 2.54) || totalCmValue > (heightMaxVal / 2.54))
                        alertMetric.add(heightMetric?.metricName ?: "")

                    //Assign combined inch value to patientVitals object
                    patientVitals.trackedValue = totalInchValue.toString()
                }
            }
            patientVitalTracker.patientVitalsList.add(patientVitals)

            patientVitals = PatientVitals()
            patientVitals.dateOfEntry = patientVitalTracker.dateOfEntry
            patientVitals.metricId = bmiMetric?.metricId
            patientVitals.trackerId = patientVitalTracker.tracker?.trackerId
            patientVitals.metricName = bmiMetric?.metricName
            patientVitals.trackedValueUnit = bmiMetric?.metricUnit
            // BMI is stored as whatever updateBMI last wrote to the field, which may be an empty
            // string.
            patientVitals.trackedValue = generalBinding.addWellnessGeneralBMIET.text.toString()

            patientVitalTracker.patientVitalsList.add(patientVitals)
        }else{
            // Each live row adds one vital. A tag whose metric id matches no metric in the list is
            // skipped. When the map is empty, for example when a chip-based tracker has had no
            // chip tapped yet, validation stops with a toast.
            if (tagToMetricIdMap.isNotEmpty()) {
                for (tagMetricId in tagToMetricIdMap.entries) {
                    val scaleView = binding.addWellnessMainLayout.findViewWithTag<View?>(tagMetricId.key)
                    val metricToCheck = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                        it.metricId == tagMetricId.value
                    }
                    if(metricToCheck != null){
                        patientVitals = PatientVitals()
                        patientVitals.dateOfEntry = patientVitalTracker.dateOfEntry
                        patientVitals.metricId = metricToCheck.metricId
                        patientVitals.trackerId = patientVitalTracker.tracker?.trackerId
                        patientVitals.metricName = metricToCheck.metricName
                        patientVitals.trackedValueUnit = metricToCheck.metricUnit

                        // Picker values are always present, so they are never reported as missing.
                        // Only default systolic (90–200) and diastolic (60–100) metrics are
                        // range-checked.
                        if(scaleView is ScaleValuePicker){
                            val scalePickerObj = scaleView
                            val scalePickerVal = scalePickerObj.currentValue

                            // Check if the metric is default then check the valid range
                            if(metricToCheck.isDefaultMetric){
                                if(metricToCheck.metricName?.contains("systolic",ignoreCase = true) == true){
                                    // Systolic Validation
                                    if(scalePickerVal < bpSystolicMinVal || scalePickerVal > bpSystolicMaxVal)
                                        alertMetric.add(metricToCheck.metricName ?: "")
                                }else if(metricToCheck.metricName?.contains("diastolic",ignoreCase = true) == true){
                                    // Diastolic Validation
                                    if(scalePickerVal < bpDiastolicMinVal || scalePickerVal > bpDiastolicMaxVal)
                                        alertMetric.add(metricToCheck.metricName ?: "")
                                }
                            }

                            patientVitals.trackedValue = scalePickerObj.currentValue.toString()
                        }else if(scaleView is ConstraintLayout){
                            val addWellnessInputBinding = ItemAddWellnessInputBinding.bind(scaleView)
                            val inputValue = addWellnessInputBinding.addWellnessInputET.text.toString()
                            // Blank or non-numeric text stops validation with a toast naming the
                            // metric and moves focus to the field. Every input row, including
                            // removable rows added from chips, must therefore hold a number before
                            // submit.
                            val inputValQuantityFloat = inputValue.toFloatOrNull() ?: null
                            if(inputValQuantityFloat == null){
                                UIUtil.showToast(this, getString(R.string.error_empty_value, metricToCheck.metricName), Toast.LENGTH_LONG)
                                showFocus(addWellnessInputBinding.addWellnessInputET, binding.addWellnessScroll!!)
                                return null
                            }else{
                                val quantity = inputValue.toDoubleOrNull() ?: 0.0
                                // Check if the metric is default then check the valid range
                                if(metricToCheck.isDefaultMetric){
                                    // Only default metrics are range-checked. A temperature unit
                                    // containing "f" in any case uses 97–103, any other unit uses
                                    // 36–39, and a pulse rate uses 60–100. For example, 38.5 °C
                                    // passes while 38.5 with an F unit is flagged.
                                    if(metricToCheck.metricName?.contains("Temperature", ignoreCase = true) == true){
                                        if(metricToCheck.metricUnit?.contains("f",ignoreCase = true) == true){
                                            // FahrenHeit Validation
                                            if(quantity < temperatureFahrenheitMinVal || quantity > temperatureFahrenheitMaxVal)
                                                alertMetric.add(metricToCheck.metricName ?: "")
                                        }else{
                                            // Celsius Validation
                                            if(quantity < temperatureCelsiusMinVal || quantity > temperatureCelsiusMaxVal)
                                                alertMetric.add(metricToCheck.metricName ?: "")
                                        }
                                    }else if(metricToCheck.metricName?.contains("Pulse Rate", ignoreCase = true) == true){
                                        // Pulse Rate Validation
                                        if(quantity < pulseRateMinValue || quantity > pulseRateMaxValue)
                                            alertMetric.add(metricToCheck.metricName ?: "")
                                    }
                                }
                                // The trimmed text is stored rather than the parsed number, so the
                                // value keeps the digits the user typed.
                                patientVitals.trackedValue = inputValue.trim()
                            }
                        }

                        patientVitalTracker.patientVitalsList.add(patientVitals)
                    }
                }
            }else{
                UIUtil.showToast(this, R.string.error_empty_metric_list, Toast.LENGTH_LONG)
                return null
            }
        }

        // The alert only fires while toCheckAlert is true. Confirming the dialog clears the flag,
        // so the same values then pass, and the flag is never set back to true in this class.
        if(alertMetric.isNotEmpty() && getAddViewModel().toCheckAlert) {
            showAddValidationAlert(alertMetric)
            return null
        }else
            return patientVitalTracker
    }

    /**
     * One flagged metric is named in the message, while two or more get a generic message. Yes
     * clears the alert flag and resubmits; No leaves the form untouched for editing.
     */
    private fun showAddValidationAlert(alertValues: ArrayList<String>){
        val alertDialog = AlertDialog.Builder(this)
        if(alertValues.size == 1)
            alertDialog.setMessage(getString(R.string.wellness_add_alert_single_item_str, alertValues[0]))
        else
            alertDialog.setMessage(R.string.wellness_add_alert_multiple_item_str)
        alertDialog.setPositiveButton(R.string.yes_str){ _, _ ->
            getAddViewModel().toCheckAlert = false
            addWellness()
        }
        alertDialog.setNegativeButton(R.string.no_str){ _, _ ->
        }
        alertDialog.show()
    }

    /**
     * Chooses the row layout per tracker. Any tracker whose name contains "General" gets the
     * combined view, whether or not it is a default tracker. Non-default trackers and Blood Sugar
     * get one chip per metric, and tapping a chip creates the input row. The remaining default
     * trackers get their rows created at once, with the chip area hidden.
     */
    private fun addViews(){
        if(getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("General", true) == true){
            val generalView = createGeneralView()
            binding.addWellnessMainLayout.addView(generalView)
            binding.addWellnessSelectParamLayout.visibility = View.GONE
        }else if(getAddViewModel().trackerMetricMap?.tracker?.isDefaultTracker == false
            || getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("Blood Sugar", true) == true){
            // Create and add Chip to chip group
            getAddViewModel().trackerMetricMap?.metricList?.forEach { metricValue ->
                addChipMetric(metricValue)
            }
            binding.addWellnessSelectParamLayout.visibility = View.VISIBLE
        }else{
            binding.addWellnessSelectParamLayout.visibility = View.GONE
            // Check the list of metrics to be shown initially
            getAddViewModel().trackerMetricMap?.metricList?.forEach { metricValue ->
                if(metricValue.isDefaultMetric && getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("Blood Pressure", true) == true){
                    val scalePickerModel = ScalePickerModel()
                    scalePickerModel.label = metricValue.metricName
                    scalePickerModel.unit = metricValue.metricUnit
                    if(metricValue.metricName?.contains("systolic", ignoreCase = true) == true){
                        scalePickerModel.minValue = 0
                        scalePickerModel.maxValue = 200
                        scalePickerModel.selectedValue = 120
                    }else if(metricValue.metricName?.contains("diastolic", ignoreCase = true) == true){
                        scalePickerModel.minValue = 0
                        scalePickerModel.maxValue = 150
                        scalePickerModel.selectedValue = 80
                    }
                    val scaleView = createScalePickerView(scalePickerModel, metricValue)
                    binding.addWellnessMainLayout.addView(scaleView)
                }else{
                    createInputView(metricValue)
                }
            }
        }
    }

    /**
     * Inflates the combined height/weight/BMI view, tags it so other methods can find it, and
     * wires the caps, filters and BMI updates to its fields.
     */
    private fun createGeneralView(): ConstraintLayout {
        val generalBinding = ItemWellnessGeneralViewBinding.inflate(layoutInflater, binding.addWellnessMainLayout, false)
        generalBinding.root.tag = wellnessGeneralTag
        // The units come from the default Height and Weight metrics after updateLocalUnits may
        // have rewritten them. They are empty strings when no such metric exists.
        var heightUnit = getAddViewModel().trackerMetricMap?.metricList?.find { it.isDefaultMetric && it.metricName?.contains("Height", true) == true }?.metricUnit ?: ""
        var weightUnit = getAddViewModel().trackerMetricMap?.metricList?.find { it.isDefaultMetric && it.metricName?.contains("Weight", true) == true}?.metricUnit ?: ""

        // Set Mandatory field
        UIUtil.makeTextViewMandatory(generalBinding.addWellnessGeneralHeightLabel)
        UIUtil.makeTextViewMandatory(generalBinding.addWellnessGeneralWeightLabel)
        Log.d("MDGeneralHint", "weight :$weightUnit ; height  :$heightUnit ")
        // These caps are the largest values the fields accept. The feet field compares against
        // weightEtWidth, the inch field against 11, and the weight field against heightEtWidth.
        // With an Inches height unit that gives 10 for feet and 440 for weight; otherwise 200 for each.
        var heightEtWidth = 200
        var weightEtWidth = 200
        // The "inches" unit written by updateLocalUnits matches here. The height then splits into
        // a feet field and an inches field: the primary field's end is re-anchored to the centre
        // guideline and the second field is shown. Any other unit keeps a single height field
        // hinted with that unit.
        if(heightUnit.equals("Inches", ignoreCase = true)){
            heightEtWidth = 440
            weightEtWidth = 10
            val constraintSet = ConstraintSet()
            constraintSet.clone(generalBinding.root)
            // Clear the Constraint of the Height Primary Edittext End point from Constraint Layout
            constraintSet.clear(generalBinding.addWellnessGeneralHeightPrimaryET.id, ConstraintSet.END)
            // Connect the height Primary EDittext End point to the end of the center Guideline of Constraint Layout
            constraintSet.connect(generalBinding.addWellnessGeneralHeightPrimaryET.id, ConstraintSet.END, generalBinding.addWellnessGeneralHeightCentreGuideLine.id, ConstraintSet.START)
            constraintSet.applyTo(generalBinding.root)

            val layoutParams = generalBinding.addWellnessGeneralHeightPrimaryET.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.card_padding_half)
            generalBinding.addWellnessGeneralHeightPrimaryET.layoutParams = layoutParams
            generalBinding.addWellnessGeneralHeightPrimaryET.hint = "ft"
            generalBinding.addWellnessGeneralHeightSecondaryET.hint = "in"
            generalBinding.addWellnessGeneralHeightSecondaryET.visibility = View.VISIBLE
            generalBinding.addWellnessGeneralHeightSecondaryET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Drop the last typed character when the value exceeds the allowed maximum
                    if (s != null && (s.toString().toDoubleOrNull() ?: 0.0) > 11) {
                        // Deleting from the Editable runs afterTextChanged again, so an over-limit
                        // paste is trimmed one character at a time until it fits. With a cap of
                        // 11, pasting "123" becomes "12" and then "1".
                        s.delete(s.length - 1, s.length)
                        return
                    }
                    updateBMI()
                }
            })
        }else{
            generalBinding.addWellnessGeneralHeightPrimaryET.hint = heightUnit
        }
        // The cap checked here is weightEtWidth. With inches, typing "12" in the feet field
        // becomes "1"; otherwise typing "201" becomes "20". Each accepted change recalculates BMI.
        generalBinding.addWellnessGeneralHeightPrimaryET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Drop the last typed character when the value exceeds the allowed maximum
                if (s != null && (s.toString().toDoubleOrNull() ?: 0.0) > weightEtWidth) {
                    s.delete(s.length - 1, s.length)
                    return
                }
                updateBMI()
            }
        })

        // Setup of Weight Edittext
        val filter = generalBinding.addWellnessGeneralWeightET.filters.toMutableList()
        filter.add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Decimal2Filter() else DecimalFilter())
        generalBinding.addWellnessGeneralWeightET.filters = filter.toTypedArray()
        generalBinding.addWellnessGeneralWeightET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Drop the last typed character when the value exceeds the allowed maximum
                if (s != null && (s.toString().toDoubleOrNull() ?: 0.0) > heightEtWidth) {
                    s.delete(s.length - 1, s.length)
                    return
                }
                updateBMI()
            }
        })
        generalBinding.addWellnessGeneralWeightET.hint = weightUnit

        return generalBinding.root
    }

    /**
     * Creates one input row, registers its tag in tagToMetricIdMap and appends it to the bottom of
     * the main layout. toShowRemove is true only for rows created from chips, which can be removed
     * again.
     */
    private fun createInputView(metricToAdd: Metric, toShowRemove: Boolean = false){
        val addWellnessInputBinding = ItemAddWellnessInputBinding.inflate(layoutInflater, binding.addWellnessMainLayout, false)
        tagToMetricIdMap[metricTag] = metricToAdd.metricId ?: ""
        addWellnessInputBinding.root.tag = metricTag
        metricTag += 1
        addWellnessInputBinding.addWellnessInputLabel.text = metricToAdd.metricName
        // Labels are marked mandatory for default trackers unless the tracker name equals "Blood
        // Sugar" ignoring case. This is an exact match, unlike the contains checks elsewhere.
        if(getAddViewModel().trackerMetricMap?.tracker?.isDefaultTracker == true && !getAddViewModel().trackerMetricMap?.tracker?.trackerName.equals("Blood Sugar", ignoreCase = true)){
            UIUtil.makeTextViewMandatory(addWellnessInputBinding.addWellnessInputLabel)
        }
        val filter = addWellnessInputBinding.addWellnessInputET.filters.toMutableList()
        filter.add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Decimal2Filter() else DecimalFilter())
        addWellnessInputBinding.addWellnessInputET.filters = filter.toTypedArray()
        // maxLength caps the numeric value, not the character count. The default cap is 200; units
        // found below raise or lower it, and some also drop decimal entry.
        var maxLength = 200
        var toCheckForDecimal = true
        val metricUnit = metricToAdd.metricUnit
        // Minutes set 300. The following else-if chain matches none of the minute units, so that
        // value stays in place.
        if(metricUnit.equals("minutes", ignoreCase = true)
            || metricUnit.equals("min", ignoreCase = true)){
            maxLength = 300
            toCheckForDecimal = false
        }
        if (metricUnit.equals("percent", ignoreCase = true)) {
            maxLength = 100
            toCheckForDecimal = false
        } else if (metricUnit.equals("percentage", ignoreCase = true)) {
            maxLength = 100
            toCheckForDecimal = false
        } else if (metricUnit.equals("%", ignoreCase = true)) {
            maxLength = 100
            toCheckForDecimal = false
        }else if (metricUnit.equals("ml", ignoreCase = true)) {
            maxLength = 6000
            toCheckForDecimal = false
        } else if (metricUnit.equals("hours", ignoreCase = true)) {
            maxLength = 24
            toCheckForDecimal = false
        }else if (metricUnit.equals("hrs", ignoreCase = true)) {
            maxLength = 24
            toCheckForDecimal = false
        } else if (metricUnit.equals("calories", ignoreCase = true)) {
            // Calories keep decimal entry with a cap of 10000.
            maxLength = 10000
        }else if(metricToAdd.isDefaultMetric && metricToAdd.metricName?.contains("Temperature",ignoreCase = true) == true){
            // A default temperature metric caps at 110 when its unit is exactly F (any case), and
            // at 43 otherwise.
            maxLength = if(metricUnit.equals("F", ignoreCase = true))
                110
            else
                43
        }
        // Integer-only units switch the field to plain number input.
        if(!toCheckForDecimal)
            addWellnessInputBinding.addWellnessInputET.inputType = InputType.TYPE_CLASS_NUMBER

        addWellnessInputBinding.addWellnessInputET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Drop the last typed character when the value exceeds the allowed maximum
                if (s != null && (s.toString().toDoubleOrNull() ?: 0.0) > maxLength) {
                    s.delete(s.length - 1, s.length)
                }
            }
        })
        // Temperature metrics of a default tracker get a degree sign before the unit, such as
        // "°F". Every other case uses the bare unit, which may be null.
        if(metricToAdd.isDefaultMetric){
            if(getAddViewModel().trackerMetricMap?.tracker?.isDefaultTracker == true){
                val unitVal = metricToAdd.metricUnit ?: ""
                if(metricToAdd.metricName?.contains("Temperature", ignoreCase = true) == true){
                    addWellnessInputBinding.addWellnessInputET.hint = "°$unitVal"
                }else{
                    addWellnessInputBinding.addWellnessInputET.hint = unitVal
                }
            }else{
                addWellnessInputBinding.addWellnessInputET.hint = metricToAdd.metricUnit
            }
        }else{
            addWellnessInputBinding.addWellnessInputET.hint = metricToAdd.metricUnit
        }

        // Deleting removes the tag from the map, removes the row and puts the metric back as a
        // chip. A metric therefore lives either as a chip or as a row, never both.
        if(toShowRemove){
            addWellnessInputBinding.addWellnessInputDelete.visibility = View.VISIBLE
            addWellnessInputBinding.addWellnessInputDelete.setOnClickListener {
                tagToMetricIdMap.remove(addWellnessInputBinding.root.tag as Int)
                binding.addWellnessMainLayout.removeView(addWellnessInputBinding.root)
                addChipMetric(metricToAdd)
            }
        }else{
            addWellnessInputBinding.addWellnessInputDelete.visibility = View.GONE
        }
        binding.addWellnessMainLayout.addView(addWellnessInputBinding.root)
    }

    /**
     * Builds a full-width scale picker card of fixed height and registers its tag like an input
     * row. validateData reads its currentValue directly.
     */
    private fun createScalePickerView(scalePickerModel: ScalePickerModel, metricToAdd: Metric): ScaleValuePicker {
        val scaleVal = ScaleValuePicker(this)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.wellness_scale_height))
        tagToMetricIdMap[metricTag] = metricToAdd.metricId ?: ""
        scaleVal.tag = metricTag
        metricTag += 1
        // The margin falls back to 0 if the dimension lookup throws.
        var margin = 0
        try {
            margin = resources.getDimensionPixelSize(R.dimen.card_padding)
        } catch (e: Exception) {
        }
        layoutParams.topMargin = margin
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        // Only the default diastolic picker gets a bottom margin.
        if(metricToAdd.isDefaultMetric && metricToAdd.metricName?.contains("Diastolic", true) == true)
            layoutParams.bottomMargin = margin
        scaleVal.setCardElevation(resources.getDimensionPixelSize(R.dimen.common_card_elevation))
        scaleVal.setRadius(resources.getDimensionPixelSize(R.dimen.common_card_radius))
        scaleVal.setIndicatorColor(ContextCompat.getColor(this, R.color.scaleViewIndicatorColor))
        scaleVal.setSelectedIndicatorColor(ContextCompat.getColor(this, R.color.scaleViewNotchColor))
        scaleVal.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        scaleVal.setIndicatorIntervalDistanceRes(R.dimen.scaleview_indicator_interval)
        scaleVal.setIndicatorWidthRes(R.dimen.scaleview_indicator_width)
        scaleVal.setTextSizeRes(R.dimen.xx_medium)
        scaleVal.setLabel(scalePickerModel.label)
        scaleVal.setUnitText(scalePickerModel.unit ?: "")
        // The range is set before the starting value is selected.
        scaleVal.setMinMaxValue(scalePickerModel.minValue, scalePickerModel.maxValue)
        scaleVal.selectValue(scalePickerModel.selectedValue)
        scaleVal.layoutParams = layoutParams
        return scaleVal
    }

    /**
     * Adds a chip for a metric not yet being entered. Tapping it creates a removable input row for
     * that metric and removes the chip.
     */
    private fun addChipMetric(metricValue: Metric){
        val metricChip = Chip(this)
        metricChip.layoutParams = ChipGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        metricChip.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.xx_small))
        metricChip.setTextColor(ContextCompat.getColor(this, R.color.black87))
        metricChip.setChipBackgroundColorResource(R.color.addWellnessChipBgColor)
        metricChip.setChipIconResource(R.drawable.ic_add_wellness_chip)
        metricChip.setChipIconTintResource(R.color.colorPrimary)
        metricChip.text = metricValue.metricName
        metricChip.setOnClickListener {
            createInputView(metricValue, true)
            binding.addWellnessChipGrp.removeView(metricChip)
        }
        binding.addWellnessChipGrp.addView(metricChip)
    }

    /**
     * Recomputes the BMI field from the current height and weight text. The formula is chosen by
     * the first metric whose name contains "Weight": a unit containing lowercase "kg" uses the
     * metric formula, any other unit uses the inch/pound formula.
     */
    internal fun updateBMI(){
        val generalView = binding.addWellnessMainLayout.findViewWithTag<ConstraintLayout>(wellnessGeneralTag)
        val generalBinding = ItemWellnessGeneralViewBinding.bind(generalView)
        val weightEditText: MDTextInputEdittext = generalBinding.addWellnessGeneralWeightET
        val heightEditText: MDTextInputEdittext = generalBinding.addWellnessGeneralHeightPrimaryET
        val heightEditTextInch = generalBinding.addWellnessGeneralHeightSecondaryET
        val bmiEditText: MDTextInputEdittext = generalBinding.addWellnessGeneralBMIET

        val weightEditTextVal = weightEditText.text?.toString()
        val weight: Double = weightEditTextVal?.toDoubleOrNull() ?: 0.0

        val heightEditTextVal = heightEditText.text?.toString()
        val height: Double = heightEditTextVal?.toDoubleOrNull() ?: 0.0

        val bmiMetricUnit = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
            it.metricName?.contains("Weight", true) == true
        }

        if(bmiMetricUnit != null && bmiMetricUnit.metricUnit?.contains("kg") == true){
            if (weightEditTextVal.isNullOrBlank() || heightEditTextVal.isNullOrBlank()) {
                bmiEditText.setText("")
            } else {
                // Height is in cm: 70 kg and 175 cm give 10000 × 70 / 30625 ≈ 22.86.
                val bmi = (10000 * weight) / (height * height)
                // A zero weight gives 0.0, which clears the field instead of showing 0.
                if (bmi == 0.0) {
                    bmiEditText.setText("")
                } else {
                    bmiEditText.setText(ModelUtil.getTwoDecimalStr(bmi))
                }
            }
        }else{
            val heightEditTextInchVal = heightEditTextInch.text?.toString()
            val heightInch: Double = heightEditTextInchVal?.toDoubleOrNull() ?: 0.0

            // Feet times 12 plus inches, for example 5 ft 10 in gives 70.
            val totalHeightInch = ((height * 12) + heightInch)

            if (!weightEditTextVal.isNullOrBlank()) {
                // Either height field being filled is enough to compute; a blank weight always
                // clears the field.
                if(heightEditTextVal.isNullOrBlank() && heightEditTextInchVal.isNullOrBlank())
                    bmiEditText.setText("")
                else {
                    // 150 lb and 70 in give 703 × 150 / 4900 ≈ 21.52.
                    val bmi = (703 * weight) / (totalHeightInch * totalHeightInch)
                    if (bmi == 0.0) {
                        bmiEditText.setText("")
                    } else {
                        bmiEditText.setText(ModelUtil.getTwoDecimalStr(bmi))
                    }
                }
            } else {
                bmiEditText.setText("")
            }
        }
    }

    /**
     * The provider returns the activity-scoped instance, which survives configuration changes.
     */
    override fun getViewModel(): AddWellnessViewModel {
        return ViewModelProvider(this, viewModelFactory)[AddWellnessViewModel::class.java]
    }

    /**
     * Thresholds for the confirmation alert in validateData, in the units noted. A value outside a
     * range only triggers the dialog and never blocks saving. Height in inches is checked against
     * these cm limits divided by 2.54.
     */
    companion object{
        const val heightMinVal = 50   // cm
        const val heightMaxVal = 210   // cm
        const val weightMinVal = 5   // kg
        const val weightMaxVal = 150   // kg

        const val temperatureFahrenheitMinVal = 97   // °F
        const val temperatureFahrenheitMaxVal = 103   // °F
        const val temperatureCelsiusMinVal = 36   // °C
        const val temperatureCelsiusMaxVal = 39   // °C

        const val pulseRateMinValue = 60   // bpm
        const val pulseRateMaxValue = 100  // bpm

        const val respiratoryRateMinValue = 12   // breaths/minute
        const val respiratoryRateMaxValue = 25   // breaths/minute

        const val bpSystolicMinVal = 90   // mmHg
        const val bpSystolicMaxVal = 200   // mmHg
        const val bpDiastolicMinVal = 60   // mmHg
        const val bpDiastolicMaxVal = 100   // mmHg

        const val spo2MinValue = 95   // %
        const val spo2MaxValue = 101   // %
    }

    /**
     * Seeds the dialog from the field's time, or from now when the field is blank. The dialog runs
     * in 12-hour mode. The chosen hour and minute are parsed with the 24-hour format and written
     * back in "hh:mm a", so 14:05 shows as 02:05 PM.
     */
    private fun showTimePicker(editText: MDTextInputEdittext){
        val timeVal = editText.text.toString().trim()
        val dateTimeVal = if(timeVal.isNotBlank()){
            DateTime.parse(timeVal, ModelUtil.charmDisplayTimeFormat())
        }else{
            DateTime.now()
        }
        val timePicker = MDTimePickerDialog(this, { _, hourOfDay, minute ->
            editText.setText(DateTime.parse("$hourOfDay:$minute", ModelUtil.charmDisplay24HrTimeFormat()).toString("hh:mm a"))
        }, dateTimeVal.hourOfDay, dateTimeVal.minuteOfHour, false)
        timePicker.show()
    }

    /**
     * Moves the shown date one day forward or back and then re-evaluates both buttons, which are
     * disabled at the limits.
     */
    private fun updateDate(isForward: Boolean){
        val dateTimeVal = DateTime.parse(binding.addWellnessDateET.text.toString().trim(), ModelUtil.charmWellnessAddDateYearFormatter())
        if(isForward){
            val addedDate = dateTimeVal.plusDays(1)
            binding.addWellnessDateET.setText(addedDate.toString(ModelUtil.charmWellnessAddDateYearFormatter()))
        }else{
            val subtractedDate = dateTimeVal.minusDays(1)
            binding.addWellnessDateET.setText(subtractedDate.toString(ModelUtil.charmWellnessAddDateYearFormatter()))
        }
        dateChangeBtnUpdate()
    }

    private fun dateChangeBtnUpdate(){
        val dateTimeVal = DateTime.parse(binding.addWellnessDateET.text.toString().trim(), ModelUtil.charmWellnessAddDateYearFormatter())
        // Next is enabled only while the next day is at or before maxDate. For today's date at
        // start of day, tomorrow 00:00 is past today's 23:59:59, so Next is disabled. Prev is
        // disabled when the day before would fall before minDate.
        binding.addWellnessNextDateBtn.isEnabled = (dateTimeVal.plusDays(1).millis <= getAddViewModel().maxDate.millis)
        binding.addWellnessPrevDateBtn.isEnabled = (dateTimeVal.minusDays(1).millis >= getAddViewModel().minDate.millis)
    }

    /**
     * Opens the date dialog on the field's date, or on today when the field is blank.
     */
    private fun showDatePicker(){
        val dateString = binding.addWellnessDateET.text.toString().trim()
        val localDate = if(dateString.isNotBlank()){
            LocalDate.parse(dateString, ModelUtil.charmWellnessAddDateYearFormatter())
        }else{
            LocalDate.now()
        }
        val datePickerDialog = DatePickerDialog(this, { _, year, month, day ->
            val dateSelected = LocalDate(year,month+1,day)
            binding.addWellnessDateET.setText(dateSelected.toString(ModelUtil.charmWellnessAddDateYearFormatter()))
            dateChangeBtnUpdate()
        }, localDate.year,localDate.monthOfYear-1, localDate.dayOfMonth)
        // The dialog uses the same limits as the Next and Prev buttons.
        datePickerDialog!!.datePicker.minDate = getAddViewModel().minDate.millis
        datePickerDialog.datePicker.maxDate = getAddViewModel().maxDate.millis
        datePickerDialog.show()
    }

    /**
     * Fetches the patient's unit system. A blank result asks the user to choose, and a set result
     * is applied and builds the rows. Failure offers Retry, which runs this method again, or
     * Cancel, which closes the screen.
     */
    private fun getWellnessUnitSystem(){
        getProgressDialog().show()
        getProgressDialog().setMessage(R.string.loading_data)
        getAddViewModel().getWellnessUnit().observe(this, Observer { response ->
            if (response != null){
                getProgressDialog().dismiss()
                if(response is String){
                    if(response.isBlank()){
                        showWellnessUnitDialog()
                    }else{
                        updateLocalUnits(response)
                    }
                }else if(response is APIResponseError){
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setMessage(R.string.error_wellness_unit_type_get_failed)
                    alertDialog.setPositiveButton(R.string.retry_str) { _, _ ->
                        getWellnessUnitSystem()
                    }
                    alertDialog.setNegativeButton(R.string.cancel_str) { _, _ ->
                        super.onBackPressed()
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    }
                    // Dismissing with back also closes the screen. Outside touches are disabled,
                    // so the dialog can only end through a button or back.
                    alertDialog.setOnCancelListener {
                        super.onBackPressed()
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    }
                    val displayDialog = alertDialog.create()
                    displayDialog.setCanceledOnTouchOutside(false)
                    displayDialog.show()
                }
            }
        })
    }

    /**
     * The dialog's width is the screen width minus the horizontal dialog margin on each side. A
     * passed unit system preselects Metric only when it equals "Metric" exactly.
     */
    private fun showWellnessUnitDialog(unitSystem: String? = null){
        val wellnessUnitSystemDialog = WellnessUnitSystemDialog(this, UIUtil.getScreenWidth(this) - (resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2))
        if(unitSystem != null)
            wellnessUnitSystemDialog.isMetric = (unitSystem == "Metric")
        wellnessUnitSystemDialog.setSelectUnitSystemListener(object : WellnessUnitSystemDialog.SelectUnitSystemListener{
            // A chosen unit system is saved to the server before it is applied.
            override fun onSelectUnitSystem(unitSystem: String) {
                updateWellness(unitSystem)
            }
        })
        // Cancelling closes the screen, since the rows are never built without a unit system.
        wellnessUnitSystemDialog.setOnCancelListener {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        wellnessUnitSystemDialog.show()
    }

    /**
     * On success the chosen units are applied and the rows are built. On failure a toast is shown
     * and the dialog reopens with the same choice preselected.
     */
    private fun updateWellness(unitSystem: String){
        getProgressDialog().show()
        getProgressDialog().setMessage(R.string.update_data_str)
        getAddViewModel().updateWellnessUnit(unitSystem).observe(this, Observer { response ->
            if (response != null){
                getProgressDialog().dismiss()
                if(response is Boolean){
                    updateLocalUnits(unitSystem)
                }else if(response is APIResponseError){
                    UIUtil.showToast(this, R.string.error_unit_system_update_failed, Toast.LENGTH_LONG)
                    showWellnessUnitDialog(unitSystem)
                }
            }
        })
    }

    /**
     * Rewrites the unit of the matching default Metric objects in place. "Metric" exactly gives
     * cms/kgs or C; any other value gives inches/lbs or F. Trackers named neither General nor
     * Temperature keep their units.
     */
    private fun updateLocalUnits(unitSystem: String){
        if(getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("General", true) == true){
            val heightValue = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                it.isDefaultMetric && it.metricName?.contains("Height", true) == true
            }

            val weightValue = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                it.isDefaultMetric && it.metricName?.contains("Weight", true) == true
            }

            if(unitSystem == "Metric"){
                heightValue?.metricUnit = "cms"
                weightValue?.metricUnit = "kgs"
            }else{
                heightValue?.metricUnit = "inches"
                weightValue?.metricUnit = "lbs"
            }
        }else if(getAddViewModel().trackerMetricMap?.tracker?.trackerName?.contains("Temperature", true) == true){
            val temperatureValue = getAddViewModel().trackerMetricMap?.metricList?.firstOrNull {
                it.isDefaultMetric && it.metricName?.contains("Temperature", true) == true
            }

            if(unitSystem == "Metric"){
                temperatureValue?.metricUnit = "C"
            }else{
                temperatureValue?.metricUnit = "F"
            }
        }
        // The rows are built only after the units are set, so hints, the feet/inches layout, caps,
        // BMI and range checks all read the new units.
        addViews()
    }

}
