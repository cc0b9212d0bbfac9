/*
 * Previews ToolbarButton in a black row by drawing the same mute button twice, once with enable
 * left at its default and once with enable set to false, so the two states sit side by side.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.videomeetings.R

@Composable
internal fun PreviewToolbarButtons() {
    Row(
        modifier = Modifier
            .background(Color.Black),
        horizontalArrangement = Arrangement.Start
    ) {
        //mute
        ToolbarButton(
            iconEnableId = R.drawable.icon_toolbar_mic_off,
            titleId = R.string.zm_btn_unmute,
            click = { },
        )

        // Same icon, title and click as the first button; only enable differs, isolating the
        // disabled look.
        ToolbarButton(
            iconEnableId = R.drawable.icon_toolbar_mic_off,
            titleId = R.string.zm_btn_unmute,
            enable = false,
            click = { },
        )
    }
}
