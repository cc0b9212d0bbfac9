// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp.videoeffects

import androidx.compose.runtime.Composable
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

@Composable
fun VideoEffectsContent(page: ZmAbsComposePage) {
    page.MainPage()
}
