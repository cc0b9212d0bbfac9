/*
 * Drives a form that either adds a new insurance record or edits an existing one, with the mode
 * taken from a boolean intent extra. onCreate builds the views and adapters and requests shared
 * lookup data (countries, states, insurance types, relationships) through getCommonData. When that
 * data arrives, the dropdowns are populated, edit mode is prefilled once, and only then are the
 * relationship and address handlers attached. The save button runs validateData, which either
 * returns a filled PatientInsuranceDetails or shows a message, focuses the offending field and
 * returns null. A non-null result is posted through addInsurance or editInsurance, and a Boolean
 * reply closes the screen with RESULT_OK. Lookup data, payer results, the cached patient and the
 * record being edited are all kept in the view model, and US payer-name lookups are debounced
 * through handler.
 */
package com.ralvato.phr.mphr.ui.insurance.add

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddInsuranceBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.InsuranceCommonData
import com.ralvato.phr.mphr.model.InsuredAndGuarantorDetails
import com.ralvato.phr.mphr.model.InsuredEmployerDetails
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.ui.components.Decimal2Filter
import com.ralvato.phr.mphr.ui.components.DecimalFilter
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Screen class bound to AddInsuranceViewModel. It overrides checkDataIsAvailable and
 * checkDataIsEditted from MDAddBaseActivity, which report whether the user has entered or changed
 * anything.
 */
class AddInsuranceActivity : MDAddBaseActivity<AddInsuranceViewModel>() {

    /**
     * getViewModel builds the view model through this factory, so it must be injected before the
     * first getAddViewModel call.
     */
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * Set in onCreate before anything else runs; every other method reaches the views through it,
     * so none of them may run before inflation.
     */
    lateinit var binding: ActivityAddInsuranceBinding
    /**
     * Filled with state names for the insured address by the country field's text watcher, through
     * UIUtil.setStateAdapter.
     */
    private lateinit var stateAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Filled with state names for the payer address by the payer country field's text watcher.
     */
    private lateinit var payerStateAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Starts empty and receives the country names once getCommonData gets InsuranceCommonData.
     */
    private lateinit var countryAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Given the same item list as countryAdapter in getCommonData, so both country fields offer
     * identical choices.
     */
    private lateinit var payerCountryAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Created in only two places: in getCommonData for US users in add mode, and again on each
     * payer list emission in onCreate. textWatcher and inputFinishChecker call it, so they may
     * only fire after one of those assignments.
     */
    lateinit var insuranceNameAdapter: MDAutoCompleteTextViewAdapter

    /**
     * Attached to the payer name field only for US users in add mode. It is held as a field so
     * getCommonData can remove this same instance before adding it again, which leaves at most one
     * copy attached however many times the data loads.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Drops the suggestions from the previous query at once, so old payer names are not
            // offered while the new lookup waits for its debounce.
            insuranceNameAdapter.setItemList(ArrayList())
            // Uses the default delay of 600 ms, so only the pause after the last keystroke
            // triggers a payer lookup.
            performSearch(inputFinishChecker)
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    /**
     * Sets up the views in a fixed order. First the binding and insets, then the empty adapters
     * and mandatory markers, then the mode and practice id, which getCommonData and the save path
     * read. After that comes the mode-specific wiring, then the decimal filters, and last the
     * listeners that do not depend on common data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inserts the padding for toolbar
        val toolBarView = binding.addInsuranceToolbar
        UIUtil.applyViewInsertForToolbar(toolBarView)

        // Inserts the padding for bottom view
        val bottomView = binding.addInsuranceRootLayout
        UIUtil.applyViewInsertForBottomView(bottomView)

        // All four adapters are created empty here so that the setAdapter calls below and the
        // later setItemList calls in getCommonData have an instance to work on.
        stateAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
        countryAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
        payerStateAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
        payerCountryAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())

        // This layout is always hidden on this screen; no code here makes it visible again.
        binding.insuranceRoot.addInsuranceHasInsuranceLayout.visibility = View.GONE

        // Both the US and non-US insurance type layouts are marked as mandatory, but getCommonData
        // shows only one of them depending on isUSUser.
        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsurancePlanLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceMemberIdLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsurancePayerNameLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceRelationshipLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceFirstNameLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceLastNameLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceDOBLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceTypeLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceTypeUSLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceInsuranceTypeLabel)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceGenderLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceStartDateLayout)

        UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceEndDateLayout)

        // Attaching the state and country adapters here lets the country watchers refill the state
        // adapters later without re-attaching them.
        binding.insuranceRoot.addInsuranceStateET.setAdapter(stateAdapter)
        binding.insuranceRoot.addInsuranceCountryET.setAdapter(countryAdapter)
        binding.insuranceRoot.addInsurancePayerStateET.setAdapter(payerStateAdapter)
        binding.insuranceRoot.addInsurancePayerCountryET.setAdapter(payerCountryAdapter)

        // A missing extra defaults to false, which means add mode.
        getAddViewModel().toEdit = intent.getBooleanExtra("insuranceToEdit", false)

        // Gets the practice id from logged in practices and set it to view model
        getAddViewModel().practiceId =
            ModelUtil.getPHREntryEnabledPractices(authManager, "insurance").firstOrNull()?.practiceId ?: ""

        // Making API call to get the common details for insurance
        getCommonData()

        // If not to edit, set the item selection listener for payer autocomplete
        if (!getAddViewModel().toEdit) {

            // Set the item selection listener for payer name adapter
            binding.insuranceRoot.addInsurancePayerNameET.setOnItemClickListener { _, _, position, _ ->
                onPayerChange(position)
            }

            // Observe the payer list from API and set the adapter
            getAddViewModel().payerListLive.observe(this) {
                // The payer LiveData can carry a Boolean, a list of payers or an APIResponseError.
                // Only the list changes the UI; the other two are ignored, so a failed lookup
                // leaves the old suggestions in place.
                when (it) {
                    is Boolean -> {}
                    is ArrayList<*> -> {
                        // payerList is replaced rather than appended to. onPayerChange reads from
                        // it by the position of the tapped suggestion.
                        getAddViewModel().payerList.clear()
                        getAddViewModel().payerList.addAll(it as ArrayList<PracticePayer>)
                        // A new adapter is built for each result, holding only the payer names;
                        // payers with a null name are dropped from the names by mapNotNull.
                        insuranceNameAdapter = MDAutoCompleteTextViewAdapter(this,
                            getAddViewModel().payerList
                                .mapNotNull { payer -> payer.payerName }
                                .toCollection(ArrayList())
                        )
                        // Filters the new suggestions by the text already typed, so the dropdown
                        // matches the current input even though the result came back after a 600
                        // ms delay.
                        insuranceNameAdapter.filter.filter(binding.insuranceRoot.addInsurancePayerNameET.text.toString())
                        // Attaching the new adapter replaces whatever adapter the field held
                        // before, including the empty one from getCommonData.
                        binding.insuranceRoot.addInsurancePayerNameET.setAdapter(insuranceNameAdapter)
                    }
                    is APIResponseError -> {}
                }
            }
        }
        else {

            // If in edit mode, then to-be-editted fields would be rendered
            binding.addInsuranceBtn.text = getString(R.string.update_str)

            // In edit mode the title and button are relabelled, and the stored record is parsed
            // before getCommonData's result arrives to prefill the fields from it.
            binding.addInsuranceToolbarText.setText(R.string.insurance_edit_str)

            // If the extra is missing or parseStringAsJsonObject returns null, an empty JsonObject
            // is passed on, so formInsuranceObj still receives an object to build from.
            getAddViewModel().insuranceToBeEditted = MDParsingHelper.formInsuranceObj(
                ModelUtil.parseStringAsJsonObject(intent.getStringExtra("insuranceEditDataIntent")) ?: JsonObject()
            )
        }

        // Setting the custom filter to copay and deductable EditText
        binding.insuranceRoot.addInsuranceCopayET.filters = mutableListOf<InputFilter>().apply {
            // Starts from the filters the field already has and appends one more, so existing
            // filters keep working. Decimal2Filter is used on API 26 (O) and above, and
            // DecimalFilter below that.
            addAll(binding.insuranceRoot.addInsuranceCopayET.filters)
            add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Decimal2Filter() else DecimalFilter())
        }.toTypedArray()

        // Setting the custom filter to copay and deductable EditText
        binding.insuranceRoot.addInsuranceDeductableET.filters = mutableListOf<InputFilter>().apply {
            // Same filter set-up as the copay field, applied to the deductible field.
            addAll(binding.insuranceRoot.addInsuranceDeductableET.filters)
            add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Decimal2Filter() else DecimalFilter())
        }.toTypedArray()

        // Setting the click/change listeners from here following UI buttons
        setPreCommonDataFetchListener()
    }

    /**
     * Returns true when the user has typed or chosen anything in add mode. It returns false while
     * the common data has not loaded, since an empty country list means the form was never shown.
     * The checks run from the payer fields, through insurance type and plan, then the secondary
     * radio, then every remaining field, and return at the first hit.
     */
    override fun checkDataIsAvailable(): Boolean {
        // Before the lookup data arrives, nothing the user could have entered is counted.
        if (getAddViewModel().insuranceCommonData.country.isEmpty())
            return false
        // A payer name or payer id alone is enough to count as entered data.
        if (binding.insuranceRoot.addInsurancePayerNameET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePayerIdET.text.toString().isNotBlank())
            return true

        // If the user is US, then the prefilled values for insurance type or plan name
        // would not be treated as data available. But if the user changes any of this, then
        // data would be treated as available
        if (getAddViewModel().insuranceCommonData.isUSUser) {
            // Looks up the default plan name for the type currently shown. For example, if the
            // type still equals the first item and the plan text still equals that type's
            // planName, nothing has changed here and the checks continue.
            val details = UIUtil.onInsuranceTypeChange(binding.insuranceRoot.addInsuranceTypeUSET.text.toString())
            // items[0] is treated as the prefilled type. Either a different type or a plan name
            // edited away from the type's default counts as data.
            if (binding.insuranceRoot.addInsuranceTypeUSET.text.toString() != binding.insuranceRoot.addInsuranceTypeUSET.items[0]
                || binding.insuranceRoot.addInsurancePlanET.text.toString()
                != details.planName) {
                return true
            }
        }
        else {
            // For non-US users the type is a plain text field, so any non-blank text counts.
            if (binding.insuranceRoot.addInsuranceTypeET.text.toString().isNotBlank())
                return true
        }

        // Only the secondary radio counts as a user choice here; the primary radio is not checked.
        if (binding.insuranceRoot.addInsuranceTypeSecondary.isChecked)
            return true

        // Every remaining text field counts if it is non-blank. Gender counts only when it differs
        // from its first item, and the same-as-patient checkbox counts when ticked.
        if (binding.insuranceRoot.addInsuranceMemberIdET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePolicyGrpET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceEmpNameET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceRelationshipET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceFirstNameET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceLastNameET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceDOBET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceGenderET.text.toString() != binding.insuranceRoot.addInsuranceGenderET.items[0]
            || binding.insuranceRoot.addInsuranceAddressCheckbox.isChecked
            || binding.insuranceRoot.addInsuranceLine1ET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceLine2ET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceCityET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceStateET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceCountryET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePinCodeET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceHomePhoneET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceMobilePhoneET.text.toString().isNotBlank()

            || binding.insuranceRoot.addInsurancePayerLine1ET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePayerCityET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePayerStateET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePayerCountryET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsurancePayerPinCodeET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceCopayET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceDeductableET.text.toString().isNotBlank()
            || binding.insuranceRoot.addInsuranceCommentET.text.toString().isNotBlank()


            || binding.insuranceRoot.addInsuranceMobilePhoneET.text.toString().isNotBlank())
            // True at the first filled field; false when every check above came up empty.
            return true
        return false
    }

