/*
 * Builds the questionnaire for this screen from the launching intent and stores it on the view
 * model. It uses either a minimal template made from an id and a name, or a full template parsed
 * from a JSON string. The screen then requests the questionnaire detail and observes one LiveData
 * whose value is either a Boolean signal or an APIResponseError. On a Boolean, every loaded
 * entry's widget type is checked against the supported list. The form is revealed and rendered
 * only if all entries pass; otherwise a no-data panel with a matching message takes its place.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetDateBinding
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetLayoutBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireAllergyBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireAllergyEntryBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireOptionRadioButtonBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireOptionsRadioButton2Binding
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePrescriptionBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePrescriptionEntryBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSectionHeaderTemplateBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSectionTemplateBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSignatureBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientContactBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientDetailsBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientInsuranceBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.InsuredAndGuarantorDetails
import com.ralvato.phr.mphr.model.InsuredEmployerDetails
import com.ralvato.phr.mphr.model.IntakeQuestAllergyEntry
import com.ralvato.phr.mphr.model.IntakeQuestMedicationEntry
import com.ralvato.phr.mphr.model.IntakeQuestSupplementEntry
import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PatientQuesMap
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.model.SOAPWidgetEntryPOJO
import com.ralvato.phr.mphr.model.StateList
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.ExpandableSectionLayout
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.ui.components.MDSignatureDialog
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.RaceSelectDialog
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.TemplateUIUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.slider.Slider
import com.google.gson.JsonObject
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate

// Builds the single-select, multi-select, section and feedback-rating views and adds them to a parent layout.
class QuestionnaireDetailActivity : MDBaseActivity() {
    /**
     * Must be initialised before renderFeedbackView runs, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding
    /**
     * Assigned only by onBackPressAlert, so reading it before that call throws, as it is lateinit.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder
    /**
     * Rebuilt by onConsentFormSubmit on every consent submit, just before updateQuestionnaire
     * shows it.
     */
    private lateinit var consentFormAlertDialogBuilder: AlertDialog.Builder
    lateinit var imm: InputMethodManager
    @Inject lateinit var picasso: Picasso
    lateinit var questionnaireDetailViewModel: QuestionnaireDetailViewModel
    /**
     * Running tag handed to question and rating-scale builders, advanced after each one built
     * while editing is allowed; three editable Questions starting at 0 receive 0, 1 and 2 and
     * leave it at 3, while read-only entries all receive the current value.
     */
    private var tagNo: Int = 0
    /**
     * Keyed by entry id: true once a signature exists on the server (loaded or just saved), false
     * for a signature row created without an answer.
     */
    private val signatureAddedMap: HashMap<String, Boolean> = HashMap()

    /**
     * Tag of the insurance section. It stays -1 until createPatientInsurance runs. If tagNo is 3
     * at that call, the root's tag is 3, the map gets "3" pointing to the entry id, insuranceTag
     * becomes 3 and tagNo becomes 4.
     */
    private var insuranceTag = -1

    /**
     * Read when the view model is created in onCreate, so it must be injected before that line
     * runs or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityQuestionnaireDetailBinding = ActivityQuestionniareDetailBinding.inflate(layoutInflater)
        setContentView(activityQuestionnaireDetailBinding.root)
        UIUtil.applyViewInsertForToolbar(activityQuestionnaireDetailBinding.questionnaireDetailToolbar)
        UIUtil.applyViewInsertForBottomView(activityQuestionnaireDetailBinding.questionnaireListRootLayout)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Scoping the provider to this activity returns the same view model instance across
        // configuration changes, so state set on it survives recreation.
        questionnaireDetailViewModel =
            ViewModelProvider(this, viewModelProviderFactory)[QuestionnaireDetailViewModel::class.java]
        // A missing extra means false, so the non-passport path is the default.
        var isHealthPassport = intent.getBooleanExtra("isHealthPassportIntent", false)
        questionnaireDetailViewModel.isPast = intent.getBooleanExtra("questionnaireIsPast", false)
        if (isHealthPassport) {
            // Missing extras become empty strings; for example, an intent carrying only a name
            // yields a template whose PatientQuesMap id is "".
            val patQuesMapId = intent.getStringExtra("questionnairePatQuesMapId") ?: ""
            val questionnaireName = intent.getStringExtra("questionnaireName") ?: ""
            activityQuestionnaireDetailBinding.questionnaireDetailToolbarText.text = questionnaireName
            questionnaireDetailViewModel.physicianTemplates = PhysicianTemplates(
                name = questionnaireName,
                patientQuesMap = PatientQuesMap(patQuesMapId),
                isHealthPassport = true
            )
        } else {
            val jsonObject =
                intent.getStringExtra("questionnairePhysicianTemplatesIntent") ?: ""
            // A missing or blank JSON extra skips parsing and leaves physicianTemplates as it was;
            // if parsing returns null, an empty JsonObject is handed to formQuestionnaireObj
            // instead.
            if (jsonObject.isNotBlank()) {
                questionnaireDetailViewModel.physicianTemplates =
                    MDParsingHelper.formQuestionnaireObj(ModelUtil.parseStringAsJsonObject(jsonObject) ?: JsonObject())
                val name = questionnaireDetailViewModel.physicianTemplates.name
                activityQuestionnaireDetailBinding.questionnaireDetailToolbarText.text = name
            }
        }

        // The safe call logs "null" when the template has no patientQuesMap, rather than throwing.
        Log.d("MdCallback", "isFilled -> ${questionnaireDetailViewModel.physicianTemplates.patientQuesMap?.isFilled}")
        questionnaireDetailViewModel.isHealthPassport = isHealthPassport

        // The request is issued before the observer is attached. LiveData still delivers its
        // latest value once this activity is active, so an early result is not lost.
        getQuestionnaireDetail()
        setOnClickListener()
        onBackPressAlert()
        questionnaireDetailViewModel.questionnaireDetailLive.observe(this) { res ->
            if (res != null) {
                // The spinner is hidden for any non-null result, even one matched by neither
                // branch below.
                activityQuestionnaireDetailBinding.questionnaireDetailProgress.root.visibility = View.GONE
                when (res) {
                    is Boolean -> {
                        // An empty entry list counts as unsupported, so an empty questionnaire
                        // never reaches rendering.
                        val isSupportedWidget = if (questionnaireDetailViewModel.questionnaireDetailPOJO
                                .questionnairEntryPOJOList.isEmpty()
                        ) {
                            Log.d("MdQuestionnaire", "Empty")
                            false
                        } else {
                            // Every entry's widget type must be supported; each unsupported one is logged
                            var isSupported = true
                            // Entries with a null notesType are dropped, so they never fail the
                            // check. The loop does not stop at the first failure; for types [A, B,
                            // X] with only X unsupported, X is logged once and the result is
                            // false.
                            questionnaireDetailViewModel.questionnaireDetailPOJO.questionnairEntryPOJOList.mapNotNull {
                                it.questionnaireEntry.notesType
                            }.forEach {
                                if (!ModelUtil.questionnaireSupportedWidgets.contains(it)) {
                                    Log.d("MdQuestionnaire", "Not Supported -> $it")
                                    isSupported = false
                                }
                            }
                            isSupported
                        }
                        if (isSupportedWidget) {
                            // The template takes its templateId from the loaded detail,
                            // overwriting whatever the intent supplied.
                            questionnaireDetailViewModel.physicianTemplates.templateId =
                                questionnaireDetailViewModel.questionnaireDetailPOJO.templateId
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.visibility = View.VISIBLE
                            // Health-passport questionnaires offer only saving, so submit is
                            // hidden and save is stretched to the full width.
                            if (questionnaireDetailViewModel.physicianTemplates.isHealthPassport) {
                                activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility = View.GONE
                                activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility = View.VISIBLE
                                activityQuestionnaireDetailBinding.questionnaireDetailBtnLayout.visibility = View.VISIBLE
                                activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.layoutParams.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            renderFeedbackView(questionnaireDetailViewModel.questionnaireDetailPOJO)
                        } else {
                            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.visibility = View.GONE
                            activityQuestionnaireDetailBinding.questionnaireDetailNoDataTV.root.visibility = View.VISIBLE
                            activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility =
                                View.GONE
                            activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility =
                                View.GONE
                            activityQuestionnaireDetailBinding.questionnaireDetailBtnLayout.visibility = View.GONE
                            activityQuestionnaireDetailBinding.questionnaireDetailNoDataTV.nodataImageView
                                .setImageResource(R.drawable.ic_swaasa_to_many_attempts)
                            // Repeats the emptiness test from the support check to choose the
                            // message: "empty" for no entries, "feature unavailable" for
                            // unsupported widget types.
                            if (questionnaireDetailViewModel.questionnaireDetailPOJO
                                    .questionnairEntryPOJOList.isEmpty()
                            ) {
                                activityQuestionnaireDetailBinding.questionnaireDetailNoDataTV.nodataTextView.setText(
                                    R.string.error_empty_questionniare
                                )
                            } else activityQuestionnaireDetailBinding.questionnaireDetailNoDataTV
                                .nodataTextView.setText(R.string.error_questionniare_feature_inavailability)
                        }
                    }

                    is APIResponseError -> activityQuestionnaireDetailBinding.questionnaireDetailErrorLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Save and submit share updateQuestionnaire and differ only in isSubmitted, while try again
     * repeats the whole fetch.
     */
    fun setOnClickListener() {
        activityQuestionnaireDetailBinding.questionnaireDetailErrorLayout.errorPageTryAgainBtn.setOnClickListener {
            getQuestionnaireDetail()
        }
        activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.setOnClickListener {
            updateQuestionnaire(false)
        }
        activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.setOnClickListener {
            updateQuestionnaire(true)
        }
        activityQuestionnaireDetailBinding.questionnaireDetailBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Method to build the alert prompt for consent form.
     *
     * @param isSubmitted true if the questionnaire is being submitted, false if it is being saved.
     * @param questionnairePOJO the questionnaire answers to send once confirmed.
     */
    private fun onConsentFormSubmit(
        isSubmitted: Boolean,
        questionnairePOJO: QuestionnaireDetailPOJO
    ) {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // Yes sends the answers, and the in-progress flag stays set until the response
                    // observer clears it.
                    DialogInterface.BUTTON_POSITIVE -> {
                        updateQuestionnaireCall(isSubmitted, questionnairePOJO)
                    }
                    // No sends nothing, so the flag must be cleared here or every later save or
                    // submit click would return early.
                    DialogInterface.BUTTON_NEGATIVE -> {
                        questionnaireDetailViewModel.isSaveCallInProgress = false
                    }
                }
            }

        consentFormAlertDialogBuilder = AlertDialog.Builder(this).apply {
            setMessage(R.string.consent_form_submit_msg)
            setPositiveButton(R.string.yes_str, dialogClickListener)
            setNegativeButton(R.string.no_str, dialogClickListener)
        }
        // A dialog that can't be cancelled forces a yes or no choice, so one of the two branches
        // always runs and the flag is never left set.
        consentFormAlertDialogBuilder.setCancelable(false)
    }

    /**
     * Method on back press of questionnaire detail page.
     */
    private fun onBackPressAlert() {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // Only yes is handled, and no just closes the dialog with the changes kept.
                    DialogInterface.BUTTON_POSITIVE -> {
                        goBack()
                    }
                }
            }

        backPressAlertDialogBuilder = AlertDialog.Builder(this).apply {
            setMessage(R.string.discard_changes_confirmation_string)
            setPositiveButton(R.string.yes_str, dialogClickListener)
            setNegativeButton(R.string.no_str, dialogClickListener)
        }
    }

    /**
     * Method to create the query answer object and send it to server for saving or submit the questionnaire
     *
     * @param isSubmitted to check if questionnaire save or submit form
     */
    private fun updateQuestionnaire(isSubmitted: Boolean) {
        // Repeated taps while a request or the consent dialog is pending are ignored.
        if (questionnaireDetailViewModel.isSaveCallInProgress) return
        questionnaireDetailViewModel.isSaveCallInProgress = true

        val questionnairePOJO = onSubmitFeedback(isSubmitted)
        // Null means there is nothing to send, so the flag is cleared and no request is made.
        if (questionnairePOJO != null) {
            // Only a consent form being submitted needs confirmation, and saving one goes straight
            // to the server.
            if (isConsentForm() && isSubmitted) {
                onConsentFormSubmit(isSubmitted, questionnairePOJO)
                consentFormAlertDialogBuilder.show()
            } else {
                updateQuestionnaireCall(isSubmitted, questionnairePOJO)
            }
        } else
            questionnaireDetailViewModel.isSaveCallInProgress = false
    }

    /**
     * Method for updating the questionnaire feedback.
     *
     * @param isSubmitted     true if for submitting the questionnaire, false if for saving it.
     * @param questionnairePOJO the questionnaire answers to send.
     */
    private fun updateQuestionnaireCall(
        isSubmitted: Boolean,
        questionnairePOJO: QuestionnaireDetailPOJO
    ) {
        // The progress dialog stays up until the observer gets a non-null result.
        getProgressDialog().show()
        questionnaireDetailViewModel
            .saveQuestionnaireDetailPOJO(isSubmitted, questionnairePOJO)
            .observe(this) { response ->
                response?.let {
                    getProgressDialog().dismiss()
                    // Cleared on every non-null result, whether it is success, error or another
                    // type.
                    questionnaireDetailViewModel.isSaveCallInProgress = false
                    if (response is Boolean) {
                        if (isSubmitted) {
                            UIUtil.showToast(this, R.string.questionnaire_submit_success, Toast.LENGTH_LONG)
                        } else {
                            // Only a save marks the questionnaire as saved, because a submit
                            // reports success with a different toast.
                            questionnaireDetailViewModel.isSaved = true
                            UIUtil.showToast(this, R.string.questionnaire_save_success, Toast.LENGTH_LONG)
                        }
                        // Both save and submit close the screen with RESULT_OK, and the slide
                        // transition plays after finish.
                        setResult(RESULT_OK)
                        finish()
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    } else if (response is APIResponseError) {
                        if (isSubmitted) {
                            UIUtil.showToast(this, R.string.error_questionnaire_submit_failed, Toast.LENGTH_LONG)
                        } else {
                            UIUtil.showToast(this, R.string.error_questionnaire_save_failed, Toast.LENGTH_LONG)
                        }
                    }
                }
            }
    }

    /**
     * Method to fetch the questionnaire form details.
     */
    private fun getQuestionnaireDetail() {
        val questionnaireDetailLive =
            questionnaireDetailViewModel.questionnaireDetailLive
        // Clears the previous detail before refetching, and postValue delivers the null
        // asynchronously on the main thread.
        questionnaireDetailLive.postValue(null)

        // Loading state: only the progress view is visible, with the form, the error page and all
        // buttons hidden while fetchQuestionnaireDetails runs.
        activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.visibility = View.GONE
        activityQuestionnaireDetailBinding.questionnaireDetailProgress.root.visibility = View.VISIBLE
        activityQuestionnaireDetailBinding.questionnaireDetailErrorLayout.root.visibility =
            View.GONE
        activityQuestionnaireDetailBinding.questionnaireDetailSaveBtn.visibility = View.GONE
        activityQuestionnaireDetailBinding.questionnaireDetailSubmitBtn.visibility = View.GONE
        activityQuestionnaireDetailBinding.questionnaireDetailBtnLayout.visibility = View.GONE
        questionnaireDetailViewModel.fetchQuestionnaireDetails()
    }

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

    /**
     * Create soap widget list
     * @param questionnaireEntryPOJO questionnaireEntryPOJO
     * @param parentView parent layout.
     */
    private fun createSoapWidget(questionnaireEntryPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {
        val soapWidgetEntryList = questionnaireEntryPOJO.soapWidget.soapWidgetEntryPOJOList
        // The questionnaire entry takes the current number before any of its widgets. For example,
        // with tagNo at 0 the entry is mapped as "0" and its first tagged widget gets 1.
        questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = questionnaireEntryPOJO.questionnaireEntry.entryId
        tagNo++
        val tempTagToIdMap: LinkedHashMap<String, String> = LinkedHashMap()
        // The map is fresh for each questionnaire entry. Being a LinkedHashMap, it keeps its pairs
        // in the order the tags were assigned.
        soapWidgetEntryList.forEach { soapWidgetEntryPOJO: SOAPWidgetEntryPOJO ->
            createViewForWidgetEntry(soapWidgetEntryPOJO, parentView, tempTagToIdMap)
        }
        // The map is stored only after every widget has been built, so it is complete. A second
        // entry with the same entryId replaces the earlier map.
        questionnaireDetailViewModel.soapTagToIdMap[questionnaireEntryPOJO.questionnaireEntry.entryId] = tempTagToIdMap
    }

    /**
     * Create soap widget entry view based on types.
     * @param soapWidgetEntryObj soap widget entry pojo
     * @param parentView parent layout
     * @param tempTagToIdMap temporary tag to id map
     */
    private fun createViewForWidgetEntry(soapWidgetEntryObj: SOAPWidgetEntryPOJO, parentView: LinearLayout, tempTagToIdMap: LinkedHashMap<String, String>) {
        val soapWidgetEntry = soapWidgetEntryObj.soapWidgetEntry
        // A null or unrecognised entryType matches no branch. That entry then adds no view and
        // takes no tag.
        when (soapWidgetEntry?.entryType) {
            "Text Box" -> {
                // For a text box, the entry name is used as the answer when no stored answer
                // exists.
                TemplateUIUtil.createQuestionAnswer(
                    false, 
                    parentView,
                    notes = soapWidgetEntry.entryName ?: "",
                    entryId = soapWidgetEntry.entryId ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    answer = soapWidgetEntry.entryAnswer ?: soapWidgetEntry.entryName,
                    tempTagToIdMap, 
                    questionnaireDetailViewModel.isParentSection, 
                    questionnaireDetailViewModel.isDataEditAllowed,
                    context = this, 
                    tagNo = tagNo, 
                    isNotesType = true
                )
                // The builder receives the current tagNo. The counter advances only when editing
                // is allowed, so in read-only mode the following widgets see the same number.
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    tagNo++
                }
            }
            "Simple Question" -> {
                TemplateUIUtil.createQuestionAnswer(
                    isSimpleQuestion = soapWidgetEntry.options.equals("MULTILINE:true").not(), 
                    parentView,
                    notes = soapWidgetEntry.entryName ?: "",
                    entryId = soapWidgetEntry.entryId ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    answer = soapWidgetEntry.entryAnswer,
                    tempTagToIdMap, 
                    questionnaireDetailViewModel.isParentSection, 
                    questionnaireDetailViewModel.isDataEditAllowed,
                    context = this, 
                    tagNo = tagNo
                )
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    tagNo += 1
                }
            }
            "Radio" -> {
                // Unlike the text, rating and header branches, this branch does not advance tagNo
                // itself.
                createSingleSelectComponent(
                    parentView,
                    entryId = soapWidgetEntry.entryId ?: "",
                    entryName = soapWidgetEntry.entryName ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    tempTagToIdMap,
                    optionList = soapWidgetEntry.soapWidgetSelectableEntry?.optionList ?: arrayListOf(),
                    isAdditionalComments = soapWidgetEntry.soapWidgetSelectableEntry?.isAdditionalComments ?: false,
                    additionalComments = soapWidgetEntry.soapWidgetSelectableEntry?.additionalComments ?: ""
                )
            }
            "Yes/No Question" -> {
                // This keeps the whole stored answer unless a comment flag is on. When both flags
                // are off, even a value containing "^^" passes through unchanged and the comment
                // is empty.
                var entryAnswer = soapWidgetEntry.entryAnswer ?: ""
                // With comments enabled the stored answer is "answer^^comment"
                val optionAnswerArray = if ((soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForNo != true) && soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForYes != true)
                    ""
                else
                    run {
                        var answer = ""
                        if (soapWidgetEntry.entryAnswer != null)
                            answer = soapWidgetEntry.entryAnswer!!
                        // Trace: "Yes^^felt dizzy" becomes the answer "Yes" with the comment "felt
                        // dizzy". "No" becomes "No" with an empty comment. "a^^b^^c" splits into
                        // three parts, so the answer is "a" and the comment is empty. A null
                        // answer splits to a single empty string.
                        val answerArray = answer.split("^^")
                        entryAnswer = answerArray.first()
                        if (answerArray.size == 2) {
                            answerArray[1]
                        }
                        else ""
                    }
                createYesOrNoComponent(
                    parentView, notes = soapWidgetEntry.entryName ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    entryId = soapWidgetEntry.entryId ?: "",
                    isAddCommentsForNo = soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForNo
                        ?: false,
                    isAddCommentsForYes = soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForYes
                        ?: false, entryAnswer, prevComments = optionAnswerArray, tempTagToIdMap
                )
            }
            "Check List" -> {
                // The Check List type reuses the multi-select builder with isCheckList set, while
                // Checkbox passes its comment settings instead.
                createMultiSelectComponent(
                    parentView, soapWidgetEntry.entryId ?: "",
                    soapWidgetEntry.entryName ?: "",
                    soapWidgetEntry.isMandatory ?: false, tempTagToIdMap,
                    soapWidgetEntry.soapWidgetSelectableEntry?.optionList ?: arrayListOf(),
                    isCheckList = true
                )
            }
            "Rating Scale" -> {
                // The options value holds the range as "min^^max". For example, "1^^5" gives a
                // slider from 1 to 5, a single value "7" makes both ends 7, and null options fall
                // back to 0 and 10.
                val entryAnswer = soapWidgetEntry.options?.split("^^")
                TemplateUIUtil.createRatingScale(
                    notes = soapWidgetEntry.entryName ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false, parentView,
                    minValue = entryAnswer?.first()?.toFloat() ?: 0F,
                    maxValue = entryAnswer?.last()?.toFloat() ?: 10F,
                    answer = soapWidgetEntry.entryAnswer, 
                    soapWidgetEntry.entryId ?: "", tempTagToIdMap,
                    questionnaireDetailViewModel.isParentSection, this, 
                    questionnaireDetailViewModel.isDataEditAllowed, tagNo, 
                    questionnaireDetailViewModel.sliderIsChangedList
                )
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    tagNo++
                }
            }
            "Checkbox" -> {
                createMultiSelectComponent(
                    parentView, soapWidgetEntry.entryId ?: "",
                    soapWidgetEntry.entryName ?: "",
                    soapWidgetEntry.isMandatory ?: false, tempTagToIdMap,
                    optionList = soapWidgetEntry.soapWidgetSelectableEntry?.optionList ?: arrayListOf(),
                    isAdditionalComments = soapWidgetEntry.soapWidgetSelectableEntry?.isAdditionalComments
                        ?: false, additionalComments = soapWidgetEntry.soapWidgetSelectableEntry?.additionalComments
                        ?: ""
                )
            }
            "Header" -> {
                // These defaults are used for any property the header does not supply.
                var fontSize = 14
                var textAlign = ""
                var fontStyle = ""
                var fontWeight = ""
                var textDecoration = ""
                soapWidgetEntryObj.soapWidgetProperty.forEach { widgetProperty ->
                    when (widgetProperty.propertyName) {
                        // Property names are compared with the ModelUtil values, and names that
                        // match none are ignored. If a property appears twice, the later value
                        // wins.
                        ModelUtil.swfontSize() -> {
                            if (widgetProperty.propertyValue != null) {
                                // Drops the two-character unit suffix before parsing
                                fontSize = widgetProperty.propertyValue?.substring(0, widgetProperty.propertyValue?.length?.minus(2) ?: 0)?.toInt() ?: 14
                            }
                        }
                        ModelUtil.swtextAlign() -> textAlign = widgetProperty.propertyValue ?: ""
                        ModelUtil.swfontWeight() -> fontWeight = widgetProperty.propertyValue ?: ""
                        ModelUtil.swfontStyle() -> fontStyle = widgetProperty.propertyValue ?: ""
                        ModelUtil.swtextDecoration() -> textDecoration = widgetProperty.propertyValue ?: ""
                    }
                }
                TemplateUIUtil.createLabel(
                    parentView, notes = soapWidgetEntry.entryName ?: "",
                    fontSize,
                    textAlignment = textAlign,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontDecoration = textDecoration, this,
                    isHealthPassport = questionnaireDetailViewModel.isHealthPassport,
                    physicianTemplatesName = questionnaireDetailViewModel.physicianTemplates.name,
                    isSOAP = true,
                    isMandatory = soapWidgetEntry.isMandatory
                        ?: false,
                    tempTagToIdMap, questionnaireDetailViewModel.isDataEditAllowed,
                    soapWidgetEntry.entryId ?: "", tagNo
                )
                // A header takes a tag only when editing is allowed and the header is mandatory.
                // This matches the only case in which its tag can hold an answer.
                if (questionnaireDetailViewModel.isDataEditAllowed
                    && soapWidgetEntry.isMandatory == true
                ) {
                    tagNo++
                }
            }
            "Table" -> {
                createTableComponent(
                    parentView,
                    entryId = soapWidgetEntry.entryId ?: "",
                    tempTagToIdMap,
                    soapWidgetEntry.soapWidgetTableData
                )
            }
        }
    }
    /**
     * Create table layout for the given table data.
     * @param parentView parent layout
     * @param entryId entry id
     * @param tagToIdMap tag to id map
     * @param tableData table data
     */
    private fun createTableComponent(
        parentView: LinearLayout,
        entryId: String,
        tagToIdMap: LinkedHashMap<String, String>,
        tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>
    ) {
        // The layout is inflated without attaching it, so it can be fully set up before it is
        // added to parentView at the end.
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(this),
            parentView, false
        )
        // Only the entry layout is used for tables, so the heading and the data view are hidden.
        binding.addFlowsheetDataHeadingTV.visibility = View.GONE
        binding.addFlowsheetDataView.visibility = View.GONE
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, this)
        }
        // The table records its own tag here and sets it on the entry layout itself. A read-only
        // table takes no tag and gets no map entry.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo += 1
        }
        // The column count comes only from the first row's colspans, and the Compose table content
        // is drawn against it.
        val totalCols = calculateTotalColSpan(tableData)
        binding.addFlowsheetDataEntryLayout.addView(
            ComposeView(this).apply {
                // The composition is disposed when the hosting view tree's lifecycle is destroyed,
                // rather than when the view is merely detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TableComponentThemeContent(tableData, totalCols, this@QuestionnaireDetailActivity)
                }
            }
        )
        parentView.addView(binding.root)
    }

    /**
     * Count of table total cols.
     * @param tableData table data
     * @return integer
     */
    private fun calculateTotalColSpan(tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>): Int {
        // Trace: a first row with colspans "2", "1" and "" gives 3, because a blank colspan adds
        // nothing. An empty table gives 0, and later rows are never counted.
        var totalCols = 0
        tableData.firstOrNull()?.forEach { cell ->
            if (cell.colspan.isNotBlank()) {
                totalCols += cell.colspan.toInt()
            }
        }
        return totalCols
    }

    /**
     * Builds one row in this order: heading and mandatory marker, optional card styling, tag
     * registration, Compose option list, optional comments, then attachment. The tag map comes in
     * as a parameter here, while createSection and createFeedBackRating write to the view model's
     * map.
     */
    private fun createSingleSelectComponent(
        parentView: LinearLayout,
        entryId: String,
        entryName: String,
        isMandatory: Boolean,
        tagToIdMap: LinkedHashMap<String, String>,
        optionList: ArrayList<OptionData>,
        isAdditionalComments: Boolean,
        additionalComments: String
    ) {
        val viewContext: Context = this
        // The row is inflated with attachToRoot false, so parentView receives it only at the final
        // addView, after it is fully configured.
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        binding.addFlowsheetDataHeadingTV.text = entryName
        if (isMandatory) {
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        }
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, viewContext)
        }

        // The current counter value becomes both the view tag and the map key, and the counter is
        // incremented afterwards. For example, with tagNo at 3 the layout is tagged 3, the map
        // gets "3" mapped to entryId, and tagNo becomes 4. The tag is stored as an Int, while the
        // map key is a String.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo += 1
        }

        // The ComposeView is added before renderCommentsView receives this same entry layout, so
        // anything that call adds comes after the option list.
        binding.addFlowsheetDataEntryLayout.apply {
            addView(
                ComposeView(viewContext).apply {
                    // Dispose the Composition when the view tree's lifecycle owner is destroyed
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        MPHRTheme { SingleSelectComponentContent(this@QuestionnaireDetailActivity, optionList) }
                    }
                }
            )
        }

        if (isAdditionalComments) {
            TemplateUIUtil.renderCommentsView(
                additionalComments,
                binding.addFlowsheetDataEntryLayout,
                viewContext,
                questionnaireDetailViewModel.isDataEditAllowed
            )
        }

        parentView.addView(binding.root)


    }

    /**
     * The default arguments let callers omit the checklist and comment flags. When comments are
     * off, the empty default text is never used.
     */
    private fun createMultiSelectComponent(
        parentView: LinearLayout,
        entryId: String,
        entryName: String,
        isMandatory: Boolean,
        tagToIdMap: LinkedHashMap<String, String>,
        optionList: ArrayList<OptionData>,
        isCheckList: Boolean = false,
        isAdditionalComments: Boolean = false,
        additionalComments: String = ""
    ) {
        val viewContext: Context = this
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        // For a checklist, the heading shows the fixed choose_one_option string instead of
        // entryName.
        if (isCheckList) {
            binding.addFlowsheetDataHeadingTV.text = getString(R.string.choose_one_option)
        } else {
            binding.addFlowsheetDataHeadingTV.text = entryName
        }

        if (isMandatory) {
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        }
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, viewContext)
        }

        // Registration works the same way as in the single-select builder: tag, map entry, then
        // increment.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo += 1
        }

        binding.addFlowsheetDataEntryLayout.apply {
            addView(
                ComposeView(viewContext).apply {
                    // Dispose the Composition when the view tree's lifecycle owner is destroyed
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        multiSelectOptions(optionList, this@QuestionnaireDetailActivity)
                    }
                }
            )
        }

        if (isAdditionalComments) {
            TemplateUIUtil.renderCommentsView(
                additionalComments,
                binding.addFlowsheetDataEntryLayout,
                viewContext,
                questionnaireDetailViewModel.isDataEditAllowed
            )
        }
        parentView.addView(binding.root)


    }

    /**
     * Wraps an ExpandableSectionLayout, which holds a header and a content container, in the
     * section template root. The method returns the content container rather than the root.
     */
    private fun createSection(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ): LinearLayout {
        val viewContext: Context = this


        val viewBinding = ItemQuestionnaireSectionTemplateBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        // Here the tag goes on the template root, not on an entry layout, and the id is written
        // straight into the view model's map.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            viewBinding.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap.put(tagNo.toString(), feedbackPOJO.questionnaireEntry.entryId)
            tagNo += 1
        }

        val expandableSectionLayout = ExpandableSectionLayout(viewContext)
        expandableSectionLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        expandableSectionLayout.setBackgroundColor(Color.TRANSPARENT)


        val headerBinding = ItemQuestionnaireSectionHeaderTemplateBinding.inflate(
            LayoutInflater.from(viewContext),
            expandableSectionLayout, false
        )
        // The heading is replaced only when notes has visible text. A null or blank notes value
        // leaves the header layout's own text in place.
        if (!feedbackPOJO.questionnaireEntry.notes.isNullOrBlank()) {
            headerBinding.quesSectionHeadingTV.text = feedbackPOJO.questionnaireEntry.notes

        }
        // isCollapsible is passed along with the header binding and decides whether the header can
        // toggle the section.
        expandableSectionLayout.setHeaderView(
            headerBinding,
            feedbackPOJO.questionnaireEntry.isCollapsible
        )

        // The content container fills the width, wraps its height and has a bottom margin from a
        // dimension resource.
        val linearLayout = LinearLayout(viewContext)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.questionnaire_card_margin_vertical)
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setBackgroundColor(Color.TRANSPARENT)
        // The CHANGING type is enabled explicitly, so the container also animates its own size
        // changes when children change, not only children appearing or disappearing.
        linearLayout.layoutTransition = LayoutTransition()
        linearLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // expandByDefault sets whether the section starts open.
        expandableSectionLayout.setContentView(
            linearLayout,
            feedbackPOJO.questionnaireEntry.expandByDefault
        )
        viewBinding.root.addView(expandableSectionLayout)
        parentView.addView(viewBinding.root)
        return linearLayout

    }

    /**
     * Builds a rating row whose remark text tracks the stored answer. The remark is a plain
     * TextView that sits below the Compose rating.
     */
    private fun createFeedBackRating(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ) {
        val viewContext: Context = this
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        binding.addFlowsheetDataHeadingTV.text=feedbackPOJO.questionnaireEntry.notes
        if (feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        }
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, viewContext)
        }
        // Takes the first stored answer as an integer. An answer list of ["4"] gives 4, while a
        // null list, an empty list or a non-numeric first answer gives 0.
        val selectedValue =
            feedbackPOJO.questionnaireEntry.answersList?.firstOrNull()?.toIntOrNull() ?: 0

        // Keeps only the ratings whose option equals the selected value. A null option never
        // matches, and a selected value of 4 matches the option "4".
        val remarksList =
            feedbackPOJO.questionnaireRating.filter { it.option?.toInt() == selectedValue }

        // Uses the first matching description, or empty text when nothing matches.
        val remarksTV = TemplateUIUtil.getTextView(
            viewContext,
            remarksList.firstOrNull()?.optionDescription ?: "", marginStart = resources.getDimensionPixelOffset(
            R.dimen.card_margin_patient_list_horizontal
        )
        ).apply {
            gravity = Gravity.CENTER
            typeface = UIUtil.getFont(viewContext, R.font.open_sans_medium)
            // The view is hidden as GONE rather than INVISIBLE, so an absent or blank remark takes
            // up no space.
            if (remarksList.firstOrNull()?.optionDescription.isNullOrBlank()) {
                visibility = View.GONE
            }
        }
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap.put(
                tagNo.toString(),
                feedbackPOJO.questionnaireEntry.entryId
            )
            tagNo += 1
        }
        binding.addFlowsheetDataEntryLayout.apply {
            addView(
                ComposeView(viewContext).apply {
                    setViewCompositionStrategy(
                        // Dispose the Composition when the view tree's lifecycle owner is destroyed
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    // The composable receives the selected value, the whole entry and the remarks
                    // view together.
                    setContent {
                        feedBackRatingContent(
                            selectedValue,
                            this@QuestionnaireDetailActivity,
                            feedbackPOJO,
                            remarksTV
                        )
                    }
                }
            )
        }
        // The remarks view is added after the ComposeView, so it appears below the rating inside
        // the entry layout.
        binding.addFlowsheetDataEntryLayout.addView(remarksTV)
        parentView.addView(binding.root)

    }


    /**
     * Adds one date question: an outer heading layout with the question notes, holding an inner
     * date field whose value can only come from the date picker.
     */
    private fun createDate(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ) {
        val context = this;

        val customLayoutBinding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ), parentView, false
        );

        customLayoutBinding.addFlowsheetDataHeadingTV.text = feedbackPOJO.questionnaireEntry.notes

        if(feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(
                customLayoutBinding.addFlowsheetDataHeadingTV
            )
        }

        // Wraps the row in the section card style only when the view model marks this as a parent
        // section.
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(customLayoutBinding, context)
        }

        val customEntryLayoutBinding = ItemAddFlowsheetDateBinding.inflate(
            LayoutInflater.from(
                context
            ), parentView, false
        )

        customLayoutBinding.addFlowsheetDataHeadingTV.text = feedbackPOJO.questionnaireEntry.notes ?: ""

        if(feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(
                customLayoutBinding.addFlowsheetDataHeadingTV
            )
        }

        // Shows the first stored answer as the date; with no answers the field is set from null.
        customEntryLayoutBinding.addFlowsheetDataDateTV.setText(feedbackPOJO.questionnaireEntry.answersList?.firstOrNull())
        // TYPE_NULL keeps the soft keyboard from opening, so the text changes only through
        // showDatePicker.
        customEntryLayoutBinding.addFlowsheetDataDateTV.inputType = InputType.TYPE_NULL

        // The tag is recorded before tagNo is incremented, so for example the third editable row
        // gets tag 2 and tagToIdMap["2"] holds its entry id.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            customEntryLayoutBinding.addFlowsheetDataDateTV.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                feedbackPOJO.questionnaireEntry.entryId

            tagNo++

            customEntryLayoutBinding.addFlowsheetDataDateTV.setOnClickListener {
                showDatePicker(
                    customEntryLayoutBinding.addFlowsheetDataDateTV,
                    isDOB = false,
                    isInsurance = false
                );
            }

            // The focus listener also opens the picker, so reaching the field by focus rather than
            // a tap still shows the picker.
            customEntryLayoutBinding.addFlowsheetDataDateTV.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showDatePicker(
                        customEntryLayoutBinding.addFlowsheetDataDateTV,
                        isDOB = false,
                        isInsurance = false
                    );
                }
            }
        } else {
            // Read-only rows drop the compound drawables and the hint, leaving just the stored
            // date or a blank field.
            customEntryLayoutBinding.addFlowsheetDataDateTV.setCompoundDrawables(null, null, null, null)
            customEntryLayoutBinding.addFlowsheetDataDateTV.hint = ""
        }

        // The date field goes inside the heading layout's entry container, and the whole block is
        // then appended to the parent.
        customLayoutBinding.addFlowsheetDataEntryLayout.addView(customEntryLayoutBinding.root)

        parentView.addView(customLayoutBinding.root)
    }

    /**
     * Adds one signature question: a signature pad row, plus a dialog for drawing a new signature
     * that is wired up only when editing is allowed.
     */
    private fun createSignature(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ) {
        val context = this;

        val constraintLayoutMain = ItemQuestionnaireSignatureBinding.inflate(
            LayoutInflater.from(
                context
            ), parentView, false
        );

        // The dialog spans the screen width minus the horizontal margin on both sides, and half
        // the screen height; on a 1080 px wide screen with a 48 px margin it is 984 px wide.
        val dialog = MDSignatureDialog(
            context, UIUtil.getScreenWidth(this) -
                    resources.getDimensionPixelSize(
                        R.dimen.common_dialog_horizontal_margin
                    ) * 2,
            UIUtil.getScreenHeight(this) / 2
        )
        dialog.setSignatureClickListener(object : MDSignatureDialog.SignatureClickListener {
            // Runs when the user confirms a drawing in the dialog.
            override fun saveSignature(transparentSignatureBitmap: Bitmap) {

                // Write the signature to a file off the main thread, then upload it
                var file: File? = null;
                // The file is produced on the IO dispatcher and then passed back on Main, because
                // saveSignature touches views and starts the upload observer.
                lifecycleScope.launch(Dispatchers.IO) {
                    file = FileUtil.saveImageFromBitmap(transparentSignatureBitmap, this@QuestionnaireDetailActivity, "questionnaire")
                    withContext(Dispatchers.Main) {
                        // With four arguments this resolves to the activity's saveSignature, not
                        // the one-argument listener method it is called from.
                        saveSignature(feedbackPOJO, constraintLayoutMain, file, transparentSignatureBitmap)
                    }
                }
            }
        })

        if (questionnaireDetailViewModel.isDataEditAllowed) {


            // The tag goes on the row root, and the same tagNo sequence as the date rows is used.
            constraintLayoutMain.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                feedbackPOJO.questionnaireEntry.entryId

            tagNo++

            constraintLayoutMain.questionnaireDetailItemSignatureInfo.setOnClickListener {
                dialog.show()
                dialog.clearSignature()
            }

            constraintLayoutMain.questionnaireDetailItemSignatureSaveBtn.setOnClickListener {
                dialog.show()
                dialog.clearSignature()
            }

            // The focus handler forwards to the click handler, so focusing the info text opens the
            // dialog as a tap would.
            constraintLayoutMain.questionnaireDetailItemSignatureInfo.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.performClick()
                }
            }
        }

        // A non-empty answer list means a signature is already stored, so the image is fetched
        // instead of leaving the pad blank.
        if (feedbackPOJO.questionnaireEntry.answersList != null && feedbackPOJO.questionnaireEntry.answersList!!.isNotEmpty()) {
            signatureAddedMap[feedbackPOJO.questionnaireEntry.entryId] = true;
            // The URL is built from the selected patient's practice id, the patient questionnaire
            // map id, the entry id and the practice id; NO_CACHE on both network and memory skips
            // cached copies, so an image replaced on the server is fetched again.
            val loadedSignature = picasso.load(
                APIList.getQuestionnaireSignature(
                    authManager.getSelectedPatientLive().value?.practicePatientId ?: "",
                    questionnaireDetailViewModel.physicianTemplates.patientQuesMap?.patientQuesMapId ?: "",
                    feedbackPOJO.questionnaireEntry.entryId,
                    questionnaireDetailViewModel.physicianTemplates.practiceId ?: ""
                )
            )
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
            loadedSignature.into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // The loaded image is shown on a disabled pad with the info text hidden, and
                    // the save button stays visible only while editing so the signature can be
                    // replaced.
                    constraintLayoutMain.questionnaireDetailItemSignaturePad.setSignatureBitmap(
                        bitmap
                    );
                    constraintLayoutMain.questionnaireDetailItemSignatureInfo.visibility =
                        View.GONE
                    constraintLayoutMain.questionnaireDetailItemSignaturePad.isEnabled = false
                    if (!questionnaireDetailViewModel.isDataEditAllowed) {
                        constraintLayoutMain.questionnaireDetailItemSignatureSaveBtn.visibility =
                            View.GONE
                    } else {
                        constraintLayoutMain.questionnaireDetailItemSignatureSaveBtn.visibility =
                            View.VISIBLE
                    }

                }

                // On a failed load only the button is touched: it is hidden for read-only forms
                // and left as is otherwise.
                override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                    if (!questionnaireDetailViewModel.isDataEditAllowed) {
                        constraintLayoutMain.questionnaireDetailItemSignatureSaveBtn.visibility =
                            View.GONE
                    }
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                }
            })
        } else {
            // No stored signature: read-only forms get a disabled pad and the empty message, while
            // editable forms keep the defaults for drawing.
            signatureAddedMap[feedbackPOJO.questionnaireEntry.entryId] = false;
            if (!questionnaireDetailViewModel.isDataEditAllowed) {
                constraintLayoutMain.questionnaireDetailItemSignaturePad.isEnabled = false
                constraintLayoutMain.questionnaireDetailItemSignatureInfo.setText(R.string.questionnaire_signature_empty_msg)
            }
        }

        // The question notes serve as the hint, marked as mandatory when the entry requires an
        // answer.
        constraintLayoutMain.questionnaireDetailItemSignatureHint.text =
            feedbackPOJO.questionnaireEntry.notes
        if(feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(
                constraintLayoutMain.questionnaireDetailItemSignatureHint
            )
        }

        parentView.addView(
            constraintLayoutMain.root,
        )
    }

    /**
     * Uploads a signature file for the entry, and on success shows the drawn bitmap in the row.
     */
    fun saveSignature(
        feedbackPOJO: QuestionnaireEntryPOJO,
        constraintLayoutMain: ItemQuestionnaireSignatureBinding,
        file: File?,
        transparentSignatureBitmap: Bitmap
    ) {
        // Proceeds only if the write produced a file that exists; otherwise the entry's answers
        // are left unchanged and an error toast is shown.
        if (file != null && file.exists()) {
            // The answer list becomes the single local file path, and addSignature receives the
            // entry in that state.
            feedbackPOJO.questionnaireEntry.answersList =
                arrayListOf(
                    file.path
                )

            progressDialog.show()

            // Null emissions are ignored, so the progress dialog stays up until a non-null result
            // arrives.
            questionnaireDetailViewModel.addSignature(feedbackPOJO).observe(
                this@QuestionnaireDetailActivity
            ) { data ->
                if (data != null) {
                    progressDialog.dismiss()
                    // Boolean means success and APIResponseError means failure; any other non-null
                    // value only closes the progress dialog.
                    if (data is Boolean) {
                        signatureAddedMap[feedbackPOJO.questionnaireEntry.entryId] = true;
                        UIUtil.showToast(
                            this@QuestionnaireDetailActivity,
                            R.string.questionnaire_signature_success,
                            Toast.LENGTH_LONG
                        )

                        // The pad shows the bitmap that was just drawn rather than reloading it,
                        // and is disabled so the signature can only be replaced through the
                        // dialog.
                        constraintLayoutMain.questionnaireDetailItemSignatureInfo.visibility =
                            View.GONE
                        constraintLayoutMain.questionnaireDetailItemSignaturePad.setSignatureBitmap(
                            transparentSignatureBitmap
                        );
                        constraintLayoutMain.questionnaireDetailItemSignaturePad.isEnabled = false
                        constraintLayoutMain.questionnaireDetailItemSignatureSaveBtn.visibility =
                            View.VISIBLE
                    } else if (data is APIResponseError) {
                        UIUtil.showToast(
                            this@QuestionnaireDetailActivity,
                            R.string.error_signature_failed,
                            Toast.LENGTH_LONG
                        )
                    }

                }
            }
        } else {
            // Reached when the file is null or missing on disk.
            UIUtil.showToast(
                this@QuestionnaireDetailActivity,
                R.string.error_occurred_while_handling_file,
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * create medication widget
     */
    // This part is for medication question entry and entry data
    private fun createMedicationWidget(feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {

        // root layout
        val constraintLayoutMain = ItemQuestionnairePrescriptionBinding.inflate(
            LayoutInflater.from(this), parentView, false
        )
        // Only editable containers are tagged and registered, so read-only widgets consume no tag
        // number.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            constraintLayoutMain.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = feedbackPOJO.questionnaireEntry.entryId
            tagNo++
        }

        // With an empty list, add-more stays hidden. It becomes visible only after the user taps
        // the placeholder's add action, which is handled by the listener set in
        // setPrescriptionView.
        if (feedbackPOJO.questionnaireMedicationList.isEmpty()) {
            // no data present then set add button and add prescription
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
            val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
            )
            setPrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO)
            constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
        } else {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.VISIBLE
            for (medication in feedbackPOJO.questionnaireMedicationList) {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                // Every row repeats the entry's notes as its hint text, and its name field gets
                // the drug-name hint.
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.medication_drug_name_str)
                firstChild.questionnaireDetailItemPrescriptionNameET.setText(medication.drugName)
                firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.setText(medication.intakeDetails)
                renderPrescriptionEntrySectionView(firstChild)
                // Editable rows show a delete action coloured as delete. Read-only rows disable
                // both fields and hide the action.
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.questionnaireDeleteTxtColor
                        )
                    )
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                        // The row binding and container are captured, so a tap removes this exact
                        // row, or resets it if it is the last one.
                        removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO)
                    }
                } else {
                    firstChild.questionnaireDetailItemPrescriptionNameET.isEnabled = false // can't edit here
                    firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.isEnabled = false
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.GONE
                }
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
            }
        }

        // Each tap on add-more appends a fresh blank row with its delete action already wired, so
        // it needs no placeholder stage.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.setOnClickListener {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.medication_drug_name_str)
                firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                    removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO)
                }
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
                renderPrescriptionEntrySectionView(firstChild)
            }
        } else {
            // For read-only data this overrides the VISIBLE set above, so add-more is hidden even
            // when stored items exist.
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
        }
        parentView.addView(constraintLayoutMain.root)
    }

    /**
     * change item entry view for section
     */
    private fun renderPrescriptionEntrySectionView(childView: ItemQuestionnairePrescriptionEntryBinding) {
        // Inside a parent section, rows get the section background and no elevation. Otherwise the
        // layout's own background and elevation are kept.
        if (questionnaireDetailViewModel.isParentSection) {
            childView.root.setBackgroundResource(R.drawable.item_questionnaire_section_bg)
            childView.root.elevation = 0f
        }
    }

    /**
     * medicine adding view
     */
    private fun setPrescriptionView(
        firstChild: ItemQuestionnairePrescriptionEntryBinding,
        constraintLayoutMain: ItemQuestionnairePrescriptionBinding,
        feedbackPOJO: QuestionnaireEntryPOJO,
        isMedication: Boolean = true
    ) {
        // Collapses the row to its hint and action by hiding the input fields. When editing is
        // allowed the action reads "add" in the primary colour.
        firstChild.questionnaireDetailItemPrescriptionMainLayout.visibility = View.GONE
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setText(R.string.add_str)
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.VISIBLE
        } else {
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.GONE
        }
        // The fields are cleared because the same method resets a row that had text when it was
        // the last one deleted.
        firstChild.questionnaireDetailItemPrescriptionNameET.setText("")
        firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.setText("")
        if (isMedication) {
            firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.medication_drug_name_str)
        } else {
            firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.supplement_name_str)
        }
        firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
        // First tap: reveal the fields, relabel the action as delete, show add-more, then swap in
        // a listener so the next tap removes the row instead. Two taps move a placeholder from add
        // to delete.
        firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
            firstChild.questionnaireDetailItemPrescriptionMainLayout.visibility = View.VISIBLE
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setText(R.string.delete_str)
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.questionnaireDeleteTxtColor
                )
            )
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.VISIBLE
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                // isMedication is passed along so a row that is reset again keeps the right hint,
                // drug name or supplement name.
                removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, isMedication)
            }
        }
        renderPrescriptionEntrySectionView(firstChild)
    }

    /**
     * remove child view
     */
    private fun removePrescriptionView(
        firstChild: ItemQuestionnairePrescriptionEntryBinding,
        constraintLayoutMain: ItemQuestionnairePrescriptionBinding,
        feedbackPOJO: QuestionnaireEntryPOJO,
        isMedication: Boolean = true
    ) {
        // A child count of 1 means this row is the only one left, so it is turned back into the
        // placeholder and add-more is hidden. With 3 rows a delete leaves 2; with 1 row the row
        // stays but is cleared and collapsed.
        if (constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.childCount == 1) {
            setPrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, isMedication)
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
        } else {
            // The row leaves the container and its binding is no longer referenced by the layout.
            constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.removeView(firstChild.root)
        }
    }

    /**
     * set supplement view
     */
    private fun createSupplementWidget(feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {

        val constraintLayoutMain = ItemQuestionnairePrescriptionBinding.inflate(LayoutInflater.from(this), parentView, false)
        // root layout
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // Supplements share tagNo and tagToIdMap with medications, so tags stay unique across
            // both kinds of widget in creation order.
            constraintLayoutMain.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = feedbackPOJO.questionnaireEntry.entryId
            tagNo++
        }
        // The add-more label is replaced because the container layout is shared with the
        // medication widget.
        constraintLayoutMain.questionnaireDetailPrescriptionAddMore
            .setText(R.string.questionnaire_detail_add_more_supplement)

        if (feedbackPOJO.questionnaireSupplementList.isEmpty()) {
            // no data present then set add button and add prescription
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
            val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
            )
            // false selects the supplement-name hint for the placeholder and for any later reset.
            setPrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, false)
            constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
        } else {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.VISIBLE
            for (entry in feedbackPOJO.questionnaireSupplementList) {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.supplement_name_str)
                // Stored supplements fill the same name and intake fields that medications use.
                firstChild.questionnaireDetailItemPrescriptionNameET.setText(entry.supplementName)
                firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.setText(entry.intakeDetails)
                renderPrescriptionEntrySectionView(firstChild)

                if (questionnaireDetailViewModel.isDataEditAllowed) {

                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.questionnaireDeleteTxtColor
                        )
                    )
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                        // false keeps the supplement hint if this turns out to be the last row and
                        // is reset.
                        removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, false)
                    }
                } else {
                    firstChild.questionnaireDetailItemPrescriptionNameET.isEnabled = false // can't edit here
                    firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.isEnabled = false
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.GONE
                }
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
            }
        }

        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // Each tap appends a blank supplement row with its delete action wired to the same
            // removal rules.
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.setOnClickListener {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.supplement_name_str)
                firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                    removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, false)
                }
                renderPrescriptionEntrySectionView(firstChild)
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
            }
        } else {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
        }
        // Appended last so the parent only ever receives a fully built container.
        parentView.addView(constraintLayoutMain.root) // main layout
    }

    /**
     * This method used to add questionnaire allergy widget to parent view.
     * @param feedbackPOJO Pojo class of the allergy section.
     * @param parentView parent view.
     */
    private fun createAllergyWidget(
        feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout
    ) {
        val view =
            ItemQuestionnaireAllergyBinding.inflate(LayoutInflater.from(this), parentView, false)
        // The tag is stored as a string key that maps to the entry id. For example, the first
        // editable widget gets tag 0 and the key "0", and the counter moves to 1.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            view.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                feedbackPOJO.questionnaireEntry.entryId
            tagNo++
        }

        //initial adding of allergy data based on questionnaire section
        if (feedbackPOJO.questionnaireAllergyList.isEmpty()) {
            // With no stored allergies, every section starts with one collapsed placeholder row.
            createAllergyEntryObj(null, false, "Drug", view)
            createAllergyEntryObj(null, false, "Food", view)
            createAllergyEntryObj(null, false, "Environmental", view)
        } else {
            // Stored entries are added expanded and filled in. A null type becomes "", which falls
            // through to the Environmental section.
            feedbackPOJO.questionnaireAllergyList.forEach { intakeQuestAllergyEntry ->
                createAllergyEntryObj(
                    intakeQuestAllergyEntry,
                    true,
                    intakeQuestAllergyEntry.type ?: "",
                    view
                )
            }
            // A section that got no stored entries still receives a placeholder, so each section
            // has at least one row before the add-more wiring below.
            if (view.questionnaireDetailAllergyDrugMainLayout.childCount == 0)
                createAllergyEntryObj(null, false, "Drug", view)
            if (view.questionnaireDetailAllergyFoodMainLayout.childCount == 0)
                createAllergyEntryObj(null, false, "Food", view)
            if (view.questionnaireDetailAllergyEnvironmentMainLayout.childCount == 0)
                createAllergyEntryObj(null, false, "Environmental", view)
        }

        //drug
        val isDrugAdd =
            feedbackPOJO.questionnaireOptions.firstOrNull { it.option == "Drug Allergy" } != null
        // The add-more button works only when the questionnaire offers this option and editing is
        // allowed. Otherwise the whole section is hidden if the option is absent, and add-more is
        // always hidden.
        if (isDrugAdd && questionnaireDetailViewModel.isDataEditAllowed) {
            view.questionnaireDetailAllergyDrugAddMore.setOnClickListener {
                createAllergyEntryObj(null, true, "Drug", view)
            }
        } else {
            // A section stays visible when its option exists but editing is off. Its stored rows
            // still show, with their inputs disabled.
            view.questionnaireDetailAllergyDrugMainLayout.visibility =
                if (isDrugAdd) View.VISIBLE else View.GONE
            view.questionnaireDetailAllergyDrugAddMore.visibility = View.GONE
        }

        //Food
        val isFoodAdd =
            feedbackPOJO.questionnaireOptions.firstOrNull { it.option == "Food Allergy" } != null
        if (isFoodAdd && questionnaireDetailViewModel.isDataEditAllowed) {
            view.questionnaireDetailAllergyFoodAddMore.setOnClickListener {
                createAllergyEntryObj(null, true, "Food", view)
            }
        } else {
            view.questionnaireDetailAllergyFoodMainLayout.visibility =
                if (isFoodAdd) View.VISIBLE else View.GONE
            view.questionnaireDetailAllergyFoodAddMore.visibility = View.GONE
        }

        //Environment
        val isEnvironmentAdd =
            feedbackPOJO.questionnaireOptions.firstOrNull { it.option == "Environmental Allergy" } != null
        if (isEnvironmentAdd && questionnaireDetailViewModel.isDataEditAllowed) {
            view.questionnaireDetailAllergyEnvironmentAddMore.setOnClickListener {
                createAllergyEntryObj(null, true, "Environmental", view)
            }
            // The widget is attached to the parent in both branches, only after all three sections
            // have been filled and wired.
            parentView.addView(view.root)
        } else {
            view.questionnaireDetailAllergyEnvironmentMainLayout.visibility =
                if (isEnvironmentAdd) View.VISIBLE else View.GONE
            view.questionnaireDetailAllergyEnvironmentAddMore.visibility = View.GONE
            parentView.addView(view.root)
        }
    }

    /**
     * This method used to add the allergy obj.
     * @param intakeQuestAllergyEntry allergy based data.
     * @param toOpen based on this flag data will populated to obj or keep add add more text obj.
     * @param allergyType allergy type.
     * @param layoutMain allergy layout main.
     */
    private fun createAllergyEntryObj(
        intakeQuestAllergyEntry: IntakeQuestAllergyEntry?,
        toOpen: Boolean,
        allergyType: String,
        layoutMain: ItemQuestionnaireAllergyBinding
    ) {
        //set main layout
        val view = ItemQuestionnaireAllergyEntryBinding.inflate(
            LayoutInflater.from(this), when (allergyType) {
                "Drug" ->
                    layoutMain.questionnaireDetailAllergyDrugMainLayout
                "Food" ->
                    layoutMain.questionnaireDetailAllergyFoodMainLayout
                else ->
                    layoutMain.questionnaireDetailAllergyEnvironmentMainLayout
            }, false
        )
        // The hint follows the same type mapping as the target layout, so any type other than
        // "Drug" or "Food" gets the environmental hint.
        view.questionnaireDetailItemAllergyHintTV.text = when (allergyType) {
            "Drug" ->
                getString(R.string.questionnaire_detail_allergy_drug)
            "Food" ->
                getString(R.string.questionnaire_detail_allergy_food)
            else ->
                getString(R.string.questionnaire_detail_allergy_environment)
        }

        //adding data to severity spinner
        val listSeverity = arrayListOf("Severe", "Moderate", "Mild")
        // Supplies the three fixed severity choices to the severity field, with this activity as
        // the second argument.
        view.questionnaireDetailItemAllergySeverityET.setItems(listSeverity, this)

        //changing parent section back ground
        if (questionnaireDetailViewModel.isParentSection) {
            // In a parent section the row takes the section background and drops its elevation.
            view.root.setBackgroundResource(R.drawable.item_questionnaire_section_bg)
            view.root.elevation = 0F
        }

        //adding start
        if (toOpen) {
            // An opened row shows its input area straight away. This happens for stored entries
            // and for rows added through add-more.
            view.questionnaireDetailItemAllergyMainLayout.visibility = View.VISIBLE //child layout
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                // In edit mode the action button acts as Delete from the start, unlike a
                // placeholder, whose button first reads Add.
                view.questionnaireDetailItemAllergyDeleteTV.visibility = View.VISIBLE
                view.questionnaireDetailItemAllergyDeleteTV.text = getString(R.string.delete_str)
                view.questionnaireDetailItemAllergyDeleteTV.setTextColor(
                    ContextCompat.getColor(
                        this@QuestionnaireDetailActivity, R.color.questionnaireDeleteTxtColor
                    )
                )
                view.questionnaireDetailItemAllergyDeleteTV.setOnClickListener {
                    removeAllergyView(allergyType, view, layoutMain)
                }
            } else {
                // In read-only mode there is no action button, and all three inputs are disabled
                // so the stored values cannot change.
                view.questionnaireDetailItemAllergyDeleteTV.visibility = View.GONE

                //disable all editText
                view.questionnaireDetailItemAllergyNameET.isEnabled = false
                view.questionnaireDetailItemAllergySeverityET.isEnabled = false
                view.questionnaireDetailItemAllergyReactionsET.isEnabled = false

            }

            //adding to edit text
            if (intakeQuestAllergyEntry != null) {
                // The severity value is set as text and is not checked against the three spinner
                // choices.
                view.questionnaireDetailItemAllergyNameET.setText(intakeQuestAllergyEntry.allergen)
                view.questionnaireDetailItemAllergySeverityET.setText(intakeQuestAllergyEntry.severity)
                view.questionnaireDetailItemAllergyReactionsET.setText(intakeQuestAllergyEntry.reactions)
            } else {
                //set default
                view.questionnaireDetailItemAllergyNameET.setText("")
                view.questionnaireDetailItemAllergySeverityET.setText("")
                view.questionnaireDetailItemAllergyReactionsET.setText("")
            }
        } else {
            // A row that is not opened becomes a collapsed placeholder.
            setBaseAllergyView(view, layoutMain, allergyType)
        }

        // The row is added to its section only now, after it is fully configured. The inflate call
        // above used this layout only as the parent and did not attach the row.
        when (allergyType) {
            "Drug" -> layoutMain.questionnaireDetailAllergyDrugMainLayout.addView(view.root)
            "Food" -> layoutMain.questionnaireDetailAllergyFoodMainLayout.addView(view.root)
            else -> layoutMain.questionnaireDetailAllergyEnvironmentMainLayout.addView(view.root)
        }
    }

    /**
     * At initial allergy add more text obj.
     * @param allergyChildView child view binding.
     * @param layoutMain main layout view.
     * @param allergyType allergy type.
     */
    private fun setBaseAllergyView(
        allergyChildView: ItemQuestionnaireAllergyEntryBinding,
        layoutMain: ItemQuestionnaireAllergyBinding,
        allergyType: String
    ) {
        // Collapsing the row and clearing its fields lets the same method also reset a filled row
        // that removeAllergyView keeps as the last one in its section.
        allergyChildView.questionnaireDetailItemAllergyMainLayout.visibility = View.GONE
        allergyChildView.questionnaireDetailItemAllergyNameET.setText("")
        allergyChildView.questionnaireDetailItemAllergySeverityET.setText("")
        allergyChildView.questionnaireDetailItemAllergyReactionsET.setText("")
        // While a placeholder is collapsed, the section's add-more stays hidden, so new rows can
        // only be added after the placeholder has been expanded.
        when (allergyType) {
            "Drug" -> layoutMain.questionnaireDetailAllergyDrugAddMore.visibility = View.GONE
            "Food" -> layoutMain.questionnaireDetailAllergyFoodAddMore.visibility = View.GONE
            else -> layoutMain.questionnaireDetailAllergyEnvironmentAddMore.visibility = View.GONE
        }

        //allergyChildView data
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // In edit mode the row's action button starts as an Add control in the primary colour.
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.visibility = View.VISIBLE
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.text =
                getString(R.string.add_str)
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.setOnClickListener {
                // The first tap expands the row, relabels the button Delete, and shows the
                // section's add-more button.
                allergyChildView.questionnaireDetailItemAllergyMainLayout.visibility = View.VISIBLE
                allergyChildView.questionnaireDetailItemAllergyDeleteTV.text =
                    getString(R.string.delete_str)
                allergyChildView.questionnaireDetailItemAllergyDeleteTV.setTextColor(
                    ContextCompat.getColor(
                        this@QuestionnaireDetailActivity, R.color.questionnaireDeleteTxtColor
                    )
                )

                when (allergyType) {
                    "Drug" -> layoutMain.questionnaireDetailAllergyDrugAddMore.visibility =
                        View.VISIBLE
                    "Food" -> layoutMain.questionnaireDetailAllergyFoodAddMore.visibility =
                        View.VISIBLE
                    else -> layoutMain.questionnaireDetailAllergyEnvironmentAddMore.visibility =
                        View.VISIBLE
                }

                // The button's listener replaces itself, so every later tap on the same button
                // removes the row instead of expanding it again.
                allergyChildView.questionnaireDetailItemAllergyDeleteTV.setOnClickListener {
                    removeAllergyView(allergyType, allergyChildView, layoutMain)
                }
            }
        } else {
            // In read-only mode a placeholder has no action button, so it can never be expanded.
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.visibility = View.GONE
        }
    }

    /**
     * This method used to remove allergy obj.
     * @param allergyType allergy type.
     * @param layoutMain main layout
     * @param allergyChildView allergy child view binding
     */
    private fun removeAllergyView(
        allergyType: String,
        allergyChildView: ItemQuestionnaireAllergyEntryBinding,
        layoutMain: ItemQuestionnaireAllergyBinding
    ) {
        // Uses the same type-to-section mapping as createAllergyEntryObj, so the row is looked for
        // in the section it was added to.
        val view: LinearLayout? = when (allergyType) {
            "Drug" -> layoutMain.questionnaireDetailAllergyDrugMainLayout
            "Food" -> layoutMain.questionnaireDetailAllergyFoodMainLayout
            else -> layoutMain.questionnaireDetailAllergyEnvironmentMainLayout
        }
        // When the row is the section's only child, it is reset to a placeholder rather than
        // removed. For example, deleting one of two drug rows removes it (count 2), but deleting
        // the remaining one (count 1) collapses and clears it.
        if (view!!.childCount == 1) {
            //set base
            setBaseAllergyView(allergyChildView, layoutMain, allergyType)
            // Add-more is hidden again, so a new row can only come from expanding the reset
            // placeholder.
            when (allergyType) {
                "Drug" -> layoutMain.questionnaireDetailAllergyDrugAddMore.visibility = View.GONE
                "Food" -> layoutMain.questionnaireDetailAllergyFoodAddMore.visibility = View.GONE
                else -> layoutMain.questionnaireDetailAllergyEnvironmentAddMore.visibility =
                    View.GONE
            }
        } else {
            // With more than one row present, only the tapped row's root view is removed, and the
            // other rows keep their contents.
            view.removeView(allergyChildView.root)
        }

    }

    /**
     * Builds one yes/no card. prevAnswer is compared to "yes" and "no" ignoring case, and any
     * other value, including null, leaves both buttons unchecked. The tag-to-entry mapping goes
     * into the tagToIdMap passed in, not into the view model's map.
     */
    private fun createYesOrNoComponent(
        parentView: LinearLayout,
        notes: String,
        isMandatory: Boolean,
        entryId: String,
        isAddCommentsForNo: Boolean,
        isAddCommentsForYes: Boolean,
        prevAnswer: String?,
        prevComments: String,
        tagToIdMap: LinkedHashMap<String, String>
    ) {
        val context: Context = this
        // Inflated without attaching, so the card joins parentView only at the end, after its
        // children are in place.
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(context),
            parentView, false
        )

        val textView: TextView = binding.addFlowsheetDataHeadingTV as TextView

        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, context)
        }

        textView.text = notes
        if (isMandatory) {
            UIUtil.makeTextViewMandatory(textView)
        }

        /*  Create Radio Group
         Create Yes and No RadioButton dynamically*/

        val rg = RadioGroup(context)
        rg.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        rg.orientation = LinearLayout.HORIZONTAL

        // Yes is added before No, so they appear in that order in the horizontal group.
        val rb = TemplateUIUtil.createRadioButton(binding, getString(R.string.yes_str), context)
        rg.addView(rb)

        val rb2 = TemplateUIUtil.createRadioButton(binding, getString(R.string.no_str), context)
        rg.addView(rb2)

        if (!questionnaireDetailViewModel.isDataEditAllowed) {
            rb.isEnabled = false
            rb2.isEnabled = false
        }

        binding.addFlowsheetDataEntryLayout.addView(rg)
        // The answer is restored before any listener is set, so this check fires no listener. The
        // comment field for a restored answer is set up further down instead.
        if (prevAnswer.equals("yes", true)) {
            rb.isChecked = true
        } else if (prevAnswer.equals("no", true)) {
            rb2.isChecked = true
        }

        if (isAddCommentsForNo || isAddCommentsForYes) {
            val editText = TemplateUIUtil.getEditTextView(
                context,
                isEnable = questionnaireDetailViewModel.isDataEditAllowed
            )
            editText.hint = getString(R.string.enter_comments)

            // When both choices take comments, the field starts hidden and appears on the first
            // check of either button. Each listener clears the text on any change, so switching
            // between Yes and No empties the field while leaving it visible.
            if (isAddCommentsForNo && isAddCommentsForYes) {
                editText.visibility = View.GONE
                rb.setOnCheckedChangeListener { _, isChecked ->
                    editText.setText("")
                    if (isChecked && editText.visibility == View.GONE) {
                        editText.visibility = View.VISIBLE
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    }
                }
                rb2.setOnCheckedChangeListener { _, isChecked ->
                    editText.setText("")
                    if (isChecked && editText.visibility == View.GONE) {
                        editText.visibility = View.VISIBLE
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    }
                }
            } else if (isAddCommentsForNo) {
                // Only No takes comments here, so the field follows No's checked state through
                // animateOthersOption.
                rb2.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = editText, show = false)
                    }
                }
            } else if (isAddCommentsForYes) {
                rb.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = editText, show = false)
                    }
                }
            }

            // A saved comment is restored only when the restored choice is one that takes
            // comments. Yes drops the first 16 characters and No the first 15. A non-blank
            // prevComments must be at least that long, or substring throws
            // StringIndexOutOfBoundsException.
            if (rb.isChecked && isAddCommentsForYes) {
                editText.visibility = View.VISIBLE
                animateOthersOption(mdTextInputEditText = editText, show = true)
                // the stored comment follows a fixed-length prefix
                if (prevComments.isNotBlank())
                    editText.setText(prevComments.substring(16))

            } else if (rb2.isChecked && isAddCommentsForNo) {
                editText.visibility = View.VISIBLE
                animateOthersOption(mdTextInputEditText = editText, show = true)
                // the stored comment follows a fixed-length prefix
                if (prevComments.isNotBlank())
                    editText.setText(prevComments.substring(15))
            }
            // The comment field sits under the radio group in the entry layout, not inside the
            // group.
            binding.addFlowsheetDataEntryLayout.addView(editText)
        }

        // The tag goes on the RadioGroup, so the entry id can be found from the group that holds
        // the chosen button.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            rg.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo++
        }

        parentView.addView(binding.root)
    }

    /**
     * Builds one card from a QuestionnaireEntryPOJO. Multi-choice entries put their option buttons
     * straight into the entry layout and tag that layout. Other entries put them in a RadioGroup
     * and tag the group. isOthers adds an "Others" button with a free-text field of at most 1000
     * characters. Mappings go into the view model's tagToIdMap.
     */
    private fun createOptions(
        feedbackPOJO: QuestionnaireEntryPOJO,
        isOthers: Boolean,
        llQuestionOptionsContainer: LinearLayout
    ) {
        val context: Context = this

        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(context),
            llQuestionOptionsContainer, false
        )
        val textView: TextView = binding.addFlowsheetDataHeadingTV as TextView
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, context)
        }

        // A null notes value gives an empty heading.
        textView.text = feedbackPOJO.questionnaireEntry.notes ?: ""
        if (feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(textView)
        }
        if (feedbackPOJO.questionnaireEntry.isMultiChoice) {

            // The option buttons are not wrapped in a group, so the tag marks the whole entry
            // layout that holds them.
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                binding.addFlowsheetDataEntryLayout.tag = tagNo
                questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                    feedbackPOJO.questionnaireEntry.entryId
                tagNo++
            }

            // These buttons are not placed in a RadioGroup, so nothing here unchecks one when
            // another is checked.
            feedbackPOJO.questionnaireOptions.forEachIndexed { index, option ->

                val childBinding = ItemQuestionnaireOptionRadioButtonBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root, false
                )

                childBinding.root.isSingleLine = false
                childBinding.root.text = option.option
                binding.addFlowsheetDataEntryLayout.addView(childBinding.root)

                // the first option uses its bottom margin as top margin too
                if (index == 0) {
                    // The cast needs the inflated layout params to be MarginLayoutParams. For
                    // example, with a bottom margin of 8px the first option also gets 8px above
                    // it, matching the gaps between options.
                    val params = childBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = params.bottomMargin
                    childBinding.root.layoutParams = params
                }

                // Matching is exact and case-sensitive on the option text, and a null answersList
                // leaves every option unchecked.
                feedbackPOJO.questionnaireEntry.answersList?.let { answers ->
                    if (answers.contains(option.option))
                        childBinding.root.isChecked = true
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    childBinding.root.isEnabled = false
                }
            }
            if (isOthers) {
                val opBinding = ItemQuestionnaireOptionRadioButtonBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root, false
                )

                opBinding.root.isSingleLine = false
                opBinding.root.text = getString(R.string.Others_no_i18n)

                val otherEditText = TemplateUIUtil.getEditTextView(
                    context,
                    marginStart = resources.getDimensionPixelOffset(R.dimen.margin_start_others),
                    maxLength = 1000,
                )

                // any text other than options will be a value for others
                val otherText = feedbackPOJO.questionnaireEntry.answersList?.firstOrNull { text ->
                    val options = feedbackPOJO.questionnaireOptions.mapNotNull { it.option }

                    // Option entries whose text is null are dropped by mapNotNull, so they never
                    // rule out an answer.
                    !options.contains(text) && text.isNotBlank()
                }
                // With options A and B and answers [B, "late shift"], otherText is "late shift".
                // If answersList is null or holds only option texts, otherText is null.
                otherEditText.setText(otherText)

                // The listener is set before the restore check below, so restoring a saved
                // "Others" answer fires it and animates the field into view.
                opBinding.root.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = false)
                    }
                }

                binding.addFlowsheetDataEntryLayout.addView(opBinding.root)
                binding.addFlowsheetDataEntryLayout.addView(otherEditText)

                // "Others" is checked only when a free-text answer was found.
                if (!otherText.isNullOrBlank()) {
                    opBinding.root.isChecked = true
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    opBinding.root.isEnabled = false
                    otherEditText.isEnabled = false
                }
            }
        } else {
            val rg = RadioGroup(context)
            rg.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the exact, case-sensitive notes type "Yes/No Question" lays its options out
            // horizontally. All others keep the RadioGroup's default vertical orientation.
            if (feedbackPOJO.questionnaireEntry.notesType == "Yes/No Question") {
                rg.orientation = LinearLayout.HORIZONTAL
            }

            feedbackPOJO.questionnaireOptions.forEachIndexed { index, option ->
                val childBinding = ItemQuestionnaireOptionsRadioButton2Binding.inflate(
                    LayoutInflater.from(context),
                    binding.root,
                    false
                )

                // horizontal options take wrap_content width
                if (rg.orientation == LinearLayout.HORIZONTAL) {
                    // A null layoutParams is skipped by the safe call, and the width then comes
                    // from the group when the button is added.
                    val params = childBinding.root.layoutParams
                    params?.width = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                childBinding.root.requestLayout()

                childBinding.root.isSingleLine = false
                childBinding.root.text = option.option
                rg.addView(childBinding.root)

                // the first option, or every horizontal one, uses its bottom margin as top margin too
                if (index == 0 || rg.orientation == LinearLayout.HORIZONTAL) {
                    // Horizontal buttons all get a top margin equal to their bottom margin. In a
                    // vertical list only the first one does, since the others already have the
                    // previous button's bottom margin above them.
                    val params = childBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = params.bottomMargin
                    childBinding.root.layoutParams = params
                }

                feedbackPOJO.questionnaireEntry.answersList?.let { answers ->
                    if (answers.contains(option.option)) {
                        // If several saved answers match options, each match clears the group
                        // first, so the last matching option in list order ends up checked.
                        rg.clearCheck()

                        childBinding.root.isChecked = true
                    }
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    childBinding.root.isEnabled = false
                }
            }

            // Here the tag marks the RadioGroup, since the options live inside it.
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                rg.tag = tagNo
                questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                    feedbackPOJO.questionnaireEntry.entryId
                tagNo++
            }

            binding.addFlowsheetDataEntryLayout.addView(rg)
            // The "Others" button and its text field go inside the same RadioGroup as the regular
            // options, after them.
            if (isOthers) {
                val opBinding = ItemQuestionnaireOptionsRadioButton2Binding.inflate(
                    LayoutInflater.from(context),
                    binding.root, false
                )
                opBinding.root.isSingleLine = false
                opBinding.root.text = getString(R.string.Others_no_i18n)

                val otherEditText = TemplateUIUtil.getEditTextView(
                    context,
                    marginStart = resources.getDimensionPixelOffset(R.dimen.margin_start_others),
                    maxLength = 1000,
                )

                // The listener is set before the restore below, so checking "Others" for a saved
                // free-text answer shows the field through animateOthersOption.
                opBinding.root.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = false)
                    }
                }

                rg.addView(opBinding.root)
                rg.addView(otherEditText)

                // any text other than options will be a value for others
                val otherText = feedbackPOJO.questionnaireEntry.answersList?.firstOrNull { text ->
                    val options = feedbackPOJO.questionnaireOptions.mapNotNull { it.option }

                    !options.contains(text) && text.isNotBlank()
                }

                // Unlike the multi-choice path, the text is filled only when a non-blank free-text
                // answer exists. clearCheck first drops any restored option so that "Others" is
                // the one left checked.
                if (!otherText.isNullOrBlank()) {
                    rg.clearCheck()
                    opBinding.root.isChecked = true
                    otherEditText.setText(otherText)
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    opBinding.root.isEnabled = false
                    otherEditText.isEnabled = false
                }
            }
        }
        // The finished card is added to the container only after all its options, fields and tags
        // are set.
        llQuestionOptionsContainer.addView(binding.root)
    }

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
        if (questionnaireDetailViewModel.isParentSection) {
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
            countryListAdapter.setItemList(countryList as ArrayList<String>)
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

        // The watcher, the address fields and the state list are set up only when a postal address
        // exists; tag registration or disabling below runs with or without one.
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
        }

        // When editing is allowed, the form is registered. For example, with tagNo at 0 the
        // root's tag becomes 0, tagToIdMap["0"] maps to this entry's id, and tagNo becomes 1
        // for the next form.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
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
        // Added only after all values, adapters and tags are set up.
        parentView.addView(patientContactDetailBinding.root)
    }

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
                showDatePicker(insuranceBinding.addInsuranceStartDateET, isInsurance = true)
            }
            insuranceBinding.addInsuranceStartDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showDatePicker(insuranceBinding.addInsuranceStartDateET, isInsurance = true)
            }
            // Same setup again, for the policy end date.
            insuranceBinding.addInsuranceEndDateET.inputType = 0
            insuranceBinding.addInsuranceEndDateET.setOnClickListener {
                showDatePicker(insuranceBinding.addInsuranceEndDateET, isInsurance = true)
            }
            insuranceBinding.addInsuranceEndDateET.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showDatePicker(insuranceBinding.addInsuranceEndDateET, isInsurance = true)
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
                onInsuredAddressCheckChange(isChecked, true)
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
                val yesNoAnswer: String = when {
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
                if (soapWidgetEntryObj.soapWidgetEntry?.isMandatory == true && yesNoAnswer.isEmpty() && isSubmitted) {
                    showMandatoryAlert(
                        mdTextInputLayout, null,
                        isParentSection,
                        parentView,
                        getString(R.string.questionnaire_detail_mandatory_check_msg)
                    )
                    return null
                }
                soapWidgetEntryObj.soapWidgetEntry?.entryAnswer = yesNoAnswer
                return yesNoAnswer.isNotBlank()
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
        enteredState: String,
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
            if (list.first().stateList.any { enteredState.equals(it, true) })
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
        return if (ModelUtil.hasAlpha(enteredState)) true
        else {
            showMandatoryAlert(
                stateLayout, stateET,
                isParentSection, parentView,
                getString(R.string.error_invalid_state)
            )
            false
        }
    }

    /**
     * Every child of allergyTypeMainLayout must be an allergy-entry row, since each one is bound
     * as such. Returns one entry per filled row, each stamped with type. On submit, the first bad
     * row shows an alert and the method returns null. So null means a check failed, while an empty
     * list means no row was filled.
     */
    private fun getAllergyData(allergyTypeMainLayout: LinearLayout,
                               type: String,
                               isSubmitted: Boolean,
                               isParentSection: Boolean = false,
                               parentView: Any? = null): ArrayList<IntakeQuestAllergyEntry>? {
        val outputList = ArrayList<IntakeQuestAllergyEntry>()
        val childCount = allergyTypeMainLayout.childCount
        for (i in 0 until childCount) {
            val allergyView = allergyTypeMainLayout.getChildAt(i)
            val allergyEntryBinding = ItemQuestionnaireAllergyEntryBinding.bind(allergyView)

            val allergen = allergyEntryBinding.questionnaireDetailItemAllergyNameET.text.toString()
            val severity = allergyEntryBinding.questionnaireDetailItemAllergySeverityET.text.toString()
            val reactions = allergyEntryBinding.questionnaireDetailItemAllergyReactionsET.text.toString()

            // A row is skipped only when all three fields are blank. A row with just reactions
            // filled is kept, and on submit it fails the allergen check.
            if (!allergen.isNotBlank() && !severity.isNotBlank() && !reactions.isNotBlank()) {
                continue
            }

            // The order of these checks decides which single error is shown: missing name, then a
            // name with no letters per ModelUtil.hasAlpha, then missing severity. Reactions are
            // never required.
            if (isSubmitted) {
                if (allergen.isBlank()) {
                    showMandatoryAlert(allergyEntryBinding.questionnaireDetailItemAllergyNameLayout, allergyEntryBinding.questionnaireDetailItemAllergyNameET, isParentSection, parentView, getString(R.string.error_empty_allergen_name))
                    return null
                } else if (!ModelUtil.hasAlpha(allergen)) {
                    showMandatoryAlert(allergyEntryBinding.questionnaireDetailItemAllergyNameLayout, allergyEntryBinding.questionnaireDetailItemAllergyNameET, isParentSection, parentView, getString(R.string.error_invalid_allergen_name))
                    return null
                } else if (severity.isBlank()) {
                    showMandatoryAlert(allergyEntryBinding.questionnaireDetailItemAllergySeverityLayout, allergyEntryBinding.questionnaireDetailItemAllergySeverityET, isParentSection, parentView, getString(R.string.error_empty_severity))
                    return null
                }
            }

            val allergyData = IntakeQuestAllergyEntry()
            allergyData.allergen = allergen
            allergyData.severity = severity
            allergyData.reactions = reactions
            allergyData.type = type

            outputList.add(allergyData)
        }

        return outputList
    }

    /**
     * Animates the field's layout height over 300 ms, from its current height to 100 pixels or to
     * 0.
     */
    private fun animateOthersOption(mdTextInputEditText: MDTextInputEdittext, show: Boolean) {
        val start = mdTextInputEditText.height
        val end = if (show) 100 else 0
        val animator: ValueAnimator = ValueAnimator
                .ofInt(start, end)
                .setDuration(300)

        animator.addUpdateListener {
            // Failures while updating the layout during the animation are ignored.
            try {
                mdTextInputEditText.layoutParams.height = it.animatedValue as Int
                mdTextInputEditText.requestLayout()
            } catch (_: IllegalStateException) {
            } catch (_: NullPointerException) {
            }
        }
        animator.start()
    }

    private fun showDatePicker(edittext: TextView, isDOB: Boolean = false, isInsurance: Boolean = false) {
        val edittextDate = edittext.text.toString().trim()
        // The field text must be in the display date format to parse; a blank field starts the
        // picker at today.
        var selectedDate = if (edittextDate.isNotBlank()) LocalDate.parse(edittextDate, ModelUtil.charmDisplayDateFormat()) else LocalDate.now()
        // The earliest date is 1 January, 150 years back. For an insurance date it is instead the
        // insured DOB from the insurance form, when that field is filled.
        val minimumDate = if (isDOB) LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay() else
            if (isInsurance) {
                val insuranceBinding = LayoutPatientInsuranceBinding.bind(activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(insuranceTag))
                if (insuranceBinding.addInsuranceDOBET.text.isNullOrBlank()) {
                    LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay()
                } else {
                    LocalDate.parse(insuranceBinding.addInsuranceDOBET.text.toString(), ModelUtil.charmDisplayDateFormat()).toDateTimeAtStartOfDay()
                }
            } else {
                LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay()
            }
        // A DOB may not be later than now; other dates may go up to 1 January, 150 years ahead. In
        // 2024 that gives 2174-01-01.
        val maximumDate = if (isDOB) DateTime.now() else LocalDate(LocalDate.now().year + 150, 1, 1).toDateTimeAtStartOfDay()

        // For non-DOB fields, a preselected date outside the bounds is reset to today; a DOB keeps
        // its parsed date.
        if (!isDOB && (selectedDate.isBefore(minimumDate.toLocalDate()) || selectedDate.isAfter(maximumDate.toLocalDate()))) {
            selectedDate = LocalDate.now()
        }

        // DatePickerDialog counts months from zero and Joda from one, hence the shifts. March is
        // Joda 3, which becomes picker 2, and the callback's 2 is written back as 3.
        val datePickerDialog = DatePickerDialog(this,
            { _, year, month, dayOfMonth ->
                edittext.text = LocalDate(year, month + 1, dayOfMonth).toString(ModelUtil.charmDisplayDateFormat())
            }, selectedDate.year,
            selectedDate.monthOfYear - 1,
            selectedDate.dayOfMonth)
        datePickerDialog.datePicker.minDate = minimumDate.millis
        datePickerDialog.datePicker.maxDate = maximumDate.millis
        datePickerDialog.show()
    }

    private fun showRaceDialog(raceET: EditText) {
        // Dialog width is the screen width less the dialog margin on both sides.
        val width = UIUtil.getScreenWidth(this) - (resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2)
        val raceSelectDialog = RaceSelectDialog(this, width, raceET)
        // The list is cleared and refilled from the view model's patient race data each time, or
        // left empty when that data is null.
        raceSelectDialog.raceList.clear()
        raceSelectDialog.raceList.addAll(questionnaireDetailViewModel.patientCommonData?.race ?: ArrayList())
        raceSelectDialog.show()
    }

    /**
     * Debounce: a pending run of the same runnable is removed before reposting. Only the last call
     * in a burst runs, after 600 ms, or 100 ms when immediate.
     */
    fun performPayerSearch(inputFinishChecker: Runnable, isImmediate: Boolean = false) {
        handler.removeCallbacks(inputFinishChecker)
        handler.postDelayed(inputFinishChecker, if (isImmediate) 100 else 600)
    }

    private fun onPayerChange(position: Int) {
        if (insuranceTag != -1) {
            val insuranceBinding = LayoutPatientInsuranceBinding.bind(activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(insuranceTag))

            // Positions outside payerList are ignored, which leaves the payer ID unchanged.
            questionnaireDetailViewModel.payerList.getOrNull(position)?.let {
                insuranceBinding.addInsurancePayerIdET.setText(it.payerId)
            }
        }
    }

    /**
     * For a self relationship, the insured name, DOB and gender fields are locked. With updatePat
     * set, self fetches patient details, then checks and locks the address checkbox and applies
     * the address change. Non-self unlocks and unchecks the box and clears those fields. Without
     * updatePat, only the checkbox state is set and the address change is applied.
     */
    private fun onRelationshipChange(isSelf: Boolean, updatePat: Boolean = true) {
        if (insuranceTag != -1) {
            val insuranceBinding = LayoutPatientInsuranceBinding.bind(activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(insuranceTag))
            val isEnabled = !isSelf

            insuranceBinding.addInsuranceFirstNameET.isEnabled = isEnabled
            insuranceBinding.addInsuranceLastNameET.isEnabled = isEnabled
            insuranceBinding.addInsuranceDOBET.isEnabled = isEnabled
            insuranceBinding.addInsuranceGenderET.isEnabled = isEnabled

            if (updatePat) {
                if (isSelf) {
                    // The checkbox is set only inside this callback, after the patient details
                    // come back.
                    getPatientDetails {
                        insuranceBinding.addInsuranceAddressCheckbox.isChecked = isSelf
                        insuranceBinding.addInsuranceAddressCheckbox.isEnabled = isEnabled

                        onInsuredAddressCheckChange(isSelf, true)
                    }
                } else {
                    insuranceBinding.addInsuranceAddressCheckbox.isChecked = isSelf
                    insuranceBinding.addInsuranceAddressCheckbox.isEnabled = isEnabled

                    // Fields are cleared only on a switch to non-self with updatePat set, so
                    // restoring a saved non-self form keeps its values.
                    insuranceBinding.addInsuranceFirstNameET.setText("")
                    insuranceBinding.addInsuranceLastNameET.setText("")
                    insuranceBinding.addInsuranceDOBET.setText("")
                    insuranceBinding.addInsuranceGenderET.setText("")
                }
            } else {
                insuranceBinding.addInsuranceAddressCheckbox.isChecked = isSelf
                insuranceBinding.addInsuranceAddressCheckbox.isEnabled = isEnabled

                onInsuredAddressCheckChange(isSelf, updatePat)
            }
        }
    }

    /**
     * A checked box locks all eight insurance address and phone fields, and an unchecked box
     * unlocks them. Their text changes only when updatePat is true: checked fills them from the
     * patient, unchecked clears them to empty strings.
     */
    private fun onInsuredAddressCheckChange(isChecked: Boolean, updatePat: Boolean) {
        if (insuranceTag != -1) {
            val bind =
                LayoutPatientInsuranceBinding.bind(
                    activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(
                        insuranceTag
                    )
                )
            bind.addInsuranceLine1ET.isEnabled = !isChecked
            bind.addInsuranceLine2ET.isEnabled = !isChecked
            bind.addInsuranceCityET.isEnabled = !isChecked
            bind.addInsuranceStateET.isEnabled = !isChecked
            bind.addInsuranceCountryET.isEnabled = !isChecked
            bind.addInsurancePinCodeET.isEnabled = !isChecked
            bind.addInsuranceHomePhoneET.isEnabled = !isChecked
            bind.addInsuranceMobilePhoneET.isEnabled = !isChecked
            if (updatePat) {
                if (isChecked) {
                    // The fill runs only after getPatientDetails has a patient cached, and then
                    // 200 ms later through handler.
                    getPatientDetails({
                        handler.postDelayed({
                            val patient =
                                questionnaireDetailViewModel.patientDetailForInsurance
                            // A missing patient or address falls back to a fresh PostalAddress, so
                            // the fields get that object's defaults instead of failing.
                            val patientAddress = patient?.postalAddress ?: PostalAddress()
                            bind.addInsuranceLine1ET.setText(patientAddress.line1)
                            bind.addInsuranceLine2ET.setText(patientAddress.line2)
                            bind.addInsuranceCityET.setText(patientAddress.city)
                            // The address stores a country key, and the displayed name is the
                            // first common-data entry with the same key. With no match or no
                            // common data, null is passed and the field shows empty.
                            bind.addInsuranceCountryET.setText(
                                questionnaireDetailViewModel.insuranceCommonData?.country?.firstOrNull { it.key == patientAddress.country }?.name
                            )
                            bind.addInsuranceStateET.setText(patientAddress.state)
                            bind.addInsurancePinCodeET.setText(patientAddress.postalCode)
                            val patientContactDetail =
                                questionnaireDetailViewModel.patientDetailForInsurance
                            // Phones come from contactDetails, and a default ContactDetails stands
                            // in when it is absent.
                            val patientContact =
                                patientContactDetail?.contactDetails ?: ContactDetails()
                            bind.addInsuranceHomePhoneET.setText(patientContact.homePhone)
                            bind.addInsuranceMobilePhoneET.setText(patientContact.mobile)
                        }, 200)
                    })
                } else {
                    bind.addInsuranceLine1ET.setText("")
                    bind.addInsuranceLine2ET.setText("")
                    bind.addInsuranceCityET.setText("")
                    bind.addInsuranceCountryET.setText("")
                    bind.addInsuranceStateET.setText("")
                    bind.addInsurancePinCodeET.setText("")
                    bind.addInsuranceHomePhoneET.setText("")
                    bind.addInsuranceMobilePhoneET.setText("")
                }
            }
        }
    }

    private fun getPatientDetails(callback: () -> Unit) {
        // A null patient also counts as blank here, because the safe-call chain yields null. Only
        // a cached patient with a real practice id skips the fetch.
        if (questionnaireDetailViewModel.patientDetailForInsurance?.practicePatientId.isNullOrBlank()) {
            progressDialog.show()
            questionnaireDetailViewModel.getPatientDetail()
                .observe(this) {
                    // Null emissions are ignored and keep the progress dialog up. Any other
                    // non-null result dismisses it, but only a Patient or an APIResponseError is
                    // acted on.
                    if (it != null) {
                        progressDialog.dismiss()
                        if (it is Patient) {
                            questionnaireDetailViewModel.patientDetailForInsurance = it
                            callback()
                        } else if (it is APIResponseError) {
                            AlertDialog.Builder(this).apply {
                                setMessage(R.string.error_add_insurance_get_pat_detail_failed)
                                // The dialog cannot be cancelled, so Retry, which re-runs this
                                // whole check, is the only way out.
                                setPositiveButton(
                                    R.string.retry_str
                                ) { _, _ ->
                                    getPatientDetails(callback)
                                }
                            }.create().apply {
                                setCanceledOnTouchOutside(false)
                                setCancelable(false)
                            }.show()
                        }
                    }
                }
        } else {
            callback()
        }
    }

    override fun onBackPressed() {
        // When answers can still be edited, leaving needs confirmation through the prepared
        // builder; otherwise the screen closes directly.
        if (questionnaireDetailViewModel.isDataEditAllowed) backPressAlertDialogBuilder.show()
        else goBack()
    }

    private fun goBack() {
        // A health-passport "Permissions" template leaves with a fade. Every other template leaves
        // with a slide.
        if(questionnaireDetailViewModel.isHealthPassport && questionnaireDetailViewModel.physicianTemplates.name == "Permissions"){
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            super.onBackPressed()
        }else {
            if (questionnaireDetailViewModel.isSaved && questionnaireDetailViewModel.physicianTemplates.patientQuesMap?.isFilled == false) {
                // The result must be set before super.onBackPressed finishes the activity, or the
                // caller would not receive it.
                setResult(RESULT_OK)
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun showMandatoryAlert(
        mainView: View,
        editText: EditText?,
        isParentSection: Boolean,
        parentView: Any?,
        message: String,
        isClickableComponent: Boolean = false
    ) {
        // For address-line answers, view must be an ExpandableSectionLayout, or the cast throws.
        if (isParentSection) {
            val headerView = parentView as ExpandableSectionLayout
            if (!headerView.isExpanded) {
                expand(mainView, editText, parentView, message, isClickableComponent)
            } else {
                showAlert(mainView, editText, message, isClickableComponent)
            }
        } else {
            showAlert(mainView, editText, message, isClickableComponent)
        }
    }

    private fun showAlert(mainView: View, editText: EditText?, msg: String, isClick: Boolean) {
        // After the toast, a click-triggered check only scrolls to the card. Otherwise focus goes
        // to the text field if there is one, or else to the card.
        UIUtil.showToast(this, msg, 0)
        if (isClick)
            activityQuestionnaireDetailBinding.questionnaireDetailScroll.scrollToView(mainView)
        else if (editText != null)
            showFocus(
                mainView,
                editText,
                activityQuestionnaireDetailBinding.questionnaireDetailScroll
            )
        else
            showFocus(mainView, activityQuestionnaireDetailBinding.questionnaireDetailScroll)
    }

    private fun expand(
        mainView: View,
        editText: EditText?,
        view: ExpandableSectionLayout,
        msg: String,
        isClick: Boolean
    ) {
        // With no content view, nothing expands and no alert is shown.
        view.contentView?.let {
            it.visibility = View.VISIBLE
            val mDisplayMetrics = resources.displayMetrics
            val mScreenHeight = mDisplayMetrics.heightPixels
            val loc = intArrayOf(0, 0)
            it.getLocationInWindow(loc)
            // Distance from the content's top to the screen bottom. For example, a 2000 px screen
            // with content at y=1500 animates toward 500.
            val coordinateY = mScreenHeight - loc[1]
            val va = ValueAnimator.ofInt(it.measuredHeight, coordinateY)
            // Each frame sets the height to WRAP_CONTENT and rotates the header icon to 180
            // degrees. The animated number itself is not read, so the animator mainly paces the
            // wait before the alert.
            va.addUpdateListener { _ ->
                val layoutParams = it.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams
                view.headerView?.quesSectionCollapseImg?.animate()?.rotation(180f)?.start()
            }
            // Show the alert once the section has finished expanding
            va.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Android also calls onAnimationEnd after a cancel, so the alert still appears if
                // the animation is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    showAlert(mainView, editText, msg, isClick)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            va.duration = 400
            va.start()
        }
    }

    /**
     * A slider counts as answered only when its tag is in the view model's changed list. An
     * untouched slider yields "" even though it displays a value. A moved slider reports its value
     * truncated to an integer, so 3.7 becomes "3".
     */
    private fun getValueFromSlider(
        questionnaireEntryType: Boolean?,
        isSubmitted: Boolean,
        tag: Int,
        isParentSection: Boolean,
        parentView: Any?
    ): String? {
        val slider = activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(
            tag
        ) as Slider
        // The slider's card is three levels up, while a text field's card is two levels up. The
        // layouts must keep that nesting, or these casts throw.
        val mainView =
            ((slider.parent as ViewGroup).parent.parent as androidx.cardview.widget.CardView)
        val value = if (questionnaireDetailViewModel.sliderIsChangedList.contains(tag))
            slider.value.toInt().toString()
        else
            ""
        // A null mandatory flag counts as optional. Blank mandatory answers are flagged only when
        // isEditClicked is true.
        return if (value.isBlank() && questionnaireEntryType == true && isSubmitted) {
            showMandatoryAlert(
                mainView,
                null,
                isParentSection,
                parentView,
                getString(R.string.questionnaire_detail_mandatory_check_msg)
            )
            null
        } else {
            value
        }
    }

    private fun getValueFromTextView(
        questionnaireEntryType: Boolean?,
        isSubmitted: Boolean,
        tag: Int,
        isParentSection: Boolean,
        parentView: Any?
    ): String? {
        val textView =
            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(tag) as MDTextInputEdittext
        val mainView =
            ((textView.parent as ViewGroup).parent as androidx.cardview.widget.CardView)
        val value = textView.text.toString()
        // Whitespace-only text counts as blank and fails a mandatory check. Any other text is
        // returned untrimmed.
        return if (value.isBlank() && (questionnaireEntryType == true) && isSubmitted) {
            showMandatoryAlert(
                mainView,
                textView as EditText,
                isParentSection,
                parentView,
                getString(R.string.questionnaire_detail_mandatory_check_msg)
            )
            null
        } else {
            value
        }
    }

    /**
     * Exact, case-sensitive match on the template type.
     */
    private fun isConsentForm() =
        questionnaireDetailViewModel.physicianTemplates.type == "Consent Form"
}
