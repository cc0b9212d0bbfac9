// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.tool.data

data class ZmToolbarItem(
    val iconEnableId: Int,
    val titleId: Int,
    val enable: Boolean = true,
    val showDot: Boolean = false,
    val click: () -> Unit,
)
