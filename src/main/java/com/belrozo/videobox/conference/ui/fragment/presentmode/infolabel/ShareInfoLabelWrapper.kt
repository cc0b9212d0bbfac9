/*
 * Builds and feeds a share info label panel, except in picture-in-picture. One lazily created
 * proxy is handed to the panel view and updated by two flow collectors that init starts on the
 * fragment's view lifecycle. These collectors relay the view model's waiting-info and
 * share-user-info states. The view model is fetched from the callback on each access, so calls
 * made while it is null are dropped. Toolbar visibility changes reach the view model through a
 * listener held by a conf command delegate, which is only reachable through
 * withConfCommandDelegate.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate.ShareInfoLabelPanelConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view.ShareInfoLabelPanelView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.ktx.launchAndRepeatWithViewLifecycle
import us.zoom.proguard.ConfCommandDelegate
import us.zoom.proguard.InfoViewState
import us.zoom.proguard.Logger
import us.zoom.proguard.ShareInfoLabelAction
import us.zoom.proguard.ShareUserInfoViewState
import us.zoom.proguard.ToolbarEvent
import us.zoom.proguard.ToolbarVisibilityCallback

class ShareInfoLabelWrapper(
    private val isInPip: Boolean,
    private val shareInfoLabelViewModelCallback: () -> ShareInfoLabelViewModel?
) {

    companion object {
        private const val TAG = "ShareInfoLabelWrapper"
    }


    /**
     * Re-evaluated on every read, so it can differ or become null between calls; init reads it
     * once into vm.
     */
    private val viewModel: ShareInfoLabelViewModel? get() = shareInfoLabelViewModelCallback()


    // The info label is not shown while in picture-in-picture mode.
    private val isWrapperValid: Boolean
        get() {
            return !isInPip
        }

    /**
     * Returns null when context is null or in PiP; the view gets the same proxy instance the
     * collectors update, which is how state reaches the panel.
     */
    fun createShareInfoLabelPanelView(context: Context?): View? {
        Logger.e(TAG, "[createShareInfoLabelPanelView] isValid:$isWrapperValid")
        return if (context != null && isWrapperValid) {
            ShareInfoLabelPanelView(shareInfoLabelProxy, context)
        } else {
            null
        }
    }


    fun notifyStartReceivingShareContent() {
        Logger.e(TAG, "[notifyStartReceivingShareContent]")
        viewModel?.handleAction(ShareInfoLabelAction.StartReceivingShareContent)
    }


    /**
     * Created on first use by either the panel view or a collector, then shared by both.
     */
    private val shareInfoLabelProxy by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelProxy()
    }

    private val shareInfoLabelStatusChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarVisibilityListener(this) }
    /**
     * Holds the wrapper only to read its current view model; a null view model drops the event.
     */
    internal class ToolbarVisibilityListener(private val ref:ShareInfoLabelWrapper):ToolbarVisibilityCallback {
        override fun onToolbarVisibilityChanged(visible: Boolean) {
            Logger.e(TAG, "[onToolbarVisibilityChanged] visible:$visible")
            ref.viewModel?.handleToolbarEvent(ToolbarEvent.VisibilityChanged(visible))
        }
    }
    private val confCommandDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelPanelConfCommandDelegate(shareInfoLabelStatusChangedListener)
    }
    /**
     * In PiP the block never runs, so the delegate and its listener are never created.
     */
    fun withConfCommandDelegate(block: ConfCommandDelegate.() -> Unit) {
        if(isWrapperValid)block(confCommandDelegate)
    }
    /**
     * Returns early in PiP or without a view model; otherwise launches two separate collections,
     * one per state flow, both writing to the shared proxy.
     */
    fun init(fragment: Fragment) {
        val vm = viewModel
        if (!isWrapperValid || vm == null) {
            return
        }

        fragment.launchAndRepeatWithViewLifecycle {
            vm.waitingInfoViewState.collect(InfoViewStateCollector(this@ShareInfoLabelWrapper))
        }

        fragment.launchAndRepeatWithViewLifecycle {
            vm.shareUserInfoViewState.collect(ShareUserInfoCollector(this@ShareInfoLabelWrapper))
        }

    }
    /**
     * Forwards only the info field of each emitted state to the proxy.
     */
    internal class InfoViewStateCollector(private val ref:ShareInfoLabelWrapper)
        : FlowCollector<InfoViewState> {
        override suspend fun emit(value: InfoViewState) {
            Logger.e(TAG, "[waitingInfoViewState] $value")
            ref.shareInfoLabelProxy.updateWaitingInfo(value.info)
        }

    }
    internal class ShareUserInfoCollector(private val ref:ShareInfoLabelWrapper)
        :FlowCollector<ShareUserInfoViewState>{
        override suspend fun emit(value: ShareUserInfoViewState) {
            Logger.e(TAG, "[shareUserInfoViewState] $value")
            ref.shareInfoLabelProxy.updateShareUserInfo(value.info)
        }

    }
}
