// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem

@Composable
fun TopbarTitle(icon: Int, title: Int, onClick: () -> Unit) {
}

@Composable
fun TopbarIcon(icon: Int, onClick: () -> Unit, enabled: Boolean, contentDescription: String) {
}

@Composable
fun TopbarWithItems(
    modifier: Modifier,
    title: Int,
    icon: Int,
    onTitleClick: () -> Unit,
    itemsStart: List<ZmTopbarItem>,
    itemsEnd: List<ZmTopbarItem>,
) {
}
