/*
 * Thin wrappers that pass modifier, thickness and colour straight to Material3 VerticalDivider and
 * HorizontalDivider, so every caller sets all three, as the checkbox connector line does.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun MDVerticalLine(modifier: Modifier, thickness:Dp, color: Color){
    VerticalDivider(modifier, thickness, color)
}

@Composable
fun MDHorizontalLine(modifier: Modifier, thickness: Dp, color: Color){
    HorizontalDivider(modifier, thickness, color)
}
