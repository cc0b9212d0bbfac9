/*
 * Builds the date and signature rows of a questionnaire form and saves signatures the user draws.
 * createDate and createSignature each inflate a heading layout, fill it from a
 * QuestionnaireEntryPOJO and append it to the given parent LinearLayout. When editing is allowed,
 * both draw from the shared tagNo counter, so every editable row gets a unique view tag that the
 * view model's tagToIdMap resolves to an entry id. A signature drawn in the dialog is written to a
 * file on the IO dispatcher, then handed back on the main thread to saveSignature, which uploads
 * it and updates signatureAddedMap and the row's views.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetDateBinding
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetLayoutBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSignatureBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.ui.components.MDSignatureDialog
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.TemplateUIUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Questionnaire detail screen. The members below build the date and signature rows of
// the questionnaire form, and save a captured signature and report the result.
class QuestionnaireDetailActivity : MDBaseActivity() {

    @Inject
    lateinit var picasso: Picasso
    /**
     * Next view tag to hand out; it only grows, so tags stay unique across date and signature rows
     * in the order the rows are created.
     */
    private var tagNo: Int = 0;

    /**
     * Keyed by entry id: true once a signature exists on the server (loaded or just saved), false
     * for a signature row created without an answer.
     */
    private val signatureAddedMap: HashMap<String, Boolean> = HashMap()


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
        customEntryLayoutBinding.addFlowsheetDataDateTV.setText(feedbackPOJO.questionnaireEntry.getAnswersList()?.firstOrNull())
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
                    file = getQuestionnaireImagesFile(feedbackPOJO.questionnaireEntry.entryId, transparentSignatureBitmap)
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
        if (feedbackPOJO.questionnaireEntry.getAnswersList() != null && feedbackPOJO.questionnaireEntry.getAnswersList()!!.isNotEmpty()) {
            signatureAddedMap[feedbackPOJO.questionnaireEntry.entryId] = true;
            // The URL is built from the selected patient's practice id, the patient questionnaire
            // map id, the entry id and the practice id; NO_CACHE on both network and memory skips
            // cached copies, so an image replaced on the server is fetched again.
            val loadedSignature = picasso.load(
                APIList.getQuestionnaireSignature(
                    (authManager.getSelectedPatientLive().value as Patient?)?.practicePatientId ?: "",
                    questionnaireDetailViewModel.physicianTemplates.patientQuesMap?.patientQuesMapId,
                    feedbackPOJO.questionnaireEntry.entryId,
                    questionnaireDetailViewModel.physicianTemplates.practiceId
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
    private fun saveSignature(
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
            feedbackPOJO.questionnaireEntry.setAnswersList(
                arrayListOf(
                    file.path
                )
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

}
