/*
 * Builds an insurance section inside a questionnaire screen. It inflates the insurance layout into
 * a given LinearLayout, restyles it, marks required rows and wires a yes/no toggle that shows or
 * hides the detail fields. The section's root is tagged with a running counter that the view model
 * maps to the questionnaire entry id. When editing is allowed it sets up payer search or a payer
 * selector, country and state autocomplete and date pickers, then fills every field from the view
 * model's stored insurance details. fetchStates loads one country's states asynchronously, caches
 * them in the view model and feeds them to an adapter.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.LayoutPatientInsuranceBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.model.StateList
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

/**
 * Keeps two counters across calls and reads and writes shared state only through
 * questionnaireDetailViewModel: insurance details, common lookup data, payer results and the
 * tag-to-entry map.
 */
class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Next tag to give a section root. It goes up by one after each use, so every section gets its
     * own tag, and its string form is the key in tagToIdMap.
     */
    private var tagNo = 0
    /**
     * Tag of the insurance section. It stays -1 until createPatientInsurance runs. If tagNo is 3
     * at that call, the root's tag is 3, the map gets "3" pointing to the entry id, insuranceTag
     * becomes 3 and tagNo becomes 4.
     */
    private var insuranceTag = -1

    // Builds the patient insurance form for a questionnaire entry and fills it with the stored insurance details.
    private fun createPatientInsurance(feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {
        val context = this
        // Inflating with attachToRoot false returns the root unattached, so it can be adjusted
        // before the explicit addView below without being added twice.
        val insuranceBinding = LayoutPatientInsuranceBinding.inflate(LayoutInflater.from(context),
            parentView,
            false)

        // Top and bottom padding are set to zero while left and right keep their layout values.
        insuranceBinding.root.setPadding(
            insuranceBinding.root.paddingLeft,
            0,
            insuranceBinding.root.paddingRight,
            0
        )
        // The has-insurance toggle and the US insurance type row stay visible. The practice row,
        // the payer address rows and the generic insurance type controls are hidden for every
        // call, in both parent and non-parent mode.
        insuranceBinding.addInsuranceMainLabel.visibility = View.VISIBLE
        insuranceBinding.addInsuranceHasInsuranceLayout.visibility = View.VISIBLE
        insuranceBinding.addInsurancePracticeLayout.visibility = View.GONE
        insuranceBinding.addInsurancePayerAddressLabel.visibility = View.GONE
        insuranceBinding.addInsurancePayerLine1Layout.visibility = View.GONE
        insuranceBinding.addInsurancePayerCityLayout.visibility = View.GONE
        insuranceBinding.addInsurancePayerCountryLayout.visibility = View.GONE
        insuranceBinding.addInsurancePayerStateLayout.visibility = View.GONE
        insuranceBinding.addInsurancePayerPinCodeLayout.visibility = View.GONE
        insuranceBinding.addInsuranceTypeRadioGrp.visibility = View.GONE
        insuranceBinding.addInsuranceInsuranceTypeLabel.visibility = View.GONE
        insuranceBinding.addInsuranceTypeLayout.visibility = View.GONE
        insuranceBinding.addInsuranceTypeUSLayout.visibility = View.VISIBLE

        parentView.addView(insuranceBinding.root)

        // Parent-section mode flattens the card: no elevation or corner radius, only horizontal
        // margins, no separator, and every field row gets the flowsheet background instead of its
        // layout default.
        if (questionnaireDetailViewModel.isParentSection) {
            insuranceBinding.addInsuranceHasInsuranceLayout.elevation = 0F
            insuranceBinding.addInsuranceHasInsuranceLayout.radius = 0F
            // The cast needs the card's parent in the layout to be a LinearLayout, or it throws
            // ClassCastException. All four margins are zeroed first, then start and end are set
            // from the same dimension, so top and bottom stay 0.
            val layoutParams: LinearLayout.LayoutParams =
                insuranceBinding.addInsuranceHasInsuranceLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.questionnaire_section_card_margin_horizontal)
            layoutParams.marginEnd = resources.getDimensionPixelOffset(R.dimen.questionnaire_section_card_margin_horizontal)

            insuranceBinding.addInsuranceHasInsuranceSepView.visibility = View.GONE

            insuranceBinding.addInsuranceTypePrimary.elevation = 0F
            insuranceBinding.addInsuranceTypeSecondary.elevation = 0F

            insuranceBinding.addInsurancePracticeLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerIdLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceTypeUSLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceMemberIdLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePlanLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePolicyGrpLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceEmpNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerLine1Layout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerCityLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerCountryLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerStateLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePayerPinCodeLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceRelationshipLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceFirstNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceLastNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceDOBLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceGenderLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceLine1Layout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceLine2Layout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceCityLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceCountryLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceStateLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsurancePinCodeLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceHomePhoneLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceMobilePhoneLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceStartDateLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceEndDateLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceCopayLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceDeductableLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            insuranceBinding.addInsuranceCommentLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
        }

        // Only these nine rows go through makeTextViewMandatory; payer id, plan, dates, address,
        // phone and the other rows are not passed to it.
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceTypeUSLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceMemberIdLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsurancePayerNameLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsurancePolicyGrpLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceRelationshipLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceFirstNameLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceLastNameLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceDOBLayout)
        UIUtil.makeTextViewMandatory(insuranceBinding.addInsuranceGenderLayout)

        // The listener is set before the check calls below, because RadioGroup.check fires it, and
        // that first call sets the data layout's visibility. Only the Yes id shows the data
        // layout; any other id hides it.
        insuranceBinding.addInsuranceHasInsuranceRadioGrp.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.addInsuranceHasInsuranceYesRadioBtn) {
                insuranceBinding.addInsuranceDataMainLayout.visibility = View.VISIBLE
            } else {
                insuranceBinding.addInsuranceDataMainLayout.visibility = View.GONE
            }
        }

        // Only the first stored answer counts. A null list, an empty list or a blank answer all
        // select Yes. Only the exact, case-sensitive text "No insurance available" selects No; "no
        // insurance available" or any other text selects Yes.
        val answer = feedbackPOJO.questionnaireEntry.answersList?.firstOrNull()
        if (answer.isNullOrBlank()) {
            insuranceBinding.addInsuranceHasInsuranceRadioGrp.check(R.id.addInsuranceHasInsuranceYesRadioBtn)
        } else {
            if (answer == "No insurance available") {
                insuranceBinding.addInsuranceHasInsuranceRadioGrp.check(R.id.addInsuranceHasInsuranceNoRadioBtn)
            } else {
                insuranceBinding.addInsuranceHasInsuranceRadioGrp.check(R.id.addInsuranceHasInsuranceYesRadioBtn)
            }
        }

        // The tag must be set and mapped before tagNo is incremented, so the root tag, the map key
        // and insuranceTag all use the same number.
        insuranceBinding.root.tag = tagNo
        questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = feedbackPOJO.questionnaireEntry.entryId
        insuranceTag = tagNo++

        val patientInsuranceDetails = questionnaireDetailViewModel.patientInsuranceDetails

        // Read-only mode disables the toggle and the payer and policy fields, and attaches no
        // adapters, pickers or listeners. The insured-person fields are disabled further down, and
        // only when patientInsuranceDetails is not null.
        if (!questionnaireDetailViewModel.isDataEditAllowed) {
            insuranceBinding.addInsuranceHasInsuranceRadioGrp.isEnabled = false
            insuranceBinding.addInsuranceHasInsuranceYesRadioBtn.isEnabled = false
            insuranceBinding.addInsuranceHasInsuranceNoRadioBtn.isEnabled = false
            // Disabling a ViewGroup does not disable its children, so each field below is disabled
            // on its own.
            insuranceBinding.addInsuranceDataMainLayout.isEnabled = false

            insuranceBinding.addInsuranceTypeET.isEnabled = false
            insuranceBinding.addInsuranceTypeUSET.isEnabled = false
            insuranceBinding.addInsurancePayerIdET.isEnabled = false
            insuranceBinding.addInsurancePayerNameET.isEnabled = false
            insuranceBinding.addInsurancePlanET.isEnabled = false
            insuranceBinding.addInsuranceMemberIdET.isEnabled = false
            insuranceBinding.addInsurancePolicyGrpET.isEnabled = false
            insuranceBinding.addInsuranceStartDateET.isEnabled = false
            insuranceBinding.addInsuranceEndDateET.isEnabled = false
            insuranceBinding.addInsuranceCopayET.isEnabled = false
            insuranceBinding.addInsuranceDeductableET.isEnabled = false
            insuranceBinding.addInsuranceCommentET.isEnabled = false
            insuranceBinding.addInsuranceEmpNameET.isEnabled = false
        } else {
            // Both adapters start empty. Country names are filled from insuranceCommonData further
            // down; states are replaced by UIUtil.setStateAdapter whenever the country text
            // changes.
            val countryAdapter = MDAutoCompleteTextViewAdapter(context, ArrayList())
            val stateAdapter = MDAutoCompleteTextViewAdapter(context, ArrayList())

            // The free-text search path runs only when details exist and isNewPayerAllowed is
            // true. False or null details take the selector path instead.
            if (patientInsuranceDetails?.isNewPayerAllowed == true) {
                val payerNameAdapter = MDAutoCompleteTextViewAdapter(context, ArrayList())
                // Looks up payers matching the typed name, or clears the suggestions when the field is blank
                val payerSearchRunnable = Runnable {
                    // This runs synchronously on every text change, so each edit sends a
                    // getPayerList request. Blank text only clears the suggestions locally and
                    // sends no request.
                    val newText: String? = insuranceBinding.addInsurancePayerNameET.text?.toString()
                    if (newText.isNullOrBlank()) {
                        payerNameAdapter.setItemList(ArrayList())
                    } else {
                        questionnaireDetailViewModel.getPayerList(newText)
                    }
                }
                val payerNameTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        payerSearchRunnable.run()
                    }
                }
                insuranceBinding.addInsurancePayerNameET.setAdapter(payerNameAdapter)
                // The clicked row's position is passed to onPayerChange.
                insuranceBinding.addInsurancePayerNameET.setOnItemClickListener { _, _, position, _ -> onPayerChange(position) }
                payerNameAdapter.setItemList(ArrayList())
                // The watcher is attached here, before the stored payer name is written near the
                // end, so filling that name also starts a search for it.
                insuranceBinding.addInsurancePayerNameET.addTextChangedListener(payerNameTextWatcher)
                // The observer is bound to this activity's lifecycle. An ArrayList result replaces
                // the view model's payerList. The adapter gets only the non-null names, so adapter
                // positions match payerList indexes only when no payer name is null.
                questionnaireDetailViewModel.payerListLive.observe(context) { value: Any? ->
                    if (value != null) {
                        if (value is ArrayList<*>) {
                            questionnaireDetailViewModel.payerList.clear()
                            questionnaireDetailViewModel.payerList.addAll(value as ArrayList<PracticePayer>)
                            payerNameAdapter.setItemList(questionnaireDetailViewModel.payerList.mapNotNull { it.payerName })
                            // Filtering again with the current text makes the dropdown match what
                            // is typed now, not the text at the time of the request.
                            payerNameAdapter.filter.filter(insuranceBinding.addInsurancePayerNameET.text.toString())
                            insuranceBinding.addInsurancePayerNameET.setAdapter(payerNameAdapter)
                        } else if (value is APIResponseError) {
                            // Errors leave the suggestions unchanged
                        }
                    }
                }
            } else {
                // Selector path: the free-text name row and the payer id row are hidden, and the
                // selectable row is shown in their place.
                insuranceBinding.addInsurancePayerNameLayout.visibility = View.GONE
                insuranceBinding.addInsurancePayerNameSelectableLayout.visibility = View.VISIBLE
                insuranceBinding.addInsurancePayerIdLayout.visibility = View.GONE

                // Items are the practice payers' names in list order. Null names are kept because
                // map is used, not mapNotNull. With null details, a null list is passed.
                insuranceBinding.addInsurancePayerNameSelector.setItems(patientInsuranceDetails?.practicePayerList?.map{ it.payerName }, this)
                insuranceBinding.addInsurancePayerNameSelector.setAnchorView(insuranceBinding.addInsurancePayerNameSelectableLayout)
            }

            insuranceBinding.addInsuranceCountryET.setAdapter(countryAdapter)
            insuranceBinding.addInsuranceStateET.setAdapter(stateAdapter)

            // inputType 0 stops the soft keyboard, so dates come only from the picker. The click
            // listener and the focus listener both open it, so the first tap (which only gives
            // focus) and later taps both show the picker.
            insuranceBinding.addInsuranceDOBET.inputType = 0
            insuranceBinding.addInsuranceDOBET.setOnClickListener {
                showDatePicker(insuranceBinding.addInsuranceDOBET, true)
            }
            insuranceBinding.addInsuranceDOBET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showDatePicker(insuranceBinding.addInsuranceDOBET, true)
            }
            // Same keyboard-free picker setup as the birth date, with the flag passed by name.
            insuranceBinding.addInsuranceStartDateET.inputType = 0
            insuranceBinding.addInsuranceStartDateET.setOnClickListener {
                showDatePicker(insuranceBinding.addInsuranceStartDateET, isFromCalendar = true)
            }
            insuranceBinding.addInsuranceStartDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showDatePicker(insuranceBinding.addInsuranceStartDateET, isFromCalendar = true)
            }
            // Same setup again, for the policy end date.
            insuranceBinding.addInsuranceEndDateET.inputType = 0
            insuranceBinding.addInsuranceEndDateET.setOnClickListener {
                showDatePicker(insuranceBinding.addInsuranceEndDateET, isFromCalendar = true)
            }
            insuranceBinding.addInsuranceEndDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showDatePicker(insuranceBinding.addInsuranceEndDateET, isFromCalendar = true)
            }

            // On every country text change, the text is matched case-insensitively against the
            // country names to get a key, with "" when nothing matches. The state list whose
            // countryCode equals that key is then used, or an empty list if none does. For
            // example, "canada" matching a country named "Canada" uses that country's key to pick
            // its states.
            insuranceBinding.addInsuranceCountryET.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                // Because this watcher is attached before the stored country is written below,
                // restoring the address also loads that country's states before the stored state
                // text is set.
                override fun afterTextChanged(editable: Editable) {
                    val selectedCountryCode = questionnaireDetailViewModel.insuranceCommonData?.country?.firstOrNull { it.name.equals(editable.toString(), true) }?.key ?: ""
                    UIUtil.setStateAdapter(editable.toString(),
                        insuranceBinding.addInsuranceStateLayout,
                        insuranceBinding.addInsuranceStateET,
                        insuranceBinding.addInsurancePinCodeET,
                        stateAdapter = stateAdapter,
                        stateList = questionnaireDetailViewModel.insuranceCommonData?.stateList?.firstOrNull { it.countryCode == selectedCountryCode }?.stateList ?: ArrayList())
                }
            })

            // The SELF check ignores case, so "self" and "Self" both pass true to
            // onRelationshipChange.
            insuranceBinding.addInsuranceRelationshipET.setOnItemClickListener { _, item ->
                onRelationshipChange(item.equals("SELF", true))
            }

            // Every check change is forwarded to onInsuredAddressCheckChange with the new state.
            insuranceBinding.addInsuranceAddressCheckbox.setOnCheckedChangeListener { _, isChecked ->
                onInsuredAddressCheckChange(isChecked)
            }

            // Runs only when insuranceCommonData is not null. Otherwise the country adapter stays
            // empty, and the gender, type and relationship selectors get no items, even though the
            // gender values are fixed.
            questionnaireDetailViewModel.insuranceCommonData?.let { countryList ->
                countryAdapter.setItemList(countryList.country.map {it.name})

                insuranceBinding.addInsuranceGenderET.setItems(arrayListOf("Male", "Female", "Unknown"), this)
                insuranceBinding.addInsuranceGenderET.setAnchorView(insuranceBinding.addInsuranceGenderLayout)

                insuranceBinding.addInsuranceTypeUSET.setItems(countryList.insuranceTypes, this)
                insuranceBinding.addInsuranceTypeUSET.setAnchorView(insuranceBinding.addInsuranceTypeUSLayout)

                insuranceBinding.addInsuranceRelationshipET.setItems(countryList.relationships, this)
                insuranceBinding.addInsuranceRelationshipET.setAnchorView(insuranceBinding.addInsuranceRelationshipLayout)
            }
        }

        /** Set Patient Insurance Data */
        patientInsuranceDetails?.let { insurance ->
            insuranceBinding.addInsuranceTypeUSET.setText(insurance.insurancePlanType)
            // Stored values are written in both edit and read-only mode. Null dates are passed to
            // setText as null, which TextView shows as empty text.
            insuranceBinding.addInsurancePlanET.setText(insurance.insurancePlanName)
            insuranceBinding.addInsuranceMemberIdET.setText(insurance.policyNumber)
            insuranceBinding.addInsurancePolicyGrpET.setText(insurance.groupNumber)
            insuranceBinding.addInsuranceStartDateET.setText(insurance.policyStartDate?.toString(ModelUtil.charmDisplayDateFormat()))
            insuranceBinding.addInsuranceEndDateET.setText(insurance.policyEndDate?.toString(ModelUtil.charmDisplayDateFormat()))
            insuranceBinding.addInsuranceCopayET.setText(insurance.copay)
            insuranceBinding.addInsuranceDeductableET.setText(insurance.deductable)
            insuranceBinding.addInsuranceCommentET.setText(insurance.comment)

            insurance.insuredAndGuarantorDetails?.let { insured ->
                insuranceBinding.addInsuranceEmpNameET.setText(insured.insuredEmployerDetails?.name)
                insuranceBinding.addInsuranceFirstNameET.setText(insured.firstName)
                insuranceBinding.addInsuranceLastNameET.setText(insured.lastName)
                insuranceBinding.addInsuranceRelationshipET.setText(insured.relationship)
                insuranceBinding.addInsuranceDOBET.setText(insured.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()))
                // Only the first character is upper-cased, so "male" becomes "Male" and matches
                // the selector items. A null gender stays null.
                insuranceBinding.addInsuranceGenderET.setText(insured.gender?.replaceFirstChar(Char::uppercase))
                // A null relationship gives false here, the same as any value other than SELF.
                onRelationshipChange(insured.relationship?.equals("SELF", true) == true, false)

                insured.postalAddress?.let { address ->
                    insuranceBinding.addInsuranceLine1ET.setText(address.line1)
                    insuranceBinding.addInsuranceLine2ET.setText(address.line2)
                    insuranceBinding.addInsuranceCityET.setText(address.city)
                    // The address stores the country key, which is mapped back to its display
                    // name. An unknown key gives null, so the field shows empty and the watcher
                    // gets an empty state list.
                    insuranceBinding.addInsuranceCountryET.setText(questionnaireDetailViewModel.insuranceCommonData?.country?.firstOrNull{ it.key == address.country }?.name)
                    insuranceBinding.addInsuranceStateET.setText(address.state)
                    insuranceBinding.addInsurancePinCodeET.setText(address.postalCode)
                }

                insured.contactDetails?.let { contact ->
                    insuranceBinding.addInsuranceHomePhoneET.setText(contact.homePhone)
                    insuranceBinding.addInsuranceMobilePhoneET.setText(contact.mobile)
                }
            }

            // This part runs only when details exist, so with null details the insured-person and
            // address fields stay enabled even in read-only mode.
            if (!questionnaireDetailViewModel.isDataEditAllowed) {
                insuranceBinding.addInsuranceFirstNameET.isEnabled = false
                insuranceBinding.addInsuranceLastNameET.isEnabled = false
                insuranceBinding.addInsuranceRelationshipET.isEnabled = false
                insuranceBinding.addInsuranceDOBET.isEnabled = false
                insuranceBinding.addInsuranceGenderET.isEnabled = false
                insuranceBinding.addInsuranceAddressCheckbox.isEnabled = false
                insuranceBinding.addInsuranceLine1ET.isEnabled = false
                insuranceBinding.addInsuranceLine2ET.isEnabled = false
                insuranceBinding.addInsuranceCityET.isEnabled = false
                insuranceBinding.addInsuranceCountryET.isEnabled = false
                insuranceBinding.addInsuranceStateET.isEnabled = false
                insuranceBinding.addInsurancePinCodeET.isEnabled = false
                insuranceBinding.addInsuranceHomePhoneET.isEnabled = false
                insuranceBinding.addInsuranceMobilePhoneET.isEnabled = false
            }

            // The payer goes to the free-text field or to the selector, following
            // isNewPayerAllowed. In edit mode the free-text path triggers a search through the
            // watcher; in read-only mode no watcher is attached, so no search runs.
            insurance.practicePayer?.let { payer ->
                if (insurance.isNewPayerAllowed) {
                    insuranceBinding.addInsurancePayerNameET.setText(payer.payerName)
                    insuranceBinding.addInsurancePayerIdET.setText(payer.payerId)
                } else {
                    insuranceBinding.addInsurancePayerNameSelector.setText(payer.payerName)
                }
            }
        }
    }

    // Loads the states of a country into the adapter and caches them in the view model.
    fun fetchStates(country: String, stateAdapter: MDAutoCompleteTextViewAdapter) {
        // The dialog is dismissed on the first non-null value. Null values are skipped and leave
        // it showing.
        progressDialog.show()
        // Each call observes a new LiveData from the view model, with this activity as lifecycle
        // owner.
        questionnaireDetailViewModel.fetchStates(country).observe(this) { value: Any? ->
            if (value == null) return@observe
            progressDialog.dismiss()
            // An ArrayList result is cached with the country argument as its countryCode and
            // appended without checking for an existing entry, so repeated calls for one country
            // add duplicates. Any other non-null value empties the adapter.
            if (value is ArrayList<*>) {
                val stateList = StateList()
                stateList.stateList = value as ArrayList<String>
                stateList.countryCode = country
                questionnaireDetailViewModel.stateList.add(stateList)
                stateAdapter.setItemList(stateList.stateList)
            } else {
                stateAdapter.setItemList(ArrayList())
            }
        }
    }
}
