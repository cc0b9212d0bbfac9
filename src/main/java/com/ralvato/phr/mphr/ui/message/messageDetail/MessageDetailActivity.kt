/*
 * Shows one message in full and lets the user reply, reply all, forward or delete it, or open its
 * attachments. onCreate reads the ids and an optional restriction list from the launching Intent
 * into MessageDetailViewModel. It then either starts the message-detail and compose-restriction
 * requests, or re-observes a message the ViewModel already holds. The ViewModel's fetched and
 * error flags are the shared state: each request callback sets them and calls updateLoadingState,
 * which chooses among the loading, content and error views, and onResume retries whenever an error
 * flag is set. setMessageData renders the message, and the three compose actions differ only in
 * the compose type they send.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityMessageDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.ui.health_passport.GridSpacingItemDecoration
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.NotificationUtil
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import javax.inject.Inject

class MessageDetailActivity : MDBaseActivity() {
    /**
     * Used once in onCreate to obtain the MessageDetailViewModel, which holds the ids, flags and
     * message across activity recreation.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Bound to the two-column attachment grid in onCreate; its select listener starts the
     * cache-or-download path for a tapped attachment.
     */
    @Inject
    lateinit var messageDetailAttachmentAdapter: MessageDetailAttachmentAdapter

    /**
     * Read for the notification-permission denial flag and for the stored message notification
     * ids.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var messageDetailViewModel: MessageDetailViewModel
    lateinit var binding: ActivityMessageDetailBinding

    /**
     * Stays null unless onCreate calls initializePermissionResultLauncher; it is passed to
     * PermissionUtil whether or not it was set.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    val TAG = "MessageDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        messageDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(MessageDetailViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.messageDetailToolbar)
        UIUtil.applyViewInsertForBottomView(binding.messageDetailMainLayout)
        // A missing extra becomes an empty string, so the later requests still receive a non-null
        // id.
        messageDetailViewModel.messageId = intent.getStringExtra("messageId") ?: ""
        messageDetailViewModel.practiceId = intent.getStringExtra("practiceId") ?: ""
        checkAndClearMessageNotification()

        // The launcher is only initialized on this branch. Once the denial flag is stored,
        // requestPermissionLauncher stays null.
        if (!sharedPreferences.getBoolean("isNotificationPermissionDenied", false)) {
            initializePermissionResultLauncher()

            PermissionUtil.requestNotificationPermission(
                this@MessageDetailActivity,
                ::permissionAcceptCallBack,
                requestPermissionLauncher,
                true
            )
        }
        // The patient id comes from the Intent first. When that extra is null or blank, it falls
        // back to the currently selected patient, and to an empty string if none is selected.
        var pId =
            intent.getStringExtra("patientIdIntent")
        if (pId.isNullOrBlank()) {
            val patient = getAuthManager().getSelectedPatientLive().value
            pId = patient?.practicePatientId ?: ""
        }
        messageDetailViewModel.patientId = pId
        messageDetailViewModel.isNotificationFlow =
            intent.getBooleanExtra("isNotificationFlow", false)

        // A message opened from a notification may belong to another patient than the one
        // selected, so the selection is switched to the message's patient before any data is
        // loaded.
        if (messageDetailViewModel.isNotificationFlow) {
            getAuthManager().switchSelectedPatientForId(messageDetailViewModel.patientId)
        }

        // A restriction handed over by the caller is parsed here. When the list has at least one
        // entry, its first entry is used and marked as fetched, so
        // fetchMessageDetailWithComposeRestriction skips the restriction request and only the
        // message detail is loaded.
        val msgRestrictionListStr =
            intent.getStringExtra("messageComposeMsgRestrictionList") ?: ""
        val composeMsgRestrictionList =
            MDParsingHelper.formComposeMsgRestrictionList(msgRestrictionListStr)

        composeMsgRestrictionList.firstOrNull()?.let {
            messageDetailViewModel.composeMsgRestriction = it
            messageDetailViewModel.isComposeMsgRestrictionFetched = true
        }

        binding.messageDetailAttachmentRV.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.messageDetailAttachmentRV.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.card_padding),
                resources.getDimensionPixelSize(R.dimen.card_padding),
                true
            )
        )
        binding.messageDetailAttachmentRV.adapter = messageDetailAttachmentAdapter

        // On first creation nothing is fetched yet, so both requests start. After recreation the
        // ViewModel still holds the message, so the code only re-observes messageLiveData and
        // renders each non-null value.
        if (!messageDetailViewModel.isMessageDetailFetched) {
            fetchMessageDetailWithComposeRestriction()
        } else {
            // removeObservers(this) removes only the observers tied to this activity's lifecycle.
            // This keeps the new observer from being registered next to an older one.
            if (messageDetailViewModel.messageLiveData.hasActiveObservers()) {
                messageDetailViewModel.messageLiveData.removeObservers(this)
            }

            messageDetailViewModel.messageLiveData.observe(this) { messagesObj ->
                if (messagesObj != null) {
                    setMessageData(messagesObj)
                }
            }
        }

        // Retry from the error page goes through the same method, which re-requests only the parts
        // that are unfetched or failed.
        binding.messageDetailErrorPage.errorPageTryAgainBtn.setOnClickListener {
            fetchMessageDetailWithComposeRestriction()
        }


        binding.messageDetailBackBtn.setOnClickListener {
            onBackPressed()
        }

        // When the restriction says messaging is restricted, every compose action shows a toast
        // instead of opening the composer.
        binding.messageDetailReplyBtn.setOnClickListener {
            if (messageDetailViewModel.composeMsgRestriction.isMessageRestrict) {
                UIUtil.showToast(
                    this@MessageDetailActivity,
                    R.string.message_restrict_msg,
                    Toast.LENGTH_LONG
                )
            } else {
                val composeMessageIntent =
                    Intent(this@MessageDetailActivity, ComposeMessageActivity::class.java)
                // The message is passed as the value of its toString property; the composer
                // receives it under "messageData".
                composeMessageIntent.putExtra(
                    "messageData", messageDetailViewModel.messageLiveData.value?.toString
                )

                composeMessageIntent.putExtra(
                    "messageComposeType", "messageComposeTypeReply"
                )
                composeMessageIntent.putExtra(
                    "isNotificationFlow", messageDetailViewModel.isNotificationFlow
                )
                // The message date is formatted with the SQL timestamp formatter. It is sent as an
                // empty string when there is no message or no date.
                val messageDate =
                    messageDetailViewModel.messageLiveData.value?.messageDate?.toString(
                        ModelUtil.sqlTimeStampFormattor()
                    ) ?: ""
                composeMessageIntent.putExtra("messageDate", messageDate)
                composeMessageIntent.putExtra(
                    "practiceId", messageDetailViewModel.practiceId
                )
                composeMessageIntent.putExtra(
                    "messageNoOfCharAllowed",
                    messageDetailViewModel.composeMsgRestriction.noOfCharsAllowed
                )
                startActivity(composeMessageIntent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        // The popup is built once and anchored to a separate anchor view at the END gravity; the
        // more button only shows it.
        val popup = PopupMenu(this@MessageDetailActivity, binding.messageDetailMoreBtnAnchor, Gravity.END)
        popup.inflate(R.menu.menu_message_detail_types)
        // Reply all and forward send the same extras as the reply button, except for the compose
        // type. Every item, including unknown ones, returns true, so the click always counts as
        // handled.
        popup.setOnMenuItemClickListener { item ->

            val messageDate =
                messageDetailViewModel.messageLiveData.value?.messageDate?.toString(
                    ModelUtil.sqlTimeStampFormattor()
                ) ?: ""
            when (item.itemId) {
                R.id.messageDetailReplyAllBtn -> {
                    if (messageDetailViewModel.composeMsgRestriction.isMessageRestrict) {
                        UIUtil.showToast(
                            this@MessageDetailActivity,
                            R.string.message_restrict_msg, Toast.LENGTH_LONG
                        )
                    } else {
                        val composeMessageIntent =
                            Intent(this@MessageDetailActivity, ComposeMessageActivity::class.java)
                        composeMessageIntent.putExtra(
                            "messageData",
                            messageDetailViewModel.messageLiveData.value?.toString
                        )
                        composeMessageIntent.putExtra(
                            "messageComposeType",
                            "messageComposeTypeReplyAll"
                        )
                        composeMessageIntent.putExtra(
                            "isNotificationFlow",
                            messageDetailViewModel.isNotificationFlow
                        )
                        composeMessageIntent.putExtra("messageDate", messageDate)
                        composeMessageIntent.putExtra(
                            "practiceId",
                            messageDetailViewModel.practiceId
                        )
                        composeMessageIntent.putExtra(
                            "messageNoOfCharAllowed",
                            messageDetailViewModel.composeMsgRestriction.noOfCharsAllowed
                        )
                        startActivity(composeMessageIntent)
                        overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                        )
                    }
                    return@setOnMenuItemClickListener true
                }

                R.id.messageDetailForwardBtn -> {
                    if (messageDetailViewModel.composeMsgRestriction.isMessageRestrict) {
                        UIUtil.showToast(
                            this@MessageDetailActivity,
                            R.string.message_restrict_msg,
                            Toast.LENGTH_LONG
                        )
                    } else {
                        val composeMessageIntent =
                            Intent(this@MessageDetailActivity, ComposeMessageActivity::class.java)
                        composeMessageIntent.putExtra(
                            "messageData",
                            messageDetailViewModel.messageLiveData.value?.toString
                        )

                        composeMessageIntent.putExtra(
                            "messageComposeType", "messageComposeTypeForward"
                        )
                        composeMessageIntent.putExtra(
                            "isNotificationFlow", messageDetailViewModel.isNotificationFlow
                        )
                        composeMessageIntent.putExtra("messageDate", messageDate)
                        composeMessageIntent.putExtra(
                            "practiceId", messageDetailViewModel.practiceId
                        )
                        composeMessageIntent.putExtra(
                            "messageNoOfCharAllowed",
                            messageDetailViewModel.composeMsgRestriction.noOfCharsAllowed
                        )
                        startActivity(composeMessageIntent)
                        overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                        )
                    }
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener true
            }
        }

        binding.messageDetailMoreBtn.setOnClickListener {
            popup.show()
        }

        // Custom app builds hide delete entirely and register no click listener for it.
        if (BuildUtil.isCustomApp()) {
            binding.messageDetailDeleteBtn.visibility = View.GONE
        } else {
            binding.messageDetailDeleteBtn.visibility = View.VISIBLE
            binding.messageDetailDeleteBtn.setOnClickListener {
                deleteMessage()
            }
        }


        messageDetailAttachmentAdapter.setMessageDetailAttachmentSelectListener(
            object : MessageDetailAttachmentAdapter.MessageDetailAttachmentSelectListener {
                // The cached copy of an attachment is opened directly when FileUtil finds one.
                // Otherwise the file is downloaded under a progress dialog, saved through FileUtil
                // and then opened. A failed save opens nothing, and an API error shows its message
                // or a generic one.
                override fun onAttachmentSelect(messageAttachment: MessagesAttachmentsMap) {
                    val messageAttachmentsCacheFile =
                        FileUtil.getMessageAttachment(this@MessageDetailActivity, messageAttachment)
                    if (messageAttachmentsCacheFile != null) {
                        startIntentToOpenAttachment(messageAttachmentsCacheFile)
                    } else {
                        getProgressDialog().show()
                        // Each tap that misses the cache observes a new LiveData from
                        // getAttachment; a missing attachment id is sent as an empty string.
                        messageDetailViewModel.getAttachment(messageAttachment.attachmentId ?: "")
                            .observe(this@MessageDetailActivity) { result ->
                                if (result != null) {
                                    getProgressDialog().dismiss()
                                    if (result is MDFile) {
                                        val messageAttachmentsFile =
                                            FileUtil.saveMessageAttachment(
                                                result, messageAttachment, applicationContext
                                            )
                                        if (messageAttachmentsFile != null) {
                                            startIntentToOpenAttachment(messageAttachmentsFile)
                                        }
                                    } else if (result is APIResponseError) {
                                        val errorMsg =
                                            result.errorMsg ?: getString(R.string.something_went_wrong)
                                        UIUtil.showToast(
                                            this@MessageDetailActivity,
                                            errorMsg,
                                            Toast.LENGTH_LONG
                                        )
                                    }
                                }
                            }
                    }
                }
            })
    }

    /**
     * Clears every message notification whose id is stored under the "localMessageNotificationIds"
     * key. This way opening any message detail removes the pending message notifications, not only
     * the one that was tapped.
     */
    private fun checkAndClearMessageNotification() {
        val messageNotificationIds = NotificationUtil.getNotificationIds(
            sharedPreferences,
            "localMessageNotificationIds"
        )
        if (messageNotificationIds.isNotEmpty()) {
            NotificationUtil.clearNotificationForIds(
                applicationContext,
                messageNotificationIds,
                "localMessageNotificationIds"
            )
        }
    }

    /**
     * onResume retries when either request has failed. Otherwise it re-renders the message held in
     * the ViewModel, if any. On the first launch the requests started in onCreate have just reset
     * both error flags, so this usually finds no message yet and does nothing.
     */
    override fun onResume() {
        super.onResume()
        Log.d(
            TAG,
            "onResume called isError: isComposeMsgRestrictionError ${messageDetailViewModel.isComposeMsgRestrictionError} isMessageDetailError: ${messageDetailViewModel.isMessageDetailError}"
        )
        if (messageDetailViewModel.isMessageDetailError || messageDetailViewModel.isComposeMsgRestrictionError) {
            fetchMessageDetailWithComposeRestriction()
        } else {
            messageDetailViewModel.messageLiveData.value?.let {
                setMessageData(it)
            }
        }
    }

    /**
     * When the activity was opened from a notification and is the only one in its task, back
     * starts DashboardActivity in a cleared task instead of leaving the app. In every other case
     * it returns RESULT_FIRST_USER and finishes normally, and the closing transition below runs
     * only on that path.
     */
    override fun onBackPressed() {
        if (messageDetailViewModel.isNotificationFlow && isTaskRoot) {
            val intent = Intent(applicationContext, DashboardActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            return
        } else {
            setResult(Activity.RESULT_FIRST_USER)
            super.onBackPressed()
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    private fun startIntentToOpenAttachment(messageAttachmentsFile: File) {
        val providerUri = FileProvider.getUriForFile(
            applicationContext,
            resources.getString(R.string.content_provider_authority), messageAttachmentsFile
        )
        val isPdf = messageAttachmentsFile.name.endsWith("pdf", ignoreCase = true)
        val isImage = messageAttachmentsFile.name.endsWith("jpg", ignoreCase = true) ||
                messageAttachmentsFile.name.endsWith("png", ignoreCase = true) || messageAttachmentsFile.name.endsWith(
            "jpeg", ignoreCase = true
        )

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(
                providerUri,
                if (isPdf) "application/pdf"
                else if (isImage) "image/*"
                else null
            )
        }

        // Sets the MDBaseActivity flag isPassCodeAllowed to false just before control passes to
        // the external viewer.
        MDBaseActivity.isPassCodeAllowed = false
        startActivity(intent)
    }

    /**
     * Fills every part of the detail screen from one message. It is called from the fetch
     * callback, from the re-observed LiveData and from onResume, so each call must fully overwrite
     * the previous state. It switches to the content view first.
     */
    private fun setMessageData(messageObj: Messages) {
        showContent()
        binding.messageDetailFromName.text = messageObj.messageRecipient?.fromName
        val messagePatientList = messageObj.messagePatientList
        val patientCount = messagePatientList.size
        // The "to" line lists the message's patients first and then the members flagged as
        // receivers, all joined with " , ". For example, patients [Ann, Bob] and receiver [Dr Lee]
        // give "Ann , Bob , Dr Lee". The separator between the two groups is added only when the
        // patient part is not blank.
        var patientName = StringBuilder()
        if (patientCount > 0) {
            messagePatientList.forEachIndexed { index, messagePatientObj ->
                val pName = messagePatientObj.fullName
                patientName.append(pName)
                if ((index != patientCount - 1) && patientCount != 1) {
                    patientName.append(" , ")
                }
            }
        }

        // Only members with isReceiver set are listed, so other members of the message do not
        // appear on the "to" line.
        val messageMemberList = messageObj.messageMembersMapList.filter { it.isReceiver }
        val receiverCount = messageMemberList.size
        if (receiverCount > 0) {
            if (!patientName.isBlank()) {
                patientName.append(" , ")
            }
            messageMemberList.forEachIndexed { index, messageMembersMap ->
                val rName = messageMembersMap.member?.fullName
                patientName.append(rName)
                if ((index != receiverCount - 1) && receiverCount != 1) {
                    patientName.append(" , ")
                }
            }
        }
        val sendTo =
            getString(R.string.message_detail_to_str, patientName.toString())
        binding.messageDetailToName.text = sendTo

        binding.messageDetailDateTV.text = messageObj.messageDate?.toString(
            ModelUtil.charmMessageDetailContentDateInCardFormatter()
        )
        binding.messageDetailSubject.text = (messageObj.subject)

        val patientObj = getAuthManager().getSelectedPatientLive().value
        // When the sender id matches the selected patient's practicePatientId, the message was
        // sent by the patient. Initials are shown first, and the photo is loaded only when the
        // patient has one online and the user is online.
        if (messageObj.messageRecipient?.fromId == patientObj?.practicePatientId) {
            val initialsForPatient = UIUtil.formPatientInitials(patientObj ?: Patient())
            binding.messageDetailProfilePic.visibility = View.INVISIBLE
            binding.messageDetailProfileDummyTV.visibility = View.VISIBLE
            binding.messageDetailProfileDummyTV.text = initialsForPatient
            if (patientObj!!.isPhotoAvailableOnline && getAuthManager().isUserOnline()) {
                val patientImageURL =
                    APIList.getPatientImageURL(patientObj.practicePatientId)
                picasso.load(patientImageURL).resize(
                        resources.getDimensionPixelSize(
                            R.dimen.patient_list_img_size
                        ),
                        resources.getDimensionPixelSize(
                            R.dimen.patient_list_img_size
                        )
                    ).into(binding.messageDetailProfilePic, object : Callback {
                            // A successful load swaps the initials for the photo. On error nothing
                            // changes, so the initials stay visible.
                            override fun onSuccess() {
                                binding.messageDetailProfileDummyTV.visibility =
                                    View.GONE
                                binding.messageDetailProfilePic.visibility =
                                    View.VISIBLE
                            }

                            override fun onError(e: Exception) {}
                        })
            }
        } else {
            // For any other sender, initials come from the sender's name. A member photo load is
            // always tried, and it replaces the initials only on success.
            val messageRecipientName = messageObj.messageRecipient?.fromName ?: ""
            val initialsForUser =
                UIUtil.formMemberInitials(messageRecipientName)
            binding.messageDetailProfileDummyTV.visibility = View.VISIBLE
            binding.messageDetailProfileDummyTV.text = initialsForUser
            binding.messageDetailProfilePic.visibility = View.INVISIBLE
            binding.messageDetailProfileDummyTV.visibility = View.VISIBLE
            picasso.load(
                APIList.getMemberImageURL(
                    messageObj.messageRecipient?.fromId, messageDetailViewModel.practiceId
                )
            ).resize(
                    resources.getDimensionPixelSize(
                        R.dimen.patient_list_img_size
                    ),
                    resources.getDimensionPixelSize(
                        R.dimen.patient_list_img_size
                    )
                ).into(binding.messageDetailProfilePic, object : Callback {
                    override fun onSuccess() {
                        binding.messageDetailProfilePic.visibility = View.VISIBLE
                        binding.messageDetailProfileDummyTV.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {}
                })
        }

        // The same content is rendered twice. The TextView parses it as HTML in legacy mode with
        // tappable links, while the WebView below shows it as a page.
        binding.messageDetailContent.text = HtmlCompat.fromHtml(
            messageObj.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.messageDetailContent.movementMethod = LinkMovementMethod.getInstance()

        binding.messageDetailWebview.isHorizontalScrollBarEnabled = true
        binding.messageDetailWebview.isVerticalScrollBarEnabled = true
        // JavaScript stays off, so the message HTML is shown as static markup. The content is
        // wrapped in an html element that sets the page background.
        binding.messageDetailWebview.settings.javaScriptEnabled = false
        binding.messageDetailWebview.loadDataWithBaseURL(
            null,
            "<html style='background-color:#f6f6f8'>${messageObj.content ?: ""}</html>",
            "text/html",
            "utf-8",
            null
        )

        binding.messageDetailWebview.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            // Every link tap in the WebView is handed to an external ACTION_VIEW activity, and
            // true is returned so the WebView itself never navigates. When no app can handle the
            // link, a generic error toast is shown.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    UIUtil.showToast(
                        this@MessageDetailActivity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    )
                }
                return true
            }
        }
        // Reply and the more menu appear only when the current restriction allows messaging. This
        // reads whatever restriction the ViewModel holds at render time.
        if (messageDetailViewModel.composeMsgRestriction.allowPHRMessaging) {
            binding.messageDetailMoreBtn.visibility = View.VISIBLE
            binding.messageDetailReplyBtn.visibility = View.VISIBLE
        } else {
            binding.messageDetailMoreBtn.visibility = View.GONE
            binding.messageDetailReplyBtn.visibility = View.GONE
        }
        // The adapter returns how many attachments it now holds, and the grid is hidden when that
        // count is zero.
        val attachmentCount = messageDetailAttachmentAdapter.setMessageAttachmentMapList(messageObj.messagesAttachmentsMapList)
        if (attachmentCount == 0) {
            binding.messageDetailAttachmentRV.visibility = View.GONE
        } else {
            binding.messageDetailAttachmentRV.visibility = View.VISIBLE
        }
    }

    /**
     * Deletion happens only after the user confirms in a dialog, and "no" just closes the dialog.
     * On a Boolean result the activity shows a toast and finishes with RESULT_OK. On an
     * APIResponseError it shows an error toast and stays open.
     */
    private fun deleteMessage() {
        val alertDialogBuilder = AlertDialog.Builder(this@MessageDetailActivity)
        alertDialogBuilder.setMessage(R.string.message_delete_confirmation_msg)
        alertDialogBuilder.setPositiveButton(R.string.yes_str) { _, _ ->
            getProgressDialog().show()
            messageDetailViewModel.deleteMessage(messageDetailViewModel.messageId)
                .observe(this@MessageDetailActivity) { result ->
                    if (result != null) {
                        getProgressDialog().dismiss()
                        if (result is Boolean) {
                            UIUtil.showToast(
                                this@MessageDetailActivity,
                                R.string.message_delete_success_msg,
                                Toast.LENGTH_LONG
                            )
                            setResult(Activity.RESULT_OK)
                            // Inside the lambda this calls MDBaseActivity's onBackPressed, not
                            // this class's override. A successful delete therefore always finishes
                            // the activity and skips the notification-flow dashboard redirect.
                            super.onBackPressed()
                        } else if (result is APIResponseError) {
                            UIUtil.showToast(
                                this@MessageDetailActivity,
                                R.string.error_message_delete__msg,
                                Toast.LENGTH_LONG
                            )
                        }
                    }
                }
        }
        alertDialogBuilder.setNegativeButton(R.string.no_str) { _, _ ->
        }
        alertDialogBuilder.show()
    }

    /**
     * Shows the loading view, then starts only the requests that are still needed. A request is
     * sent when it has never completed or when its last result was an error. For example, with a
     * restriction passed in the Intent, only the message detail is requested.
     */
    fun fetchMessageDetailWithComposeRestriction() {
        showLoading()

        val practiceId = messageDetailViewModel.practiceId
        val patientId = messageDetailViewModel.patientId
        val messageId = messageDetailViewModel.messageId

        Log.d(
            TAG,
            " fetchMessageDetailWithComposeRestriction practiceId :$practiceId, patientId: $patientId, messageId: $messageId"
        )

        if (!messageDetailViewModel.isMessageDetailFetched || messageDetailViewModel.isMessageDetailError) {
            getMessageDetail(messageId, practiceId, patientId)
        }
        if (!messageDetailViewModel.isComposeMsgRestrictionFetched || messageDetailViewModel.isComposeMsgRestrictionError) {
            getMessageRestriction(patientId, practiceId)
        }
    }

    private fun getMessageRestriction(
        patientId: String,
        practiceId: String
    ) {
        Log.d(TAG, "getMessageRestriction patientId: $patientId, practiceId: $practiceId")
        // The error flag is cleared before the request, so onResume does not start a second retry
        // while this one is running.
        messageDetailViewModel.isComposeMsgRestrictionError = false
        messageDetailViewModel.getComposeMessageRestriction(
            patientId, practiceId
        ).observe(this@MessageDetailActivity) { result ->
            if (result != null) {
                // Fetched is set for an error result too, so updateLoadingState can tell a failure
                // apart from a pending request and show the error page.
                messageDetailViewModel.isComposeMsgRestrictionFetched = true
                if (result is ComposeMsgRestriction) {
                    messageDetailViewModel.composeMsgRestriction =
                        result
                } else if (result is APIResponseError) {
                    Log.d(TAG, "Error fetching compose restriction: ${result.errorMsg}")
                    messageDetailViewModel.isComposeMsgRestrictionError = true
                }
            }
            updateLoadingState()
        }
    }

    private fun getMessageDetail(messageId: String, practiceId: String, patientId: String) {
        // The detail error flag is reset before requesting, for the same reason as in
        // getMessageRestriction.
        messageDetailViewModel.isMessageDetailError = false
        Log.d(
            TAG, "getMessageDetail messageId: $messageId, practiceId: $practiceId, patientId: $patientId"
        )
        messageDetailViewModel.fetchMessageDetail(
            messageId, practiceId, patientId
        ).observe(this@MessageDetailActivity) { result ->
            if (result != null) {
                messageDetailViewModel.isMessageDetailFetched = true
                if (result is Messages) {
                    // The result is posted to messageLiveData for later re-observation and
                    // onResume, and it is also rendered at once.
                    messageDetailViewModel.messageLiveData.postValue(result)
                    setMessageData(result)
                } else if (result is APIResponseError) {
                    Log.d(TAG, "Error in fetching message detail: ${result.errorMsg}")
                    messageDetailViewModel.isMessageDetailError = true
                }
            }
            // setMessageData has just shown the content. If the restriction is still pending, this
            // call switches back to loading, and the content reappears when the restriction
            // callback runs updateLoadingState.
            updateLoadingState()
        }
    }

    /**
     * The loading view stays up until both requests have returned a result. The content view is
     * shown only when neither request failed, and any failure shows the error page. For example,
     * detail fetched with no error plus a restriction error gives the error page.
     */
    private fun updateLoadingState() {

        val isFetched =
            messageDetailViewModel.isMessageDetailFetched && messageDetailViewModel.isComposeMsgRestrictionFetched

        if (isFetched) {
            if (!messageDetailViewModel.isMessageDetailError && !messageDetailViewModel.isComposeMsgRestrictionError) {
                showContent()
            } else {
                showError()
            }
        } else {
            showLoading()
        }
    }

    /**
     * Each of the three show methods makes exactly one of the progress, scroll and error views
     * visible and hides the other two.
     */
    private fun showLoading() {
        binding.messageDetailProgress.root.visibility = View.VISIBLE
        binding.messageDetailScrollView.visibility = View.GONE
        binding.messageDetailErrorPage.root.visibility = View.GONE
    }

    private fun showContent() {
        binding.messageDetailProgress.root.visibility = View.GONE
        binding.messageDetailScrollView.visibility = View.VISIBLE
        binding.messageDetailErrorPage.root.visibility = View.GONE
    }

    private fun showError() {
        binding.messageDetailProgress.root.visibility = View.GONE
        binding.messageDetailScrollView.visibility = View.GONE
        binding.messageDetailErrorPage.root.visibility = View.VISIBLE
    }

    /**
     * Creates the launcher with the accept and denied callbacks and the notification rationale
     * string. It must run before PermissionUtil.requestNotificationPermission receives the
     * launcher in onCreate.
     */
    private fun initializePermissionResultLauncher() {
        requestPermissionLauncher = PermissionUtil.getPermissionResultLauncher(
            this@MessageDetailActivity, ::permissionAcceptCallBack,
            R.string.allow_notification_for_message,
            null, false,
            ::permissionDeniedCallBack
        )
    }

    /**
     * Restricted to API 33, the level at which the POST_NOTIFICATIONS permission exists.
     */
    @RequiresApi(33)
    private fun permissionAcceptCallBack(permissionList: Array<out String>) {
        for (permission in permissionList) {
            if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            }
        }
    }

    private fun permissionDeniedCallBack(permissionList: Array<out String>) {}
}
