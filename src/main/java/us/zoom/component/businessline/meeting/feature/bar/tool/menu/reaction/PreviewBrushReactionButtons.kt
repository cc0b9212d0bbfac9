/*
 * Renders a static sample of two brush-backed reaction buttons on a black row for visual checking;
 * every click handler is an empty lambda, so tapping does nothing.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

internal object PreviewBrushReactionButtons {
    // Brush-backed reaction buttons: default state, then disabled.
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.background(Color.Black)) {
            // reactionButtonBrush() is called separately for each button rather than shared
            // between them.
            BrushReactionButton(
                labelId = R.string.zm_btn_unmute,
                iconId = R.drawable.reaction_2764,
                onClick = {},
                brush = reactionButtonBrush(),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Same labelId, iconId and brush as the first button, so enabled = false is the only
            // difference shown.
            BrushReactionButton(
                labelId = R.string.zm_btn_unmute,
                iconId = R.drawable.reaction_2764,
                onClick = {},
                enabled = false,
                brush = reactionButtonBrush(),
            )
        }
    }
}
