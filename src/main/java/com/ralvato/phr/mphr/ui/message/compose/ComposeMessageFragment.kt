/*
 * This fragment composes a message: a new one, a reply or a forward, chosen by extras on the
 * hosting activity's intent. onViewCreated reads those extras into the activity-scoped
 * ComposeMessageViewModel and then wires up the attachment grid, the observers, the practice
 * picker and the Compose recipient view. Picking a practice sets the character limit and fetches
 * members and groups. The member-list observer fills the view model's lists, preselects recipients
 * for replies and rebuilds the recipient view. Send checks the recipients, builds a Messages
 * object from the typed text as HTML plus any quoted original, and posts it through the view
 * model.
 */
package com.ralvato.phr.mphr.ui.message.compose

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentComposeMessageBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MessageGroup
import com.ralvato.phr.mphr.model.MessageGroupMap
import com.ralvato.phr.mphr.model.MessageMembersMap
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.health_passport.GridSpacingItemDecoration
import com.ralvato.phr.mphr.ui.message.MessageActivity
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.collections.ArrayList
import org.joda.time.DateTime

class ComposeMessageFragment : DaggerFragment() {
    /**
     * Used as the log tag when the member-list response is an APIResponseError.
     */
    val TAG = "ComposeMessageFragment"

    @Inject
    lateinit var pref: SharedPreferences

    /**
     * The adapter holds the attachment list that formMessage sends. Its set, add and delete calls
     * return the remaining count, which callers use to hide the grid at zero.
     */
    @Inject
    lateinit var composeMessageAttachmentAdapter: ComposeMessageAttachmentAdapter

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it keeps recipients,
     * practice and limits across fragments of that activity.
     */
    lateinit var composeMessageViewModel: ComposeMessageViewModel

    lateinit var imm: InputMethodManager
    lateinit var binding: FragmentComposeMessageBinding
    /**
     * selectedPatientLive.value is read directly in many places. A null patient makes the patient
     * id checks fall back to "".
     */
    @Inject
    lateinit var authManager: AuthManager

    /**
     * Created in onViewCreated. It must exist before any path reaches getMemberList or
     * sendMessage, because both call show() on it.
     */
    lateinit var progressDialog: ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // itself.
        binding = FragmentComposeMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use Activity-scoped ViewModel so it can be shared by fragments in the same activity (e.g. SearchProviderFragment)
        composeMessageViewModel = ViewModelProvider(requireActivity()).get(ComposeMessageViewModel::class.java)

        // Applies insets to the toolbar at the top and to the main layout at the bottom.
        UIUtil.applyViewInsertForToolbar(binding.composeMsgToolbar)
        UIUtil.applyViewInsertForBottomView(binding.composeMsgMainLayout)

