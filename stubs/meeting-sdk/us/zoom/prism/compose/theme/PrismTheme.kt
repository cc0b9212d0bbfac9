// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.prism.compose.theme

import androidx.compose.ui.graphics.Color

enum class PrismTheme {
    Primary,
    Secondary;

    companion object {
        val colors = PrismThemeColors()
    }
}

class PrismThemeColors {
    val background: Color = Color.Black
    val buttonText: Color = Color.White
}
