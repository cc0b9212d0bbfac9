/*
 * Lets a user add a new medication record or edit an existing one. It also lets the user choose a
 * practice, fills the dropdowns from fetched common data and saves through AddMedicationViewModel.
 * onCreate reads intent extras to pick add or edit mode and health-passport mode, wires the
 * listeners, and calls getCommonData once a practice id is known. getCommonData fills every
 * dropdown and, when editing, prefills the form from the parsed record. The view model holds the
 * shared state: the practice id, the loaded common data, the record being edited and the selected
 * intake, intake-when, dosage unit and condition entries. Listeners set that state and
 * validateData reads it back into a PatMedPOJO.
 */
package com.ralvato.phr.mphr.ui.prescription.add_medication

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddMedicationBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.DrugDetails
import com.ralvato.phr.mphr.model.MedicationCommonData
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientPrescriptionHistory
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.Locale
import javax.inject.Inject

/**
 * this class is to add and edit the medication info
 */
class AddMedicationActivity : MDAddBaseActivity<AddMedicationViewModel>() {
    /**
     * Supplied by field injection; getViewModel builds the view model with it, so it must be set
     * before the view model is first requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated at the start of onCreate; every other method reaches the views through it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ActivityAddMedicationBinding

    /**
     * Created only in add mode, which is also the only mode whose getCommonData branch calls
     * setItemList on it; in edit mode it stays uninitialized.
     */
    lateinit var medicationNameAdapter: MDAutoCompleteTextViewAdapter

