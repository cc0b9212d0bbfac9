/*
 * Places the voicemail content view over a voicemail list as a cover. It forwards each item action
 * (callback, delete, playback start, more actions) to the attached list view, and sends dismiss
 * and height requests to the cover controller. Both references are nullable and are set from
 * outside the class. After release clears the list view, list actions do nothing.
 */
package com.belrozo.videobox.view.sip.coverview

import android.content.Context
import android.util.AttributeSet
import com.belrozo.videobox.view.sip.ListCoverView
import com.belrozo.videobox.view.sip.PhonePBXVoiceMailListView
import us.zoom.proguard.PbxCallHistoryItem

class PBXVoicemailListCoverContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PBXVoicemailContentView(context, attrs) {

    var listView: PhonePBXVoiceMailListView? = null
    var coverViewUIController: ListCoverView.CoverViewUIController? = null
    /**
     * Releasing with the inverse of the flag keeps video when the cover is expanding and releases
     * it otherwise.
     */
    val onCoverViewDismiss: (Boolean) -> Unit = { isExpanding ->
        release(!isExpanding)
    }

    private fun dismissDelayed() {
        attachToggleButton()
    }

    override fun release(releaseVideo: Boolean) {
        super.release(releaseVideo)
        listView = null
    }

    override fun onCallback(item: PbxCallHistoryItem) {
        listView?.callBack(item.callerNumber, item.callerName)
    }

    override fun onDelete(item: PbxCallHistoryItem) {
        if (item.canDelete()) listView?.deleteVoicemail(item.id)
        // The cover is dismissed even when the item cannot be deleted.
        coverViewUIController?.dismissCoverView()
    }

    override fun onPlaybackStarted(item: PbxCallHistoryItem) {
        // Only unread items that are not deleted cause a read-status update when playback starts.
        if (!item.isDeleted && item.isUnread) {
            listView?.updateReadStatus(item.id, false)
        }
    }

    override fun onMoreClicked(item: PbxCallHistoryItem) {
        listView?.showMoreActions(item.id)
    }

    fun scheduleDelayedDismiss() {
        // This runs only when a call history item exists with autoplay set. After 400 ms on the UI
        // handler, it attaches the toggle button. Nothing here cancels the posted task.
        pbxCallHistory?.takeIf { it.isAutoPlay }?.let {
            uiHandler.postDelayed(
                { this.dismissDelayed() },
                400L
            )
        }
    }

    override fun setDynamicHeight(phase: ExpandPhase) {
        coverViewUIController?.setDynamicHeight(phase)
    }
}
