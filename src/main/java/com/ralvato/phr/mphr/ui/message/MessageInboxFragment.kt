/*
 * Shows the inbox messages in a RecyclerView, fed by messageInboxListLive on the activity-scoped
 * MessageViewModel. That LiveData holds either a Pair of messages and a flag, where true replaces
 * the adapter's list and false appends to it, or an APIResponseError. Fetches start when the view
 * is first created, on swipe refresh, on the error page's retry and when scrolling near the end.
 * The view model's isMessageInboxFetchComplete flag stops scrolling from opening a second page
 * request while one is pending. Taps, deletions and multi-select changes are passed on to
 * MessageActivity, which also runs the compose restriction fetch.
 */
package com.ralvato.phr.mphr.ui.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentMessageInboxBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.DisableMultiSelectListener
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Implements DisableMultiSelectListener so the host can end multi-select mode, which also turns
 * swipe refresh back on.
 */
class MessageInboxFragment : DaggerFragment(), DisableMultiSelectListener {
    lateinit var binding: FragmentMessageInboxBinding
    lateinit var messageViewModel: MessageViewModel
    val TAG = "MessageInboxFragment"

    /**
     * Injected from MessageInboxFragmentModule, whose unscoped provider builds a new adapter for
     * each injection.
     */
    @Inject
    lateinit var messageInboxListAdapter: MessageInboxListAdapter;


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageInboxBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The activity is the owner, so the view model and its LiveData outlive this view and are
        // shared with anything else that asks the activity for MessageViewModel.
        messageViewModel = requireActivity().let {
            ViewModelProvider(it).get(MessageViewModel::class.java)
        }

