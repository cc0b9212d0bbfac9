/*
 * Holds screen flags for the message views and runs paged loading for the sent and inbox lists.
 * fetchMessageList routes "sent" to the sent fields and any other type to the inbox fields. A
 * first fetch resets paging to page 1, while later fetches advance the page number. A request is
 * made only while the last response reported more pages. Each repository result passes through a
 * MediatorLiveData. A Pair is unpacked into its list and hasMore flag and re-posted as Pair(list,
 * isFirst), so observers can tell a replace from an append; any other value is forwarded
 * unchanged.
 */
package com.ralvato.phr.mphr.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.repository.MessageRepository

class MessageViewModel(private val messageRepository: MessageRepository) : ViewModel() {
    var isMessageSentListFetched: Boolean
    var isMessageInboxListFetched: Boolean
    var isComposeDetailClicked: Boolean
    var isMultiSelectEnabled: Boolean
    var isComposeBtnClicked: Boolean
    var isComposeMsgRestrictionFetched: Boolean
    /**
     * Emits either Pair(list, isFirst) or whatever non-Pair value the repository produced.
     */
    var messageSentListLive: MediatorLiveData<Any?>
    var messageInboxListLive: MediatorLiveData<Any?>
    var messageSentListPageNo: Int
    var messageSentHasMore: Boolean
    var isMessageSentFetchComplete: Boolean
    var messageInboxListPageNo: Int
    var messageInboxHasMore: Boolean
    var isMessageInboxFetchComplete: Boolean
    var composeMsgRestrictionList: ArrayList<ComposeMsgRestriction>
    var isComposeAvailable: Boolean
    var isComposeViewShown: Boolean
    var unreadCount: Int
    var message: Messages
    /**
     * Starts at -1, which is not a valid list index.
     */
    var selectedMessagePosition: Int
    /**
     * Kept so that the next first-page fetch can detach the previous source from its mediator.
     */
    private var messageSentSource: LiveData<*>? = null
    private var messageInboxSource: LiveData<*>? = null

    init {
        isMessageSentListFetched = false
        isMessageInboxListFetched = false
        isMultiSelectEnabled = false
        isComposeBtnClicked = false
        isComposeDetailClicked = false
        messageSentListLive = MediatorLiveData<Any?>()
        messageSentListPageNo = 1
        messageSentHasMore = true
        isMessageSentFetchComplete = true
        messageInboxListLive = MediatorLiveData<Any?>()
        messageInboxListPageNo = 1
        messageInboxHasMore = true
        isMessageInboxFetchComplete = true
        composeMsgRestrictionList = ArrayList()
        isComposeMsgRestrictionFetched = false
        isComposeViewShown = true
        message = Messages()
        isComposeAvailable = true
        selectedMessagePosition = -1
        unreadCount = 0
    }

    fun fetchMessageList(messageType: String, isFirst: Boolean) {
        // An exact comparison; every other value, including differently cased text, goes to the
        // inbox branch.
        if (messageType == "sent") {
            if (isFirst) {
                messageSentListPageNo = 1
                messageSentHasMore = true
            } else
                messageSentListPageNo += 1

            // Once a response has set hasMore to false, later non-first calls make no request and
            // emit nothing.
            if (messageSentHasMore) {
                // Each call adds another source to the mediator. A first-page fetch removes the
                // earlier source first; a later page leaves a pending refresh attached.
                if (isFirst) messageSentSource?.let { messageSentListLive.removeSource(it) }
                val source = messageRepository.fetchMessageList(
                    messageType,
                    messageSentListPageNo
                )
                messageSentSource = source
                // The lambda captures this call's isFirst, so each source labels its results as a
                // replace or an append.
                messageSentListLive.addSource(source) {
                    it?.let {
                        if (it is Pair<*, *>) {
                            if (isFirst)
                                isMessageSentListFetched = true
                            // An unchecked cast: a first element that is not an ArrayList of
                            // Messages throws here.
                            val list = it.first as ArrayList<Messages>
                            messageSentHasMore = it.second as Boolean
                            // postValue delivers on the main thread, and several posts made before
                            // delivery collapse into the last one.
                            messageSentListLive.postValue(Pair(list, isFirst))

                        } else
                            messageSentListLive.postValue(it)
                    }
                }
            }
        } else {
            if (isFirst) {
                messageInboxListPageNo = 1
                messageInboxHasMore = true
            } else
                messageInboxListPageNo += 1

            if (messageInboxHasMore) {
                // Mirrors the sent branch using the inbox page number, hasMore flag and source.
                if (isFirst) messageInboxSource?.let { messageInboxListLive.removeSource(it) }
                val source = messageRepository.fetchMessageList(
                    messageType,
                    messageInboxListPageNo
                )
                messageInboxSource = source
                messageInboxListLive.addSource(source) {
                    it?.let {
                        if (it is Pair<*, *>) {
                            if (isFirst)
                                isMessageInboxListFetched = true
                            val list = it.first as ArrayList<Messages>
                            messageInboxHasMore = it.second as Boolean
                            messageInboxListLive.postValue(Pair(list, isFirst))
                        } else
                            messageInboxListLive.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Returns the repository LiveData directly, without routing it through a mediator.
     */
    fun getComposeMsgRestriction(): LiveData<Any> {
        return messageRepository.checkComposeRestriction()
    }

    fun deleteMessage(messageReceipientId: String, practiceId: String): LiveData<Any> {
        return messageRepository.deleteMessage(messageReceipientId, practiceId)
    }
}
