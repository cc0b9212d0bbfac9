/*
 * Builds a patient contact form for a questionnaire entry from the view model's contact details,
 * postal address and shared country data. The form is inflated from a binding, and the country and
 * state autocomplete adapters are wired. Required fields are marked and the stored values are
 * filled in. If the view model allows editing, the form's root is registered under a numeric tag
 * in the view model's tagToIdMap; otherwise every input is disabled. A text watcher on the country
 * field reloads the state choices whenever the country text changes, so the state options always
 * follow the chosen country.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.LayoutPatientContactBinding
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Counter used as the view tag of each editable contact form. It starts at 0 and is
     * incremented after each registration, so forms built in one activity get distinct tags; its
     * string form is the key stored in tagToIdMap.
     */
    private var tagNo = 0

    /**
     * Builds the primary contact widget: inflates the contact layout, fills in the phone,
     * email and address fields from the patient data, and sets up the country and state choices.
     */
    private fun createPrimaryContactWidget(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ) {
        // attachToParent is false, so the root must be added explicitly at the end of the method;
        // otherwise the form would never appear in parentView.
        val patientContactDetailBinding =
            LayoutPatientContactBinding.inflate(
                LayoutInflater.from(this),
                parentView,
                false
            )
        // Each of these sources may be null. The block that reads each one further down is then
        // skipped, and those fields keep their empty defaults.
        val patContactDetails = questionnaireDetailViewModel.patContactDetails
        val patientContactDetails = questionnaireDetailViewModel.patContactDetails?.contactDetails
        val patientPostalAddress = questionnaireDetailViewModel.patContactDetails?.postalAddress
        val commonData: PatientCommonData? = questionnaireDetailViewModel.patientCommonData
        // Reassigned further down to the state names for the stored address country.
        var stateList = ArrayList<String>()

        // Both adapters start empty and are filled later through setItemList, once the country
        // data and address are known.
        val countryListAdapter =
            MDAutoCompleteTextViewAdapter(this, ArrayList())
        val stateListAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())

        patientContactDetailBinding.patContactCountryET.setAdapter(countryListAdapter)
        patientContactDetailBinding.patContactStateET.setAdapter(stateListAdapter)
        // The order of these labels fixes the positions used by setPosition below: 0 is home, 1 is
        // mobile and 2 is work.
        patientContactDetailBinding.patContactPrimaryPhET.setItems(
            arrayListOf(
                getString(R.string.save_pat_demo_home_no_str),
                getString(R.string.save_pat_demo_mobile_no_str),
                getString(R.string.add_insurance_work_phone_label)
            ), this
        )

        patientContactDetailBinding.patContactPrimaryPhET.setAnchorView(patientContactDetailBinding.patContactPrimaryPhLayout)

        UIUtil.makeTextViewMandatory(patientContactDetailBinding.patContactEmailLayout)
        UIUtil.makeTextViewMandatory(patientContactDetailBinding.patContactLine1Layout)
        UIUtil.makeTextViewMandatory(patientContactDetailBinding.patContactCityLayout)
        UIUtil.makeTextViewMandatory(patientContactDetailBinding.patContactCountryLayout)
        UIUtil.makeTextViewMandatory(patientContactDetailBinding.patContactStateLayout)
        UIUtil.makeTextViewMandatory(patientContactDetailBinding.patContactPinCodeLayout)

        // In a parent section every field layout gets the same alternate background; otherwise the
        // layout's own backgrounds are kept.
        if (questionnaireDetailViewModel.isParentSection()) {
            patientContactDetailBinding.patContactHomePhoneLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactMobilePhoneLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactWorkPhoneLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactWorkPhoneExtLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactFaxLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactEmailLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactPrimaryPhLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactLine1Layout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactLine2Layout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactCityLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactCountryLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactStateLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactPinCodeLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactPostBoxLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactEmgContactNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactEmgContactNumLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            patientContactDetailBinding.patContactEmgContactExtLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
        }

        // The adapter holds only display names; the keys stay in commonData.country so names can
        // be mapped back to keys in the watcher and when filling the address.
        commonData?.let {
            val countryList = it.country.map { it.name }
            countryListAdapter.setItemList(countryList as ArrayList<String?>)
        }

        patContactDetails?.let {
            patientContactDetailBinding.patContactEmgContactNameET.setText(it.emergencyContactName)
            patientContactDetailBinding.patContactEmgContactNumET.setText(it.emergencyContactNumber)
            patientContactDetailBinding.patContactEmgContactExtET.setText(it.emergencyContactExtn)
        }

        patientContactDetails?.let {
            patientContactDetailBinding.patContactHomePhoneET.setText(it.homePhone)
            patientContactDetailBinding.patContactWorkPhoneET.setText(it.workPhone)
            patientContactDetailBinding.patContactMobilePhoneET.setText(it.mobile)
            patientContactDetailBinding.patContactWorkPhoneExtET.setText(it.workPhoneExtn)
            patientContactDetailBinding.patContactFaxET.setText(it.fax)
            patientContactDetailBinding.patContactEmailET.setText(it.emailId)
            Log.d("Primary phone", "Phone ${it.primaryPhone}")
            // The stored primary phone is a one-letter code compared without case: "C" selects
            // position 1 (mobile), "W" selects 2 (work) and "H" selects 0 (home). For example, "w"
            // selects work. A blank or unknown code leaves the selection unchanged.
            if (!it.primaryPhone.isNullOrBlank()) {
                if (it.primaryPhone.equals("C", true)) {
                    patientContactDetailBinding.patContactPrimaryPhET.setPosition(1)
                } else if (it.primaryPhone.equals(
                        "W",
                        true
                    )
                ) {
                    patientContactDetailBinding.patContactPrimaryPhET.setPosition(2)
                } else if (it.primaryPhone.equals(
                        "H",
                        true
                    )
                ) {
                    patientContactDetailBinding.patContactPrimaryPhET.setPosition(0)
                }
            }
        }

        // Everything from here to the end of this block runs only when a postal address exists.
        // This covers the watcher, the state list and either tag registration or disabling. With
        // no address, the form is added without a tag and its fields stay enabled.
        patientPostalAddress?.let {
            // The watcher is attached before the address is filled, so setting the country text
            // below fires it once. That is why the state text is set after the country: the
            // watcher clears the state field.
            patientContactDetailBinding.patContactCountryET.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Reload the state choices for the newly picked country
                    override fun afterTextChanged(s: Editable?) {
                        // Maps the displayed country name back to its key, ignoring case. The
                        // result is null when no country name matches or when commonData is
                        // absent.
                        val countryKey = commonData?.country?.find { country ->
                            country.name.equals(s?.toString(), true)
                        }?.key
                        patientContactDetailBinding.patContactStateET.setText("")
                        // Only country keys listed in ModelUtil.patientStateList get state
                        // choices. A listed country with no matching entry in the view model's
                        // stateList, or any other country, leaves the state adapter empty.
                        if (ModelUtil.patientStateList.contains(countryKey)) {
                            stateListAdapter.setItemList(
                                this@QuestionnaireDetailActivity.questionnaireDetailViewModel.stateList.find { states ->
                                    states.countryCode == countryKey
                                }?.stateList ?: ArrayList()
                            )
                        } else {
                            stateListAdapter.setItemList(ArrayList())
                        }
                    }
                }
            )
            patientContactDetailBinding.patContactLine1ET.setText(it.line1)
            patientContactDetailBinding.patContactLine2ET.setText(it.line2)
            patientContactDetailBinding.patContactCityET.setText(it.city)
            // The address stores a country key, but the field shows the matching country name,
            // found by comparing keys without case.
            patientContactDetailBinding.patContactCountryET.setText(
                commonData?.country?.find { countryList -> countryList.key.equals(it.country, true) }?.name
            )
            patientContactDetailBinding.patContactStateET.setText(it.state)
            patientContactDetailBinding.patContactPinCodeET.setText(it.postalCode)
            patientContactDetailBinding.patContactPostBoxET.setText(it.postbox)

            // Repeats the watcher's lookup using the stored key directly, replacing whatever list
            // the watcher set when the country text was filled in.
            if (ModelUtil.patientStateList.contains(patientPostalAddress.country)) {
                stateList = questionnaireDetailViewModel.stateList.find { stateList ->
                    stateList.countryCode == patientPostalAddress.country
                }?.stateList ?: ArrayList()
                stateListAdapter.setItemList(stateList)
            } else {
                stateList = ArrayList()
                stateListAdapter.setItemList(stateList)
            }

            // When editing is allowed, the form is registered. For example, with tagNo at 0 the
            // root's tag becomes 0, tagToIdMap["0"] maps to this entry's id, and tagNo becomes 1
            // for the next form.
            if (questionnaireDetailViewModel.isDataEditAllowed()) {
                patientContactDetailBinding.root.tag = tagNo
                questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                    feedbackPOJO.questionnaireEntry.entryId
                tagNo++
            } else {
                // In read-only mode every input, including the primary phone picker and the
                // emergency fields, is disabled. The root gets no tag and no map entry.
                patientContactDetailBinding.patContactHomePhoneET.isEnabled = false
                patientContactDetailBinding.patContactWorkPhoneET.isEnabled = false
                patientContactDetailBinding.patContactMobilePhoneET.isEnabled = false
                patientContactDetailBinding.patContactWorkPhoneExtET.isEnabled = false
                patientContactDetailBinding.patContactFaxET.isEnabled = false
                patientContactDetailBinding.patContactEmailET.isEnabled = false
                patientContactDetailBinding.patContactPrimaryPhET.isEnabled = false
                patientContactDetailBinding.patContactLine1ET.isEnabled = false
                patientContactDetailBinding.patContactLine2ET.isEnabled = false
                patientContactDetailBinding.patContactCityET.isEnabled = false
                patientContactDetailBinding.patContactCountryET.isEnabled = false
                patientContactDetailBinding.patContactStateET.isEnabled = false
                patientContactDetailBinding.patContactPinCodeET.isEnabled = false
                patientContactDetailBinding.patContactPostBoxET.isEnabled = false
                patientContactDetailBinding.patContactEmgContactNumET.isEnabled = false
                patientContactDetailBinding.patContactEmgContactNameET.isEnabled = false
                patientContactDetailBinding.patContactEmgContactExtET.isEnabled = false
            }
        }
        // Added only after all values, adapters and tags are set up.
        parentView.addView(patientContactDetailBinding.root)
    }

}
