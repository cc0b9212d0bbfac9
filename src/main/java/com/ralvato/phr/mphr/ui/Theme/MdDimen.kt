/*
 * Shared spacing, corner shape and Modifier chains for cards, kept in one object so card layouts
 * match.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MdDimen {
    val cardPadding = 8.dp
    /**
     * Modifiers apply in order: the full width is taken first, then 8 dp comes off each side,
     * leaving content 16 dp narrower than its parent.
     */
    val cardModifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)

    val carHeadingModifier =
        Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
    val cardRoundCornerShape = RoundedCornerShape(4.dp)
    val spaceAboveHeader = 8.dp
}
