/*
 * Writes a signature bitmap to a file under the "questionnaire" label, then hands the file and the
 * bitmap to the activity's saveSignature on the UI thread.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.graphics.Bitmap

import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSignatureBinding
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.util.FileUtil

internal class SaveSignatureTask(
    private val activity: QuestionnaireDetailActivity,
    private val feedbackPOJO: QuestionnaireEntryPOJO,
    private val constraintLayoutMain: ItemQuestionnaireSignatureBinding,
    private val transparentSignatureBitmap: Bitmap
) {

    /**
     * The file write runs on the caller's thread and only the activity callback is posted to the
     * UI thread, so save can be called from a background thread.
     */
    fun save() {
        val file = FileUtil.saveImageFromBitmap(
            transparentSignatureBitmap,
            activity,
            "questionnaire"
        )
        activity.runOnUiThread {
            activity.saveSignature(
                feedbackPOJO,
                constraintLayoutMain,
                file,
                transparentSignatureBitmap
            )
        }
    }
}
