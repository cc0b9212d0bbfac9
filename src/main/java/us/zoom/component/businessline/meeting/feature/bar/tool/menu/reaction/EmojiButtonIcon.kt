/*
 * Draws a reaction emoji as a 24dp vector icon, with a speaker badge stacked over its bottom-end
 * corner when audible is set. The three flags are fixed at construction and read by the invoke
 * operator, so a caller builds an instance and then calls it like a composable function.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

internal class EmojiButtonIcon(
    private val enabled: Boolean,
    private val vectorIconId: Int,
    private val audible: Boolean,
) {
    @Composable
    operator fun invoke() {
        Box {
            // Tint Unspecified keeps the vector's own colors; a disabled icon is dimmed to 0.38
            // alpha, and that alpha is applied to this Icon only, not to the badge.
            Icon(
                imageVector = ImageVector.vectorResource(id = vectorIconId),
                contentDescription = "",
                modifier = Modifier.size(24.dp).alpha(if (enabled) 1.0f else 0.38f),
                tint = Color.Unspecified,
            )
            // Speaker badge in the bottom-end corner for reactions that play a sound.
            if (audible) {
                // FillBounds stretches the drawable to exactly 12 by 10 dp, and the 2dp bottom
                // padding lifts it off the Box's bottom edge.
                Image(
                    painter = painterResource(R.drawable.icon_reaction_speaker),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .width(12.dp)
                        .height(10.dp)
                        .align(Alignment.BottomEnd),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}
