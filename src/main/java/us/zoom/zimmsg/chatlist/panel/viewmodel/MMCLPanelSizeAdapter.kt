/*
 * Works out one scale factor from the screen width and applies it to panel option item views so
 * that a tidy number of items fits across the screen. The width is measured in units of an 88dp
 * item. Widths of three items or fewer, or ones whose fraction is near one half, are left
 * unscaled. Other widths are scaled so the fractional part lands at 0.35 or 0.65. applyScale then
 * multiplies sizes, paddings, margins and text sizes of the item and its known child views.
 */
package us.zoom.zimmsg.chatlist.panel.viewmodel

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.zoom.ktx.dpToPx
import us.zoom.proguard.AppContextUtil
import us.zoom.proguard.Logger2
import us.zoom.videomeetings.R
import kotlin.math.ceil
import kotlin.math.floor

class MMCLPanelSizeAdapter {

    /**
     * The factor is computed once per instance; the init log reads it and so forces it right away.
     */
    private val targetScale by lazy {
        computeScale()
    }

    init {
        Logger2.info(tag, "target scacle: $targetScale")
    }

    private fun computeScale(): Float {
        val ratio = getWidthRatio()
        if (ratio <= minCapacity) {
            // Too small to scale, keep the original size
            return 0f
        }

        // Example with a 360dp wide screen: ratio 4.09, fraction 0.09, target 4.35, scale 0.94, a
        // shrink. At 420dp: ratio 4.77, fraction 0.77, target 5 - 0.35 = 4.65, scale 1.03, a
        // growth. At 400dp: fraction 0.55 lies inside 0.35..0.65, so the target is 0 and no
        // scaling is done.
        val target = roundScale(ratio)
        if (target <= 0) {
            // Keep the original size
            return 0f
        }

        return ratio / target
    }

    private fun getWidthRatio(): Float {
        return AppContextUtil.getInstance().applicationContext.resources.displayMetrics.let {
            // Pixels divided by 88dp in pixels equals the screen width in dp divided by 88, so
            // screen density cancels out.
            it.widthPixels.toFloat() / baseWidthDp.dpToPx()
        }
    }

    /**
     * Scaling multiplies the view's current values, so calling this twice on the same view
     * compounds the factor.
     */
    fun applyScale(itemView: View) {
        val scale = targetScale
        if (scale <= 0) {
            return
        }

        itemView.scaleView(scale)
        // findViewById returns null for missing children, which scaleView skips.
        itemView.findViewById<View>(R.id.imgOptIcon).scaleView(scale)
        itemView.findViewById<View>(R.id.txtOptNoteBubble).scaleView(scale)
        itemView.findViewById<View>(R.id.imgOptNoteBubble).scaleView(scale)
        itemView.findViewById<View>(R.id.txtOptName).scaleView(scale)
    }

    private fun View?.scaleView(scale: Float) {
        if (this == null) {
            return
        }
        
        // Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative constants and
        // stay as they are.
        layoutParams.let { lp -> 
            if (lp.width > 0) {
                lp.width = (lp.width * scale).toInt()
            }
            if (lp.height > 0) {
                lp.height = (lp.height * scale).toInt()
            }
        }
        this.setPadding((paddingLeft * scale).toInt(),
            (paddingTop * scale).toInt(),
            (paddingRight * scale).toInt(),
            (paddingBottom * scale).toInt())
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { mlp ->
            mlp.setMargins((mlp.leftMargin * scale).toInt(),
                (mlp.topMargin * scale).toInt(),
                (mlp.rightMargin * scale).toInt(),
                (mlp.bottomMargin * scale).toInt())
        }
        (this as? TextView)?.let { tv ->
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.textSize * scale)
            // Int.MAX_VALUE is the TextView default for no maximum, and scaling it would overflow
            // the int conversion.
            if (tv.maxWidth > 0 && tv.maxWidth != Int.MAX_VALUE) {
                tv.maxWidth = (tv.maxWidth * scale).toInt()
            }
        }
    }

    /**
     * Rounds the capacity to the nearest whole number, moved by [roundingOffset] towards the capacity.
     * Returns 0 when the fractional part lies between [roundingOffset] and 1 - [roundingOffset],
     * meaning no scaling is applied.
     */
    private fun roundScale(capacity: Float) = when (val offset = capacity - capacity.toInt()) {
        in roundingOffset..(1f - roundingOffset) -> 0f
        in (1f - roundingOffset)..1f -> ceil(capacity) - roundingOffset
        else -> floor(capacity) + roundingOffset
    }

    companion object {
        private val tag = "MMCLPanelSizeAdapter"
        // Base item width in dp used to compute the capacity of the parent width
        private const val baseWidthDp = 88f
        // Offset applied to the rounded capacity
        private const val roundingOffset = 0.35f
        // For capacity less or equal than `minCapacity`, we won't do scaling
        private const val minCapacity = 3
    }
}
