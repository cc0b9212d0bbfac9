// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** The kinds of bottom bar the in-person meeting page shows. */
interface ZmBottomBarItem {
    interface DefaultItem : ZmBottomBarItem

    interface MiniItem : ZmBottomBarItem

    interface RecordingItem : ZmBottomBarItem {
        val recordingState: RecordingBarItem
    }

    interface HiddenItem : ZmBottomBarItem
}
