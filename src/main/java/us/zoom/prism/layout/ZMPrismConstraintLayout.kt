package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import us.zoom.proguard.AccessibilityHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.InputBoxBackground
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

/**
 * A constraint layout whose children carry an accessibility order, which AccessibilityHelper can
 * read through AccessibilityOrderParams.
 */
open class ZMPrismConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        InputBoxBackground.create(context, attrs, defStyleAttr, 0)?.let { edtextBgStyle ->
            PrismViewStyler.applyTo(this, edtextBgStyle)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        // Kotlin picks the constructor from the smart-cast type. Only the first branch copies
        // accessibilityOrder, the second keeps the constraint fields, and anything else starts
        // with order 0.
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is ConstraintLayout.LayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // A child added without params gets wrap_content in both directions and order 0.
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityHelper.initializeAccessibilityNodeInfo(this, info)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /** Layout parameters that also carry an accessibility order. */
    class LayoutParams : ConstraintLayout.LayoutParams, AccessibilityOrderParams {

        private var accessibilityOrder: Int = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Custom attributes
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismConstraintLayout_Layout
            ).also {
                // prismAccessibilityOrder defaults to 0 when the attribute is absent. The typed
                // array is recycled right after this single read.
                accessibilityOrder = it.getInt(
                    R.styleable.ZMPrismConstraintLayout_Layout_prismAccessibilityOrder,
                    0
                )
            }.recycle()
        }

        override fun getAccessibilityOrder(): Int = accessibilityOrder

        override fun setAccessibilityOrder(order: Int) {
            accessibilityOrder = order
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ConstraintLayout.LayoutParams) : super(source)

        /**
         * This is the only copy constructor that carries the accessibility order over.
         */
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.getAccessibilityOrder()
        }

        companion object {
            /**
             * Special value for the height or width requested by a View. `ZMPrismConstraintLayout.LayoutParams#MATCH_PARENT` means that the view wants to be as big as its parent, minus the padding.
             */
            const val MATCH_PARENT = -1

            /**
             * Special value for the height or width requested by a View. `ZMPrismConstraintLayout.LayoutParams#WRAP_CONTENT` means that the view wants to be just large enough to fit its own internal content, taking its own padding into account.
             */
            const val WRAP_CONTENT = -2
        }
    }
}
