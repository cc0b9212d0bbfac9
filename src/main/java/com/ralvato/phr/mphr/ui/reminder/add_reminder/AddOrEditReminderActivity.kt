/*
 * Lets the user create a reminder for a medication or supplement, or view, edit and delete an
 * existing one. onCreate fills AddReminderViewModel from intent extras: a module JSON object for
 * add, or reminder JSON plus name, directions and date strings for edit. It then attaches
 * listeners, renders the form, marks required fields and builds two confirmation dialogs. The
 * form's state is shared through the view model: reminderPOJO, the times list in reminderTimingMap
 * under key -1, the selectedWeekDay flags and isDataEdited. The intake field's text acts as the
 * chosen frequency mode. Saving first checks notification and exact-alarm permission, then
 * validateData writes dates, status, frequency rows and unit into reminderPOJO and calls the view
 * model, whose result either closes the screen with RESULT_OK or offers a retry.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddOrEditReminderBinding
import com.ralvato.phr.mphr.databinding.ItemReminderTimingBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.ralvato.phr.mphr.ui.components.MDTimePickerDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.isAfterOrEqual
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.ArrayList

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Holds only views, dialogs and the permission launcher; all reminder data and selection state is
 * read from and written to the view model, so every helper below works on that shared state.
 */
class AddOrEditReminderActivity : MDBaseActivity() {
    companion object {
        /**
         * Stored in the reminder's frequencyUnit. One-time reminders also use reminderDaily and
         * are told apart by frequency "1", both in setFrequencyValue and in validateData.
         */
        const val reminderDaily = "day"
        const val reminderWeekly = "week"
    }

    /**
     * Set first in onCreate; every helper reads views through it, so none may run before
     * inflation.
     */
    private lateinit var activityAddOrEditReminderBinding: ActivityAddOrEditReminderBinding

    /**
     * Must be set before onCreate reaches the ViewModelProvider call, otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    private lateinit var addReminderViewModel: AddReminderViewModel

    /**
     * Built by onBackPressAlert at the end of onCreate; the back button shows it only when
     * isDataEdited is true.
     */
    lateinit var backPressAlertDialogBuilder: AlertDialog.Builder

    /**
     * Built by onDeleteAlert; its positive button starts deleteReminder.
     */
    private lateinit var deleteAlertDialogBuilder: AlertDialog.Builder

    /**
     * Created in onCreate and handed to PermissionUtil both for the first request and for the
     * repeat request after a denial.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAddOrEditReminderBinding =
            ActivityAddOrEditReminderBinding.inflate(layoutInflater)
        setContentView(activityAddOrEditReminderBinding.root)
        // The view model comes from the injected factory and is scoped to this activity, so all
        // later reads and writes go to the same instance.
        addReminderViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddReminderViewModel::class.java)

        val adReminderToolbar = activityAddOrEditReminderBinding.adReminderToolbar
        UIUtil.applyViewInsertForToolbar(adReminderToolbar)

        val addOrEditReminderMainLayout =
            activityAddOrEditReminderBinding.addOrEditReminderMainLayout
        UIUtil.applyViewInsertForBottomView(addOrEditReminderMainLayout)

        // initializing permissionResultLaunchers
        initializePermissionResultLauncher()

        // The mode flag defaults to add when the extra is absent. The same extra is read again in
        // renderDefaultValueAndView with the same default, so both places always agree on the
        // mode.
        val isAddReminder = intent.getBooleanExtra("isAddReminder", true)
        if (isAddReminder) {
            getReminderDetailForADD()
        } else {
            val reminderPOJO = intent.getStringExtra("ReminderPOJO")
            val reminderId = intent.getStringExtra("ReminderModuleId")
            val element = JsonParser.parseString(reminderPOJO)
            addReminderViewModel.dosageName = intent.getStringExtra("DrugName") ?: ""
            addReminderViewModel.drugDirection = intent.getStringExtra("DrugDirection").orEmpty()
            // These display-format strings hold the module's own period. showDatePicker uses them
            // only to bound the picker, never as the reminder's dates.
            addReminderViewModel.startDate =
                intent.getStringExtra("ReminderModuleStartDate")
            addReminderViewModel.endDate =
                intent.getStringExtra("ReminderModuleEndDate")
            // The cast throws ClassCastException if the extra does not parse to a JSON object.
            addReminderViewModel.reminderPOJO = MDParsingHelper.formReminderObjectWithLocalId(element as JsonObject)
            // The id from its own extra is set over whatever the parsed object holds; validateData
            // copies it into every frequency row it builds.
            addReminderViewModel.reminderPOJO.reminder?.reminderId = reminderId
        }
        // Listeners are attached before rendering, so the date text watchers are already in place
        // when renderDefaultValueAndView fills the date fields. The dialogs are built last because
        // they are only shown from user clicks.
        setOnclickListener()
        renderDefaultValueAndView()
        setMandatoryView()
        onBackPressAlert()
        onDeleteAlert()
    }

    /*
    use to go back from this screen
     */
    internal fun onBackClick() {
        // Calls the superclass back handling directly. The add, update and delete paths use it to
        // close the screen once the result is set.
        super.onBackPressed()
    }