    /**
     * Order matters here: the mode flags go into the view model first, because the edit prefill,
     * the hidden health-passport fields and the practice choice below all branch on them, and
     * getCommonData starts only after a practice id has been set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMedicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForToolbar(binding.addMedicationToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addMedicationMainLayout)
        // A missing extra reads as false, which gives the full form with refills, intake-when and
        // comments.
        getAddViewModel().isHealthPassport =
            intent.getBooleanExtra(
                "isHealthPassportIntent", false
            )
        // This flag decides add versus edit in this activity, in getCommonData, in validateData
        // and in the save call.
        getAddViewModel().setToEdit(intent.getBooleanExtra("medicationToEditIntent", false))

        UIUtil.makeTextViewMandatory(binding.addMedicationNameLayout)
        UIUtil.makeTextViewMandatory(binding.addMedicationMedConditionLayout)
        UIUtil.makeTextViewMandatory(binding.addMedicationStartDateLayout)
        UIUtil.makeTextViewMandatory(binding.addMedicationEndDateLayout)
        if (getAddViewModel().getToEdit()) {
            // A missing extra becomes an empty string, and text that does not parse falls back to
            // an empty JsonObject, so formMedicationObj still gets an object to build the record
            // from.
            val dataStr: String = intent.getStringExtra("medicationEditDataIntent") ?: ""

            binding.addMedicationToolbarText.setText(R.string.medication_update_str)
            binding.addMedicationBtn.setText(R.string.update_str)

            // This object is the baseline that checkDataIsEditted compares against, and in edit
            // mode it is also the same object that validateData fills and returns for saving.
            getAddViewModel().medicationToBeEditted =
                MDParsingHelper.formMedicationObj(
                    ModelUtil.parseStringAsJsonObject(dataStr) ?: JsonObject(), ""
                )

            // Drug name and condition are locked while editing; validateData then skips the
            // name-format and condition checks and keeps the existing drugDetail list.
            binding.addMedicationNameET.inputType = InputType.TYPE_NULL
            binding.addMedicationNameET.isEnabled = false

            binding.addMedicationMedConditionET.inputType = InputType.TYPE_NULL
            binding.addMedicationMedConditionET.isEnabled = false

            binding.addMedicationMedConditionLayout.visibility = View.GONE
        } else {
            medicationNameAdapter = MDAutoCompleteTextViewAdapter(
                this, arrayListOf()
            )
            binding.addMedicationNameET.setAdapter(medicationNameAdapter)
        }
        // These three fields are hidden for health-passport entries, and both change checks ignore
        // them in that mode.
        if (getAddViewModel().isHealthPassport) {
            binding.addMedicationRefillsLayout.visibility = View.GONE
            binding.addMedicationIntakeWhenLayout.visibility = View.GONE
            binding.addMedicationCommentsLayout.visibility = View.GONE
        }
        // Edit and health-passport entries take the practice from the intent, so the picker stays
        // hidden and data loads at once behind the full-screen progress.
        if (getAddViewModel().getToEdit() || getAddViewModel().isHealthPassport) {
            getAddViewModel().setPracticeId(intent.getStringExtra("practiceId") ?: "")
            getCommonData()

            binding.addMedicationPracticeLayout.visibility = View.GONE
        } else {
            // Only practices enabled for the "rx" entry type are offered to the user.
            val filteredPracticeList: List<PracticeList> =
                ModelUtil.getPHREntryEnabledPractices(getAuthManager(), "rx")

            // With exactly one practice it is chosen silently; with zero or several, the picker is
            // shown and nothing is fetched until a practice is tapped.
            if (filteredPracticeList.size == 1) {
                getAddViewModel().setPracticeId(filteredPracticeList.firstOrNull()?.practiceId ?: "")

                getCommonData()

                binding.addMedicationPracticeLayout.visibility = View.GONE
            } else {
                // The full-screen progress is hidden so the picker can be used; the form itself
                // stays hidden until a practice's data loads.
                binding.addMedicationProgress.root.visibility = View.GONE
                binding.addMedicationPracticeLayout.visibility = View.VISIBLE
                binding.addMedicationPracticeET.setItems(filteredPracticeList.map { it.practiceName ?: "" }
                    .toMutableList(), this)

                // pos indexes filteredPracticeList because the picker items were mapped from it in
                // the same order. Passing true keeps the screen visible and shows the modal
                // progress dialog instead.
                binding.addMedicationPracticeET.setOnItemClickListener { pos, _ ->
                    getAddViewModel().setPracticeId(filteredPracticeList[pos].practiceId ?: "")

                    getCommonData(true)
                }
            }
        }
        // Each dropdown listener below relies on its items having been built in getCommonData from
        // the matching medicationCommonData list, in the same order, so pos selects the same entry
        // in both; if only the displayed names were sorted or filtered, the wrong key would be
        // saved.
        binding.addMedicationIntakeET.setOnItemClickListener { pos, _ ->
            getAddViewModel().selectedIntake =
                getAddViewModel().medicationCommonData.intakeList[pos]
        }
        binding.addMedicationMedConditionET.setOnItemClickListener { pos, _ ->
            getAddViewModel().selectedMedConditionRoute =
                getAddViewModel().medicationCommonData.medNameList[pos]
        }
        binding.addMedicationIntakeWhenET.setOnItemClickListener { pos, _ ->
            getAddViewModel().selectedIntakeWhen =
                getAddViewModel().medicationCommonData.intakeWhenList[pos]
        }
        binding.addMedicationDosageUnitET.setOnItemClickListener { pos, _ ->
            getAddViewModel().selectedDosageUnit =
                getAddViewModel().medicationCommonData.rxUnitAndName[pos]
        }
        // TYPE_NULL keeps the soft keyboard from opening, so dates change only through the picker,
        // which writes them in the display format that validateData parses.
        binding.addMedicationStartDateET.inputType = InputType.TYPE_NULL
        binding.addMedicationEndDateET.inputType = InputType.TYPE_NULL

        binding.addMedicationBackBtn.setOnClickListener {
            onBackPressed()
        }
        // Both click and focus open the picker: on a focusable field the tap that first gives it
        // focus may not deliver a click, and later taps while it already has focus do.
        binding.addMedicationStartDateET.setOnClickListener {
            showDatePicker(binding.addMedicationStartDateET)
        }
        binding.addMedicationStartDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker(binding.addMedicationStartDateET)
            }
        }
        binding.addMedicationEndDateET.setOnClickListener {
            showDatePicker(binding.addMedicationEndDateET)
        }
        binding.addMedicationEndDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker(binding.addMedicationEndDateET)
            }
        }
        // Retries the load with the full-screen progress, which also hides the error page again.
        binding.addMedicationErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getCommonData()
        }
        // validateData shows its own error and returns null when a check fails, so nothing is sent
        // in that case.
        binding.addMedicationBtn.setOnClickListener {
            validateData()?.let {
                getProgressDialog().show()

                // Add and edit both yield an observable result that is either a Boolean on success
                // or an APIResponseError.
                val resultData = if (!getAddViewModel().getToEdit()) {
                    getAddViewModel().addMedication(it)
                } else {
                    getAddViewModel().editMedication(it)
                }
                // A new observer is attached on every tap. Null values are ignored, so the
                // progress dialog stays up until a real result arrives.
                resultData.observe(this) { result ->
                    if (result != null) {
                        getProgressDialog().dismiss()

                        // On success the view model is flagged, RESULT_OK goes back to the caller,
                        // and the screen leaves through the superclass back handling with a slide
                        // animation.
                        if (result is Boolean) {
                            getAddViewModel().setDataAdded(true)
                            setResult(Activity.RESULT_OK)
                            super.onBackPressed()
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (result is APIResponseError) {
                            // API code 5073 with a message shows the server's own message; every
                            // other error shows the generic add or edit failure string for the
                            // current mode.
                            if (result?.charmApiCode?.toInt() == 5073 && result?.errorMsg != null) {
                                UIUtil.showToast(
                                    this,
                                    result?.errorMsg ?: getString(R.string.error_add_medication_req_failed),
                                    Toast.LENGTH_LONG
                                )
                            } else {
                                if (!getAddViewModel().getToEdit()) {
                                    UIUtil.showToast(
                                        this, R.string.error_add_medication_req_failed, Toast.LENGTH_LONG
                                    )
                                } else {
                                    UIUtil.showToast(
                                        this, R.string.error_edit_medication_req_failed, Toast.LENGTH_LONG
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
     * Loads the dropdown data for the selected practice and builds the form from it. With
     * isProgress true, a modal dialog sits over the visible screen; this is used when the practice
     * picker changes. With false, the form is replaced by the full-screen progress and any error
     * page is hidden. Null emissions are skipped, a MedicationCommonData fills the form, and an
     * APIResponseError shows the error page.
     */
    private fun getCommonData(isProgress: Boolean = false) {
        if (isProgress) {
            getProgressDialog().show()
        } else {
            binding.addMedicationProgress.root.visibility = View.VISIBLE
            binding.addMedicationMainLayout.visibility = View.GONE
            binding.addMedicationErrorPage.root.visibility = View.GONE
        }

        getAddViewModel().fetchMedicationCommonData().observe(this) {
            if (it != null) {
                // Only one of the two progress indicators was shown, so each one is cleared on its
                // own.
                if (getProgressDialog().isShowing) {
                    getProgressDialog().dismiss()
                }
                binding.addMedicationProgress.root.visibility = View.GONE
                if (it is MedicationCommonData) {
                    getAddViewModel().medicationCommonData = it

                    binding.addMedicationMainLayout.visibility = View.VISIBLE
                    // Both dates default to today in display format; checkDataIsAvailable treats
                    // exactly this text as unchanged, and edit mode overwrites it below.
                    binding.addMedicationStartDateET.setText(
                        DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                    )
                    binding.addMedicationEndDateET.setText(
                        DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                    )
                    // Intake unit, route and member name lists are plain strings, so their values
                    // are saved as the typed text; the other dropdowns map entries that have a key
                    // and a name, and they resolve keys through the listeners.
                    binding.addMedicationIntakeUnitET.setItems(
                        it.rxStrengthUnitList, this
                    )
                    binding.addMedicationIntakeUnitET.setAnchorView(
                        binding.addMedicationIntakeUnitLayout
                    )

                    binding.addMedicationDosageUnitET.setItems(
                        it.rxUnitAndName.map { it.name }.toMutableList(), this
                    )
                    binding.addMedicationDosageUnitET.setAnchorView(
                        binding.addMedicationDosageUnitLayout
                    )

                    binding.addMedicationIntakeET.setItems(
                        it.intakeList.map { it.name }.toMutableList(), this
                    )
                    binding.addMedicationIntakeET.setAnchorView(binding.addMedicationIntakeLayout)
                    binding.addMedicationIntakeWhenET.setItems(
                        it.intakeWhenList.map { it.name }.toMutableList(), this
                    )
                    binding.addMedicationIntakeWhenET.setAnchorView(
                        binding.addMedicationIntakeWhenLayout
                    )

                    binding.addMedicationIntakeRouteET.setItems(it.routeList, this)
                    binding.addMedicationIntakeRouteET.setAnchorView(
                        binding.addMedicationIntakeRouteLayout
                    )

                    binding.addMedicationMemberNameET.setItems(it.providerList, this)
                    binding.addMedicationMemberNameET.setAnchorView(
                        binding.addMedicationMemberNameLayout
                    )

                    // Prefill reads only the first patMedPHRExt entry, which is the same entry
                    // validateData writes.
                    if (getAddViewModel().getToEdit()) {
                        val patMedObj = getAddViewModel().medicationToBeEditted.patMedPHRExt.firstOrNull()

                        // With no patMedPHRExt entry nothing is prefilled, and the fields keep
                        // today's dates and their empty text.
                        if (patMedObj != null) {
                            // fall back to the first entry when the saved value is not in the list
                            it.rxUnitAndName.find { it.key == patMedObj.dosageUnitId }?.let {
                                // The dosage unit matches on exact key, and the fallback takes
                                // index 0 of both the displayed items and rxUnitAndName, which
                                // share one order.
                                binding.addMedicationDosageUnitET.setText(it.name)
                                getAddViewModel().selectedDosageUnit = it
                            } ?: run {
                                binding.addMedicationDosageUnitET.setText(
                                    binding.addMedicationDosageUnitET.items[0]
                                )
                                getAddViewModel().selectedDosageUnit =
                                    getAddViewModel().medicationCommonData.rxUnitAndName[0]
                            }

                            // Intake compares the key and the stored value lowercased in
                            // Locale.ENGLISH, so "ABC" and "abc" match whatever the device locale;
                            // with no match it falls back to the first entry.
                            it.intakeList.find {
                                it.key.lowercase(Locale.ENGLISH) == patMedObj.intake?.lowercase(Locale.ENGLISH)
                            }?.let {
                                binding.addMedicationIntakeET.setText(it.name)
                                getAddViewModel().selectedIntake = it
                            } ?: run {
                                binding.addMedicationIntakeET.setText(
                                    binding.addMedicationIntakeET.items[0]
                                )
                                getAddViewModel().selectedIntake =
                                    getAddViewModel().medicationCommonData.intakeList[0]
                            }

                            // equals with ignoreCase set to true gives the same case-insensitive
                            // match for intake-when, with the same fallback to the first entry.
                            it.intakeWhenList.find { it.key.equals(patMedObj.intakeWhen, true) }
                                ?.let {
                                    binding.addMedicationIntakeWhenET.setText(it.name)
                                    getAddViewModel().selectedIntakeWhen = it
                                } ?: run {
                                binding.addMedicationIntakeWhenET.setText(
                                    binding.addMedicationIntakeWhenET.items[0]
                                )
                                getAddViewModel().selectedIntakeWhen =
                                    getAddViewModel().medicationCommonData.intakeWhenList[0]
                            }

                            // The condition has no fallback: an unknown id leaves the field empty
                            // and stores a new DataWithId, whose key validateData then saves as
                            // medicalConditionId.
                            val selectedMedCondition =
                                it.medNameList.find { it.key == patMedObj.medicalConditionId }

                            binding.addMedicationMedConditionET.setText(selectedMedCondition?.name)
                            getAddViewModel().selectedMedConditionRoute =
                                selectedMedCondition ?: DataWithId()

                            // Stored dates replace today's defaults; a missing date shows blank,
                            // which validateData saves back as null.
                            binding.addMedicationStartDateET.setText(
                                patMedObj.fromDate?.toString(
                                    ModelUtil.charmDisplayDateFormat()
                                ) ?: ""
                            )
                            binding.addMedicationEndDateET.setText(
                                patMedObj.toDate?.toString(
                                    ModelUtil.charmDisplayDateFormat()
                                ) ?: ""
                            )
                            // The count goes through Float to Int, so stored text "2.0" shows as
                            // "2" and "2.5" also shows as "2"; text that is not numeric would
                            // throw here.
                            binding.addMedicationNoOfIntakeET.setText(
                                patMedObj.noOfIntakes?.let { it.toFloat().toInt().toString() } ?: ""
                            )
                            binding.addMedicationIntakeUnitET.setText(patMedObj.intakeUnit ?: "")
                            binding.addMedicationDosageET.setText(patMedObj.dosage ?: "")
                            binding.addMedicationIntakeRouteET.setText(patMedObj.intakeRoute ?: "")
                            binding.addMedicationMemberNameET.setText(
                                UIUtil.formMemberName(getAddViewModel().medicationToBeEditted.member)
                            )
                            binding.addMedicationRefillsET.setText(patMedObj.refills ?: "")
                            binding.addMedicationCommentsET.setText(patMedObj.comments ?: "")

                            // The name comes from the first drugDetail entry; the field is
                            // disabled in this mode, so it is only displayed.
                            val drugDetail = getAddViewModel().medicationToBeEditted.drugDetail.firstOrNull()
                            binding.addMedicationNameET.setText(
                                drugDetail?.genericDrugName
                            )
                        }
                    } else {
                        // Add mode fills the name suggestions from searchString and gives the
                        // condition field its list; in edit mode that field stays hidden and has
                        // no list.
                        medicationNameAdapter.setItemList(it.searchString)

                        binding.addMedicationMedConditionET.setItems(
                            it.medNameList.map { it.name }.toMutableList(), this
                        )
                        binding.addMedicationMedConditionET.setAnchorView(
                            binding.addMedicationMedConditionLayout
                        )
                    }
                } else if (it is APIResponseError) {
                    binding.addMedicationErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Checks the form and builds the record to save, returning null after showing an error. The
     * checks run in this order: name blank, name format (add only), date order, condition (add
     * only), then comments. In edit mode it writes into medicationToBeEditted itself, so the
     * baseline that checkDataIsEditted reads changes as well.
     */
    private fun validateData(): PatMedPOJO? {
        val drugName = binding.addMedicationNameET.text.toString()
        val comments = binding.addMedicationCommentsET.text.toString()

        if (isTextInputLayoutBlank(
                binding.addMedicationNameLayout,
                binding.addMedicationScrollView,
                R.string.error_empty_drug_name
            )
        ) {
            return null
        }

        // The same helper, called with the extra true flag and the invalid-name message, runs only
        // when adding, because the name field is locked when editing.
        if (!getAddViewModel().getToEdit()) {
            if (isTextInputLayoutBlank(
                    binding.addMedicationNameLayout,
                    binding.addMedicationScrollView,
                    R.string.error_invalid_drug_name,
                    true
                )
            ) {
                return null
            }
        }
        // Parses with the same format used to write the field. A blank field, as on a stored
        // medication without that date, stays null.
        val startDate = binding.addMedicationStartDateET.text.toString().takeIf { it.isNotBlank() }?.let {
            DateTime.parse(it, ModelUtil.charmDisplayDateFormat())
        }
        val endDate = binding.addMedicationEndDateET.text.toString().takeIf { it.isNotBlank() }?.let {
            DateTime.parse(it, ModelUtil.charmDisplayDateFormat())
        }

        // Only a strictly earlier end date is rejected: start and end on the same day pass, an end
        // one day before the start shows error_invalid_period, and a blank date skips this check.
        if (startDate != null && endDate != null && endDate.isBefore(startDate)) {
            UIUtil.showToast(this, R.string.error_invalid_period, Toast.LENGTH_LONG)

            return null
        }


        // Editing reuses the loaded record, so fields this form does not touch go back as they
        // were loaded; adding starts from a new PatMedPOJO.
        val patMedObj: PatMedPOJO = if (getAddViewModel().getToEdit()) {
            getAddViewModel().medicationToBeEditted
        } else {
            PatMedPOJO()
        }

        if (!getAddViewModel().getToEdit()) {
            if (isTextInputLayoutBlank(
                    binding.addMedicationMedConditionLayout,
                    binding.addMedicationScrollView,
                    R.string.error_empty_med_condition
                )
            ) {
                return null
            }

            // Adding sends a single DrugDetails that holds just the typed name; editing keeps the
            // existing drugDetail list.
            patMedObj?.drugDetail = arrayListOf(DrugDetails().apply {
                genericDrugName = drugName
            })
        }
        // Comments are checked only when present and only outside health passport, where the field
        // is hidden.
        if (comments.isNotBlank() && !getAddViewModel().isHealthPassport) {
            if (isTextInputLayoutBlank(
                    binding.addMedicationCommentsLayout,
                    binding.addMedicationScrollView,
                    R.string.error_invalid_comments,
                    true
                )
            ) {
                return null
            }
        }
        // Makes sure an entry exists at index 0, which every line below writes.
        if (patMedObj?.patMedPHRExt.isNullOrEmpty()) {
            patMedObj?.patMedPHRExt = arrayListOf(PatientPrescriptionHistory())
        }
        patMedObj?.patMedPHRExt?.get(0)?.fromDate = startDate
        patMedObj?.patMedPHRExt?.get(0)?.toDate = endDate
        patMedObj?.patMedPHRExt?.get(0)?.comments = comments
        // Dropdown keys come from the view-model selections set by the listeners or by the edit
        // prefill; in add mode, an untouched dropdown sends whatever default that selection holds.
        patMedObj?.patMedPHRExt?.get(0)?.intake = getAddViewModel().selectedIntake.key
        // Route, count, intake unit, dosage and refills are stored as the raw field text.
        patMedObj?.patMedPHRExt?.get(0)?.intakeRoute = binding.addMedicationIntakeRouteET.text.toString()
        patMedObj?.patMedPHRExt?.get(0)?.medicalConditionId = getAddViewModel().selectedMedConditionRoute?.key
        patMedObj?.patMedPHRExt?.get(0)?.intakeWhen = getAddViewModel().selectedIntakeWhen.key
        patMedObj?.patMedPHRExt?.get(0)?.dosageUnitId = getAddViewModel().selectedDosageUnit.key
        patMedObj?.patMedPHRExt?.get(0)?.dosageUnit = getAddViewModel().selectedDosageUnit.name
        patMedObj?.patMedPHRExt?.get(0)?.noOfIntakes = binding.addMedicationNoOfIntakeET.text.toString()
        patMedObj?.patMedPHRExt?.get(0)?.intakeUnit = binding.addMedicationIntakeUnitET.text.toString()
        patMedObj?.patMedPHRExt?.get(0)?.dosage = binding.addMedicationDosageET.text.toString()
        patMedObj?.patMedPHRExt?.get(0)?.refills = binding.addMedicationRefillsET.text.toString()
        // A new Member that has only fullName replaces any member object that was loaded.
        patMedObj?.member =
            Member(fullName = binding.addMedicationMemberNameET.text.toString())

        patMedObj?.practiceId = getAddViewModel().getPracticeId()

        patMedObj?.isHealthPassport = getAddViewModel().isHealthPassport

        return patMedObj
    }

    /**
     * Base-class hook that reports whether the form differs from its freshly loaded state. It
     * returns false while common data has not loaded, meaning there are no intake unit items yet.
     * It then returns true on the first changed field it finds: a non-blank text field, a dropdown
     * whose text differs from its first item, or a date that differs from today's display string.
     * Intake-when, refills and comments count only outside health passport.
     */
    override fun checkDataIsAvailable(): Boolean {
        if (binding.addMedicationIntakeUnitET.items == null) {
            return false
        }

        if (binding.addMedicationIntakeUnitET.items.isNullOrEmpty()) {
            return false
        }

        if (binding.addMedicationNameET.text.toString().isNotBlank()) {
            return true
        }

        if (binding.addMedicationNoOfIntakeET.text.toString().isNotBlank()) {
            return true
        }

        if (binding.addMedicationIntakeUnitET.text.toString() != binding.addMedicationIntakeUnitET.items[0]) {
            return true
        }

        if (binding.addMedicationDosageET.text.toString().isNotBlank()) {
            return true
        }

        if (binding.addMedicationDosageUnitET.text.toString() != binding.addMedicationDosageUnitET.items[0]) {
            return true
        }

        if (binding.addMedicationIntakeET.text.toString() != binding.addMedicationIntakeET.items[0]) {
            return true
        }

        if (binding.addMedicationIntakeWhenET.text.toString() != binding.addMedicationIntakeWhenET.items[0]) {
            if (!getAddViewModel().isHealthPassport) {
                return true
            }
        }

        if (binding.addMedicationIntakeRouteET.text.toString() != binding.addMedicationIntakeRouteET.items[0]) {
            return true
        }

        // A date equal to today's display string counts as unchanged, even when the user picked it
        // explicitly in the dialog.
        if (binding.addMedicationStartDateET.text.toString() != DateTime.now().toString(
                ModelUtil.charmDisplayDateFormat()
            )
        ) {
            return true
        }

        if (binding.addMedicationEndDateET.text.toString() != DateTime.now().toString(
                ModelUtil.charmDisplayDateFormat()
            )
        ) {
            return true
        }

        if (binding.addMedicationMedConditionET.text.toString().isNotBlank()) {
            return true
        }

        if (binding.addMedicationMemberNameET.text.toString().isNotBlank()) {
            return true
        }

        if (binding.addMedicationRefillsET.text.toString().isNotBlank()) {
            if (!getAddViewModel().isHealthPassport) {
                return true
            }
        }

        if (binding.addMedicationCommentsET.text.toString().isNotBlank()) {
            if (!getAddViewModel().isHealthPassport) {
                return true
            }
        }

        return false
    }

    /**
     * Base-class hook that compares each field with the first patMedPHRExt entry of
     * medicationToBeEditted. It returns true at the first difference and logs the view and stored
     * values under the tag MDAddMedication. It returns false when the name field is blank or when
     * the record has no such entry. Most comparisons trim the view text and treat a null stored
     * value as empty, and intake-when, refills and comments are skipped in health passport.
     */
    override fun checkDataIsEditted(): Boolean {
        if (binding.addMedicationNameET.text.toString().isNotBlank()) {
            getAddViewModel().medicationToBeEditted.patMedPHRExt.firstOrNull()?.let {
                if (binding.addMedicationNoOfIntakeET.text.toString()
                        .trim() != (it.noOfIntakes ?: "")
                ) {
                    Log.d(
                        "MDAddMedication",
                        "noOfIntake ;view -> ${binding.addMedicationNoOfIntakeET.text.toString().trim()}" +
                                " ; " + "local -> ${it.noOfIntakes}"
                    )
                    return true
                }

                if (binding.addMedicationIntakeUnitET.text.toString()
                        .trim() != (it.intakeUnit ?: "")
                ) {
                    Log.d(
                        "MDAddMedication",
                        "intakeUnit ;view -> ${binding.addMedicationIntakeUnitET.text.toString().trim()}" +
                                " ; " + "local -> ${it.intakeUnit}"
                    )

                    return true
                }

                if (binding.addMedicationDosageET.text.toString().trim() != (it.dosage ?: "")) {
                    Log.d(
                        "MDAddMedication",
                        "dosage ;view -> ${binding.addMedicationDosageET.text.toString().trim()} ;" +
                                " local -> ${it.dosage}"
                    )

                    return true
                }

                if (binding.addMedicationDosageUnitET.text.toString()
                        .trim() != (it.dosageUnit ?: "")
                ) {
                    Log.d(
                        "MDAddMedication",
                        "dosage unit ;view -> ${binding.addMedicationDosageUnitET.text.toString().trim()}" +
                                " ; local -> ${it.dosageUnit}"
                    )

                    return true
                }

                // Intake compares both sides lowercased in Locale.ENGLISH and trimmed.
                if (binding.addMedicationIntakeET.text.toString().lowercase(Locale.ENGLISH)
                        .trim() != (it.intake?.lowercase(Locale.ENGLISH)?.trim() ?: "")
                ) {
                    Log.d(
                        "MDAddMedication",
                        "intake ;view -> ${binding.addMedicationIntakeET.text.toString().trim()}" +
                                " ; local -> ${it.intake}"
                    )

                    return true
                }

                // Intake-when compares the selected key, not the displayed name, with the stored
                // value.
                if (getAddViewModel().selectedIntakeWhen.key.lowercase(Locale.ENGLISH)
                        .trim() != (it.intakeWhen?.lowercase(Locale.ENGLISH) ?: "")
                ) {
                    if (!getAddViewModel().isHealthPassport) {
                        Log.d(
                            "MDAddMedication",
                            "intakeWhen ;view -> ${binding.addMedicationIntakeWhenET.text.toString().trim()}" +
                                    " ; local -> ${it.intakeWhen}"
                        )

                        return true
                    }
                }

                if (binding.addMedicationIntakeRouteET.text.toString()
                        .trim() != (it.intakeRoute?.trim() ?: "")
                ) {
                    Log.d(
                        "MDAddMedication",
                        "intakeRoute ;view -> ${binding.addMedicationIntakeRouteET.text.toString().trim()}" +
                                " ; local -> ${it.intakeRoute}"
                    )

                    return true
                }

                // Dates compare the untrimmed field text with the stored date in the same display
                // format; a null stored date compares as null against the text.
                if (binding.addMedicationStartDateET.text.toString() != it.fromDate?.toString(
                        ModelUtil.charmDisplayDateFormat()
                    )
                ) {
                    Log.d(
                        "MDAddMedication",
                        "start date ;view -> ${
                            binding.addMedicationStartDateET.text.toString().trim()
                        } ;" +
                                " local -> ${
                                    it.fromDate?.toString(ModelUtil.charmDisplayDateFormat())
                                }"
                    )

                    return true
                }

                if (binding.addMedicationEndDateET.text.toString() != it.toDate?.toString(
                        ModelUtil.charmDisplayDateFormat()
                    )
                ) {
                    Log.d(
                        "MDAddMedication",
                        "end date ;view -> ${binding.addMedicationEndDateET.text.toString().trim()} ;" +
                                " local -> ${
                                    it.toDate?.toString(ModelUtil.charmDisplayDateFormat())
                                }"
                    )

                    return true
                }

                if (binding.addMedicationMedConditionET.text.toString()
                        .trim() != (it.medicalConditionName ?: "")
                ) {
                    Log.d(
                        "MDAddMedication",
                        "medical condition ;view -> ${
                            binding.addMedicationMedConditionET.text.toString().trim()
                        } ;" +
                                " local -> ${it.medicalConditionName}"
                    )

                    return true
                }

                // The member name is compared with the same formMemberName text that the prefill
                // wrote.
                if (binding.addMedicationMemberNameET.text.toString() != UIUtil.formMemberName(
                        getAddViewModel().medicationToBeEditted.member
                    )
                ) {
                    Log.d(
                        "MDAddMedication",
                        "member name ;view -> ${
                            binding.addMedicationMemberNameET.text.toString().trim()
                        } ;" +
                                " local -> ${
                                    UIUtil.formMemberName(
                                        getAddViewModel().medicationToBeEditted.member
                                    )
                                }"
                    )

                    return true
                }

                if (binding.addMedicationRefillsET.text.toString().trim() != (it.refills ?: "")) {
                    if (!getAddViewModel().isHealthPassport) {
                        Log.d(
                            "MDAddMedication",
                            "refills ;view -> ${binding.addMedicationRefillsET.text.toString().trim()} ;" +
                                    " local -> ${it.refills}"
                        )

                        return true
                    }
                }

                if (binding.addMedicationCommentsET.text.toString()
                        .trim() != (it.comments?.trim() ?: "")
                ) {
                    if (!getAddViewModel().isHealthPassport) {
                        Log.d(
                            "MDAddMedication",
                            "comments ;view -> ${
                                binding.addMedicationCommentsET.text.toString().trim()
                            } ;" +
                                    " local -> ${it.comments}"
                        )

                        return true
                    }
                }

