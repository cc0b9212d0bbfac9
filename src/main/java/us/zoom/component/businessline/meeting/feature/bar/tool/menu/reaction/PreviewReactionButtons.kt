/*
 * Renders three sample reaction buttons side by side on a black row, separated by 8dp spacers,
 * with empty click handlers so the layout can be inspected without wiring any behavior.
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

internal object PreviewReactionButtons {
    // Reaction buttons: default, selected, then disabled.
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.background(Color.Black)) {
            ReactionButton(
                labelId = R.string.zm_btn_unmute,
                iconId = R.drawable.reaction_yes,
                onClick = {},
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Identical to the first button except for isSelected = true, which isolates the
            // selected look.
            ReactionButton(
                labelId = R.string.zm_btn_unmute,
                iconId = R.drawable.reaction_yes,
                onClick = {},
                isSelected = true,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Uses the reaction_no icon instead of reaction_yes together with enabled = false, so
            // this sample differs from the first in two ways.
            ReactionButton(
                labelId = R.string.zm_btn_unmute,
                iconId = R.drawable.reaction_no,
                onClick = {},
                enabled = false,
            )
        }
    }
}
