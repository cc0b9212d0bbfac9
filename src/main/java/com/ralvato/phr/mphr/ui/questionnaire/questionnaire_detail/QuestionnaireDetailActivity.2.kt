/*
 * Runs a questionnaire detail screen: it loads the form, saves or submits the answers, and builds
 * a discard-changes prompt for going back. Button clicks lead to updateQuestionnaire, which uses
 * the view model's save-in-progress flag so that only one save or submit runs at a time. Every
 * path that ends without a server response clears that flag again. Submitting a consent form first
 * asks for a yes/no confirmation, and only yes reaches updateQuestionnaireCall. That method
 * observes the view model's result, finishes with RESULT_OK on a Boolean and shows a toast on an
 * APIResponseError.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {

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
                        getQuestionnaireDetailViewModel().setSaveCallInProgress(false)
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
        if (getQuestionnaireDetailViewModel().isSaveCallInProgress()) return
        getQuestionnaireDetailViewModel().setSaveCallInProgress(true)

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
            getQuestionnaireDetailViewModel().setSaveCallInProgress(false)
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
        getQuestionnaireDetailViewModel()
            .saveQuestionnaireDetailPOJO(isSubmitted, questionnairePOJO)
            .observe(this) { response ->
                response?.let {
                    getProgressDialog().dismiss()
                    // Cleared on every non-null result, whether it is success, error or another
                    // type.
                    getQuestionnaireDetailViewModel().setSaveCallInProgress(false)
                    if (response is Boolean) {
                        if (isSubmitted) {
                            UIUtil.showToast(this, R.string.questionnaire_submit_success, Toast.LENGTH_LONG)
                        } else {
                            // Only a save marks the questionnaire as saved, because a submit
                            // reports success with a different toast.
                            getQuestionnaireDetailViewModel().setSaved(true)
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
            getQuestionnaireDetailViewModel().getQuestionnaireDetailLive()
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
        getQuestionnaireDetailViewModel().fetchQuestionnaireDetails()
    }

}
