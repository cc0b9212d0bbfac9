/*
 * Lets the user add a vaccine record or edit an existing one, with the mode set by the
 * "vaccineToEdit" intent extra. onCreate wires the form, picks the practice and calls
 * getCommonData, which loads lookup lists from the view model and fills the form (from
 * vaccineToBeEditted when editing). On submit, validateData builds a VaccineImmunizationPOJO that
 * is passed to addVaccine or editVaccine, and a Boolean result closes the screen with RESULT_OK.
 * checkDataIsAvailable and checkDataIsEditted compare the form with its defaults or with the
 * stored record to detect unsaved changes.
 */
package com.ralvato.phr.mphr.ui.vaccine.add_vaccine

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddVaccineBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ImmunizationList
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PatientImmunizationCommonData
import com.ralvato.phr.mphr.model.PatientImmunizationHistory
import com.ralvato.phr.mphr.model.PatientImmunizationMap
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentMemberListAdapter
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class AddVaccineActivity : MDAddBaseActivity<AddVaccineViewModel>() {

    /**
     * Injected factory used by getViewModel, so it must be set before the view model is first
     * requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created only in add mode, so touching it in edit mode throws
     * UninitializedPropertyAccessException; getCommonData uses it only on the add branch.
     */
    lateinit var vaccineNameAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Suggests providers for the "given by" field; its list is replaced once common data arrives.
     */
    lateinit var memberNameAdapter: BookAppointmentMemberListAdapter
    lateinit var binding: ActivityAddVaccineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVaccineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edit mode must be recorded before anything below, because every later branch reads
        // getToEdit().
        getAddViewModel().setToEdit(intent.getBooleanExtra("vaccineToEdit", false))

        UIUtil.applyViewInsertForToolbar(binding.addVaccineToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addVaccineRootLayout)
        UIUtil.makeTextViewMandatory(binding.addVaccineNameLayout)

        if (getAddViewModel().getToEdit()) {
            val vaccineToEdit = intent.getStringExtra("vaccineEditData") ?: ""
            binding.addVaccineToolbarText.setText(R.string.vaccine_edit_str)
            binding.addVaccineBtn.setText(R.string.update_str)
            // The record to edit arrives as a JSON string; an unparseable string falls back to an
            // empty JsonObject rather than null, so vaccineToBeEditted is always assigned here.
            getAddViewModel().vaccineToBeEditted = MDParsingHelper.formVaccineObj(ModelUtil.parseStringAsJsonObject(vaccineToEdit) ?: JsonObject())
            // The vaccine name cannot be changed while editing, so the field accepts no input and
            // is disabled.
            binding.addVaccineNameET.inputType = InputType.TYPE_NULL
            binding.addVaccineNameET.isEnabled = false
            getAddViewModel().setPracticeId(intent.getStringExtra("practiceId") ?: "")
        } else {
            vaccineNameAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
            binding.addVaccineNameET.setAdapter(vaccineNameAdapter)
        }
        memberNameAdapter = BookAppointmentMemberListAdapter(this, ArrayList())
        binding.addVaccineMemberNameET.setAdapter(memberNameAdapter)
        // In add mode the practice comes from the practices enabled for "immunization" entries; in
        // edit mode it came from the "practiceId" extra above.
        if (!getAddViewModel().getToEdit()) {
            val practiceList = ModelUtil.getPHREntryEnabledPractices(getAuthManager(), "immunization")
            // With exactly one practice, it is chosen silently and data loads at once. With zero
            // or several, the user must pick from the dropdown first, so the inline progress is
            // hidden until then.
            if (practiceList.size == 1) {
                getAddViewModel().setPracticeId(practiceList.firstOrNull()?.practiceId ?: "")
                getCommonData()
                binding.addVaccinePracticeLayout.visibility = View.GONE
            } else {
                binding.addVaccineProgress.root.visibility = View.GONE
                binding.addVaccinePracticeLayout.visibility = View.VISIBLE
                binding.addVaccinePracticeET.setItems(practiceList.map { it.practiceName ?: "" }, this)
                // The callback's first argument is used as an index into practiceList, which
                // matches the order of the names passed to setItems. Loading then uses the
                // progress dialog so the visible form stays in place.
                binding.addVaccinePracticeET.setOnItemClickListener { listener, _ ->
                    getAddViewModel().setPracticeId(practiceList[listener].practiceId ?: "")
                    getCommonData(true)
                }
            }
        } else {
            binding.addVaccinePracticeLayout.visibility = View.GONE
            getCommonData()
        }

        // Choosing a provider hides the keyboard and moves focus to the toolbar title, so the
        // member field does not keep focus.
        memberNameAdapter.setMemberSelectListener(object : BookAppointmentMemberListAdapter.MemberSelectListener {
            override fun onMemberSelect(member: Member) {
                member?.let {
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    binding.addVaccineToolbarText.requestFocus()
                }
            }
        })

        // TYPE_NULL keeps the soft keyboard away; the date is only set through the picker opened
        // on click or on focus.
        binding.addVaccineDateET.inputType = InputType.TYPE_NULL

        binding.addVaccineBackBtn.setOnClickListener { onBackPressed() }

        binding.addVaccineDateET.setOnClickListener { showDatePicker() }
        binding.addVaccineDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                showDatePicker()
        }

        // Retry uses the full-screen loading state, whichever path first failed.
        binding.addVaccineErrorPage.errorPageTryAgainBtn.setOnClickListener { getCommonData() }

        binding.addVaccineBtn.setOnClickListener {
            val data = validateData()
            if (data != null) {
                progressDialog.show()
                // The two branches return an observable result, and the same observer handles
                // both. A null value is ignored, a Boolean means success, and an APIResponseError
                // shows a mode-specific toast and leaves the form open.
                if (!getAddViewModel().getToEdit()) {
                    getAddViewModel().addVaccine(data)
                } else {
                    getAddViewModel().editVaccine(data)
                }.observe(this) {
                    if (it != null) {
                        progressDialog.dismiss()
                        if (it is Boolean) {
                            getAddViewModel().setDataAdded(true)
                            setResult(Activity.RESULT_OK)
                            super.onBackPressed()
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (it is APIResponseError) {
                            if (!getAddViewModel().getToEdit()) {
                                UIUtil.showToast(this, R.string.error_add_vaccine_req_failed, Toast.LENGTH_LONG)
                            } else {
                                UIUtil.showToast(this, R.string.error_edit_vaccine_req_failed, Toast.LENGTH_LONG)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * showDialog true shows a modal dialog over the current layout. Otherwise the main form and
     * error page are hidden behind the inline progress view, and the error page is shown only if
     * the load fails.
     */
    private fun getCommonData(showDialog : Boolean = false) {
        if (showDialog)
            progressDialog.show()
        else {
            binding.addVaccineProgress.root.visibility = View.VISIBLE
            binding.addVaccineMainLayout.visibility = View.GONE
            binding.addVaccineErrorPage.root.visibility = View.GONE
        }
        getAddViewModel().getVaccineCommonData().observe(this) {
            if (it != null) {
                if (progressDialog.isShowing) progressDialog.dismiss()

                binding.addVaccineProgress.root.visibility = View.GONE
                if (it is PatientImmunizationCommonData) {
                    binding.addVaccineMainLayout.visibility = View.VISIBLE
                    // The date defaults to today; in edit mode it is overwritten just below, and a
                    // record without a date clears the field.
                    binding.addVaccineDateET.setText(DateTime.now().toString(ModelUtil.charmDisplayDateFormat()))
                    memberNameAdapter.memberList = it.providerList
                    binding.addVaccineAdministeredListET.setItems(it.administeredList, this)
                    binding.addVaccineAdministeredListET.setAnchorView(binding.addVaccineAdministeredListLayout)


                    if (getAddViewModel().getToEdit()) {
                        val data = getAddViewModel().vaccineToBeEditted.patientImmunizationMap
                        binding.addVaccineNameET.setText(data?.immunizationList?.immunizationName)
                        // Any type other than "Vaccines_Adolescent" is shown as childhood. Both
                        // radio buttons are then disabled because the type cannot change when
                        // editing.
                        if (data?.immunizationList?.immunizationType == "Vaccines_Adolescent") {
                            binding.addVaccineTypeRadioGrp.check(R.id.addVaccineTypeAdolescent)
                        } else {
                            binding.addVaccineTypeRadioGrp.check(R.id.addVaccineTypeChildhood)
                        }
                        binding.addVaccineTypeAdolescent.isEnabled = false
                        binding.addVaccineTypeChildhood.isEnabled = false

                        binding.addVaccineAdministeredListET.setText(data?.patientImmunizationHistory?.howAdministered)
                        binding.addVaccineMemberNameET.setText(data?.patientImmunizationHistory?.givenBy)
                        binding.addVaccineManufacturerET.setText(data?.patientImmunizationHistory?.manufacturer)
                        binding.addVaccineCommentsET.setText(data?.patientImmunizationHistory?.comments)
                        binding.addVaccineDateET.setText(data?.patientImmunizationHistory?.vaccinesOn?.toString(ModelUtil.charmDisplayDateFormat()))
                    } else {
                        vaccineNameAdapter.setItemList(it.searchString)
                    }
                } else if (it is APIResponseError) {
                    binding.addVaccineErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns null as soon as a check by isTextInputLayoutBlank reports true, showing the given
     * error string, so only the first failing field is flagged. The vaccine name validity check
     * runs only in add mode, because the name is locked when editing.
     */
    private fun validateData(): VaccineImmunizationPOJO? {
        val vaccineName = binding.addVaccineNameET.text.toString()
        val nameInput = binding.addVaccineNameLayout
        val nameScrollView = binding.addVaccineScrollView
        val result = isTextInputLayoutBlank(nameInput, nameScrollView, R.string.error_empty_vaccine_name)

        if (result) return null

        if (!getAddViewModel().getToEdit()) {
            if (isTextInputLayoutBlank(nameInput, nameScrollView, R.string.error_invalid_vaccine_name, true)) return null
        }

        val vaccineComments = binding.addVaccineCommentsET.text.toString()
        val commentsInput = binding.addVaccineCommentsLayout
        if (isTextInputLayoutBlank(commentsInput, nameScrollView, R.string.error_invalid_vaccine_comments, true)) return null

        val vaccineMemberName = binding.addVaccineMemberNameET.text.toString()
        val vaccineMemberNameInput = binding.addVaccineMemberNameLayout
        if (isTextInputLayoutBlank(vaccineMemberNameInput, nameScrollView, R.string.error_invalid_vaccine_member_name, true)) return null

        // When editing, the stored object is mutated in place, so its identifiers and other fields
        // go into editVaccine unchanged.
        val vaccineData = if (getAddViewModel().getToEdit()) {
            getAddViewModel().vaccineToBeEditted
        } else {
            VaccineImmunizationPOJO()
        }

        if (!getAddViewModel().getToEdit()) {
            val immunizationList = ImmunizationList().apply {
                immunizationName = vaccineName
                // Only the childhood button maps to "Vaccines_Childhood"; any other checked state,
                // including none, yields "Vaccines_Adolescent".
                immunizationType = if (binding.addVaccineTypeRadioGrp.checkedRadioButtonId == R.id.addVaccineTypeChildhood) "Vaccines_Childhood" else "Vaccines_Adolescent"
            }
            vaccineData.patientImmunizationMap = PatientImmunizationMap().apply {
                this.immunizationList = immunizationList
                patientImmunizationHistory = PatientImmunizationHistory()
            }
        }

        val vaccineDateText = binding.addVaccineDateET.text.toString()
        // The date text must match charmDisplayDateFormat, the format the picker and the defaults
        // write. Blank text stores null.
        vaccineData.patientImmunizationMap?.patientImmunizationHistory?.vaccinesOn = if (vaccineDateText.isNotBlank()) DateTime.parse(vaccineDateText, ModelUtil.charmDisplayDateFormat()) else null
        vaccineData.patientImmunizationMap?.patientImmunizationHistory?.comments = vaccineComments
        vaccineData.patientImmunizationMap?.patientImmunizationHistory?.howAdministered = binding.addVaccineAdministeredListET.text.toString()
        vaccineData.patientImmunizationMap?.patientImmunizationHistory?.manufacturer = binding.addVaccineManufacturerET.text.toString()
        vaccineData.patientImmunizationMap?.patientImmunizationHistory?.givenBy = binding.addVaccineMemberNameET.text.toString()

        return vaccineData
    }

    /**
     * Reports unsaved input in add mode, but only after common data has loaded, which is when the
     * administered list is non-empty. Each field is compared with the default getCommonData set:
     * childhood type, empty text fields, today's date and the first administered option. Any
     * difference returns true.
     */
    override fun checkDataIsAvailable(): Boolean {
        if (binding.addVaccineAdministeredListET.getItems() != null && binding.addVaccineAdministeredListET.getItems().isNotEmpty()) {
            if (binding.addVaccineTypeRadioGrp.checkedRadioButtonId == R.id.addVaccineTypeAdolescent)
                return true
            if (binding.addVaccineNameET.text.toString().isNotBlank())
                return true
            if (binding.addVaccineManufacturerET.text.toString().isNotBlank())
                return true
            if (binding.addVaccineDateET.text.toString() != DateTime.now().toString(ModelUtil.charmDisplayDateFormat()))
                return true
            if (binding.addVaccineAdministeredListET.text.toString() != binding.addVaccineAdministeredListET.getItems()[0])
                return true
            if (binding.addVaccineMemberNameET.text.toString().isNotBlank())
                return true
            if (binding.addVaccineCommentsET.text.toString().isNotBlank())
                return true
        }
        return false
    }

    /**
     * Compares the form with vaccineToBeEditted, with missing stored values treated as "". Elvis
     * binds tighter than !=, so each line reads a != (b ?: ""). The administered and date fields
     * are compared without trimming the form text. A blank name, as before edit data loads, counts
     * as unedited.
     */
    override fun checkDataIsEditted(): Boolean {
        if (binding.addVaccineNameET.text.toString().isNotBlank()) {
            getAddViewModel().vaccineToBeEditted.patientImmunizationMap?.let {
                if (binding.addVaccineManufacturerET.text.toString().trim() != it.patientImmunizationHistory?.manufacturer?.trim() ?: "")
                    return true
                if (binding.addVaccineDateET.text.toString() != it.patientImmunizationHistory?.vaccinesOn?.toString(ModelUtil.charmDisplayDateFormat()) ?: "")
                    return true
                if (binding.addVaccineAdministeredListET.text.toString() != it.patientImmunizationHistory?.howAdministered?.trim() ?: "")
                    return true
                if (binding.addVaccineMemberNameET.text.toString().trim() != it.patientImmunizationHistory?.givenBy?.trim() ?: "")
                    return true
                if (binding.addVaccineCommentsET.text.toString().trim() != it.patientImmunizationHistory?.comments?.trim() ?: "")
                    return true
            }
        }
        return false
    }

    //Show the DatePicker
    private fun showDatePicker() {
        // The picker opens on the date in the field, or on today if the field is blank.
        val dateText = binding.addVaccineDateET.text.toString().trim()
        val date = if (dateText.isNotBlank()) {
            LocalDate.parse(dateText, ModelUtil.charmDisplayDateFormat())
        } else {
            LocalDate.now()
        }
        val monthListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val selectedDate = LocalDate(year, month + 1, dayOfMonth)
            binding.addVaccineDateET.setText(selectedDate.toString(ModelUtil.charmDisplayDateFormat()))
        }
        val datePickerDialog = DatePickerDialog(
            this, monthListener,
            date.year, date.monthOfYear - 1, date.dayOfMonth
        )
        // Dates are limited to 1 January, 150 years before the current year, through 1 January,
        // 150 years after it. Both are measured at start of day in the default time zone.
        datePickerDialog.datePicker.minDate = LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay().millis
        datePickerDialog.datePicker.maxDate = LocalDate(LocalDate.now().year + 150, 1, 1).toDateTimeAtStartOfDay().millis
        datePickerDialog.show()
    }

    /**
     * A new ViewModelProvider is built on each call, but it returns the same activity-scoped
     * AddVaccineViewModel instance.
     */
    override fun getViewModel():AddVaccineViewModel= ViewModelProvider(this, viewModelFactory)[AddVaccineViewModel::class.java]

}
