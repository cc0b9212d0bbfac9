package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import us.zoom.proguard.AccessibilityHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InputBoxBackground
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

/**
 * A frame layout whose children carry an accessibility order, which AccessibilityHelper reads
 * through AccessibilityOrderParams.
 */
open class ZMPrismFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        // The input box styling is applied only when InputBoxBackground.create returns a style for
        // these attributes.
        InputBoxBackground.create(context, attrs, defStyleAttr, 0)?.let { edtextBgStyle ->
            PrismViewStyler.applyTo(this, edtextBgStyle)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        // Each branch calls the constructor for its smart-cast type, so margins and gravity are
        // kept where present. Only an existing LayoutParams keeps its accessibilityOrder; the
        // others start at 0.
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is FrameLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Unlike ZMPrismConstraintLayout, children added without params here fill the parent in
        // both directions.
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityHelper.initializeAccessibilityNodeInfo(this, info)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /** Layout parameters that also carry an accessibility order. */
    class LayoutParams : FrameLayout.LayoutParams, AccessibilityOrderParams {

        private var accessibilityOrder: Int = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Custom attributes
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismFrameLayout_Layout
            ).also {
                // prismAccessibilityOrder defaults to 0 when absent. The typed array is recycled
                // after this read.
                accessibilityOrder = it.getInt(
                    R.styleable.ZMPrismFrameLayout_Layout_prismAccessibilityOrder,
                    0
                )
            }.recycle()
        }

        override fun getAccessibilityOrder(): Int = accessibilityOrder

        override fun setAccessibilityOrder(order: Int) {
            accessibilityOrder = order
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, gravity: Int) : super(width, height, gravity)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: MarginLayoutParams) : super(source)

        constructor(source: FrameLayout.LayoutParams) : super(source)

        /**
         * This is the only copy constructor that preserves the accessibility order.
         */
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.getAccessibilityOrder()
        }

        companion object {
            /**
             * Special value for the height or width requested by a View. `ZMPrismFrameLayout.LayoutParams#MATCH_PARENT` means that the view wants to be as big as its parent, minus the padding.
             */
            const val MATCH_PARENT = -1

            /**
             * Special value for the height or width requested by a View. `ZMPrismFrameLayout.LayoutParams#WRAP_CONTENT` means that the view wants to be just large enough to fit its own internal content, taking its own padding into account.
             */
            const val WRAP_CONTENT = -2
        }
    }
}
