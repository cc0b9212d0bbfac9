// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

object PrismViewStyler {
    fun applyStyle(view: View, background: InputBoxBackground) {
    }

    fun applyTo(view: View, background: InputBoxBackground) {
    }

    fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat, Rect) -> Unit) {
    }
}
