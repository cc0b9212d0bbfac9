/*
 * Keeps one reusable composable lambda that renders the sign-out alert string from resources,
 * using the theme's black86 colour and medium16 text style.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdColors
import com.ralvato.phr.mphr.ui.Theme.MdTheme

object ComposableSingletonsUserProfileActivityKt {
    // Sign-out label text
    val lambda1: @Composable () -> Unit = @Composable {
        // The string is looked up when composed, so it follows the current locale.
        Text(
            text = stringResource(R.string.alert_sign_out),
            color = MdColors.black86,
            style = MdTheme.typography.medium16TextStyle
        )
    }
}
