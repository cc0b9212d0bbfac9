// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import androidx.compose.ui.graphics.Color

object AppTheme {
    val colors = Colors()

    class Colors {
        val fieldBackground: Color = Color.DarkGray
        val fieldIconColor: Color = Color.LightGray
    }
}
