// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.uinova.compose

import android.content.Context
import androidx.compose.runtime.Composable

/** A view that floats over other screens and shows compose content. */
abstract class AbsComposeFloatingView(protected val context: Context) {
    abstract fun getComposableContent(): @Composable () -> Unit

    open fun onTap(offsetX: Float, offsetY: Float) {
    }

    private var showing = false

    fun prepare() {
    }

    fun isShowing(): Boolean = showing

    fun show(x: Int, y: Int) {
        showing = true
    }

    fun dismiss() {
        showing = false
    }

    fun release() {
        showing = false
    }
}
