// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.meeting.inperson.data.ZmToolbarBtnItem

abstract class F2FBarState : ZmBottomBarItem {
    data class Default(
        val isRecording: Boolean,
        val leftItem: ZmToolbarBtnItem,
        val rightItem: ZmToolbarBtnItem,
    ) : F2FBarState(), ZmBottomBarItem.DefaultItem

    data class Mini(val leftItem: ZmToolbarBtnItem, val onExpand: () -> Unit) :
        F2FBarState(), ZmBottomBarItem.MiniItem

    data class Recording(override val recordingState: RecordingBarItem) :
        F2FBarState(), ZmBottomBarItem.RecordingItem

    data class Pip(
        val isRecording: Boolean,
        val title: String,
        val time: Long,
        val captionsActive: Boolean,
        val frequency: List<Int>,
        val descriptionRes: Int,
        val actionButton: ZmToolbarBtnItem,
    ) : F2FBarState() {
        val columns: Int
            get() = frequency.size
    }
}
