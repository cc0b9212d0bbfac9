/*
 * Copies answers from the dynamically built questionnaire views into their SOAP widget entries,
 * and checks answers and state names before they are kept. getValueFromSOAPView picks a branch by
 * the entry's type string and finds the answer view by its integer tag inside the main layout. It
 * builds a flat answer string, using "^^" markers for extra comments, and writes it to
 * entryAnswer. A failed check shows an alert through showMandatoryAlert and returns null so the
 * caller can stop. isValidState compares a typed state with the view model's per-country lists and
 * falls back to a letters check.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.model.SOAPWidgetEntryPOJO
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.TemplateUIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Must be inflated before getValueFromSOAPView runs, since every tag lookup searches
     * questionnaireDetailMainLayout.
     */
    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding

    // Reads the answer of a SOAP widget from its view and stores it in the entry.
    // Returns null when a mandatory or "others" check fails, otherwise whether an answer was given.
    private fun getValueFromSOAPView(
        tag: Int,
        soapWidgetEntryObj: SOAPWidgetEntryPOJO,
        isSubmitted: Boolean,
        isParentSection: Boolean,
        parentView: Any?
    ): Boolean? {
        // A null or unrecognised entry type reaches the else branch, which returns false and
        // leaves entryAnswer unchanged.
        when (soapWidgetEntryObj.soapWidgetEntry?.entryType) {
            "Rating Scale" -> {
                // The helper returns null when its own mandatory check failed, and that null is
                // passed straight back so the caller can abort the save.
                val value = getValueFromSlider(soapWidgetEntryObj.soapWidgetEntry?.isMandatory, isSubmitted, tag, isParentSection, parentView) ?: return null
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = value
                return value.isNotBlank()
            }

            "Text Box" -> {
                val value = getValueFromTextView(soapWidgetEntryObj.soapWidgetEntry?.isMandatory, isSubmitted, tag, isParentSection, parentView) ?: return null
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = value
                return value.isNotBlank()
            }

            "Yes/No Question" -> {
                // The tag must point at a RadioGroup, or the cast throws. The RadioGroup's
                // container must sit directly inside the CardView that anchors the alert.
                val radioGroup =
                    activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag<View>(tag) as RadioGroup
                val mdTextInputLayout = (radioGroup.parent as ViewGroup).parent as CardView
                val parentLayout = radioGroup.parent as ViewGroup
                // Child 0 is read as Yes and child 1 as No. With neither checked the answer is the
                // empty string.
                val val1: String = when {
                    (radioGroup.getChildAt(0) as RadioButton).isChecked -> {
                        var value = getString(R.string.yes_str)
                        if (soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.isAddCommentsForYes == true) {
                            // The optional comment box is taken to be the last child of the
                            // RadioGroup's container. For example, Yes with the comment "daily"
                            // yields yes_str + "^^COMMENT_FOR_YES_daily".
                            val additionaltxt = parentLayout.getChildAt(parentLayout.childCount - 1) as MDTextInputEdittext
                            if (additionaltxt.text.toString().isNotBlank()) {
                                value += "^^COMMENT_FOR_YES_" + additionaltxt.text
                            }
                        }
                        value
                    }

                    (radioGroup.getChildAt(1) as RadioButton).isChecked -> {
                        var value = getString(R.string.no_str)
                        if (soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.isAddCommentsForNo == true) {
                            val additionaltxt = parentLayout.getChildAt(parentLayout.childCount - 1) as MDTextInputEdittext
                            if (additionaltxt.text.toString().isNotBlank()) {
                                value += "^^COMMENT_FOR_NO_" + additionaltxt.text
                            }
                        }
                        value
                    }

                    else -> ""
                }
                // Mandatory answers are enforced only when isSubmitted is true, so an incomplete
                // draft still stores its empty answer.
                if (soapWidgetEntryObj.soapWidgetEntry?.isMandatory == true && val1.isEmpty() && isSubmitted) {
                    showMandatoryAlert(
                        mdTextInputLayout, null,
                        isParentSection,
                        parentView,
                        getString(R.string.questionnaire_detail_mandatory_check_msg)
                    )
                    return null
                }
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = val1
                return val1.isNotBlank()
            }

            "Table" -> {
                // Table entries always count as answered, even when there is no table data and
                // entryAnswer is left as it was.
                soapWidgetEntryObj.soapWidgetEntry?.soapWidgetTableData?.let {
                    soapWidgetEntryObj.soapWidgetEntry?.entryAnswer =
                        TemplateUIUtil.getValueFromTable(it)
                }
                return true
            }

            "Simple Question" -> {
                val value = getValueFromTextView(soapWidgetEntryObj.soapWidgetEntry?.isMandatory, isSubmitted, tag, isParentSection, parentView) ?: return null
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = value
                return value.isNotBlank()
            }

            "Radio", "Check List", "Checkbox" -> {

                val parentLayout =
                    activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag<View>(
                        tag
                    ) as LinearLayout
                // The "others" text is required only when others are enabled, the last option is
                // flagged as the other option, and that option is checked.
                if (soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.isIncludeOthers == true && soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.optionList?.last()?.isOther == true && soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.optionList?.last()?.checked == true) {
                    val others =
                        soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.optionList?.last()?.otherValue
                    if (others.isNullOrBlank()) {
                        showMandatoryAlert(
                            parentLayout, null,
                            isParentSection,
                            parentView,
                            getString(R.string.questionnaire_detail_others_text_not_given)
                        )
                        return null
                    }
                }
                // TemplateUIUtil flattens the selected options, including nested ones, into one
                // string.
                var value = TemplateUIUtil.getValueFromNestedCheckList(
                    soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.optionList
                )
                if (soapWidgetEntryObj.soapWidgetEntry?.soapWidgetSelectableEntry?.isAdditionalComments == true) {
                    val additionaltxt = parentLayout.getChildAt(parentLayout.childCount - 1) as MDTextInputEdittext
                    if (additionaltxt.text.toString().isNotBlank()) {
                        // The "^^" separator is added only when options were selected. For
                        // example, "A" plus comment "x" gives "A^^COMMENT_VALUE_x", while a
                        // comment alone gives "COMMENT_VALUE_x".
                        value =
                            value + (if (value.isNotBlank()) "^^" else "") + "COMMENT_VALUE_" + additionaltxt.text
                    }
                }
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = value
                // A comment alone makes value non-empty, so it satisfies a mandatory check even
                // when no option is selected.
                if (soapWidgetEntryObj.soapWidgetEntry?.isMandatory == true && value.isEmpty() && isSubmitted) {
                    showMandatoryAlert(
                        parentLayout, null,
                        isParentSection,
                        parentView,
                        getString(R.string.questionnaire_detail_mandatory_check_msg)
                    )
                    return null
                }
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = value
                return value.isNotBlank()
            }

            "Header" -> {
                // A mandatory header stores its own name as its answer and counts as answered.
                // Other headers report false.
                if (soapWidgetEntryObj.soapWidgetEntry?.isMandatory == true) {
                    soapWidgetEntryObj.soapWidgetEntry?.entryAnswer =
                        soapWidgetEntryObj.soapWidgetEntry?.entryName
                    return true
                }
                return false
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Returns true when the state is acceptable for countryKey. Otherwise it shows an error on
     * stateLayout and stateET and returns false.
     */
    private fun isValidState(
        countryKey: String,
        state: String,
        stateET: MDTextInputAutoCompleteTextView,
        stateLayout: MDTextInputLayout,
        isParentSection: Boolean,
        parentView: Any?
    ): Boolean {
        // Only the first state group whose countryCode matches is consulted.
        val list =
            questionnaireDetailViewModel.insuranceCommonData?.stateList?.filter { it.countryCode == countryKey }
        if (!list.isNullOrEmpty()) {
            // The match ignores case, so "texas" is accepted when the list holds "Texas".
            if (list.first().stateList.any { state.equals(it, true) })
                return true
            else {
                showMandatoryAlert(
                    stateLayout, stateET,
                    isParentSection, parentView,
                    getString(R.string.error_wrong_state)
                )
                return false
            }
        }
        // When no state list exists for the country, the state passes if ModelUtil.hasAlpha
        // accepts it. Otherwise it is rejected with the invalid-state message rather than the
        // wrong-state one.
        return if (ModelUtil.hasAlpha(state)) true
        else {
            showMandatoryAlert(
                stateLayout, stateET,
                isParentSection, parentView,
                getString(R.string.error_invalid_state)
            )
            false
        }
    }

}
