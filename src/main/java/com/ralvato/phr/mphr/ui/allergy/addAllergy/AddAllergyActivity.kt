/*
 * Lets the user add a new patient allergy or edit an existing one. onCreate reads the intent
 * extras into the view model: the edit flag, the health-passport flag, the practice id and the
 * allergy to edit as a JSON string. It then picks a practice, either on its own or from the user's
 * choice, and calls getCommonData, which fills the severity, status and type lists and, in edit
 * mode, prefills the form once. The save button runs validateData, which builds or updates a
 * PatientAllergy, then observes the add or edit result. checkDataIsAvailable and
 * checkDataIsEditted override base-activity hooks and report whether the form holds entered or
 * changed values.
 */
package com.ralvato.phr.mphr.ui.allergy.addAllergy

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddAllergyBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Allergy
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.PatientAllergyCommonData
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import javax.inject.Inject

/**
 * The form and its state live in AddAllergyViewModel, so the add-or-edit mode, the chosen practice
 * and the prefill flag are read from it and not from fields here.
 */
class AddAllergyActivity : MDAddBaseActivity<AddAllergyViewModel>() {

    private lateinit var binding: ActivityAddAllergyBinding

    /**
     * Injected factory; it must be set before getViewModel is first called, since the ViewModel
     * cannot be built without it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProvider keys the ViewModel to this activity, so the same instance, and with it the
     * edit mode and the prefill flag, survives configuration changes.
     */
    override fun getViewModel(): AddAllergyViewModel {
        return ViewModelProvider(this, viewModelFactory).get(AddAllergyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAllergyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Adjusts the toolbar and the root layout for system window insets, so content is not
        // drawn under the status or navigation bars.
        UIUtil.applyViewInsertForToolbar(binding.addAllergyToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addAllergyRootLayout)

        /* Making the input fields mandatory */
        UIUtil.makeTextViewMandatory(binding.addAllergyNameLayout)
        UIUtil.makeTextViewMandatory(binding.addAllergyObservedOnLayout)

        // A missing extra defaults to false, which puts the screen in add mode.
        getAddViewModel().setToEdit(intent.getBooleanExtra("allergyToEdit", false))
        getAddViewModel().isHealthPassport = intent.getBooleanExtra("isHealthPassportIntent", false)
        if (getAddViewModel().getToEdit()) {
            // Missing extras become empty strings. If the JSON parse yields null, an empty
            // JsonObject is passed instead, so formPatientAllergyObj always gets an object to
            // read.
            val allergyEditData = intent.getStringExtra("allergyEditData") ?: ""
            val allergyStatus = intent.getStringExtra("allergyStatusIntent") ?: ""
            getAddViewModel().setPracticeId(intent.getStringExtra("practiceId") ?: "")
            binding.addAllergyToolbarText.setText(R.string.allergy_edit_toolbar_str)
            binding.addAllergyBtn.setText(R.string.update_str)
            getAddViewModel().patientAllergyToBeEditted = (
                MDParsingHelper.formPatientAllergyObj(
                    ModelUtil.parseStringAsJsonObject(
                        allergyEditData
                    ) ?: JsonObject(), allergyStatus
                )
            )
            /** Name and type of an existing allergy can't be changed */
            binding.addAllergyNameET.inputType = InputType.TYPE_NULL
            binding.addAllergyTypeET.inputType = InputType.TYPE_NULL
            // Disabling the fields, on top of TYPE_NULL, also greys them out and blocks their
            // dropdown pickers.
            binding.addAllergyNameET.isEnabled = false
            binding.addAllergyTypeET.isEnabled = false

            /* Disabling status field if resolved for editing */
            if (getAddViewModel().patientAllergyToBeEditted.status == "Resolved") {
                binding.addAllergyStatusET.isEnabled = false
            }
        }
        // The scroll is posted so it runs after the current layout pass, once focus and the
        // keyboard have changed the view sizes. This keeps the reactions field, which sits at the
        // bottom, in view.
        binding.addAllergyReactionsET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.addAllergyScrollLayout.post {
                    binding.addAllergyScrollLayout.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
        // TYPE_NULL keeps the soft keyboard from opening, so the date fields are only filled
        // through showDatePicker and always hold the display date format.
        binding.addAllergyObservedOnET.inputType = InputType.TYPE_NULL
        binding.addAllergyResolvedOnET.inputType = InputType.TYPE_NULL
        binding.addAllergyBackBtn.setOnClickListener {
            onBackPressed()
        }
        // Both a click listener and a focus listener open the picker. The first tap on an
        // unfocused field only gives it focus, which the focus listener below handles, and later
        // taps on the focused field come here.
        binding.addAllergyObservedOnET.setOnClickListener {
            showDatePicker(binding.addAllergyObservedOnET)
        }
        binding.addAllergyResolvedOnET.setOnClickListener {
            showDatePicker(binding.addAllergyResolvedOnET)
        }

        /**Show the resolved date only for a resolved status*/
        binding.addAllergyStatusET.setOnItemClickListener { _, _ ->
            if (binding.addAllergyStatusET.text.toString() == "Resolved") {
                binding.addAllergyResolvedOnLayout.visibility = View.VISIBLE
            } else {
                binding.addAllergyResolvedOnLayout.visibility = View.GONE
            }
        }
        // The type listener is only attached when adding, because in edit mode the type field is
        // disabled and keeps its stored value.
        if (!getAddViewModel().getToEdit()) {
            binding.addAllergyTypeET.setOnItemClickListener { _, allergyType ->
                if (allergyType.equals("Others", true)) {
                    binding.addAllergyOtherTypeLayout.visibility = View.VISIBLE
                } else {
                    if (binding.addAllergyOtherTypeLayout.visibility == View.VISIBLE) {
                        binding.addAllergyOtherTypeLayout.visibility = View.GONE
                    }
                }
            }
        }

        binding.addAllergyObservedOnET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker(binding.addAllergyObservedOnET)
            }
        }
        binding.addAllergyResolvedOnET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker(binding.addAllergyResolvedOnET)
            }
        }

        // Practice choice applies only to a new, non-health-passport allergy. Edit mode has
        // already taken practiceId from the intent.
        if (!getAddViewModel().getToEdit() && !getAddViewModel().isHealthPassport) {
            val phrAddEnabledList =
                ModelUtil.getPHREntryEnabledPractices(getAuthManager(), "allergy")
            // With exactly one practice, it is chosen at once and its data loads with the
            // full-screen progress. With any other count, the progress is hidden and data loads
            // only after the user picks a practice.
            if (phrAddEnabledList.count() == 1) {
                getAddViewModel().setPracticeId(phrAddEnabledList.firstOrNull()?.practiceId ?: "")
                getCommonData()
                binding.addAllergyPracticeLayout.visibility = View.GONE
            } else {
                binding.addAllergyProgress.root.visibility = View.GONE
                binding.addAllergyPracticeLayout.visibility = View.VISIBLE
                binding.addAllergyPracticeET.setItems(phrAddEnabledList.mapNotNull {
                    it.practiceName
                } as MutableList<String>, this)
                binding.addAllergyPracticeET.setOnItemClickListener { position, _ ->
                    getAddViewModel().setPracticeId(phrAddEnabledList[position].practiceId ?: "")
                    // A progress dialog is used here instead of the full-screen progress, so the
                    // visible form is not swapped out while the new practice's lists load.
                    getCommonData(showProgressDialog = true)
                }
            }
        } else {
            getCommonData()
            binding.addAllergyPracticeLayout.visibility = View.GONE
        }
        // Retry reloads with the full-screen progress, which also hides the error page again.
        binding.addAllergyErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getCommonData()
        }

        // validateData returns null after it has shown its own error, so nothing is sent in that
        // case.
        binding.addAllergyBtn.setOnClickListener {
            val patientAllergyObj = validateData()
            if (patientAllergyObj != null) {
                getProgressDialog().show()
                // The mode decides whether the add call or the edit call produces the LiveData
                // that is observed below.
                val patientAllergyObserver = if (!getAddViewModel().getToEdit()) {
                    getAddViewModel().addPatientAllergy(patientAllergyObj)

                } else {
                    getAddViewModel().editPatientAllergy(patientAllergyObj)
                }
                // Null emissions are ignored, so the progress dialog stays up until a real result
                // arrives.
                patientAllergyObserver.observe(this) {
                    if (it != null) {
                        getProgressDialog().dismiss()
                        when (it) {
                            is Boolean -> {
                                getAddViewModel().setDataAdded(true)
                                setResult(RESULT_OK)
                                super.onBackPressed()
                                overridePendingTransition(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_right
                                )
                            }
                            is APIResponseError -> {
                                // API error code 5007 gets its own message. Every other error gets
                                // a failure message that depends on whether this was an add or an
                                // edit.
                                if (it.charmApiCode == 5007) {
                                    UIUtil.showToast(this, R.string.error_allergen_already_exist, Toast.LENGTH_LONG)
                                } else {
                                    if (!getAddViewModel().getToEdit()) {
                                        UIUtil.showToast(this, R.string.error_add_allergy_req_failed, Toast.LENGTH_LONG)
                                    } else {
                                        UIUtil.showToast(this, R.string.error_edit_allergy_req_failed, Toast.LENGTH_LONG)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With showProgressDialog the current layout stays visible behind a dialog. Otherwise the main
     * form and the error page are hidden behind the inline progress view until a result arrives.
     */
    private fun getCommonData(showProgressDialog: Boolean = false) {
        if (showProgressDialog) {
            getProgressDialog().show()
        } else {
            binding.addAllergyProgress.root.visibility = View.VISIBLE
            binding.addAllergyMainLayout.visibility = View.GONE
            binding.addAllergyErrorPage.root.visibility = View.GONE
        }
        // Null emissions are skipped. Both result types hide the inline progress, and the dialog
        // is dismissed only if this call opened it.
        getAddViewModel().getPatAllergyCommonData().observe(this) {
            if (it != null) {
                if (showProgressDialog) {
                    getProgressDialog().dismiss()
                }
                binding.addAllergyProgress.root.visibility = View.GONE
                when (it) {
                    is PatientAllergyCommonData -> {
                        binding.addAllergyMainLayout.visibility = View.VISIBLE
                        /**For setting the severity and status choices*/
                        binding.addAllergySeverityET.setItems(it.allergySeverityList, this)
                        binding.addAllergyStatusET.setItems(it.allergyStatusList, this)
                        binding.addAllergySeverityET.setAnchorView(binding.addAllergySeverityLayout)
                        binding.addAllergyStatusET.setAnchorView(binding.addAllergyStatusLayout)
                        // Both dates default to today's display-formatted date, and the edit
                        // prefill below then replaces them with the stored ones.
                        binding.addAllergyObservedOnET.setText(
                            DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                        )
                        binding.addAllergyResolvedOnET.setText(
                            DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                        )
                        /**For prefilling Edit fields*/
                        if (getAddViewModel().getToEdit()) {
                            // The flag is kept in the view model, so when the common data loads
                            // again, after a retry or a recreated activity, the prefill does not
                            // run a second time.
                            if (!getAddViewModel().isFilled()) {
                                getAddViewModel().setFilled(true)
                                val patientAllergyObj = getAddViewModel().patientAllergyToBeEditted
                                binding.addAllergyNameET.setText(patientAllergyObj.allergy?.allergy)
                                binding.addAllergySeverityET.setText(patientAllergyObj.severity)
                                binding.addAllergyStatusET.setText(patientAllergyObj.status)
                                // The resolved-date row is shown only for a stored "Resolved"
                                // status, matching the status dropdown listener in onCreate.
                                if (patientAllergyObj.status == "Resolved") {
                                    binding.addAllergyResolvedOnLayout.visibility = View.VISIBLE
                                    binding.addAllergyResolvedOnET.setText(
                                        patientAllergyObj.resolvedDate
                                            ?.toString(ModelUtil.charmDisplayDateFormat())
                                    )
                                }
                                binding.addAllergyTypeET.setText(patientAllergyObj.allergy?.allergyType)
                                binding.addAllergyObservedOnET.setText(patientAllergyObj.observedDate?.toString(
                                    ModelUtil.charmDisplayDateFormat()))
                                binding.addAllergyReactionsET.setText(patientAllergyObj.reactions)
                            }
                        } else {
                            // Type choices are only filled when adding, since in edit mode the
                            // field shows the stored type and is disabled.
                            binding.addAllergyTypeET.setItems(it.allergyTypeList, this)
                            binding.addAllergyTypeET.setAnchorView(binding.addAllergyTypeLayout)
                        }
                    }
                    is APIResponseError -> {
                        // The main layout stays hidden here, so the error page with its retry
                        // button is the only content shown.
                        binding.addAllergyErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /** Make sure all the params are valid, then return it */
    private fun validateData(): PatientAllergy? {
        var status: String
        // The checks run in order and stop at the first failure: empty name, then the flagged name
        // check (only when adding, because the name is fixed in edit mode), then reactions, then
        // the date period.
        val allergyName = binding.addAllergyNameET.text.toString()
        val patientAllergyObj: PatientAllergy
        val reactions = binding.addAllergyReactionsET.text.toString()

        /* params validation */
        if (isTextInputLayoutBlank(
                binding.addAllergyNameLayout,
                binding.addAllergyScrollLayout,
                R.string.error_empty_allergen_name
            )
        ) {
            return null
        }
        if (!getAddViewModel().getToEdit()) {
            if (isTextInputLayoutBlank(
                    binding.addAllergyNameLayout,
                    binding.addAllergyScrollLayout,
                    R.string.error_invalid_allergen_name, true
                )
            ) {
                return null
            }
        }
        if (isTextInputLayoutBlank(
                binding.addAllergyReactionsLayout,
                binding.addAllergyScrollLayout,
                R.string.error_invalid_reaction_name, true
            )
        ) {
            return null
        }

        // The date period is checked before any setter runs, so a rejected save leaves the
        // edited object untouched. isBefore is false for equal instants, so resolving on the
        // observed day passes; only an earlier resolved date is rejected.
        if (binding.addAllergyStatusET.text.toString() == "Resolved" &&
            DateTime.parse(
                binding.addAllergyResolvedOnET.text.toString(), ModelUtil.charmDisplayDateFormat()
            ).isBefore(
                DateTime.parse(
                    binding.addAllergyObservedOnET.text.toString(), ModelUtil.charmDisplayDateFormat()
                )
            )
        ) {
            UIUtil.showToast(this, R.string.error_invalid_date_period, Toast.LENGTH_LONG)
            return null
        }
        // Edit mode fills in the view model's allergy being edited; add mode starts from a new
        // PatientAllergy.
        patientAllergyObj = if (getAddViewModel().getToEdit()) {
            getAddViewModel().patientAllergyToBeEditted
        } else {
            PatientAllergy()
        }
        // The Allergy part, with name, type and the optional other type, is only built for a new
        // allergy. The other type is read only while its field is visible, that is after "Others"
        // was chosen.
        if (!getAddViewModel().getToEdit()) {
            patientAllergyObj.allergy = (Allergy().apply {
                this.allergy = allergyName
                this.allergyType = binding.addAllergyTypeET.text.toString()
                if (binding.addAllergyOtherTypeLayout.visibility == View.VISIBLE) {
                    this.allergyOtherType = binding.addAllergyOtherTypeET.text.toString()
                }
            })
        }
        // Joda's parse with a formatter throws on text that does not match. The field only gets
        // text from the picker, the today default or the stored date, all written in the same
        // display format.
        patientAllergyObj.observedDate = (
            DateTime.parse(
                binding.addAllergyObservedOnET.text.toString(), ModelUtil.charmDisplayDateFormat()
            )
        )
        status = binding.addAllergyStatusET.text.toString()

        patientAllergyObj.status = status
        /* Resolved date is only sent for a resolved status */
        if (patientAllergyObj.status == "Resolved") {
            patientAllergyObj.resolvedDate = (
                DateTime.parse(
                    binding.addAllergyResolvedOnET.text.toString(),
                    ModelUtil.charmDisplayDateFormat()
                )
            )
        }
        patientAllergyObj.severity = binding.addAllergySeverityET.text.toString()
        patientAllergyObj.reactions = reactions
        // The health-passport flag from the intent goes with the saved record.
        patientAllergyObj.isHealthPassport = getAddViewModel().isHealthPassport
        return patientAllergyObj
    }

    private fun showDatePicker(textView: MDTextInputEdittext) {
        // The picker opens on the field's current date, or on today when the field is blank.
        val date: LocalDate = if (textView.text.toString().trim().isNotBlank()) {
            LocalDate.parse(textView.text.toString().trim(), ModelUtil.charmDisplayDateFormat())
        } else {
            LocalDate.now()
        }
        // DatePickerDialog counts months from zero while Joda counts from one. For example, March
        // goes in as monthOfYear 3 - 1 = 2, and a picked month 2 comes back as 2 + 1 = 3.
        val datePickerDialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            textView.setText(
                LocalDate(
                    year,
                    month + 1,
                    dayOfMonth
                ).toString(ModelUtil.charmDisplayDateFormat())
            )
        }, date.year, date.monthOfYear - 1, date.dayOfMonth)
        /** Set the minimum date to January 1st, 150 years back */
        datePickerDialog.datePicker.minDate =
            LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay().millis
        /** Set the maximum date to the current date */
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // The picker can only pick dates from January 1 of the year 150 years back up to now, so a
        // future date cannot be chosen.
        datePickerDialog.show()
    }

    /**
     * Returns false until the status choices have loaded, because the comparisons below use each
     * dropdown's first item. Each dropdown counts as changed when its text differs from that first
     * item, and the observed date counts as changed when it differs from today's formatted date.
     * The resolved date is not checked.
     */
    override fun checkDataIsAvailable(): Boolean {
        if ((binding.addAllergyStatusET.items != null) && binding.addAllergyStatusET.items.isNotEmpty()) {
            /* Allergen Name related fields */
            if (binding.addAllergyNameET.text.toString().isNotBlank()) {
                return true
            }
            // For example, with a type list whose first item is "Food", picking any other type
            // returns true even when every other field is untouched.
            if (binding.addAllergyTypeET.text.toString() != binding.addAllergyTypeET.items[0]) {
                return true
            }
            if (binding.addAllergyOtherTypeLayout.visibility == View.VISIBLE) {
                if (binding.addAllergyOtherTypeET.text.toString().isNotBlank()) {
                    return true
                }
            }

            /* Status related fields */
            if (binding.addAllergyStatusET.text.toString() != binding.addAllergyStatusET.items[0]) {
                return true
            }

            /* Severity related fields */
            if (binding.addAllergySeverityET.text.toString() != binding.addAllergySeverityET.items[0]) {
                return true
            }

            /* ObservedOn field (and if defaultValue is changed)*/
            if (binding.addAllergyObservedOnET.text.toString() !=
                DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
            ) {
                return true
            }

            /* Reactions field */
            if (binding.addAllergyReactionsET.text.toString().isNotBlank()) {
                return true
            }
        }
        return false
    }

    /**
     * Only runs the comparisons once the name is filled, which in edit mode happens through the
     * prefill. Name and type are locked, so they are not compared.
     */
    override fun checkDataIsEditted(): Boolean {
        if (binding.addAllergyNameET.text.toString().isNotBlank()) {
            val patientAllergyObj = getAddViewModel().patientAllergyToBeEditted
            // Stored status and severity are trimmed, with null read as an empty string, before
            // they are compared with the field text as shown.
            if (binding.addAllergyStatusET.text.toString() != (patientAllergyObj.status?.trim() ?: "")) {
                return true
            }
            if (binding.addAllergySeverityET.text.toString() != (patientAllergyObj.severity?.trim() ?: "")) {
                return true
            }
            // The stored observed date is formatted the same way the field was prefilled, so an
            // unchanged date compares equal.
            if (binding.addAllergyObservedOnET.text.toString() !=
                patientAllergyObj.observedDate?.toString(ModelUtil.charmDisplayDateFormat())
            ) {
                return true
            }
            // Reactions are trimmed on both sides, so added leading or trailing spaces alone do
            // not count as an edit.
            if (binding.addAllergyReactionsET.text.toString().trim() != (patientAllergyObj.reactions?.trim() ?: "")) {
                return true
            }
        }
        return false
    }
}
