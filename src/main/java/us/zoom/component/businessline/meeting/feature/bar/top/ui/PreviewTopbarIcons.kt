/*
 * Shows the camera-switch TopbarIcon twice in a left-aligned row on the dark preview background,
 * each with an empty lambda and an empty string.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.videomeetings.R

internal object PreviewTopbarIcons {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.background(Color(color = 0xFF1C1C1E)),
            horizontalArrangement = Arrangement.Start,
        ) {
            TopbarIcon(
                R.drawable.icon_topbar_switch_camera,
                {},
                true,
                "",
            )
            // This call differs from the first only in its third argument, false instead of true,
            // so both values of that flag appear side by side.
            TopbarIcon(
                R.drawable.icon_topbar_switch_camera,
                {},
                false,
                "",
            )
        }
    }
}
