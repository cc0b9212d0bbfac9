/*
 * Renders a questionnaire detail screen by first clearing the main layout and deciding, from the
 * view model's patient questionnaire map, whether entries are editable and which Save and Submit
 * buttons show. It then walks the entry list in order and sends each entry to a builder chosen by
 * its notes type string. Section entries change the container that later entries are added into,
 * so entry order decides the nesting. The edit flag is settled before the loop because every
 * builder reads it, and tagNo advances only for editable question and rating-scale entries.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.TemplateUIUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Running tag handed to question and rating-scale builders, advanced after each one built
     * while editing is allowed; three editable Questions starting at 0 receive 0, 1 and 2 and
     * leave it at 3, while read-only entries all receive the current value.
     */
    private var tagNo: Int = 0
    /**
     * Must be initialised before renderFeedbackView runs, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding

    // Sets up the buttons for the current state, then builds each questionnaire entry's widget by its note type.
    private fun renderFeedbackView(questionnaireDetailPOJO: QuestionnaireDetailPOJO) {
        // Clearing first means a repeated render replaces the widgets instead of adding a second
        // copy below the first.
        activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.removeAllViews()

        // With no patient questionnaire map, button visibility and isDataEditAllowed keep whatever
        // values they already had, and the entries are built with that existing flag.
        if (questionnaireDetailViewModel.physicianTemplates.patientQuesMap != null) {
            // Both conditions are needed: allowPhrEditing true with isPast true still gives false.
            questionnaireDetailViewModel.isDataEditAllowed = questionnaireDetailViewModel.physicianTemplates.patientQuesMap!!.allowPhrEditing && !questionnaireDetailViewModel.isPast
            // Health passport templates skip all button handling here, though the edit flag just
            // computed still governs their entries.
            if (!questionnaireDetailViewModel.physicianTemplates.isHealthPassport) {
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    // Already submitted: Save is hidden and only Submit may show, stretched to
                    // full width.
                    if (questionnaireDetailViewModel.physicianTemplates.patientQuesMap!!.isSubmitted) {
                        // A submitted consent form turns read-only, and the flag is cleared here
                        // so the entries built below take no input, while the button layout is
                        // still made visible below.
                        if (isConsentForm()) {
                            UIUtil.showToast(this, R.string.consent_form_edit_msg, Toast.LENGTH_LONG)
                            activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility = View.GONE
                            questionnaireDetailViewModel.isDataEditAllowed = false
                        } else activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility = View.VISIBLE
                        activityQuestionnaireDetailBinding.questionnaireDetailBtnLayout.visibility = View.VISIBLE
                        activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility = View.GONE
                        activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        // Not yet submitted: a consent form offers Submit alone at full width,
                        // while any other form shows both Save and Submit.
                        if (isConsentForm()) {
                            activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility = View.GONE
                            activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        } else activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility = View.VISIBLE
                        activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility = View.VISIBLE
                        activityQuestionnaireDetailBinding.questionnaireDetailBtnLayout.visibility = View.VISIBLE
                    }
                } else {
                    // Editing refused: every button is hidden, and the toast appears only when the
                    // questionnaire is not past, which means allowPhrEditing was false.
                    activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility = View.GONE
                    activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility = View.GONE
                    activityQuestionnaireDetailBinding.questionnaireDetailBtnLayout.visibility = View.GONE
                    if (!questionnaireDetailViewModel.isPast) UIUtil.showToast(this, R.string.questionnaire_form_edit_msg, Toast.LENGTH_LONG)
                }
            }
        }

        // Starts as the main layout and is swapped for the layout a created section returns, so
        // later entries land inside the most recent section.
        var questionnaireDetailMainLayout = activityQuestionnaireDetailBinding.questionnaireDetailMainLayout

        // The index is kept so a Section can look one entry ahead.
        for ((index, feedbackPOJO) in questionnaireDetailPOJO.questionnairEntryPOJOList.withIndex()) {

            // Matching uses exact strings, so a notes type that is not listed adds no widget and
            // is passed over.
            when (feedbackPOJO.questionnaireEntry.notesType) {

                "Section" -> {
                    // A section is only created when it is followed by an entry that is not itself a section
                    if (index != questionnaireDetailPOJO.questionnairEntryPOJOList.size - 1 && questionnaireDetailPOJO.questionnairEntryPOJOList[index + 1].questionnaireEntry.notesType != "Section") {
                        // Resetting to the main layout before createSection keeps each section at
                        // top level instead of inside the previous one; for [Section, Question,
                        // Section, Section, Question] the first Section is built, the third is
                        // skipped because a Section follows it, and the fourth is built. Once any
                        // section is built, isParentSection stays true for all later entries.
                        questionnaireDetailMainLayout = activityQuestionnaireDetailBinding.questionnaireDetailMainLayout
                        questionnaireDetailViewModel.isParentSection = true
                        questionnaireDetailMainLayout = createSection(feedbackPOJO, questionnaireDetailMainLayout)
                    }
                }

                "Question" -> {
                    // A null notes value becomes empty text, and only the first answer is passed,
                    // or null when the list is null or empty.
                    TemplateUIUtil.createQuestionAnswer(false, questionnaireDetailMainLayout, feedbackPOJO.questionnaireEntry.notes ?: "", feedbackPOJO.questionnaireEntry.entryId, feedbackPOJO.questionnaireEntry.isMandatory, feedbackPOJO.questionnaireEntry.answersList?.firstOrNull(), questionnaireDetailViewModel.tagToIdMap, questionnaireDetailViewModel.isParentSection, questionnaireDetailViewModel.isDataEditAllowed, this, tagNo)
                    if (questionnaireDetailViewModel.isDataEditAllowed) tagNo++
                }

                "Simple Question" -> {
                    // Differs from Question only in the leading true flag.
                    TemplateUIUtil.createQuestionAnswer(true, questionnaireDetailMainLayout, feedbackPOJO.questionnaireEntry.notes ?: "", feedbackPOJO.questionnaireEntry.entryId, feedbackPOJO.questionnaireEntry.isMandatory, feedbackPOJO.questionnaireEntry.answersList?.firstOrNull(), questionnaireDetailViewModel.tagToIdMap, questionnaireDetailViewModel.isParentSection, questionnaireDetailViewModel.isDataEditAllowed, this, tagNo)
                    if (questionnaireDetailViewModel.isDataEditAllowed) tagNo++
                }

                "Question with Fixed Options" -> createOptions(feedbackPOJO, false, questionnaireDetailMainLayout)

                "Question with Options" -> createOptions(feedbackPOJO, true, questionnaireDetailMainLayout)

                "Yes/No Question" -> createOptions(feedbackPOJO, false, questionnaireDetailMainLayout)

                "Rating" -> createFeedBackRating(feedbackPOJO, questionnaireDetailMainLayout)

                "Rating Scale" -> {
                    // Missing bounds default to 0 and 10, so fromScale 1 with a null toScale gives
                    // a 1 to 10 scale; the shared sliderIsChangedList is passed along with the
                    // other arguments.
                    TemplateUIUtil.createRatingScale(feedbackPOJO.questionnaireEntry.notes, feedbackPOJO.questionnaireEntry.isMandatory, questionnaireDetailMainLayout, feedbackPOJO.questionnaireEntry.fromScale?.toFloat() ?: 0f, feedbackPOJO.questionnaireEntry.toScale?.toFloat() ?: 10f, feedbackPOJO.questionnaireEntry.answersList?.firstOrNull(), feedbackPOJO.questionnaireEntry.entryId, questionnaireDetailViewModel.tagToIdMap, questionnaireDetailViewModel.isParentSection, this, questionnaireDetailViewModel.isDataEditAllowed, tagNo, questionnaireDetailViewModel.sliderIsChangedList)
                    if (questionnaireDetailViewModel.isDataEditAllowed) tagNo++
                }

                "Date" -> createDate(feedbackPOJO, questionnaireDetailMainLayout)

                "Label" -> {
                    // Labels always get tag 0 and never advance tagNo; they also receive the
                    // health passport flag and the template name.
                    TemplateUIUtil.createLabel(questionnaireDetailMainLayout, feedbackPOJO.questionnaireEntry.notes ?: "", feedbackPOJO.questionnaireLabel.fontSize, feedbackPOJO.questionnaireLabel.textAlign, feedbackPOJO.questionnaireLabel.fontStyle, feedbackPOJO.questionnaireLabel.fontWeight, feedbackPOJO.questionnaireLabel.textDecoration, this, questionnaireDetailViewModel.isHealthPassport, questionnaireDetailViewModel.physicianTemplates.name, entryId = feedbackPOJO.questionnaireEntry.entryId, tagNo = 0)
                }

                "Signature" -> createSignature(feedbackPOJO, questionnaireDetailMainLayout)

                "Allergies" -> createAllergyWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Past Medical History" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Social History" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Chief Complaints" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Review of Systems" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Family History" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "History of Present Illness" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Symptoms" -> createSoapWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Medications" -> createMedicationWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Supplements" -> createSupplementWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Personal Details" -> createPersonalDetailsWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Primary Contact Details" -> createPrimaryContactWidget(feedbackPOJO, questionnaireDetailMainLayout)

                "Primary Insurance Details" -> createPatientInsurance(feedbackPOJO, questionnaireDetailMainLayout)
            }
        }

    }

}
