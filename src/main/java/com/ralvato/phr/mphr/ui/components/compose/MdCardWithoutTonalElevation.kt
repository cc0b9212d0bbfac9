package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A white card whose elevation is only a shadow: Material 3 would otherwise tint the surface with
 * the primary colour as the elevation grows.
 */
@Composable
fun MdCardWithoutTonalElevation(
    modifier: Modifier = Modifier,
    shape: Shape,
    elevation: Dp = 1.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = elevation
    ) {
        Column(content = content)
    }
}