        // Observe ViewModel LiveData for member list changes
        composeMessageViewModel.isMembersUpdated.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated == true) {
                // Runs only when the flag is exactly true, so a null or false value leaves the
                // current selection UI as it is.
                restoreSelectionUI()
                composeMessageViewModel.markRefreshed() // Reset so it doesn't reload
            }
        }

        // Built here, before updatePracticeList runs below. With a single practice, that call goes
        // straight through updateSelectedPractice to getMemberList, which shows this dialog.
        progressDialog = ProgressDialog(requireContext())
        composeMessageViewModel.isFromDashboard = requireActivity().intent.getBooleanExtra(
            "messageComposeFromDashboard",
            false
        )
        // A missing extra becomes "". A blank string then counts as a new message, and any
        // non-blank text counts as a reply or forward.
        val alreadyAddedData = requireActivity().intent.getStringExtra(
            "messageData"
        ) ?: ""
        composeMessageViewModel.isReplyOrForward = alreadyAddedData.isNotBlank()
        if (composeMessageViewModel.isReplyOrForward) { //Reply or Forward case
            replyOrForwardHandler(alreadyAddedData)
        } else { //New Message case
            // For a new message the editor gets the expanded minimum height and the
            // quoted-original WebView stays hidden.
            binding.composeMsgContentET.minHeight =
                resources.getDimensionPixelSize(R.dimen.compose_area_expanded)
            binding.composeMsgAlreadyAddedTxtWebview.visibility = View.GONE
            val messageComposeMsgRestrictionList : String? = requireActivity().intent.getStringExtra(
                "messageComposeMsgRestrictionList"
            )
            // A missing restriction extra is passed to the parser as "". The parsed list supplies
            // the per-practice character limits and the messaging permissions.
            val composeList = MDParsingHelper.formComposeMsgRestrictionList(messageComposeMsgRestrictionList?:"")
            composeMessageViewModel.composeRestrictedList = composeList
            // The practices offered for a new message are only those whose restriction entry
            // allows PHR messaging and is not restricted.
            composeMessageViewModel.practiceList = getAllowedPractices() as ArrayList<PracticeList>
        }

        // Custom-app builds never show the attachment button. Other builds open the system
        // document picker from it.
        if (BuildUtil.isCustomApp()) {
            binding.composeMsgAttachmentBtn.visibility = View.GONE
        } else {
            binding.composeMsgAttachmentBtn.visibility = View.VISIBLE
            binding.composeMsgAttachmentBtn.setOnClickListener {
                MDBaseActivity.setPassCodeAllowed(false)
                // The picker is limited to images and PDFs. Its result comes back in
                // docPickerLauncher.
                docPickerLauncher.launch(arrayOf("image/*", "application/pdf"))
            }
        }

        imm =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // Shows the selected patient's full name as the sender and keeps it updated. A null
        // patient leaves the text unchanged.
        authManager.selectedPatientLive.observe(viewLifecycleOwner) { patient ->
            patient?.let {
                binding.composeMsgFromValueTV.text = it.fullName
            }
        }

        // The observers are registered before updatePracticeList, so a member fetch started there
        // by auto-selecting a single practice has an observer for its response.
        setAttachmentRV()
        setupObservers()
        updatePracticeList()
        setOnClickListener()
        setUpComposeMsgToComposeView()
    }


    /**
     * Puts the backed-up selections back into the view model, then rebuilds the recipient
     * composable so it reads the restored lists.
     */
    fun restoreSelectionUI() {
        // Use backed up selections from ViewModel
        composeMessageViewModel.restoreSelections()

        // Update Compose UI
        setUpComposeMsgToComposeView()

    }

    /**
     * For a reply or forward, the message type defaults to a reply when the extra is missing. The
     * practice comes from the "practiceId" extra, and one restriction entry is added for it with
     * the "messageNoOfCharAllowed" extra as its limit, where 0 means no limit.
     */
    fun replyOrForwardHandler(alreadyAddedData: String){
        composeMessageViewModel.composeMessageType = requireActivity().intent.getStringExtra(
            "messageComposeType"
        ) ?: "messageComposeTypeReply"

        val practiceId = requireActivity().intent.getStringExtra(
            "practiceId"
        ) ?: ""

        composeMessageViewModel.composeRestrictedList.add(
                ComposeMsgRestriction(
                    noOfCharsAllowed = requireActivity().intent.getIntExtra(
                        "messageNoOfCharAllowed", 0
                    ),
                    practiceId = requireActivity().intent.getStringExtra(
                        "practiceId"
                    ) ?: ""
                )
        )
        // Narrows the offered practices to the one named by the extra, so updatePracticeList later
        // takes its single-practice path when exactly one matches.
        composeMessageViewModel.practiceList = authManager.selectedPatientLive.value?.practiceList?.filter {
            it.practiceId == practiceId
        } as ArrayList<PracticeList>

        // Unparseable message data gives an empty JsonObject. The detail model may then be null,
        // and every later step reaches it through ?.
        val jsonObject =
            ModelUtil.parseStringAsJsonObject(alreadyAddedData) ?: JsonObject()
        val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
        val messageDetailModel: Messages? =
            MDParsingHelper.formMessageDetail(jsonObject, patientId)
        // Each member in the original gets its practiceId set to the first offered practice, or ""
        // if there is none, so recipients match the chosen practice.
        messageDetailModel?.messageMembersMapList?.forEach { memberMap ->
            memberMap.member?.let { member ->
                val practiceId = composeMessageViewModel.practiceList.firstOrNull()?.practiceId ?: ""
                member.practiceId = practiceId
            }
        }

        // The message date comes from a separate "messageDate" extra in the SQL timestamp format.
        // getMessageContent uses it for the quote header.
        messageDetailModel?.apply { this.messageDate = DateTime.parse(requireActivity().intent.getStringExtra(
            "messageDate"
        ), ModelUtil.sqlTimeStampFormattor()) }

        // The raw content is captured first because the next step overwrites content with the
        // quoted version built from it.
        val messageContent = messageDetailModel?.content ?: ""
        messageDetailModel?.apply {
        content = getMessageContent(messageDetailModel, messageContent) }

        // A subject no longer than the resource limit gets a prefix, and a longer one is kept as
        // it is. With a limit of 50, "Lab results" becomes "Fwd: Lab results". A null subject
        // counts as length 5 here and 4 below and becomes just the prefix.
        var subject = if ((messageDetailModel?.subject?.length ?: 5) <= resources.getInteger(R.integer.composeMsgSubjectMaxLength)) {
            "Fwd: ${messageDetailModel?.subject ?: ""}"
        } else {
            messageDetailModel?.subject ?: ""
        }

        // Anything other than a forward replaces the subject with a "Re: " version. A forward
        // keeps "Fwd: " and copies the original attachments into the adapter, hiding the grid when
        // the copied count is 0.
        if(composeMessageViewModel.composeMessageType != "messageComposeTypeForward") {
            subject = if ((messageDetailModel?.subject?.length ?: 4) <= resources.getInteger(R.integer.composeMsgSubjectMaxLength)) {
                "Re: ${messageDetailModel?.subject ?: ""}"
            } else {
                messageDetailModel?.subject ?: ""
            }
        }else{  //Forward message case should parse the attachments
            composeMessageAttachmentAdapter.let { adapter ->
                if (adapter.setMessageAttachmentMapList(
                        messageDetailModel?.messagesAttachmentsMapList ?: ArrayList()
                    ) == 0) binding.composeMessageAttachmentRV.visibility =
                    View.GONE
                else binding.composeMessageAttachmentRV.visibility =
                    View.VISIBLE
            }
        }

        binding.composeMsgSubjectValueTV.setText(subject)
        binding.composeMsgAlreadyAddedTxtWebview.visibility = View.VISIBLE
        // JavaScript is turned off before loading. The quoted original is shown as HTML wrapped in
        // an html tag, with no base URL.
        binding.composeMsgAlreadyAddedTxtWebview.settings.javaScriptEnabled = false
        binding.composeMsgAlreadyAddedTxtWebview.loadDataWithBaseURL(
            null,
            "<html>${messageDetailModel?.content ?: ""}</html>",
            "text/html",
            "utf-8",
            null
        )
        // Stored for later steps. Reply preselection, the recipient flag, ownerId in formMessage
        // and the appended quote in changeToHtml all read it.
        composeMessageViewModel.message = messageDetailModel
    }

     /**
      * Builds the quote block from two empty divs, a left-aligned "---- On <date> < sender > wrote
      * ---" line whose angle brackets are escaped, three more empty divs, and the content inside a
      * blockquote with a thin blue left border.
      */
     fun getMessageContent(message: Messages? ,content: String):String{
        val formattedTime = message?.messageDate?.toString(
            ModelUtil.charmMessageDetailContentDateFormatter()
        )
        val from: String? = message?.messageRecipient?.fromName
        return StringBuilder().append("<div><br/></div><div><br/></div>")
                .append("<div style=\"float:left; text-align:left; padding-left:10px;\">").append("---- On").append(" $formattedTime").append("  &lt; ")
                .append(from)
                .append(" &gt;  wrote ---").append("<br></div>")
                .append("<div><br/></div><div><br/></div><div><br/></div>")
                .append(
                    "<blockquote style=\"border-left: 1px solid #0000FF; padding-left: 6px;\"><div style=\"margin-left: 10px;\">".plus(
                            content
                    ).plus("</div></blockquote>")
                ).toString()
    }

    fun setAttachmentRV() {
        // A two-column vertical grid. The decoration applies card padding both horizontally and
        // vertically, with edge spacing included.
        binding.composeMessageAttachmentRV.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        binding.composeMessageAttachmentRV.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.card_padding),
                resources.getDimensionPixelSize(R.dimen.card_padding),
                true
            )
        )
        binding.composeMessageAttachmentRV.adapter = composeMessageAttachmentAdapter
        composeMessageAttachmentAdapter.setComposeMessageAttachmentSelectListener(object :
            ComposeMessageAttachmentAdapter.ComposeMessageAttachmentListener {
            // Deletion needs confirmation. On yes the adapter removes the item and returns the
            // remaining count, and 0 hides the grid. On no the dialog just closes.
            override fun onAttachmentDelete(position: Int) {
                val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                alertDialogBuilder.setMessage(R.string.compose_message_attachment_remove_str)
                alertDialogBuilder.setPositiveButton(
                    R.string.yes_str
                ) { _, _ ->
                    composeMessageAttachmentAdapter.deleteMessageAttachmentPosition(position).let {
                        if (it == 0)
                            binding.composeMessageAttachmentRV.visibility = View.GONE
                        else
                            binding.composeMessageAttachmentRV.visibility = View.VISIBLE
                    }
                }
                alertDialogBuilder.setNegativeButton(
                    R.string.no_str
                ) { _, _ -> //Do nothing
                }
                alertDialogBuilder.show()
            }

            // Tapping an attachment is ignored on this screen. The listener exists only to handle
            // deletes.
            override fun onAttachmentSelect(messagesAttachmentsMap: MessagesAttachmentsMap) {
                //Do nothing
            }

        })
    }

    fun setOnClickListener() {
        // Send goes through validateMessage, which may stop at a toast or a confirmation dialog
        // before formMessage runs.
        binding.composeMsgSendBtn.setOnClickListener {
            validateMessage()
        }

        // Back is forwarded to ComposeMessageActivity. Under any other host activity the safe cast
        // gives null and nothing happens.
        binding.composeMsgBackBtn.setOnClickListener {

            (requireActivity() as? ComposeMessageActivity)?.onBackPressed()
         }

        // The counter is recomputed after every edit. The LengthFilter from updateMaxLength
        // already stops input past the limit.
        binding.composeMsgContentET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateCharacterCount()
            }
        })

        // Retry on the error page repeats the full member fetch, including resetting the list.
        binding.composeMsgErrorPage.errorPageTryAgainBtn.setOnClickListener { getMemberList() }
    }


    /**
     * Each call replaces the content, so the temp selections and the reply flag are read afresh.
     * Disposal follows the view tree's lifecycle, so the composition ends with the fragment's
     * view.
     */
    private fun setUpComposeMsgToComposeView() {
        binding.composeMsgToCV.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeMsgToCV.setContent {
            val selectedMembers = composeMessageViewModel.getTempSelectedMemberList()
            val selectedGroups = composeMessageViewModel.getTempSelectedMessageGroupList()
            // True only for a reply, not a forward, to a Group message whose group selection was
            // not refused. In every other case the flag is false.
            val isReplyFlagForTo : Boolean = if((composeMessageViewModel.isReplyOrForward && composeMessageViewModel.composeMessageType != "messageComposeTypeForward")){
                composeMessageViewModel.message?.type == "Group" && !composeMessageViewModel.isReplyToRestrictedGroup
            } else false

            MPHRTheme {
                ComposeMessageContent(this@ComposeMessageFragment, isReplyFlagForTo, selectedMembers, selectedGroups).Content()
            }
        }
    }

    //Back up the current selections and open SearchProviderFragment
    fun intentToSearchProviderFragment(){
        // The selections are backed up before navigating, so restoreSelectionUI can bring them
        // back. The backup happens even when the host is not a ComposeMessageActivity.
        val composeMessageActivity = requireActivity() as? ComposeMessageActivity
        composeMessageViewModel.backupSelections()
        composeMessageActivity?.showSearchProviderFragment()
    }

    /**
     * The error page, attachment and send buttons stay hidden until the response arrives. The
     * paging index is reset to 0 and the list cleared, so a retry or a practice change starts from
     * the first page.
     */
    private fun getMemberList() {
        binding.composeMsgErrorPage.root.visibility = View.GONE
        binding.composeMsgAttachmentBtn.visibility = View.GONE
        binding.composeMsgAttachmentBtn.visibility = View.GONE
        binding.composeMsgSendBtn.visibility = View.GONE

        progressDialog.show()
        progressDialog.setMessage(R.string.loading_data)
        composeMessageViewModel.memberListStartIndex = 0

        composeMessageViewModel.clearMemberList()
        composeMessageViewModel.getMemberList()
    }

    private fun setupObservers() {
        // The response is either a Pair, whose first holds groups and second holds members, or an
        // APIResponseError. The dialog is dismissed for any non-null response.
        composeMessageViewModel.memberListLiveResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                progressDialog.dismiss()

                when (it) {

                    is Pair<*, *> -> {

                        // Clear existing data
                        composeMessageViewModel.clearMemberList()
                        composeMessageViewModel.clearMessageGroupList()

                        // Update data
                        composeMessageViewModel.setMemberList(it.second as ArrayList<Member>)
                        composeMessageViewModel.setMessageGroupList(it.first as ArrayList<MessageGroup>)

                        // Show success UI
                        binding.composeMsgErrorPage.root.visibility = View.GONE
                        binding.composeMsgScrollview.visibility = View.VISIBLE

                        if (!BuildUtil.isCustomApp()) {
                            binding.composeMsgAttachmentBtn.visibility = View.VISIBLE
                        }

                        binding.composeMsgSendBtn.visibility = View.VISIBLE

                        // Only replies preselect recipients. A forward leaves the recipient list
                        // empty for the user to fill.
                        if (composeMessageViewModel.isReplyOrForward &&
                            composeMessageViewModel.composeMessageType != "messageComposeTypeForward"
                        ) {
                            setSelectedMembersAndGroupsFromReply()
                        }
                        // Refresh Compose UI after data loads
                        setUpComposeMsgToComposeView()
                    }

                    is APIResponseError -> {
                        // An API error swaps the form for the error page, whose retry button calls
                        // getMemberList.
                        Log.d(TAG, "APIResponseError")
                        // Hiding the scroll view also hides the editor, so nothing can be sent
                        // while the error page is showing.
                        binding.composeMsgScrollview.visibility = View.GONE
                        binding.composeMsgErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * The toggle calls return false when a selection is refused, and that result is recorded as a
     * restricted group or member. Members are de-duplicated by memberId, keeping the first, so
     * from A, B, A only A and B are toggled.
     */
    private fun setSelectedMembersAndGroupsFromReply() {
        // If reply is for group
        if(composeMessageViewModel.message?.type == "Group") {
            // For a group message only the first group in the original is toggled.
            composeMessageViewModel.message?.messageGroupMapList?.firstOrNull()?.group?.let { mGroup ->
                composeMessageViewModel.isReplyToRestrictedGroup = !composeMessageViewModel.toggleMessageGroupSelection(mGroup)
            }

            val composeMessageSenderId = composeMessageViewModel.message?.messageRecipient?.fromId
            // When the patient sent the original group message, a group is also built from the
            // first distinct member: its memberId becomes groupId and its full name becomes
            // groupName. This second toggle's result replaces the restricted-group flag.
            if(composeMessageSenderId == (authManager.selectedPatientLive.value?.practicePatientId ?: "")) {
                val alreadyAddedMemberList = ArrayList<Member>()
                composeMessageViewModel.message?.messageMembersMapList?.mapNotNull { it.member }
                    ?.forEach { member ->
                        if (!alreadyAddedMemberList.any { it.memberId == member.memberId }) {
                            alreadyAddedMemberList.add(member)
                        }
                    }

                //Need to get and create group
                val group = MessageGroup()
                val groupId = alreadyAddedMemberList.firstOrNull()?.memberId ?: ""
                group.groupId = groupId
                group.groupName = alreadyAddedMemberList.firstOrNull()?.fullName ?: ""
                composeMessageViewModel.isReplyToRestrictedGroup = !composeMessageViewModel.toggleMessageGroupSelection(group)
            }

        } else{ //If reply is for member
            val senderPatientId = composeMessageViewModel.message?.messageRecipient?.fromId
            // When the patient sent the original, every distinct member in it is toggled.
            if(senderPatientId == (authManager.selectedPatientLive.value?.practicePatientId ?: "")) {
                val alreadyAddedMemberList = ArrayList<Member>()
                composeMessageViewModel.message?.messageMembersMapList?.mapNotNull { it.member }
                    ?.forEach { member ->
                        if (!alreadyAddedMemberList.any { it.memberId == member.memberId }) {
                            alreadyAddedMemberList.add(member)
                            if(!composeMessageViewModel.toggleMemberSelection(member)){
                                composeMessageViewModel.isReplyToRestrictedMember = true
                            }
                        }
                    }
            } else {
                // For a plain reply to someone else's message, only the entries that are not
                // receivers are toggled, with no de-duplication. Any other non-forward type
                // toggles every distinct member.
                if(composeMessageViewModel.composeMessageType == "messageComposeTypeReply") {
                    //Only checking from member
                    val allUserList = ArrayList<Member>()

                    composeMessageViewModel.message?.messageMembersMapList
                        ?.filter { !it.isReceiver }
                        ?.mapNotNull { it.member }
                        ?.forEach { allUserList.add(it) }

                    allUserList.toList().forEach { member ->
                        if(!composeMessageViewModel.toggleMemberSelection(member)){
                            composeMessageViewModel.isReplyToRestrictedMember = true
                        }
                    }
                }else{
                    val alreadyAddedMemberList = ArrayList<Member>()
                    composeMessageViewModel.message?.messageMembersMapList?.mapNotNull { it.member }
                        ?.forEach { member ->
                            if (!alreadyAddedMemberList.any { it.memberId == member.memberId }) {
                                alreadyAddedMemberList.add(member)
                                if(!composeMessageViewModel.toggleMemberSelection(member)){
                                    composeMessageViewModel.isReplyToRestrictedMember = true
                                }
                            }
                        }
                }
            }
        }

        // Warnings are shown after all toggles, once for members and once for groups, so a single
        // toast covers several refused members.
        if (composeMessageViewModel.isReplyToRestrictedMember)
            Toast.makeText(requireActivity(),  R.string.reply_restricted_member_error, Toast.LENGTH_LONG).show()

        if (composeMessageViewModel.isReplyToRestrictedGroup)
            Toast.makeText(requireActivity(),  R.string.reply_restricted_group_error, Toast.LENGTH_LONG).show()
    }

    /**
     * Recipients come from the member and group lists by isSelected, and at least one is
     * required. A blank subject asks for confirmation, and "yes" sends it anyway.
     */
    private fun validateMessage() {
        // Both lists are captured here. If the empty-subject dialog answers yes, it sends exactly
        // these selections.
        val selectedMemberList = composeMessageViewModel.memberList.filter { it.isSelected }
        val selectedGroup = composeMessageViewModel.getMessageGroupList().filter { it.isSelected }
        if (selectedMemberList.isEmpty() && selectedGroup.isEmpty()) {
            UIUtil.showToast(requireActivity(), R.string.message_compose_empty_to_address, Toast.LENGTH_LONG)
        } else {
            if (binding.composeMsgSubjectValueTV.text.toString().isBlank()) {
                val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                alertDialogBuilder.setMessage(R.string.message_empty_subject_msg)
                alertDialogBuilder.setPositiveButton(
                    R.string.yes_str
                ) { _, _ ->
                    formMessage(selectedMemberList, selectedGroup)
                }
                alertDialogBuilder.setNegativeButton(
                    R.string.no_str
                ) { _, _ -> //Do nothing
                }
                alertDialogBuilder.show()
            } else formMessage(selectedMemberList, selectedGroup)
        }
    }

    /**
     * Each selected member becomes a map that carries the member and its memberId as
     * additionalMemberId. Each selected group becomes a map that carries its groupId.
     */
    private fun formMessage(selectedMemberList: List<Member>, selectedGroup: List<MessageGroup>) {
        val message = Messages()
        message.subject = binding.composeMsgSubjectValueTV.text.toString()
        message.content = changeToHtml(binding.composeMsgContentET.text.toString())
        message.practicePatientId = authManager.selectedPatientLive.value?.practicePatientId
        val messageMembersMapList = ArrayList<MessageMembersMap>()
        selectedMemberList.forEach { member ->
            val messageMembersMap = MessageMembersMap()
            messageMembersMap.member = member
            messageMembersMap.additionalMemberId = member.memberId
            messageMembersMapList.add(messageMembersMap)
        }
        val messageGroupMapList = ArrayList<MessageGroupMap>()
        selectedGroup.forEach { group ->
            val messageGroupMap = MessageGroupMap()
            messageGroupMap.group = group
            messageGroupMap.groupId = group.groupId
            messageGroupMapList.add(messageGroupMap)
        }
        // The practice comes from the latest updateSelectedPractice, and the attachments are
        // whatever the adapter holds at send time.
        message.practiceId = composeMessageViewModel.selectedPractice.practiceId
        message.messagesAttachmentsMapList = composeMessageAttachmentAdapter.getMessageAttachmentList()
        message.messageMembersMapList = messageMembersMapList
        message.messageGroupMapList = messageGroupMapList
        // ownerId is copied from the original only for a reply, not a forward, and only when the
        // group reply was not refused.
        if(composeMessageViewModel.isReplyOrForward && composeMessageViewModel.composeMessageType != "messageComposeTypeForward" && !composeMessageViewModel.isReplyToRestrictedGroup) {
            message.ownerId = composeMessageViewModel.message?.ownerId
        }
        sendMessage(message)
    }

    /**
     * The LiveData from sendMessage is observed with the activity as owner. A Boolean means
     * success and an APIResponseError means failure, and the dialog is dismissed for either.
     */
    private fun sendMessage(message: Messages) {
        progressDialog.show()
        progressDialog.setMessage(R.string.sending_data_str)
        composeMessageViewModel.sendMessage(message).observe(requireActivity()) { response ->
            response?.let { responseObj ->
                progressDialog.dismiss()
                if (responseObj is Boolean) {
                    UIUtil.showToast(requireActivity(), R.string.message_compose_success, Toast.LENGTH_LONG)
                    // RESULT_OK is set before leaving so the calling activity can tell that a
                    // message was sent.
                    requireActivity().setResult(Activity.RESULT_OK)
                    val notificationFlow = composeMessageViewModel.isNotificationFlow
                    // A notification flow and a new message both go back. A reply or forward opens
                    // MessageActivity with CLEAR_TOP and SINGLE_TOP, so an existing instance is
                    // brought forward instead of stacking a new one.
                    if (notificationFlow) {
                        (requireActivity() as? ComposeMessageActivity)?.onBackPressed()
                    } else if (composeMessageViewModel.isReplyOrForward) {
                        val intent =
                            Intent(requireActivity().applicationContext, MessageActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    } else {
                        (requireActivity() as? ComposeMessageActivity)?.onBackPressed()
                    }
                } else if (responseObj is APIResponseError)
                    UIUtil.showToast(requireActivity(), R.string.message_compose_failure, Toast.LENGTH_LONG)
            }
        }

    }

    /**
     * Converts plain text to HTML. The first space in a run stays literal and the next becomes
     * &nbsp;, alternating, so "a   b" (3 spaces) gives "a &nbsp; b" and runs survive HTML
     * whitespace collapsing.
     */
    private fun changeToHtml(bodytext: String): String {
        // The whole text is escaped first, so a typed "<br/>" becomes "&lt;br/&gt;" and only real
        // newlines produce the "<br/>" that the split below looks for.
        val stringBuilder = StringBuilder()
        val bodytextCharArray = bodytext.toCharArray()
        var blankSpace = false
        for (anychar in bodytextCharArray) {
            // The second space of a pair is written as &nbsp; and skips the when. The first space
            // falls through to the else branch and is written literally.
            if (anychar == ' ') {
                if (blankSpace) {
                    stringBuilder.append("&nbsp;")
                    blankSpace = false
                    continue
                } else {
                    blankSpace = true
                }
            } else {
                blankSpace = false
            }
            when (anychar) {
                '<' -> {
                    stringBuilder.append("&lt;")
                }

                '>' -> {
                    stringBuilder.append("&gt;")
                }

                '&' -> {
                    stringBuilder.append("&amp;")
                }

                '\"' -> {
                    stringBuilder.append("&quot;")
                }

                '\n' -> {
                    stringBuilder.append("<br/>")
                }

                '\t' -> {
                    // A tab becomes three &nbsp; separated by two literal spaces.
                    stringBuilder.append("&nbsp; &nbsp; &nbsp;")
                }

                else -> {
                    // Characters from code 128 upward become numeric references: 'é' (233) gives
                    // "&#233;".
                    if (anychar.code < 128) {
                        stringBuilder.append(anychar)
                    } else {
                        stringBuilder.append("&#").append(anychar.code).append(";")
                    }
                }
            }
        }
        var finalString = stringBuilder.toString()
        // The text is split into one div per line, and each non-final line keeps its break. For
        // example, "a<b\nc" becomes "<div>a&lt;b<br/></div><div>c</div>".
        val contentLineArray = finalString.split("<br/>")
        val lineDivBuilder = StringBuilder()
        contentLineArray.forEachIndexed { index, content ->
            if (index == contentLineArray.lastIndex) {
                // A blank final line is dropped, so "hi\n" gives just "<div>hi<br/></div>" and
                // empty input gives "".
                if (content.isNotBlank()) {
                    lineDivBuilder.append("<div>$content</div>")
                }
            } else {
                lineDivBuilder.append("<div>$content<br/></div>")
            }
        }
        finalString = lineDivBuilder.toString()
        // For a reply or forward the quoted original, already wrapped by getMessageContent,
        // follows the user's text.
        if (composeMessageViewModel.isReplyOrForward)
            finalString += composeMessageViewModel.message?.content
        return finalString
    }

    private fun updateMaxLength() {
        // Only LengthFilter entries are replaced, so any other input filters on the editor are
        // kept.
        val currentFilters: Array<InputFilter> = binding.composeMsgContentET.filters
        val newFilters = currentFilters.toCollection(ArrayList())

        // Remove existing LengthFilter if any
        newFilters.removeAll { it is InputFilter.LengthFilter }
        // Add new LengthFilter with the desired max length; 0 means no limit, as for the counter
        val newFilter = InputFilter.LengthFilter(composeMessageViewModel.currentNumberOfCharacters)
        // With a limit of 500, the editor gets LengthFilter(500). Switching to a practice whose
        // limit is 0 removes the filter entirely.
        if (composeMessageViewModel.currentNumberOfCharacters > 0) newFilters.add(newFilter)
        // Apply the updated filters to the EditText
        binding.composeMsgContentET.filters = newFilters.toTypedArray()
    }

    private fun updateCharacterCount() {
        // A limit of 0 hides the counter. The visibility checks mean the views are changed only
        // when their state actually flips.
        if (composeMessageViewModel.currentNumberOfCharacters == 0) {
            if (binding.composeMsgCharCountSeparator.isVisible) {
                binding.composeMsgCharCountSeparator.visibility = View.GONE
                binding.composeMsgCharCountTV.visibility = View.GONE
            }
        } else {
            if (!binding.composeMsgCharCountSeparator.isVisible) {
                binding.composeMsgCharCountSeparator.visibility = View.VISIBLE
                binding.composeMsgCharCountTV.visibility = View.VISIBLE
            }
            // The counter shows the typed length against the limit, for example "120" and "500",
            // formatted by makeCharCount.
            val noOfCharacters = binding.composeMsgContentET.text.toString().length
            binding.composeMsgCharCountTV.text =
                UIUtil.makeCharCount(
                    requireActivity(),
                    noOfCharacters.toString(),
                    composeMessageViewModel.currentNumberOfCharacters.toString()
                )
        }
    }

    /**
     * Hides everything except the practice picker, so nothing can be written or sent until a
     * practice is chosen from the dropdown.
     */
    private fun hideMultiPracticeUI() {
        binding.composeMsgAttachmentBtn.visibility = View.GONE
        binding.composeMsgSendBtn.visibility = View.GONE
        binding.composeMsgErrorPage.root.visibility = View.GONE
        binding.composeMsgProgress.root.visibility = View.GONE
        binding.composeMsgToLabelTV.visibility = View.GONE
        binding.composeMsgToCV.visibility = View.GONE
        binding.composeMsgToSeparator.visibility = View.GONE
        binding.composeMsgSubjectLabelTV.visibility = View.GONE
        binding.composeMsgSubjectValueTV.visibility = View.GONE
        binding.messageComposeSeparator.visibility = View.GONE
        binding.composeMsgContentET.visibility = View.GONE
        binding.composeMsgAlreadyAddedTxtWebview.visibility = View.GONE
        binding.composeMsgCharCountTV.visibility = View.GONE
        binding.composeMsgCharCountSeparator.visibility = View.GONE
        binding.composeMessageAttachmentRV.visibility = View.GONE
    }

    /**
     * Reverses hideMultiPracticeUI. The attachment button stays hidden in custom-app builds.
     */
    private fun showMultiPracticeUI() {
        if (!BuildUtil.isCustomApp()) {
            binding.composeMsgAttachmentBtn.visibility = View.VISIBLE
        }
        binding.composeMsgSendBtn.visibility = View.VISIBLE
        binding.composeMsgToLabelTV.visibility = View.VISIBLE
        binding.composeMsgToCV.visibility = View.VISIBLE
        binding.composeMsgToSeparator.visibility = View.VISIBLE
        binding.composeMsgSubjectLabelTV.visibility = View.VISIBLE
        binding.composeMsgSubjectValueTV.visibility = View.VISIBLE
        binding.messageComposeSeparator.visibility = View.VISIBLE
        binding.composeMsgContentET.visibility = View.VISIBLE
        binding.composeMsgAlreadyAddedTxtWebview.visibility = View.VISIBLE
        binding.composeMsgCharCountTV.visibility = View.VISIBLE
        binding.composeMsgCharCountSeparator.visibility = View.VISIBLE
        binding.composeMessageAttachmentRV.visibility = View.VISIBLE
    }

    private fun updatePracticeList() {
        // Exactly one practice shows it as plain text and selects it at once. Zero or several
        // practices show the dropdown with the compose form hidden.
        if (composeMessageViewModel.practiceList.size == 1) {
            binding.composeMsgPracticeValueET.visibility = View.GONE
            binding.composeMsgPracticeValueTV.visibility = View.VISIBLE
            updateSelectedPractice(composeMessageViewModel.practiceList.first())
        } else {
            binding.composeMsgPracticeValueET.visibility = View.VISIBLE
            binding.composeMsgPracticeValueTV.visibility = View.GONE

            val practiceItems = composeMessageViewModel.practiceList.map { it.practiceName ?: "" }
            binding.composeMsgPracticeValueET.setItems(
                practiceItems,
                requireActivity()
            )
            // position indexes practiceList; a practice without a name keeps its place as "".
            binding.composeMsgPracticeValueET.setOnItemClickListener { position, _ ->
                val selectedPractice = composeMessageViewModel.practiceList[position]
                // Choosing a practice reloads members for it and then reveals the form. The send
                // button is hidden again by getMemberList until the response arrives.
                updateSelectedPractice(selectedPractice)
                showMultiPracticeUI()
            }
            hideMultiPracticeUI()
        }
    }

    fun updateSelectedPractice(practice: PracticeList) {
        // The limit comes from the first restriction whose practiceId matches, or 0 if none does.
        // With restrictions [(P1, 250)], choosing P1 gives 250 and P2 gives 0, meaning no limit.
        composeMessageViewModel.selectedPractice = practice
        binding.composeMsgPracticeValueTV.text = practice.practiceName
        composeMessageViewModel.currentNumberOfCharacters = composeMessageViewModel.composeRestrictedList.firstOrNull { it.practiceId == practice.practiceId }?.noOfCharsAllowed?:0
        updateMaxLength()
        updateCharacterCount()
        // The members are refetched for the new practice, which clears the previously loaded list.
        getMemberList()
    }

    fun getAllowedPractices(): List<PracticeList>? {
        // Collects the practice ids whose restriction allows PHR messaging and is not restricted.
        // With P1 (allowed) and P2 (allowed but restricted), only the patient's P1 practice is
        // kept. The result is null when no patient is selected.
        val practiceId = composeMessageViewModel.composeRestrictedList.filter { it.allowPHRMessaging && !it.isMessageRestrict }.map { it.practiceId }
        return authManager.selectedPatientLive.value?.practiceList?.filter { it.practiceId in practiceId }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult has to be called
     * before the fragment is started. A cancelled pick gives a null uri and does nothing.
     */
    private val docPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            val extension = FileUtil.getFileExtension(requireActivity(), uri)
            val attachmentName = FileUtil.getFileName(uri, requireActivity())
            // An unknown extension gets the "not supported" toast. A failed copy, meaning a null
            // or blank path, gets the file-handling error.
            extension?.let {
                // The picked file is copied locally, and the returned path becomes the attachment
                // location that formMessage sends with the message.
                val attachmentPath = FileUtil.saveAttachment(uri, extension, requireActivity())
                if (!attachmentPath.isNullOrBlank()) {
                    val messagesAttachmentsMap = MessagesAttachmentsMap()
                    messagesAttachmentsMap.attachmentName = attachmentName
                    messagesAttachmentsMap.attachmentLocation = attachmentPath
                    // The adapter returns the new count, and the grid is shown once it is above 0.
                    composeMessageAttachmentAdapter.addMessageAttachmentMap(messagesAttachmentsMap)
                        .let {
                            if (it == 0)
                                binding.composeMessageAttachmentRV.visibility = View.GONE
                            else
                                binding.composeMessageAttachmentRV.visibility = View.VISIBLE
                        }
                } else {
                    UIUtil.showToast(
                        requireActivity(),
                        R.string.error_occurred_while_handling_file,
                        Toast.LENGTH_LONG
                    )
                }
            }
                ?: run {
                    UIUtil.showToast(requireActivity(), R.string.error_file_not_supported, Toast.LENGTH_LONG)
                }
        }
    }
}
