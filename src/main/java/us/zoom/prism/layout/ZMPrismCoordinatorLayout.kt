/*
 * Coordinator layout whose background attributes are read once at construction by a helper, and
 * whose later background resource calls go to that same helper instead of the platform method.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import us.zoom.proguard.PrismBackgroundHelper

open class ZMPrismCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }
}
