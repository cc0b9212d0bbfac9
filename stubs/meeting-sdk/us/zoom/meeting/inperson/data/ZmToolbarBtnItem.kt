// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.meeting.inperson.data

data class ZmToolbarBtnItem(
    val iconRes: Int,
    val labelRes: Int,
    val enabled: Boolean,
    val descriptionRes: Int,
    val onClick: () -> Unit,
)
