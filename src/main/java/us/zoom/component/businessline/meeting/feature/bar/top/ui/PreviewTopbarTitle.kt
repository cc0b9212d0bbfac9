/*
 * Previews TopbarTitle on its own, with the encryption icon and app name, on the same dark
 * background as the other top bar previews.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.videomeetings.R

internal object PreviewTopbarTitle {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.background(color = Color(color = 0xFF1C1C1E)),
        ) {
            // The trailing lambda is empty, so nothing runs from it in this preview.
            TopbarTitle(
                icon = R.drawable.icon_topbar_encryption_gcm,
                title = R.string.zm_app_name,
            ) {}
        }
    }
}
