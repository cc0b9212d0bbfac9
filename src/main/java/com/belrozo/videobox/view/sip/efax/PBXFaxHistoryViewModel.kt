/*
 * Keeps the fax history rows for one filter in a single mutable list and tells the screen about
 * every change as a FaxListOperation through uiCallback. The items LiveData holds that same list
 * instance and is never given a new value, so the UI learns about changes only through the
 * callback. Rows are fax items from the server, local items, one loading item kept at the end, and
 * one empty-state item. Pages come from PBXFaxDataManager, and push events from IPBXFaxEventSinkUI
 * insert, replace or remove rows. Every insert or removal goes through dispatchUpdate, which also
 * adds or drops the empty-state row.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import us.zoom.proguard.Logger2
import us.zoom.proguard.OneTimeEvent
import us.zoom.proguard.PBXFaxBaseItem
import us.zoom.proguard.PBXFaxDataManager
import us.zoom.proguard.PBXFaxEmptyItem
import us.zoom.proguard.PBXFaxItem
import us.zoom.proguard.PBXFaxLoadingItem
import us.zoom.proguard.PBXFaxLocalItem
import us.zoom.proguard.ServiceLocator2
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList
import us.zoom.videomeetings.R

/**
 * ViewModel for managing Fax History UI data
 */
class PBXFaxHistoryViewModel : ViewModel() {

    companion object {
        private const val TAG = "PBXFaxHistoryViewModel"
    }

    /** Item data list as generic objects */
    private val itemList = RangeRemoveList<Any>()

    /**
     * Starts out holding itemList and is never given another value. In-place changes to the list
     * reach observers only through uiCallback, not through this LiveData.
     */
    private val mutableItems = MutableLiveData<RangeRemoveList<Any>>(itemList)
    val items: LiveData<out List<Any>> = mutableItems

    /**
     * Each read calls PBXFaxDataManager.queryFaxHistory with the current filter and returns its
     * result.
     */
    val isFilterAvailable: Boolean
        get() = PBXFaxDataManager.queryFaxHistory(filter)

    /**
     * Set to true when the first page has to be requested from the server. It is set back to false
     * when onQueryFaxHistoryResult arrives for the current filter.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Each message is wrapped in a new OneTimeEvent, so an observer can tell a fresh tip from one
     * it has already handled.
     */
    private val mutableTip = MutableLiveData<OneTimeEvent<String>>()
    val tip: LiveData<OneTimeEvent<String>> = mutableTip

    /** UI update callback */
    var uiCallback: ((FaxListOperation) -> Unit)? = null

    /** Current filter */
    private var filter: Int = 0

    /**
     * Set to true by loadNextPage. It is cleared in loadPageAfter when cached ids fill the next
     * page, or by onQueryFaxHistoryResult for the current filter.
     */
    var requesting = false
        private set

