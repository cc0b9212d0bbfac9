/*
 * Builds a LinearLayout that, while constructing, passes its XML attributes to a background helper
 * and, if InputBoxBackground.fromAttributes returns a value, applies it through PrismViewStyler.
 * Child params created here are the nested LayoutParams, which add an integer accessibility order
 * read from prismAccessibilityOrder or copied from another instance. Node setup runs
 * AccessibilityHelper after the platform has filled the node, and setBackgroundResource goes to
 * the same background helper.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import us.zoom.proguard.AccessibilityHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InputBoxBackground
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

open class ZMPrismLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        with(backgroundHelper) {
            loadAttributes(attrs, defStyleAttr)
        }

        InputBoxBackground.fromAttributes(context, attrs, defStyleAttr, 0)?.let {
            PrismViewStyler.applyStyle(this, it)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?) =
        LayoutParams(context, attrs)

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityHelper.initNodeInfo(this, info)
    }

    /**
     * No super call: the id reaches only the helper's initBackgroundColor, so the platform's own
     * resource handling is skipped.
     */
    override fun setBackgroundResource(resid: Int) {
        with(backgroundHelper) {
            initBackgroundColor(resId = resid)
        }
    }

    /**
     * Each branch reads alike, but Kotlin chooses the constructor by the smart-cast type: a
     * LayoutParams keeps its accessibility order, a LinearLayout.LayoutParams keeps weight and
     * gravity, a MarginLayoutParams keeps margins, and anything else keeps only width and height.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams =
        when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is LinearLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Horizontal rows get wrap_content both ways; vertical columns get a match_parent width.
        return if (orientation == HORIZONTAL) {
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    class LayoutParams: LinearLayout.LayoutParams, AccessibilityOrderParams {
        companion object {
            const val MATCH_PARENT_VALUE = ViewGroup.LayoutParams.MATCH_PARENT
            const val WRAP_CONTENT_VALUE = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: LinearLayout.LayoutParams) : super(source)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val zMPrismLayoutAttrs = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismLinearLayout_Layout)
            // An absent attribute gives 0, and the TypedArray is recycled right after reading.
            accessibilityOrder = zMPrismLayoutAttrs.getInt(R.styleable.ZMPrismLinearLayout_Layout_prismAccessibilityOrder, 0)
            zMPrismLayoutAttrs.recycle()
        }

        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }

        /**
         * Kotlin runs this initializer after the super call and before each constructor body, so
         * values assigned in those bodies survive; constructors that assign nothing leave 0.
         */
        private var accessibilityOrder: Int = 0

        override fun getAccessibilityOrder(): Int = accessibilityOrder

        override fun setAccessibilityOrder(order: Int) {
            accessibilityOrder = order
        }
    }
}
