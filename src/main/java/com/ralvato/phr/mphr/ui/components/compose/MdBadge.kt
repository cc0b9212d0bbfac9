/*
 * Draws a text label in white semibold type on a circular background colored by the orangeishRed
 * resource. A custom layout modifier sizes the label so that one character gives a circle and
 * longer text gives a pill. A preview shows three badges of different text lengths in a row.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import kotlin.math.max

@Composable
fun MdBadge(text: String) {
    Box(contentAlignment = Alignment.Center) {
        // Modifier order matters here: the background is drawn at the size badgeLayout reports,
        // and badgeLayout measures the text with its 4dp padding already added, so the shape grows
        // around the padded text.
        Text(text, modifier = Modifier
            .background(
                color = colorResource(R.color.orangeishRed),
                shape = CircleShape
            )
            .badgeLayout()
            .padding(4.dp),
            color = Color.White,
            style = MdTheme.typography.semiBold12TextStyle,
        )

    }
}

@Preview
@Composable
fun PreviewMdBadge() {
    Row(
        Modifier.padding(12.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The three samples show the single-character circle and the wider pills for two- and
        // three-character text.
        MdBadge("1")
        Spacer(modifier = Modifier.size(8.dp))
        MdBadge("89")
        Spacer(modifier = Modifier.size(8.dp))
        MdBadge("99+")
    }
}

/**
 * Makes the layout at least as wide as it is tall, adding a quarter of the height as extra width,
 * so short content becomes a circle and longer content a rounded pill; the content is centered
 * horizontally
 */
fun Modifier.badgeLayout() =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // This uses integer division: a placeable 16px high gives 4px extra, and with width 8 the
        // width becomes max(12, 16) = 16, which is an exact circle for CircleShape.
        val extra = placeable.height / 4
        val layoutHeight = placeable.height
        val layoutWidth = max(placeable.width + extra, layoutHeight)
        // The height is never changed. With width 30 and height 16 the layout is 34 wide, and the
        // text is placed at x = (34 - 30) / 2 = 2.
        layout(layoutWidth, layoutHeight) {
            // Where the composable gets placed
            placeable.place((layoutWidth - placeable.width) / 2, 0)
        }
    }
