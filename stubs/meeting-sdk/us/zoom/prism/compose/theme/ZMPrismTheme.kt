// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.prism.compose.theme

import androidx.compose.runtime.Composable

@Composable
fun ZMPrismTheme(type: PrismThemeType, content: @Composable () -> Unit) {
    content()
}

@Composable
fun ZMPrismTheme(style: PrismThemeStyle, content: @Composable () -> Unit) {
    content()
}
