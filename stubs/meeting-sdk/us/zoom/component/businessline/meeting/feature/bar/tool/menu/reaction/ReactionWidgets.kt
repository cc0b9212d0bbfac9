// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

@Composable
fun ReactionButton(
    labelId: Int,
    iconId: Int,
    onClick: () -> Unit,
    isSelected: Boolean = false,
    enabled: Boolean = true,
) {
}

@Composable
fun BrushReactionButton(
    labelId: Int,
    iconId: Int,
    onClick: () -> Unit,
    enabled: Boolean = true,
    brush: Brush,
) {
}

fun reactionButtonBrush(): Brush = SolidColor(Color.Transparent)

@Composable
fun ReactionEmojiPanel(
    skinTone: Int,
    onEmojiClick: () -> Unit,
    onRaiseHandClick: () -> Unit,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onMoreClick: () -> Unit,
    onDismiss: () -> Unit,
) {
}

@Composable
fun ExpandedReactionEmojiPanel(
    showLabels: Boolean,
    skinTone: Int,
    onEmojiClick: () -> Unit,
    onRaiseHandClick: () -> Unit,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onMoreClick: () -> Unit,
    onDismiss: () -> Unit,
) {
}

@Composable
fun FeedbackButtonRow(
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onSlowerClick: () -> Unit,
    onFasterClick: () -> Unit,
    onAwayClick: () -> Unit,
) {
}

@Composable
fun SkinToneButton(skinTone: Int, enabled: Boolean, onClick: () -> Unit) {
}