    /**
     * Builds a fresh Reminder and a single ReminderMap from the module JSON in the intent. It
     * picks the medication or supplement branch by comparing moduleId with string resources. The
     * chosen branch also sets the display name, directions, the reminder's dates and the module's
     * date strings. If moduleId matches neither, the reminder stays empty and the map carries no
     * type or module id.
     */
    private fun getReminderDetailForADD() {
        val resultJsonObj = intent?.getStringExtra("ResponseReminderModuleObject")
        val practiceId = intent?.getStringExtra("practiceId")
        val moduleId = intent?.getStringExtra("moduleId")
        val element = JsonParser.parseString(resultJsonObj)
        // The cast throws if the extra is not a JSON object.
        val data = element as JsonObject
        val patient = authManager.selectedPatientLive.value
        // With no selected patient the practice patient id falls back to an empty string before
        // parsing.
        val pracPatId = patient?.practicePatientId ?: ""
        val reminderMap = ReminderMap()
        addReminderViewModel.reminderPOJO.reminder = Reminder()
        if (moduleId == getString(R.string.medications_str)) {
            addReminderViewModel.medicationObj = MDParsingHelper.formMedicationObj(data, pracPatId)
            reminderMap.type = "Medication"
            // The comparison with false is true only when patMed exists and its flag is false. A
            // null patMed or a null flag takes the patient-added branch.
            if (addReminderViewModel.medicationObj.patMed?.isAddedByPatient == false) {
                // A practice-provided medication is linked by its patientMedicationId together
                // with the practice id.
                reminderMap.moduleId = addReminderViewModel.medicationObj.patMed?.patientMedicationId
                reminderMap.practiceId = practiceId
                addReminderViewModel.drugDirection = addReminderViewModel.medicationObj.patMedExt.firstOrNull()?.directions ?: ""
                addReminderViewModel.dosageName = UIUtil.getRxDisplayName(
                    addReminderViewModel.medicationObj,
                    applicationContext
                ) ?: ""
            } else {
                // A patient-added medication is linked by its first prescription history id, and
                // no practice id is set.
                reminderMap.moduleId = addReminderViewModel.medicationObj.patMedPHRExt.firstOrNull()?.prescriptionHistoryId
                addReminderViewModel.drugDirection = UIUtil.formDirectionsForMedication(addReminderViewModel.medicationObj)
                addReminderViewModel.dosageName =
                    addReminderViewModel.medicationObj.drugDetail.firstOrNull()?.genericDrugName.toString()
            }

            // The reminder's start falls back to now. The display string below then stays null,
            // which makes showDatePicker use today as the earliest start.
            addReminderViewModel.reminderPOJO.reminder?.startDate =
                addReminderViewModel.medicationObj.patMed?.startDate ?: DateTime.now()

            addReminderViewModel.startDate =
                addReminderViewModel.medicationObj.patMed?.startDate?.toString(ModelUtil.charmDisplayDateFormat())

            // The end may stay null. renderDefaultValueAndView shows it only when it is today or
            // later.
            addReminderViewModel.reminderPOJO.reminder?.endDate =
                addReminderViewModel.medicationObj.patMed?.stopDate

            addReminderViewModel.endDate =
                addReminderViewModel.medicationObj.patMed?.stopDate?.toString(ModelUtil.charmDisplayDateFormat())
        } else if (moduleId == getString(R.string.supplements_str)) {
            addReminderViewModel.supplementObj = MDParsingHelper.formSupplementObj(data, pracPatId)
            // replaceFirstChar makes the type "Supplement"; addReminder builds the same string the
            // same way to recognise this type.
            reminderMap.type = "supplement".replaceFirstChar { it.uppercase() }
            if (!addReminderViewModel.supplementObj.isAddedByPatient) {
                reminderMap.moduleId = addReminderViewModel.supplementObj.patientSupplementId
                reminderMap.practiceId = practiceId
                addReminderViewModel.drugDirection = addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.instructions ?: ""
            } else {
                reminderMap.moduleId = addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.supplementHistoryId
                addReminderViewModel.drugDirection =
                    UIUtil.formDirectionsForSupplement(addReminderViewModel.supplementObj)
            }
            val supplementName = addReminderViewModel.supplementObj.supplement?.supplementName
            var dosageName: String? = supplementName
            val numIntake = addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.numberOfIntake
            // The Elvis operator binds tighter than the comparison, so the intake is appended only
            // when it parses to a positive number. For example, "2" gives "Name 2 unit", while
            // "0", "-1" or "abc" leave just the name.
            if (!numIntake.isNullOrBlank() && numIntake.trim().toFloatOrNull() ?: -1f > 0f) {
                val unit = addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.intakeUnit ?: ""
                dosageName = "$dosageName $numIntake $unit"
            }
            // A missing name with no intake appended gives an empty title.
            addReminderViewModel.dosageName = dosageName ?: ""

            addReminderViewModel.reminderPOJO.reminder?.startDate =
                addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.fromDate ?: DateTime.now()

            addReminderViewModel.startDate =
                addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.fromDate?.toString(
                    ModelUtil.charmDisplayDateFormat()
                )

            addReminderViewModel.reminderPOJO.reminder?.endDate =
                addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.toDate

            addReminderViewModel.endDate =
                addReminderViewModel.supplementObj.patientSupplementMap?.patientSupplementHistory?.toDate?.toString(
                    ModelUtil.charmDisplayDateFormat()
                )
        }
        // The list is replaced by this single map, so any earlier entries are dropped.
        addReminderViewModel.reminderPOJO.reminderMap = arrayListOf(reminderMap)
    }

