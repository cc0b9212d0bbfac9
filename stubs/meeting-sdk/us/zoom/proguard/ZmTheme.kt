// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import androidx.compose.ui.graphics.Color

object ZmTheme {
    val colors = Colors()

    class Colors {
        fun titleTextColor(): Color = Color.White
    }
}
