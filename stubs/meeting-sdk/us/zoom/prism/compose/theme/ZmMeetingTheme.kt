// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.prism.compose.theme

import androidx.compose.runtime.Composable

@Composable
fun ZmMeetingTheme(theme: PrismTheme, content: @Composable () -> Unit) {
    content()
}
