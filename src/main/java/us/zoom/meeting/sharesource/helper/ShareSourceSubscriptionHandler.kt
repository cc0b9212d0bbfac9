/*
 * Keeps the meeting's list of share sources that can be subscribed to, rebuilt on demand from one
 * instance type's brief share info, and tells registered listeners when the list, its
 * highest-priority entry, or the validity of the selected source changes. refreshShareSourceList
 * builds a filtered list. updateShareSourceList swaps it in only when it differs, which notifies
 * listeners and then recomputes the highest-priority entry, and finally the selected source is
 * checked against the new list. Every event passes through notifyListeners, which drops it while
 * the InfoLocker reports locked. Instance types whose share session has completed are cached until
 * reset.
 */
package us.zoom.meeting.sharesource.helper

import java.util.ArrayList
import us.zoom.proguard.AICompanionSettingsUtil
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.IShareSourceSubscriptionHandler
import us.zoom.proguard.InfoLocker
import us.zoom.proguard.Logger2
import us.zoom.proguard.ShareInstanceTypeUtil
import us.zoom.proguard.ShareLogUtil
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceSubscriptionList
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.WhiteboardPolicy
import us.zoom.share.base.ShareComponent

class ShareSourceSubscriptionHandler : IShareSourceSubscriptionHandler {

    companion object {
        private const val TAG = "ShareSourceSubscriptionHelper"
    }

    /**
     * Callbacks run in insertion order. Adding the same listener twice is allowed, and that
     * listener then receives each event twice.
     */
    private val shareSourceChangedListeners: MutableList<ShareSourceChangedListener> = ArrayList()
    /**
     * Null when the session is not completed or no entry passed filtering;
     * getValidShareSubscriptionList never stores an empty list here.
     */
    private var shareSourceList: ShareSourceSubscriptionList? = null

    /**
     * Set only through setSelectedShareSource and cleared by reset; it is compared with the list
     * only in checkCurrentSelectedShareSource.
     */
    private var selectedShareSource: ShareSourceInfo? = null

    /**
     * Follows shareSourceList's highestPriorityInfo, so it becomes null whenever the list does.
     */
    private var highestPriorityShareSource: ShareSourceInfo? = null

    /**
     * LazyThreadSafetyMode.NONE creates the locker on first access without any synchronization.
     */
    private val synchronizeInfoLocker: InfoLocker by lazy(LazyThreadSafetyMode.NONE) {
        InfoLocker()
    }

    /**
     * While locked, events are discarded rather than queued, so listeners never see them later.
     */
    private fun notifyListeners(
        listeners: List<ShareSourceChangedListener>,
        block: ShareSourceChangedListener.() -> Unit
    ) {
        if (getSynchronizeInfoLocker().isLocked()) {
            Logger2.warn(TAG,"[notifyChanged] info is locked ")
            return
        }
        for (listener in listeners) {
            block(listener)
        }
    }

    /**
     * The equality guard means listeners hear only real changes; assigning the same source twice
     * fires once.
     */
    private fun setHighestPriorityShareSource(value: ShareSourceInfo?) {
        if (highestPriorityShareSource != value) {
            highestPriorityShareSource = value
            notifyListeners(shareSourceChangedListeners) {
                onHighestPriorityShareSourceChanged(value)
            }
        }
    }

    /**
     * A refresh that yields a list equal to the current one sends no update and leaves the
     * highest-priority entry untouched.
     */
    private fun updateShareSourceList(value: ShareSourceSubscriptionList?) {
        if (shareSourceList != value) {
            shareSourceList = value
            onShareSourceListChanged(value)
        }
    }

    @JvmName("synchronizeInfoLockerOf")
    private fun getSynchronizeInfoLocker(): InfoLocker = synchronizeInfoLocker

    override fun getSelectedShareSource(): ShareSourceInfo? = selectedShareSource

    override fun setSelectedShareSource(info: ShareSourceInfo?) {
        selectedShareSource = info
    }

    override fun addShareSourceChangedListener(listener: ShareSourceChangedListener) {
        Logger2.info(TAG,"[registShareSourceChangedListener] listener@${listener.hashCode()}")
        shareSourceChangedListeners.add(listener)
    }

    override fun removeShareSourceChangedListener(listener: ShareSourceChangedListener) {
        Logger2.info(TAG,"[unregistShareSourceChangedListener] listener@${listener.hashCode()}")
        shareSourceChangedListeners.remove(listener)
    }

