/*
 * Builds the patient personal-details block of a questionnaire screen and appends it to a given
 * container. The section is inflated from its layout, styled and shown or hidden according to
 * flags on questionnaireDetailViewModel, given selection lists when editing is allowed, and
 * pre-filled from the patient's stored details. Editable sections get a view tag taken from a
 * running counter, and the view model's tagToIdMap links that tag to the questionnaire entry's id.
 * In read-only mode every input field except the free-text "other" gender field is disabled, and
 * no tag or map entry is made.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.LayoutPatientDetailsBinding
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Running counter for the tags of editable sections. Each use stores the current value as the
     * root view's tag, uses its string form as the tagToIdMap key, then increments it. For
     * example, the first editable section gets tag 0 and map entry "0" to its entryId, and tagNo
     * becomes 1. Tags therefore stay unique within one activity instance.
     */
    private var tagNo: Int = 0

    // Builds the personal details section of the questionnaire: inflates the layout, fills in
    // the patient's known values, sets up the selection lists and click handling, and adds the
    // result to the parent view.
    private fun createPersonalDetailsWidget(
        entryPOJO: QuestionnaireEntryPOJO,
        parent: LinearLayout,
    ) {
        // The binding is inflated with attachToRoot set to false, so the root is added to parent
        // only once, by the addView call at the end, after all setup is done.
        val binding =
            LayoutPatientDetailsBinding.inflate(
                LayoutInflater.from(this),
                parent,
                false,
            )

        // Both values may be null. When patient is null the fields stay empty, and when commonData
        // is null the selection lists are never set.
        val patient = questionnaireDetailViewModel.personalDetail
        val commonData = questionnaireDetailViewModel.patientCommonData

        // TYPE_NULL keeps the soft keyboard from opening, so the date can only be entered through
        // the picker.
        binding.patDetailDOBET.inputType = android.text.InputType.TYPE_NULL

        // The picker is opened from both click and focus gain, because the first tap on an
        // unfocused EditText only gives it focus and does not fire a click.
        binding.patDetailDOBET.setOnClickListener { showDatePicker(binding.patDetailDOBET, true) }

        binding.patDetailDOBET.setOnFocusChangeListener { _, b ->
            if (b) {
                showDatePicker(binding.patDetailDOBET, true)
            }
        }

        // When the list is empty these three layouts keep the visibility set in the layout file.
        // Otherwise each one is shown only when contains finds its label.
        if (questionnaireDetailViewModel.personalDetRequiredTabs.isNotEmpty()) {
            if (questionnaireDetailViewModel.personalDetRequiredTabs.contains("Race")) {
                binding.patDetailRaceLayout.visibility = View.VISIBLE
            } else {
                binding.patDetailRaceLayout.visibility = View.GONE
            }

            if (questionnaireDetailViewModel.personalDetRequiredTabs.contains("Ethnicity")) {
                binding.patDetailEthnicityLayout.visibility = View.VISIBLE
            } else {
                binding.patDetailEthnicityLayout.visibility = View.GONE
            }

            if (questionnaireDetailViewModel.personalDetRequiredTabs.contains("Gender Identity")) {
                binding.patDetailGenderIdLayout.visibility = View.VISIBLE
            } else {
                binding.patDetailGenderIdLayout.visibility = View.GONE
            }
        }
        // In a parent section the other fields get this background here. The first and last name
        // layouts get it only in the read-only branch below, while in edit mode they get zero
        // elevation instead.
        if (questionnaireDetailViewModel.isParentSection) {
            binding.patDetailDOBLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailGenderLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailGenderIdLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailGenderOtherLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailBloodGrpLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailLanguageLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailRaceLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailEthnicityLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailMStatusLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailEStatusLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            binding.patDetailSStatusLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
        }

        // Fields are marked mandatory whether or not editing is allowed. The "other" gender layout
        // is included even though it is hidden unless an "Other" identity is chosen.
        UIUtil.makeTextViewMandatory(binding.patDetailFirstNameLayout)
        UIUtil.makeTextViewMandatory(binding.patDetailLastNameLayout)
        UIUtil.makeTextViewMandatory(binding.patDetailDOBLayout)
        UIUtil.makeTextViewMandatory(binding.patDetailGenderLayout)
        UIUtil.makeTextViewMandatory(binding.patDetailGenderOtherLayout)

        commonData?.let {
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                // The fixed gender values are capitalised. The stored gender gets its first letter
                // uppercased further down so that, for example, "male" shows as "Male".
                binding.patDetailGenderET.setItems(
                    arrayListOf("Male", "Female", "Unknown"),
                    this,
                )
                binding.patDetailGenderET.setAnchorView(binding.patDetailGenderLayout)

                // ArrayList(collection) makes a copy, so appending "Declined to specify" leaves
                // commonData.genderIdentity unchanged. The ethnicity and language lists below are
                // copied for the same reason.
                val genderList = ArrayList(commonData.genderIdentity)
                genderList.add("Declined to specify")
                binding.patDetailGenderIdET.setItems(genderList, this)
                binding.patDetailGenderIdET.setAnchorView(binding.patDetailGenderIdLayout)

                // This watcher is attached before the patient's identity is written further down.
                // A pre-filled "Other..." value therefore reveals the free-text layout as soon as
                // it is set.
                binding.patDetailGenderIdET.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // The free-text field is only shown for an "Other" gender identity
                            binding.patDetailGenderOtherLayout.visibility =
                                if (s.toString().startsWith("other", true)) View.VISIBLE else View.GONE
                        }
                    },
                )

                binding.patDetailBloodGrpET.setItems(commonData.bloodGrpList, this)
                binding.patDetailBloodGrpET.setAnchorView(binding.patDetailBloodGrpLayout)

                // Race has no item list. Its value comes from showRaceDialog, wired up below, and
                // TYPE_NULL again blocks the keyboard.
                binding.patDetailRaceET.inputType = android.text.InputType.TYPE_NULL

                val ethnicityList = ArrayList<String>()
                ethnicityList.addAll(commonData.ethnicity)
                ethnicityList.add("Declined to specify")
                binding.patDetailEthnicityET.setItems(ethnicityList, this)
                binding.patDetailEthnicityET.setAnchorView(binding.patDetailEthnicityLayout)

                val mStatusList = ArrayList<String>()
                mStatusList.addAll(commonData.maritalStatus)
                binding.patDetailMStatusET.setItems(mStatusList, this)
                binding.patDetailMStatusET.setAnchorView(binding.patDetailMStatusLayout)

                val eStatusList = ArrayList<String>()
                eStatusList.addAll(commonData.employmentStatus)
                binding.patDetailEStatusET.setItems(eStatusList, this)
                binding.patDetailEStatusET.setAnchorView(binding.patDetailEStatusLayout)

                val sStatusList = ArrayList<String>()
                sStatusList.addAll(commonData.smokingStatus)
                binding.patDetailSStatusET.setItems(sStatusList, this)
                binding.patDetailSStatusET.setAnchorView(binding.patDetailSStatusLayout)
            }
        }

        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // The adapter starts with an empty list and is filled through setItemList. That list
            // is a copy of the view model's languages plus "Declined to specify".
            val languageListAdapter =
                MDAutoCompleteTextViewAdapter(
                    this@QuestionnaireDetailActivity,
                    ArrayList<String>(),
                )
            binding.patDetailLanguageET.setAdapter(languageListAdapter)

            val languageList =
                ArrayList<String>(
                    questionnaireDetailViewModel.languageList,
                )
            languageList.add("Declined to specify")
            languageListAdapter.setItemList(languageList)
        }

        patient?.let {
            binding.patDetailFirstNameET.setText(patient.firstName)
            binding.patDetailLastNameET.setText(patient.lastName)
            binding.patDetailDOBET.setText(
                patient.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()),
            )

            // The first character is uppercased and the rest is left as is. A null gender stays
            // null and is passed to setText unchanged.
            val gender =
                patient.gender?.let {
                    it.replaceFirstChar {
                            char ->
                        char.uppercase()
                    }
                }

            binding.patDetailGenderET.setText(gender)

            // A null identity becomes "". The startsWith check then fails and the identity field
            // is set to empty text.
            val patientGenderIdentity = patient.genderIdentity ?: ""

            // A stored value such as "Other:self described:x" splits into ["Other", "self
            // described", "x"]. "Other" goes to the identity field, and the remaining parts are
            // rejoined with ":" to give "self described:x" in the free-text field. A plain "Other"
            // leaves that field empty.
            if (patientGenderIdentity.startsWith("other", true)) {
                val checkOther = patientGenderIdentity.split(":")
                binding.patDetailGenderIdET.setText(checkOther.firstOrNull())
                binding.patDetailGenderOtherET.setText(
                    checkOther.filterIndexed { index, _ ->
                        index != 0
                    }.joinToString(":"),
                )
            } else {
                binding.patDetailGenderIdET.setText(patientGenderIdentity)
            }

            binding.patDetailBloodGrpET.setText(patient.bloodGroup)
            binding.patDetailLanguageET.setText(patient.language)
            binding.patDetailRaceET.setText(patient.race ?: "")
            binding.patDetailEthnicityET.setText(patient.ethnicity)
            binding.patDetailMStatusET.setText(patient.maritalStatus)
            binding.patDetailEStatusET.setText(patient.employmentStatus)
            binding.patDetailSStatusET.setText(patient.smokingStatus)
        }

        // Only editable sections are tagged and registered in tagToIdMap. Read-only sections leave
        // tagNo unchanged.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = entryPOJO.questionnaireEntry.entryId
            tagNo = tagNo + 1

            // Race uses the same click-plus-focus pattern as the date field, for the same
            // first-tap reason.
            binding.patDetailRaceET.setOnClickListener {
                showRaceDialog(binding.patDetailRaceET)
            }
            binding.patDetailRaceET.setOnFocusChangeListener { _, b ->
                if (b) {
                    showRaceDialog(binding.patDetailRaceET)
                }
            }

            // A name that is already on record is locked. If patient is null, the safe call gives
            // null, isNullOrBlank is true, and the field stays editable.
            if (!patient?.firstName.isNullOrBlank()) {
                binding.patDetailFirstNameET.isEnabled = false
                // Disabled name fields in a parent section lose their elevation.
                if (questionnaireDetailViewModel.isParentSection) {
                    binding.patDetailFirstNameLayout.elevation = 0f
                }
            }

            if (!patient?.lastName.isNullOrBlank()) {
                binding.patDetailLastNameET.isEnabled = false
                if (questionnaireDetailViewModel.isParentSection) {
                    binding.patDetailLastNameLayout.elevation = 0f
                }
            }
        } else {
            // Read-only mode disables every input field except the free-text "other" gender field.
            // No tag is set, so the section never appears in tagToIdMap.
            if (questionnaireDetailViewModel.isParentSection) {
                binding.patDetailFirstNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
                binding.patDetailLastNameLayout.setBackgroundResource(R.drawable.item_add_flowsheet_et_bg)
            }
            binding.patDetailFirstNameET.isEnabled = false
            binding.patDetailLastNameET.isEnabled = false
            binding.patDetailDOBET.isEnabled = false
            binding.patDetailGenderET.isEnabled = false
            binding.patDetailGenderIdET.isEnabled = false
            binding.patDetailBloodGrpET.isEnabled = false
            binding.patDetailLanguageET.isEnabled = false
            binding.patDetailRaceET.isEnabled = false
            binding.patDetailEthnicityET.isEnabled = false
            binding.patDetailMStatusET.isEnabled = false
            binding.patDetailEStatusET.isEnabled = false
            binding.patDetailSStatusET.isEnabled = false
        }

        // The section is attached only after binding, filling and enabling are finished.
        parent.addView(binding.root)
    }
}
