// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PrismColors {
    val labelText: Color = Color.White

    companion object {
        @Composable
        fun current(): PrismColors = PrismColors()
    }
}
