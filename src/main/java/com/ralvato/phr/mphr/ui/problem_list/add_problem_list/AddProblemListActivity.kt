/*
 * Adds or edits one patient medical condition. onCreate reads the intent flags into the view
 * model, sets up the form for the chosen mode and, once a practice is known, calls getCommonData
 * to load the condition names or prefill the edit form. The save button runs validateData and then
 * observes saveMedCondition. Back presses first check checkDataIsAvailable or checkDataIsEditted
 * for unsaved input. State shared across these steps lives in the view model: toEdit,
 * isHealthPassport, practiceId, medicalConditionList and problemListToBeEditted.
 */
package com.ralvato.phr.mphr.ui.problem_list.add_problem_list

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddProblemListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MedicalCondition
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDate

class AddProblemListActivity : MDBaseActivity() {
    /**
     * Must be set before onCreate reaches the ViewModelProvider call, because reading an unset
     * lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var addProblemListViewModel: AddProblemListViewModel
    lateinit var binding: ActivityAddProblemListBinding
    /**
     * Only initialized in add mode. Edit mode never reaches the getCommonData branch that uses it,
     * so it stays unset there without failing.
     */
    lateinit var problemNameAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Built once in onCreate and reused. Each show() call creates and shows a fresh dialog from
     * the same message and buttons.
     */
    private lateinit var backPressAlertDialogBuilder:AlertDialog.Builder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProblemListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addProblemListViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddProblemListViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.addProblemListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addProblemListRootLayout)
        // Both flags default to false when the extra is absent, which gives an ordinary add
        // screen.
        addProblemListViewModel.toEdit = intent.getBooleanExtra("problemListToEdit", false)
        addProblemListViewModel.isHealthPassport = intent.getBooleanExtra("isHealthPassportIntent", false)
        if (addProblemListViewModel.toEdit) {
            val problemListEditDataStr: String =
                intent.getStringExtra("problemListEditData") ?: ""
            if (addProblemListViewModel.isHealthPassport) {
                binding.addProblemListToolbarText.setText(R.string.problem_list_health_passport_edit_str)
            } else {
                binding.addProblemListToolbarText.setText(R.string.problem_list_edit_str)
            }
            binding.addProblemListBtn.setText(R.string.update_str)
            val problemListEditDataJson = ModelUtil.parseStringAsJsonObject(problemListEditDataStr)
            addProblemListViewModel.problemListToBeEditted =
                MDParsingHelper.formMedicalConditionObj(problemListEditDataJson ?: JsonObject())
            // The condition name cannot be changed when editing. For the same reason, validateData
            // skips the letter check and the name lookup for edits.
            binding.addProblemListNameET.setInputType(InputType.TYPE_NULL)
            binding.addProblemListNameET.setEnabled(false)
        } else {
            problemNameAdapter =
                MDAutoCompleteTextViewAdapter(this, arrayListOf())
            binding.addProblemListNameET.setAdapter(problemNameAdapter)
            if (addProblemListViewModel.isHealthPassport) {
                binding.addProblemListToolbarText.setText(R.string.problem_list_health_passport_add_str)
            } else {
                binding.addProblemListToolbarText.setText(R.string.problem_list_add_str)
            }
        }

        // One listener serves both buttons and only the positive one leaves the screen. It calls
        // super.onBackPressed so the overridden onBackPressed, and its confirmation prompt, are
        // bypassed.
        val onBackPressListener =
            DialogInterface.OnClickListener { _: DialogInterface?, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    super.onBackPressed()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            }
        backPressAlertDialogBuilder = AlertDialog.Builder(this)
        backPressAlertDialogBuilder.setMessage(R.string.discard_changes_confirmation_string)
            .setPositiveButton(R.string.yes_str, onBackPressListener)
            .setNegativeButton(R.string.no_str, onBackPressListener)
        // TYPE_NULL keeps the soft keyboard away, so the date only changes through the picker. The
        // focus listener handles the first tap and the click listener handles later taps while
        // focused.
        binding.addProblemListDateET.setInputType(InputType.TYPE_NULL)
        binding.addProblemListBackBtn.setOnClickListener { onBackPressed() }
        binding.addProblemListDateET.setOnClickListener { showDatePicker() }
        binding.addProblemListDateET.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) showDatePicker()
        }
        // Health passport entries offer only two statuses. checkDataIsAvailable treats any status
        // other than the first item of this list as a user change.
        if (addProblemListViewModel.isHealthPassport) {
            binding.addProblemListTypeET.setItems(
                arrayListOf("Active", "Inactive"), this
            )
        } else {
            binding.addProblemListTypeET.setItems(
                arrayListOf("Active", "Inactive", "Resolved"), this
            )
        }
        binding.addProblemListTypeET.setAnchorView(binding.addProblemListTypeLayout)

        if (addProblemListViewModel.isHealthPassport) {
            // Notes are hidden for health passport entries. For the same reason, validateData and
            // both change checks ignore notes in that mode.
            binding.addProblemListNotesLayout.visibility = View.GONE
        } else {
            binding.addProblemListNotesLayout.visibility = View.VISIBLE
        }

        // Edits and health passport entries need no practice choice, so practiceId keeps whatever
        // value the view model already holds.
        if (addProblemListViewModel.toEdit || addProblemListViewModel.isHealthPassport) {
            binding.addProblemListPracticeLayout.visibility = View.GONE
            getCommonData()
        } else {
            val patientObj = authManager.selectedPatientLive.value
            if (patientObj != null) {
                val partnerList: List<PracticeList> =
                    patientObj.practiceList.filter { item -> item.isActive }
                // Exactly one active practice is picked automatically. With zero or several, the
                // picker is shown and loading waits for a selection.
                if (partnerList.size == 1) {
                    addProblemListViewModel.practiceId = partnerList.firstOrNull()?.practiceId ?: ""
                    getCommonData()
                    binding.addProblemListPracticeLayout.visibility = View.GONE
                } else {
                    // Hides the inline progress so the picker can be used. The later load passes
                    // true, so it uses the progress dialog instead of swapping layouts.
                    binding.addProblemListProgress.root.visibility = View.GONE
                    binding.addProblemListPracticeLayout.visibility = View.VISIBLE
                    binding.addProblemListPracticeET.setItems(
                        partnerList.map { it.practiceName ?: "" }, this
                    )
                    binding.addProblemListPracticeET.setAnchorView(binding.addProblemListPracticeLayout)
                    // Example: practices A (active), B (inactive), C (active) give partnerList [A,
                    // C], so index 1 selects C's practiceId.
                    binding.addProblemListPracticeET.setOnItemClickListener { index, itemName ->
                        // The index refers to the list of active practices shown to the user
                        addProblemListViewModel.practiceId =
                            partnerList[index].practiceId ?: ""
                        getCommonData(true)
                    }
                }
            }
        }
        // Retrying reuses the inline progress view because showDialog defaults to false.
        binding.addProblemListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getCommonData()
        }
        binding.addProblemListBtn.setOnClickListener {
            // A null result means validateData has already shown the reason as a toast.
            val patientMedicalConditionObj: PatientMedicalCondition? = validateData()
            if (patientMedicalConditionObj != null) {
                progressDialog.show()
                // The observer expects Boolean for success or APIResponseError for failure. A null
                // emission is ignored and leaves the progress dialog showing.
                addProblemListViewModel.saveMedCondition(patientMedicalConditionObj).observe(
                    this
                ) { saveOrUpdateResponse ->
                    if (saveOrUpdateResponse != null) {
                        progressDialog.dismiss()
                        if (saveOrUpdateResponse is Boolean) {
                            // RESULT_OK tells the caller the save succeeded. super.onBackPressed
                            // leaves without the discard prompt, since the data is now saved.
                            setResult(RESULT_OK)
                            super.onBackPressed()
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                        } else if (saveOrUpdateResponse is APIResponseError) {
                            // The failure message depends on two things: add or edit, and health
                            // passport or not. That gives four possible messages.
                            if (!addProblemListViewModel.toEdit) {
                                if (addProblemListViewModel.isHealthPassport) {
                                    UIUtil.showToast(
                                        this,
                                        R.string.error_add_problem_list_health_passport_req_failed,
                                        Toast.LENGTH_LONG
                                    )
                                } else {
                                    UIUtil.showToast(
                                        this,
                                        R.string.error_add_problem_list_req_failed,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            } else {
                                if (addProblemListViewModel.isHealthPassport) {
                                    UIUtil.showToast(
                                        this,
                                        R.string.error_edit_problem_list_health_passport_req_failed,
                                        Toast.LENGTH_LONG
                                    )
                                } else {
                                    UIUtil.showToast(
                                        this,
                                        R.string.error_edit_problem_list_req_failed,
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
     * In add mode, fetches the condition list from the view model and reveals the form on success
     * or the error page on failure. showDialog chooses between the modal progress dialog and the
     * inline progress view. In edit mode, fills the form from problemListToBeEditted without any
     * request.
     */
    private fun getCommonData(showDialog: Boolean = false){
        if (!addProblemListViewModel.toEdit) {
            if (showDialog) {
                progressDialog.show()
            } else {
                binding.addProblemListProgress.root.visibility = View.VISIBLE
                binding.addProblemListMainLayout.visibility = View.GONE
                binding.addProblemListErrorPage.root.visibility = View.GONE
            }
            addProblemListViewModel.getMedConditionCommonData().observe(this) { medConditionCommonDataResponse ->
                if (medConditionCommonDataResponse != null) {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    binding.addProblemListProgress.root.visibility = View.GONE
                    // An ArrayList result counts as success. The list is stored unchecked as
                    // MedicalCondition items, and names that are null are dropped from the
                    // suggestions.
                    if (medConditionCommonDataResponse is ArrayList<*>) {
                        binding.addProblemListMainLayout.visibility = View.VISIBLE
                        // Today's date is the default and also the baseline checkDataIsAvailable
                        // compares against to detect a changed date.
                        binding.addProblemListDateET.setText(
                            DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                        )
                        addProblemListViewModel.medicalConditionList =
                            medConditionCommonDataResponse as ArrayList<MedicalCondition>
                        problemNameAdapter.setItemList(
                            ArrayList(addProblemListViewModel.medicalConditionList.mapNotNull { it.medicalConditionName })
                        )
                    } else if (medConditionCommonDataResponse is APIResponseError) {
                        // On failure the main layout stays hidden, leaving only the error page and
                        // its retry button.
                        binding.addProblemListErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // The practice picker, progress view and error page are all hidden. The form is
            // prefilled directly from the object parsed in onCreate.
            binding.addProblemListPracticeLayout.visibility = View.GONE
            binding.addProblemListProgress.root.visibility = View.GONE
            binding.addProblemListMainLayout.visibility = View.VISIBLE
            binding.addProblemListErrorPage.root.visibility = View.GONE
            val patientMedicalConditionObj = addProblemListViewModel.problemListToBeEditted
            binding.addProblemListNameET.setText(patientMedicalConditionObj.medicalCondition?.medicalConditionName)
            binding.addProblemListTypeET.setText(patientMedicalConditionObj.status)
            binding.addProblemListDateET.setText(
                patientMedicalConditionObj.dateOfOnset?.toString(ModelUtil.charmDisplayDateFormat())
            )
            binding.addProblemListNotesET.setText(patientMedicalConditionObj.notes)
        }
    }
    /**
     * Leaves directly only when nothing would be lost. Otherwise it shows the discard prompt,
     * whose positive button performs the actual exit.
     */
    override fun onBackPressed() {
        if (addProblemListViewModel.toEdit) {
            if (checkDataIsEditted()) {
                backPressAlertDialogBuilder.show()
            }else{
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        } else {
            if (checkDataIsAvailable()) {
                backPressAlertDialogBuilder.show()
            } else {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: blank name, name without letters (add
     * only), notes without letters (outside health passport). Only then is the condition object
     * built. Returns null on any failure after showing a toast.
     */
    private fun validateData(): PatientMedicalCondition? {
        val medicalConditionNameStr: String = binding.addProblemListNameET.text.toString()
        val notesStr: String = binding.addProblemListNotesET.text.toString()
        if (medicalConditionNameStr.isBlank()) {
            UIUtil.showToast(
                this,
                R.string.error_empty_problem_List_name,
                Toast.LENGTH_LONG
            )
        } else if (!ModelUtil.hasAlpha(medicalConditionNameStr) && !addProblemListViewModel.toEdit) {
            UIUtil.showToast(
                this,
                R.string.error_invalid_problem_list_name,
                Toast.LENGTH_LONG
            )
        } else if (!ModelUtil.hasAlpha(notesStr) && !addProblemListViewModel.isHealthPassport) {
            UIUtil.showToast(
                this,
                R.string.error_invalid_notes,
                Toast.LENGTH_LONG
            )
        } else {
            // When editing, the view model's object is filled in place rather than copied.
            val patientMedicalConditionObj = if (addProblemListViewModel.toEdit) {
                addProblemListViewModel.problemListToBeEditted
            } else {
                PatientMedicalCondition()
            }
            if (!addProblemListViewModel.toEdit) {
                // The match trims both sides and ignores case. For example, a typed " asthma "
                // matches a stored "Asthma", and the first match wins.
                for (medicalConditionObj in addProblemListViewModel.medicalConditionList) {
                    if (medicalConditionObj.medicalConditionName?.trim()
                            .equals(medicalConditionNameStr.trim(), ignoreCase = true)
                    ) {
                        patientMedicalConditionObj.medicalCondition = medicalConditionObj
                        break
                    }
                }
                // With no match, a new MedicalCondition carries the name exactly as typed,
                // untrimmed.
                if (patientMedicalConditionObj.medicalCondition == null) {
                    patientMedicalConditionObj.medicalCondition =
                        MedicalCondition(medicalConditionName = medicalConditionNameStr)
                }
            }
            patientMedicalConditionObj.status = binding.addProblemListTypeET.text.toString().trim()
            // The date text is parsed with the same display format used to write it, both in
            // getCommonData and in the picker callback.
            patientMedicalConditionObj.dateOfOnset = DateTime.parse(
                binding.addProblemListDateET.text.toString(), ModelUtil.charmDisplayDateFormat()
            )
            patientMedicalConditionObj.notes = notesStr
            patientMedicalConditionObj.isHealthPassport = addProblemListViewModel.isHealthPassport
            return patientMedicalConditionObj
        }
        return null
    }

    /**
     * Returns true at the first field that differs from the add-mode defaults: non-blank name,
     * status other than the first item, date other than today, or non-blank notes outside health
     * passport. Returns false when the status list is empty.
     */
    private fun checkDataIsAvailable(): Boolean {
        if(!binding.addProblemListTypeET.items.isNullOrEmpty()){
            if (binding.addProblemListNameET.text.toString().isNotBlank()) {
                return true
            }else if (binding.addProblemListTypeET.text.toString() != binding.addProblemListTypeET.items[0]) {
                return true
            }else if (binding.addProblemListDateET.text.toString() != DateTime.now()
                    .toString(ModelUtil.charmDisplayDateFormat())){
                return true
            }else if (binding.addProblemListNotesET.text.toString().isNotBlank()){
                if(!addProblemListViewModel.isHealthPassport) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The name is not compared because it is locked when editing. A blank name field means the
     * form was never filled, which yields false. Status and notes are compared trimmed, with a
     * null stored value counting as an empty string.
     */
    private fun checkDataIsEditted(): Boolean {
        if (binding.addProblemListNameET.text.toString().isNotBlank()) {
            val medConditionData = addProblemListViewModel.problemListToBeEditted
            if (binding.addProblemListTypeET.text.toString().trim() != (medConditionData.status?.trim()
                    ?: "")
            ) {
                return true
            }else if(binding.addProblemListDateET.text.toString() != medConditionData.dateOfOnset?.toString(ModelUtil.charmDisplayDateFormat())){
                return true
            }else if (binding.addProblemListNotesET.text.toString().trim() != (medConditionData.notes?.trim()
                    ?: "")
            ){
                if(!addProblemListViewModel.isHealthPassport){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens the picker at the date currently shown, or at today when the field is blank. The
     * selected date is written back in the display format.
     */
    private fun showDatePicker() {
        val dateStr: String = binding.addProblemListDateET.text.toString().trim()
        val localDate: LocalDate = if (dateStr.isNotBlank()) {
            LocalDate.parse(dateStr, ModelUtil.charmDisplayDateFormat())
        } else LocalDate.now()
        val datePickerDialog = DatePickerDialog(
            this, { datePickerView: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val selectedLocalDate = LocalDate(year, monthOfYear + 1, dayOfMonth)
                binding.addProblemListDateET.setText(
                    selectedLocalDate.toString(ModelUtil.charmDisplayDateFormat())
                )
            }, localDate.year, localDate.monthOfYear - 1, localDate.dayOfMonth
        )
        // Selectable dates run from January 1 of the year 150 years before the current year up to
        // the current moment.
        val minYear = LocalDate.now().year - 150
        var minDateCalendarObj: LocalDate = LocalDate(minYear, 1, 1)
        // The minimum is the start of that day in the default time zone, expressed in epoch
        // milliseconds.
        datePickerDialog.datePicker.minDate =
            minDateCalendarObj.toDateTimeAtStartOfDay().millis
        // The maximum is the current moment, so onset dates in the future cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
}