    /** Empty states by filter */
    private val emptyItemMap: Map<Int, PBXFaxEmptyItem> = mapOf(
        0 to PBXFaxEmptyItem(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_all_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_all_695833),
            R.drawable.zm_pbx_fax_empty_all
        ),
        1 to PBXFaxEmptyItem(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_unread_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_unread_695833),
            R.drawable.zm_pbx_fax_empty_unread
        ),
        2 to PBXFaxEmptyItem(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_sent_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            R.drawable.zm_pbx_fax_empty_sent
        ),
        3 to PBXFaxEmptyItem(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_received_695833),
            "",
            R.drawable.zm_pbx_fax_empty_received
        ),
        4 to PBXFaxEmptyItem(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_failed_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_failed_695833),
            R.drawable.zm_pbx_fax_empty_failed
        )
    ).withDefault {
        // Used by getValue for any filter other than 0 to 4, so removeEmptyState and
        // showEmptyState always get an item back.
        PBXFaxEmptyItem(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_all_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_all_695833),
            R.drawable.zm_pbx_fax_empty_all
        )
    }

    /** Listener for fax events */
    private val faxEventListener = object : IPBXFaxEventSinkUI.FaxEventListener {

        /** Handle fax list update when new faxes arrive, removed, or read status changes */
        override fun onAllFaxesChanged(newIdList: List<String>?, updateIdList: List<String>?, updateOrder: Int) {
            // The filter-0 update adds and places the new ids. Only the updated ids below are
            // refreshed in place, and that happens whatever the current filter is.
            applyFaxUpdate(0, newIdList, null, updateOrder)
            // updateItems swaps in a fresh object for each row whose id matches; ids with no row
            // are ignored.
            val items = PBXFaxDataManager.getFaxes(updateIdList)
            updateItems(items)
        }

        override fun onLocalFaxesAdded(clientFaxIdList: List<String>?) {
            // Local faxes appear only in the "all" list (filter 0), so every other filter ignores
            // this event.
            if (filter != 0) {
                return
            }
            // Local faxes go to the top through prependItems, ahead of every server fax.
            val items = PBXFaxDataManager.getLocalFaxes(clientFaxIdList)
            if (items.isNotEmpty()) {
                prependItems(items)
            }
        }

        // Only the "all" list shows local faxes, so updates are skipped under any other filter.
        override fun onLocalFaxesUpdated(clientFaxIdList: List<String>?) {
            if (filter != 0) {
                return
            }
            val items = PBXFaxDataManager.getLocalFaxes(clientFaxIdList)
            updateItems(items)
        }

        override fun onFaxListReset() {
            // The list is cleared without a dispatch. showEmptyState then adds the placeholder,
            // and a non-empty prepend below removes it again and sends Refresh.
            itemList.clear()
            showEmptyState()

            // Update data set with latest caches.
            PBXFaxDataManager.getLocalFaxIds().let {
                // The event is dispatched only when local faxes exist. Otherwise the list is left
                // holding just the empty-state row.
                PBXFaxDataManager.getLocalFaxes(it).takeIf { it.isNotEmpty() }?.let {
                    prependItems(it)
                }
            }
        }

        /** Handle fax list update when new faxes arrive, removed, or read status changes */
        override fun onUnreadFaxesChanged(faxAddIdList: List<String>?, faxRemoveIdList: List<String>?, updateOrder: Int) {
            // Adds and removals both apply only while the unread filter (1) is active.
            applyFaxUpdate(1, faxAddIdList, faxRemoveIdList, updateOrder)
        }

        override fun onFaxesDeleted(faxIdList: List<String>?) {
            if (faxIdList.isNullOrEmpty()) {
                return
            }
            removeFaxIds(faxIdList)
        }

        override fun onRequestTimeout(id: String?) {
            showTip(getAppContext().getString(R.string.zm_pbx_fax_top_tip_timeout_644913))
        }

        /** Handle the result of deleting faxes. */
        override fun onDeleteFaxResult(result: Boolean, reqId: String?, faxIdList: List<String>?) {
            // A failed delete leaves the rows in place and only shows the failure tip.
            if (!result) {
                showTip(getAppContext().getString(R.string.zm_pbx_fax_top_tip_delete_fail_644913))
                return
            }
            // Only rows whose ids come back in a successful result are removed, and only then is
            // the "deleted" tip shown.
            if (faxIdList.isNullOrEmpty()) {
                return
            }
            removeFaxIds(faxIdList)
            showTip(getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913))
        }

        override fun onFaxesRemoved(faxIdList: List<String>?) {
            if (faxIdList.isNullOrEmpty()) {
                return
            }
            removeFaxIds(faxIdList)
        }

        override fun onUnreadFaxesAdded(faxIdList: List<String>?, updateOrder: Int) {
            applyFaxUpdate(1, faxIdList, null, updateOrder)
        }

        override fun onReceivedFaxesChanged(faxIdList: List<String>?, updateOrder: Int) {
            applyFaxUpdate(3, faxIdList, null, updateOrder)
        }

        override fun onFailedFaxesChanged(faxIdList: List<String>?, updateOrder: Int) {
            applyFaxUpdate(4, faxIdList, null, updateOrder)
        }

        override fun onQueryFaxHistoryResult(result: Boolean, reqId: String?, filter: Int) {
            // Results for a filter the user has since left are dropped, so the loading flag and
            // requesting stay as they are for the current filter.
            if (filter != this@PBXFaxHistoryViewModel.filter) {
                return
            }
            // The spinner and the paging flag are cleared for both success and failure.
            mutableLoading.value = false
            this@PBXFaxHistoryViewModel.requesting = false
            Logger2.e(TAG, "QueryFaxHistory: result($result), filter($filter)")
            if (!result) {
                return
            }
            // The result does not insert rows itself. It only decides whether the trailing loading
            // row stays (with loading set to false) or is removed, and only when at least one base
            // item exists.
            if (findFirstBaseIndex() >= 0) {
                if (PBXFaxDataManager.hasMoreFaxes(filter)) {
                    showLoadingItem(false)
                } else {
                    removeLoadingItem()
                }
            }
        }

        override fun onSendFaxGroupResult(result: Boolean, groupId: String?, clientFaxIdList: List<String>?) {
            // A successful group send changes nothing here. On failure the local rows are
            // refreshed so their new state shows.
            if (result) {
                return
            }
            val items = PBXFaxDataManager.getLocalFaxes(clientFaxIdList)
            updateItems(items)
        }

        override fun onFaxesUpdateResult(result: Boolean, reqId: String?, faxIdList: List<String>?) {
            if (!result) {
                return
            }
            val items = PBXFaxDataManager.getFaxes(faxIdList)
            updateItems(items)
        }
    }

    private val dataServiceListener: IDataServiceListenerUI.IDataServiceListenerAdapter =
        object : IDataServiceListenerUI.IDataServiceListenerAdapter() {
            override fun onQueryPBXUserInfoDone(
                isOk: Boolean,
                webResponseProto: PhoneProtos.CmmPBXWebResponseProto?
            ) {
                // Only a successful user-info query triggers a load. loadFirstPage does nothing
                // once the list holds any row.
                if (isOk) {
                    Logger2.e(TAG, "OnRequestDoneForQueryPBXUserInfo")
                    loadFirstPage(0)
                }
            }
        }

    init {
        // The data manager is initialized before the listeners are registered and before the first
        // page is read from it.
        PBXFaxDataManager.initialize()
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventListener)
        IDataServiceListenerUI.instance.addListener(dataServiceListener)

        // Init always loads the "all" filter (0), which matches the default value of filter.
        loadFirstPage(0)
        // Does nothing if loadFirstPage left any row in the list. It adds the placeholder only
        // when the list ended up empty.
        showEmptyState()
    }

    private fun getAppContext(): Context {
        return VideoBoxApplication.getNonNullInstance()
    }

    override fun onCleared() {
        super.onCleared()
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventListener)
        (ServiceLocator2.getInstance(IDataServiceListenerUI.Companion) as IDataServiceListenerUI)
            .removeListener(dataServiceListener)
    }

    private fun loadPageAfter(beginFaxId: String?, filter: Int) {
        // With a null start id nothing is loaded.
        if (beginFaxId == null) {
            return
        }
        // Three outcomes. Cached ids after the start are appended at once and requesting is
        // cleared. An empty id list starts a server query and shows a loading row with loading set
        // to true. A null result shows that loading row without any query.
        PBXFaxDataManager.getFaxIdsAfter(beginFaxId, filter)?.let {
            if (it.isNotEmpty()) {
                // Append data to the list
                insertAfterBase(PBXFaxDataManager.getFaxes(it))
                requesting = false
                return
            }
            PBXFaxDataManager.queryFaxHistoryAfter(beginFaxId, 0, filter)
            // Clients should show loading item
            showLoadingItem(true)
            return
        } ?: showLoadingItem(true)
    }

    /** Show the loading item */
    private fun showLoadingItem(loading: Boolean) {
        val loadingItem = PBXFaxLoadingItem(loading)
        // Only the last row can be a loading row. Replacing it in place keeps a single loading row
        // at the end instead of stacking new ones.
        val index = itemList.lastIndex
        itemList.getOrNull(index)?.let {
            if (it is PBXFaxLoadingItem) {
                itemList[index] = loadingItem
                dispatchUpdate(FaxListOperation.Changed(index))
                return@showLoadingItem
            }
        }
        // addItem-style append: the Inserted dispatch also drops an empty-state row, if present,
        // and turns the event into Refresh.
        itemList.add(loadingItem)
        dispatchUpdate(FaxListOperation.Inserted(itemList.lastIndex))
    }

    fun loadFirstPage(filter: Int) {
        // Callers that switch filters must clear the list first, as reloadFilter does, or this
        // returns at once.
        if (itemList.isNotEmpty()) {
            // We only load first page data when first time
            return
        }

        // Cached local faxes go first, so the server page inserted after the last base item ends
        // up below them.
        if (filter == 0) {
            // Get cached data
            PBXFaxDataManager.getCachedLocalFaxes().takeIf { it.isNotEmpty() }?.apply {
                prependItems(this)
            }
        }

        // Get first page data
        PBXFaxDataManager.getFirstPageFaxIds(filter)?.let {
            // When the page is cached its faxes are inserted at once. An empty id list means a
            // server query is needed, and the spinner turns on until onQueryFaxHistoryResult.
            if (it.isNotEmpty()) {
                PBXFaxDataManager.getFaxes(it).let { newItems ->
                    Logger2.e(TAG, "getFirstPageFaxes: add ${it.size} new items.")
                    // Append data to the list
                    insertAfterBase(newItems)
                }
            } else {
                // The query result arrives later through onQueryFaxHistoryResult for the same
                // filter.
                PBXFaxDataManager.queryFaxHistory(filter)
                mutableLoading.value = true
            }
        }

        // A non-empty list gets a trailing loading row with loading set to false. An empty one
        // gets the placeholder, without a dispatch.
        if (itemList.isNotEmpty()) {
            showLoadingItem(false)
        } else {
            showEmptyState()
        }
    }

    /** Remove the loading item from the list */
    private fun removeLoadingItem() {
        // Only a loading row at the last index is removed; any other last row is left alone.
        val index = itemList.lastIndex
        itemList.getOrNull(index)?.let {
            if (it is PBXFaxLoadingItem) {
                itemList.removeAt(index)
                dispatchUpdate(FaxListOperation.Removed(index))
            }
        }
    }

    fun loadNextPage() {
        // The page is continued from the last base item. Only a server fax gives a start id, a
        // local item passes an empty one, and with no base item the loading row is dropped.
        val index = findLastBaseIndex()
        val item = itemList.getOrNull(index)
        if (item is PBXFaxItem) {
            requesting = true
            loadPageAfter(item.id, filter)
        } else if (item is PBXFaxLocalItem) {
            requesting = true
            loadPageAfter("", filter)
        } else {
            removeLoadingItem()
        }
    }

    /** Select all faxes */
    fun selectAllFaxes() {
        // Only the selection flag on each base item changes and nothing is dispatched, so the
        // caller must redraw.
        for (item in itemList) {
            if (item !is PBXFaxBaseItem) {
                continue
            }
            item.setSelected(true)
        }
    }

    /** Find last base item index */
    private fun findLastBaseIndex(): Int {
        // Walks backward from the end. After previous() returns the element at index i,
        // nextIndex() equals i; with size 3 and a base item last, the result is 2.
        val iterator = itemList.listIterator(itemList.size)
        while (iterator.hasPrevious()) {
            // Loading and empty-state rows are skipped, so this finds the last fax or local item.
            if (iterator.previous() is PBXFaxBaseItem) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    /** Find last fax index */
    private fun findLastFaxIndex(): Int {
        val iterator = itemList.listIterator(itemList.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() is PBXFaxItem) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    /** Remove empty state from the list */
    private fun removeEmptyState(): Boolean {
        // Only the placeholder for the current filter is looked for. It returns whether a row was
        // removed so dispatchUpdate can switch to Refresh.
        val index = itemList.indexOf(emptyItemMap.getValue(filter))
        if (index < 0) {
            return false
        }
        itemList.removeAt(index)
        return true
    }

    /** Show empty state based on current filter */
    private fun showEmptyState(): Boolean {
        // A list holding only a loading row counts as empty: that row is swapped for the
        // placeholder.
        if (itemList.isNotEmpty()) {
            // Any other non-empty list keeps its rows and returns false.
            if (itemList.size == 1 && itemList[0] is PBXFaxLoadingItem) {
                itemList.clear()
            } else {
                return false
            }
        }
        // The placeholder is added without a dispatch of its own. Callers either dispatch Refresh
        // or rely on the next insert to remove it.
        itemList.add(emptyItemMap.getValue(filter))
        return true
    }

    /**
     * Check that no call is ongoing
     */
    fun isNotInCall(): Boolean {
        // Both an active and a pending SIP call count as being in a call.
        return !CmmSIPCallManager.getInstance().hasActiveCall() && !CmmSIPCallManager.getInstance().hasPendingCall()
    }

    fun getFilter(): Int {
        return filter
    }

    /**
     * Set the filter and reload data
     * @param filter 0 all, 1 unread, 2 sent, 3 received, 4 failed
     */
    fun setFilter(filter: Int) {
        // The field is set before reloading so that placeholders and event filtering use the new
        // value.
        this.filter = filter
        reloadFilter(filter)
    }

    fun blockFaxNumber(pos: Int) {
        // Positions outside the list or on rows that are not server faxes are ignored.
        val fax = itemList.getOrNull(pos) ?: return
        if (fax !is PBXFaxItem) {
            return
        }
        // The block request uses the row's peer number, web id and owner name, with a fixed reason
        // and an empty comment.
        val blockNumberParam = PhoneProtos.PBXFaxBlockNumberParam.newBuilder().setFaxNumber(fax.getPeerPhoneNumber())
            .setWebId(fax.getWebId()).setOwnerName(fax.getOwnerName())
            .setReason("Other Reasons").setComment("").build()
        PBXFaxDataManager.blockFaxNumbers(listOf(blockNumberParam))
    }

    fun deleteItem(pos: Int) {
        // Server faxes are only asked to be deleted here. The row is removed later, when
        // onDeleteFaxResult or onFaxesDeleted arrives.
        val item = itemList.getOrNull(pos)
        if (item is PBXFaxItem) {
            val id = item.id
            if (id.isNullOrEmpty()) {
                return
            }
            PBXFaxDataManager.deleteFaxes(listOf(id))
            return
        }
        if (item is PBXFaxLocalItem) {
            val id = item.id
            if (id.isNullOrEmpty()) {
                return
            }
            // Local faxes are deleted on the spot, so the row is removed and the tip is shown at
            // once, only when deletion reports true.
            if (PBXFaxDataManager.deleteLocalFax(id)) {
                removeItemAt(pos)
                mutableTip.value = OneTimeEvent(getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913))
            }
            return
        }
    }

    /** Insert a range after the last base item */
    private fun insertAfterBase(dataList: List<PBXFaxBaseItem>) {
        // New rows go right after the last base item, so they stay above the trailing loading row.
        // With no base item the position is 0.
        val pos = findLastBaseIndex() + 1
        itemList.addAll(pos, dataList)
        dispatchUpdate(FaxListOperation.RangeInserted(pos, dataList.size))
    }

    /** Insert data before the first fax item */
    private fun appendItems(dataList: List<PBXFaxBaseItem>) {
        // If fax is found, insert before the first fax item.
        // Otherwise, insert after the last base item.
        var pos = findFirstFaxIndex()
        // With no server fax in the list, the rows go after the last base item instead.
        if (pos < 0) {
            pos = findLastBaseIndex() + 1
        }
        itemList.addAll(pos, dataList)
        dispatchUpdate(FaxListOperation.RangeInserted(pos, dataList.size))
    }

    /** Prepend a range to the start of the list */
    private fun prependItems(dataList: List<PBXFaxBaseItem>) {
        // Insert at the top of the list.
        itemList.addAll(0, dataList)
        // The RangeInserted dispatch also removes a placeholder if present, which turns the event
        // into Refresh.
        dispatchUpdate(FaxListOperation.RangeInserted(0, dataList.size))
    }

    /** Find first base item index */
    private fun findFirstBaseIndex(): Int {
        // Finds the first fax or local item, skipping any other row type.
        for ((i, item) in itemList.withIndex()) {
            if (item is PBXFaxBaseItem) {
                return i
            }
        }
        return -1
    }

    /** Find first fax index */
    private fun findFirstFaxIndex(): Int {
        for ((i, item) in itemList.withIndex()) {
            if (item is PBXFaxItem) {
                return i
            }
        }
        return -1
    }

    /** Remove faxes from the list. */
    private fun removeFaxIds(list: List<String>?) {
        if (list == null) {
            return
        }
        for (id in list) {
            // An id with no matching row gives -1, which removeItemAt ignores. Each removal
            // dispatches its own Removed event.
            val index = itemList.indexOfFirst { it is PBXFaxBaseItem && it.id == id }
            removeItemAt(index)
        }
    }

    /** Find fax index by fax id */
    fun findIndexById(faxId: String?): Int {
        // A null or empty id never matches, so -1 is returned.
        if (faxId.isNullOrEmpty()) {
            return -1
        }
        for ((i, item) in itemList.withIndex()) {
            if (item is PBXFaxBaseItem && faxId == item.id) {
                return i
            }
        }
        return -1
    }

    /** Insert items into the list, sorted by create time. */
    private fun insertSorted(dataList: List<PBXFaxItem>) {
        for (item in dataList) {
            // The list is kept newest first. Each item goes before the first server fax whose
            // createTime is less than or equal to its own. With times [500, 300], a new 400 lands
            // at index 1, and ties go ahead of existing faxes.
            val index = itemList.indexOfFirst { it is PBXFaxItem && it.createTime <= item.createTime }
            var position = index
            // When no older server fax exists, the item goes after the last base item, which keeps
            // it above the loading row.
            if (index == -1) {
                position = findLastBaseIndex() + 1
            }
            // Each item is inserted and dispatched on its own, so later items in dataList are
            // placed against the already updated list.
            itemList.add(position, item)
            dispatchUpdate(FaxListOperation.Inserted(position))
        }
    }

    /** Add an item to the end of the list */
    private fun addItem(item: Any) {
        itemList.add(item)
        dispatchUpdate(FaxListOperation.Inserted(itemList.lastIndex))
    }

    /** Remove an item from the list */
    private fun removeItem(item: Any) {
        val index = itemList.indexOf(item)
        if (index < 0) {
            return
        }
        itemList.removeAt(index)
        dispatchUpdate(FaxListOperation.Removed(index))
    }

    /** Remove an item from the list */
    private fun removeItemAt(index: Int) {
        if (index < 0 || index >= itemList.size) {
            return
        }
        itemList.removeAt(index)
        dispatchUpdate(FaxListOperation.Removed(index))
    }

    /** Decide whether to append or prepend, sorted by create time. */
    private fun placeFaxes(dataList: List<PBXFaxItem>, updateOrder: Int) {
        // Any updateOrder other than 1 places every item one by one by createTime.
        if (updateOrder != 1) {
            insertSorted(dataList)
            return
        }
        // A missing first or last fax gives -1. With an empty list both are -1, so any non-empty
        // batch goes through appendItems.
        val firstTimestamp = getBaseItem(findFirstFaxIndex())?.createTime ?: -1L
        val lastTimestamp = getBaseItem(findLastFaxIndex())?.createTime ?: -1L
        val newFirstStamp = dataList.firstOrNull()?.createTime ?: -1L
        val newLastStamp = dataList.lastOrNull()?.createTime ?: -1L
        // Example with existing faxes from 500 at the top down to 100. The batch [700, 600] has
        // its last time 600 >= 500, so the whole batch goes before the first fax.
        if (newLastStamp >= firstTimestamp) {
            appendItems(dataList)
            return
        }
        // With the same faxes, the batch [300, 50] is not newer than 500 but starts after 100, so
        // it overlaps and is placed item by item.
        if (newFirstStamp > lastTimestamp) {
            insertSorted(dataList)
            return
        }
        // The remaining case, such as [90, 80] against a list running down to 100, appends after
        // the last base item. An empty batch also lands here and dispatches a zero-length insert.
        insertAfterBase(dataList)
    }

    /** Get base item at position */
    fun getBaseItem(pos: Int): PBXFaxBaseItem? {
        return itemList.getOrNull(pos) as? PBXFaxBaseItem
    }

    /** Replace the item data at the index. */
    private fun replaceItem(index: Int, dataItem: PBXFaxBaseItem) {
        // Only rows that already hold a base item are replaced; loading and empty-state rows are
        // left alone.
        if (itemList.getOrNull(index) !is PBXFaxBaseItem) {
            return
        }
        itemList[index] = dataItem
        dispatchUpdate(FaxListOperation.Changed(index))
    }

    /** Update a list of items with the same id, like read or unread */
    private fun updateItems(list: List<PBXFaxBaseItem>) {
        // Nothing happens when either list is empty.
        if (itemList.isEmpty() || list.isEmpty()) {
            return
        }
        // Create a map for faster lookup
        val mapById = HashMap<String, PBXFaxBaseItem>()
        // Items with null or empty ids cannot be matched and are skipped.
        for (item in list) {
            val id = item.id
            if (id.isNullOrEmpty()) {
                continue
            }
            // If an id appears twice, the later item wins.
            mapById[id] = item
        }
        // Single pass through itemList
        for ((index, item) in itemList.withIndex()) {
            if (item is PBXFaxBaseItem) {
                // Each row matching an id is replaced and dispatched as Changed; the list size
                // does not change during the pass.
                val newItem = mapById[item.id]
                if (newItem != null) {
                    replaceItem(index, newItem)
                }
            }
        }
    }

    /** Apply fax update with delete and add operations */
    private fun applyFaxUpdate(filter: Int, addFaxList: List<String>?, removeFaxList: List<String>?, updateOrder: Int) {
        // Events for a filter other than the current one are dropped.
        if (this.filter != filter) {
            return
        }
        // Process adds if provided
        if (!addFaxList.isNullOrEmpty()) {
            // Under "all", ids that are already shown are removed first so that re-placed faxes do
            // not appear twice.
            if (filter == 0) {
                // If new faxes are received with filter of 0, remove them first.
                removeFaxIds(addFaxList)
            }
            // placeFaxes chooses where the fresh items go, based on updateOrder and createTime.
            val items = PBXFaxDataManager.getFaxes(addFaxList)
            placeFaxes(items, updateOrder)
        }

        // Process deletes if provided
        if (!removeFaxList.isNullOrEmpty()) {
            // Removals run after the adds, so an id in both lists ends up removed.
            removeFaxIds(removeFaxList)
        }
    }

    /**
     * Clear the search names of items whose search name is shown in the default form
     */
    fun resetUnread(): Boolean {
        // Clears the display search name on each base item where isDisplaySearchNameInDefault
        // holds. Nothing is dispatched, so a true result tells the caller to redraw.
        var updated = false
        for (item in itemList) {
            if (item !is PBXFaxBaseItem) {
                continue
            }
            if (item.isDisplaySearchNameInDefault()) {
                item.clearDisplaySearchName()
                updated = true
            }
        }
        return updated
    }

    /**
     * Clear fax search names associated with buddies that have been updated
     *
     * @param infoChangeJids List of buddy JIDs that should have their search names
     * cleared
     * @return true if search name has been cleaned
     */
    fun clearSearchNameOnBuddyUpdate(infoChangeJids: List<String?>?): Boolean {
        // A null or empty id list is logged and leaves every item unchanged.
        if (infoChangeJids.isNullOrEmpty()) {
            Logger2.e(
                TAG,
                "[clearDisplaySearchNameOnBuddyInfoUpdate] infoChangeJids is empty."
            )
            return false
        }

        var cleanedSearchName = false
        for (item in itemList) {
            if (item !is PBXFaxBaseItem) {
                continue
            }
            Logger2
                .e(
                    TAG,
                    "[clearDisplaySearchNameOnBuddyInfoUpdate] isDisplaySearchNameInDefault: %b, hasDisplayAvatar: %b, getPeerPhoneNumber: %s",
                    item.isDisplaySearchNameInDefault(),
                    item.hasDisplayAvatar(),
                    item.getPeerPhoneNumber()
                )

            val jid = item.getBuddyJid()
            // Matching is on the item's buddy jid. Both the search name and the avatar are
            // cleared, and only the return value signals the change.
            if (infoChangeJids.contains(jid)) {
                item.clearDisplaySearchName()
                item.clearDisplayAvatar()
                cleanedSearchName = true
            }
        }
        return cleanedSearchName
    }

    /**
     * Refresh the items whose display name is based on phone number.
     *
     * @param numbers set of phone numbers to refresh
     * @return true if any item was refreshed
     */
    fun refreshItemsByNumbers(numbers: Set<String>): Boolean {
        // Items are matched by peer phone number. The search name and the avatar are each cleared
        // only if present, and nothing is dispatched.
        var updated = false
        for (item in itemList) {
            if (item is PBXFaxBaseItem) {
                // The two checks are separate, so an item can lose its name, its avatar or both.
                if (item.hasDisplaySearchName() && numbers.contains(item.getPeerPhoneNumber())) {
                    item.clearDisplaySearchName()
                    updated = true
                }
                if (item.hasDisplayAvatar() && numbers.contains(item.getPeerPhoneNumber())) {
                    item.clearDisplayAvatar()
                    updated = true
                }
            }
        }
        return updated
    }

    /** Dispatch update event, clear empty state if needed */
    private fun dispatchUpdate(operate: FaxListOperation) {
        // Inserts and removals can shift the placeholder or replace the list's only row, so
        // single-index events then become Refresh.
        var op = operate
        if (op is FaxListOperation.Inserted ||
            op is FaxListOperation.RangeInserted) {
            // If an insert displaced the placeholder, the indices in the original event no longer
            // match, so Refresh is sent.
            if (removeEmptyState()) {
                op = FaxListOperation.Refresh
            }
        } else if (op is FaxListOperation.Removed) {
            // A removal that empties the list brings back the placeholder, and Refresh is sent in
            // place of Removed.
            if (showEmptyState()) {
                op = FaxListOperation.Refresh
            }
        }
        // With no callback set, the list still changes but no event is delivered.
        uiCallback?.invoke(op)
    }

    /** Show temporary tip messages to user */
    private fun showTip(tip: String) {
        // The new event replaces whatever tip is there.
        mutableTip.value = OneTimeEvent(tip)
    }

    /**
     * Send the fax at the position again and show a tip if the request fails.
     *
     * @param pos adapter position of the fax item
     */
    fun checkSendFailure(pos: Int) {
        // Positions outside the list are ignored.
        val itemAt = itemList.getOrNull(pos) ?: return
        if (itemAt is PBXFaxItem) {
            // Server faxes are resent by web id; only a false result shows the failure tip.
            val isResendSuccess = PBXFaxDataManager.resendFax(itemAt.getWebId())
            if (!isResendSuccess) {
                showTip(getAppContext().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391))
            }
        } else if (itemAt is PBXFaxLocalItem) {
            // Local items with status 3 are skipped without a resend.
            if (itemAt.getStatus() == 3) {
                return
            }
            // Local faxes are resent with their stored send parameters.
            val isResendSuccess = PBXFaxDataManager.resendLocalFax(itemAt.id, itemAt.getSendParam())
            if (!isResendSuccess) {
                showTip(getAppContext().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391))
            }
        }
    }

    /** Reload list with new filter */
    private fun reloadFilter(filter: Int) {
        // The list must be emptied first, because loadFirstPage returns at once when any row is
        // present.
        itemList.clear()
        dispatchUpdate(FaxListOperation.Refresh)
        // The filter passed here is the one just stored, so placeholders and event filtering match
        // the rows that get loaded.
        loadFirstPage(filter)
    }

    /** Replace a range of items */
    private fun replaceFaxRange(dataList: List<PBXFaxBaseItem>) {
        // Replace all base items
        val first = findFirstBaseIndex()
        val last = findLastBaseIndex() + 1
        itemList.removeRange(first, last)
        itemList.addAll(first, dataList)
        dispatchUpdate(FaxListOperation.Refresh)
    }
}
