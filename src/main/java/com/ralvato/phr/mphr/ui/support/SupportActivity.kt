/*
 * Collects a support request from one of four tabs (problem report, feature suggestion, question,
 * appreciation), checks it, and sends it through SupportViewModel. The tab chips choose which
 * inputs are visible and store the active tab in the view model's currentTabSelected.
 * validateAndSubmitValues later reads that value to decide how the subject, category and
 * description are built. Picked files are copied to local storage and recorded twice, in
 * supportData.fileList and in the attachment adapter, and the two lists must stay index-aligned.
 * On submit, attachments are uploaded first and the returned ids go to submitValues; otherwise
 * submitValues runs with an empty id string, and edits set isValueChanged so the back button can
 * ask before discarding.
 */
package com.ralvato.phr.mphr.ui.support

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivitySupportBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.SupportDocument
import com.ralvato.phr.mphr.ui.health_passport.GridSpacingItemDecoration
import com.ralvato.phr.mphr.util.FileUtil.Companion.createFileFromUri
import com.ralvato.phr.mphr.util.FileUtil.Companion.getFileName
import com.ralvato.phr.mphr.util.FileUtil.Companion.getFileSizeFromURI
import com.ralvato.phr.mphr.util.FileUtil.Companion.getFileExtension
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.ModelUtil.Companion.getPackageInfoCompat
import com.ralvato.phr.mphr.util.ModelUtil.Companion.hasAlphaRegex
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.UIUtil.Companion.setMandatorySignToString
import com.ralvato.phr.mphr.util.UIUtil.Companion.showToast
import com.google.android.material.chip.Chip
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

class SupportActivity : MDBaseActivity() {
    /**
     * View binding, assigned in onCreate; as a lateinit property it throws if touched before then.
     */
    lateinit var binding: ActivitySupportBinding
    /**
     * Tag for the error log lines written by the file picker callback.
     */
    val TAG = "SupportActivity"

