/*
 * Runs one screen that adds a new supplement entry or edits an existing one, chosen by an intent
 * flag read in onCreate. onCreate resolves the practice and then calls getCommonData. That call
 * loads unit, intake, manufacturer and name lists, fills the dropdowns and, in edit mode,
 * pre-fills the form from the supplement passed in. The submit button runs validateData, which
 * builds or updates a PatientSupplements object, and sends it through the view model's add or edit
 * LiveData. addViewModel holds the shared state (mode, practiceId, loaded common data and the
 * selected intake, intake-when and dosage unit), so practiceId must be set before getCommonData
 * runs. checkDataIsAvailable and checkDataIsEditted are base-class overrides that report whether
 * the form differs from its loaded state.
 */
package com.ralvato.phr.mphr.ui.prescription.add_supplement

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddSupplementBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.DosageUnit
import com.ralvato.phr.mphr.model.Manufacturer
import com.ralvato.phr.mphr.model.PatientSupplementHistory
import com.ralvato.phr.mphr.model.PatientSupplementMap
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.SupplementCommonData
import com.ralvato.phr.mphr.model.SupplementList
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * The generic argument ties the base activity's addViewModel to the instance that getViewModel
 * returns.
 */
class AddSupplementActivity : MDAddBaseActivity<AddSupplementViewModel>() {
    /**
     * Injected factory used only by getViewModel, so it must be populated before the base class
     * asks for the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityAddSupplementBinding
    /**
     * Assigned only in add mode, and read only in add-mode branches; touching it while editing
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var supplementNameAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Created in both modes because getCommonData always pushes the manufacturer list into it.
     */
    lateinit var manufacturerAdapter: MDAutoCompleteTextViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSupplementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForToolbar(binding.addSupplementToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addSupplementRootLayout)

        // Read first because the toolbar text, the field locking, the practice lookup and the
        // submit path all branch on this flag.
        addViewModel.toEdit = intent.getBooleanExtra("supplementToEditIntent", false)

        UIUtil.makeTextViewMandatory(binding.addSupplementNameLayout)
        UIUtil.makeTextViewMandatory(binding.addSupplementManufacturerLayout)
        UIUtil.makeTextViewMandatory(binding.addSupplementStartDateLayout)
        UIUtil.makeTextViewMandatory(binding.addSupplementEndDateLayout)

        if (addViewModel.toEdit) {
            val supDataAsStr = intent.getStringExtra("supplementEditDataIntent") ?: ""
            binding.addSupplementToolbarText.setText(R.string.supplement_update_str)
            binding.addSupplementBtn.setText(R.string.update_str)
            // A missing or unparsable extra falls back to an empty JsonObject before
            // formSupplementObj builds the object that validateData later mutates.
            addViewModel.supplementToBeEditted = MDParsingHelper.formSupplementObj(ModelUtil.parseStringAsJsonObject(supDataAsStr) ?: JsonObject(), "")
            // Name and manufacturer are locked in edit mode: TYPE_NULL keeps the keyboard away and
            // disabling blocks taps, so the pre-filled values stay as they are.
            binding.addSupplementNameET.apply {
                setInputType(InputType.TYPE_NULL)
                isEnabled = false
            }
            binding.addSupplementManufacturerET.apply {
                setInputType(InputType.TYPE_NULL)
                isEnabled = false
            }
        } else {
            supplementNameAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
            binding.addSupplementNameET.setAdapter(supplementNameAdapter)
        }

        manufacturerAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
        binding.addSupplementManufacturerET.setAdapter(manufacturerAdapter)
        binding.addSupplementManufacturerET.setDropDownAnchor(R.id.addSupplementManufacturerLayout)

