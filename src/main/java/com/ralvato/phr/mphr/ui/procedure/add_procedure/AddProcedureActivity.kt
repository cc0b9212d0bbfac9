/*
 * Runs the screen for adding a new procedure record or editing an existing one, with a separate
 * wording set when the record is a health passport entry. onCreate reads the intent extras into
 * the view model flags toEdit and isHealthPassport, and every later step branches on those two
 * flags. In add mode getCommonData fetches the procedure type list, after a practice is chosen if
 * more than one is available; in edit mode it fills the form from procedureToBeEditted without a
 * request. On save, validateData builds a ProceduresMap, which goes to addProcedure or
 * editProcedure, and the observed result either closes the screen with RESULT_OK or shows an error
 * toast. checkDataIsAvailable and checkDataIsEditted report unsaved input to MDAddBaseActivity.
 */
package com.ralvato.phr.mphr.ui.procedure.add_procedure

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddProcedureBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ProceduresList
import com.ralvato.phr.mphr.model.ProceduresListCommonData
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The shared state (toEdit, isHealthPassport, practiceId, procedureToBeEditted) is read through
 * getAddViewModel, and the view model behind it comes from getViewModel.
 */
class AddProcedureActivity : MDAddBaseActivity<AddProcedureViewModel>() {


    /**
     * Assigned first thing in onCreate; every listener and helper below reads it, so none of them
     * may run before inflation.
     */
    private lateinit var binding: ActivityAddProcedureBinding

    /**
     * Must be injected before getViewModel runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProcedureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UIUtil.applyViewInsertForToolbar(binding.addProcedureToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addProcedureRootLayout)
        // Marks the name field as required; validateData enforces this by returning null when the
        // name layout is blank.
        UIUtil.makeTextViewMandatory(binding.addProcedureNameLayout)
        /*
       Now check whether this is a Add request or Edit request
       If Edit request, then get the procedure map in intent
        */
        getAddViewModel().toEdit =
            intent.getBooleanExtra("procedureToEdit", false)
        // Both extras default to false, so an intent without them opens the plain add screen.
        getAddViewModel().isHealthPassport =
            intent.getBooleanExtra("isHealthPassportIntent", false)

        if (getAddViewModel().toEdit) {

            // A missing extra becomes an empty string, and if parsing yields null an empty
            // JsonObject is used instead, so formProcedureObj always receives an object.
            val originalData =
                intent.getStringExtra("procedureEditData") ?: ""

            if (getAddViewModel().isHealthPassport) {
                binding.addProcedureToolbarText.setText(R.string.procedure_health_passport_edit_str);
            } else {
                binding.addProcedureToolbarText.setText(R.string.procedure_edit_str);
            }

            binding.addProcedureBtn.setText(R.string.update_str);
            // Kept in the view model because validateData reuses this same object for the update
            // and checkDataIsEditted compares the form against it.
            getAddViewModel().procedureToBeEditted = MDParsingHelper.formProcedureObj(
                ModelUtil.parseStringAsJsonObject(originalData)
                    ?: JsonObject()
            )

            // Name and type are locked in edit mode because validateData never copies them back
            // when editing, so any changes to these fields would be lost.
            binding.addProcedureNameET.inputType = InputType.TYPE_NULL
            binding.addProcedureTypeET.inputType = InputType.TYPE_NULL
            binding.addProcedureNameET.isEnabled = false
            binding.addProcedureTypeET.isEnabled = false

        } else {

            if (getAddViewModel().isHealthPassport) {
                binding.addProcedureToolbarText.setText(R.string.procedure_health_passport_add_str)
                binding.addProcedureBtn.setText(R.string.procedure_health_passport_add_str)
            } else {
                binding.addProcedureToolbarText.setText(R.string.procedure_add_str)
                binding.addProcedureBtn.setText(R.string.procedure_add_str)
            }

            /*
            Implement the on Item click listener for type
             */
            binding.addProcedureTypeET.setOnItemClickListener { _, item ->
                val isOtherType = item.equals("Others", true)
                // The match ignores case, so "others" or "OTHERS" also reveal the extra field. Its
                // visibility later decides whether validateData sets otherType.
                if (isOtherType) {
                    binding.addProcedureOtherTypeLayout.visibility = View.VISIBLE
                } else {
                    if (binding.addProcedureOtherTypeLayout.isVisible) {
                        binding.addProcedureOtherTypeLayout.visibility = View.GONE
                    }
                }
            }
        }

