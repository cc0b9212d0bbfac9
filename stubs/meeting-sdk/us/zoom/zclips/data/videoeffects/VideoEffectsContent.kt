// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.zclips.data.videoeffects

import androidx.compose.runtime.Composable
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

@Composable
fun videoEffectsContent(page: ZmAbsComposePage) {
    page.MainPage()
}