        /** Practice Get */
        if (!addViewModel.toEdit) {
            // With exactly one practice it is chosen automatically and loading uses the full-page
            // progress. With zero or several, the picker is shown, the spinner is hidden, and
            // loading waits for a choice.
            val practices = ModelUtil.getPHREntryEnabledPractices(authManager, "sx")
            if (practices.size == 1) {
                addViewModel.practiceId = practices.firstOrNull()?.practiceId ?: ""
                getCommonData()
                binding.addSupplementPracticeLayout.visibility = View.GONE
            } else {
                binding.addSupplementProgress.root.visibility = View.GONE
                binding.addSupplementPracticeLayout.visibility = View.VISIBLE
                binding.addSupplementPracticeET.setItems(practices.map { it.practiceName ?: "" }, this)
                binding.addSupplementPracticeET.setOnItemClickListener { position, _ ->
                    addViewModel.practiceId = practices[position].practiceId ?: ""
                    // Passing true keeps the form visible and uses the modal progress dialog,
                    // since the user is already looking at the picker.
                    getCommonData(true)
                }
            }
        }else{
            // Edit mode takes the practice from the intent, or an empty string when absent, and
            // never shows the picker.
            addViewModel.practiceId = intent.getStringExtra("practiceId") ?: ""
            getCommonData()
            binding.addSupplementPracticeLayout.visibility = View.GONE
        }


        // The position indexes intakeList directly, which works because getCommonData filled this
        // dropdown from the same list in the same order.
        binding.addSupplementIntakeET.setOnItemClickListener { position, id ->
            addViewModel.selectedIntake = addViewModel.supplementCommonData.intakeList[position]
        }

        binding.addSupplementIntakeWhenET.setOnItemClickListener { position, id ->
            addViewModel.selectedIntakeWhen = addViewModel.supplementCommonData.intakeWhenList[position]
        }

        // Same index alignment as above: the dropdown items are sxUnitAndName mapped to names.
        binding.addSupplementDosageUnitET.setOnItemClickListener { position, id ->
            addViewModel.selectedDosageUnit = addViewModel.supplementCommonData.sxUnitAndName[position]
        }

        // Both date fields refuse typed input, so a value can only come from showDatePicker in the
        // display format that validateData parses.
        binding.addSupplementStartDateET.setInputType(InputType.TYPE_NULL)
        binding.addSupplementEndDateET.setInputType(InputType.TYPE_NULL)