    /**
     * Returns true at the first editable field whose trimmed text differs from the trimmed value
     * stored in insuranceToBeEditted. Policy fields that prefill disables are not compared. The
     * check is skipped entirely (false) until the common data has loaded.
     */
    override fun checkDataIsEditted(): Boolean {
        if (getAddViewModel().insuranceCommonData.country.isEmpty())
            return false
        // Insured person fields are compared only when the stored record has insured details;
        // otherwise this whole block is skipped.
        if (getAddViewModel().insuranceToBeEditted.insuredAndGuarantorDetails != null) {
            val details = getAddViewModel().insuranceToBeEditted.insuredAndGuarantorDetails!!
            // Each comparison follows the same shape: the trimmed text in the view against the
            // trimmed stored value, with a return at the first mismatch.
            binding.insuranceRoot.addInsuranceFirstNameET.text.toString().trim().let { inputName ->
                details.firstName?.trim().let {
                    if (inputName != it)
                        return true
                }
            }
            binding.insuranceRoot.addInsuranceLastNameET.text.toString().trim().let { inputName ->
                details.lastName?.trim().let {
                    if (inputName != it)
                        return true
                }
            }
            binding.insuranceRoot.addInsuranceDOBET.text.toString().trim().let { inputDate ->
                details.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()).let {
                    if (inputDate != it)
                        return true
                }
            }
            binding.insuranceRoot.addInsuranceGenderET.text.toString().trim().let { inputGender ->
                details.gender?.trim().let {
                    if (inputGender != it)
                        return true
                }
            }
            // Address fields are compared only when the stored insured details contain an address.
            details.postalAddress?.let { postalAddress ->
                binding.insuranceRoot.addInsuranceLine1ET.text.toString().trim().let { inputLine ->
                    postalAddress.line1?.trim().let {
                        if (inputLine != it)
                            return true
                    }
                }
                binding.insuranceRoot.addInsuranceLine2ET.text.toString().trim().let { inputLine ->
                    postalAddress.line2?.trim().let {
                        if (inputLine != it)
                            return true
                    }
                }
                binding.insuranceRoot.addInsuranceCityET.text.toString().trim().let { inputCity ->
                    postalAddress.city?.trim().let {
                        if (inputCity != it)
                            return true
                    }
                }
                binding.insuranceRoot.addInsuranceStateET.text.toString().trim().let { inputState ->
                    postalAddress.state?.trim().let {
                        if (inputState != it)
                            return true
                    }
                }
                binding.insuranceRoot.addInsuranceCountryET.text.toString().trim().let { inputCountry ->
                    val value = getAddViewModel().insuranceCommonData.country.firstOrNull {
                        it.key == postalAddress.country?.trim()
                    }?.name ?: ""
                    if (inputCountry != value)
                        return true
                }
                binding.insuranceRoot.addInsurancePinCodeET.text.toString().trim().let { inputPincode ->
                    postalAddress.postalCode?.trim().let {
                        if (inputPincode != it)
                            return true
                    }
                }
            }

            // Phones are compared only when the stored details have contact details; the home
            // phone field is compared with homePhone.
            details.contactDetails?.let { contactDetails ->
                binding.insuranceRoot.addInsuranceHomePhoneET.text.toString().trim().let { inputPhone ->
                    contactDetails.homePhone?.trim().let {
                        if (inputPhone != it)
                            return true
                    }
                }
                binding.insuranceRoot.addInsuranceMobilePhoneET.text.toString().trim().let { inputPhone ->
                    contactDetails.mobile?.trim().let {
                        if (inputPhone != it)
                            return true
                    }
                }
            }
        }
        // The payer address is compared regardless of the insured block, because its fields stay
        // editable in edit mode while the payer name and id do not.
        getAddViewModel().insuranceToBeEditted.practicePayer?.postalAddress?.let { postalAddress ->
            binding.insuranceRoot.addInsurancePayerLine1ET.text.toString().trim().let { inputLine ->
                postalAddress.line1?.trim().let {
                    if (inputLine != it)
                        return true
                }
            }
            binding.insuranceRoot.addInsurancePayerCityET.text.toString().trim().let { inputCity ->
                postalAddress.city?.trim().let {
                    if (inputCity != it)
                        return true
                }
            }
            binding.insuranceRoot.addInsurancePayerStateET.text.toString().trim().let { inputState ->
                postalAddress.state?.trim().let {
                    if (inputState != it)
                        return true
                }
            }
            binding.insuranceRoot.addInsurancePayerCountryET.text.toString().trim().let { inputCountry ->
                val value = getAddViewModel().insuranceCommonData.country.firstOrNull {
                    it.key == postalAddress.country?.trim()
                }?.name ?: ""
                if (inputCountry != value)
                    return true
            }
            binding.insuranceRoot.addInsurancePayerPinCodeET.text.toString().trim().let { inputPincode ->
                postalAddress.postalCode?.trim().let {
                    if (inputPincode != it)
                        return true
                }
            }
        }

