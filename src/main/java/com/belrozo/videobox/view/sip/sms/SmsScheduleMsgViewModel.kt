/*
 * Keeps an in-memory, newest-first list of scheduled SMS messages for one session, or for all
 * sessions, and exposes it to the UI as LiveData together with loading and empty flags. syncItems
 * reads pages of messages that are already stored locally through CmmSIPMessageManager.
 * pullDownToRefresh, requestSyncNewItems and loadMore start server requests and store the returned
 * request id. The matching callbacks (onPullDownDone, onSyncDone, onLoadMoreDone) ignore any other
 * id, reset the stored id to empty, and then reload, merge or page further. The create, update and
 * delete callbacks patch the list in place, keeping only messages that belong to the current
 * sessionId.
 */
package com.belrozo.videobox.view.sip.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import kotlinx.coroutines.cancel
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList

class SmsScheduleMsgViewModel : ViewModel() {

    private var sessionId: String? = null //如果为空则是加载所有定时消息
    /**
     * Each request id is non-empty only while its server request is pending. Its callback resets
     * it to an empty string, and the load entry points refuse to start while a conflicting id is
     * still set.
     */
    private var pullDownReqId: String? = null
    private var loadNewReqId: String? = null
    private var loadOldReqId: String? = null

    companion object {
        private const val TAG = "SmsScheduleMsgViewModel"
        private const val PAGE_SIZE = 100
    }

    enum class SoftType(private val value: Int) {
        Current(0),
        All(1);

        fun getValue(): Int {
            return value
        }