    /*
    use to render every default value or view of this screen depend on whether the feature is "ADD"  or "EDIT"
     */
    private fun renderDefaultValueAndView() {
        // TYPE_NULL keeps the keyboard from editing the dates, so these fields change only through
        // the date picker.
        activityAddOrEditReminderBinding.addReminderStartDateET.inputType =
            InputType.TYPE_NULL
        activityAddOrEditReminderBinding.addReminderEndDateET.inputType =
            InputType.TYPE_NULL
        activityAddOrEditReminderBinding.addReminderModuleItemNameTV.text =
            addReminderViewModel.dosageName
        // Blank directions hide the row entirely instead of showing an empty line.
        if (addReminderViewModel.drugDirection.isNotBlank()) {
            activityAddOrEditReminderBinding.addReminderModuleItemDirectionsTV.text =
                addReminderViewModel.drugDirection
        } else {
            activityAddOrEditReminderBinding.addReminderModuleItemDirectionsTV.visibility = View.GONE
        }
        // In add mode this is the module's start or now; in edit mode it is the stored start.
        activityAddOrEditReminderBinding.addReminderStartDateET.setText(
            addReminderViewModel.reminderPOJO.reminder?.startDate?.toString(ModelUtil.charmDisplayDateFormat())
        )
        // A reminder with history has its start date locked. The drawable, the line and
        // clickability are removed here, and setOnclickListener also skips the start-date
        // listeners.
        if (intent.getBooleanExtra("IsHistoryPresent", false)) {
            activityAddOrEditReminderBinding.addReminderStartDateET.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            activityAddOrEditReminderBinding.addReminderStartDateLayout.setHintTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.edittext_txt_color
                )
            )
            activityAddOrEditReminderBinding.addReminderStartDateET.isClickable = false
            activityAddOrEditReminderBinding.addReminderStartDateLayout.setShowLine(false)
        }
        // In add mode a stop date in the past is not prefilled, so the user must pick a new end.
        // For example, a stop date of yesterday leaves the field empty, while today's date is
        // shown.
        if (intent.getBooleanExtra("isAddReminder", true)) {
            if (addReminderViewModel.reminderPOJO.reminder?.endDate != null
                && addReminderViewModel.reminderPOJO.reminder?.endDate?.withTimeAtStartOfDay()
                    ?.isAfterOrEqual(DateTime.now().withTimeAtStartOfDay()) == true
            )
                activityAddOrEditReminderBinding.addReminderEndDateET.setText(
                    addReminderViewModel.reminderPOJO.reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat())
                )
        } else {
            // In edit mode the stored end date is always shown, and the field stays empty when it
            // is null.
            activityAddOrEditReminderBinding.addReminderEndDateET.setText(
                addReminderViewModel.reminderPOJO.reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat())
            )
        }
        // A missing unit defaults to daily and a missing frequency to "", which gives a repeating
        // daily reminder, not a one-time one. isFromRenderValue is true only here, so the history
        // check in the weekly branch runs only during this first render.
        val frequencyUnit =
            addReminderViewModel.reminderPOJO.reminder?.frequencyUnit ?: reminderDaily
        val frequency =
            addReminderViewModel.reminderPOJO.reminder?.frequency ?: ""
        setFrequencyValue(frequencyUnit, frequency, true)
        if (!intent.getBooleanExtra("isAddReminder", true)) {
            // renderValue rebuilds the times and weekdays from the saved frequency rows before the
            // buttons are switched.
            renderValue()
            activityAddOrEditReminderBinding.reminderAddButton.visibility = View.GONE
            addReminderViewModel.reminderPOJO.reminder?.reminderStatus
            // A completed reminder can no longer be edited, but the delete button is still shown.
            if (addReminderViewModel.reminderPOJO.reminder?.reminderStatus == "Completed") {
                activityAddOrEditReminderBinding.reminderEditButton.visibility = View.GONE
            } else {
                activityAddOrEditReminderBinding.reminderEditButton.visibility = View.VISIBLE
            }
            activityAddOrEditReminderBinding.addReminderDeleteBtn.visibility = View.VISIBLE
            activityAddOrEditReminderBinding.addReminderToolbarText.text =
                getString(R.string.edit_reminder)
        }
    }

    /*
    use to make mandatory sign to start date,end date , reminder timing textView
     */
    private fun setMandatoryView() {
        // The start date is marked mandatory only when it can still be changed.
        if (!(intent.getBooleanExtra(
                "IsHistoryPresent",
                false
            ))
        ) {
            UIUtil.makeTextViewMandatory(activityAddOrEditReminderBinding.addReminderStartDateLayout)
        }
        UIUtil.makeTextViewMandatory(activityAddOrEditReminderBinding.addReminderEndDateLayout)
        UIUtil.makeTextViewMandatory(activityAddOrEditReminderBinding.addReminderTimingTV)
    }

    /*
    use to set the value or view of this screen in edit mode depend on data that is given to update or delete
     */
    private fun renderValue() {
        // setReminderTimingMap must run first because it fills both the timing map and
        // selectedWeekDay, which the next two calls read.
        setReminderTimingMap()
        setReminderTiming()
        setWeekDayView()
    }


    /*
    use to set the value of this reminder timing to the screen depend on data that is given to update or delete
     */
    private fun setReminderTiming() {
        // In this class the map is filled only under key -1, so this loop normally draws a single
        // list of times.
        for ((key, value) in addReminderViewModel.reminderTimingMap) {
            if (value.size > 0) {
                activityAddOrEditReminderBinding.addReminderAddTimingLL.visibility = View.VISIBLE
                // Clearing before drawing lets this method be called again after each change
                // without duplicating rows.
                activityAddOrEditReminderBinding.addReminderAddTimingLL.removeAllViews()

                activityAddOrEditReminderBinding.addReminderAddTimingSeparator.visibility =
                    View.VISIBLE
            }
            if (value.size > 1)
                // Sorts the stored list in place by millis, ascending, with null entries first, so
                // the rows appear in that order.
                value.sortBy { it?.millis }
            // Each row shows the 12-hour form, for example 14:05 becomes "02:05 PM". The remove
            // and edit handlers later parse this text back.
            value.forEach { time ->
                createReminderTimeItem(
                    time?.toString("hh:mm a") ?: "",
                    key
                )
            }
        }
    }

    /*
    use to create time View when set the Time
     */
    private fun createReminderTimeItem(time: String, key: Int) {
        // The row is inflated with the container as parent only for layout parameters, and is
        // added at the end of the method.
        val itemReminderTimingBinding =
            ItemReminderTimingBinding.inflate(
                layoutInflater,
                activityAddOrEditReminderBinding.addReminderAddTimingLL,
                false
            )
        itemReminderTimingBinding.addedReminderTimeTV.text = time
        // Removes the row and then the matching time. The time is found by parsing the row text
        // with the display time format, and List.remove drops it only if that parsed value equals
        // a stored entry.
        itemReminderTimingBinding.removeReminderTimeIV.setOnClickListener {
            activityAddOrEditReminderBinding.addReminderAddTimingLL.removeView(
                itemReminderTimingBinding.root
            )
            addReminderViewModel.reminderTimingMap.get(key)
                ?.remove(
                    UIUtil.formatDate(
                        time,
                        ModelUtil.charmDisplayTimeFormat()
                    )
                )
            // Removing the last time hides the container and its separator.
            if (addReminderViewModel.reminderTimingMap.get(key)?.size == 0) {
                activityAddOrEditReminderBinding.addReminderAddTimingLL.visibility = View.GONE
                activityAddOrEditReminderBinding.addReminderAddTimingSeparator.visibility =
                    View.GONE
            }
        }
        // Tapping the time opens the picker on that time and passes this row, so the picker
        // replaces the row's entry instead of adding one.
        itemReminderTimingBinding.addedReminderTimeTV.setOnClickListener {
            showTimePicker(time, itemReminderTimingBinding, key)
        }

        // The container is shown once the key has at least one time.
        if ((addReminderViewModel.reminderTimingMap.get(key)?.size ?: 0) > 0) {
            activityAddOrEditReminderBinding.addReminderAddTimingLL.visibility = View.VISIBLE
            activityAddOrEditReminderBinding.addReminderAddTimingSeparator.visibility = View.VISIBLE
        }
        activityAddOrEditReminderBinding.addReminderAddTimingLL.addView(itemReminderTimingBinding.root)
    }


    /*
    use to set map of reminder timing from the frequency map of the reminder which is to update or delete
     */
    private fun setReminderTimingMap() {
        // Rebuilds the map from the saved frequency rows. The LinkedHashSet drops times repeated
        // across weekday rows and keeps their first-seen order. For example, rows Mon 08:00, Wed
        // 08:00 and Mon 20:00 set weekday flags 1 and 3 and give the times 08:00 and 20:00. Rows
        // with day -1 set no weekday, and flags are only set, never cleared, here.
        addReminderViewModel.reminderTimingMap = HashMap()
        val dateList = LinkedHashSet<DateTime?>()
        addReminderViewModel.reminderPOJO.reminderFrequencyMap.forEach {
            if (it.day != -1) addReminderViewModel.selectedWeekDay[it.day] = true
            dateList.add(
                UIUtil.formatDate(
                    it.time,
                    ModelUtil.charmDisplay24HrTimeFormat()
                )
            )

        }
        // All times go under the single key -1, which is the key validateData and the time picker
        // read.
        addReminderViewModel.reminderTimingMap[-1] = ArrayList(dateList)
    }

    /*
    use to set the week day views from the selected week days when reminder Frequency is "week"
     */
    private fun setWeekDayView() {
        // Indexes 0 to 6 stand for Sunday to Saturday, matching getViewOfWeekDay.
        addReminderViewModel.selectedWeekDay.forEachIndexed { i, value ->
            if (value)
                selectWeekday(getViewOfWeekDay(i), i)
        }
    }

    /*
  use to setup view of frequency depend on value of frequencyUnit which determine the frequency whether it is "daily" or "weekly" or "onTime"
   */
    private fun setFrequencyValue(frequencyUnit: String, frequency: String,isFromRenderValue:Boolean = false) {
        // Switches the form between the three modes and writes the mode's label into the intake
        // field, which validateData and the date watchers later read as the selected frequency.
        // Daily with frequency "1" is one-time. Any other daily value is repeating daily. A unit
        // other than the two constants changes nothing.
        when (frequencyUnit) {
            reminderDaily -> {
                if (frequency == "1") {
                    activityAddOrEditReminderBinding.addReminderWeeklyHSV.visibility = View.GONE
                    activityAddOrEditReminderBinding.addReminderOneTimeFrequency.isChecked = true
                    activityAddOrEditReminderBinding.addReminderEndDateLayout.visibility = View.GONE
                    activityAddOrEditReminderBinding.addReminderStartDateET.setHint(R.string.reminder_date_str)
                    activityAddOrEditReminderBinding.addReminderStartDateLayout.hint = getString(R.string.reminder_date_str)
                    // Copies the start text into the hidden end field. For one-time reminders
                    // validateData ignores this field and copies the start date into the end
                    // instead.
                    activityAddOrEditReminderBinding.addReminderEndDateET.text =
                        activityAddOrEditReminderBinding.addReminderStartDateET.text
                    activityAddOrEditReminderBinding.addReminderIntakeET.setText(getString(R.string.one_time))
                    // Collapses the frequency options once a choice is applied.
                    activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                        View.GONE
                } else {
                    activityAddOrEditReminderBinding.addReminderDailyFrequency.isChecked = true
                    activityAddOrEditReminderBinding.addReminderWeeklyHSV.visibility = View.GONE
                    activityAddOrEditReminderBinding.addReminderEndDateLayout.visibility =
                        View.VISIBLE
                    activityAddOrEditReminderBinding.addReminderStartDateET.setHint(R.string.medication_start_date_string)
                    activityAddOrEditReminderBinding.addReminderStartDateLayout.hint = getString(R.string.medication_start_date_string)
                    activityAddOrEditReminderBinding.addReminderIntakeET.setText(getString(R.string.daily_str))
                    activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                        View.GONE
                }
            }

            reminderWeekly -> {
                activityAddOrEditReminderBinding.addReminderWeeklyFrequency.isChecked = true
                activityAddOrEditReminderBinding.addReminderIntakeET.setText(getString(R.string.weekly_str))
                activityAddOrEditReminderBinding.addReminderWeeklyHSV.visibility = View.VISIBLE
                activityAddOrEditReminderBinding.addReminderEndDateLayout.visibility = View.VISIBLE
                activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                    View.VISIBLE
                activityAddOrEditReminderBinding.addReminderStartDateET.setHint(R.string.medication_start_date_string)
                activityAddOrEditReminderBinding.addReminderStartDateLayout.hint = getString(R.string.medication_start_date_string)
                // Recomputes which weekdays can be picked from the current start and end texts.
                showWeekDays()
                if (isFromRenderValue){
                // Only during the first render, and only for a reminder with history, is the
                // frequency options group hidden. Later clicks on the weekly button never hide it.
                if (intent.getBooleanExtra("IsHistoryPresent", false)) {
                    activityAddOrEditReminderBinding.addReminderFrequencyGroup.visibility =
                        View.GONE
                }
                }
            }
        }
    }

    /*
   use to show week days between the start date and end date when frequency is weekly
    */
    private fun showWeekDays() {
        // Enables only the weekdays that actually occur between start and end when the period is
        // shorter than a week. Joda numbers days 1 (Monday) to 7 (Sunday). It does nothing if
        // either field is blank.
        val endDateStr =
            activityAddOrEditReminderBinding.addReminderEndDateET.text?.toString().orEmpty()
        val startDateStr =
            activityAddOrEditReminderBinding.addReminderStartDateET.text.toString()
        if (endDateStr.isNotBlank() && startDateStr.isNotBlank()) {
            val startDate =
                UIUtil.formatDate(startDateStr, ModelUtil.charmDisplayDateFormat())
            val endDate = UIUtil.formatDate(endDateStr, ModelUtil.charmDisplayDateFormat())
            val periodInDays = Days.daysBetween(startDate, endDate).days
            // The +1 counts both end days. For example, Monday to the next Sunday is 6 days apart,
            // gives 7, and enables all days.
            if ((periodInDays + 1) < 7) {
                val startDateDayOfWeek = startDate?.dayOfWeek ?: 0
                val endDateDayOfWeek = endDate?.dayOfWeek ?: 0
                // Non-wrapping range. For example, Wednesday (3) to Friday (5) enables 3, 4 and 5
                // and disables the rest.
                if (startDateDayOfWeek <= endDateDayOfWeek) {
                    for (index in 1..7) {
                        val isDaySelected =
                            index in startDateDayOfWeek..endDateDayOfWeek
                        if (isDaySelected)
                            enableDayView(index)
                        else
                            disableDayView(index)
                    }
                } else {
                    // Range wrapping over the weekend. For example, Friday (5) to Monday (1)
                    // disables only 2, 3 and 4, leaving Friday through Monday enabled.
                    for (index in 1..7) {
                        val isDayDisable =
                            index > endDateDayOfWeek && index < startDateDayOfWeek
                        if (isDayDisable)
                            disableDayView(index)
                        else
                            enableDayView(index)
                    }
                }
            } else {
                for (index in 1..7) {
                    enableDayView(index)
                }
            }
        }
    }

    /*
    use to make week day unClickable and change its text color to the disabled color
     */
    private fun disableDayView(weekDay: Int) {
        // Joda's Sunday (7) maps to index 0, the index used by selectedWeekDay and
        // getViewOfWeekDay. The day is also unselected, so a day outside the period can never be
        // saved.
        val weekDayValue = if (weekDay == 7) 0 else weekDay
        val view = getViewOfWeekDay(weekDayValue)
        unSelectWeekDay(view, weekDayValue)
        view?.isEnabled = false
        view?.setTextColor(getColor(R.color.addFlowsheetVitalLabETStroke))
    }

    /*
        use to make week day Clickable and change its text color depend on whether it is selected
         */
    private fun enableDayView(weekDay: Int) {
        // Uses the same Sunday mapping. It keeps the current selection and only restores the text
        // color; the background set by select or unselect stays as it was.
        val weekDayValue = if (weekDay == 7) 0 else weekDay
        val view = getViewOfWeekDay(weekDayValue)
        view?.isEnabled = true
        if (addReminderViewModel.selectedWeekDay[weekDayValue]) {
            view?.setTextColor(getColor(R.color.colorPrimary))
        } else
            view?.setTextColor(getColor(R.color.black87))
    }

    /*
    use to setOn click listener on view of this screen
     */
    private fun setOnclickListener() {
        // Before the first time is added to a reminder with no frequency rows, a single
        // placeholder row with day -1 is stored. validateData replaces the whole list when saving.
        activityAddOrEditReminderBinding.addReminderAddTimeLL.setOnClickListener {
            if (addReminderViewModel.reminderPOJO.reminderFrequencyMap.isEmpty())
                setNotConfiguredFrequencyValue()
            showTimePicker()
        }
        // With history present, the start date, frequency and weekday controls get no listeners,
        // so they stay fixed.
        if (!intent.getBooleanExtra("IsHistoryPresent", false)) {
            activityAddOrEditReminderBinding.addReminderStartDateET.setOnClickListener {
                showDatePicker(activityAddOrEditReminderBinding.addReminderStartDateET, true)
            }
            // Both focus and click open the picker. Focus covers the tap that first focuses the
            // field, and click covers later taps.
            activityAddOrEditReminderBinding.addReminderStartDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showDatePicker(activityAddOrEditReminderBinding.addReminderStartDateET, true)
                }
            }
            activityAddOrEditReminderBinding.addReminderIntakeET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                        View.VISIBLE
                }
            }

            // Tapping the intake field toggles the frequency options list.
            activityAddOrEditReminderBinding.addReminderIntakeET.setOnClickListener {
                if (activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility == View.VISIBLE) {
                    activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                        View.GONE
                } else {
                    activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                        View.VISIBLE
                }
            }
            weekDayOnClickListener()
        }
        activityAddOrEditReminderBinding.addReminderEndDateET.setOnClickListener {
            showDatePicker(activityAddOrEditReminderBinding.addReminderEndDateET)
        }
        activityAddOrEditReminderBinding.addReminderEndDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker(activityAddOrEditReminderBinding.addReminderEndDateET)
            }
        }

        // The discard confirmation appears only after a date, time or frequency change. Weekday
        // toggles do not set isDataEdited.
        activityAddOrEditReminderBinding.addReminderBackBtn.setOnClickListener {
            if (addReminderViewModel.isDataEdited)
                backPressAlertDialogBuilder.show()
            else
                onBackPressed()
        }
        // Add and edit both pass through the permission check before any validation.
        activityAddOrEditReminderBinding.reminderAddButton.setOnClickListener {
            checkPermissionAndValidateData(isAdd = true)
        }
        activityAddOrEditReminderBinding.reminderEditButton.setOnClickListener {
            checkPermissionAndValidateData(isAdd = false)
        }
        activityAddOrEditReminderBinding.addReminderOneTimeFrequency.setOnClickListener {
            // Called without isFromRenderValue, so choosing weekly here never hides the frequency
            // group.
            setFrequencyValue(reminderDaily, "1")
            addReminderViewModel.isDataEdited = true
        }
        activityAddOrEditReminderBinding.addReminderDailyFrequency.setOnClickListener {
            setFrequencyValue(reminderDaily, "")
            addReminderViewModel.isDataEdited = true
        }
        activityAddOrEditReminderBinding.addReminderWeeklyFrequency.setOnClickListener {
            setFrequencyValue(reminderWeekly, "")
            addReminderViewModel.isDataEdited = true
        }
        activityAddOrEditReminderBinding.addReminderDeleteBtn.setOnClickListener {
            deleteAlertDialogBuilder.show()
        }
        activityAddOrEditReminderBinding.addReminderStartDateET.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Weekday availability is recomputed only while the intake text says weekly.
            override fun afterTextChanged(s: Editable) {
                if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() == getString(
                        R.string.weekly_str
                    )
                ) {
                    showWeekDays()
                }
            }
        })

        activityAddOrEditReminderBinding.addReminderEndDateET.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Same check as the start-date watcher, so changing either end of the period refreshes
            // the weekdays.
            override fun afterTextChanged(s: Editable) {
                if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() == getString(
                        R.string.weekly_str
                    )
                ) {
                    showWeekDays()
                }
            }
        })
    }

    /*
    use to get the particular view of weekDay
     */
    private fun getViewOfWeekDay(weekDay: Int): TextView? {
        // Maps 0 to 6 onto Sunday to Saturday and returns null for anything else. Callers use safe
        // calls, so an out-of-range index is simply ignored.
        val view: TextView? = when (weekDay) {
            0 -> activityAddOrEditReminderBinding.addReminderSunBtn
            1 -> activityAddOrEditReminderBinding.addReminderMonBtn
            2 -> activityAddOrEditReminderBinding.addReminderTueBtn
            3 -> activityAddOrEditReminderBinding.addReminderWedBtn
            4 -> activityAddOrEditReminderBinding.addReminderThuBtn
            5 -> activityAddOrEditReminderBinding.addReminderFriBtn
            6 -> activityAddOrEditReminderBinding.addReminderSatBtn
            else -> null
        }
        return view
    }

    /*
    use to reset weekDay to transparent and textColor to Black  and make it unSelected
     */
    private fun unSelectWeekDay(weekDayView: TextView?, weekDay: Int) {
        // The flag in the view model is updated even when the view is null.
        addReminderViewModel.selectedWeekDay[weekDay] = false
        weekDayView?.background =
            ResourcesCompat.getDrawable(resources, R.color.transparent, resources.newTheme())
        weekDayView?.setTextColor(
            resources.getColor(
                R.color.black87,
                resources.newTheme()
            )
        )
    }

    /*
    use to set weekDay to the secondary button background and textColor to primary color  and make it selected
     */
    private fun selectWeekday(weekDayView: TextView?, weekDay: Int) {
        // Sets the flag first, then the highlighted background and text color.
        addReminderViewModel.selectedWeekDay[weekDay] = true
        weekDayView?.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.item_button_secondary_bg,
            resources.newTheme()
        )
        weekDayView?.setTextColor(
            resources.getColor(
                R.color.colorPrimary,
                resources.newTheme()
            )
        )

    }

    /*
    use to set onClick listener or action to weekDay how they behave when user selected the weekDay or unSelected the view
     */
    private fun weekDayOnClickListener() {
        // Each button captures its own index, and a click toggles both the flag and the look for
        // that day.
        for (index in 0 until 7) {
            val weekDayView = getViewOfWeekDay(index)
            weekDayView?.setOnClickListener {
                if (addReminderViewModel.selectedWeekDay[index]) {
                    unSelectWeekDay(weekDayView, index)
                } else {
                    selectWeekday(weekDayView, index)
                }
            }
        }
    }

    /*
    use to set "Not Configured Frequency" value to the reminderFrequencyMap when not any frequency is selected for the reminder
     */
    private fun setNotConfiguredFrequencyValue() {
        // Stores a single row with day -1 and no time, replacing any existing rows.
        val frequencyMap = ReminderFrequencyMap()
        frequencyMap.day = -1
        addReminderViewModel.reminderPOJO.reminderFrequencyMap = arrayListOf(frequencyMap)
    }

    /*
    use to validate the reminder data
     */
    fun validateData(isAdd: Boolean) {
        // Checks the form in order and stops at the first failure with a toast. Otherwise it
        // writes the start and end, status, frequency rows, unit and frequency into reminderPOJO
        // and calls addReminder or updateReminder. The mode comes from the intake field's text.
        // Values written before a failing check, such as the start date and status, stay in
        // reminderPOJO.
        if (addReminderViewModel.reminderPOJO.reminder == null)
            addReminderViewModel.reminderPOJO.reminder = Reminder()
        val startDateStr =
            activityAddOrEditReminderBinding.addReminderStartDateET.text
        if (startDateStr.isNullOrBlank()) {
            UIUtil.showToast(this, getString(R.string.enter_start_date), Toast.LENGTH_LONG)
            // Focusing the field also opens the date picker when its focus listener was attached.
            activityAddOrEditReminderBinding.addReminderStartDateET.requestFocus()
        } else {
            addReminderViewModel.reminderPOJO.reminder?.startDate = UIUtil.formatDate(
                startDateStr.toString(),
                ModelUtil.charmDisplayDateFormat()
            )
            if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() == getString(R.string.one_time)) {
                // The one-day margin lets today's date pass whatever time of day the parsed value
                // carries. Earlier dates can be rejected.
                if (addReminderViewModel.reminderPOJO.reminder?.startDate?.isBefore(
                        DateTime.now().minusDays(1)
                    ) == true
                ) {
                    UIUtil.showToast(
                        this,
                        R.string.add_reminder_date_less_than_currentDate_error,
                        Toast.LENGTH_SHORT
                    )
                    return
                }
            }
            // A start strictly after today's midnight is Upcoming. A start at today's midnight or
            // earlier is Active.
            if (addReminderViewModel.reminderPOJO.reminder?.startDate?.isAfter(
                    DateTime.now().withTimeAtStartOfDay()
                ) == true
            ) {
                addReminderViewModel.reminderPOJO.reminder?.reminderStatus = "Upcoming"
            } else {
                addReminderViewModel.reminderPOJO.reminder?.reminderStatus = "Active"
            }
            // A one-time reminder ends on its start date.
            if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() == getString(R.string.one_time)) {
                addReminderViewModel.reminderPOJO.reminder?.endDate =
                    addReminderViewModel.reminderPOJO.reminder?.startDate
            }

            if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() != getString(R.string.one_time)) {
                val endDateStr =
                    activityAddOrEditReminderBinding.addReminderEndDateET.text?.toString()
                        .orEmpty()
                if (endDateStr.isBlank()) {
                    UIUtil.showToast(this, getString(R.string.enter_end_date), Toast.LENGTH_LONG)
                    // performClick runs the end field's click listener, which opens the date
                    // picker.
                    activityAddOrEditReminderBinding.addReminderEndDateET.performClick()
                    return
                } else {
                    val startDate = UIUtil.formatDate(
                        startDateStr.toString(),
                        ModelUtil.charmDisplayDateFormat()
                    )
                    val endDate = UIUtil.formatDate(
                        endDateStr,
                        ModelUtil.charmDisplayDateFormat()
                    )
                    // An end on the same day as the start is accepted, and only an earlier end is
                    // rejected.
                    if (endDate?.isBefore(startDate) == true) {
                        UIUtil.showToast(this, R.string.error_invalid_period, Toast.LENGTH_LONG)
                        return
                    }
                    // Uses the same one-day margin as the one-time check, so an end date of today
                    // passes.
                    if (endDate?.isBefore(
                            DateTime.now().minusDays(1)
                        ) == true
                    ) {
                        UIUtil.showToast(
                            this,
                            R.string.add_reminder_endDate_less_than_currentDate_error,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                    addReminderViewModel.reminderPOJO.reminder?.endDate = UIUtil.formatDate(
                        endDateStr,
                        ModelUtil.charmDisplayDateFormat()
                    )
                }
            }
            // Weekly needs at least one selected day. The options list is shown again so the user
            // can choose.
            if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() == getString(R.string.weekly_str)) {
                if (addReminderViewModel.selectedWeekDay.filter {
                        it
                    }.isEmpty()
                ) {
                    UIUtil.showToast(this, R.string.select_week_day, Toast.LENGTH_LONG)
                    activityAddOrEditReminderBinding.addReminderFrequencyUnitLL.visibility =
                        View.VISIBLE
                    return
                }

            }

            // At least one time under key -1 is required, whether the map is empty or the list is
            // empty.
            if (addReminderViewModel.reminderTimingMap.isEmpty() || addReminderViewModel.reminderTimingMap.get(
                    -1
                )?.isEmpty() == true
            ) {
                UIUtil.showToast(this, R.string.enter_reminder_timing, Toast.LENGTH_LONG)
                return
            }
            // Weekly builds one row per selected day per time, with day 0 to 6. For example, 2
            // days and 3 times give 6 rows. Other modes build one row per time with day -1. Times
            // are written as "HH:mm".
            val frequencyMapList = ArrayList<ReminderFrequencyMap>()
            if (activityAddOrEditReminderBinding.addReminderIntakeET.text.toString() == getString(R.string.weekly_str)) {
                addReminderViewModel.selectedWeekDay.forEachIndexed { i, isSelected ->
                    if (isSelected)
                        addReminderViewModel.reminderTimingMap[-1]?.forEach { time ->
                            frequencyMapList.add(
                                ReminderFrequencyMap(
                                    reminderId = addReminderViewModel.reminderPOJO.reminder?.reminderId,
                                    day = i,
                                    time = time?.toString("HH:mm"),
                                )
                            )
                        }
                }

            } else {
                addReminderViewModel.reminderTimingMap[-1]?.forEach { time ->
                    frequencyMapList.add(
                        ReminderFrequencyMap(
                            reminderId = addReminderViewModel.reminderPOJO.reminder?.reminderId,
                            day = -1,
                            time = time?.toString("HH:mm"),
                        )
                    )
                }
            }
            // Replaces the previous rows, including any placeholder from
            // setNotConfiguredFrequencyValue.
            addReminderViewModel.reminderPOJO.reminderFrequencyMap = frequencyMapList
            val intakeUnit = activityAddOrEditReminderBinding.addReminderIntakeET.text.toString()
            // Weekly gives "week"/"0", daily gives "day"/"0", and one-time gives "day"/"1", the
            // same values setFrequencyValue reads back. Intake text matching none leaves both
            // fields unchanged.
            when (intakeUnit) {
                getString(R.string.weekly_str) -> {
                    addReminderViewModel.reminderPOJO.reminder?.frequencyUnit =
                        reminderWeekly
                    addReminderViewModel.reminderPOJO.reminder?.frequency =
                        "0"
                }

                getString(R.string.daily_str) -> {
                    addReminderViewModel.reminderPOJO.reminder?.frequencyUnit =
                        reminderDaily
                    addReminderViewModel.reminderPOJO.reminder?.frequency =
                        "0"
                }

                getString(R.string.one_time) -> {
                    addReminderViewModel.reminderPOJO.reminder?.frequencyUnit =
                        reminderDaily
                    addReminderViewModel.reminderPOJO.reminder?.frequency =
                        "1"
                }
            }
            if (isAdd) {
                addReminder()
            } else {
                updateReminder()
            }
        }

    }

    /*
    use to Add the reminder
     */
    internal fun addReminder() {
        // A null emission is ignored. A Boolean means success and an APIResponseError means
        // failure. The progress dialog is dismissed on either.
        progressDialog.show()
        progressDialog.setMessage(R.string.adding_reminder)
        addReminderViewModel.addReminder().observe(this) { resultObj ->
            if (resultObj != null) {
                progressDialog.dismiss()
                if (resultObj is Boolean) {
                    val intent = Intent()
                    val reminderModuleType =
                        addReminderViewModel.reminderPOJO.reminderMap.firstOrNull()?.type
                    // Compares with the same literal types set in getReminderDetailForADD.
                    if (reminderModuleType == "Medication") {
                        // Passes the medication, converted by formMedicationListForDB, to the view
                        // model and puts the first returned item in the result together with the
                        // type.
                        val medicationObj = addReminderViewModel.addOrUpdateMedicationsInLocalDb(
                            MDParsingHelper.formMedicationListForDB(
                                arrayListOf(addReminderViewModel.medicationObj),
                                this
                            )
                        ).firstOrNull()
                        intent.putExtra(
                            "ResponseReminderModuleType",
                            reminderModuleType
                        )
                        intent.putExtra(
                            "ResponseReminderModuleObject",
                            medicationObj
                        )
                    } else if (reminderModuleType ==
                        "supplement".replaceFirstChar { it.uppercase() }
                    ) {
                        // Same as the medication branch, using the supplement converters.
                        val supplementObj =
                            addReminderViewModel.addOrUpdateSupplementsInLocalDb(
                                MDParsingHelper.formSupplementListForDB(
                                    arrayListOf(addReminderViewModel.supplementObj)
                                )
                            ).firstOrNull()
                        intent.putExtra(
                            "ResponseReminderModuleType",
                            reminderModuleType
                        )
                        intent.putExtra(
                            "ResponseReminderModuleObject",
                            supplementObj
                        )
                    }
                    // A reminder of any other type still returns RESULT_OK, with an intent that
                    // carries no extras.
                    setResult(Activity.RESULT_OK, intent)
                    UIUtil.showToast(this, getString(R.string.reminder_add_success_msg), Toast.LENGTH_SHORT)
                    onBackClick()
                } else if (resultObj is APIResponseError) {
                    // Shows the server message, or a generic one, and Retry calls addReminder
                    // again with the same reminderPOJO.
                    UIUtil.showRetryAndCancelDialog(
                        this,
                        resultObj.errorMsg ?: getString(R.string.requestFailedTryAgain), R.string.retry_str,
                        false
                    ) { addReminder() }
                }
            }
        }
    }
    /*
    use to update the reminder When the value of reminder is changed ( added/deleted)
     */
    internal fun updateReminder() {
        // On success it returns RESULT_OK with no data. On failure Retry sends the same update
        // again.
        progressDialog.show()
        progressDialog.setMessage(R.string.updating_reminder)
        addReminderViewModel.updateReminder().observe(this) { resultObj ->
            if (resultObj != null) {
                progressDialog.dismiss()
                if (resultObj is Boolean) {
                    setResult(Activity.RESULT_OK)
                    UIUtil.showToast(this, getString(R.string.reminder_update_success_msg), Toast.LENGTH_SHORT)
                    onBackClick()
                } else if (resultObj is APIResponseError) {
                    UIUtil.showRetryAndCancelDialog(
                        this,
                        resultObj.errorMsg ?: getString(R.string.requestFailedTryAgain), R.string.retry_str,
                        false
                    ) { updateReminder() }
                }
            }
        }
    }


    /*
    use to delete the existing reminder
     */
    internal fun deleteReminder() {
        // Called from the delete dialog's positive button. It follows the same result handling as
        // updateReminder.
        progressDialog.show()
        progressDialog.setMessage(R.string.deleting_reminder)
        addReminderViewModel.deleteReminder().observe(this) { resultObj ->
            if (resultObj != null) {
                progressDialog.dismiss()
                if (resultObj is Boolean) {
                    setResult(Activity.RESULT_OK)
                    UIUtil.showToast(this, getString(R.string.reminder_delete_success_msg), Toast.LENGTH_SHORT)
                    onBackClick()
                } else if (resultObj is APIResponseError) {
                    UIUtil.showRetryAndCancelDialog(
                        this,
                        resultObj.errorMsg ?: getString(R.string.requestFailedTryAgain), R.string.retry_str,
                        false
                    ) { deleteReminder() }
                }
            }
        }
    }

    /*
    use to show the DatePicker which set the valid date in the  edittext
     */
    private fun showDatePicker(editText: TextView, isStartDate: Boolean = false) {
        // Opens on the field's date, or on now when the field is blank or does not parse.
        val calendarStr = editText.text.toString().trim()
        val calendar =
            if (calendarStr.isNotBlank()) UIUtil.formatDate(
                calendarStr,
                ModelUtil.charmDisplayDateFormat()
            ) ?: DateTime.now() else DateTime.now()
        // Joda months run 1 to 12 and DatePicker months 0 to 11, hence -1 going in and +1 coming
        // back. For example, 15 March opens at month 2 and is returned as LocalDate(year, 3, 15).
        val datePickerDialog =
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    val selectedDate =
                        LocalDate(year, month + 1, dayOfMonth)
                            .toString(ModelUtil.charmDisplayDateFormat())
                    editText.text = selectedDate
                    addReminderViewModel.isDataEdited = true
                },
                calendar.year,
                calendar.monthOfYear - 1,
                calendar.dayOfMonth
            )
        // For the start date, the lower bound is the module's start when known, even if it is in
        // the past, and now otherwise. A start that does not parse gives 0.
        if (isStartDate) {
            if (!addReminderViewModel.startDate.isNullOrBlank()) datePickerDialog.datePicker.minDate =
                UIUtil.formatDate(
                    addReminderViewModel.startDate, ModelUtil.charmDisplayDateFormat()
                )?.millis ?: 0 else datePickerDialog.datePicker.minDate =
                DateTime.now().millis
        } else {
            // For the end date, the lower bound is the module's start only when it is still in the
            // future, and otherwise now, so a past date cannot be picked.
            if (addReminderViewModel.startDate.isNullOrBlank()) {
                datePickerDialog.datePicker.minDate = DateTime.now().millis
            } else {
                if (UIUtil.formatDate(
                        addReminderViewModel.startDate, ModelUtil.charmDisplayDateFormat()
                    )?.isAfterNow == true
                ) {
                    datePickerDialog.datePicker.minDate =
                        UIUtil.formatDate(
                            addReminderViewModel.startDate, ModelUtil.charmDisplayDateFormat()
                        )?.millis ?: 0

                } else {
                    datePickerDialog.datePicker.minDate =
                        DateTime.now().millis
                }
            }

        }
        // The upper bound is the module's end only while the last second of that day is still
        // ahead. For example, an end of today caps the picker at that date, while an end of
        // yesterday, or none, allows 150 years ahead.
        if (!addReminderViewModel.endDate.isNullOrBlank()) {
            if (UIUtil.formatDate(addReminderViewModel.endDate, ModelUtil.charmDisplayDateFormat())
                    ?.plusDays(1)?.withTimeAtStartOfDay()?.minusSeconds(1)?.isAfterNow == true
            ) {
                UIUtil.formatDate(
                    addReminderViewModel.endDate,
                    ModelUtil.charmDisplayDateFormat()
                )
                datePickerDialog.datePicker.maxDate =
                    UIUtil.formatDate(
                        addReminderViewModel.endDate,
                        ModelUtil.charmDisplayDateFormat()
                    )?.millis
                        ?: 0
            } else {
                datePickerDialog.datePicker.maxDate =
                    LocalDate.now().plusYears(150).toDateTimeAtStartOfDay().millis
            }
        } else {
            datePickerDialog.datePicker.maxDate =
                LocalDate.now().plusYears(150).toDateTimeAtStartOfDay().millis
        }

        datePickerDialog.show()
    }

    /*
    use to show the Time Picker Dialog, starting at the given time or at the current time
     */
    private fun showTimePicker(
        time: String = "",
        itemReminderTimingBinding: ItemReminderTimingBinding? = null,
        key: Int = -1
    ) {
        // An existing time is parsed from its row text. Joda's DateTime.parse throws if that text
        // does not match the display time format.
        val dateTimeValue = if (time.isNotBlank())
            DateTime.parse(time, ModelUtil.charmDisplayTimeFormat())
        else
            DateTime.now()
        val timePicker =
            MDTimePickerDialog(
                this,
                { _, selectedHour, selectedMinute ->
                    val timeString =
                        UIUtil.formatDate("$selectedHour:$selectedMinute", ModelUtil.charmDisplay24HrTimeFormat())
                    // When editing a row, the old row and its old value are removed first, so that
                    // value does not count as a duplicate.
                    if (itemReminderTimingBinding != null) {
                        activityAddOrEditReminderBinding.addReminderAddTimingLL.removeView(
                            itemReminderTimingBinding.root
                        )
                        addReminderViewModel.reminderTimingMap.get(key)
                            ?.remove(
                                UIUtil.formatDate(
                                    time,
                                    ModelUtil.charmDisplayTimeFormat()
                                )
                            )

                    }
                    if (addReminderViewModel.reminderTimingMap.containsKey(-1)) {
                        // Also true when the list itself is null. On a duplicate, the old value is
                        // put back and redrawn, and the change is abandoned. For example, editing
                        // 20:00 to an existing 08:00 restores 20:00 and shows the error.
                        if (addReminderViewModel.reminderTimingMap[-1]?.contains(timeString) != false) {
                            if (itemReminderTimingBinding != null) {
                                addReminderViewModel.reminderTimingMap.get(key)?.add(
                                    UIUtil.formatDate(
                                        time,
                                        ModelUtil.charmDisplayTimeFormat()
                                    )
                                )
                                setReminderTiming()
                            }
                            UIUtil.showToast(
                                this,
                                getString(R.string.same_time_selected_error),
                                Toast.LENGTH_SHORT
                            )
                            return@MDTimePickerDialog
                        }
                        addReminderViewModel.reminderTimingMap[-1]?.add(timeString)
                    } else
                        addReminderViewModel.reminderTimingMap[-1] = arrayListOf(timeString)
                    // Redraws every row, sorted, from the updated list.
                    setReminderTiming()
                    addReminderViewModel.isDataEdited = true
                },
                dateTimeValue.hourOfDay,
                dateTimeValue.minuteOfHour,
                false,
                false
            )
        timePicker.show()
    }

    /*
   use to initialize the backPressAlertDialogBuilder which is use to show the alert to confirm whether user want to exit from the screen
    */
    private fun onBackPressAlert() {
        // Yes leaves the screen through onBackPressed. No only closes the dialog.
        val dialogDoneClickListener = DialogInterface.OnClickListener { _, which ->

            when (which) {
                DialogInterface.BUTTON_POSITIVE -> onBackPressed()

                DialogInterface.BUTTON_NEGATIVE -> {
                }
            }

        }
        // Each show() on the builder creates a new dialog, so the stored builder can be reused for
        // every back press.
        backPressAlertDialogBuilder = AlertDialog.Builder(this).apply {
            setMessage(R.string.discard_changes_confirmation_string).setPositiveButton(
                R.string.yes_str, dialogDoneClickListener
            ).setNegativeButton(
                R.string.no_str, dialogDoneClickListener
            )
        }
    }

    /*
    use to initialize the delete alert dialog box
     */
    private fun onDeleteAlert() {
        // Only the positive button acts; it starts deletion.
        val dialogDoneClickListener = DialogInterface.OnClickListener { _, which ->

            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    deleteReminder()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                }
            }

        }
        deleteAlertDialogBuilder = AlertDialog.Builder(this).apply {
            setMessage(R.string.reminder_delete_confirmation_msg).setPositiveButton(
                R.string.yes_str, dialogDoneClickListener
            ).setNegativeButton(
                R.string.no_str, dialogDoneClickListener
            )
        }
    }
    /*
    use to initialize the permission launchers
     */
    private fun initializePermissionResultLauncher() {
        // The accept and deny callbacks are passed as references to the methods below.
        requestPermissionLauncher = PermissionUtil.getPermissionResultLauncher(
            this,
            ::permissionAcceptCallBack,
            R.string.allow_notification,
            null,
            false,
            ::permissionDeniedCallBack
        )
    }

    /*
   use as callBack when the requested permission is accepted.
    */
    internal fun permissionAcceptCallBack(permissions: Array<String>) {
        // After notification permission is granted, exact-alarm access is checked too. Validation
        // is not resumed here, so the user must tap the button again.
        permissions.forEach {
            if (it == Manifest.permission.POST_NOTIFICATIONS && !PermissionUtil.canScheduleExactAlarms(applicationContext)) {
                UIUtil.showAlarmAndReminderDialog(this)
            }
        }
    }

    /*
   use to request the permission again when user denied the permission
    */
    internal fun permissionDeniedCallBack(permissions: Array<String>) {
        // A denial asks again for the same permissions through the stored launcher.
        PermissionUtil.requestPermission(permissions, requestPermissionLauncher)
    }

    /*
     use to check the permission state on validate data to know whether to request the permission or validate the data.
      */
    private fun checkPermissionAndValidateData(isAdd: Boolean) {
        // Notification permission is checked first, then exact-alarm access. validateData runs
        // only when both are in place.
        if (PermissionUtil.isNotificationPermissionAllowed(this)) {
            if (!PermissionUtil.canScheduleExactAlarms(applicationContext)) {
                UIUtil.showAlarmAndReminderDialog(this)
            } else {
                validateData(isAdd)
            }
        } else {
            PermissionUtil.requestNotificationPermission(
                this,
                ::permissionAcceptCallBack,
                requestPermissionLauncher
            )
        }
    }
}
