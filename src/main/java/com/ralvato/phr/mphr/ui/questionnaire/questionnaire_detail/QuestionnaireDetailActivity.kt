/*
 * Builds the questionnaire for this screen from the launching intent and stores it on the view
 * model. It uses either a minimal template made from an id and a name, or a full template parsed
 * from a JSON string. The screen then requests the questionnaire detail and observes one LiveData
 * whose value is either a Boolean signal or an APIResponseError. On a Boolean, every loaded
 * entry's widget type is checked against the supported list. The form is revealed and rendered
 * only if all entries pass; otherwise a no-data panel with a matching message takes its place.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientQuesMap
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import javax.inject.Inject

class QuestionnaireDetailActivity : MDBaseActivity() {
    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding
    private var backPressAlertDialogBuilder: AlertDialog.Builder? = null
    private var consentFormAlertDialogBuilder: AlertDialog.Builder? = null
    lateinit var imm: InputMethodManager
    @Inject lateinit var picasso: Picasso
    lateinit var questionnaireDetailViewModel: QuestionnaireDetailViewModel
    private var tagNo = 0
    private val signatureAddedMap = HashMap<String, Boolean>()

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
        questionnaireDetailViewModel.setPast(intent.getBooleanExtra("questionnaireIsPast", false))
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
        questionnaireDetailViewModel.setHealthPassport(isHealthPassport)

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
                                if (!ModelUtil.getQuestionnaireSupportedWidgets().contains(it)) {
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
}
