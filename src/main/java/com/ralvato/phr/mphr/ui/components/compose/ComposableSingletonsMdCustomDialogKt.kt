/*
 * Holds a shared composable lambda with a RowScope receiver that renders the close label for a
 * dialog button.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

object ComposableSingletonsMdCustomDialogKt {
    /**
     * The label comes from the close_str string resource, and the theme's semiBold16 style is
     * copied so only its colour changes, to the white colour resource.
     */
    internal val closeButtonContent: @Composable RowScope.() -> Unit = {
        MDTextView(
            text = stringResource(id = R.string.close_str),
            style = MdTheme.typography.semiBold16TextStyle
                .copy(color = colorResource(id = R.color.white))
        )
    }
}