        binding.messageInboxListRV.layoutManager = LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false)
        binding.messageInboxListRV.adapter = messageInboxListAdapter;

        binding.messageInboxListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.messageInboxListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE;

        binding.messageInboxListNoDataTV.nodataTextViewHint.setText(R.string.message_add_hint)

        UIUtil.makePlusColorPrimary(binding.messageInboxListNoDataTV.nodataTextViewHint);

        // Swipe refresh stays off while items are selected, so a pull cannot reload the list under
        // the selection. The is check also skips the call when the fragment is detached and
        // activity is null.
        messageInboxListAdapter.setOnMultipleSelectChangeListener(object : OnMultipleSelectChangeListener{
            override fun onMultiSelect(isMultiSelectEnabled: Boolean) {
                activity.let {
                    if(it is MessageActivity) {
                        it.onMultiSelectChange(isMultiSelectEnabled)
                        binding.messageInboxListSwipeRefreshLayout.isEnabled = !isMultiSelectEnabled
                    }
                }
            }
        })

        messageInboxListAdapter.setMessageSelectListener(object : MessageActivity.MessageListener {
            override fun onMessageSelect(messages: Messages, itemView: View, position: Int) {
                // Opening a message needs the compose restrictions. Until they are fetched, the
                // tapped message is stored on the view model with isComposeDetailClicked set and a
                // progress dialog shown. A fetch that failed earlier is retried, once per tap.
                if (messageViewModel.isComposeMsgRestrictionFetched) {
                    messages.messageRecipient?.run {
                        // A recipient status of 0 makes the activity update its badge with false
                        // before the detail screen opens.
                        if (status == 0)
                            activity.let { if (it is MessageActivity) it.updateBadge(false) }
                    }
                    val intent = Intent(getContext(), MessageDetailActivity::class.java)
                    intent.putExtra("messageId", messages.messageId);
                    intent.putExtra("practiceId", messages.practiceId);
                    intent.putExtra("messageDate",
                            messages.messageDate?.toString(ModelUtil.sqlTimeStampFormattor()))
                    // Only the restrictions for this message's practice are sent. With none found,
                    // a default entry holding just the practice id, or an empty id when it is
                    // null, is added, so the detail screen never gets an empty list.
                    val list =
                            messageViewModel?.composeMsgRestrictionList?.filter { it.practiceId == messages.practiceId }
                                    ?.toMutableList() as MutableList
                    if (list.isEmpty())
                        list.add(ComposeMsgRestriction(practiceId = messages.practiceId ?: ""))
                    messageViewModel.selectedMessagePosition = position

                    intent.putExtra("messageReceipientId", messages.messageRecipient?.messageRecipientId)
                    intent.putExtra("messageComposeMsgRestrictionList",
                            MDJsonBuilder.formComposeMsgRestrictionList(list))

                    // request code of the message detail screen
                    activity?.startActivityForResult(intent, 2);

                    activity?.run {
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } else {
                    messageViewModel.message = messages
                    messageViewModel.isComposeDetailClicked = true
                    activity?.let {
                        if (it is MessageActivity) {
                            it.progressDialog.show()
                            if (it.isComposeRestrictionFetchFailed) {
                                it.isComposeRestrictionFetchFailed = false
                                it.fetchComposeRestriction()
                            }
                        }
                    }
                }
            }

            // The row is not removed here; it leaves the adapter only through deleteMessage below.
            override fun onMessageDelete(messages: Messages, position: Int) {
                activity?.let {
                    if (it is MessageActivity) {
                        it.deleteMessage(messages, position)
                    }
                }
            }
        })

        // The activity-scoped data hands its last value to this new view. A further page is not
        // the whole list, so it is dropped and the list is fetched again from the first page.
        messageViewModel.messageInboxListLive.value.let {
            if (it is Pair<*, *> && it.second == false) {
                messageViewModel.messageInboxListLive.value = null
                messageViewModel.isMessageInboxListFetched = false
            }
        }

        messageViewModel.messageInboxListLive.observe(viewLifecycleOwner, Observer {
            it?.let {
                // A Pair flagged true is a full first page: the progress view and refresh spinner
                // stop, the adapter's list is replaced, and the count setMessages returns picks
                // between the no-data view and the list with its background check.
                if (it is Pair<*, *> && it.second as Boolean) {
                    binding.messageInboxListProgress.root.visibility = View.GONE
                    if (binding.messageInboxListSwipeRefreshLayout.isRefreshing)
                        binding.messageInboxListSwipeRefreshLayout.isRefreshing = false
                    if (messageInboxListAdapter.setMessages(it.first as ArrayList<Messages>) == 0) {
                        binding.messageInboxListNoDataTV.root.visibility = View.VISIBLE
                        binding.messageInboxListRV.visibility = View.GONE
                    } else {
                        binding.messageInboxListNoDataTV.root.visibility = View.GONE
                        binding.messageInboxListRV.visibility = View.VISIBLE
                        checkToShowBgImage()
                    }
                } else if (it is Pair<*, *>) {
                    messageInboxListAdapter.removeInfiniteScroll()
                    messageInboxListAdapter.addMessages(it.first as ArrayList<Messages>)
                } else if (it is APIResponseError && !messageViewModel.isMessageInboxListFetched) {
                    binding.messageInboxListProgress.root.visibility = View.GONE
                    binding.messageInboxListNoDataTV.root.visibility = View.GONE
                    binding.messageInboxListRV.visibility = View.GONE
                    binding.messageInboxListErrorPage.root.visibility = View.VISIBLE
                } else if (it is APIResponseError) {
                    binding.messageInboxListSwipeRefreshLayout.isRefreshing = false
                    if (!messageViewModel.isMessageInboxFetchComplete)
                        messageInboxListAdapter.removeInfiniteScroll()
                }
                // Every non-null value, success or error, marks the request finished, which lets
                // the scroll listener ask for the next page again.
                messageViewModel.isMessageInboxFetchComplete = true
            }
        }
        )

       // When the view is recreated after a first page, the existing data comes back through the
       // activity-scoped LiveData instead of a new first-page request.
       if (!messageViewModel.isMessageInboxListFetched)
            messageViewModel.fetchMessageList("inbox", true)

        binding.messageInboxListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With 20 items and the last visible position at 14, 14 + 1 >= 20 - 5 holds, so
                // reaching the fifteenth row starts the next page. This happens only if the list
                // is not empty, no request is pending and messageInboxHasMore is set.
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                Log.d("messageIbListItemCount",
                        messageInboxListAdapter.itemCount.toString())
                Log.d("messageIbListComplete",
                        messageViewModel.isMessageInboxFetchComplete.toString())
                // load the next page when the list is scrolled close to its end
                if (lastVisibleItem + 1 >= messageInboxListAdapter.itemCount - 5
                        && messageInboxListAdapter.itemCount != 0
                        && messageViewModel.isMessageInboxFetchComplete
                        && messageViewModel.messageInboxHasMore
                ) {
                    Log.d("scroll", "now");
                    // The flag is cleared before the fetch so later scroll callbacks cannot start
                    // a second request, and the observer sets it back when a value arrives.
                    messageViewModel.isMessageInboxFetchComplete = false
                    messageInboxListAdapter.addInfiniteScroll()
                    messageViewModel.fetchMessageList("inbox", false)
                }

                // While the compose view is shown, scrolling down hides the FAB, and scrolling up
                // shows it only for users with the ADD_MESSAGES privilege. Any exception,
                // including a failed cast when the host is not MessageActivity, is ignored.
                if (messageViewModel.isComposeViewShown) {
                    try {
                        val messageActiivty = ((activity) as MessageActivity)
                        if (dy > 0 && messageActiivty.floatingActionButtonVisiblity() == View.VISIBLE) {
                            messageActiivty.hideFab()
                        } else if (dy < 0) {
                            if (messageActiivty.floatingActionButtonVisiblity() != View.VISIBLE && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES, requireContext())) {
                                messageActiivty.showFab();
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
        // Unlike retry below, refresh leaves both fetch flags untouched and asks for the first
        // page again.
        binding.messageInboxListSwipeRefreshLayout.setOnRefreshListener {
            binding.messageInboxListSwipeRefreshLayout.isRefreshing = true
            messageViewModel.fetchMessageList("inbox", true)
        }
        // Retry resets both flags, so a fresh error brings the error page back and scrolling
        // cannot request a page until a response arrives. The compose restrictions are fetched
        // again too.
        binding.messageInboxListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.messageInboxListErrorPage.root.visibility = View.GONE
            messageViewModel.isMessageInboxListFetched = false
            messageViewModel.isMessageInboxFetchComplete = false
            binding.messageInboxListProgress.root.visibility = View.VISIBLE
            messageViewModel.fetchMessageList("inbox", true)
            (activity as MessageActivity).fetchComposeRestriction()
        }
    }

    /**
     * removeMessage returns the number of rows left, and 0 switches to the no-data view. Any
     * exception is only logged, so a failed removal leaves the views as they were.
     */
    fun deleteMessage(position: Int) {
        try {
            if (messageInboxListAdapter.removeMessage(position) == 0) {
                binding.messageInboxListNoDataTV.root.visibility = View.VISIBLE
                binding.messageInboxListRV.visibility = View.GONE
            } else {
                binding.messageInboxListNoDataTV.root.visibility = View.GONE
                binding.messageInboxListRV.visibility = View.VISIBLE
                checkToShowBgImage()

            }
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
        }
    }

    override fun disableMultiSelect() {
        messageInboxListAdapter.disableMultiSelect()
        binding.messageInboxListSwipeRefreshLayout.isEnabled = true
    }

    /**
     * A custom app never shows the background. Otherwise it shows when the list is shorter than
     * three fifths of the screen height minus twice the action bar height. For example, a 1920 px
     * screen with a 168 px bar gives (1920 - 336) * 3 / 5 = 950, so a list 800 px tall shows it.
     */
    private fun checkToShowBgImage() {
        if (BuildUtil.isCustomApp()) {
            binding.messageInboxBgLayout.visibility = View.GONE
        } else {
            val screenHeight = UIUtil.getScreenHeight(activity as Activity)
            val tv = TypedValue()
            var actionBarHeight = 0;
            if (requireActivity().theme.resolveAttribute(
                            android.R.attr.actionBarSize, tv, true))
                // The action bar size attribute is converted to pixels for this display, and the
                // height counts as 0 when the theme does not resolve it.
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                        tv.data, resources.displayMetrics)
            else
                actionBarHeight = 0;
            val navigationHeight = actionBarHeight * 2;
            val viewHeight =
                    (screenHeight - (navigationHeight)) * (3) / 5;
            // The list's height is read only after the next layout pass, once it reflects the new
            // rows. The listener removes itself on its first call, so each check measures once.
            binding.messageInboxListRV.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.messageInboxListRV?.let {
                            it.viewTreeObserver.let {
                                it.removeOnGlobalLayoutListener(this)
                            }
                        }
                        val rvHeight = binding.messageInboxListRV.height;
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        if (rvHeight < viewHeight) {
                            binding.messageInboxBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.messageInboxBgLayout.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }
}