    /**
     * Factory used in onCreate to obtain the SupportViewModel scoped to this activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Injected, but onCreate replaces it with the instance from ViewModelProvider, so the instance
     * every method here uses is scoped to this activity and kept across configuration changes.
     */
    @Inject
    lateinit var supportViewModel: SupportViewModel
    /**
     * Shows the same attachments as supportData.fileList; every add and remove in this class is
     * done on both, in the same order, so positions match.
     */
    @Inject
    lateinit var supportAttachmentAdapter: SupportAttachmentAdapter
    /**
     * Built once in onBackPressAlert and shown again each time the toolbar back button is pressed
     * with unsaved changes.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        val wholeView = binding.root
        setContentView(wholeView)
        // Must run before a tab view is chosen below, because the show*View methods and
        // changeTabSelected read and write this view model.
        supportViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[SupportViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.supportToolbar)
        UIUtil.applyViewInsertForBottomView(binding.supportMainView)

        // Two-column grid for attachment cards; the decoration uses the same column count and the
        // card padding for both of its spacing values.
        binding.supportAttachmentRV.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.supportAttachmentRV.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.card_padding),
                resources.getDimensionPixelSize(R.dimen.card_padding),
                true
            )
        )
        // tabs: 1 = report, 2 = suggestion, 3 = question, 4 = appreciate
        supportViewModel.currentTabSelected = intent.getIntExtra("supportType", ModelUtil.supportAppreciate)

        // currentTabSelected was just set from the intent extra (appreciation when absent), so the
        // show*View call below finds the same tab in changeTabSelected and unselects nothing. Only
        // the suggestion value opens its own tab; any other value, report or question included,
        // falls to the appreciation view, which then unselects that value's chip and records
        // appreciation as the tab.
        binding.supportAttachmentRV.adapter = supportAttachmentAdapter
        if (supportViewModel.currentTabSelected == ModelUtil.supportSuggest) {
            // open suggestion view
            showSuggestionView()
        } else {
            showAppreciateView()
        }
        // The back button's listener uses the builder that is assigned only in onBackPressAlert;
        // both are set up here in onCreate, before any click can arrive.
        setOnClickListener()
        setOnClickListenerOfAppreciation()
        onBackPressAlert()
        setSupportAttachmentListener()
        setTextChangeListener()
    }

    /**
     * Closes through the default back handling, then swaps the exit animation for a fade. Every
     * exit in this class, from dialogs or after a successful submit, goes through here, and this
     * method itself never asks about unsaved changes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun setTextChangeListener() {
        // Picking any severity item, the placeholder included, counts as a change.
        binding.supportSeverityET.setOnItemClickListener { _, _ ->
            supportViewModel.isValueChanged = true
        }
        // Only afterTextChanged is used: any edit to subject or description, even one that
        // restores the earlier text, marks the form as changed.
        binding.supportSubjectET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                supportViewModel.isValueChanged = true
            }
        })
        binding.supportdescriptionET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                supportViewModel.isValueChanged = true

            }

        })
    }

    /**
     * Adapter callbacks; a delete is only carried out after the user confirms.
     */
    private fun setSupportAttachmentListener() {
        supportAttachmentAdapter.setSupportAttachmentListener(object :
            SupportAttachmentAdapter.SupportAttachmentListener {
            override fun onAttachmentDelete(position: Int) {

                val alertDialog =
                    AlertDialog.Builder(this@SupportActivity)
                alertDialog.setMessage(R.string.compose_message_attachment_remove_str)
                alertDialog.setPositiveButton(R.string.yes_str) { _: DialogInterface, _: Int ->
                    supportAttachmentAdapter.deleteItemFromSupportAttachmentList(position)
                    supportViewModel.supportData.fileList.removeAt(position)
                    // The attachment section is hidden once the last file is gone.
                    if (supportViewModel.supportData.fileList.isEmpty()) {
                        binding.supportAttachmentLL.visibility = View.GONE
                    } else {
                        binding.supportAttachmentLL.visibility = View.VISIBLE
                    }
                }
                // No just closes the dialog and keeps the attachment.
                alertDialog.setNegativeButton(R.string.no_str) { _: DialogInterface, _: Int -> }
                alertDialog.show()
            }

            // Selecting an attachment has no effect on this screen.
            override fun onAttachmentSelect(supportAttachment: SupportDocument) {
            }

        })
    }

