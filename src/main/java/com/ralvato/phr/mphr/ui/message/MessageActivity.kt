/*
 * Shows inbox and sent messages in two tabbed ViewPager2 pages, with an unread badge on the inbox
 * tab, and opens the compose and detail screens. MessageViewModel holds the state that the pages
 * share: the fetched restrictions, the pending-action flags, the unread count, the multi-select
 * flag and the selected position. onCreate starts the restriction fetch, and a compose tap or a
 * waiting message tap is carried out only when that fetch returns. Results come back through
 * onActivityResult, with request code 1 from compose and 2 from detail, and refresh the lists.
 */
package com.ralvato.phr.mphr.ui.message

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityMessageBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

/**
 * Hosts the inbox (page 0) and sent (page 1) lists. It fetches the compose restrictions that
 * opening a message and composing need, deletes messages, and starts the compose screen.
 */
class MessageActivity : MDBaseActivity() {

    lateinit var binding: ActivityMessageBinding

    /**
     * One adapter serves both pages; the calls here that take a page index use 0 for inbox and 1
     * for sent.
     */
    @Inject
    lateinit var messageViewPagerAdapter: MessageViewPagerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes and keeps the flags
     * this activity reads across recreation.
     */
    lateinit var messageViewModel: MessageViewModel

    /**
     * Read by position in the TabLayoutMediator callback, so it must hold both titles before
     * attach runs.
     */
    private var messageSubTitles = ArrayList<String>()

    /**
     * Lives on the activity, not the view model; the compose button reads it to decide whether a
     * new fetch is needed.
     */
    var isComposeRestrictionFetchFailed = false

