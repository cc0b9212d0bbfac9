// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.meeting.inperson.data

data class ZmTitleBarItem(
    val title: String,
    val onBack: () -> Unit = {},
    val onMore: () -> Unit = {},
    val onTitleBarClick: () -> Unit = {},
    val onTitlebarAction: () -> Unit = {},
)
