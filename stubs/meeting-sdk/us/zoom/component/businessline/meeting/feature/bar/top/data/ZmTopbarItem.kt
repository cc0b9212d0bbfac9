// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.top.data

data class ZmTopbarItem(
    val onClick: () -> Unit,
    val icon: Int,
    val disabled: Boolean = false,
)
