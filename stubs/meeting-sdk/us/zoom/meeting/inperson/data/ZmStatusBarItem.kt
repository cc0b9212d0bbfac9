// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.meeting.inperson.data

data class ZmStatusBarItem(
    val iconId: Int,
    val descriptionId: Int,
    val onClick: () -> Unit,
)
