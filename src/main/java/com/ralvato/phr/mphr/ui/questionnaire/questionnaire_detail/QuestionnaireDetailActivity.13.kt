/*
 * Collects and checks a patient's answers to an on-screen questionnaire and packages them for
 * saving, either as a final submission or as a draft. onSubmitFeedback walks the view model's
 * tag-to-entry map, finds each entry's view in the main layout by its tag, reads the widget
 * according to the entry's type and writes the answers back into the view model's own entry
 * objects. The first failed check shows an alert on the field and ends the walk with null;
 * otherwise a new QuestionnaireDetailPOJO carries the collected entries. Many checks apply only
 * when isSubmitted is true, but the personal-detail and contact checks run for drafts as well.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireAllergyBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePrescriptionBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePrescriptionEntryBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSectionTemplateBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSignatureBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientContactBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientDetailsBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientInsuranceBinding
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.InsuredAndGuarantorDetails
import com.ralvato.phr.mphr.model.InsuredEmployerDetails
import com.ralvato.phr.mphr.model.IntakeQuestAllergyEntry
import com.ralvato.phr.mphr.model.IntakeQuestMedicationEntry
import com.ralvato.phr.mphr.model.IntakeQuestSupplementEntry
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.ui.components.ExpandableSectionLayout
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import java.util.regex.Pattern
import org.joda.time.LocalDate

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * View binding for the whole screen; questionnaireDetailMainLayout is the root that every
     * entry view is searched under by tag. It is lateinit, so onSubmitFeedback may run only after
     * it has been assigned, or Kotlin throws UninitializedPropertyAccessException on first access.
     */
    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding
    /**
     * Signature state keyed by entry id. onSubmitFeedback only reads it: a mandatory signature
     * fails on submit only when its id maps to false, and an id mapped to true counts as an
     * answered item. An id with no mapping reads as null, so it neither triggers the alert nor
     * counts as answered.
     */
    private val signatureAddedMap = hashMapOf<String, Boolean>()

    /**
     * onSubmitFeedback
     * Collects the answers of every questionnaire entry and validates them.
     * @param isSubmitted Denotes if questionnaire is marked as submitted or save as draft
     * @return QuestionnaireDetailPOJO This will contain the questionnaire's entry with the answered or empty value based on user's choice, or null when a validation fails
     */
    private fun onSubmitFeedback(isSubmitted: Boolean): QuestionnaireDetailPOJO? {

        // Walk state shared by all entries. isParentSection and parentView describe the most
        // recent Section seen and are handed to every alert after it. The list gathers entries
        // that pass. The flag records whether any entry produced an answer, and isLabelAdded
        // whether any entry other than Label or Signature was met; both feed the empty-form check
        // after the loop.
        var isParentSection = false
        var parentView: View = activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
        val questionnairEntryPOJOList = arrayListOf<QuestionnaireEntryPOJO>()
        var atLeastOneItemIsSelectedFlag = false
        var isLabelAdded = false
        // Entries are visited in the map's own iteration order, which is also the order in which
        // Section context is picked up, so each entry is judged against the last Section visited
        // before it. An early return leaves answersList values already written into earlier
        // entries in place, because those entries belong to the view model.
        questionnaireDetailViewModel.tagToIdMap.entries.forEach { tagToIdMapEntry ->
            val tag = tagToIdMapEntry.key.toInt()
            val entryId = tagToIdMapEntry.value
            // find returns the element held in the view model's list itself, so the answersList
            // and list assignments below change that shared object in place. When no entry has
            // this id the result is null, the apply block below is skipped and the entry is left
            // out of the result without any message.
            val questionnaireEntryPOJOObj =
                questionnaireDetailViewModel.questionnaireDetailPOJO.questionnairEntryPOJOList.find { questionnaireEntryPOJO ->
                    questionnaireEntryPOJO.questionnaireEntry.entryId == entryId
                }
            // A missing entry yields an empty type string, which is neither Label nor Signature,
            // so it still sets isLabelAdded below.
            val questionnaireEntryType = questionnaireEntryPOJOObj?.questionnaireEntry?.notesType ?: ""
            // isLabelAdded turns true at the first entry whose type is anything other than Label
            // or Signature and never goes back. Example: entries Label then Signature keep it
            // false; Label then Question set it at the Question. It later decides whether an
            // answerless form may be returned.
            if(!isLabelAdded && questionnaireEntryType != "Label" && questionnaireEntryType != "Signature"){
                isLabelAdded = true
            }
            questionnaireEntryPOJOObj?.apply {
                // The type string picks how the answer is read. A type with no branch here, Label
                // for example, is neither checked nor added to the result list, and an unknown
                // string is ignored the same way.
                when (questionnaireEntry.notesType) {
                    "Rating" -> {
                        // A Rating entry's answers are not read from the view; the answersList
                        // already held by the entry is tested, and the entry is added as it is.
                        // The tagged LinearLayout serves only as the alert anchor when a mandatory
                        // rating is empty on submit.
                        val ratingView =
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag<LinearLayout>(tag)
                        if (
                            questionnaireEntry.answersList.isNullOrEmpty()
                            && questionnaireEntry.isMandatory
                            && isSubmitted
                        ) {
                            showMandatoryAlert(
                                ratingView,
                                null,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                            )
                            return null
                        } else {
                            questionnairEntryPOJOList.add(this)
                        }
                    }
                    "Rating Scale" -> {
                        // The slider helper gets the entry's mandatory flag through its
                        // questionnaireEntryType parameter, along with the Section context, and
                        // returns null when its own check fails, which ends the walk through run.
                        // Any non-null value, blank included, replaces answersList with a one-item
                        // list; only a non-blank value marks the form as answered.
                        getValueFromSlider(
                            questionnaireEntryType = questionnaireEntry.isMandatory,
                            isSubmitted = isSubmitted,
                            tag = tag,
                            isParentSection = isParentSection,
                            parentView = parentView
                        )?.let { sliderValue ->
                            if (sliderValue.isNotBlank()) {
                                atLeastOneItemIsSelectedFlag = true
                            }
                            questionnaireEntry.answersList = arrayListOf(sliderValue)
                            questionnairEntryPOJOList.add(this)
                        } ?: run {
                            return null
                        }
                    }
                    "Section" -> {
                        // A Section entry adds nothing to the result. When the first child of its
                        // template root is an ExpandableSectionLayout, that layout becomes
                        // parentView for every later alert and isParentSection turns true. Nothing
                        // resets them, so they hold until the next such Section replaces
                        // parentView.
                        val sectionTemplateBinding =
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag<View>(
                                tag
                            )
                        val rootView =ItemQuestionnaireSectionTemplateBinding.bind(sectionTemplateBinding).root.getChildAt(0)
                        if(rootView is ExpandableSectionLayout){
                            parentView = rootView
                            isParentSection = true
                        }
                    }
                    "Past Medical History",
                    "Chief Complaints",
                    "History of Present Illness",
                    "Family History",
                    "Symptoms",
                    "Social History",
                    "Review of Systems" -> {
                        // These history types hold several SOAP widget items. soapTagToIdMap maps
                        // this entry id to its own tag-to-item map, and each item is found in
                        // soapWidget by its entry id. getValueFromSOAPView returns null on a
                        // failed check, ending the walk, and true when the item holds an answer.
                        // With no map for the id the loop is skipped and the entry is still added.
                        questionnaireDetailViewModel.soapTagToIdMap[entryId]?.forEach { soapTagToIdMapEntry ->
                            val soapTag = soapTagToIdMapEntry.key.toInt()
                            val soapEntryId = soapTagToIdMapEntry.value
                            val soapWidgetEntryObj =
                                soapWidget.soapWidgetEntryPOJOList.find { soapWidgetObj ->
                                    soapWidgetObj.soapWidgetEntry?.entryId == soapEntryId
                                }
                            // An item id missing from soapWidgetEntryPOJOList gives null and the
                            // item is skipped without a check.
                            soapWidgetEntryObj?.apply {
                                val status = getValueFromSOAPView(
                                    soapTag, this,
                                    isSubmitted,
                                    isParentSection = isParentSection,
                                    parentView = parentView
                                ) ?: return null
                                if (status)
                                    atLeastOneItemIsSelectedFlag = true
                            }
                        }
                        questionnairEntryPOJOList.add(this)
                    }
                    "Question",
                    "Simple Question" -> {
                        // The text helper receives the mandatory flag and returns null when its
                        // check fails; the elvis return then leaves onSubmitFeedback at once, not
                        // just this branch. Any other value, an empty string included, replaces
                        // answersList with a one-item list holding exactly what was typed.
                        val editTextValue = getValueFromTextView(
                            questionnaireEntryType = questionnaireEntry.isMandatory,
                            isSubmitted = isSubmitted,
                            tag = tag,
                            isParentSection = isParentSection,
                            parentView = parentView
                        ) ?: return null

                        if (editTextValue.isNotBlank()) {
                            atLeastOneItemIsSelectedFlag = true
                        }
                        questionnaireEntry.answersList = arrayListOf(editTextValue)
                        questionnairEntryPOJOList.add(this)
                    }
                    "Yes/No Question",
                    "Question with Fixed Options" -> {
                        // Multi-choice entries are drawn as a LinearLayout of CheckBoxes directly
                        // inside a CardView; single-choice entries as a RadioGroup two levels
                        // below its CardView. The casts to CardView throw ClassCastException if
                        // the views are nested any other way, so the layout builders must keep
                        // that shape.
                        if (questionnaireEntry.isMultiChoice) {
                            val checkBoxContainerView =
                                activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                    .findViewWithTag<LinearLayout>(tag)
                            val cardView = checkBoxContainerView.parent as CardView
                            val answersList = arrayListOf<String>()
                            // Children that are not CheckBoxes are skipped; the text of each
                            // checked box becomes an answer, kept in child order. Example: boxes
                            // A, B, C with A and C checked give [A, C].
                            for (i in 0 until checkBoxContainerView.childCount) {
                                if (checkBoxContainerView.getChildAt(i) is CheckBox) {
                                    val cb = checkBoxContainerView.getChildAt(i) as CheckBox
                                    if (cb.isChecked) {
                                        answersList.add(cb.text.toString())
                                    }
                                }
                            }

                            // Rule shared by every option branch: nothing chosen on a mandatory
                            // entry at submit fails with an alert on the card. Otherwise any
                            // choice stores the list and marks the form answered, while no choice
                            // stores null rather than an empty list, and the entry is still added.
                            if (answersList.isEmpty() && questionnaireEntry.isMandatory && isSubmitted) {
                                showMandatoryAlert(
                                    cardView,
                                    null,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                                )
                                return null
                            } else {
                                if (answersList.isNotEmpty()) {
                                    questionnaireEntry.answersList = answersList
                                    questionnairEntryPOJOList.add(this)
                                    atLeastOneItemIsSelectedFlag = true
                                } else if (answersList.isEmpty()) {
                                    questionnaireEntry.answersList = null
                                    questionnairEntryPOJOList.add(this)
                                }
                            }
                        } else {

                            val radioGroup =
                                activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                    .findViewWithTag<RadioGroup>(tag)
                            // The RadioGroup sits inside an intermediate parent, so its card is
                            // two parents up; the card is the anchor for the alert.
                            val cardView = radioGroup.parent.parent as CardView
                            val answersList = arrayListOf<String>()
                            for (i in 0 until radioGroup.childCount) {
                                // Every child of this RadioGroup is cast to RadioButton, so any
                                // other child view would throw here.
                                val rb = radioGroup.getChildAt(i) as RadioButton
                                if (rb.isChecked) {
                                    answersList.add(rb.text.toString())
                                }
                            }

                            if (answersList.isEmpty() && questionnaireEntry.isMandatory && isSubmitted) {
                                showMandatoryAlert(
                                    cardView,
                                    null,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                                )
                                return null
                            } else {
                                if (answersList.isNotEmpty()) {
                                    questionnaireEntry.answersList = answersList
                                    questionnairEntryPOJOList.add(this)
                                    atLeastOneItemIsSelectedFlag = true
                                } else if (answersList.isEmpty()) {
                                    questionnaireEntry.answersList = null
                                    questionnairEntryPOJOList.add(this)
                                }
                            }
                        }
                    }
                    "Question with Options" -> {
                        // Question with Options adds a free-text others choice. The existing
                        // layout rule means the second-to-last child is the others CheckBox and
                        // the last child is its EditText, which the loop never visits directly.
                        if (questionnaireEntry.isMultiChoice) {
                            val checkBoxContainerView =
                                activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                    .findViewWithTag<LinearLayout>(tag)
                            val cardView = checkBoxContainerView.parent as CardView
                            val answersList = arrayListOf<String>()
                            val childCount = checkBoxContainerView.childCount
                            // Debug logs print the entry notes, the child count and each visited
                            // child view under the MDQuestionnaire tag.
                            Log.d("MDQuestionnaire", "Notes ->${questionnaireEntry.notes}")
                            Log.d("MDQuestionnaire", "Count ->$childCount")
                            // The last child is the text field of the "others" option placed just before it
                            val othersTextIndex = childCount - 1
                            // Worked example with childCount 5: indexes 0 to 3 are visited.
                            // Indexes 0, 1 and 2 are ordinary options whose text is added when
                            // checked; index 3 is the others box; index 4, the EditText, is read
                            // only through it. Checking option 1 and others with text Pollen gives
                            // [option 1 text, Pollen].
                            for (i in 0 until othersTextIndex) {
                                Log.d("MDQuestionnaire", "Type ->${checkBoxContainerView.getChildAt(i)}")
                                val childView = checkBoxContainerView.getChildAt(i)
                                if (childView is CheckBox) {
                                    if (childView.isChecked && i != childCount - 2) {
                                        answersList.add(childView.text.toString())
                                    } else if (i == childCount - 2 && childView.isChecked) {
                                        val othersText =
                                            checkBoxContainerView.getChildAt(othersTextIndex) as EditText
                                        // A checked others box with blank text fails even for
                                        // drafts and optional entries: a long toast, an alert on
                                        // the card and focus moved into the text field, then null.
                                        // When text is present, the typed text, not the box label,
                                        // becomes the answer.
                                        if (othersText.text.toString().isBlank()) {
                                            UIUtil.showToast(
                                                this@QuestionnaireDetailActivity,
                                                R.string.questionnaire_detail_others_text_not_given,
                                                Toast.LENGTH_LONG
                                            )
                                            showMandatoryAlert(
                                                cardView,
                                                null,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                                            )
                                            othersText.requestFocus()
                                            return null
                                        }
                                        answersList.add(othersText.text.toString())
                                    }
                                }
                            }

                            // Same three-way rule as the other option branches, applied after the
                            // others text has been merged into the answers.
                            if (answersList.isEmpty() && questionnaireEntry.isMandatory && isSubmitted) {
                                showMandatoryAlert(
                                    cardView,
                                    null,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                                )
                                return null
                            } else {
                                if (answersList.isNotEmpty()) {
                                    questionnaireEntry.answersList = answersList
                                    questionnairEntryPOJOList.add(this)
                                    atLeastOneItemIsSelectedFlag = true
                                } else if (answersList.isEmpty()) {
                                    questionnaireEntry.answersList = null
                                    questionnairEntryPOJOList.add(this)
                                }
                            }
                        } else {

                            val radioGroup =
                                activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                    .findViewWithTag<RadioGroup>(tag)
                            val cardView = radioGroup.parent.parent as CardView
                            val answersList = arrayListOf<String>()
                            val childCount = radioGroup.childCount
                            // The last child is the text field of the "others" option placed just before it
                            val othersTextIndex = childCount - 1
                            // Same layout rule as the multi-choice case, but every child before
                            // the last must be a RadioButton for the cast to succeed. Example:
                            // with childCount 4, indexes 0 to 2 are visited, index 2 is the others
                            // button and index 3 is read as its text field only when index 2 is
                            // checked.
                            for (i in 0 until othersTextIndex) {
                                val rb = radioGroup.getChildAt(i) as RadioButton
                                if (rb.isChecked && i != childCount - 2) {
                                    answersList.add(rb.text.toString())
                                } else if (rb.isChecked && i == childCount - 2) {
                                    val othersText = radioGroup.getChildAt(othersTextIndex) as EditText
                                    // A checked others button with blank text fails regardless of
                                    // isSubmitted or the mandatory flag; the typed text is stored
                                    // as the single answer.
                                    if (othersText.text.toString().isBlank()) {
                                        UIUtil.showToast(
                                            this@QuestionnaireDetailActivity,
                                            R.string.questionnaire_detail_others_text_not_given,
                                            Toast.LENGTH_LONG
                                        )
                                        showMandatoryAlert(
                                            cardView,
                                            null,
                                            isParentSection = isParentSection,
                                            parentView = parentView,
                                            message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                                        )
                                        othersText.requestFocus()
                                        return null
                                    }
                                    answersList.add(othersText.text.toString())
                                }
                            }

                            if (answersList.isEmpty() && questionnaireEntry.isMandatory && isSubmitted) {
                                showMandatoryAlert(
                                    cardView,
                                    null,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.questionnaire_detail_mandatory_check_msg)
                                )
                                return null
                            } else {
                                if (answersList.isNotEmpty()) {
                                    questionnaireEntry.answersList = answersList
                                    questionnairEntryPOJOList.add(this)
                                    atLeastOneItemIsSelectedFlag = true
                                } else if (answersList.isEmpty()) {
                                    questionnaireEntry.answersList = null
                                    questionnairEntryPOJOList.add(this)
                                }
                            }
                        }
                    }
                    "Medications" -> {
                        // Medications and Supplements share the prescription item layout: a
                        // container whose children are each bound as a prescription entry row with
                        // a name field and an intake-details field, so every child of the
                        // container must match that row layout.
                        val medicationMappingView =
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag<View>(tag)

                        val medicationMappingEntryBinding =
                            ItemQuestionnairePrescriptionBinding.bind(
                                medicationMappingView
                            )

                        val childCount =
                            medicationMappingEntryBinding.questionnaireDetailPrescriptionMainLayout.childCount

                        val medicationList = arrayListOf<IntakeQuestMedicationEntry>()

                        for (position in 0 until childCount) {
                            ItemQuestionnairePrescriptionEntryBinding.bind(
                                medicationMappingEntryBinding.questionnaireDetailPrescriptionMainLayout.getChildAt(
                                    position
                                )
                            ).apply {
                                val medicationName =
                                    this.questionnaireDetailItemPrescriptionNameET.text.toString()
                                val medicationIntakeDetails =
                                    this.questionnaireDetailItemPrescriptionIntakeDetailsET.text.toString()
                                // Rows with both fields blank are dropped without any check. On
                                // submit a row with only one field filled fails on the missing
                                // field, the name first; in a draft such partial rows are kept
                                // with the blank field.
                                if (medicationName.isBlank() && medicationIntakeDetails.isBlank()) {
                                    // Entry is ignored.
                                } else {
                                    if (isSubmitted) {
                                        if (medicationName.isBlank()){
                                            showMandatoryAlert(
                                                questionnaireDetailItemPrescriptionNameLayout,
                                                questionnaireDetailItemPrescriptionNameET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_questionnaire_medication_empty_name)
                                            )
                                            return null
                                        }
                                        else if(medicationIntakeDetails.isBlank()){
                                            showMandatoryAlert(
                                                questionnaireDetailItemPrescriptionIntakeDetailsLayout,
                                                questionnaireDetailItemPrescriptionIntakeDetailsET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_questionnaire_medication_empty_detail)
                                            )
                                            return null
                                        }
                                    }
                                    // Both texts are stored as typed, without trimming.
                                    val medicationEntry = IntakeQuestMedicationEntry()
                                    medicationEntry.drugName = medicationName
                                    medicationEntry.intakeDetails = medicationIntakeDetails
                                    medicationList.add(medicationEntry)
                                }
                            }
                        }

                        // The form counts as answered when at least one row survived. Example:
                        // rows (Aspirin, daily) and (blank, blank) give one medication and set the
                        // flag.
                        if (medicationList.isNotEmpty()) {
                            atLeastOneItemIsSelectedFlag = true
                        }

                        // The entry's medication list is replaced by the rows read now, even when
                        // the list is empty, and the entry is always added.
                        questionnaireMedicationList = medicationList
                        questionnairEntryPOJOList.add(this)
                    }
                    "Supplements" ->{
                        // Same row rules as Medications, but each row becomes a supplement entry
                        // with supplementName and the list is written to
                        // questionnaireSupplementList.
                        val supplementMappingView =
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag<View>(tag)

                        val supplementMappingEntryBinding =
                            ItemQuestionnairePrescriptionBinding.bind(
                                supplementMappingView
                            )

                        val childCount =
                            supplementMappingEntryBinding.questionnaireDetailPrescriptionMainLayout.childCount

                        val supplementList = arrayListOf<IntakeQuestSupplementEntry>()

                        for (position in 0 until childCount) {
                            ItemQuestionnairePrescriptionEntryBinding.bind(
                                supplementMappingEntryBinding.questionnaireDetailPrescriptionMainLayout.getChildAt(
                                    position
                                )
                            ).apply {
                                val medicationName =
                                    this.questionnaireDetailItemPrescriptionNameET.text.toString()
                                val medicationIntakeDetails =
                                    this.questionnaireDetailItemPrescriptionIntakeDetailsET.text.toString()
                                if (medicationName.isBlank() && medicationIntakeDetails.isBlank()) {
                                    // Entry is ignored.
                                } else {
                                    if (isSubmitted) {
                                        if (medicationName.isBlank()){
                                            showMandatoryAlert(
                                                questionnaireDetailItemPrescriptionNameLayout,
                                                questionnaireDetailItemPrescriptionNameET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_questionnaire_supplement_empty_name)
                                            )
                                            return null
                                        }
                                        else if(medicationIntakeDetails.isBlank()){
                                            showMandatoryAlert(
                                                questionnaireDetailItemPrescriptionIntakeDetailsLayout,
                                                questionnaireDetailItemPrescriptionIntakeDetailsET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_questionnaire_medication_empty_detail)
                                            )
                                            return null
                                        }
                                    }
                                    val medicationEntry = IntakeQuestSupplementEntry()
                                    medicationEntry.supplementName = medicationName
                                    medicationEntry.intakeDetails = medicationIntakeDetails
                                    supplementList.add(medicationEntry)
                                }
                            }
                        }

                        if (supplementList.isNotEmpty()) {
                            atLeastOneItemIsSelectedFlag = true
                        }

                        questionnaireSupplementList = supplementList
                        questionnairEntryPOJOList.add(this)
                    }
                    "Allergies" -> {
                        val allergyLayout =
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag<View>(tag)

                        // Allergies are read in three groups from their own containers, Drug, Food
                        // and Environmental, in that order. getAllergyData returns null when its
                        // check fails; since run is inline, the return null inside its lambda
                        // leaves onSubmitFeedback, not just the lambda. A non-null list, even an
                        // empty one, is appended.
                        val allergyLayoutBinding = ItemQuestionnaireAllergyBinding.bind(
                            allergyLayout
                        )
                        val finalAllergyList = arrayListOf<IntakeQuestAllergyEntry>()

                        getAllergyData(
                            allergyTypeMainLayout = allergyLayoutBinding.questionnaireDetailAllergyDrugMainLayout,
                            "Drug",
                            isSubmitted = isSubmitted,
                            isParentSection = isParentSection,
                            parentView = parentView
                        )?.let {
                            finalAllergyList.addAll(it)
                        } ?: run ({
                            return null
                        })

                        getAllergyData(
                            allergyTypeMainLayout = allergyLayoutBinding.questionnaireDetailAllergyFoodMainLayout,
                            "Food",
                            isSubmitted = isSubmitted,
                            isParentSection = isParentSection,
                            parentView = parentView
                        )?.let {
                            finalAllergyList.addAll(it)
                        } ?: run ({
                            return null
                        })

                        getAllergyData(
                            allergyTypeMainLayout = allergyLayoutBinding.questionnaireDetailAllergyEnvironmentMainLayout,
                            "Environmental",
                            isSubmitted = isSubmitted,
                            isParentSection = isParentSection,
                            parentView = parentView
                        )?.let {
                            finalAllergyList.addAll(it)
                        } ?: run ({
                            return null
                        })

                        // The form counts as answered only when at least one allergy was read
                        // across the three groups.
                        if (finalAllergyList.isNotEmpty()) {
                            atLeastOneItemIsSelectedFlag = true
                        }

                        // The combined list replaces the entry's allergy list, and the entry is
                        // added whether or not it is empty.
                        questionnaireAllergyList = finalAllergyList
                        questionnairEntryPOJOList.add(this)
                    }
                    "Personal Details" -> {
                        // Personal Details builds a new Patient from the form. None of its checks
                        // test isSubmitted, so a draft with a blank required field or an unknown
                        // language is refused too.
                        val personalDetails = Patient()

                        val personalDetailsLayoutBinding = LayoutPatientDetailsBinding.bind(
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag(tag)
                        )

                        // A disabled name field is not checked; the name is copied from the view
                        // model's stored personal details, which may be null. An enabled field
                        // must be non-blank and pass ModelUtil.hasAlpha, each failure with its own
                        // message.
                        if (personalDetailsLayoutBinding.patDetailFirstNameET.isEnabled) {
                            val firstName =
                                personalDetailsLayoutBinding.patDetailFirstNameET.text.toString()
                            if (firstName.isBlank()) {
                                showMandatoryAlert(
                                    personalDetailsLayoutBinding.patDetailFirstNameLayout,
                                    personalDetailsLayoutBinding.patDetailFirstNameET,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.error_empty_first_name)
                                )
                                return null
                            } else if (!ModelUtil.hasAlpha(firstName)) {
                                showMandatoryAlert(
                                    personalDetailsLayoutBinding.patDetailFirstNameLayout,
                                    personalDetailsLayoutBinding.patDetailFirstNameET,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.error_invalid_first_name)
                                )
                                return null
                            }
                        } else {
                            personalDetails.firstName =
                                questionnaireDetailViewModel.personalDetail?.firstName
                        }

                        if (personalDetailsLayoutBinding.patDetailLastNameET.isEnabled) {
                            val lastName =
                                personalDetailsLayoutBinding.patDetailLastNameET.text.toString()
                            if (lastName.isBlank()) {
                                showMandatoryAlert(
                                    personalDetailsLayoutBinding.patDetailLastNameLayout,
                                    personalDetailsLayoutBinding.patDetailLastNameET,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.error_empty_last_name)
                                )
                                return null
                            } else if (!ModelUtil.hasAlpha(lastName)) {
                                showMandatoryAlert(
                                    personalDetailsLayoutBinding.patDetailLastNameLayout,
                                    personalDetailsLayoutBinding.patDetailLastNameET,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.error_invalid_last_name)
                                )
                                return null
                            }
                        } else {
                            personalDetails.lastName = questionnaireDetailViewModel.personalDetail?.lastName
                        }

                        // Date of birth must be non-blank here, but it is parsed only later,
                        // inside the language branch, with the display date format; the text must
                        // match that format for LocalDate.parse to succeed.
                        val dob = personalDetailsLayoutBinding.patDetailDOBET.text.toString()
                        if (dob.isBlank()) {
                            showMandatoryAlert(
                                personalDetailsLayoutBinding.patDetailDOBLayout,
                                personalDetailsLayoutBinding.patDetailDOBET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_dob)
                            )
                            return null
                        }

                        // A gender identity equal to Other, ignoring case, needs the companion
                        // text, which is appended after a colon. Example: Other with text Agender
                        // gives Other:Agender; the entered case of Other is kept as typed.
                        var genderId: String? = personalDetailsLayoutBinding.patDetailGenderIdET.text?.toString()
                        if(genderId.equals("Other", true)){
                            val genderOther: String = personalDetailsLayoutBinding.patDetailGenderOtherET.text?.toString() ?: ""
                            if(genderOther.isBlank()){
                                showMandatoryAlert(
                                    personalDetailsLayoutBinding.patDetailGenderOtherLayout,
                                    personalDetailsLayoutBinding.patDetailGenderOtherET,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.error_empty_gender_id_other)
                                )
                                return null
                            }
                            genderId += ":$genderOther"
                        }

                        val enteredLanguage =
                            personalDetailsLayoutBinding.patDetailLanguageET.text?.toString()
                        // Accepted languages are a new ArrayList copied from the view model list
                        // plus Declined to specify, so the added item never lands in the shared
                        // list. The entered language must equal one of them ignoring case; a null
                        // entry matches none and fails.
                        val languageList = ArrayList<String>(questionnaireDetailViewModel.languageList).apply{
                            add("Declined to specify")
                        }
                        if (languageList.any { it.equals(enteredLanguage, true) }) {
                            // Every remaining field, date of birth included, is assigned only
                            // after the language passes, so a rejected language leaves nothing set
                            // on the new Patient.
                            personalDetails.dateOfBirth = LocalDate.parse(
                                dob,
                                ModelUtil.charmDisplayDateFormat()
                            )
                            personalDetails.gender =
                                personalDetailsLayoutBinding.patDetailGenderET.text?.toString()
                            personalDetails.genderIdentity = genderId
                            personalDetails.bloodGroup =
                                personalDetailsLayoutBinding.patDetailBloodGrpET.text?.toString()
                            personalDetails.language = enteredLanguage
                            personalDetails.race =
                                personalDetailsLayoutBinding.patDetailRaceET.text?.toString()
                            personalDetails.ethnicity =
                                personalDetailsLayoutBinding.patDetailEthnicityET.text?.toString()
                            personalDetails.maritalStatus =
                                personalDetailsLayoutBinding.patDetailMStatusET.text?.toString()
                            personalDetails.smokingStatus =
                                personalDetailsLayoutBinding.patDetailSStatusET.text?.toString()
                            personalDetails.employmentStatus =
                                personalDetailsLayoutBinding.patDetailEStatusET.text?.toString()
                        } else {
                            showMandatoryAlert(
                                personalDetailsLayoutBinding.patDetailLanguageLayout,
                                personalDetailsLayoutBinding.patDetailLanguageET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_wrong_language)
                            )
                            return null
                        }

                        // Personal Details, Primary Contact Details and Primary Insurance Details
                        // always mark the form answered once they pass their checks, whatever was
                        // entered.
                        if (atLeastOneItemIsSelectedFlag.not()) {
                            atLeastOneItemIsSelectedFlag = true
                        }

                        questionnairePersonalDetails = personalDetails
                        questionnairEntryPOJOList.add(this)
                    }
                    "Primary Contact Details" -> {
                        val contactDetails = Patient()
                        val primaryContactsLayoutBinding = LayoutPatientContactBinding.bind(
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag(tag)
                        )

                        val email = primaryContactsLayoutBinding.patContactEmailET.text.toString()
                        if (email.isBlank()) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactEmailLayout,
                                primaryContactsLayoutBinding.patContactEmailET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_email)
                            )
                            return null
                        } else {
                            val pattern =
                                Pattern.compile("^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$")
                            val matcher = pattern.matcher(email)
                            // The empty then-branch lets a matching address fall through to the
                            // next check.
                            if (matcher.matches()) {
                            } else {
                                showMandatoryAlert(
                                    primaryContactsLayoutBinding.patContactEmailLayout,
                                    primaryContactsLayoutBinding.patContactEmailET,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.error_invalid_email)
                                )
                                return null
                            }
                        }

                        val line1 = primaryContactsLayoutBinding.patContactLine1ET.text.toString()
                        if (line1.isBlank()) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactLine1Layout,
                                primaryContactsLayoutBinding.patContactLine1ET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_line1)
                            )
                            return null
                        } else if (!ModelUtil.hasAlpha(line1)) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactLine1Layout,
                                primaryContactsLayoutBinding.patContactLine1ET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_invalid_line_1)
                            )
                            return null
                        }


                        val line2 = primaryContactsLayoutBinding.patContactLine2ET.text.toString()
                        if (line2.isNotBlank() && !ModelUtil.hasAlpha(line2)) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactLine2Layout,
                                primaryContactsLayoutBinding.patContactLine2ET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_invalid_line_2)
                            )
                            return null
                        }


                        val city = primaryContactsLayoutBinding.patContactCityET.text.toString()
                        if (city.isBlank()) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactCityLayout,
                                primaryContactsLayoutBinding.patContactCityET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_city)
                            )
                            return null
                        } else if (!ModelUtil.hasAlpha(city)) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactCityLayout,
                                primaryContactsLayoutBinding.patContactCityET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_invalid_city)
                            )
                            return null
                        }

                        val country =
                            primaryContactsLayoutBinding.patContactCountryET.text.toString()
                        if (country.isBlank()) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactCountryLayout,
                                primaryContactsLayoutBinding.patContactCountryET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_country)
                            )
                            return null
                        }

                        // The typed country name is turned into its key through the view model's
                        // patient common data, ignoring case. An unknown name or missing data
                        // yields an empty key, which is refused just below, so the state and
                        // postal steps always work with a known key.
                        val countryKey = questionnaireDetailViewModel.patientCommonData?.country?.find {
                            it.name.equals(country, true)
                        }?.key ?:""

                        if (countryKey.isBlank()) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactCountryLayout,
                                primaryContactsLayoutBinding.patContactCountryET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_wrong_country)
                            )
                            return null
                        }

                        // State is required for every country; how it is checked depends on the
                        // country key.
                        val state = primaryContactsLayoutBinding.patContactStateET.text.toString()
                        if (state.isBlank()) {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactStateLayout,
                                primaryContactsLayoutBinding.patContactStateET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_state)
                            )
                            return null
                        } else {
                            val canCheck: Boolean
                            val stateMatchedWithCountry: Boolean
                            // Only keys listed in ModelUtil.patientStateList get a name match,
                            // ignoring case, against the view model's state list for that key;
                            // every other key only needs a state passing hasAlpha. Example: a
                            // listed key whose list holds Texas accepts texas.
                            if (ModelUtil.patientStateList.contains(countryKey)) {
                                canCheck = true
                                // A country without a known state list accepts any state
                                stateMatchedWithCountry =
                                    questionnaireDetailViewModel.stateList.find {
                                        it.countryCode == countryKey
                                    }?.stateList?.any { stateName ->
                                        state.equals(stateName, true)
                                    } ?: true
                            } else {
                                canCheck = false
                                stateMatchedWithCountry = false
                            }

                            if (canCheck) {
                                if (stateMatchedWithCountry.not()) {
                                    showMandatoryAlert(
                                        primaryContactsLayoutBinding.patContactStateLayout,
                                        primaryContactsLayoutBinding.patContactStateET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_wrong_state)
                                    )
                                    return null
                                }
                            } else {
                                if (ModelUtil.hasAlpha(state).not()) {
                                    showMandatoryAlert(
                                        primaryContactsLayoutBinding.patContactStateLayout,
                                        primaryContactsLayoutBinding.patContactStateET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_state)
                                    )
                                    return null
                                }
                            }
                        }

                        // postbox starts empty and stays so unless the key is us.
                        var postbox = ""
                        val pincode =
                            primaryContactsLayoutBinding.patContactPinCodeET.text.toString()
                        if (pincode.isNotBlank()) {
                            // A postal code is always required. Its length is fixed only for the
                            // keys in and us, 6 and 5 characters; other keys accept any length.
                            // Example: key us with 12345 passes, with 1234 fails; key in with
                            // 12345 fails.
                            if (countryKey == "in") {
                                if (pincode.length != 6) {
                                    showMandatoryAlert(
                                        primaryContactsLayoutBinding.patContactPinCodeLayout,
                                        primaryContactsLayoutBinding.patContactPinCodeET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_pincode)
                                    )
                                    return null
                                }
                            } else if (countryKey == "us") {
                                if (pincode.length != 5) {
                                    showMandatoryAlert(
                                        primaryContactsLayoutBinding.patContactPinCodeLayout,
                                        primaryContactsLayoutBinding.patContactPinCodeET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_pincode)
                                    )
                                    return null
                                }
                            }
                            // The post box field is read only for the us key; for any other key
                            // postbox stays empty.
                            if (countryKey == "us") {
                                postbox =
                                    primaryContactsLayoutBinding.patContactPostBoxET.text.toString()
                            }
                        } else {
                            showMandatoryAlert(
                                primaryContactsLayoutBinding.patContactPinCodeLayout,
                                primaryContactsLayoutBinding.patContactPinCodeET,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.error_empty_pincode)
                            )
                            return null
                        }

                        // The rest is copied without checks. Emergency contact fields are stored
                        // as typed, and practicePatientId is carried over from the view model's
                        // loaded contact details, null when none are loaded.
                        contactDetails.apply {
                            emergencyContactName =
                                primaryContactsLayoutBinding.patContactEmgContactNameET.text.toString()
                            emergencyContactNumber =
                                primaryContactsLayoutBinding.patContactEmgContactNumET.text.toString()
                            emergencyContactExtn =
                                primaryContactsLayoutBinding.patContactEmgContactExtET.text.toString()
                            practicePatientId =
                                questionnaireDetailViewModel.patContactDetails?.practicePatientId
                        }
                        contactDetails.contactDetails = ContactDetails().apply {
                            homePhone =
                                primaryContactsLayoutBinding.patContactHomePhoneET.text.toString()
                            workPhone =
                                primaryContactsLayoutBinding.patContactWorkPhoneET.text.toString()
                            workPhoneExtn =
                                primaryContactsLayoutBinding.patContactWorkPhoneExtET.text.toString()
                            mobile =
                                primaryContactsLayoutBinding.patContactMobilePhoneET.text.toString()
                            primaryPhone =
                                when (primaryContactsLayoutBinding.patContactPrimaryPhET.position) {
                                    0 -> "H"
                                    1 -> "C"
                                    2 -> "W"
                                    else -> "H"
                                }
                            emailId = email
                            fax = primaryContactsLayoutBinding.patContactFaxET.text.toString()
                            // Existing ids for the contact record and the address are carried
                            // over, so the saved data refers to the loaded records when they
                            // exist.
                            contactDetailsId =
                                questionnaireDetailViewModel.patContactDetails?.contactDetails?.contactDetailsId
                        }
                        // The address stores the country key rather than the typed name, and the
                        // state exactly as typed.
                        contactDetails.postalAddress = PostalAddress().apply {
                            this.line1 = line1
                            this.line2 = line2
                            this.city = city
                            this.country = countryKey
                            this.state = state
                            this.postalCode = pincode
                            this.postbox = postbox
                            this.postalAddressId =
                                questionnaireDetailViewModel.patContactDetails?.postalAddress?.postalAddressId
                        }

                        if (atLeastOneItemIsSelectedFlag.not()) {
                            atLeastOneItemIsSelectedFlag = true
                        }

                        questionnairePatContacts = contactDetails
                        questionnairEntryPOJOList.add(this)
                    }
                    "Primary Insurance Details" -> {
                        // Primary Insurance Details fill a new PatientInsuranceDetails; most of
                        // its checks require isSubmitted, so drafts keep partial insurance data.
                        val insuranceDetails = PatientInsuranceDetails()
                        val insuranceLayoutBinding = LayoutPatientInsuranceBinding.bind(
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag(tag)
                        )

                        // Insurance data is read only when the Yes button of the has-insurance
                        // group is checked. With no button checked checkedRadioButtonId is -1, so
                        // that case, like No, takes the else branch and only sets isAvailable
                        // false.
                        val isInsuranceAvail =
                            insuranceLayoutBinding.addInsuranceHasInsuranceRadioGrp.checkedRadioButtonId == R.id.addInsuranceHasInsuranceYesRadioBtn
                        if (isInsuranceAvail) {
                            // The payer name is free text when the view model allows new payers,
                            // otherwise it comes from the selector. apply returns the string
                            // itself, so payerName is the text; as apply is inline, return null
                            // inside it leaves onSubmitFeedback.
                            val payerName =
                                if (questionnaireDetailViewModel.patientInsuranceDetails?.isNewPayerAllowed == true) {
                                    insuranceLayoutBinding.addInsurancePayerNameET.text.toString()
                                        .apply {
                                            if (this.isBlank() && isSubmitted) {
                                                showMandatoryAlert(
                                                    insuranceLayoutBinding.addInsurancePayerNameLayout,
                                                    insuranceLayoutBinding.addInsurancePayerNameET,
                                                    isParentSection = isParentSection,
                                                    parentView = parentView,
                                                    message = getString(R.string.error_empty_payer_name)
                                                )
                                                return null
                                            } else if (!ModelUtil.hasAlpha(this)) {
                                                if (isSubmitted) {
                                                    showMandatoryAlert(
                                                        insuranceLayoutBinding.addInsurancePayerNameLayout,
                                                        insuranceLayoutBinding.addInsurancePayerNameET,
                                                        isParentSection = isParentSection,
                                                        parentView = parentView,
                                                        message = getString(R.string.error_invalid_payer_name)
                                                    )
                                                    return null
                                                }
                                            }
                                        }
                                } else {
                                    insuranceLayoutBinding.addInsurancePayerNameSelector.text.toString()
                                        .apply {
                                            if (this.isBlank() && isSubmitted) {
                                                showMandatoryAlert(
                                                    insuranceLayoutBinding.addInsurancePayerNameSelectableLayout,
                                                    insuranceLayoutBinding.addInsurancePayerNameSelector,
                                                    isParentSection = isParentSection,
                                                    parentView = parentView,
                                                    message = getString(R.string.error_empty_payer_name)
                                                )
                                                return null
                                            }
                                        }
                                }

                            // The payer id is copied as typed with no check and paired with the
                            // payer name in a new PracticePayer.
                            val payerId =
                                insuranceLayoutBinding.addInsurancePayerIdET.text.toString()

                            insuranceDetails.practicePayer = PracticePayer().apply {
                                this.payerId = payerId
                                this.payerName = payerName
                            }

                            // Insurance type, member id, policy group number and relationship are
                            // each required on submit, checked in that order, each with its own
                            // message.
                            val insuranceType =
                                insuranceLayoutBinding.addInsuranceTypeUSET.text.toString().apply {
                                    if (this.isBlank() && isSubmitted) {
                                        showMandatoryAlert(
                                            insuranceLayoutBinding.addInsuranceTypeUSLayout,
                                            insuranceLayoutBinding.addInsuranceTypeUSET,
                                            isParentSection = isParentSection,
                                            parentView = parentView,
                                            message = getString(R.string.error_empty_insurance_type)
                                        )
                                        return null
                                    }
                                }

                            val memberId =
                                insuranceLayoutBinding.addInsuranceMemberIdET.text.toString()
                                    .apply {
                                        if (this.isBlank() && isSubmitted) {
                                            // The member id alert names the field by the layout's
                                            // hint, falling back to the EditText hint and then to
                                            // an empty string, and passes that name as the format
                                            // argument of the message.
                                            var memberIdString: CharSequence? =
                                                insuranceLayoutBinding.addInsuranceMemberIdLayout.hint
                                            if (memberIdString.isNullOrBlank()) {
                                                memberIdString =
                                                    insuranceLayoutBinding.addInsuranceMemberIdET.hint
                                                        ?: ""
                                            }
                                            showMandatoryAlert(
                                                insuranceLayoutBinding.addInsuranceMemberIdLayout,
                                                insuranceLayoutBinding.addInsuranceMemberIdET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(
                                                    R.string.error_empty_member_id,
                                                    memberIdString
                                                )
                                            )
                                            return null
                                        }
                                    }

                            // Plan name, employer name, copay and deductible are optional and
                            // copied unchanged.
                            val insurancePlanName =
                                insuranceLayoutBinding.addInsurancePlanET.text.toString()

                            val policyGroupNumber =
                                insuranceLayoutBinding.addInsurancePolicyGrpET.text.toString()
                                    .apply {
                                        if (this.isBlank() && isSubmitted) {
                                            showMandatoryAlert(
                                                insuranceLayoutBinding.addInsurancePolicyGrpLayout,
                                                insuranceLayoutBinding.addInsurancePolicyGrpET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_empty_policy_grp_num)
                                            )
                                            return null
                                        }
                                    }

                            val insuredEmpName =
                                insuranceLayoutBinding.addInsuranceEmpNameET.text.toString()

                            val relationship =
                                insuranceLayoutBinding.addInsuranceRelationshipET.text.toString()
                                    .apply {
                                        if (this.isBlank() && isSubmitted) {
                                            showMandatoryAlert(
                                                insuranceLayoutBinding.addInsuranceRelationshipLayout,
                                                insuranceLayoutBinding.addInsuranceRelationshipET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_empty_relationship)
                                            )
                                            return null
                                        }
                                    }

                            val copay = insuranceLayoutBinding.addInsuranceCopayET.text.toString()

                            val deductable =
                                insuranceLayoutBinding.addInsuranceDeductableET.text.toString()

                            //Insured Details

                            val firstName =
                                insuranceLayoutBinding.addInsuranceFirstNameET.text.toString()

                            val lastName =
                                insuranceLayoutBinding.addInsuranceLastNameET.text.toString()

                            val dob =
                                insuranceLayoutBinding.addInsuranceDOBET.text.toString()

                            val gender =
                                insuranceLayoutBinding.addInsuranceGenderET.text.toString()

                            val line1 = insuranceLayoutBinding.addInsuranceLine1ET.text.toString()

                            val line2 =
                                insuranceLayoutBinding.addInsuranceLine2ET.text.toString()

                            val country =
                                insuranceLayoutBinding.addInsuranceCountryET.text.toString()

                            val state =
                                insuranceLayoutBinding.addInsuranceStateET.text.toString()

                            // The insured country key comes from the insurance common data, not
                            // the patient data, matched ignoring case; an unknown or blank name
                            // gives an empty key, which is stored as is when not checked.
                            val countryKey = questionnaireDetailViewModel.insuranceCommonData?.country?.find {
                                it.name.equals(country, true)
                            }?.key ?:""

                            val city = insuranceLayoutBinding.addInsuranceCityET.text.toString()

                            val pinCode =
                                insuranceLayoutBinding.addInsurancePinCodeET.text.toString()

                            // All insured fields are read before the relationship test and stored
                            // in every case, so with position 0 they pass through unchecked.
                            val homePh =
                                insuranceLayoutBinding.addInsuranceHomePhoneET.text.toString()

                            val mobilePh =
                                insuranceLayoutBinding.addInsuranceMobilePhoneET.text.toString()


                            if (insuranceLayoutBinding.addInsuranceRelationshipET.position != 0) {
                                // The insured fields are validated unless the first relationship option is selected
                                if (firstName.isBlank() && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceFirstNameLayout,
                                        insuranceLayoutBinding.addInsuranceFirstNameET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_empty_first_name)
                                    )
                                    return null
                                } else if (!ModelUtil.hasAlpha(firstName) && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceFirstNameLayout,
                                        insuranceLayoutBinding.addInsuranceFirstNameET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_first_name)
                                    )
                                    return null
                                }

                                if (lastName.isBlank() && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceLastNameLayout,
                                        insuranceLayoutBinding.addInsuranceLastNameET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_empty_last_name)
                                    )
                                    return null
                                } else if (!ModelUtil.hasAlpha(lastName) && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceLastNameLayout,
                                        insuranceLayoutBinding.addInsuranceLastNameET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_last_name)
                                    )
                                    return null
                                }

                                // Date of birth and gender need only be non-blank; the date is
                                // converted when the insured record is built below.
                                if (dob.isBlank() && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceDOBLayout,
                                        insuranceLayoutBinding.addInsuranceDOBET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_empty_dob)
                                    )
                                    return null
                                }

                                if (gender.isBlank() && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceGenderLayout,
                                        insuranceLayoutBinding.addInsuranceGenderET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_empty_birth_sex)
                                    )
                                    return null
                                }

                                if (!ModelUtil.hasAlpha(line1) && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceLine1Layout,
                                        insuranceLayoutBinding.addInsuranceLine1ET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_line_1)
                                    )
                                    return null
                                }
                                if (!ModelUtil.hasAlpha(line2) && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceLine2Layout,
                                        insuranceLayoutBinding.addInsuranceLine2ET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_line_2)
                                    )
                                    return null
                                }

                                // When a country is given on submit it must resolve to a key, and
                                // a non-blank state is then passed to isValidState with that key;
                                // a false result ends the walk. Without a country, or in a draft,
                                // a non-blank state only needs hasAlpha on submit.
                                if (country.isNotBlank() && isSubmitted) {
                                    if (countryKey.isBlank()) {
                                        showMandatoryAlert(
                                            insuranceLayoutBinding.addInsuranceCountryLayout,
                                            insuranceLayoutBinding.addInsuranceCountryET,
                                            isParentSection = isParentSection,
                                            parentView = parentView,
                                            message = getString(R.string.error_wrong_country)
                                        )
                                        return null
                                    }

                                    if (state.isNotBlank()) {
                                        if(!isValidState(
                                            countryKey = countryKey,
                                            enteredState = state,
                                            stateET = insuranceLayoutBinding.addInsuranceStateET,
                                            stateLayout = insuranceLayoutBinding.addInsuranceStateLayout,
                                            isParentSection = isParentSection,
                                            parentView = parentView)){
                                            return null
                                        }
                                    }
                                } else {
                                    if (state.isNotBlank() && ModelUtil.hasAlpha(state)
                                            .not() && isSubmitted
                                    ) {
                                        showMandatoryAlert(
                                            insuranceLayoutBinding.addInsuranceStateLayout,
                                            insuranceLayoutBinding.addInsuranceStateET,
                                            isParentSection = isParentSection,
                                            parentView = parentView,
                                            message = getString(R.string.error_invalid_state)
                                        )
                                        return null
                                    }
                                }


                                if (ModelUtil.hasAlpha(city).not() && isSubmitted) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceCityLayout,
                                        insuranceLayoutBinding.addInsuranceCityET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_city)
                                    )
                                    return null
                                }
                                // Postal code length follows the same key rule as the contact
                                // form, 6 for in and 5 for us, but here a blank code is allowed.
                                if (isSubmitted && pinCode.isNotBlank()) {
                                    if (countryKey == "in") {
                                        if (pinCode.length != 6) {
                                            showMandatoryAlert(
                                                insuranceLayoutBinding.addInsurancePinCodeLayout,
                                                insuranceLayoutBinding.addInsurancePinCodeET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_invalid_pincode)
                                            )
                                            return null
                                        }
                                    } else if (countryKey == "us") {
                                        if (pinCode.length != 5) {
                                            showMandatoryAlert(
                                                insuranceLayoutBinding.addInsurancePinCodeLayout,
                                                insuranceLayoutBinding.addInsurancePinCodeET,
                                                isParentSection = isParentSection,
                                                parentView = parentView,
                                                message = getString(R.string.error_invalid_pincode)
                                            )
                                            return null
                                        }
                                    }
                                }
                            }

                            // apply runs on insuranceDetails, so the type, isPrimary and plan
                            // assignments fill that object. The member id is stored as
                            // policyNumber and the policy group number as groupNumber.
                            insuranceDetails.apply {
                                insurancePlanType = insuranceType
                                type = "PRIMARY"
                                isPrimary = true
                                this.insurancePlanName = insurancePlanName
                                this.policyNumber = memberId
                                this.groupNumber = policyGroupNumber
                                this.copay = copay
                                this.deductable = deductable

                                // The insured person is built as a nested
                                // InsuredAndGuarantorDetails holding relationship, employer name,
                                // name, date of birth, gender, postal address and phones.
                                val insuredDetails = InsuredAndGuarantorDetails().apply {
                                    this.relationship = relationship
                                    insuredEmployerDetails = InsuredEmployerDetails().apply {
                                        this.name = insuredEmpName
                                    }
                                    this.firstName = firstName
                                    this.lastName = lastName
                                    // The date of birth is converted by UIUtil.formatDate with the
                                    // display format; the policy-date checks below use it only
                                    // when the result is not null.
                                    this.dateOfBirth =
                                        UIUtil.formatDate(dob, ModelUtil.charmDisplayDateFormat())
                                    this.gender = gender
                                    this.postalAddress = PostalAddress().apply {
                                        this.line1 = line1
                                        this.line2 = line2
                                        this.city = city
                                        this.state = state
                                        this.country = countryKey
                                        this.postalCode = pinCode
                                    }
                                    this.contactDetails = ContactDetails().apply {
                                        this.homePhone = homePh
                                        this.mobile = mobilePh
                                    }
                                }
                                insuredAndGuarantorDetails = insuredDetails

                                // A blank start or end date becomes null and skips every date
                                // check that needs it.
                                val startDate =
                                    if (insuranceLayoutBinding.addInsuranceStartDateET.text?.isNotBlank() == true) {
                                        UIUtil.formatDate(
                                            insuranceLayoutBinding.addInsuranceStartDateET.text?.toString(),
                                            ModelUtil.charmDisplayDateFormat()
                                        )
                                    } else {
                                        null
                                    }

                                val endDate = if (insuranceLayoutBinding.addInsuranceEndDateET.text?.isNotBlank() == true) {
                                    UIUtil.formatDate(
                                        insuranceLayoutBinding.addInsuranceEndDateET.text?.toString(),
                                        ModelUtil.charmDisplayDateFormat()
                                    )
                                } else {
                                    null
                                }

                                // Date order rules, checked even for drafts: an end date earlier
                                // than the start date is flagged on the start field, and a start
                                // or end date earlier than the insured person's date of birth is
                                // flagged on its own field.
                                if ((startDate != null && endDate != null) && (endDate.isBefore(startDate))) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceStartDateLayout,
                                        insuranceLayoutBinding.addInsuranceStartDateET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_add_insurance_invalid_period)
                                    )
                                    return null
                                }

                                if(insuredDetails.dateOfBirth != null){
                                    if(startDate != null && startDate.isBefore(insuredDetails.dateOfBirth)) {
                                        showMandatoryAlert(
                                            insuranceLayoutBinding.addInsuranceStartDateLayout,
                                            insuranceLayoutBinding.addInsuranceStartDateET,
                                            isParentSection = isParentSection,
                                            parentView = parentView,
                                            message = getString(R.string.error_add_insurance_start_date_before_dob)
                                        )
                                        return null
                                    }
                                    if(endDate != null && endDate.isBefore(insuredDetails.dateOfBirth)) {
                                        showMandatoryAlert(
                                            insuranceLayoutBinding.addInsuranceEndDateLayout,
                                            insuranceLayoutBinding.addInsuranceEndDateET,
                                            isParentSection = isParentSection,
                                            parentView = parentView,
                                            message = getString(R.string.error_add_insurance_end_date_before_dob)
                                        )
                                        return null
                                    }
                                }


                                // Dates are stored only after the order checks pass; either may be
                                // null.
                                policyStartDate = startDate
                                policyEndDate = endDate

                                // practiceId comes from the physician templates and the details id
                                // from any loaded insurance record, so an existing record keeps
                                // its id.
                                practiceId = questionnaireDetailViewModel.physicianTemplates.practiceId
                                patientInsuranceDetailsId = questionnaireDetailViewModel.patientInsuranceDetails?.patientInsuranceDetailsId

                                val comment =
                                    insuranceLayoutBinding.addInsuranceCommentET.text.toString()

                                // The comment is optional; on submit a non-blank one must pass
                                // hasAlpha.
                                if (comment.isNotBlank() &&
                                    isSubmitted &&
                                    ModelUtil.hasAlpha(comment).not()
                                ) {
                                    showMandatoryAlert(
                                        insuranceLayoutBinding.addInsuranceCommentLayout,
                                        insuranceLayoutBinding.addInsuranceCommentET,
                                        isParentSection = isParentSection,
                                        parentView = parentView,
                                        message = getString(R.string.error_invalid_comments)
                                    )
                                    return null
                                }

                                this.comment = comment
                                // isAvailable becomes true only after every insurance check has
                                // passed; any failure returns before this point.
                                isAvailable = true
                            }

                        } else {
                            insuranceDetails.isAvailable = false
                        }


                        if (atLeastOneItemIsSelectedFlag.not()) {
                            atLeastOneItemIsSelectedFlag = true
                        }

                        // The entry carries the insurance object in both cases, with isAvailable
                        // telling which path was taken.
                        questionnaireInsurance = insuranceDetails
                        questionnairEntryPOJOList.add(this)
                    }
                    "Date" -> {
                        // The date field is an MDTextInputEdittext two levels below its CardView,
                        // which the cast requires.
                        val dateSelectorLayout =
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                                .findViewWithTag<MDTextInputEdittext>(tag)
                        val cardView = dateSelectorLayout.parent.parent as CardView
                        val dateValue = dateSelectorLayout.text.toString()
                        // On a mandatory empty submit the alert is marked clickable, and the field
                        // is then clicked, which fires its click handler before the walk ends.
                        if (dateValue.isNullOrBlank() && questionnaireEntry.isMandatory && isSubmitted) {
                            showMandatoryAlert(
                                cardView,
                                dateSelectorLayout,
                                isParentSection = isParentSection,
                                parentView = parentView,
                                message = getString(R.string.questionnaire_detail_mandatory_check_msg),
                                isClickableComponent = true
                            )
                            dateSelectorLayout.performClick()
                            return null
                        } else {
                            // A date is stored as its display text in a one-item list; an empty
                            // field stores null and the entry is still added.
                            if (!dateValue.isNullOrBlank()) {
                                questionnaireEntry.answersList = arrayListOf(dateValue)
                                questionnairEntryPOJOList.add(this)
                                atLeastOneItemIsSelectedFlag = true
                            } else if (dateValue.isNullOrBlank()) {
                                questionnaireEntry.answersList = null
                                questionnairEntryPOJOList.add(this)
                            }
                        }
                    }
                    "Signature" ->{
                        // Signature entries are checked and may mark the form answered, but they
                        // are never added to the result list.
                        val questionnaireDetailItem : View = activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                            .findViewWithTag<ConstraintLayout>(tag)
                        val signatureItemLayoutBinding = ItemQuestionnaireSignatureBinding.bind(questionnaireDetailItem)
                        if(questionnaireEntry.isMandatory && isSubmitted){
                            // Only an id explicitly mapped to false fails; the info view is then
                            // clicked to fire its handler before null is returned.
                            if(signatureAddedMap[entryId] == false){
                                showMandatoryAlert(
                                    questionnaireDetailItem,
                                    null,
                                    isParentSection = isParentSection,
                                    parentView = parentView,
                                    message = getString(R.string.questionnaire_detail_mandatory_check_msg),
                                    isClickableComponent = true
                                )
                                signatureItemLayoutBinding.questionnaireDetailItemSignatureInfo.performClick()
                                return null
                            }
                        }
                        // A missing id reads as false here, so it does not mark the form answered.
                        val isSignaturedAdded = signatureAddedMap[entryId] ?: false
                        if(isSignaturedAdded){
                            atLeastOneItemIsSelectedFlag = true
                        }
                    }
                }
            }
        }

        // An answerless form is refused only when the stored questionnaire map is not yet marked
        // filled and at least one entry other than Label or Signature exists; a toast is then
        // shown and null returned. With a null patientQuesMap this check is skipped and the result
        // is built anyway.
        if (atLeastOneItemIsSelectedFlag.not()) {
            questionnaireDetailViewModel.physicianTemplates.patientQuesMap?.apply {
                if (this.isFilled.not()) {
                    if(isLabelAdded){
                        UIUtil.showToast(
                            this@QuestionnaireDetailActivity,
                            R.string.questionnaire_detail_empty_msg,
                            Toast.LENGTH_LONG
                        )
                        return null
                    }
                }
            }
        }

        // The result is a new POJO, but patientQuesMap is the view model's own object, so setting
        // isSubmitted also changes it for the view model, whether or not the caller uses the
        // result.
        return QuestionnaireDetailPOJO().apply {
            this.patientQuesMap =
                questionnaireDetailViewModel.questionnaireDetailPOJO.patientQuesMap.apply {
                    this?.isSubmitted = isSubmitted
                }
            // Only the entries that passed are included; Section, Signature and unmatched entries
            // are never in this list.
            this.questionnairEntryPOJOList = questionnairEntryPOJOList
            // True when patient detail entries come together with other answerable entries
            this.saveNormalQuestionnaire = questionnaireDetailViewModel.questionnaireDetailPOJO.questionnairEntryPOJOList.run {
                if (this.isNotEmpty()) {
                    // Computed over every entry of the questionnaire, not only the collected ones.
                    // Example: Personal Details plus Label gives false; Personal Details plus
                    // Question gives true; Question alone gives false, since no patient-detail
                    // type is present.
                    val questionnaireDetailsComposer = this.any {
                        (it.questionnaireEntry.notesType == "Primary Contact Details") ||
                                (it.questionnaireEntry.notesType == "Personal Details") ||
                                (it.questionnaireEntry.notesType == "Primary Insurance Details")
                    }
                    if (questionnaireDetailsComposer.not()) {
                        false
                    } else {
                        this.all {
                            (it.questionnaireEntry.notesType == "Primary Contact Details") ||
                                    (it.questionnaireEntry.notesType == "Personal Details") ||
                                    (it.questionnaireEntry.notesType == "Primary Insurance Details") ||
                                    (it.questionnaireEntry.notesType == "Label") ||
                                    (it.questionnaireEntry.notesType == "Signature")
                        }.not()
                    }
                } else {
                    // An empty questionnaire gives false.
                    false
                }
            }
        }
    }

}