    private fun onBackPressAlert() {
        // One listener for both buttons; only Yes acts, leaving through onBackPressed, so No just
        // closes the dialog and keeps the edits.
        val dialogClickListener =
            DialogInterface.OnClickListener { _: DialogInterface?, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    onBackPressed()
                }
            }
        backPressAlertDialogBuilder = AlertDialog.Builder(this).apply {

            setMessage(R.string.discard_changes_confirmation_string)
                .setPositiveButton(R.string.yes_str, dialogClickListener)
                .setNegativeButton(R.string.no_str, dialogClickListener)
        }
    }

    /**
     * Each chip toggles one appreciation phrase read from a string resource, so the stored phrase
     * is the localized text that later goes into the description.
     */
    private fun setOnClickListenerOfAppreciation() {
        binding.supportAppreciationProductiveChip.setOnClickListener {
            val productive = getString(R.string.productive_str)
            handleAppreciationClick(productive, binding.supportAppreciationProductiveChip)
        }
        binding.supportAppreciationGoodChip.setOnClickListener {
            val goodInSupport = getString(R.string.good_in_support)
            handleAppreciationClick(goodInSupport, binding.supportAppreciationGoodChip)
        }
        binding.supportAppreciationCustomiseChip.setOnClickListener {
            val easyToCustomise = getString(R.string.easy_to_customise)
            handleAppreciationClick(easyToCustomise, binding.supportAppreciationCustomiseChip)
        }
        binding.supportAppreciationIntegratedChip.setOnClickListener {
            val wellIntegrated = getString(R.string.well_integrated)
            handleAppreciationClick(wellIntegrated, binding.supportAppreciationIntegratedChip)
        }
        binding.supportAppreciationUseChip.setOnClickListener {
            val easyToUse = getString(R.string.easy_to_use)
            handleAppreciationClick(easyToUse, binding.supportAppreciationUseChip)
        }
        binding.supportAppreciationAffordableChip.setOnClickListener {
            val affordable = getString(R.string.affordable)
            handleAppreciationClick(affordable, binding.supportAppreciationAffordableChip)
        }
        binding.supportAppreciationRobustChip.setOnClickListener {
            val robust = getString(R.string.robust)
            handleAppreciationClick(robust, binding.supportAppreciationRobustChip)
        }

    }

    /**
     * Toggles the phrase: if appreciationList already holds it, it is removed and the chip
     * unselected; otherwise it is appended and the chip selected. The list therefore keeps click
     * order, which sets the order of phrases in the built description. Toggling off still marks
     * the form as changed.
     */
    private fun handleAppreciationClick(appreciationString: String, chipElement: Chip) {
        supportViewModel.isValueChanged = true
        if (supportViewModel.appreciationList.contains(appreciationString)) {
            supportViewModel.appreciationList.remove(appreciationString)
            UIUtil.unSelectChip(chipElement, this)
        } else {
            supportViewModel.appreciationList.add(appreciationString)
            UIUtil.selectChip(chipElement, this)
        }
    }

    fun setOnClickListener() {
        binding.supportReportTabBtnChip.setOnClickListener {
            showReportView()
        }
        binding.supportSuggestTabBtnChip.setOnClickListener {
            showSuggestionView()
        }
        binding.supportAskQuestionTabBtnChip.setOnClickListener {
            showAskQuestionView()
        }
        binding.suportAppreciateTabBtnChip.setOnClickListener {
            showAppreciateView()
        }
        // Only this toolbar button checks isValueChanged before leaving.
        binding.supportBackBtn.setOnClickListener {
            //check if user has changed any field
            if (supportViewModel.isValueChanged) {
                backPressAlertDialogBuilder.show()
            } else {
                onBackPressed()
            }
        }
        binding.supportSubmitBtn.setOnClickListener {
            validateAndSubmitValues()
        }

        binding.supportAttachmentBtn.setOnClickListener {
            setPassCodeAllowed(false)
            // The picker offers images and PDFs only; the chosen document comes back to
            // docPickerLauncher.
            docPickerLauncher.launch(arrayOf("image/*", "application/pdf"))
        }
    }


    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A cancelled pick (null uri) is ignored; otherwise the checks
     * run in order: count, size, file type, then copy, and each failure shows its own toast. Any
     * non-null pick marks the form as changed, even one that is rejected.
     */
    private val docPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                supportViewModel.isValueChanged = true
                // Checked before adding, so at most five files: with four attached a fifth is
                // accepted, with five a sixth is refused.
                if (supportViewModel.supportData.fileList.size < 5) {
                    val sizeInMB = getFileSizeFromURI(uri, this@SupportActivity)
                    // The value from getFileSizeFromURI must be strictly below 20, so a result of
                    // exactly 20 is refused.
                    if (sizeInMB < 20) {
                        val fileType = getFileExtension(this@SupportActivity, uri)
                        val fileName = getFileName(uri, this@SupportActivity)
                        // A null extension means the type could not be determined, and the file is
                        // refused as unsupported.
                        if (fileType != null) {
                            var filePath: String? = ""
                            try {
                                // The copy runs on the IO dispatcher inside lifecycleScope, so it
                                // is cancelled if the activity is destroyed; the results are
                                // applied on the main thread through runOnUiThread below.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    var fileNamePrefix = ""
                                    if (fileName != null) {
                                        // The prefix is the part of the name before the first
                                        // match of fileNameSplitRegex; with a null name, or no
                                        // element after splitting, it stays empty.
                                        fileNamePrefix =
                                            ModelUtil.fileNameSplitRegex.split(fileName, 0).firstOrNull() ?: ""
                                    }
                                    // A failed copy leaves filePath null, which the main-thread
                                    // block turns into the error toast.
                                    filePath = try {
                                        createFileFromUri(
                                            uri,
                                            this@SupportActivity.applicationContext,
                                            "Temp", null, false, fileNamePrefix
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        Log.e(TAG, Unit.toString())
                                        null
                                    }

                                    runOnUiThread {
                                        // Nothing is added for a null or blank path; the user only
                                        // sees the toast.
                                        if (!filePath.isNullOrBlank()) {
                                            val supportDocument = SupportDocument()
                                            supportDocument.fileName = fileName ?: ""
                                            supportDocument.fileType = fileType
                                            supportDocument.filePath = filePath ?: ""
                                            // Added to fileList and to the adapter in the same
                                            // order so delete-by-position stays aligned.
                                            supportViewModel.supportData.fileList.add(
                                                supportDocument
                                            )
                                            supportAttachmentAdapter.addItemToSupportAttachmentList(
                                                supportDocument
                                            )
                                            if (supportViewModel.supportData.fileList.isNotEmpty()) {
                                                binding.supportAttachmentLL.visibility =
                                                    View.VISIBLE
                                            } else {
                                                binding.supportAttachmentLL.visibility = View.GONE
                                            }
                                            // When the fourth file arrives, the section's layout
                                            // height is fixed to the recycler's current height.
                                            if (supportViewModel.supportData.fileList.size == 4) {
                                                (binding.supportAttachmentLL.layoutParams as ConstraintLayout.LayoutParams).height =
                                                    binding.supportAttachmentRV.height
                                            }
                                        } else {
                                            showToast(
                                                applicationContext,
                                                R.string.error_occurred_while_handling_file,
                                                Toast.LENGTH_LONG
                                            )
                                        }
                                    }

                                }
                            } catch (timeoutCancellationException: TimeoutCancellationException) {
                                timeoutCancellationException.printStackTrace()
                                Log.e(TAG, Unit.toString())
                                showToast(
                                    applicationContext,
                                    R.string.error_occurred_while_handling_file,
                                    Toast.LENGTH_LONG
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                Log.e(TAG, Unit.toString())
                                showToast(
                                    applicationContext,
                                    R.string.error_occurred_while_handling_file,
                                    Toast.LENGTH_LONG
                                )
                            }

                        } else {
                            showToast(this@SupportActivity, R.string.error_file_not_supported, Toast.LENGTH_LONG)
                        }
                    } else {
                        showToast(
                            this@SupportActivity,
                            R.string.please_select_document_size_not_more_than_20MB,
                            Toast.LENGTH_LONG
                        )
                    }
                } else {
                    showToast(
                        this@SupportActivity,
                        R.string.only_five_documents_are_allowed_to_attach,
                        Toast.LENGTH_LONG
                    )
                }
            }
        }

    /**
     * Stops at the first failing check with a toast, moves focus to the field at fault and
     * returns. The category is written before the length checks, so a later failure can leave the
     * category updated while subject and description keep their earlier values.
     */
    private fun validateAndSubmitValues() {
        val packageManager = this.packageManager
        val packageName: String? = this.packageName
        val packageInfo: PackageInfo =
            getPackageInfoCompat(packageManager, packageName!!, 0)
        // Device SDK level and app version are appended to every description, so they count toward
        // the 1000-character limit.
        val earlyAppInfo =
            "\n Android SDK version = " + Build.VERSION.SDK_INT + "\nApp version = " + packageInfo.versionName
        // The report, suggestion and question tabs need a subject and a description; appreciation
        // can be sent with chips alone.
        if (supportViewModel.currentTabSelected != ModelUtil.supportAppreciate) {
            if (binding.supportSubjectET.text.isNullOrBlank()) {
                showToast(this, R.string.please_enter_subject, Toast.LENGTH_LONG)
                binding.supportSubjectET.requestFocus()
                return
            } else if (!hasAlphaRegex(binding.supportSubjectET.text.toString())) {
                showToast(this, R.string.error_invalid_subject, Toast.LENGTH_LONG)
                binding.supportSubjectET.requestFocus()
                return
            }
            // Every non-appreciation subject starts with this fixed 22-character prefix.
            var subject = "Charm mPHR Android :: "
            when (supportViewModel.currentTabSelected) {
                ModelUtil.supportReport -> {
                    subject += binding.supportSubjectET.text
                    var severityStr = ""
                    // The placeholder first item counts as no severity; otherwise "[<severity>
                    // <problem label>]" is appended directly after the subject text, with no space
                    // before it.
                    if (!binding.supportSeverityET.text.isNullOrBlank() && binding.supportSeverityET.text.toString() != getString(
                            R.string.select_str
                        )
                    ) {
                        severityStr =
                            binding.supportSeverityET.text.toString() + " " + getString(R.string.problem_str)
                        subject += "[$severityStr]"
                    }
                    supportViewModel.supportData.category = "Report a Problem"
                }

                ModelUtil.supportSuggest -> {
                    subject += getString(R.string.suggestion_str) + binding.supportSubjectET.text
                    supportViewModel.supportData.category = "Suggest a Feature"
                }

                ModelUtil.supportAskQuestion -> {
                    subject += getString(R.string.question_str) + binding.supportSubjectET.text
                    supportViewModel.supportData.category = "Ask a Question"
                }
            }
            // The limit applies to the whole built subject, prefix and labels included, and the
            // toast adds the excess. Example: report tab, no severity, a 240-character subject
            // gives 22 + 240 = 262, so the toast shows 7.
            if (subject.length > 255) {
                showToast(
                    this,
                    getString(R.string.please_enter_subject_only_255_char) + " " + (subject.length - 255),
                    Toast.LENGTH_LONG
                )
                binding.supportSubjectET.requestFocus()
                return
            }

            if (binding.supportdescriptionET.text.isNullOrBlank()) {
                // Prompt text matching the active tab.
                when (supportViewModel.currentTabSelected) {
                    ModelUtil.supportReport -> {
                        showToast(this, R.string.please_describe_your_problem, Toast.LENGTH_LONG)
                    }

                    ModelUtil.supportSuggest -> {
                        showToast(this, R.string.please_describe_your_suggestion, Toast.LENGTH_LONG)
                    }

                    ModelUtil.supportAskQuestion -> {
                        showToast(this, R.string.please_describe_your_question, Toast.LENGTH_LONG)
                    }
                }
                binding.supportdescriptionET.requestFocus()
                return
            } else if (!hasAlphaRegex(binding.supportdescriptionET.text.toString())) {
                showToast(this, R.string.error_invalid_subject, Toast.LENGTH_LONG)
                binding.supportdescriptionET.requestFocus()
                return
            }
            // Example: 950 characters of text, one period and 60 characters of version info make
            // 1011, so the toast reports 11 over the limit.
            val description = binding.supportdescriptionET.text.toString() + "." + earlyAppInfo
            if (description.length > 1000) {
                showToast(
                    this,
                    getString(R.string.please_enter_description_only_1000_char) + " " + (description.length - 1000),
                    Toast.LENGTH_LONG
                )
                binding.supportdescriptionET.requestFocus()
                return
            }
            supportViewModel.supportData.subject = subject
            supportViewModel.supportData.description = description
            // With attachments the upload runs first and its result supplies the ids passed to
            // submitValues.
            if (supportViewModel.supportData.fileList.isNotEmpty()) {
                // upload docs then post request
                uploadSupportDocuments()
            } else {
                submitValues("")
            }
        } else {
            // Appreciation uses a fixed subject and always calls submitValues with no ids, so
            // files left in fileList from other tabs are not uploaded.
            supportViewModel.supportData.category = "Appreciate"
            val description: String
            // With no chips selected, typed text is required.
            if (supportViewModel.appreciationList.isEmpty()) {
                if (binding.supportdescriptionET.text.isNullOrBlank()) {
                    showToast(this, R.string.please_describe_your_appreciation, Toast.LENGTH_LONG)
                    binding.supportdescriptionET.requestFocus()
                    return
                }
                description = binding.supportdescriptionET.text.toString() + "." + earlyAppInfo

                if (description.length > 1000) {
                    showToast(
                        this,
                        getString(R.string.please_enter_appreciation_only_1000_char) + " " + (description.length - 1000),
                        Toast.LENGTH_LONG
                    )
                    binding.supportdescriptionET.requestFocus()
                    return
                }
            } else if (supportViewModel.appreciationList.size == 1) {
                // With chips selected the text is optional, and the length limit is checked only
                // when text was typed. One chip gives "<prefix>A." or "<prefix>A and <text>.",
                // each followed by the version info.
                if (binding.supportdescriptionET.text.isNullOrBlank()) {
                    description =
                        "Charm mPHR is " + supportViewModel.appreciationList[0] + "." + earlyAppInfo
                } else {
                    description =
                        "Charm mPHR is " + supportViewModel.appreciationList[0] + " and " + binding.supportdescriptionET.text + "." + earlyAppInfo
                    if (description.length > 1000) {
                        showToast(
                            this,
                            getString(R.string.please_enter_appreciation_only_1000_char) + " " + (description.length - 1000),
                            Toast.LENGTH_LONG
                        )
                        binding.supportdescriptionET.requestFocus()
                        return
                    }
                }
            } else if (supportViewModel.appreciationList.size == 2) {
                // Two chips give "A and B." without text, or "A,B,<text>." with it, using commas
                // and no spaces.
                if (binding.supportdescriptionET.text.isNullOrBlank()) {
                    description =
                        "Charm mPHR is " + supportViewModel.appreciationList[0] + " and " + supportViewModel.appreciationList[1] + "." + earlyAppInfo
                } else {
                    description =
                        "Charm mPHR is " + supportViewModel.appreciationList[0] + "," + supportViewModel.appreciationList[1] + "," + binding.supportdescriptionET.text + "." + earlyAppInfo
                    if (description.length > 1000) {
                        showToast(
                            this,
                            getString(R.string.please_enter_appreciation_only_1000_char) + " " + (description.length - 1000),
                            Toast.LENGTH_LONG
                        )
                        binding.supportdescriptionET.requestFocus()
                        return
                    }
                }

            } else {
                // Three or more chips are joined by commas with a period after the last: A, B, C
                // become "A,B,C.", and any typed text follows directly, as in "A,B,C.<text>.".
                var appreciationString = "Charm mPHR is "
                for ((index, element) in supportViewModel.appreciationList.withIndex()) {
                    appreciationString += element
                    if (index == supportViewModel.appreciationList.size - 1) {
                        appreciationString += "."
                    } else {
                        appreciationString += ","
                    }
                }
                if (binding.supportdescriptionET.text.isNullOrBlank()) {
                    description = appreciationString + earlyAppInfo
                } else {
                    description =
                        appreciationString + binding.supportdescriptionET.text + "." + earlyAppInfo
                    if (description.length > 1000) {
                        showToast(
                            this,
                            getString(R.string.please_enter_appreciation_only_1000_char) + " " + (description.length - 1000),
                            Toast.LENGTH_LONG
                        )
                        binding.supportdescriptionET.requestFocus()
                        return
                    }
                }

            }
            supportViewModel.supportData.subject = "Charm mPHR Android :: Appreciation"
            supportViewModel.supportData.description = description

            submitValues("")
        }


    }

    /**
     * Shows progress and observes the upload result. A String is taken as the attachment ids and
     * passed to submitValues; an APIResponseError offers Retry, which calls this method again, or
     * Cancel, which leaves the screen. Null values are skipped and the progress dialog stays up.
     */
    internal fun uploadSupportDocuments() {
        progressDialog.show()
        progressDialog.setMessage(R.string.uploading_documents)
        supportViewModel.uploadSupportDocuments().observe(this) {
            it?.let {
                progressDialog.dismiss()
                when (it) {
                    is String -> {
                        submitValues(it)
                    }

                    is APIResponseError -> {
                        UIUtil.showRetryAndCancelDialog(
                            this,
                            R.string.requestFailedTryAgain, R.string.retry_str,
                            false
                        ) { retry ->
                            if (retry) {
                                uploadSupportDocuments()
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A Boolean result, true or false alike, is treated as sent: the success toast is shown and
     * the screen closes. Retry resubmits with the same fileIds, so files are not uploaded again.
     */
    internal fun submitValues(fileIds: String) {
        progressDialog.show()
        progressDialog.setMessage(R.string.submitting_str)
        supportViewModel.submitSupportData(fileIds).observe(this) {
            it?.let {
                progressDialog.dismiss()
                when (it) {
                    is Boolean -> {
                        //redirect to previous activity
                        val stringMessage = getString(R.string.feedback_sent_successfully)
                        showToast(applicationContext, stringMessage, Toast.LENGTH_LONG)
                        onBackPressed()
                    }

                    is APIResponseError -> {
                        UIUtil.showRetryAndCancelDialog(
                            this,
                            R.string.requestFailedTryAgain, R.string.retry_str,
                            false
                        ) { retry ->
                            if (retry) {
                                submitValues(fileIds)
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The severity list is rebuilt each time this tab is shown, with the placeholder first,
     * matching the check in validateAndSubmitValues.
     */
    private fun showReportView() {
        binding.supportSeverityLayout.visibility = View.VISIBLE
        binding.supportSubjectLayout.visibility = View.VISIBLE
        binding.supportAppreciationLayout.visibility = View.GONE
        val severityList = arrayListOf(
            getString(R.string.select_str),
            getString(R.string.critical_str),
            getString(R.string.major_str),
            getString(R.string.minor_str)
        )
        binding.supportSeverityET.setItems(
            severityList,
            this@SupportActivity
        )
        binding.supportDescriptionTV.text =
            setMandatorySignToString(getString(R.string.describe_your_problem))
        binding.supportSubjectTV.text =
            setMandatorySignToString(getString(R.string.subject_str))

        binding.supportAttachmentBtn.visibility = View.VISIBLE

        // The attachment section reappears only when files exist, restoring what the appreciation
        // view hid.
        if (supportViewModel.supportData.fileList.isNotEmpty()) {
            binding.supportAttachmentLL.visibility = View.VISIBLE
        }
        // Centres the tab chip in the strip, selects it, then changeTabSelected unselects the
        // previous tab's chip.
        focusOnView(binding.supportTabLayout, binding.supportReportTabBtnChip)
        // update ui
        UIUtil.selectChip(binding.supportReportTabBtnChip, this)
        changeTabSelected(ModelUtil.supportReport)
    }

    fun showSuggestionView() {
        binding.supportSeverityLayout.visibility = View.GONE
        binding.supportSubjectLayout.visibility = View.VISIBLE
        binding.supportAppreciationLayout.visibility = View.GONE
        binding.supportDescriptionTV.text =
            setMandatorySignToString(getString(R.string.describe_your_suggestion))
        binding.supportSubjectTV.text =
            setMandatorySignToString(getString(R.string.subject_str))

        binding.supportAttachmentBtn.visibility = View.VISIBLE

        if (supportViewModel.supportData.fileList.isNotEmpty()) {
            binding.supportAttachmentLL.visibility = View.VISIBLE
        }
        focusOnView(binding.supportTabLayout, binding.supportSuggestTabBtnChip)
        // update ui
        UIUtil.selectChip(binding.supportSuggestTabBtnChip, this)
        changeTabSelected(ModelUtil.supportSuggest)

    }

    fun showAskQuestionView() {
        binding.supportSeverityLayout.visibility = View.GONE
        binding.supportSubjectLayout.visibility = View.VISIBLE
        binding.supportAppreciationLayout.visibility = View.GONE
        binding.supportDescriptionTV.text =
            setMandatorySignToString(getString(R.string.describe_your_question))
        binding.supportSubjectTV.text =
            setMandatorySignToString(getString(R.string.subject_str))

        binding.supportAttachmentBtn.visibility = View.VISIBLE

        if (supportViewModel.supportData.fileList.isNotEmpty()) {
            binding.supportAttachmentLL.visibility = View.VISIBLE
        }
        focusOnView(binding.supportTabLayout, binding.supportAskQuestionTabBtnChip)
        // update ui

        UIUtil.selectChip(binding.supportAskQuestionTabBtnChip, this)
        changeTabSelected(ModelUtil.supportAskQuestion)

    }


    /**
     * Hides the attachment controls without clearing fileList, so the files show again after
     * switching to another tab.
     */
    private fun showAppreciateView() {
        binding.supportSeverityLayout.visibility = View.GONE
        binding.supportSubjectLayout.visibility = View.GONE
        binding.supportAppreciationLayout.visibility = View.VISIBLE
        // No mandatory sign here, since the text is optional once a chip is selected.
        binding.supportDescriptionTV.setText(R.string.appreciate_in_your_own_words)
        binding.supportAttachmentBtn.visibility = View.GONE
        binding.supportAttachmentLL.visibility = View.GONE
        focusOnView(binding.supportTabLayout, binding.suportAppreciateTabBtnChip)
        UIUtil.selectChip(binding.suportAppreciateTabBtnChip, this)
        changeTabSelected(ModelUtil.supportAppreciate)
    }

    /**
     * Unselects the previous tab's chip and records the new tab. It returns true when selectedTab
     * is already current, and in that case changes nothing; callers in this class ignore the
     * result.
     */
    private fun changeTabSelected(selectedTab: Int): Boolean {
        val isSameTab = supportViewModel.currentTabSelected == selectedTab
        if (supportViewModel.currentTabSelected != selectedTab) {
            // unselect the chip of the previously selected tab
            when (supportViewModel.currentTabSelected) {
                ModelUtil.supportReport -> {
                    UIUtil.unSelectChip(binding.supportReportTabBtnChip, this)
                }

                ModelUtil.supportSuggest -> {
                    UIUtil.unSelectChip(binding.supportSuggestTabBtnChip, this)
                }

                ModelUtil.supportAskQuestion -> {
                    UIUtil.unSelectChip(binding.supportAskQuestionTabBtnChip, this)
                }

                else -> {
                    UIUtil.unSelectChip(binding.suportAppreciateTabBtnChip, this)
                }
            }
            supportViewModel.currentTabSelected = selectedTab
        }
        return isSameTab
    }

    /**
     * Scrolls so the chip's centre lands in the middle of the strip: x = (left + right - width) /
     * 2. Example: a chip from 400 to 600 in a 360-wide strip gives (1000 - 360) / 2 = 320, placing
     * the chip centre 500 at 320 + 180. The scroll is posted rather than run at once, so left and
     * right are read when the posted task runs.
     */
    private fun focusOnView(scroll: HorizontalScrollView, view: View) {
        handler.post { scroll.smoothScrollTo((view.left + view.right - scroll.width) / 2, 0) }
    }

}
