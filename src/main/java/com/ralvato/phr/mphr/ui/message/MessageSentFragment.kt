/*
 * Shows the user's sent messages in a paged list, driven by an activity-scoped MessageViewModel
 * whose messageSentListLive emits either a Pair of a message list and a first-page flag, or an
 * APIResponseError. onViewCreated connects the adapter's callbacks to the hosting MessageActivity,
 * observes that LiveData, starts the first fetch and asks for further pages as the user nears the
 * end of the list. The view model flags isMessageSentListFetched, isMessageSentFetchComplete and
 * messageSentHasMore are shared by the observer, the scroll listener and the public fetch method,
 * so the scroll listener starts no second page request while one is pending. A tap opens the
 * detail screen only once compose restrictions are loaded; otherwise the tap is parked in the view
 * model behind a progress dialog. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.ralvato.phr.mphr.ui.message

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
import com.ralvato.phr.mphr.databinding.FragmentMessageSentBinding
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

class MessageSentFragment : DaggerFragment() ,DisableMultiSelectListener{

    /**
     * Assigned in onViewCreated; fetchSentMessage and deleteMessage, which other code can call,
     * throw if they run before that.
     */
    lateinit var messageViewModel: MessageViewModel
    private var _binding: FragmentMessageSentBinding? = null
    /**
     * Throws when _binding is null, that is before onCreateView or after onDestroyView, so every
     * caller must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Supplied by MessageSentFragmentModule, which builds a new adapter for each injection.
     */
    @Inject
    lateinit var messageSentListAdapter: MessageSentListAdapter

    val TAG = "MessageSentFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMessageSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //To make this view model communicate with Activity's view model
        messageViewModel =
            ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)

        // The scroll listener below casts the layout manager to LinearLayoutManager, so this must
        // stay a LinearLayoutManager.
        binding.messageSentListRV.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        binding.messageSentListRV.adapter = messageSentListAdapter
        binding.messageSentListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // The hint text is set once here; later code shows or hides only the no-data root.
        binding.messageSentListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.messageSentListNoDataTV.nodataTextViewHint.setText(R.string.message_add_hint)
        UIUtil.makePlusColorPrimary(binding.messageSentListNoDataTV.nodataTextViewHint)

        // While several rows are selected, swipe-to-refresh is off; disableMultiSelect turns it
        // back on.
        messageSentListAdapter.setOnMultipleSelectChangeListener(object :
            OnMultipleSelectChangeListener {
            override fun onMultiSelect(isMultiple: Boolean) {
                val activity = activity
                if (activity is MessageActivity) {
                    activity.onMultiSelectChange(isMultiple)
                    binding.messageSentListSwipeRefreshLayout.isEnabled = !isMultiple

                }
            }
        })
        messageSentListAdapter.setMessageSelectListener(object :
            MessageActivity.MessageListener {
            override fun onMessageSelect(
                messages:Messages,
                view: View, position: Int
            ) {

                // Compose restrictions must be loaded first because the detail screen receives
                // them as an extra.
                if(messageViewModel.isComposeMsgRestrictionFetched){
                    val intent =
                        Intent(context, MessageDetailActivity::class.java).apply {
                            putExtra("messageId", messages.messageId)
                            putExtra("practiceId",messages.practiceId)
                            putExtra("messageDate",
                                messages.messageDate?.toString(ModelUtil.sqlTimeStampFormattor()))
                            // Keeps the restrictions for this message's practice; if none match, a
                            // default entry with the practice id, or an empty id when that is
                            // null, is added so the extra always holds at least one entry.
                            val messagePracticeCompose = messageViewModel.composeMsgRestrictionList.filter { p->
p.practiceId==messages.practiceId}.toMutableList()

                            if(messagePracticeCompose.isEmpty()){
                                val composeMsgRestriction = ComposeMsgRestriction(practiceId = messages.practiceId?:"")
                                messagePracticeCompose.add(composeMsgRestriction)
                            }
                            messageViewModel.selectedMessagePosition = position
                            putExtra("messageReceipientId", messages.messageRecipient?.messageRecipientId)
                            putExtra("messageComposeMsgRestrictionList",
                                MDJsonBuilder.formComposeMsgRestrictionList(messagePracticeCompose))

                        }
                    // Started through the activity, so the result for request code 2 goes to the
                    // activity, not to this fragment.
                    activity?.startActivityForResult(intent,2)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }else{
                    // The tapped message and isComposeDetailClicked are stored in the shared view
                    // model; the restriction fetch is retried only when the last one failed, and
                    // the failure flag is cleared before the retry.
                    messageViewModel.message = messages
                    messageViewModel.isComposeDetailClicked = true
                    val activity = activity
                    if (activity is MessageActivity) {
                        activity.progressDialog.show()
                        if (activity.isComposeRestrictionFetchFailed) {
                            activity.isComposeRestrictionFetchFailed = false
                            activity.fetchComposeRestriction()
                        }
                    }
                }

            }

            // Deletion goes through the activity; deleteMessage(position) below updates the list
            // afterwards.
            override fun onMessageDelete(
                messages:Messages,
                position: Int
            ) {
                val activity = activity
                if (activity is MessageActivity) {
                    activity.deleteMessage(messages,position)
                }
            }
        })

        // The activity-scoped data hands its last value to this new view. A further page is not
        // the whole list, so it is dropped and the list is fetched again from the first page.
        messageViewModel.messageSentListLive.value.let {
            if (it is Pair<*, *> && it.second == false) {
                messageViewModel.messageSentListLive.value = null
                messageViewModel.isMessageSentListFetched = false
            }
        }

        // A null value, such as the one set above, is ignored and leaves
        // isMessageSentFetchComplete as it is.
        messageViewModel.messageSentListLive.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if(it is Pair<*, *>){
                    // True marks a first page: it replaces the whole list, and setMessages returns
                    // the resulting row count, where 0 shows the no-data view.
                    if (it.second as Boolean) {
                        binding.messageSentListProgress.root.visibility = View.GONE
                        if (binding.messageSentListSwipeRefreshLayout.isRefreshing)
                            binding.messageSentListSwipeRefreshLayout.isRefreshing = false

                        if (messageSentListAdapter.setMessages(it.first as ArrayList<Messages>) == 0) {
                            binding.messageSentListNoDataTV.root.visibility = View.VISIBLE
                            binding.messageSentListRV.visibility = View.GONE
                        } else{
                            binding.messageSentListNoDataTV.root.visibility = View.GONE
                            binding.messageSentListRV.visibility = View.VISIBLE
                            checkToShowBgImage()
                            }
                    } else {
                        // False marks a further page: the loading row added by the scroll listener
                        // is removed before the new rows are appended.
                        messageSentListAdapter.removeInfiniteScroll()
                        messageSentListAdapter.addMessages(it.first as ArrayList<Messages>)
                    }


                }else if (it is APIResponseError) {
                    if (binding.messageSentListSwipeRefreshLayout.isRefreshing)
                        binding.messageSentListSwipeRefreshLayout.isRefreshing = false
                    // A failed further page (first page loaded, request pending) drops its loading
                    // row; a failed first page swaps every other view for the error page.
                    if (messageViewModel.isMessageSentListFetched && !messageViewModel.isMessageSentFetchComplete)
                        messageSentListAdapter.removeInfiniteScroll()
                    if(!messageViewModel.isMessageSentListFetched){
                        binding.messageSentListProgress.root.visibility = View.GONE
                        binding.messageSentListNoDataTV.root.visibility = View.GONE
                        binding.messageSentListRV.visibility = View.GONE
                        binding.messageSentListErrorPage.root.visibility = View.VISIBLE
                    }
                }
                // Set after both success and error, so the scroll listener may request the next
                // page again.
                messageViewModel.isMessageSentFetchComplete = true
            }
        })

        // The fetch runs only once per view model, unless a further page was dropped above. A
        // recreated view reuses the first page that the LiveData replays.
        if(!messageViewModel.isMessageSentListFetched) {
            messageViewModel.fetchMessageList(messageType = "sent", true)
        }

        binding.messageSentListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pages when the last visible row is within 5 of the end: with 20 items, last
                // visible position 15 gives 15 >= 15 and fetches, provided no request is pending
                // and the view model reports more pages.
                if ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= messageSentListAdapter.itemCount - 5
                    && messageSentListAdapter.itemCount != 0 && (messageViewModel.isMessageSentFetchComplete) && messageViewModel.messageSentHasMore) {
                    Log.d("scroll", "now")
                    // Cleared before the request so further onScrolled calls during the same fling
                    // do not start a duplicate fetch.
                    messageViewModel.isMessageSentFetchComplete = false
                    messageViewModel.fetchMessageList(messageType = "sent", false)
                    // Paired with removeInfiniteScroll in the observer, which runs on both success
                    // and error.
                    messageSentListAdapter.addInfiniteScroll()
                }

                // Scrolling down hides a visible button; scrolling up shows it again only for
                // users with the ADD_MESSAGES privilege. A host that is not MessageActivity makes
                // the cast throw, which is caught and logged.
                if (messageViewModel.isComposeViewShown) {
                    try {
                        val activth = activity as MessageActivity
                        if (dy > 0 && activth.floatingActionButtonVisiblity() == View.VISIBLE) {
                            activth.hideFab()
                        } else if (RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES,requireContext()) && dy < 0 && activth.floatingActionButtonVisiblity() != View.VISIBLE) {
                            activth.showFab()
                        }
                    } catch (e: Exception) {
                        Log.d(TAG, e.toString())
                    }
                }
            }

        })

        // Refresh reloads the first page; the observer stops the spinner on either outcome.
        binding.messageSentListSwipeRefreshLayout.setOnRefreshListener {
            binding.messageSentListSwipeRefreshLayout.setRefreshing(true)
            messageViewModel.fetchMessageList(messageType = "sent",true)
        }

        // Retry reloads both the list and the compose restrictions; the cast here is unguarded.
        binding.messageSentListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.messageSentListErrorPage.root.visibility = View.GONE
            fetchSentMessage()
            (activity as MessageActivity).fetchComposeRestriction()
        }
    }

    /**
     * Resets both flags so an error shows the error page again and the scroll listener does not
     * page while the reload is pending.
     */
    fun fetchSentMessage(){
        try {
            messageViewModel.isMessageSentListFetched=false
            messageViewModel.isMessageSentFetchComplete=false
            binding.messageSentListProgress.root.visibility = View.VISIBLE
            messageViewModel.fetchMessageList(messageType = "sent", true)
        } catch (e: Exception) {
            Log.d(TAG, e.toString())

        }
    }

    /**
     * removeMessage returns the rows left; 0 switches to the no-data view, and any other count
     * rechecks the background image.
     */
    fun deleteMessage(position: Int) {
        try {
            val messagesCount = messageSentListAdapter.removeMessage(position)
            if (messagesCount == 0) {
                binding.messageSentListNoDataTV.root.visibility = View.VISIBLE
                binding.messageSentListRV.visibility = View.GONE
            } else {
                binding.messageSentListNoDataTV.root.visibility = View.GONE
                binding.messageSentListRV.visibility = View.VISIBLE
                checkToShowBgImage()
            }

        } catch (e: Exception) {
            Log.d(TAG,e.toString())
        }
    }

    /**
     * Shows the background image when the list is shorter than three fifths of the screen minus
     * twice the action bar height: screen 2000 px and bar 150 px give (2000 - 300) * 3 / 5 = 1020,
     * so a list 800 px tall shows it. When the theme has no actionBarSize the bar height stays 0.
     */
    private fun checkToShowBgImage() {
        if(!BuildUtil.isCustomApp) {
            val screenHeight = UIUtil.getScreenHeight(activity)
            val tv = TypedValue()
            var actionBarHeight = 0
            if (requireActivity().theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    tv,
                    true
                )
            )
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                )

            val viewHeight =
                (screenHeight - (actionBarHeight * 2)) * 3 / 5
            binding.messageSentListRV.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // The listener removes itself on its first call, so each
                        // checkToShowBgImage call measures once, after the next layout pass gives
                        // the list its real height.
                        binding.messageSentListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(
                            this
                        )
                        val rvHeight = binding.messageSentListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        if (rvHeight < viewHeight) {
                            binding.messageSentBgLayout.visibility = View.VISIBLE
                        } else binding.messageSentBgLayout.visibility = View.GONE
                    } catch (e: Exception) {

                    }
                }

            })
        }else{
            binding.messageSentBgLayout.visibility = View.GONE
        }
    }

    /**
     * The fragment and its injected adapter outlive the view, so the binding is dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Called by the host to leave multi-select; swipe-to-refresh comes back on, matching the
     * listener that turned it off.
     */
    override fun disableMultiSelect() {
        messageSentListAdapter.disableMultiSelect()
        binding.messageSentListSwipeRefreshLayout.isEnabled = true
    }

}
