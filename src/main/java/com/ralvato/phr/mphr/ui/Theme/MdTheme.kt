/*
 * Gives composables one entry point that reads the current typography and dimensions from their
 * composition locals.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.runtime.Composable

object MdTheme {
    val typography: CustomTypography
        @Composable
        get() = LocalCustomTypography.current
    val dimension: MdDimensions
        @Composable
        get() = LocalDimensions.current
}