                return false
            }
        }

        return false
    }

    /**
     * Opens a date picker at the field's current date, or at today if the field is blank, and
     * writes the chosen day back in display format. The field text must be in
     * charmDisplayDateFormat, as written by getCommonData and by this picker, or the parse fails.
     */
    private fun showDatePicker(dateET: MDTextInputEdittext) {
        val date = dateET.text.toString().trim()
        val dateObj = if (date.isNotBlank()) {
            LocalDate.parse(date, ModelUtil.charmDisplayDateFormat())
        } else {
            LocalDate.now()
        }
        // The platform picker counts months from zero and Joda counts them from one: picking March
        // gives monthOfYear 2, which is saved as month 3, and a stored March date opens the picker
        // at 3 - 1 = 2.
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                dateET.setText(
                    LocalDate(
                        year, monthOfYear + 1, dayOfMonth
                    ).toString(ModelUtil.charmDisplayDateFormat())
                )
            }, dateObj.year, dateObj.monthOfYear - 1, dateObj.dayOfMonth
        )
        // Selection runs from January 1 of the year 150 years before the current one to January 1
        // of the year 150 years after, each at the start of that day in the default time zone.
        datePickerDialog.datePicker.minDate =
            LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay().millis
        datePickerDialog.datePicker.maxDate =
            LocalDate(LocalDate.now().year + 150, 1, 1).toDateTimeAtStartOfDay().millis
        datePickerDialog.show()
    }

    /**
     * Creates or reuses the AddMedicationViewModel scoped to this activity, using the injected
     * factory.
     */
    override fun getViewModel() =
        ViewModelProvider(this, viewModelFactory)[AddMedicationViewModel::class.java]
}