        // The policy dates are compared in edit mode even though the start and end pickers stay
        // enabled.
        binding.insuranceRoot.addInsuranceStartDateET.text.toString().trim().let { inputDate ->
            getAddViewModel().insuranceToBeEditted.policyStartDate?.toString(
                ModelUtil.charmDisplayDateFormat()
            ).let {
                if (inputDate != it)
                    return true
            }
        }
        binding.insuranceRoot.addInsuranceEndDateET.text.toString().trim().let { inputDate ->
            getAddViewModel().insuranceToBeEditted.policyEndDate?.toString(
                ModelUtil.charmDisplayDateFormat()
            ).let {
                if (inputDate != it)
                    return true
            }
        }
        // The comment is the last editable value compared; its field is left enabled in edit mode.
        binding.insuranceRoot.addInsuranceCommentET.text.toString().trim().let { inputComment ->
            getAddViewModel().insuranceToBeEditted.comment?.trim().let {
                if (inputComment != it)
                    return true
            }
        }
        // No field differs from the stored record.
        return false
    }

    /**
     * Turns the insured address and phone fields off while "same as patient" is ticked, and back
     * on otherwise. With updatePat false only the enabled state changes, which keeps the prefilled
     * values. With updatePat true, ticking fills the fields from the patient record and unticking
     * clears all eight fields.
     */
    private fun onInsuredAddressCheckChange(
        isChecked: Boolean,
        updatePat: Boolean = true,
    ) {
        binding.insuranceRoot.addInsuranceLine1ET.isEnabled = !isChecked
        binding.insuranceRoot.addInsuranceLine2ET.isEnabled = !isChecked
        binding.insuranceRoot.addInsuranceCityET.isEnabled = !isChecked
        binding.insuranceRoot.addInsuranceStateET.isEnabled = !isChecked
        binding.insuranceRoot.addInsuranceCountryET.isEnabled = !isChecked
        binding.insuranceRoot.addInsurancePinCodeET.isEnabled = !isChecked
        binding.insuranceRoot.addInsuranceHomePhoneET.isEnabled = !isChecked
        binding.insuranceRoot.addInsuranceMobilePhoneET.isEnabled = !isChecked
        if (updatePat) {
            if (isChecked) {
                // The patient data may come from the view model cache or from a network call; the
                // fill runs only after the data is available.
                getPatientDetails {
                    // The fill is posted 200 ms later on handler rather than run inline. Country
                    // is written before state, so anything the country watcher's setStateAdapter
                    // call does has already happened when the state text is set.
                    handler.postDelayed({
                        // A patient with no address is replaced by an empty PostalAddress, so
                        // every field receives null rather than the code failing.
                        val patAddress = getAddViewModel().patientDetail.postalAddress ?: PostalAddress()
                        binding.insuranceRoot.addInsuranceLine1ET.setText(patAddress.line1)
                        binding.insuranceRoot.addInsuranceLine2ET.setText(patAddress.line2)
                        binding.insuranceRoot.addInsuranceCityET.setText(patAddress.city)
                        // Patient addresses hold the country key; the field needs the display
                        // name, which is null when no country matches.
                        binding.insuranceRoot.addInsuranceCountryET.setText(getAddViewModel().insuranceCommonData.country.firstOrNull {
                            it.key == patAddress.country
                        }?.name)
                        binding.insuranceRoot.addInsuranceStateET.setText(patAddress.state)
                        binding.insuranceRoot.addInsurancePinCodeET.setText(patAddress.postalCode)

                        val contactDetails = getAddViewModel().patientDetail.contactDetails ?: ContactDetails()
                        // The patient's landline goes into the home phone field, which
                        // validateData later saves as homePhone.
                        binding.insuranceRoot.addInsuranceHomePhoneET.setText(contactDetails.landline)
                        binding.insuranceRoot.addInsuranceMobilePhoneET.setText(contactDetails.mobile)
                    }, 200)
                }
            }
            else {
                // Unticking wipes every address and phone field, including values the user typed
                // before ticking.
                binding.insuranceRoot.addInsuranceLine1ET.setText("")
                binding.insuranceRoot.addInsuranceLine2ET.setText("")
                binding.insuranceRoot.addInsuranceCityET.setText("")
                binding.insuranceRoot.addInsuranceCountryET.setText("")
                binding.insuranceRoot.addInsuranceStateET.setText("")
                binding.insuranceRoot.addInsurancePinCodeET.setText("")
                binding.insuranceRoot.addInsuranceHomePhoneET.setText("")
                binding.insuranceRoot.addInsuranceMobilePhoneET.setText("")
            }
        }
    }

    /**
     * Reacts to the relationship choice. SELF locks the name, date of birth and gender fields and
     * fills them from the patient; anything else unlocks and clears them. The address checkbox is
     * ticked and locked for SELF, which through its change listener also fills or clears the
     * address. updatePat false is the prefill path and only sets enablement.
     */
    private fun onRelationshipChange(isSelf: Boolean, updatePat: Boolean = true) {
        binding.insuranceRoot.addInsuranceFirstNameET.isEnabled = !isSelf
        binding.insuranceRoot.addInsuranceLastNameET.isEnabled = !isSelf
        binding.insuranceRoot.addInsuranceDOBET.isEnabled = !isSelf
        binding.insuranceRoot.addInsuranceGenderET.isEnabled = !isSelf

        if (updatePat) {
            if (isSelf) {
                // Fetching the patient first means the checkbox listener, once it fires, can use
                // the cached patient without another request.
                getPatientDetails {
                    // Setting isChecked fires the checkbox's change listener only when the value
                    // actually changes. That listener calls onInsuredAddressCheckChange(true),
                    // which fills the address; if the box was already ticked, no refill happens.
                    binding.insuranceRoot.addInsuranceAddressCheckbox.isChecked = isSelf
                    binding.insuranceRoot.addInsuranceAddressCheckbox.isEnabled = !isSelf

                    binding.insuranceRoot.addInsuranceFirstNameET.setText(getAddViewModel().patientDetail.firstName)
                    binding.insuranceRoot.addInsuranceLastNameET.setText(getAddViewModel().patientDetail.lastName)
                    // A null date of birth sets null text, which leaves the field empty.
                    binding.insuranceRoot.addInsuranceDOBET.setText(getAddViewModel().patientDetail.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()))
                    binding.insuranceRoot.addInsuranceGenderET.setText(getAddViewModel().patientDetail.gender)

                }
            }
            else {
                // Unticking here fires the address listener, which clears the address when the box
                // was ticked before.
                binding.insuranceRoot.addInsuranceAddressCheckbox.isChecked = isSelf
                binding.insuranceRoot.addInsuranceAddressCheckbox.isEnabled = !isSelf

                binding.insuranceRoot.addInsuranceFirstNameET.setText("")
                binding.insuranceRoot.addInsuranceLastNameET.setText("")
                binding.insuranceRoot.addInsuranceDOBET.setText("")
                binding.insuranceRoot.addInsuranceGenderET.setText("")
            }
        }
        else {
            // During prefill the checkbox listener is not yet attached, so the address enablement
            // is applied directly with updatePat false, leaving the stored address values in
            // place.
            binding.insuranceRoot.addInsuranceAddressCheckbox.isChecked = isSelf
            binding.insuranceRoot.addInsuranceAddressCheckbox.isEnabled = !isSelf
            onInsuredAddressCheckChange(isSelf, updatePat = updatePat)
        }
    }

    /**
     * Runs callback once patient details are available. A non-blank practicePatientId in the view
     * model is taken as proof that the patient was already loaded. Otherwise it shows the progress
     * dialog and waits on getPatientDetail, caching a Patient result before calling back.
     */
    private fun getPatientDetails(callback: () -> Unit) {
        if (!getAddViewModel().patientDetail.practicePatientId.isNullOrBlank()) {
            // If patient details in view model is present, then no need for further API call, so directly proceed with callback
            callback()
            return
        }

        progressDialog.show()
        // Any non-null emission dismisses the dialog, even a Boolean, which is otherwise ignored.
        getAddViewModel().getPatientDetail().observe(this) {
            if (it != null) {
                progressDialog.dismiss()
                when(it) {
                    is APIResponseError -> {
                        // On failure, a dialog that cannot be dismissed by tapping outside or by
                        // back offers only Retry, which calls this method again with the same
                        // callback.
                        val alertDiaBuilder = AlertDialog.Builder(this)
                        alertDiaBuilder.setMessage(R.string.error_add_insurance_get_pat_detail_failed)
                        alertDiaBuilder.setPositiveButton(R.string.retry_str) { _, _ ->
                            getPatientDetails(callback)
                        }
                        alertDiaBuilder.create().apply {
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                        }.also {
                            it.show()
                        }
                    }
                    is Boolean -> {}
                    is Patient -> {
                        // Caching the patient here lets the next getPatientDetails call take the
                        // early return.
                        getAddViewModel().patientDetail = it
                        callback()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the record to send, or returns null after the first failing check has shown its
     * message and moved focus. Add mode reads the policy, payer and employer fields from the
     * views. Edit mode copies them from insuranceToBeEditted, since prefill disables those views.
     * Both modes then check category, dates, insured person, payer address, date of birth against
     * the policy dates, and comment.
     */
    private fun validateData(): PatientInsuranceDetails? {
        val details = PatientInsuranceDetails()
        if (!getAddViewModel().toEdit) {
            if (getAddViewModel().insuranceCommonData.isUSUser) {
                // isTextInputLayoutBlank returning true means the check failed, so the method
                // stops there.
                if (isTextInputLayoutBlank(binding.insuranceRoot.addInsuranceTypeUSLayout, binding.addInsuranceScrollView, R.string.error_empty_insurance_type))
                    return null
            }
            else {
                if (isTextInputLayoutBlank(binding.insuranceRoot.addInsuranceTypeLayout, binding.addInsuranceScrollView, R.string.error_empty_insurance_type))
                    return null
            }
            // Only one type field is visible per user kind, and the value is read from that one.
            val insuranceType = if (getAddViewModel().insuranceCommonData.isUSUser)
                binding.insuranceRoot.addInsuranceTypeUSET.text.toString()
            else
                binding.insuranceRoot.addInsuranceTypeET.text.toString()
            // A second blank check on the value actually read, after the layout check above.
            if (insuranceType.isBlank()) {
                UIUtil.showToast(this, R.string.error_empty_insurance_type, Toast.LENGTH_LONG)
                return null
            }

            val insurancePlanName = binding.insuranceRoot.addInsurancePlanET.text.toString()
            if (isTextInputLayoutBlank(binding.insuranceRoot.addInsurancePlanLayout, binding.addInsuranceScrollView, R.string.error_empty_plan_name))
                return null

            val policyNumber = binding.insuranceRoot.addInsuranceMemberIdET.text.toString()
            if (policyNumber.isBlank()) {
                // The member id hint changes with the insurance type, so the error message names
                // whatever label is shown. The layout hint is used first and the EditText hint
                // when the layout has none.
                val placeHolder = (binding.insuranceRoot.addInsuranceMemberIdLayout.hint ?: "").let {
                    if (it.isNullOrBlank())
                        binding.insuranceRoot.addInsuranceMemberIdET.hint ?: ""
                    else
                        it
                }
                UIUtil.showToast(this, getString(R.string.error_empty_member_id, placeHolder), Toast.LENGTH_LONG)
                showFocus(binding.insuranceRoot.addInsuranceMemberIdLayout, binding.insuranceRoot.addInsuranceMemberIdET, binding.addInsuranceScrollView)
                return null
            }

            val groupNumber = binding.insuranceRoot.addInsurancePolicyGrpET.text.toString()

            // The payer name is checked twice on the same layout: first with the empty-name
            // message, then with the invalid-name message and the extra true flag.
            val payerName = binding.insuranceRoot.addInsurancePayerNameET.text.toString()
            if (isTextInputLayoutBlank(binding.insuranceRoot.addInsurancePayerNameLayout, binding.addInsuranceScrollView, R.string.error_empty_payer_name))
                return null
            if (isTextInputLayoutBlank(binding.insuranceRoot.addInsurancePayerNameLayout, binding.addInsuranceScrollView, R.string.error_invalid_payer_name, true))
                return null
            val payerID = binding.insuranceRoot.addInsurancePayerIdET.text.toString()
            // The payer is built from the typed name and id, not taken from payerList, so a payer
            // id may be blank. Its address is attached later in this method.
            val practicePayer = PracticePayer().apply {
                this.payerId = payerID
                this.payerName = payerName
            }

            val employerName = binding.insuranceRoot.addInsuranceEmpNameET.text.toString()
            binding.insuranceRoot.addInsuranceRelationshipET.text.toString()


            // Copay and deductible are stored as the raw text that the decimal filters allowed.
            val copay = binding.insuranceRoot.addInsuranceCopayET.text.toString()
            val deductableAmt = binding.insuranceRoot.addInsuranceDeductableET.text.toString()

            details.apply {
                this.insurancePlanName = insurancePlanName
                this.insurancePlanType = insuranceType
                this.policyNumber = policyNumber
                this.groupNumber = groupNumber
                this.copay = copay
                this.deductable = deductableAmt
                this.practicePayer = practicePayer
            }

            // Inside the inner apply, insuredEmployerDetails resolves to the outer
            // InsuredAndGuarantorDetails. The employer therefore becomes part of the insured
            // details, which then go onto the record; relationship is filled in further down.
            InsuredAndGuarantorDetails().apply {
                InsuredEmployerDetails().apply {
                    this.name = employerName
                    insuredEmployerDetails = this
                }
                details.insuredAndGuarantorDetails = this
            }
        }
        else {
            // Edit mode copies the policy fields unchanged from the stored record instead of
            // reading the disabled views.
            val toBeEdittedData = getAddViewModel().insuranceToBeEditted
            details.apply {
                this.insurancePlanName = toBeEdittedData.insurancePlanName
                this.insurancePlanType = toBeEdittedData.insurancePlanType
                this.patientInsuranceDetailsId = toBeEdittedData.patientInsuranceDetailsId
                this.type = toBeEdittedData.type
                this.isPrimary = toBeEdittedData.isPrimary
                this.policyNumber = toBeEdittedData.policyNumber
                this.groupNumber = toBeEdittedData.groupNumber
                this.copay = toBeEdittedData.copay
                this.deductable = toBeEdittedData.deductable
            }

            // Relationship is kept from the stored record because its field is disabled in edit
            // mode.
            InsuredAndGuarantorDetails().apply {
                relationship = toBeEdittedData.insuredAndGuarantorDetails?.relationship
                // The payer is created inside the insured details' apply block but assigned to the
                // record itself, carrying only the stored name and id.
                PracticePayer().apply {
                    payerName = toBeEdittedData.practicePayer?.payerName
                    payerId = toBeEdittedData.practicePayer?.payerId
                    details.practicePayer = this
                }
                InsuredEmployerDetails().apply {
                    name = toBeEdittedData.insuredAndGuarantorDetails?.insuredEmployerDetails?.name
                    insuredEmployerDetails = this
                }
                details.insuredAndGuarantorDetails = this
            }
        }

        // A checkedRadioButtonId of -1 means neither Primary nor Secondary is selected.
        if (binding.insuranceRoot.addInsuranceTypeRadioGrp.checkedRadioButtonId == -1) {
            UIUtil.showToast(this, R.string.error_empty_insurance_category, Toast.LENGTH_LONG)
            showFocus(binding.insuranceRoot.addInsuranceInsuranceTypeLabel, binding.addInsuranceScrollView)
            return null
        }
        // type and isPrimary are both taken from the Primary radio: checked gives "PRIMARY" and
        // true, otherwise "SECONDARY" and false.
        details.type = if (binding.insuranceRoot.addInsuranceTypePrimary.isChecked) "PRIMARY" else "SECONDARY"
        details.isPrimary = binding.insuranceRoot.addInsuranceTypePrimary.isChecked
        // Start and end date available at both EDIT and ADD mode, so set it on common section
        val validFrom = binding.insuranceRoot.addInsuranceStartDateET.text.toString()
        val validTo = binding.insuranceRoot.addInsuranceEndDateET.text.toString()
        // performClick opens the date picker through the click listener set in
        // setPreCommonDataFetchListener.
        if (validFrom.isBlank()) {
            UIUtil.showToast(this, R.string.error_empty_valid_from, Toast.LENGTH_SHORT)
            binding.addInsuranceScrollView.scrollToView(binding.insuranceRoot.addInsuranceStartDateLayout)
            binding.insuranceRoot.addInsuranceStartDateET.performClick()
            return null
        }
        if (validTo.isBlank()) {
            UIUtil.showToast(this, R.string.error_empty_valid_to, Toast.LENGTH_SHORT)
            binding.addInsuranceScrollView.scrollToView(binding.insuranceRoot.addInsuranceEndDateET)
            binding.insuranceRoot.addInsuranceEndDateET.performClick()
            return null
        }

        // Both date fields accept no typed input and are only written by the picker or by prefill
        // in charmDisplayDateFormat, so parsing with that format matches what they contain.
        val startDate = DateTime.parse(binding.insuranceRoot.addInsuranceStartDateET.text.toString(), ModelUtil.charmDisplayDateFormat())
        val endDate = DateTime.parse(binding.insuranceRoot.addInsuranceEndDateET.text.toString(), ModelUtil.charmDisplayDateFormat())
        // isBefore is strict, so equal start and end dates pass; for example, a start and an end
        // on the same day is accepted.
        if (endDate.isBefore(startDate)) {
            UIUtil.showToast(this, R.string.error_add_insurance_invalid_period, Toast.LENGTH_LONG)
            binding.addInsuranceScrollView.smoothScrollTo(0, binding.insuranceRoot.addInsuranceStartDateLayout.top)
            return null
        }

        // Personal details of insurance
        details.insuredAndGuarantorDetails?.let {
            // Relationship is read and checked only in add mode; edit mode keeps the stored one.
            if (!getAddViewModel().toEdit) {
                val relationship = binding.insuranceRoot.addInsuranceRelationshipET.text.toString()
                if (isTextInputLayoutBlank(
                        binding.insuranceRoot.addInsuranceRelationshipLayout,
                        binding.addInsuranceScrollView,
                        R.string.error_empty_relationship
                    )
                ) {
                    return null
                }
                it.relationship = relationship
            }

            // The first name goes through the blank check and then the invalid-name check on the
            // same layout.
            val firstName = binding.insuranceRoot.addInsuranceFirstNameET.text.toString()
            if (isTextInputLayoutBlank(
                    binding.insuranceRoot.addInsuranceFirstNameLayout,
                    binding.addInsuranceScrollView,
                    R.string.error_empty_first_name
                )
            ) {
                return null
            }
            if (isTextInputLayoutBlank(
                    binding.insuranceRoot.addInsuranceFirstNameLayout,
                    binding.addInsuranceScrollView,
                    R.string.error_invalid_first_name,
                    true
                )
            ) {
                return null
            }

            val lastName = binding.insuranceRoot.addInsuranceLastNameET.text.toString()
            if (isTextInputLayoutBlank(
                    binding.insuranceRoot.addInsuranceLastNameLayout,
                    binding.addInsuranceScrollView,
                    R.string.error_empty_last_name
                )
            ) {
                return null
            }
            if (isTextInputLayoutBlank(
                    binding.insuranceRoot.addInsuranceLastNameLayout,
                    binding.addInsuranceScrollView,
                    R.string.error_invalid_last_name,
                    true
                )
            ) {
                return null
            }


            // The date of birth is taken as text here and parsed when the insured details are
            // filled below.
            val dateOfBirth = binding.insuranceRoot.addInsuranceDOBET.text.toString()
            if (dateOfBirth.isBlank()) {
                UIUtil.showToast(this, R.string.error_empty_dob, Toast.LENGTH_SHORT)
                binding.addInsuranceScrollView.scrollToView(binding.insuranceRoot.addInsuranceDOBLayout)
                binding.insuranceRoot.addInsuranceDOBET.performClick()
                return null
            }

            val gender = binding.insuranceRoot.addInsuranceGenderET.text.toString()
            if (isTextInputLayoutBlank(
                    binding.insuranceRoot.addInsuranceGenderLayout,
                    binding.addInsuranceScrollView,
                    R.string.error_empty_birth_sex
                )
            ) {
                return null
            }

            // When ticked, address fields are read and saved but the address checks are skipped,
            // since the values came from the patient record.
            val sameAsPatient = binding.insuranceRoot.addInsuranceAddressCheckbox.isChecked
            // Address fields are validated only when sameAsPatient is false
            val line1 = binding.insuranceRoot.addInsuranceLine1ET.text.toString()
            if (!sameAsPatient) {
                if (isTextInputLayoutBlank(
                        binding.insuranceRoot.addInsuranceLine1Layout,
                        binding.addInsuranceScrollView,
                        R.string.error_invalid_line_1,
                        true
                    )
                ) {
                    return null
                }
            }

            val line2 = binding.insuranceRoot.addInsuranceLine2ET.text.toString()
            if (!sameAsPatient) {
                if (isTextInputLayoutBlank(
                        binding.insuranceRoot.addInsuranceLine2Layout,
                        binding.addInsuranceScrollView,
                        R.string.error_invalid_line_2,
                        true
                    )
                ) {
                    return null
                }
            }

            val country = binding.insuranceRoot.addInsuranceCountryET.text.toString()

            val state = binding.insuranceRoot.addInsuranceStateET.text.toString()

            // Resolves the country key from the entered country name
            val countryKey = getAddViewModel().insuranceCommonData.country.firstOrNull {
                it.name.equals(country, true)
            }?.key ?: ""
            // A non-blank country that matches no key is rejected. A blank country is allowed, and
            // then a state is checked only by the generic layout check.
            if (!sameAsPatient) {
                if (country.isNotBlank()) {
                    if (countryKey.isBlank()) {
                        UIUtil.showToast(this, R.string.error_wrong_country, Toast.LENGTH_SHORT)
                        showFocus(
                            binding.insuranceRoot.addInsuranceCountryLayout,
                            binding.insuranceRoot.addInsuranceCountryET,
                            binding.addInsuranceScrollView
                        )
                        return null
                    }
                    // Only when the country is valid, then state validation would be done to avoid
                    // Multiple toasts
                    if (state.isNotBlank()) {
                        if (!isValidState(
                                countryKey,
                                state,
                                binding.insuranceRoot.addInsuranceStateET,
                                binding.insuranceRoot.addInsuranceStateLayout
                            )
                        ) {
                            return null
                        }
                    }
                } else if (state.isNotBlank()) {
                    if (isTextInputLayoutBlank(
                            binding.insuranceRoot.addInsuranceStateLayout,
                            binding.addInsuranceScrollView,
                            R.string.error_invalid_state,
                            true
                        )
                    ) {
                        return null
                    }
                }
            }

            val city = binding.insuranceRoot.addInsuranceCityET.text.toString()
            if (!sameAsPatient) {
                if (isTextInputLayoutBlank(
                        binding.insuranceRoot.addInsuranceCityLayout,
                        binding.addInsuranceScrollView,
                        R.string.error_invalid_city,
                        true
                    )
                ) {
                    return null
                }
            }

            val pinCode = binding.insuranceRoot.addInsurancePinCodeET.text.toString()
            // Postal code length is enforced only for the keys "in" (6 characters) and "us" (5
            // characters); other countries and blank codes are not checked. For example, with key
            // "us", the code "1234" has length 4 and is rejected.
            if (!sameAsPatient && pinCode.isNotBlank()) {
                if (countryKey == "in") {
                    if (pinCode.length != 6) {
                        UIUtil.showToast(this, R.string.error_invalid_pincode, Toast.LENGTH_SHORT)
                        showFocus(
                            binding.insuranceRoot.addInsurancePinCodeLayout,
                            binding.insuranceRoot.addInsurancePinCodeET,
                            binding.addInsuranceScrollView
                        )
                        return null
                    }
                } else if (countryKey == "us") {
                    if (pinCode.length != 5) {
                        UIUtil.showToast(this, R.string.error_invalid_pincode, Toast.LENGTH_SHORT)
                        showFocus(
                            binding.insuranceRoot.addInsurancePinCodeLayout,
                            binding.insuranceRoot.addInsurancePinCodeET,
                            binding.addInsuranceScrollView
                        )
                        return null
                    }
                }
            }

            val homePhone = binding.insuranceRoot.addInsuranceHomePhoneET.text.toString()

            val mobilePhone = binding.insuranceRoot.addInsuranceMobilePhoneET.text.toString()

            // Insured person details
            it.apply {
                this.firstName = firstName
                this.lastName = lastName
                // The date of birth was checked for blankness above and comes from the picker, so
                // it parses with the display format.
                this.dateOfBirth = DateTime.parse(dateOfBirth, ModelUtil.charmDisplayDateFormat())
                this.gender = gender
                PostalAddress().apply {
                    this.line1 = line1
                    this.line2 = line2
                    this.city = city
                    this.state = state
                    // Saves the resolved key, which is "" for a blank or unmatched country name.
                    this.country = countryKey
                    this.postalCode = pinCode

                    // Contact details
                    ContactDetails().apply {
                        this.homePhone = homePhone
                        this.mobile = mobilePhone
                        it.contactDetails = this
                    }
                    it.postalAddress = this
                }
            }
        }

        // practicePayer was set in both branches, so the payer address is always checked and
        // attached.
        details.practicePayer?.let { practicePayer ->
            // Payer Address
            val payerLine1 = binding.insuranceRoot.addInsurancePayerLine1ET.text.toString()
            if (isTextInputLayoutBlank(binding.insuranceRoot.addInsurancePayerLine1Layout, binding.addInsuranceScrollView, R.string.error_invalid_line_1, true))
                return null
            val payerCountryVal = binding.insuranceRoot.addInsurancePayerCountryET.text.toString()
            // Resolves the payer country key, then validates the state (if available) against it
            val payerCountry = getAddViewModel().insuranceCommonData.country.firstOrNull { country ->
                country.name.equals(payerCountryVal, true)
            }?.key ?: ""

            val payerStateVal = binding.insuranceRoot.addInsurancePayerStateET.text.toString()
            // With an empty or unknown payer country key, isValidState normally finds no state
            // list and falls back to the generic layout check.
            if (payerStateVal.isNotBlank()) {
                if (!isValidState(payerCountry, payerStateVal, binding.insuranceRoot.addInsurancePayerStateET, binding.insuranceRoot.addInsurancePayerStateLayout))
                    return null
            }

            val payerCityVal = binding.insuranceRoot.addInsurancePayerCityET.text.toString()
            if (isTextInputLayoutBlank(binding.insuranceRoot.addInsurancePayerCityLayout, binding.addInsuranceScrollView, R.string.error_invalid_city, true))
                return null
            val payerPinCode = binding.insuranceRoot.addInsurancePayerPinCodeET.text.toString()
            if (payerPinCode.isNotBlank()) {
                // Same postal code length rule as for the insured address: 6 for "in", 5 for "us",
                // none otherwise.
                if (payerCountry == "in") {
                    if (payerPinCode.length != 6) {
                        UIUtil.showToast(this, R.string.error_invalid_pincode, Toast.LENGTH_SHORT)
                        showFocus(binding.insuranceRoot.addInsurancePayerPinCodeLayout, binding.insuranceRoot.addInsurancePayerPinCodeET, binding.addInsuranceScrollView)
                        return null
                    }
                } else if (payerCountry == "us") {
                    if (payerPinCode.length != 5) {
                        UIUtil.showToast(this, R.string.error_invalid_pincode, Toast.LENGTH_SHORT)
                        showFocus(binding.insuranceRoot.addInsurancePayerPinCodeLayout, binding.insuranceRoot.addInsurancePayerPinCodeET, binding.addInsuranceScrollView)
                        return null
                    }
                }
            }

            PostalAddress().apply {
                line1 = payerLine1
                city = payerCityVal
                state = payerStateVal
                country = payerCountry
                postalCode = payerPinCode
                practicePayer.postalAddress = this
            }
        }

        // Neither policy date may fall before the insured person's date of birth; a date equal to
        // it passes because isBefore is strict.
        if (details.insuredAndGuarantorDetails?.dateOfBirth != null) {
            if (startDate.isBefore(details.insuredAndGuarantorDetails?.dateOfBirth!!)) {
                UIUtil.showToast(this, R.string.error_add_insurance_start_date_before_dob, Toast.LENGTH_LONG)
                binding.addInsuranceScrollView.smoothScrollTo(0, binding.insuranceRoot.addInsuranceStartDateLayout.top)
                return null
            }
            // Both failures scroll to the start date layout.
            if (endDate.isBefore(details.insuredAndGuarantorDetails?.dateOfBirth!!)) {
                UIUtil.showToast(this, R.string.error_add_insurance_end_date_before_dob, Toast.LENGTH_LONG)
                binding.addInsuranceScrollView.smoothScrollTo(0, binding.insuranceRoot.addInsuranceStartDateLayout.top)
                return null
            }
        }

        // The dates and practice id are written only after every earlier check has passed, so a
        // partly built record is never returned.
        details.apply {
            this.policyStartDate = startDate
            this.policyEndDate = endDate
            // practiceId comes from onCreate and is "" when there is no practice from
            // getPHREntryEnabledPractices.
            practiceId = getAddViewModel().practiceId
        }

        // Other details
        val comment = binding.insuranceRoot.addInsuranceCommentET.text.toString()
        // The comment is optional; it is checked only when it has text.
        if (comment.isNotBlank()) {
            if (isTextInputLayoutBlank(binding.insuranceRoot.addInsuranceCommentLayout, binding.addInsuranceScrollView, R.string.error_invalid_comments, true))
                return null
        }

        details.apply {
            this.comment = comment
        }
        // Non-null only when every check passed; the save button sends it as is.
        return details
    }

    /**
     * Returns true when the state fits the country. If a state list exists for countryKey, the
     * state must equal one of its entries ignoring case; for example, a lower-case spelling of a
     * listed state passes. Otherwise it shows the wrong-state message, focuses the field and
     * returns false. With no list for the key, only the generic layout check applies.
     */
    private fun isValidState(
        countryKey: String,
        state: String,
        stateET: MDTextInputAutoCompleteTextView,
        stateLayout: MDTextInputLayout
    ): Boolean {
        val stateList = getAddViewModel().insuranceCommonData.stateList
        // Only the first list with a matching country code is searched.
        val stateData = stateList.filter { it.countryCode == countryKey }
        if (stateData.isNotEmpty()) {
            stateData.first().stateList.forEach {
                if (state.equals(it, true))
                    return true
            }
            UIUtil.showToast(this, R.string.error_wrong_state, Toast.LENGTH_SHORT)
            showFocus(stateLayout, stateET, binding.addInsuranceScrollView)
            return false
        }
        if (isTextInputLayoutBlank(stateLayout, binding.addInsuranceScrollView, R.string.error_invalid_state, true))
            return false
        return true
    }

    /**
     * Attaches the listeners that do not depend on the common data. It is called once from
     * onCreate, before getCommonData's result arrives.
     */
    private fun setPreCommonDataFetchListener() {
        // The error page's try-again button re-requests the common data.
        binding.addInsuranceErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getCommonData()
        }
        binding.addInsuranceBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Click listener for dob
        binding.insuranceRoot.addInsuranceDOBET.inputType = InputType.TYPE_NULL
        // The date fields take no keyboard input, so both a click and gaining focus open the
        // picker. DOB uses the date-of-birth limits in showDatePicker.
        binding.insuranceRoot.addInsuranceDOBET.setOnClickListener {
            showDatePicker(binding.insuranceRoot.addInsuranceDOBET, true)
        }
        binding.insuranceRoot.addInsuranceDOBET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                showDatePicker(binding.insuranceRoot.addInsuranceDOBET, true)
        }

        // Click listener for Start date
        binding.insuranceRoot.addInsuranceStartDateET.inputType = InputType.TYPE_NULL
        // Start and end dates use the policy limits in showDatePicker, whose lower bound is the
        // date of birth when one is set.
        binding.insuranceRoot.addInsuranceStartDateET.setOnClickListener {
            showDatePicker(binding.insuranceRoot.addInsuranceStartDateET, false)
        }
        binding.insuranceRoot.addInsuranceStartDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                showDatePicker(binding.insuranceRoot.addInsuranceStartDateET, false)
        }

        // Click listener for end date
        binding.insuranceRoot.addInsuranceEndDateET.inputType = InputType.TYPE_NULL
        binding.insuranceRoot.addInsuranceEndDateET.setOnClickListener {
            showDatePicker(binding.insuranceRoot.addInsuranceEndDateET, false)
        }
        binding.insuranceRoot.addInsuranceEndDateET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                showDatePicker(binding.insuranceRoot.addInsuranceEndDateET, false)
        }

        // Set the item click listener for insurance type (US) to change member id and plan
        binding.insuranceRoot.addInsuranceTypeUSET.setOnItemClickListener { _, insuranceType ->
            val details = UIUtil.onInsuranceTypeChange(insuranceType!!)
            // Choosing a US insurance type replaces the member id hint, which validateData's error
            // message reuses. The mandatory marker is applied again after the hint is replaced.
            // The plan name is overwritten with the type's default, the same default
            // checkDataIsAvailable compares against.
            binding.insuranceRoot.addInsuranceMemberIdLayout.hint = getString(details.memberIdLabel)
            UIUtil.makeTextViewMandatory(binding.insuranceRoot.addInsuranceMemberIdLayout)
            binding.insuranceRoot.addInsurancePlanET.setText(details.planName)
        }

        // Updates the state adapter whenever the country changes
        binding.insuranceRoot.addInsuranceCountryET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

            // Each country edit resolves the typed name to a key, finds that key's state list
            // (empty when none), and passes it to setStateAdapter with the state field, its layout
            // and the postal code field.
            override fun afterTextChanged(editable: Editable?) {
                val countryKey = getAddViewModel().insuranceCommonData.country.firstOrNull {
                    it.name.equals(editable.toString(), true)
                }?.key ?: ""
                val stateList = getAddViewModel().insuranceCommonData.stateList.firstOrNull { stateList ->
                    stateList.countryCode == countryKey
                }
                UIUtil.setStateAdapter(editable.toString(), binding.insuranceRoot.addInsuranceStateLayout, binding.insuranceRoot.addInsuranceStateET, binding.insuranceRoot.addInsurancePinCodeET, stateAdapter, stateList?.stateList ?: ArrayList())
            }
        })
        binding.insuranceRoot.addInsurancePayerCountryET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

            // Same handling for the payer country, feeding payerStateAdapter and the payer state
            // and postal code fields.
            override fun afterTextChanged(editable: Editable?) {
                val countryKey = getAddViewModel().insuranceCommonData.country.firstOrNull {
                    it.name.equals(editable.toString(), true)
                }?.key ?: ""
                val stateList = getAddViewModel().insuranceCommonData.stateList.firstOrNull { stateList ->
                    stateList.countryCode == countryKey
                }
                UIUtil.setStateAdapter(editable.toString(), binding.insuranceRoot.addInsurancePayerStateLayout, binding.insuranceRoot.addInsurancePayerStateET, binding.insuranceRoot.addInsurancePayerPinCodeET, payerStateAdapter, stateList?.stateList ?: ArrayList())
            }
        })

        // Click listener for add or edit btn
        binding.addInsuranceBtn.setOnClickListener {
            // Nothing is sent when validation fails; validateData has already shown the reason.
            val details = validateData()
            details?.let {
                progressDialog.show()
                (if (!getAddViewModel().toEdit) {
                    getAddViewModel().addInsurance(it)
                } else {
                    getAddViewModel().editInsurance(it)
                }).observe(this) {
                    if (it != null) {
                        progressDialog.dismiss()
                        when(it) {
                            is APIResponseError -> {
                                // A non-blank server message is shown as is; otherwise a generic
                                // add or edit failure message is chosen by mode.
                                if (!it.errorMsg.isNullOrBlank()) {
                                    UIUtil.showToast(this, it.errorMsg ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                                }
                                else if (!getAddViewModel().toEdit)
                                    UIUtil.showToast(this, R.string.error_add_insurance_msg, Toast.LENGTH_LONG)
                                else
                                    UIUtil.showToast(this, R.string.error_edit_insurance_msg, Toast.LENGTH_LONG)
                            }
                            is Boolean -> {
                                // A Boolean reply means success: it marks the data as added,
                                // reports RESULT_OK to the caller and closes with a slide
                                // animation.
                                getAddViewModel().isDataAdded = true
                                setResult(RESULT_OK)
                                super.onBackPressed()
                                overridePendingTransition(
                                    R.anim.slide_in_left, R.anim.slide_out_right
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after any edit-mode prefill in getCommonData, so the prefill's setText and isChecked
     * calls cannot fire the relationship or address handlers and overwrite stored values with
     * patient data. It runs on every load, so a recreated screen's new views get the handlers too.
     */
    private fun setPostCommonDataFetchListener() {
        // Onclick Listener for relationship type to change the insured person details
        binding.insuranceRoot.addInsuranceRelationshipET.setOnItemClickListener { _, relationship ->
            onRelationshipChange(relationship.equals("SELF", true))
        }

        // Same as Patient checkbox and the onCheck listener to reflect the address accordingly
        binding.insuranceRoot.addInsuranceAddressCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onInsuredAddressCheckChange(isChecked)
        }
    }

    /**
     * Fills the payer id and address from the payer at the tapped position. getOrNull makes an
     * out-of-range position do nothing.
     */
    private fun onPayerChange(position: Int) {
        val payerDetails = getAddViewModel().payerList.getOrNull(position)
        payerDetails?.let { payer ->
            binding.insuranceRoot.addInsurancePayerIdET.setText(payer.payerId)
            binding.insuranceRoot.addInsurancePayerLine1ET.setText(payer.postalAddress?.line1)
            binding.insuranceRoot.addInsurancePayerCityET.setText(payer.postalAddress?.city)
            // The payer country is written before the state, so the payer country watcher has
            // already refreshed the state adapter when the state text arrives.
            binding.insuranceRoot.addInsurancePayerCountryET.setText(getAddViewModel().insuranceCommonData.country.firstOrNull { country ->
                country.key == payer.postalAddress?.country
            }?.name)
            binding.insuranceRoot.addInsurancePayerStateET.setText(payer.postalAddress?.state)
            binding.insuranceRoot.addInsurancePayerPinCodeET.setText(payer.postalAddress?.postalCode)
        }
    }

    /**
     * Runs after the debounce set by performSearch. A non-blank name asks the view model for
     * matching payers, which arrive through the payerListLive observer set in onCreate. A blank
     * name just empties the suggestions.
     */
    val inputFinishChecker = Runnable {
        if (binding.insuranceRoot.addInsurancePayerNameET.text.toString().isNotBlank()) {
            getAddViewModel().getPayerList(binding.insuranceRoot.addInsurancePayerNameET.text.toString())
        } else {
            insuranceNameAdapter.setItemList(ArrayList())
        }
    }

    /**
     * Loads the lookup data and sets up the form around it. With the default showDialog false it
     * swaps the main layout for the full-screen progress view; true would show the progress dialog
     * instead. A result fills the adapters and dropdowns, prefills edit mode once, attaches the
     * post-load listeners and sets up payer search; an error shows the error page.
     */
    private fun getCommonData(showDialog: Boolean = false) {
        if (showDialog)
            progressDialog.show()
        else {
            binding.addInsuranceProgress.root.visibility = View.VISIBLE
            binding.addInsuranceMainLayout.visibility = View.GONE
            binding.addInsuranceErrorPage.root.visibility = View.GONE
        }
        // Any non-null emission ends the loading state; a Boolean is otherwise ignored and leaves
        // the main layout hidden.
        getAddViewModel().getInsuranceCommonData().observe(this) {
            if (it != null) {
                // Dismiss progress dialog and progress bar once the data is available
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
                binding.addInsuranceProgress.root.visibility = View.GONE

                when(it) {
                    is Boolean -> {}
                    is InsuranceCommonData -> {
                        getAddViewModel().insuranceCommonData = it
                        binding.addInsuranceMainLayout.visibility = View.VISIBLE

                        // Country names feed both country fields; the payer adapter receives the
                        // same list from countryAdapter.
                        countryAdapter.setItemList(it.country.map { it.name }.toCollection(ArrayList()))
                        payerCountryAdapter.setItemList(countryAdapter.itemList)

                        // Gender always offers these three values; checkDataIsAvailable treats the
                        // first one as untouched.
                        binding.insuranceRoot.addInsuranceGenderET.setItems(
                            arrayListOf("Male", "Female", "Unknown"),
                            this
                        )
                        binding.insuranceRoot.addInsuranceGenderET.setAnchorView(binding.insuranceRoot.addInsuranceGenderLayout)

                        // US users pick the insurance type from insuranceTypes; other users type
                        // it into a plain field.
                        if (it.isUSUser) {
                            binding.insuranceRoot.addInsuranceTypeUSLayout.visibility = View.VISIBLE
                            binding.insuranceRoot.addInsuranceTypeLayout.visibility = View.GONE
                            binding.insuranceRoot.addInsuranceTypeUSET.setItems(
                                it.insuranceTypes,
                                this
                            )
                            binding.insuranceRoot.addInsuranceTypeUSET.setAnchorView(binding.insuranceRoot.addInsuranceTypeUSLayout)
                        }
                        else {
                            binding.insuranceRoot.addInsuranceTypeUSLayout.visibility = View.GONE
                            binding.insuranceRoot.addInsuranceTypeLayout.visibility = View.VISIBLE
                        }

                        binding.insuranceRoot.addInsuranceRelationshipET.setItems(
                            it.relationships,
                            this
                        )
                        binding.insuranceRoot.addInsuranceRelationshipET.setAnchorView(binding.insuranceRoot.addInsuranceRelationshipLayout)

                        // isFilled lives in the view model, so the prefill runs only for the first
                        // result and a later reload or retry does not overwrite the user's edits.
                        if (!getAddViewModel().isFilled) {
                            getAddViewModel().isFilled = true
                            if (getAddViewModel().toEdit) {
                                getAddViewModel().insuranceToBeEditted.let { insuranceDetails ->
                                    if (getAddViewModel().insuranceCommonData.isUSUser)
                                        binding.insuranceRoot.addInsuranceTypeUSET.setText(
                                            insuranceDetails.insurancePlanType
                                        )
                                    else
                                        binding.insuranceRoot.addInsuranceTypeET.setText(
                                            insuranceDetails.insurancePlanType
                                        )

                                    // The member id hint is set from the stored type, or from ""
                                    // when there is none, so the label matches the saved policy.
                                    UIUtil.onInsuranceTypeChange(insuranceDetails.insurancePlanType ?: "").apply {
                                        binding.insuranceRoot.addInsuranceMemberIdLayout.hint = getString(memberIdLabel)
                                    }

                                    binding.insuranceRoot.addInsurancePlanET.setText(
                                        insuranceDetails.insurancePlanName
                                    )

                                    binding.insuranceRoot.addInsuranceMemberIdET.setText(
                                        insuranceDetails.policyNumber
                                    )

                                    binding.insuranceRoot.addInsurancePolicyGrpET.setText(
                                        insuranceDetails.groupNumber
                                    )

                                    // Dates are written in the same display format that
                                    // validateData and checkDataIsEditted parse and compare.
                                    binding.insuranceRoot.addInsuranceStartDateET.setText(
                                        insuranceDetails.policyStartDate?.toString(ModelUtil.charmDisplayDateFormat())
                                    )

                                    binding.insuranceRoot.addInsuranceEndDateET.setText(
                                        insuranceDetails.policyEndDate?.toString(ModelUtil.charmDisplayDateFormat())
                                    )

                                    binding.insuranceRoot.addInsuranceCopayET.setText(
                                        insuranceDetails.copay
                                    )

                                    binding.insuranceRoot.addInsuranceDeductableET.setText(
                                        insuranceDetails.deductable
                                    )

                                    binding.insuranceRoot.addInsuranceCommentET.setText(
                                        insuranceDetails.comment
                                    )

                                    insuranceDetails.insuredAndGuarantorDetails?.let { userDetailes ->
                                        binding.insuranceRoot.addInsuranceEmpNameET.setText(
                                            userDetailes.insuredEmployerDetails?.name
                                        )
                                        binding.insuranceRoot.addInsuranceFirstNameET.setText(
                                            userDetailes.firstName
                                        )
                                        binding.insuranceRoot.addInsuranceLastNameET.setText(
                                            userDetailes.lastName
                                        )

                                        binding.insuranceRoot.addInsuranceRelationshipET.setText(
                                            userDetailes.relationship
                                        )

                                        binding.insuranceRoot.addInsuranceDOBET.setText(
                                            userDetailes.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat())
                                        )

                                        binding.insuranceRoot.addInsuranceGenderET.setText(
                                            userDetailes.gender
                                        )

                                        // Locks the personal fields for SELF without fetching or
                                        // clearing anything. The listeners are not attached yet,
                                        // so the checkbox change made inside does not fire the
                                        // address handler.
                                        onRelationshipChange(userDetailes.relationship?.equals("SELF", true) ?: false, false)
                                        userDetailes.postalAddress?.let { address ->

                                            binding.insuranceRoot.addInsuranceLine1ET.setText(
                                                address.line1
                                            )
                                            binding.insuranceRoot.addInsuranceLine2ET.setText(
                                                address.line2
                                            )
                                            binding.insuranceRoot.addInsuranceCityET.setText(
                                                address.city
                                            )

                                            // The country key is shown as its name and written
                                            // before the state, so the country watcher runs first.
                                            binding.insuranceRoot.addInsuranceCountryET.setText(
                                                getAddViewModel().insuranceCommonData.country.firstOrNull {
                                                    it.key == address.country
                                                }?.name
                                            )
                                            binding.insuranceRoot.addInsuranceStateET.setText(
                                                address.state
                                            )
                                            binding.insuranceRoot.addInsurancePinCodeET.setText(
                                                address.postalCode
                                            )
                                        }
                                        userDetailes.contactDetails?.let { contact ->
                                            binding.insuranceRoot.addInsuranceHomePhoneET.setText(
                                                contact.homePhone
                                            )
                                            binding.insuranceRoot.addInsuranceMobilePhoneET.setText(
                                                contact.mobile
                                            )
                                        }

                                    }
                                    // A null or false isPrimary selects Secondary, so one radio is
                                    // always checked after prefill.
                                    if (insuranceDetails.isPrimary == true)
                                        binding.insuranceRoot.addInsuranceTypePrimary.isChecked =
                                            true
                                    else
                                        binding.insuranceRoot.addInsuranceTypeSecondary.isChecked =
                                            true
                                    // Payer name and id are shown here and copied back from the
                                    // stored record by validateData, since their views are
                                    // disabled below.
                                    insuranceDetails.practicePayer?.let { practicePayer ->
                                        binding.insuranceRoot.addInsurancePayerNameET.setText(
                                            practicePayer.payerName
                                        )

                                        binding.insuranceRoot.addInsurancePayerIdET.setText(
                                            practicePayer.payerId
                                        )
                                        practicePayer.postalAddress?.let { address ->
                                            binding.insuranceRoot.addInsurancePayerLine1ET.setText(
                                                address.line1
                                            )
                                            binding.insuranceRoot.addInsurancePayerCityET.setText(
                                                address.city
                                            )
                                            binding.insuranceRoot.addInsurancePayerCountryET.setText(
                                                getAddViewModel().insuranceCommonData.country.firstOrNull {
                                                    it.key == address.country
                                                }?.name
                                            )
                                            binding.insuranceRoot.addInsurancePayerStateET.setText(
                                                address.state
                                            )
                                            binding.insuranceRoot.addInsurancePayerPinCodeET.setText(
                                                address.postalCode
                                            )
                                        }
                                    }

                                    // Policy fields cannot be changed in edit mode, so disabling those views
                                    binding.insuranceRoot.addInsurancePayerNameET.isEnabled = false
                                    // These disabled views are exactly the fields that
                                    // validateData copies from the stored record in edit mode.
                                    binding.insuranceRoot.addInsurancePayerIdET.isEnabled = false
                                    binding.insuranceRoot.addInsurancePlanET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceTypeET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceTypeUSET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceMemberIdET.isEnabled = false
                                    binding.insuranceRoot.addInsurancePolicyGrpET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceCopayET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceDeductableET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceEmpNameET.isEnabled = false
                                    binding.insuranceRoot.addInsuranceRelationshipET.isEnabled = false
                                }
                            }
                        }
                        setPostCommonDataFetchListener()
                        // Payer search applies only in add mode. US users get a fresh empty
                        // adapter and exactly one textWatcher; other users have the watcher
                        // removed, so the payer name stays free text without lookups.
                        if (!getAddViewModel().toEdit) {
                            if (it.isUSUser) {
                                insuranceNameAdapter =
                                    MDAutoCompleteTextViewAdapter(this, ArrayList<String>())
                                binding.insuranceRoot.addInsurancePayerNameET.setAdapter(
                                    insuranceNameAdapter
                                )
                                binding.insuranceRoot.addInsurancePayerNameET.removeTextChangedListener(
                                    textWatcher
                                )
                                binding.insuranceRoot.addInsurancePayerNameET.addTextChangedListener(
                                    textWatcher
                                )
                            }
                            else {
                                binding.insuranceRoot.addInsurancePayerNameET.removeTextChangedListener(
                                    textWatcher
                                )
                            }
                        }
                    }
                    is APIResponseError -> {
                        // The main layout stays hidden, and the error page's try-again button
                        // calls getCommonData again.
                        binding.addInsuranceErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Opens a picker for one date field and writes the chosen day back in charmDisplayDateFormat.
     * It starts from the field's date or from today. Date of birth ranges from January 1 of
     * (current year − 150) up to now. Start and end dates range from the date of birth, or that
     * same lower bound when none is set, up to January 1 of (current year + 150).
     */
    private fun showDatePicker(editText: MDTextInputEdittext, isDOB: Boolean) {
        val currentDate = editText.text.toString().trim()
            .let { date ->
                if (date.isNotBlank()) LocalDate.parse(date, ModelUtil.charmDisplayDateFormat())
                else LocalDate.now()
            }
        val minDate = if (isDOB) {
            // With the current year Y, the earliest date of birth offered is January 1 of Y − 150.
            LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay()
        } else {
            // The policy dates cannot go earlier than a filled-in date of birth.
            binding.insuranceRoot.addInsuranceDOBET.text?.toString()?.let {
                (if (it.isNotBlank())
                    LocalDate.parse(it, ModelUtil.charmDisplayDateFormat()).toDateTimeAtStartOfDay()
                else null)
            } ?: (LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay())
        }
        val maxDate = if (isDOB) {
            DateTime.now()
        }
        else {
            LocalDate(LocalDate.now().year + 150, 1, 1).toDateTimeAtStartOfDay()
        }
        // minDate is non-null in both branches above. For policy dates, a current value outside
        // the range is replaced by today; for example, a start date before a newly chosen date of
        // birth opens at today. A date-of-birth value is never reset.
        val date = if (!isDOB && (currentDate.isBefore(minDate!!.toLocalDate()) || currentDate.isAfter(maxDate.toLocalDate()))) // If current date does not lie inside the validation period, then reset to today
            LocalDate.now()
        else
            currentDate
        // DatePickerDialog uses months starting at 0 while Joda's LocalDate starts at 1, hence the
        // +1 in the callback and the −1 for the initial month.
        val pickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                editText.setText(
                    LocalDate(
                        year,
                        monthOfYear + 1,
                        dayOfMonth
                    ).toString(ModelUtil.charmDisplayDateFormat())
                )
            },
            date.year,
            date.monthOfYear - 1,
            date.dayOfMonth
        )

        minDate?.let {
            // The limits are applied as epoch milliseconds of the start of each bound's day, or of
            // the current moment for the date-of-birth maximum.
            pickerDialog.datePicker.minDate = it.millis
        }
        maxDate.let {
            pickerDialog.datePicker.maxDate = it.millis
        }

        pickerDialog.show()
    }

    /**
     * Debounces a runnable on handler by cancelling any pending run and posting it again after 100
     * ms when isImmediate is set, otherwise 600 ms. For example, typing two letters 300 ms apart
     * cancels the first post, so the lookup runs once, 600 ms after the second letter.
     */
    fun performSearch(inputFinishChecker: Runnable, isImmediate : Boolean = false) {
        handler.removeCallbacks(inputFinishChecker)
        handler.postDelayed(inputFinishChecker, if (isImmediate) 100 else 600)
    }

    /**
     * Scoping the view model to this activity with the injected factory keeps its state, such as
     * isFilled, the cached patient and the common data, for as long as that ViewModelProvider
     * scope lasts.
     */
    override fun getViewModel(): AddInsuranceViewModel {
        return ViewModelProvider(this, viewModelProvider)[AddInsuranceViewModel::class.java]
    }
}
