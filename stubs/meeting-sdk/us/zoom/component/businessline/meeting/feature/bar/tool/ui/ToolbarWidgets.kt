// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem

@Composable
fun ToolbarButton(iconEnableId: Int, titleId: Int, enable: Boolean = true, click: () -> Unit) {
}

@Composable
fun ToolbarLayout(
    modifier: Modifier = Modifier,
    toolList1: List<ZmToolbarItem>,
    toolList2: List<ZmToolbarItem>,
    toolList3: List<ZmToolbarItem>,
) {
}
