// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.meeting.inperson.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ZmWaveView(
    modifier: Modifier = Modifier,
    frequency: List<Int>,
    barColor: Color,
    strokeWidth: Float,
    col: Int,
) {
}
