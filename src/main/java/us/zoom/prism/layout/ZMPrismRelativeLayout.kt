/*
 * Builds a RelativeLayout whose constructor hands its XML attributes to a background helper and,
 * when InputBoxBackground.fromAttributes returns a value, applies it through PrismViewStyler.
 * Child params are the nested LayoutParams, which extend RelativeLayout's with an integer
 * accessibility order taken from prismAccessibilityOrder or copied from another instance.
 * AccessibilityHelper.initNodeInfo runs after the platform fills the node, and
 * setBackgroundResource goes to the background helper.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import us.zoom.proguard.AccessibilityHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InputBoxBackground
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

open class ZMPrismRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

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
     * Bypasses super and sends the id only to the helper's initBackgroundColor.
     */
    override fun setBackgroundResource(resid: Int) {
        with(backgroundHelper) {
            initBackgroundColor(resId = resid)
        }
    }

    /**
     * Kotlin resolves each LayoutParams(lp) by the smart-cast type: the nested type keeps its
     * accessibility order, a RelativeLayout.LayoutParams keeps its rules, a MarginLayoutParams
     * keeps margins, and others keep only width and height.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is RelativeLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * Children default to wrap_content in both directions.
     */
    override fun generateDefaultLayoutParams() =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    class LayoutParams: RelativeLayout.LayoutParams, AccessibilityOrderParams {
        companion object {
            const val MATCH_PARENT_VALUE = ViewGroup.LayoutParams.MATCH_PARENT
            const val WRAP_CONTENT_VALUE = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: RelativeLayout.LayoutParams) : super(source)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val zMPrismLayoutAttrs = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismRelativeLayout_Layout)
            // A missing attribute leaves the order at 0.
            accessibilityOrder = zMPrismLayoutAttrs.getInt(R.styleable.ZMPrismRelativeLayout_Layout_prismAccessibilityOrder, 0)
            zMPrismLayoutAttrs.recycle()
        }

        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }

        // Set after the super call and before each constructor body, so the copy and attribute
        // constructors keep their values; the other constructors leave 0.
        private var accessibilityOrder: Int = 0

        override fun getAccessibilityOrder(): Int = accessibilityOrder

        override fun setAccessibilityOrder(order: Int) {
            accessibilityOrder = order
        }
    }
}
