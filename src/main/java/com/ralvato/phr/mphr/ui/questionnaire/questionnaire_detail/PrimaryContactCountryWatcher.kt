/*
 * Adjusts the patient contact form when the country field changes. On the first non-blank entry it
 * moves the country text to the bottom of its box. It labels the postal field as a ZIP code for
 * the United States and as a postal code otherwise. It then rebuilds the state picker from the
 * country key found in the common data, using states cached in the view model, a fetch through the
 * activity, or an empty list.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup

import androidx.transition.TransitionManager

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.LayoutPatientContactBinding
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.textfield.TextInputLayout

class PrimaryContactCountryWatcher(
    private val binding: LayoutPatientContactBinding,
    private val patCommonData: PatientCommonData?,
    private val activity: QuestionnaireDetailActivity,
    private val stateAdapter: MDAutoCompleteTextViewAdapter
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only non-blank text triggers the layout change, and isGravityCenter limits it to one run
        // because it is set to false afterward.
        if (s.toString().trim() != "") {
            var layout =
                ((binding.patContactCountryET.parent) as ViewGroup).parent as TextInputLayout
            if (binding.patContactCountryET.isGravityCenter) {
                TransitionManager.beginDelayedTransition((binding.patContactCountryET.parent) as ViewGroup)
                binding.patContactCountryET.gravity = Gravity.BOTTOM
                layout.setPadding(binding.patContactCountryET.edittextPadding,binding.patContactCountryET.edittextPadding,binding.patContactCountryET.edittextPadding,binding.patContactCountryET.edittextPadding,)
                binding.patContactCountryET.isGravityCenter = false
            }
        }

        // Names are compared ignoring case; an unknown name or missing common data yields an empty
        // code.
        val code = patCommonData?.country?.find { it.name.equals(s.toString(), true) }?.key ?: ""

        if (s.toString().equals("united states", true))
            binding.patContactPinCodeLayout.hint = activity.getString(R.string.save_pat_demo_zip_code_str)
        else
            binding.patContactPinCodeLayout.hint = activity.getString(R.string.save_pat_demo_postal_code_str)

        // Cached states are used only when the view model already holds a non-empty list for this
        // code.
        if (ModelUtil.patientStateList.contains(code)) {
            val stateListCoded = activity.questionnaireDetailViewModel.stateList.find { it.countryCode == code }

            if (stateListCoded != null && stateListCoded.stateList.isNotEmpty()) {
                UIUtil.setStateAdapter(
                    s.toString(),
                    binding.patContactStateLayout,
                    binding.patContactStateET,
                    binding.patContactPinCodeET,
                    stateAdapter,
                    stateListCoded.stateList,
                    binding.patContactPostBoxLayout,
                    binding.patContactPostBoxET
                )
            } else {
                // With no cached states, the filter is applied and the state text cleared before
                // the activity fetches states, so no old state stays shown meanwhile.
                UIUtil.applyCountryFilter(
                    s.toString(),
                    binding.patContactPinCodeET,
                    binding.patContactPostBoxLayout,
                    binding.patContactPostBoxET
                )
                binding.patContactStateET.setText("")
                activity.fetchStates(code, stateAdapter)
            }
        } else {
            // Countries outside the state list get an empty list, and the PO box views are not
            // passed.
            UIUtil.setStateAdapter(
                s.toString(),
                binding.patContactStateLayout,
                binding.patContactStateET,
                binding.patContactPinCodeET,
                stateAdapter,
                ArrayList()
            )
        }
    }
}
