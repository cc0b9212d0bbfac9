/*
 * Connects share-source and share-sink use cases to the UI by holding the required source, the
 * subscription list and the displayed source in state flows. The source use case reports changes
 * through the listener callbacks, which write those states. Collectors started in init turn each
 * state change into an intent for sendIntent. sendIntent routes intents back to the source use
 * case, whose returned flows are collected into requiredInfoState or displayInfoState. Sink
 * notifications are forwarded as receiving and content-size events only when they match the
 * currently displayed screen share.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import us.zoom.meeting.sharesource.usecase.ShareSinkUseCase
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.ShareContentSizeEvent
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceCommunicatorService
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceIntent
import us.zoom.proguard.ShareSourceListenerRegistry
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.ShareSourceSubscriptionList
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.ShareUISinkNotificationListener
import us.zoom.proguard.RefreshShareSourceIntent
import us.zoom.proguard.Logger2
import us.zoom.share.base.ShareComponent

/**
 * Implements the listener registry by delegating to sourceUseCase, and registers itself both as a
 * source-change listener and as a sink notification listener.
 */
class ShareSourceViewModel(
    private val sinkUseCase: ShareSinkUseCase,
    private val sourceUseCase: ShareSourceUseCase,
) : ViewModel(), ShareSourceListenerRegistry, ShareSourceChangedListener, ShareUISinkNotificationListener {

    companion object {
        private const val TAG = "ShareSourceViewModel"
        /**
         * Scoping the provider to the activity means repeated calls from the same activity return
         * one shared instance, built by ShareSourceViewModelFactor on first use.
         */
        fun FragmentActivity.getInstance() : ShareSourceViewModel{
            return ViewModelProvider(this, ShareSourceViewModelFactor(this)).get(ShareSourceViewModel::class.java)
        }
    }

    /**
     * Null until bindShareSourceCommunicatorService is called; it is only released in onCleared.
     */
    private var communicatorService: ShareSourceCommunicatorService? = null

    /**
     * Written by onShareSourceRequiredAutoChanged and by flows from control intents. Because it is
     * a StateFlow, setting a value equal to the current one does not reach the collector in init.
     */
    private val requiredInfoState =
        MutableStateFlow<ShareSourceInfo?>(null)

    /**
     * Collecting it in init also delivers the initial null, so one ShareList refresh is requested
     * at startup before any list arrives.
     */
    private val subscriptionListState =
        MutableStateFlow<ShareSourceSubscriptionList?>(null)

    val subscriptionListFlow: StateFlow<ShareSourceSubscriptionList?> =
        subscriptionListState.asStateFlow()

    /**
     * Only processDisplayShareSubscriptionInfo writes this; every sink callback compares against
     * its current value.
     */
    private val displayInfoState =
        MutableStateFlow<ShareSourceInfo?>(null)

    val displayInfoFlow: StateFlow<ShareSourceInfo?> =
        displayInfoState.asStateFlow()

    val displayInfoLiveData: LiveData<ShareSourceInfo?> =
        displayInfoState.asLiveData()

    /**
     * A replay of 1 lets a collector that subscribes later still see the last true emitted.
     */
    private val normalShareReceivingEvents =
        MutableSharedFlow<Boolean>(1)

    val normalShareReceivingFlow: SharedFlow<Boolean> =
        normalShareReceivingEvents.asSharedFlow()

    /**
     * Null is emitted to clear a size that belongs to a share no longer displayed, and the single
     * replay slot is what syncNormalShareContentSizeChangedNotification reads back.
     */
    private val contentSizeEvents =
        MutableSharedFlow<ShareContentSizeEvent?>(1)

    /**
     * distinctUntilChanged drops consecutive events that compare equal, here and on the LiveData
     * below.
     */
    val contentSizeFlow: Flow<ShareContentSizeEvent?> =
        contentSizeEvents.asSharedFlow().distinctUntilChanged()

    val contentSizeLiveData: LiveData<ShareContentSizeEvent?> =
        contentSizeEvents.asLiveData().distinctUntilChanged()

    init {
        addListener(this)
        viewModelScope.launch {
            // The initial null is collected too, so startup sends InfoChanged(null) and then a
            // Display refresh. The status intent goes first so the refresh runs after the use case
            // has seen the new info.
            requiredInfoState.collect {
                sendIntent(
                    ShareSourceStatusIntent.InfoChanged(it)
                )
                sendIntent(RefreshShareSourceIntent.Display)
            }
        }
        viewModelScope.launch {
            subscriptionListState.collect {
                sendIntent(RefreshShareSourceIntent.ShareList)
            }
        }
        viewModelScope.launch {
            displayInfoState.collect {
                // Runs on every distinct displayed value, including the initial null, which
                // returns early while the replay cache is still empty.
                syncNormalShareContentSizeChangedNotification(it)
            }
        }
        // Runs after addListener, so any change it reports through the listener reaches
        // requiredInfoState or subscriptionListState.
        sourceUseCase.synchronizeRecommendedShareSource()
        sinkUseCase.registerShareUISinkNotificationListener(this)
    }

    override fun removeListener(listener: ShareSourceChangedListener) {
        sourceUseCase.removeListener(listener)
    }

    override fun addListener(listener: ShareSourceChangedListener) {
        sourceUseCase.addListener(listener)
    }

    fun getDisplayInfo() : ShareSourceInfo? {
        return displayInfoState.value
    }

    fun getCurrentShareSubscriptionList() : ShareSourceSubscriptionList? {
        val list = subscriptionListState.value
        Logger2.e(TAG, "[getCurrentShareSubscriptionList] list:$list")
        return list
    }

    /**
     * Emits true only if a displayed info exists and it is a screen share with the same
     * confInstanceType and shareSourceId. The emit is launched because this callback cannot
     * suspend.
     */
    override fun OnNormalShareStartReceiving(confInstanceType: Int, shareSourceId: Long) {
        val targetDisplayedInfo = displayInfoState.value
        if (targetDisplayedInfo == null) {
            Logger2.e(TAG, "[OnNormalShareStartReceiving] no display share subscription info")
            return
        }
        if (!isMatchedNormalShareSubscriptionInfo(
                confInstanceType,
                shareSourceId,
                targetDisplayedInfo
            )
        ) {
            Logger2.e(TAG, "[OnNormalShareStartReceiving] not mattched subscription info")
            return
        }
        viewModelScope.launch { normalShareReceivingEvents.emit(true) }
    }

    override fun onShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?) {
        Logger2.e(TAG, "[onShareSourceRequiredAutoChanged] before:${requiredInfoState.value} -> new:$newInfo")
        requiredInfoState.value = newInfo
    }

    /**
     * The when covers three intent kinds; an intent of any other ShareSourceIntent subtype is
     * logged and ignored.
     */
    fun sendIntent(intent: ShareSourceIntent) {
        Logger2.e(TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is ShareSourceStatusIntent -> handleShareSourceStatusChangedIntent(intent)
            is ShareSourceControlIntent -> handleShareSourceControlIntent(intent)
            is RefreshShareSourceIntent -> handleRefreshDisplayShareSourceIntent(intent)
        }
    }

    fun attach(owner: FragmentActivity) {
        sourceUseCase.attachToOwner(owner)
    }

    /**
     * The stored service is what onCleared releases.
     */
    fun bindShareSourceCommunicatorService(shareSourceCommunicatorService: ShareSourceCommunicatorService) {
        Logger2.e(TAG, "[bindShareSourceCommunicatorService]")
        this.communicatorService = shareSourceCommunicatorService
    }

    override fun onShareSourceListChanged(newList: ShareSourceSubscriptionList?) {
        Logger2.e(TAG, "[onShareSourceListChanged] before:${subscriptionListState.value} -> new:$newList")
        subscriptionListState.value = newList
    }

    /**
     * Each control intent launches a separate collector, and earlier collectors keep running. Any
     * of them may therefore overwrite requiredInfoState, which then drives the init collector.
     */
    private fun processRecommendedShareSubscriptionInfo(flow: Flow<ShareSourceInfo?>) {
        viewModelScope.launch { flow.collect { requiredInfoState.value = it } }
    }

    /**
     * Uses the same two checks as OnNormalShareStartReceiving, then reads the size from the share
     * utility at notification time, with first as width and second as height.
     */
    override fun OnNormalShareContentSizeChanged(confInstanceType: Int, shareSourceId: Long) {
        val targetDisplayedInfo = displayInfoState.value
        if (targetDisplayedInfo == null) {
            Logger2.e(TAG, "[OnNormalShareContentSizeChanged] no display share subscription info")
            return
        }
        if (!isMatchedNormalShareSubscriptionInfo(
                confInstanceType,
                shareSourceId,
                targetDisplayedInfo
            )
        ) {
            Logger2.e(TAG, "[OnNormalShareContentSizeChanged] not mattched subscription info")
            return
        }
        val shareContentSize = ShareComponent.getShareCommonUtil()
            .getShareContentSize(confInstanceType, shareSourceId)
        val width = shareContentSize.first
        val height = shareContentSize.second
        viewModelScope.launch {
            contentSizeEvents.emit(
                ShareContentSizeEvent(confInstanceType, shareSourceId, width, height)
            )
        }
    }

    private fun handleShareSourceStatusChangedIntent(intent: ShareSourceStatusIntent) {
        Logger2.e(TAG, "[handleShareSourceStatusChangedIntent] intent:$intent")
        // The use case receives the currently displayed info alongside the status intent, which
        // may be null before anything is displayed.
        val targetDisplayedInfo = displayInfoState.value
        sourceUseCase.handleShareSourceStatusChangedIntent(
            targetDisplayedInfo, intent
        )
    }

    private fun handleShareSourceControlIntent(intent: ShareSourceControlIntent) {
        Logger2.e(TAG, "[handleShareSourceControlIntent] intent:$intent")
        processRecommendedShareSubscriptionInfo(sourceUseCase.handleShareSourceControlIntent(intent))
    }

    /**
     * The returned flow is collected so that each value it yields becomes the new
     * displayInfoState.
     */
    private fun handleRefreshDisplayShareSourceIntent(intent: RefreshShareSourceIntent) {
        Logger2.e(TAG, "[handleRefreshDisplayShareSourceIntent] intent:$intent")
        val targetDisplayedInfo = displayInfoState.value
        processDisplayShareSubscriptionInfo(
            sourceUseCase.handleRefreshDisplayShareSourceIntent(
                targetDisplayedInfo, intent
            )
        )
    }

    // Clears the last content size event once it no longer belongs to the displayed share.
    private fun syncNormalShareContentSizeChangedNotification(shareSubscriptionInfo: ShareSourceInfo?) {
        // An empty replay cache means no size was ever emitted, so there is nothing to clear.
        val lastShareContentSize = contentSizeEvents.replayCache.getOrNull(0)
            ?: return
        // Example: the last event is for confInstanceType 1, id 5, and the displayed info changes
        // to a screen share with id 6. The match fails, so null is emitted and observers of
        // contentSizeLiveData drop the old size.
        if (shareSubscriptionInfo == null ||
            !isMatchedNormalShareSubscriptionInfo(
                lastShareContentSize.confInstanceType,
                lastShareContentSize.shareSourceId,
                shareSubscriptionInfo
            )
        ) {
            viewModelScope.launch { contentSizeEvents.emit(null) }
        }
    }

    private fun isMatchedNormalShareSubscriptionInfo(
        confInstanceType: Int,
        shareSourceId: Long,
        targetDisplayedInfo: ShareSourceInfo,
    ): Boolean {
        // Only ScreenShareType sources count as a normal share; every other source type fails the
        // match.
        if (targetDisplayedInfo.getSourceType() !is ShareSourceType.ScreenShareType) {
            Logger2.e(TAG,
                "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not normal share"
            )
            return false
        }
        // Both the conference instance type and the share source id must equal the notified
        // values.
        if (targetDisplayedInfo.getSourceType().confInstanceType != confInstanceType
            || targetDisplayedInfo.getSourceType().shareSourceId != shareSourceId
        ) {
            Logger2.e(TAG,
                "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not matched with notified one"
            )
            return false
        }
        return true
    }

    private fun processDisplayShareSubscriptionInfo(flow: Flow<ShareSourceInfo?>) {
        viewModelScope.launch { flow.collect { displayInfoState.value = it } }
    }

    override fun onCleared() {
        // The listener is removed first so the source use case stops calling back while it and the
        // sink use case are being cleared. Then the bound service is released and dropped.
        sourceUseCase.removeListener(this)
        sourceUseCase.onCleared()
        sinkUseCase.onCleared()
        communicatorService?.release()
        communicatorService = null
        super.onCleared()
    }
}
