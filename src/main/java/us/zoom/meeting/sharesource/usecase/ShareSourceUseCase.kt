/*
 * Coordinates share-source state for a meeting screen by passing queries and commands to a
 * ShareSourceRepository and turning intents into repository calls. Status intents are handled at
 * once and mostly stop the current source with a matching ShareSourceChangeReason. Control and
 * refresh intents instead return cold flows that emit the source the caller should display, if
 * there is one. The instance registers itself as a ShareSourceChangedListener when built, and
 * onCleared undoes that and clears the repository. Most overridden controller methods delegate
 * one-to-one, so the repository holds all the shared state.
 */
package us.zoom.meeting.sharesource.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceController
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.Logger
import us.zoom.proguard.RefreshShareSourceIntent

class ShareSourceUseCase(private val shareSourceRepository: ShareSourceRepository) :
    ShareSourceController, ShareSourceChangedListener {

    companion object {
        private const val TAG = "ShareSourceUseCase"
    }

    init {
        // Registers through the overridden addListener, so the repository can notify this instance
        // from construction until onCleared removes it.
        addListener(this)
    }

    private fun changeRecommendedShareSource(info: ShareSourceInfo?) {
        Logger.info(TAG, "[changeRecommendedShareSource] info:$info")
        // The repository's stored entry is updated with info before it is marked as recommended,
        // and a null info is passed unchanged to both calls.
        shareSourceRepository.updateShareSource(info)
        shareSourceRepository.changeRecommendedShareSource(info)
    }

    /**
     * Synchronize recommended share source information
     */
    fun synchronizeRecommendedShareSource() {
        Logger.info(TAG, "[synchronizeRecommendedShareSource]")
        shareSourceRepository.synchronizeRecommendedShareSource()
    }

    fun attachToOwner(owner: FragmentActivity) {
        shareSourceRepository.attachToOwner(owner)
    }

    fun onCleared() {
        Logger.info(TAG, "[onCleard]")
        // Removes the registration made in init before the repository's state is cleared, so call
        // this once when the owner is finished.
        shareSourceRepository.removeListener(this)
        shareSourceRepository.clear()
    }

    /**
     * Stops the share source with the reason matching the status intent,
     * or updates the recommended or display share source.
     */
    fun handleShareSourceStatusChangedIntent(
        displayShareSource: ShareSourceInfo?,
        intent: ShareSourceStatusIntent
    ) {
        Logger.info(
            TAG,
            "[handleShareSourceStatusChangedIntent] display share source:$displayShareSource, intent:$intent"
        )
        // Only the DisplaySourceSynced branch uses displayShareSource. Switch, option and mode
        // changes all stop the current source, with a reason that records whether the setting
        // turned on or off; for example, SwitchChanged with isOn() false stops with SwitchOff. Any
        // other intent falls into the empty else branch and is ignored.
        when (intent) {
            is ShareSourceStatusIntent.SourceRemoved -> {
                stopShareSource(
                    reason = ShareSourceChangeReason.SourceRemoved,
                )
            }

            is ShareSourceStatusIntent.SourceStopped -> {
                stopShareSource(
                    reason = ShareSourceChangeReason.SourceStopped,
                )
            }

            is ShareSourceStatusIntent.DisplaySourceSynced -> {
                shareSourceRepository.syncDisplayShareSource(displayShareSource)
            }

            is ShareSourceStatusIntent.RecommendedSourceChanged -> {
                changeRecommendedShareSource(
                    info = intent.getInfo(),
                )
            }

            is ShareSourceStatusIntent.SwitchChanged -> {
                stopShareSource(
                    reason =
                        if (intent.isOn()) {
                            ShareSourceChangeReason.SwitchOn
                        } else {
                            ShareSourceChangeReason.SwitchOff
                        },
                )
            }

            is ShareSourceStatusIntent.OptionChanged -> {
                stopShareSource(
                    reason =
                        if (intent.isOn()) {
                            ShareSourceChangeReason.OptionOn
                        } else {
                            ShareSourceChangeReason.OptionOff
                        },
                )
            }

            is ShareSourceStatusIntent.ModeChanged -> {
                stopShareSource(
                    reason =
                        if (intent.isOn()) {
                            ShareSourceChangeReason.ModeOn
                        } else {
                            ShareSourceChangeReason.ModeOff
                        },
                )
            }

            else -> {}
        }
    }

    /**
     * Handle [ShareSourceControlIntent].
     */
    fun handleShareSourceControlIntent(intent: ShareSourceControlIntent): Flow<ShareSourceInfo?> = flow {
        Logger.info(TAG, "[handleShareSourceControlIntent] intent:$intent")
        // Nothing here runs until the flow is collected, and each collection repeats the stop or
        // switch. The stop paths emit nothing, so only Switch can produce a value.
        when (intent) {
            is ShareSourceControlIntent.StopRequest, ShareSourceControlIntent.Stop -> {
                // StopRequest is matched by type and Stop by equality, and both stop with
                // ControlStop.
                stopShareSource(ShareSourceChangeReason.ControlStop)
            }

            is ShareSourceControlIntent.Switch -> {
                val shareSourceInfo = intent.getInfo()
                switchShareSource(shareSourceInfo, this)
            }
        }
    }

    fun handleRefreshDisplayShareSourceIntent(
        oldDisPlayShareSource: ShareSourceInfo?,
        intent: RefreshShareSourceIntent
    ): Flow<ShareSourceInfo?> = flow {
        Logger.info(
            TAG,
            "[handleRefreshDisplayShareSourceIntent] oldDisPlayShareSource:$oldDisPlayShareSource, intent:$intent"
        )
        // Refresh and SourceUpdated recompute from the repository's current display source.
        // SelectSource stores the chosen info as the selection and proposes it directly.
        // ClearSelection drops the selection and falls back to the current display source. In
        // every branch, a pending display source overrides the proposed one.
        when(intent) {
            is RefreshShareSourceIntent.Refresh, is RefreshShareSourceIntent.SourceUpdated -> {
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, getDisplayShareSource())
            }
            is RefreshShareSourceIntent.SelectSource -> {
                shareSourceRepository.setSelectedShareSource(intent.getInfo())
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, intent.getInfo())
            }
            is RefreshShareSourceIntent.ClearSelection -> {
                shareSourceRepository.setSelectedShareSource(null)
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, getDisplayShareSource())
            }
        }
    }

    override fun onStart() {
        shareSourceRepository.onStart()
    }

    /**
     * Emits [targetInfo] if it differs from the current display share source and is valid.
     */
    private suspend fun switchShareSource(
        targetInfo: ShareSourceInfo,
        collector: FlowCollector<ShareSourceInfo?>
    ) {
        Logger.info(TAG, "[switchShareSource] switch share source from ${shareSourceRepository.getDisplayShareSource()} to $targetInfo")
        // Uses equals, so an equal target counts as the same source. In that case, or when the
        // repository rejects the target, the flow completes without emitting. For example, display
        // A with target A returns here, while display A with a valid target B emits B.
        if (shareSourceRepository.getDisplayShareSource() == targetInfo) {
            Logger.warn(TAG, "[switchShareSource] same share source")
            return
        }
        if (shareSourceRepository.isValidShareSource(targetInfo)) {
            collector.emit(targetInfo)
        } else {
            Logger.warn(TAG, "[switchShareSource] target info is invalid")
        }
    }

    override fun isInstanceSharing(instanceType: Int): Boolean {
        return shareSourceRepository.isInstanceSharing(instanceType)
    }

    override fun getDisplayShareSource(): ShareSourceInfo? {
        return shareSourceRepository.getDisplayShareSource()
    }

    override fun getShareSourceById(instanceType: Int, shareSourceId: Long): ShareSourceInfo? {
        return shareSourceRepository.getShareSourceById(instanceType, shareSourceId)
    }

    override fun isValidShareSource(info: ShareSourceInfo): Boolean {
        return shareSourceRepository.isValidShareSource(info)
    }

    override fun updateShareSource(info: ShareSourceInfo?) {
        shareSourceRepository.updateShareSource(info)
    }

    /**
     * The intent handlers above call this too, so every stop in this class reaches the repository
     * with its reason.
     */
    override fun stopShareSource(reason: ShareSourceChangeReason) {
        shareSourceRepository.stopShareSource(reason)
    }

    override fun setDisplayShareSource(newInfo: ShareSourceInfo?) {
        shareSourceRepository.setDisplayShareSource(newInfo)
    }

    override fun removeShareSource(info: ShareSourceInfo) {
        shareSourceRepository.removeShareSource(info)
    }

    override fun addListener(listener: ShareSourceChangedListener) {
        shareSourceRepository.addListener(listener)
    }

    override fun removeListener(listener: ShareSourceChangedListener) {
        shareSourceRepository.removeListener(listener)
    }

    /**
     * The repository's pending display share source takes precedence over [newInfo].
     */
    private suspend fun updateDisplayShareSubscriptionInfo(
        collector: FlowCollector<ShareSourceInfo?>,
        oldInfo: ShareSourceInfo?,
        newInfo: ShareSourceInfo?
    ) {
        // A non-null pending display source wins over newInfo; for example, pending B with newInfo
        // A resolves to B, while pending null with newInfo A resolves to A.
        val emDeliteSourceId = shareSourceRepository.getPendingDisplayShareSource()
        val displayInfo = emDeliteSourceId ?: newInfo
        // When the old and resolved infos are equal, the subscription, the listeners and the flow
        // are left untouched, so a refresh with no change emits nothing. Old A with resolved A
        // returns here, but old A with resolved null carries on and emits null.
        if (oldInfo == displayInfo) {
            Logger.info(TAG, "[updateDisplayShareSubscriptionInfo] no changes")
            return
        }
        // The subscription is switched before the listeners are told of the change, so their
        // notification follows the subscription update.
        shareSourceRepository.updateDisplayShareSubscription(displayInfo)
        shareSourceRepository.onDisplayShareSourceChanged(oldInfo, displayInfo)
        // The emitted value is the same info that the subscription and listeners received.
        collector.emit(displayInfo)
    }
}
