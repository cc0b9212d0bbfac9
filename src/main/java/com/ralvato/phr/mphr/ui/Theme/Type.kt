/*
 * Declares the composition local that carries CustomTypography to composables. Every default slot
 * is TextStyle.Default, so reading it outside MPHRTheme gives unstyled text instead of an error.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * Being static, a changed provided value recomposes the whole provided subtree rather than
 * tracking individual reads.
 */
val LocalCustomTypography =
    staticCompositionLocalOf {
        CustomTypography(
            regular12TextStyle = TextStyle.Default,
            regular14TextStyle = TextStyle.Default,
            regular16TextStyle = TextStyle.Default,
            regular18TextStyle = TextStyle.Default,
            regular20TextStyle = TextStyle.Default,
            semiBold12TextStyle = TextStyle.Default,
            semiBold14TextStyle = TextStyle.Default,
            semiBold16TextStyle = TextStyle.Default,
            semiBold18TextStyle = TextStyle.Default,
            semiBold20TextStyle = TextStyle.Default,
            semiBold22TextStyle = TextStyle.Default,
            medium12TextStyle = TextStyle.Default,
            medium14TextStyle = TextStyle.Default,
            medium16TextStyle = TextStyle.Default,
            medium18TextStyle = TextStyle.Default,
            medium20TextStyle = TextStyle.Default,
        )
    }