        if (getAddViewModel().isHealthPassport) {
            binding.addProcedureNotesLayout.hint =
                getString(R.string.procedure_health_passport_notes_hint)
            binding.addProcedureNameLayout.hint =
                getString(R.string.procedure_health_passport_name_hint)
            binding.addProcedureDateLayout.hint =
                getString(R.string.procedure_health_passport_date_hint)
        } else {
            binding.addProcedureNotesLayout.hint = getString(R.string.procedure_notes_hint)
            binding.addProcedureNameLayout.hint = getString(R.string.procedure_name_hint)
            binding.addProcedureDateLayout.hint = getString(R.string.procedure_date_hint)
        }

        // With TYPE_NULL no keyboard opens, so the date can only be changed through
        // showDatePicker, which keeps the text in the display format that validateData parses.
        binding.addProcedureDateET.inputType = InputType.TYPE_NULL


        /*
        Implement All the click listeners
         */
        binding.addProcedureBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.addProcedureDateET.setOnClickListener {
            showDatePicker()
        }

        // Also opens the picker when the field gains focus without a tap, for example through
        // keyboard navigation.
        binding.addProcedureDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker()
            }
        }

        // Practice selection only applies to new records outside health passport mode; the other
        // cases load data without a practiceId being set here.
        if (!getAddViewModel().toEdit && !getAddViewModel().isHealthPassport) {
            val phrEntryEnabledPractices =
                ModelUtil.getPHREntryEnabledPractices(
                    getAuthManager(),
                    "procedure"
                )

            // With exactly one practice it is chosen automatically and loading starts at once. Any
            // other count, zero included, hides the progress view and shows the practice picker,
            // and common data loads only once an item is picked.
            if (phrEntryEnabledPractices.size == 1) {
                getAddViewModel().practiceId = phrEntryEnabledPractices.firstOrNull()?.practiceId ?: ""
                getCommonData()
                binding.addProcedurePracticeLayout.visibility = View.GONE
            } else {
                binding.addProcedureProgress.root.visibility = View.GONE
                binding.addProcedurePracticeLayout.visibility = View.VISIBLE
                binding.addProcedurePracticeET.setItems(phrEntryEnabledPractices.map { it.practiceName ?: "" },this)
                binding.addProcedurePracticeET.setOnItemClickListener { position, _ ->
                    getAddViewModel().practiceId = phrEntryEnabledPractices[position].practiceId ?: ""
                    // Passing true shows a progress dialog instead of the full-screen progress
                    // view, so the form already on screen stays visible while the list reloads.
                    getCommonData(true)
                }
            }
        } else {
            binding.addProcedurePracticeLayout.visibility = View.GONE
            getCommonData()
        }

        // A retry uses the full-screen progress view, which replaces the error page while loading.
        binding.addProcedureErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getCommonData()
        }

        binding.addProcedureBtn.setOnClickListener {
            // A null result means a check failed and its error is already displayed, so no request
            // is sent.
            validateData()?.let {
                getProgressDialog().show()
                val result = if (!getAddViewModel().toEdit) {
                    getAddViewModel().addProcedure(it)
                } else {
                    getAddViewModel().editProcedure(it)
                }
                // Each tap observes the LiveData returned by that call, and the null check ignores
                // emissions that carry no value yet.
                result.observe(this) { response ->
                    response?.let {
                        getProgressDialog().dismiss()

                        // Any Boolean value is handled as success here. dataAdded is set before
                        // the result is reported and the screen is closed with a slide animation.
                        if (response is Boolean) {
                            getAddViewModel().dataAdded = true
                            setResult(Activity.RESULT_OK)
                            super.onBackPressed()
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                        } else if (response is APIResponseError) {
                            if (!getAddViewModel().toEdit) {
                                // Only add requests look at charmApiCode; the value 5009 picks the
                                // "data exists" message, and any other error picks the generic
                                // "request failed" message.
                                if (response.charmApiCode != null && response.charmApiCode == 5009) {
                                    if (getAddViewModel().isHealthPassport) {
                                        UIUtil.showToast(
                                            this@AddProcedureActivity,
                                            R.string.error_add_procedure_health_passport_data_exists,
                                            Toast.LENGTH_LONG
                                        )
                                    } else {
                                        UIUtil.showToast(
                                            this@AddProcedureActivity,
                                            R.string.error_add_procedure_data_exists,
                                            Toast.LENGTH_LONG
                                        )
                                    }
                                } else {
                                    if (getAddViewModel().isHealthPassport) {
                                        UIUtil.showToast(
                                            this@AddProcedureActivity,
                                            R.string.error_add_procedure_health_passport_req_failed,
                                            Toast.LENGTH_LONG
                                        )
                                    } else {
                                        UIUtil.showToast(
                                            this@AddProcedureActivity,
                                            R.string.error_add_procedure_req_failed,
                                            Toast.LENGTH_LONG
                                        )
                                    }
                                }
                            } else {
                                // Edit failures show a single message whatever the error code,
                                // worded for either the health passport or the plain procedure
                                // case.
                                if (getAddViewModel().isHealthPassport) {
                                    UIUtil.showToast(
                                        this@AddProcedureActivity,
                                        R.string.error_edit_procedure_health_passport_req_failed,
                                        Toast.LENGTH_LONG
                                    )
                                } else {
                                    UIUtil.showToast(
                                        this@AddProcedureActivity,
                                        R.string.error_edit_procedure_req_failed,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * In add mode this fetches the procedure type list; in edit mode it only fills the form from
     * procedureToBeEditted. showDialogLoading chooses a dialog over the full-screen progress view,
     * which also hides the form and the error page.
     */
    private fun getCommonData(showDialogLoading: Boolean = false) {
        if (!getAddViewModel().toEdit) {
            if(showDialogLoading){
                getProgressDialog().show()
            } else {
                binding.addProcedureProgress.root.visibility = View.VISIBLE
                binding.addProcedureMainLayout.visibility = View.GONE
                binding.addProcedureErrorPage.root.visibility = View.GONE
            }
            // Every call attaches another observer to the returned LiveData; each one dismisses
            // the dialog only if it is still showing.
            getAddViewModel().getProcedureCommonData().observe(this) {
                it?.let {
                    if (getProgressDialog().isShowing) {
                        getProgressDialog().dismiss()
                    }
                    binding.addProcedureProgress.root.visibility = View.GONE
                    if (it is ProceduresListCommonData) {
                        binding.addProcedureMainLayout.visibility = View.VISIBLE
                        // The date defaults to today in the display format, and
                        // checkDataIsAvailable treats that exact text as untouched input.
                        binding.addProcedureDateET.setText(
                            DateTime.now()
                                .toString(ModelUtil.charmDisplayDateFormat())
                        )
                        // The type list loaded here is what checkDataIsAvailable later reads
                        // through items, so until this runs that check returns false.
                        binding.addProcedureTypeET.setItems(it.procedureTypeList, this@AddProcedureActivity)
                        binding.addProcedureTypeET.setAnchorView(binding.addProcedureTypeLayout)
                    } else if (it is APIResponseError) {
                        binding.addProcedureErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // The edit path sets every section's visibility itself, because it never goes through
            // the loading states above.
            binding.addProcedurePracticeLayout.visibility = View.GONE
            binding.addProcedureProgress.root.visibility = View.GONE
            binding.addProcedureMainLayout.visibility = View.VISIBLE
            binding.addProcedureErrorPage.root.visibility = View.GONE

            // Null fields from the parsed record are passed straight to setText; a missing
            // fromDate gives a null date text.
            getAddViewModel().procedureToBeEditted.let {
                binding.addProcedureNameET.setText(it.procedure?.procedure)
                binding.addProcedureTypeET.setText(it.procedure?.procedureType)
                binding.addProcedureDateET.setText(
                    it.fromDate?.toString(ModelUtil.charmDisplayDateFormat())
                )
                binding.addProcedureNotesET.setText(it.notes)
            }
        }
    }

    /**
     * First, check all the data is required fields is empty,
     * if there is empty data in any of the field, returns null,
     * so that further steps will not be executed in caller function.
     *
     * If not, gets the [ProceduresMap] data from [binding]
     *
     * If It is a add request, a new [ProceduresMap] gets the name,
     * type and other type from the activity layout.
     * If It is a Edit request, the procedure being edited is reused.
     * In both cases the date, notes and health passport flag are set.
     *
     * Finally, Return [ProceduresMap]
     */
    private fun validateData(): ProceduresMap? {

        val procedureName = "${binding.addProcedureNameET.text}"
        val procedureNotes = "${binding.addProcedureNotesET.text}"

        val emptyNameError = if (getAddViewModel().isHealthPassport) {
            R.string.error_empty_procedure_health_passport_name
        } else {
            R.string.error_empty_procedure_name
        }

        // Checks run in order and stop at the first failure, so only one error is shown at a time.
        // The same helper is called again later with a trailing true and a different message.
        if (isTextInputLayoutBlank(
                binding.addProcedureNameLayout, binding.addProcedureScrollView, emptyNameError
            )
        ) {
            return null
        }


        // This second name check runs only when adding, because in edit mode the name field is
        // disabled and cannot change.
        if (!getAddViewModel().toEdit) {
            val invalidNameError = if (getAddViewModel().isHealthPassport) {
                R.string.error_invalid_procedure_health_passport_name
            } else {
                R.string.error_invalid_procedure_name
            }
            if (isTextInputLayoutBlank(
                    binding.addProcedureNameLayout, binding.addProcedureScrollView, invalidNameError, true
                )
            ) {
                return null
            }
        }

        val invalidNotesError = if (getAddViewModel().isHealthPassport) {
            R.string.error_invalid_outcome
        } else {
            R.string.error_invalid_notes
        }

        if (isTextInputLayoutBlank(
                binding.addProcedureNotesLayout, binding.addProcedureScrollView, invalidNotesError, true
            )
        ) {
            return null
        }


        // When editing, the view model's object is changed in place, so its date, notes and flag
        // reflect the form once this returns.
        val procedureObj = if (getAddViewModel().toEdit) {
            getAddViewModel().procedureToBeEditted
        } else {
            ProceduresMap()
        }


        if (!getAddViewModel().toEdit) {
            procedureObj.procedure = ProceduresList().apply {
                this.procedure = procedureName
                this.procedureType = "${binding.addProcedureTypeET.text}"
                // otherType is set only while the "Others" field is visible; for any other type it
                // stays at the new object's default.
                if (binding.addProcedureOtherTypeLayout.isVisible) {
                    this.otherType = "${binding.addProcedureOtherTypeET.text}"
                }
            }
        }

        // A blank date leaves fromDate untouched: a new object keeps its default and an edited one
        // keeps its original date.
        if ("${binding.addProcedureDateET.text}".isNotBlank()) {
            procedureObj.fromDate = DateTime.parse(
                "${binding.addProcedureDateET.text}", ModelUtil.charmDisplayDateFormat()
            )
        }

        // Notes are trimmed, matching the trimmed comparison in checkDataIsEditted.
        procedureObj.notes = procedureNotes.trim()
        procedureObj.isHealthPassport = getAddViewModel().isHealthPassport

        return procedureObj
    }

    /**
     * Reports whether the add form differs from its freshly loaded defaults. For example, with
     * types ["Surgery", "Others"], an empty name, "Surgery" selected, today's date and empty
     * notes, every check fails and the result is false.
     */
    override fun checkDataIsAvailable(): Boolean {
        binding.addProcedureTypeET.items?.let {
            if (it.isNotEmpty()) {
                if ("${binding.addProcedureNameET.text}".isNotBlank()) {
                    return true
                }

                val selectedProcedureType = "${binding.addProcedureTypeET.text}"
                // The first loaded type counts as the default selection; picking any other entry
                // counts as input.
                val defaultProcedureType = it.get(0)
                if (selectedProcedureType != defaultProcedureType) {
                    return true
                }

                // True when the date text no longer equals today's date formatted the same way the
                // form's default was written.
                val nowDate =
                    "${binding.addProcedureDateET.text}" != DateTime
                        .now()
                        .toString(ModelUtil.charmDisplayDateFormat())
                if (nowDate) {
                    return true
                }

                if ("${binding.addProcedureNotesET.text}".isNotBlank()) {
                    return true
                }
            }
        }


        return false
    }

    /**
     * Only checked when the name is not blank, which in edit mode holds once getCommonData has
     * filled it. Only the date and notes can differ, since name and type are locked.
     */
    override fun checkDataIsEditted(): Boolean {

        if ("${binding.addProcedureNameET.text}".isNotBlank()) {
            val procedureToBeEditted = getAddViewModel().procedureToBeEditted

            val editedDate = "${binding.addProcedureDateET.text}"
            // A null fromDate gives an empty original, so any date text in the field counts as
            // edited.
            val originalDate =
                procedureToBeEditted.fromDate?.toString(ModelUtil.charmDisplayDateFormat()) ?: ""
            // Both sides use the same display format, so a date re-picked to its original day
            // compares as unchanged.
            if (editedDate != originalDate) {
                return true
            }

            val editedNotes = "${binding.addProcedureNotesET.text}".trim()
            // Both sides are trimmed, so original notes " x " and field text "x" count as
            // unchanged.
            val originalNotes = procedureToBeEditted.notes?.trim() ?: ""
            if (editedNotes != originalNotes) {
                return true
            }
        }

        return false
    }

    private fun showDatePicker() {
        val currentDate = "${binding.addProcedureDateET.text}".trim()
        // The picker opens on the field's current date, parsed with the same format used to write
        // it, and falls back to today when the field is blank.
        val localDate = if (currentDate.isNotBlank()) {
            LocalDate.parse(currentDate, ModelUtil.charmDisplayDateFormat())
        } else {
            LocalDate.now()
        }

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                LocalDate(year, month + 1, dayOfMonth)
                    .apply {
                        binding.addProcedureDateET.setText(
                            this.toString(ModelUtil.charmDisplayDateFormat())
                        )
                    }
            },
            localDate.year,
            localDate.monthOfYear - 1,
            localDate.dayOfMonth
        )
        // Allow dates from January 1st, 150 years back, up to today
        datePickerDialog.datePicker.minDate =
            LocalDate(
                LocalDate.now().year - 150,
                1,
                1
            )
                .toDateTimeAtStartOfDay()
                .millis
        // Capping at the current time keeps future dates out of the picker.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so flags set
     * through getAddViewModel persist across these calls.
     */
    override fun getViewModel(): AddProcedureViewModel =
        ViewModelProvider(this, viewModelFactory).get(AddProcedureViewModel::class.java)

}