        companion object {
            /**
             * Maps an Int back to its constant by a linear scan. An unknown value such as 2 throws
             * NoSuchElementException instead of returning null.
             */
            fun fromValue(value: Int): SoftType {
                for (v in SoftType.values()) {
                    if (v.getValue() == value){
                        return v
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

    //加载中
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean>
        get() = _emptyState

    /**
     * items is the single backing list, and _itemList holds this same instance. Every change is
     * therefore followed by assigning items again so that observers fire. Assigning value, unlike
     * postValue, must happen on the main thread.
     */
    val items: RangeRemoveList<SmsScheduleMessageItem> = RangeRemoveList<SmsScheduleMessageItem>()
    private val _itemList = MutableLiveData<List<SmsScheduleMessageItem>>(items)
    val itemList: LiveData<List<SmsScheduleMessageItem>>
        get() = _itemList

    /**
     * Compares the number of locally stored messages with the number shown. For example, 150
     * stored and 100 shown returns true, so loadMore reads the next local page before asking the
     * server.
     */
    private fun hasMoreOldMsg(): Boolean {
        val total = CmmSIPMessageManager.getInstance().getScheduleMessageCount()
        val size = items.size
        Logger2.e(TAG, "total count:%d, ui count:%d", total, size)
        return size < total
    }

    // 是否可以同步消息
    fun isSyncAllowed(): Boolean {
        return !CmmSIPCallManager.getInstance().isSmsSyncBlocked()
                && !CmmSIPCallManager.getInstance().isSmsSyncRestricted()
    }

    fun pullDownToRefresh() {
        Logger2.e(TAG, "doPullDownToRefresh mLoadNewReqId: %s", loadNewReqId)
        // Does nothing while either a full pull-down or an incremental sync is still pending.
        if (!(pullDownReqId.isNullOrEmpty() && loadNewReqId.isNullOrEmpty())) {
            return
        }

        requestSyncNewItems(false, 0)
        // The spinner is shown only if the request actually returned an id.
        if (!StringUtils.isEmptyOrNull(pullDownReqId) || !StringUtils.isEmptyOrNull(loadNewReqId)) {
            _loadingState.postValue(true)
        }
    }

    private fun refreshItem(scheduleId: String?) {
        val message: PhoneProtos.PBXSmsScheduleMessage? = CmmSIPMessageManager.getInstance().getScheduleMessage(scheduleId)
        if (message != null) {
            var itemExist = false
            // Replaces every entry with this id rather than stopping at the first. The list is
            // then re-sorted because updatedTime may have changed. An id that is not already
            // listed is not added here.
            for ((index,item) in items.withIndex()) {
                if (StringUtils.isSameString(item.scheduleId, scheduleId)) {
                    items[index] = SmsScheduleMessageItem.initFromPBXScheduleMessage(message, null)
                    itemExist = true
                }
            }
            if (itemExist) {
                sortData(items)
                _itemList.value = items
            }
        }
    }

    fun setSessionId(newSessionId: String?) {
        sessionId = newSessionId
    }
    fun switchSession(newSessionId: String?){
        this@SmsScheduleMsgViewModel.sessionId = newSessionId
        reloadItems()
    }

    private fun applyScheduleChanges(newIds: List<String>?, updatedIds: List<String>?, deletedIds: List<String>?) {
        // The map is keyed by scheduleId, so duplicates collapse. New ids are kept only when no
        // session filter is set or the session matches. Updates apply only to ids already shown.
        // Deletes run last, so an id that is both new and deleted ends up removed.
        if (listOf(newIds, updatedIds, deletedIds).all { it.isNullOrEmpty() }) {
            return
        }

        val controller = CmmSIPMessageManager.getInstance().getScheduleMessageService() ?: return
        val itemMap = mutableMapOf<String?, SmsScheduleMessageItem>()
        items.forEach {
            itemMap[it.scheduleId] = it
        }
        newIds?.forEach{
            val schedule = controller.getScheduleMessage(it) ?: return@forEach

            if (sessionId.isNullOrEmpty() || StringUtils.isSameString(sessionId, schedule.sessionId)) {
                itemMap[it] = SmsScheduleMessageItem.initFromPBXScheduleMessage(schedule, null)
            }
        }
        updatedIds?.forEach{
            if (itemMap[it] == null) {
                return@forEach
            }
            val schedule = controller.getScheduleMessage(it)
            if (schedule != null) {
                itemMap[it] = SmsScheduleMessageItem.initFromPBXScheduleMessage(schedule, null)
            }
        }
        deletedIds?.forEach {
            itemMap.remove(it)
        }
        // replaceItems sorts the merged values and publishes them.
        replaceItems(itemMap.values)
        _emptyState.postValue(items.isEmpty())
    }

    fun removeItem(scheduleId: String?) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Removes only the first match and publishes the change at once.
            if (StringUtils.isEqual(item.scheduleId, scheduleId)) {
                iterator.remove()
                _itemList.value = items
                _emptyState.postValue(items.isEmpty())
                break
            }
        }
    }

    private fun sortData(data: MutableCollection<SmsScheduleMessageItem>) {
        // Sorts newest first by updatedTime. For example, times 5, 9, 7 become 9, 7, 5. The sorted
        // copy is written back into the same collection, so the list instance held by LiveData
        // stays the same.
        val result: List<SmsScheduleMessageItem> = data.sortedWith { first, second ->
            second.updatedTime.compareTo(first.updatedTime)
        }
        data.clear()
        data.addAll(result)
    }

    fun onScheduleMessageUpdated(scheduleId: String?,newSessionId: String?){
        Logger2.e(TAG, "OnScheduleMessageUpdated : schedule_id: %s,sessionId:%s", scheduleId,newSessionId)
        // With no session filter, every update is applied.
        if (StringUtils.isEmptyOrNull(sessionId)){
            refreshItem(scheduleId)
            return
        }
        if (!StringUtils.isSameString(newSessionId, sessionId)) {
            return
        }
        refreshItem(scheduleId)
    }

    private fun replaceItems(data: Collection<SmsScheduleMessageItem>){
        items.clear()
        items.addAll(data)
        sortData(items)
        _itemList.value = items
    }

    fun loadMore() {
        // Blocked while an older-page request or a full pull-down is pending.
        if (!(StringUtils.isEmptyOrNull(loadOldReqId) && StringUtils.isEmptyOrNull(pullDownReqId))) {
            return
        }
        // Local pages are used up before a server request is made. A successful onLoadMoreDone
        // calls back into this method, which then reads the newly stored page.
        if (hasMoreOldMsg()) {
            syncItems()
            return
        }
        if (CmmSIPMessageManager.getInstance().hasMoreOldScheduleMessages()) {
            loadOldReqId = CmmSIPMessageManager.getInstance().requestSyncOldScheduleMessages(PAGE_SIZE, false, 0)
            if (!loadOldReqId.isNullOrEmpty()) {
                _loadingState.postValue(true)
            }
        }
    }

    fun syncItems() {
        val controller = CmmSIPMessageManager.getInstance()
        val total = controller.getScheduleMessageCount()
        val size = items.size
        // Nothing to read when every stored message is already shown.
        if (total <= size) {
            return
        }

        val existMessages = ArrayList<String?>()
        // Finds the item with the smallest updatedTime and uses its id as the anchor for the next
        // page of up to PAGE_SIZE messages. The anchor stays empty when the list is empty.
        var oldestMsgId: String? = ""
        var oldestUpdateTime = Long.MAX_VALUE
        items.forEach {
            if (!StringUtils.isEmptyOrNull(it.scheduleId)) {
                existMessages.add(it.scheduleId)
            }
            if (it.updatedTime < oldestUpdateTime) {
                oldestUpdateTime = it.updatedTime
                oldestMsgId = it.scheduleId
            }
        }

        val insertMsg = ArrayList<SmsScheduleMessageItem>()
        // A null sessionId queries all sessions; otherwise only that session is queried.
        val messageList = sessionId?.let{
            controller.getSessionScheduleMessages(it, oldestMsgId, PAGE_SIZE)
        } ?:controller.getScheduleMessages(oldestMsgId, PAGE_SIZE)

        if (messageList != null && messageList.messagesCount > 0) {
            for (message in messageList.messagesList) {
                // Skips ids that are already shown, so overlapping pages do not duplicate entries.
                if (existMessages.contains(message.scheduleId)) {
                    continue
                }
                val item = SmsScheduleMessageItem.initFromPBXScheduleMessage(message, null)
                insertMsg.add(item)
            }
        }
        if (!insertMsg.isNullOrEmpty()){
            if (StringUtils.isEmptyOrNull(oldestMsgId)){
                //初始加载
                replaceItems(insertMsg)
                return
            }
            // Appended older pages are not re-sorted; only the initial load goes through
            // replaceItems.
            items.addAll(insertMsg)
            _itemList.value = items
        }
    }

    private fun addNewItem(scheduleId: String?) {
        Logger2.e(TAG, "addNewScheduleMessage item size: %d", items.size)
        val message = CmmSIPMessageManager.getInstance().getScheduleMessage(scheduleId)
        var item : SmsScheduleMessageItem? = null
        if (message != null) {
            item = SmsScheduleMessageItem.initFromPBXScheduleMessage(message, null)
            // Inserted at the top without a duplicate check or re-sort. The empty flag is posted
            // whether or not the lookup succeeded.
            items.add(0, item)
            Logger2.e(TAG, "addNewScheduleMessage !items.contains(item)-> after add item size: %d", items.size)
            _itemList.value = items
        }
        if (item == null) {
            Logger2.e(TAG, "addNewScheduleMessage: fail")
        }
        _emptyState.postValue(items.isEmpty())
    }

    fun requestSyncNewItems(lazyMode: Boolean, delay: Int) {
        val controller = CmmSIPMessageManager.getInstance()
        val msgId = controller.getLatestScheduleMessageId()
        // With no latest id stored, a full sync is started and tracked by pullDownReqId. Otherwise
        // an incremental sync is tracked by loadNewReqId. Each call sets only one of the two.
        if (msgId.isNullOrEmpty()) {
            pullDownReqId = controller.requestSyncScheduleMessages(lazyMode, delay)
            return
        }
        loadNewReqId = controller.requestSyncNewScheduleMessages(lazyMode, delay)
        Logger2.e(TAG, "requestSyncNewScheduleMessages mLoadNewReqId: %s", loadNewReqId)
    }

    //region callback
    fun reloadItems() {
        // While a full pull-down is pending, its completion calls reloadItems anyway.
        if (!pullDownReqId.isNullOrEmpty()) {
            return
        }
        items.clear()
        _emptyState.postValue(false)
        syncItems()
        // Reports empty only when nothing was read locally and the manager says there are no older
        // messages to fetch.
        if (items.isEmpty() && !CmmSIPMessageManager.getInstance().hasMoreOldScheduleMessages()) {
            _emptyState.postValue(true)
        } else {
            _loadingState.postValue(false)
        }
    }

    fun onPullDownDone(result: Int, reqId: String?) {
        if (!StringUtils.isSameString(reqId, pullDownReqId)) {
            return
        }

        pullDownReqId = ""

        _loadingState.postValue(false)

        // A result of 0 is treated as success and triggers a full reload from local storage. Any
        // other result only refreshes the empty flag.
        if (result == 0) {
            reloadItems()
            return
        }

        _emptyState.postValue(items.isEmpty())
    }

    fun onLoadMoreDone(result: Int, reqId: String?, insertMessages: List<String>?) {
        if (!StringUtils.isSameString(loadOldReqId, reqId)) {
            return
        }

        loadOldReqId = ""

        _loadingState.postValue(false)

        // On success, loadMore runs again to read the page that has just been stored.
        if (result == 0) {
            loadMore()
            return
        }

        _emptyState.postValue(items.isEmpty())
    }

    fun onSyncDone(result: Int,reqId: String?,newIds: List<String>? ,updateIds: List<String>?, removeIds: List<String>?) {
        Logger2.e(
            TAG,
            "OnRequestDoneForISyncScheduleMessages mLoadNewReqId: %s, req_id:%s",
            loadNewReqId,
            reqId
        )
        if (!StringUtils.isSameString(reqId, loadNewReqId)) {
            return
        }

        loadNewReqId = ""

        _loadingState.postValue(false)

        // On success, the new, updated and removed ids are merged into the current list.
        if (result == 0) {
            applyScheduleChanges(newIds, updateIds, removeIds)
            return
        }

        _emptyState.postValue(items.isEmpty())
    }

    fun onScheduleMessageCreated(scheduleId: String?,newSessionId: String?){
        Logger2.e(TAG, "OnScheduleMessageCreated : schedule_id: %s,sessionId:%s", scheduleId,newSessionId)
        // Same session filtering as onScheduleMessageUpdated, but the matching message is added
        // rather than refreshed.
        if (StringUtils.isEmptyOrNull(sessionId)){
            addNewItem(scheduleId)
            return
        }
        if (!StringUtils.isSameString(newSessionId, sessionId)) {
            return
        }

        addNewItem(scheduleId)
    }

    fun onScheduleMessagesDeleted(scheduleIds: List<String>?) {
        // Deletion reuses the merge path, which also updates the empty flag.
        applyScheduleChanges(null,null, scheduleIds)
    }
    //endregion

    override fun onCleared() {
        super.onCleared()
        this.viewModelScope.cancel()
    }
}