        binding.addSupplementBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.addSupplementStartDateET.setOnClickListener {
            showDatePicker(binding.addSupplementStartDateET)
        }
        // Focus also opens the picker, so reaching the field by keyboard navigation works like a
        // tap.
        binding.addSupplementStartDateET.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                showDatePicker(binding.addSupplementStartDateET)
            }
        }

        binding.addSupplementEndDateET.setOnClickListener {
            showDatePicker(binding.addSupplementEndDateET)
        }
        binding.addSupplementEndDateET.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                showDatePicker(binding.addSupplementEndDateET)
            }
        }

        // Retry repeats the full-page load with the practice already stored in the view model.
        binding.addSupplementErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getCommonData()
        }

        /** add supplement to server */
        binding.addSupplementBtn.setOnClickListener {
            // A null result means a check failed and has already shown its message, so no request
            // is sent.
            val dataToBeSend = validateData()
            if (dataToBeSend != null) {
                progressDialog.show()
                (if (!addViewModel.toEdit) addViewModel.addSupplement(dataToBeSend) else addViewModel.editSupplement(dataToBeSend)).observe(this) { res ->
                    if (res != null) {
                        progressDialog.dismiss()
                        if (res is Boolean) {
                            addViewModel.dataAdded = true
                            setResult(Activity.RESULT_OK)
                            super.onBackPressed()
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (res is APIResponseError) {
                            if (!addViewModel.toEdit) {
                                UIUtil.showToast(this, R.string.error_add_supplement_req_failed, Toast.LENGTH_LONG)
                            } else {
                                UIUtil.showToast(this, R.string.error_edit_supplement_req_failed, Toast.LENGTH_LONG)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With showDialog false, the form and error page are hidden behind the full-page spinner. With
     * true, only the modal dialog appears. On success the lists are stored and bound to the
     * dropdowns, both dates reset to today, and edit mode then overwrites fields with stored
     * values. On an APIResponseError the error page appears.
     */
    private fun getCommonData(showDialog: Boolean = false) {
        if (showDialog) progressDialog.show() else {
            binding.addSupplementProgress.root.visibility = View.VISIBLE
            binding.addSupplementMainLayout.visibility = View.GONE
            binding.addSupplementErrorPage.root.visibility = View.GONE
        }
        addViewModel.fetchSupplementCommonData().observe(this) { res ->
            if (res != null) {
                // The check is needed because the full-page path never opened the dialog.
                if (progressDialog.isShowing) progressDialog.dismiss()

                binding.addSupplementProgress.root.visibility = View.GONE
                if (res is SupplementCommonData) {
                    addViewModel.supplementCommonData = res
                    binding.addSupplementMainLayout.visibility = View.VISIBLE
                    // Today's date in display format is the default that checkDataIsAvailable
                    // compares against to detect user changes.
                    binding.addSupplementStartDateET.setText(DateTime.now().toString(ModelUtil.charmDisplayDateFormat()))
                    binding.addSupplementEndDateET.setText(DateTime.now().toString(ModelUtil.charmDisplayDateFormat()))
                    binding.addSupplementIntakeUnitET.setItems(res.sxStrengthUnitList, this)
                    binding.addSupplementIntakeUnitET.setAnchorView(binding.addSupplementIntakeUnitLayout)
                    binding.addSupplementDosageUnitET.setItems(res.sxUnitAndName.map { it.name }, this)
                    binding.addSupplementDosageUnitET.setAnchorView(binding.addSupplementDosageUnitLayout)
                    binding.addSupplementIntakeET.setItems(res.intakeList.map { it.name }, this)
                    binding.addSupplementIntakeET.setAnchorView(binding.addSupplementIntakeLayout)
                    binding.addSupplementIntakeWhenET.setItems(res.intakeWhenList.map { it.name }, this)
                    binding.addSupplementIntakeWhenET.setAnchorView(binding.addSupplementIntakeWhenLayout)
                    manufacturerAdapter.setItemList(res.manufacturerList)

                    if (addViewModel.toEdit) {
                        addViewModel.supplementToBeEditted.patientSupplementMap?.patientSupplementHistory?.let { supplementHistory ->
                            res.sxUnitAndName.filter { it.key == supplementHistory.dosageUnit?.dosageUnitId }.firstOrNull()?.let {
                                binding.addSupplementDosageUnitET.setText(it.name)
                                addViewModel.selectedDosageUnit = it
                            } ?: run {
                                binding.addSupplementDosageUnitET.setText(binding.addSupplementDosageUnitET.items[0])
                                addViewModel.selectedDosageUnit = addViewModel.supplementCommonData.sxUnitAndName[0]
                            }
                            // Intake keys are compared case-insensitively in the English locale,
                            // so a stored "Daily" matches a key "daily"; without a match the first
                            // entry is used.
                            res.intakeList.filter { it.key.lowercase(Locale.ENGLISH) == supplementHistory.intake?.lowercase(Locale.ENGLISH) }.firstOrNull()?.let {
                                binding.addSupplementIntakeET.setText(it.name)
                                addViewModel.selectedIntake = it
                            } ?: run {
                                binding.addSupplementIntakeET.setText(binding.addSupplementIntakeET.items[0])
                                addViewModel.selectedIntake = addViewModel.supplementCommonData.intakeList[0]
                            }
                            // Same case-insensitive match for intake-when, written with
                            // equals(ignoreCase = true) instead of lowercasing.
                            res.intakeWhenList.firstOrNull { it.key.equals(supplementHistory.intakeWhen, true) }?.let {
                                binding.addSupplementIntakeWhenET.setText(it.name)
                                addViewModel.selectedIntakeWhen = it
                            } ?: run {
                                binding.addSupplementIntakeWhenET.setText(binding.addSupplementIntakeWhenET.items[0])
                                addViewModel.selectedIntakeWhen = addViewModel.supplementCommonData.intakeWhenList[0]
                            }

                            binding.addSupplementManufacturerET.setText(addViewModel.supplementToBeEditted.manufacturer?.manufactureName)
                            // These overwrite today's defaults set above, and a null stored date
                            // leaves the field empty.
                            binding.addSupplementStartDateET.setText(supplementHistory.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
                            binding.addSupplementEndDateET.setText(supplementHistory.toDate?.toString(ModelUtil.charmDisplayDateFormat()))
                            // The stored count passes through Float to Int, so "2.0" displays as
                            // "2" and "2.7" displays as "2"; a null count gives an empty field.
                            binding.addSupplementNoOfIntakeET.setText(supplementHistory.numberOfIntake?.toFloat()?.toInt()?.toString()
                                    ?: "")
                            binding.addSupplementIntakeUnitET.setText(supplementHistory.intakeUnit)
                            binding.addSupplementDosageET.setText(supplementHistory.dosage)
                            binding.addSupplementCommentsET.setText(supplementHistory.comments)
                            binding.addSupplementNameET.setText(addViewModel.supplementToBeEditted.supplement?.supplementName)
                        }
                    } else {
                        // Only add mode offers name suggestions; in edit mode the name field is
                        // locked and this adapter does not exist.
                        supplementNameAdapter.setItemList(res.searchString)
                    }
                } else if (res is APIResponseError) {
                    binding.addSupplementErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Checks run in order (name, manufacturer, then comments, then the date order), and the first
     * failure returns null. Each blank or invalid check goes through the base helper
     * isTextInputLayoutBlank with its own message id.
     */
    private fun validateData(): PatientSupplements? {
        val supplement = binding.addSupplementNameET.text.toString()
        val comments = binding.addSupplementCommentsET.text.toString()

        if (isTextInputLayoutBlank(binding.addSupplementNameLayout, binding.addSupplementScrollView, R.string.error_empty_supplement_name)) {
            return null
        }
        // The invalid-name check is skipped in edit mode because the locked name came from the
        // stored record.
        if (!addViewModel.toEdit && isTextInputLayoutBlank(binding.addSupplementNameLayout, binding.addSupplementScrollView, R.string.error_invalid_supplement_name, true)) {
            return null
        }

        val manufacturerName = binding.addSupplementManufacturerET.text.toString()
        if (isTextInputLayoutBlank(binding.addSupplementManufacturerLayout, binding.addSupplementScrollView, R.string.error_empty_manufacturer_name)) {
            return null
        }
        if (isTextInputLayoutBlank(binding.addSupplementManufacturerLayout, binding.addSupplementScrollView, R.string.error_invalid_manufacturer_name, true)) {
            return null
        }

        // Comments are optional, so their validity is checked only when something was typed.
        if (comments.isNotBlank() && isTextInputLayoutBlank(binding.addSupplementCommentsLayout, binding.addSupplementScrollView, R.string.error_invalid_comments, true)) {
            return null
        }

        // Edit mode mutates the parsed supplement in place, so any field not assigned below keeps
        // the value formSupplementObj gave it. Add mode starts from a fresh object.
        val data = if (addViewModel.toEdit) addViewModel.supplementToBeEditted else PatientSupplements()

        // The supplement name is set only for new entries; an edited record keeps its existing
        // supplement object.
        if (!addViewModel.toEdit) {
            val supplementList = SupplementList()
            supplementList.supplementName = supplement
            data.supplement = supplementList
        }

        // Missing nested objects are created so the safe-call assignments below actually store
        // values instead of being skipped on null.
        if (data.patientSupplementMap == null) {
            val supplementMap = PatientSupplementMap()
            val supplementHistory = PatientSupplementHistory()
            supplementHistory.dosageUnit = DosageUnit()
            supplementMap.patientSupplementHistory = supplementHistory
            data.patientSupplementMap = supplementMap
        }
        if (data.manufacturer == null) {
            data.manufacturer = Manufacturer()
        }
        // A blank field, as on a stored supplement without that date, stays null.
        val intakeFromDate = binding.addSupplementStartDateET.text.toString().takeIf { it.isNotBlank() }?.let { DateTime.parse(it, ModelUtil.charmDisplayDateFormat()) }
        val intakeToDate = binding.addSupplementEndDateET.text.toString().takeIf { it.isNotBlank() }?.let { DateTime.parse(it, ModelUtil.charmDisplayDateFormat()) }

        // A rejection needs both dates present and the end strictly earlier, so start day 10 with
        // end day 9 fails, while equal days pass because isBefore is false.
        if (intakeFromDate != null && intakeToDate != null && intakeToDate.isBefore(intakeFromDate)) {
            UIUtil.showToast(this, R.string.error_invalid_period, Toast.LENGTH_LONG)
            return null
        }
        data.patientSupplementMap?.patientSupplementHistory?.fromDate = intakeFromDate
        data.patientSupplementMap?.patientSupplementHistory?.toDate = intakeToDate

        data.patientSupplementMap?.patientSupplementHistory?.comments = comments
        // Keys come from the view model selections, which are set by dropdown clicks or by the
        // edit pre-fill in getCommonData.
        data.patientSupplementMap?.patientSupplementHistory?.intake = addViewModel.selectedIntake.key
        data.manufacturer?.manufactureName = manufacturerName
        data.patientSupplementMap?.patientSupplementHistory?.intakeWhen = addViewModel.selectedIntakeWhen.key
        data.patientSupplementMap?.patientSupplementHistory?.dosageUnit?.dosageUnitId = addViewModel.selectedDosageUnit.key
        data.patientSupplementMap?.patientSupplementHistory?.dosageUnit?.dosageUnit = addViewModel.selectedDosageUnit.name
        // Count, intake unit and dosage are sent as the raw field text with no numeric parsing.
        data.patientSupplementMap?.patientSupplementHistory?.numberOfIntake = binding.addSupplementNoOfIntakeET.text.toString()
        data.patientSupplementMap?.patientSupplementHistory?.intakeUnit = binding.addSupplementIntakeUnitET.text.toString()
        data.patientSupplementMap?.patientSupplementHistory?.dosage = binding.addSupplementDosageET.text.toString()
        data.practiceId = addViewModel.practiceId

        return data
    }

    /**
     * Runs only after common data has loaded, using a non-empty searchString as that signal. Each
     * field is compared with its post-load default: blank text, the first dropdown item, or
     * today's date. Any difference returns true.
     */
    override fun checkDataIsAvailable(): Boolean {
        if (addViewModel.supplementCommonData.searchString.isNotEmpty()) {
            if (binding.addSupplementNameET.text.toString().isNotBlank()) {
                return true
            }
            if (binding.addSupplementNoOfIntakeET.text.toString().isNotBlank()) {
                return true
            }
            // items[0] is the default getCommonData leaves in the dropdown, so any other value
            // counts as user input.
            if (binding.addSupplementIntakeUnitET.text.toString() != binding.addSupplementIntakeUnitET.items[0]) {
                return true
            }
            if (binding.addSupplementDosageET.text.toString().isNotBlank()) {
                return true
            }
            if (binding.addSupplementDosageUnitET.text.toString() != binding.addSupplementDosageUnitET.items[0]) {
                return true
            }
            if (binding.addSupplementManufacturerET.text.toString().isNotBlank()) {
                return true
            }
            if (binding.addSupplementIntakeET.text.toString() != binding.addSupplementIntakeET.items[0]) {
                return true
            }
            if (binding.addSupplementIntakeWhenET.text.toString() != binding.addSupplementIntakeWhenET.items[0]) {
                return true
            }
            if (binding.addSupplementStartDateET.text.toString() != DateTime.now().toString(ModelUtil.charmDisplayDateFormat())) {
                return true
            }
            if (binding.addSupplementEndDateET.text.toString() != DateTime.now().toString(ModelUtil.charmDisplayDateFormat())) {
                return true
            }
            if (binding.addSupplementCommentsET.text.toString().isNotBlank()) {
                return true
            }
        }
        return false
    }

    /**
     * Applies only once a name is present and data has loaded. Fields are compared with the stored
     * history, mostly after trimming and with case-insensitive intake keys, and the first
     * difference returns true.
     */
    override fun checkDataIsEditted(): Boolean {
        if (binding.addSupplementNameET.text.toString().isNotBlank() && addViewModel.supplementCommonData.searchString.isNotEmpty()) {
            addViewModel.supplementToBeEditted.patientSupplementMap?.patientSupplementHistory?.let { supplementHistory ->
                if (binding.addSupplementNoOfIntakeET.text.toString().trim() != (supplementHistory.numberOfIntake ?: "").trim()) {
                    return true
                }
                if (binding.addSupplementIntakeUnitET.text.toString().trim() != (supplementHistory.intakeUnit ?: "").trim()) {
                    return true
                }
                if (binding.addSupplementDosageET.text.toString().trim() != (supplementHistory.dosage ?: "").trim()) {
                    return true
                }
                // The displayed unit name is compared with the stored unit name, not its id.
                if (binding.addSupplementDosageUnitET.text.toString().trim() != (supplementHistory.dosageUnit?.dosageUnit ?: "")) {
                    return true
                }
                if (addViewModel.selectedIntake.key.lowercase(Locale.ENGLISH).trim() != (supplementHistory.intake ?: "").lowercase(Locale.ENGLISH).trim()) {
                    return true
                }
                if (addViewModel.selectedIntakeWhen.key.lowercase(Locale.ENGLISH).trim() != (supplementHistory.intakeWhen ?: "").lowercase(Locale.ENGLISH)) {
                    return true
                }
                if (binding.addSupplementManufacturerET.text.toString().trim() != (addViewModel.supplementToBeEditted.manufacturer?.manufactureName
                                ?: "").trim()) {
                    return true
                }
                // Dates are compared as display-format strings, matching how getCommonData filled
                // them.
                if (binding.addSupplementStartDateET.text.toString() != supplementHistory.fromDate?.toString(ModelUtil.charmDisplayDateFormat())) {
                    return true
                }
                if (binding.addSupplementEndDateET.text.toString() != supplementHistory.toDate?.toString(ModelUtil.charmDisplayDateFormat())) {
                    return true
                }
                if (binding.addSupplementCommentsET.text.toString().trim() != (supplementHistory.comments ?: "").trim()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens a picker seeded from the field's current date, or today when it is blank, and writes
     * the choice back in the display format.
     */
    private fun showDatePicker(dateTV: MDTextInputEdittext) {
        val str = dateTV.text.toString().trim()
        val date = if (str.isNotBlank()) {
            LocalDate.parse(str, ModelUtil.charmDisplayDateFormat())
        } else {
            LocalDate.now()
        }
        // DatePickerDialog months are zero-based and Joda months one-based, so March is passed as
        // 2 and a selected 2 becomes month 3.
        val dialog = DatePickerDialog(this, { _, selYear, selMonth, selDay ->
            val date = LocalDate(selYear, selMonth + 1, selDay)
            dateTV.setText(date.toString(ModelUtil.charmDisplayDateFormat()))
        }, date.year, date.monthOfYear - 1, date.dayOfMonth)
        // The range runs from January 1 of the current year minus 150 to January 1 of the current
        // year plus 150.
        dialog.datePicker.minDate = LocalDate(LocalDate.now().year - 150, DateTimeConstants.JANUARY, 1).toDateTimeAtStartOfDay().millis
        dialog.datePicker.maxDate = LocalDate(LocalDate.now().year + 150, DateTimeConstants.JANUARY, 1).toDateTimeAtStartOfDay().millis
        dialog.show()
    }

    /**
     * Built through the injected factory, so repeated calls for this activity get the same
     * AddSupplementViewModel from its ViewModelStore.
     */
    override fun getViewModel(): AddSupplementViewModel {
        return ViewModelProvider(this, viewModelFactory)[AddSupplementViewModel::class.java]
    }
}
