/*
 * Clears the payer suggestions and starts a payer search through the activity on every text
 * change, handing it the input-finish runnable.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.text.Editable
import android.text.TextWatcher

import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter

import java.util.ArrayList

class PatientInsuranceTextWatcher(
    private val insuranceNameAdapter: MDAutoCompleteTextViewAdapter,
    private val activity: QuestionnaireDetailActivity,
    private val inputFinishChecker: Runnable
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Old suggestions are dropped before the search, so the list holds no names from the
        // previous text when the search begins.
        insuranceNameAdapter.itemList.clear()
        activity.performPayerSearch(inputFinishChecker, false)
    }

    override fun afterTextChanged(s: Editable?) {}
}
