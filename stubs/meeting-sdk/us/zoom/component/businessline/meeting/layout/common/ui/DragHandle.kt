// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.layout.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DragHandle(modifier: Modifier = Modifier) {
}
