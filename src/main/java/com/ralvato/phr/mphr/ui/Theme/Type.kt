package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * This is a static local, so providing a new value recomposes the whole subtree rather than only
 * the readers.
 */
val LocalCustomTypography =
    staticCompositionLocalOf {
        // This is the fallback when no MPHRTheme is above. Every style is TextStyle.Default, so
        // text renders unstyled instead of failing.
        CustomTypography(
            normalSmall = TextStyle.Default,
            normalMedium = TextStyle.Default,
            normal16 = TextStyle.Default,
            normal18 = TextStyle.Default,
            normalXxLarge = TextStyle.Default,
            semiBoldSmall = TextStyle.Default,
            semiBoldMedium = TextStyle.Default,
            semiBoldLarge = TextStyle.Default,
            semiBoldXLarge = TextStyle.Default,
            semiBoldXxLarge = TextStyle.Default,
            semiBold22 = TextStyle.Default,
            mediumSmall = TextStyle.Default,
            mediumMedium = TextStyle.Default,
            mediumLarge = TextStyle.Default,
            mediumXLarge = TextStyle.Default,
            mediumXxLarge = TextStyle.Default,
        )
    }