    /**
     * Clearing the list already nulls the highest-priority entry through onShareSourceListChanged.
     * The explicit null still clears it if the list was already null. The selection is cleared
     * without any event.
     */
    override fun reset() {
        Logger2.info(TAG,"[resetShareSourceSubscriptionHelper]")
        updateShareSourceList(null)
        setHighestPriorityShareSource(null)
        selectedShareSource = null
        // Emptying the cache makes the next refresh query the session state again for every
        // instance type.
        completedInstanceTypes.clear()
    }

    /**
     * For example, outside main-only mode with a preferred type whose session is not completed,
     * the preferred lookup returns null and the main instance type is used. The same fallback
     * happens if no preferred entry survives filtering.
     */
    override fun refreshShareSourceList(reason: ShareSourceChangeReason) {
        // Outside the main-instance-only mode, the preferred instance is tried first
        val newList: ShareSourceSubscriptionList? = if (AICompanionSettingsUtil.isMainInstanceOnly()) {
            getValidShareSubscriptionList(ShareComponent.instance.getShareCommonUtil().mainInstType)
        } else {
            ShareComponent.instance.getShareCommonUtil().preferredInstType?.let {
                getValidShareSubscriptionList(it.toInt())
            } ?: getValidShareSubscriptionList(ShareComponent.instance.getShareCommonUtil().mainInstType)
        }
        Logger2.info(TAG,"[refreshShareSourceList] reason:${reason}, new list:$newList")
        updateShareSourceList(newList)
        // This runs after the list update, so an invalid selection is reported together with the
        // new highest-priority entry.
        checkCurrentSelectedShareSource()
    }

    /**
     * Returns null either for an uncompleted session or when no entry survives the category and
     * validity checks.
     */
    private fun getValidShareSubscriptionList(
        instanceType: Int,
    ): ShareSourceSubscriptionList? {
        val isShareSessionCompleted = isShareSessionCompleted(instanceType)
        if (!isShareSessionCompleted) {
            Logger2.error(TAG,"[getValidShareSubscriptionList] share session not completed!")
            return null // return null directly for non-completed session
        }
        val infoList: ArrayList<ShareSourceInfo> =
            ShareLogUtil.createListWithLog(TAG, "[getValidShareSubscriptionList] inst type:${instanceType}")
        val cmd = ShareComponent.instance.getShareCommonUtil()
            .getShareSourceBriefInfoList(instanceType)
        cmd?.infosList?.forEach {
            // category: 1 screen share, 2 web whiteboard, 3 docs
            val shareType = when (it.category) {
                1 -> {
                    ShareSourceType.ScreenShareType(instanceType, it.shareSourceId, it.presenterId)
                }
                2 -> {
                    ShareSourceType.WebWhiteboardShareType(instanceType, it.shareSourceId, it.presenterId)
                }
                3 -> {
                    ShareSourceType.DocsShareType(instanceType, it.shareSourceId, it.presenterId)
                }
                else -> {
                    Logger2.error(TAG,"[getValidShareSubscriptionList] wrong category:${it.category}")
                    null
                }
            } ?: return@forEach

            if (!isValidShareType(shareType)) {
                return@forEach
            }

            infoList.add(ShareSourceInfo(shareType))
        }
        // Returning null instead of an empty list lets the elvis fallback in
        // refreshShareSourceList try the main instance type.
        return if (infoList.isEmpty()) null else ShareSourceSubscriptionList(infoList)
    }

    /**
     * Screen shares always pass. A web whiteboard is rejected if policy blocks it or its instance
     * type differs from the conference instance type; docs are rejected only on that instance
     * mismatch.
     */
    private fun isValidShareType(shareType: ShareSourceType): Boolean {
        // WB
        if (shareType is ShareSourceType.WebWhiteboardShareType) {
            val shouldBlockWebWb = WhiteboardPolicy.shouldBlockWebWhiteboard()
            val isFromOtherConfInstance = shareType.instType != ShareComponent.instance.getConfInstanceType()
            if (shouldBlockWebWb || isFromOtherConfInstance) {
                Logger2.debug(TAG,"[isValidShareType] should block white board in special case shouldBlockWebWb=${shouldBlockWebWb} isFromOtherConfInstance=${isFromOtherConfInstance}")
                return false
            }
        } else if (shareType is ShareSourceType.DocsShareType) { // Docs
            if (shareType.instType != ShareComponent.instance.getConfInstanceType()) {
                Logger2.debug(TAG,"[isValidShareType] should block docs in special case isFromOtherConfInstance=true")
                return false
            }
        }
        return true
    }

