/*
 * Stacks sample instances of the reaction panels, the feedback row and the skin-tone button in a
 * black column, 10dp apart, so they can be viewed together. Every callback is an empty lambda, so
 * taps have no effect.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object PreviewReactionPanels {
    // Reaction panels stacked with a 10dp gap between them.
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.background(Color.Black)) {
            // skinTone = 1 is passed to this panel, the expanded panel and the skin-tone button
            // alike, so all three receive the same value.
            ReactionEmojiPanel(
                skinTone = 1,
                onEmojiClick = {},
                onRaiseHandClick = {},
                onYesClick = {},
                onNoClick = {},
                onMoreClick = {},
                onDismiss = {},
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Takes the same callbacks as the compact panel above, plus showLabels = true, which
            // is set only here.
            ExpandedReactionEmojiPanel(
                showLabels = true,
                skinTone = 1,
                onEmojiClick = {},
                onRaiseHandClick = {},
                onYesClick = {},
                onNoClick = {},
                onMoreClick = {},
                onDismiss = {},
            )
            Spacer(modifier = Modifier.height(10.dp))
            FeedbackButtonRow(
                onYesClick = {},
                onNoClick = {},
                onSlowerClick = {},
                onFasterClick = {},
                onAwayClick = {},
            )
            Spacer(modifier = Modifier.height(10.dp))
            SkinToneButton(
                skinTone = 1,
                enabled = true,
                onClick = {},
            )
        }
    }
}