    /**
     * Implemented by the list fragments (and the dashboard's recent messages) for taps on a row.
     */
    interface MessageListener {
        fun onMessageSelect(messages: Messages, itemView: View, position: Int)
        fun onMessageDelete(messages: Messages, position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs the injected viewModelFactory, so injection must have happened by this point.
        messageViewModel = ViewModelProvider(this, viewModelFactory)[MessageViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.messageToolbar)
        UIUtil.applyViewInsertForBottomView(binding.messageMainLayout)

        // A missing extra gives 0, which leaves the inbox tab without a badge.
        messageViewModel.unreadCount = intent.getIntExtra("messageUnreadCount", 0)
        binding.messageToolbarText.setText(R.string.message_str)
        binding.messageDeleteBtn.visibility = View.GONE

        messageSubTitles = arrayListOf(
            getString(R.string.message_inbox_str),
            getString(R.string.message_sent_str)
        )
        // With a limit of 2, both pages stay created while the other is shown, so switching tabs
        // does not rebuild either list.
        binding.messageViewPager.offscreenPageLimit = 2
        binding.messageViewPager.adapter = messageViewPagerAdapter
        TabLayoutMediator(binding.messageTabLayout, binding.messageViewPager) { tab, position ->
            tab.text = messageSubTitles[position]
        }.attach()
        // true never changes the count; it only draws the badge from the count read above.
        updateBadge(true)

        binding.messageViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A selection made on one page ends when the other page is shown.
                if (messageViewModel.isMultiSelectEnabled) {
                    // Example: moving to page 0 clears the selection on page 1, the page being
                    // left.
                    messageViewPagerAdapter.disableMultiSelectAdapter(if (position == 0) 1 else 0)
                    onMultiSelectChange(false)
                }
            }
        })

        // Without the ADD_MESSAGES privilege, the button is hidden and isComposeViewShown is
        // cleared, so ending a multi-selection later will not show the button again.
        if (!RbacUtil.checkPrivilege(
                RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES, applicationContext
            )
        ) {
            messageViewModel.isComposeViewShown = false
            binding.messageComposeBtn.hide()
        }
        binding.messageComposeBtn.setOnClickListener {
            // Composing waits for the restrictions; the fetch result opens the compose screen.
            if (messageViewModel.isComposeMsgRestrictionFetched) {
                intentToComposeMessage()
            } else {
                // The restriction observer checks this flag and opens the compose screen once the
                // data arrives.
                messageViewModel.isComposeBtnClicked = true
                progressDialog.show()
                // After a failure no fetch is running, so a new one is started; otherwise the
                // fetch already in flight serves the tap. The flag is cleared first so further
                // taps do not start more fetches.
                if (isComposeRestrictionFetchFailed) {
                    isComposeRestrictionFetchFailed = false
                    fetchComposeRestriction()
                }
            }
        }

        binding.messageBackBtn.setOnClickListener {
            onBackPressed()
        }

        fetchComposeRestriction()
    }

    /**
     * A message tapped or the compose button pressed while this was running is handled once the
     * restrictions arrive. A failure drops the pending action.
     */
    fun fetchComposeRestriction() {
        // The result is untyped: an ArrayList means success, an APIResponseError means failure,
        // and anything else is ignored.
        messageViewModel.getComposeMsgRestriction().observe(this) { result ->
            if (result is ArrayList<*>) {
                messageViewModel.composeMsgRestrictionList =
                    ArrayList(result.filterIsInstance<ComposeMsgRestriction>())
                // Example: one practice that is restricted plus one that allows PHR messaging
                // without restriction gives true. An empty list gives false, and compose then
                // shows the restriction toast.
                messageViewModel.isComposeAvailable =
                    messageViewModel.composeMsgRestrictionList.any { !it.isMessageRestrict && it.allowPHRMessaging }
                messageViewModel.isComposeMsgRestrictionFetched = true
                // Each pending flag is cleared before acting, so a later emission of the same
                // LiveData does not open the screen twice.
                if (messageViewModel.isComposeDetailClicked) {
                    messageViewModel.isComposeDetailClicked = false
                    progressDialog.dismiss()
                    intentToMessageDetail(messageViewModel.message)
                }
                if (messageViewModel.isComposeBtnClicked) {
                    messageViewModel.isComposeBtnClicked = false
                    progressDialog.dismiss()
                    intentToComposeMessage()
                }
            } else if (result is APIResponseError) {
                // Marks the failure so the next compose tap starts a new fetch. The dialog is
                // dismissed and the toast shown only if an action was waiting, with a generic
                // message when errorMsg is null.
                isComposeRestrictionFetchFailed = true
                if (messageViewModel.isComposeDetailClicked || messageViewModel.isComposeBtnClicked) {
                    messageViewModel.isComposeDetailClicked = false
                    messageViewModel.isComposeBtnClicked = false
                    progressDialog.dismiss()
                    UIUtil.showToast(this, result.errorMsg ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Opens a message that was tapped before the restrictions arrived. Its list position is not
     * known here, so a delete on the detail screen reloads the list instead.
     */
    private fun intentToMessageDetail(messages: Messages) {
        // A recipient status of 0, opened from the inbox page, lowers the unread count by one.
        if (messages.messageRecipient?.status == 0 && binding.messageViewPager.currentItem == 0)
            updateBadge(false)
        // Only restrictions for this message's practice are passed on. When there are none, a
        // ComposeMsgRestriction built from the practice id alone keeps the list non-empty.
        val restrictionList = messageViewModel.composeMsgRestrictionList
            .filter { it.practiceId == messages.practiceId }.toMutableList()
        if (restrictionList.isEmpty())
            restrictionList.add(ComposeMsgRestriction(practiceId = messages.practiceId ?: ""))
        messageViewModel.selectedMessagePosition = -1
        val intent = Intent(this, MessageDetailActivity::class.java)
        intent.putExtra("messageId", messages.messageId)
        intent.putExtra("practiceId", messages.practiceId)
        // A null date puts a null extra; otherwise the date is formatted with
        // ModelUtil.sqlTimeStampFormattor.
        intent.putExtra("messageDate", messages.messageDate?.toString(ModelUtil.sqlTimeStampFormattor()))
        intent.putExtra("messageReceipientId", messages.messageRecipient?.messageRecipientId)
        intent.putExtra(
            "messageComposeMsgRestrictionList",
            MDJsonBuilder.formComposeMsgRestrictionList(restrictionList)
        )
        // Request code 2 is matched in onActivityResult to handle a delete made on the detail
        // screen.
        startActivityForResult(intent, 2)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Only practices that are not message-restricted and allow PHR messaging are passed on; with
     * none, the restriction message is shown instead.
     */
    private fun intentToComposeMessage() {
        // isComposeAvailable uses the same test as the filter below, so when it is true the list
        // passed on has at least one entry.
        if (!messageViewModel.isComposeAvailable) {
            UIUtil.showToast(this, getString(R.string.message_restriction_msg), Toast.LENGTH_LONG)
            return
        }
        val composeMsgRestrictionList = messageViewModel.composeMsgRestrictionList
            .filter { !it.isMessageRestrict && it.allowPHRMessaging }
        val intent = Intent(this, ComposeMessageActivity::class.java)
        intent.putExtra(
            "messageComposeMsgRestrictionList",
            MDJsonBuilder.formComposeMsgRestrictionList(composeMsgRestrictionList)
        )
        // Request code 1 is matched in onActivityResult to refresh the sent list.
        startActivityForResult(intent, 1)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Asks for confirmation, then deletes one message by recipient id and practice id, each sent
     * as an empty string when null. On success the row at position is removed from the page
     * currently shown, so position must index that page's list.
     */
    fun deleteMessage(messages: Messages, position: Int) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setMessage(R.string.message_delete_confirmation_msg)
        alertBuilder.setPositiveButton(R.string.yes_str) { _, _ ->
            progressDialog.show()
            // Null results are skipped and leave the progress dialog open. Any Boolean counts as
            // success, an APIResponseError shows the error toast, and other types only close the
            // dialog.
            messageViewModel.deleteMessage(
                messages.messageRecipient?.messageRecipientId ?: "",
                messages.practiceId ?: ""
            ).observe(this) { result ->
                if (result != null) {
                    progressDialog.dismiss()
                    if (result is Boolean) {
                        // Uses the same rule as opening a message: deleting a status-0 message
                        // from the inbox lowers the badge count.
                        if (messages.messageRecipient?.status == 0 && binding.messageViewPager.currentItem == 0)
                            updateBadge(false)
                        messageViewPagerAdapter.deleteMessage(position, binding.messageViewPager.currentItem)
                        UIUtil.showToast(this, R.string.message_delete_success_msg, Toast.LENGTH_LONG)
                    } else if (result is APIResponseError) {
                        UIUtil.showToast(this, R.string.error_message_delete__msg, Toast.LENGTH_LONG)
                    }
                }
            }
        }
        alertBuilder.setNegativeButton(R.string.no_str) { _, _ -> }
        alertBuilder.show()
    }

    /**
     * Shows the unread count on the inbox tab. false means one message was read.
     */
    fun updateBadge(isIncrease: Boolean) {
        // The guard keeps the count from going below zero. Example: a count of 1 with false gives
        // 0, and the badge is then removed below.
        if (!isIncrease && messageViewModel.unreadCount > 0)
            messageViewModel.unreadCount -= 1
        // If tab 0 is missing, the count has already changed but no badge is drawn.
        val inboxTab = binding.messageTabLayout.getTabAt(0) ?: return
        if (messageViewModel.unreadCount > 0) {
            inboxTab.orCreateBadge.number = messageViewModel.unreadCount
        } else {
            inboxTab.removeBadge()
        }
    }

    /**
     * Turning selection on shows the delete button and hides compose. Turning it off brings
     * compose back only when the user is allowed to compose.
     */
    fun onMultiSelectChange(isMultiSelectEnabled: Boolean) {
        messageViewModel.isMultiSelectEnabled = isMultiSelectEnabled
        if (isMultiSelectEnabled) {
            binding.messageDeleteBtn.visibility = View.VISIBLE
            hideFab()
        } else {
            binding.messageDeleteBtn.visibility = View.GONE
            if (messageViewModel.isComposeViewShown) showFab()
        }
    }

    /**
     * Returns a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    fun floatingActionButtonVisiblity(): Int {
        return binding.messageComposeBtn.visibility
    }

    fun showFab() {
        binding.messageComposeBtn.show()
    }

    fun hideFab() {
        binding.messageComposeBtn.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A message was sent.
            messageViewPagerAdapter.refetchDataForSent()
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The opened message was deleted on the detail screen.
            if (messageViewModel.selectedMessagePosition >= 0) {
                // A recorded position of 0 or more removes the row locally on the current page. -1
                // means the position is unknown, so the current list is fetched again.
                messageViewPagerAdapter.deleteMessage(
                    messageViewModel.selectedMessagePosition,
                    binding.messageViewPager.currentItem
                )
            } else if (binding.messageViewPager.currentItem == 0) {
                // Inbox reloads go through the view model, while sent reloads go through the
                // adapter.
                messageViewModel.fetchMessageList("inbox", true)
            } else {
                messageViewPagerAdapter.refetchDataForSent()
            }
            // Reset so that a later result does not remove the same row again.
            messageViewModel.selectedMessagePosition = -1
        }
    }

    /**
     * Back first ends a multi-selection; otherwise the caller gets RESULT_OK so it can refresh
     * its unread count.
     */
    override fun onBackPressed() {
        if (messageViewModel.isMultiSelectEnabled) {
            messageViewPagerAdapter.disableMultiSelectAdapter(binding.messageViewPager.currentItem)
            onMultiSelectChange(false)
            return
        }
        // setResult has to come before super.onBackPressed, which finishes the activity and
        // delivers the result.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        // Replaces the default exit animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