    /**
     * A linear search matching both instance type and source id; returns null when there is no
     * list.
     */
    override fun findShareSubscriptionInfo(instanceType: Int, shareSourceId: Long): ShareSourceInfo? {
        return shareSourceList?.shareSourceInfos?.find {
            it.shareType.instType == instanceType && it.shareType.shareSourceId == shareSourceId
        }
    }

    /**
     * Relies on ShareSourceInfo equality, so an info rebuilt with equal contents still counts as
     * valid.
     */
    override fun isShareSubscriptionInfoValid(info: ShareSourceInfo): Boolean {
        val validation = shareSourceList?.shareSourceInfos?.contains(info) ?: false
        Logger2.info(TAG,"[isShareSubscriptionInfoValid] info:$info, validation:$validation")
        return validation
    }

    /**
     * Nothing happens when the requested source is already selected.
     */
    override fun synchronizeSpecificShareSource(info: ShareSourceInfo) {
        if (selectedShareSource == info) return
        // The refresh runs through the locker's runLocked, so while isLocked reports true its list
        // and highest-priority events are dropped. The fields still change.
        getSynchronizeInfoLocker().runLocked {
            refreshShareSourceList(ShareSourceChangeReason.SynchronizeSpecific)
        }

        // Seeing the selection already equal here is logged as an error, and no event is sent.
        if (selectedShareSource == info) {
            Logger2.error(TAG,"[synchronizeSpecificShareSource] process error!")
            return
        }

        // The single auto-change event is sent only if the info is still present in the refreshed
        // list.
        if (isShareSubscriptionInfoValid(info)) {
            notifyShareSourceRequiredAutoChanged(info)
        }
    }

    private fun checkCurrentSelectedShareSource() {
        // Without a selection there is nothing to validate.
        val info = getSelectedShareSource() ?: return

        // A null list also counts as not containing the selection, so clearing the list reports it
        // as invalid.
        if (shareSourceList?.shareSourceInfos?.contains(info) == true) {
            Logger2.info(TAG,"[checkCurrentSelectedShareSource] valid")
            return
        }
        Logger2.warn(TAG,"[checkCurrentSelectedShareSource] invalid, should select new one")
        notifyListeners(shareSourceChangedListeners) {
            // The suggested replacement may be null when the list is empty or absent.
            onSelectedShareSourceInvalid(highestPriorityShareSource)
        }
    }

    private fun onShareSourceListChanged(
        newList: ShareSourceSubscriptionList?
    ) {
        Logger2.info(TAG,"[onShareSourceListChanged] new list:${newList}")
        // Listeners are told before the highest-priority entry is recomputed, so during this
        // callback highestPriorityShareSource still holds the old value.
        notifyListeners(shareSourceChangedListeners) {
            onShareSourceListUpdated(newList)
        }
        setHighestPriorityShareSource(newList?.highestPriorityInfo)
    }

    /**
     * Only completed types are cached; an uncompleted type is queried again on every call.
     */
    private val completedInstanceTypes = mutableSetOf<Int>()

    override fun isShareSessionCompleted(instanceType: Int): Boolean {
        if (completedInstanceTypes.contains(instanceType)) {
            Logger2.debug("ShareSourceSubscriptionHelper", "[isShareSessionCompleted] share session is already completed, inst type:${instanceType}")
            return true
        }
        // The instance type is converted to the session's own instance-type numbering before the
        // state lookup.
        val shareCompleted = ConfSessionManager.instance.manager.shareSession.sessionState
            .isCompleted(ShareInstanceTypeUtil.toSessionInstType(instanceType))
        if (shareCompleted) {
            Logger2.info("ShareSourceSubscriptionHelper", "[isShareSessionCompleted] share session is completed")
        } else {
            Logger2.error("ShareSourceSubscriptionHelper", "[isShareSessionCompleted] share session is not completed")
        }
        if (shareCompleted) {
            completedInstanceTypes.add(instanceType)
        }
        return shareCompleted
    }
    /**
     * When newInfo already equals the selection, the call is only logged and no event is sent.
     */
    override fun notifyShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?) {
        Logger2.info(TAG,"[notifyShareSourceRequiredAutoChanged]")
        if (selectedShareSource != newInfo) {
            notifyListeners(shareSourceChangedListeners) {
                onShareSourceRequiredAutoChanged(newInfo)
            }
        } else {
            Logger2.error(TAG,"[notifyShareSourceRequiredAutoChanged] WRONG USAGE")
        }
    }

}
