/*
 * Draws a pill-shaped two-state switch entirely in onDraw from the checked field. The thumb covers
 * the left or right half, and each half holds an icon drawn with lines and a path. A tap goes
 * through performClick, which flips checked, schedules a redraw and then tells the listener the
 * new side.
 */
package com.ralvato.phr.mphr.ui.components.iconSwitch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R

/**
 * Two-way switch: a list icon on the left half and a chart icon on the right half. A tap moves the
 * highlight to the other half and reports the side now chosen. It starts on LEFT.
 */
class IconSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    enum class CheckedEnum {
        LEFT, RIGHT
    }

    interface CheckedChangeListener {
        /**
         * performClick only ever passes a non-null side.
         */
        fun onCheckChanged(current: CheckedEnum?)
    }

    private var checked = CheckedEnum.LEFT

    private var checkedChangeListener: CheckedChangeListener? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light_grey)
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The stroke is 2dp, converted to pixels.
        strokeWidth = 2f * resources.displayMetrics.density
    }

    private val selectedIconColor = ContextCompat.getColor(context, android.R.color.white)

    private val iconColor = ContextCompat.getColor(context, R.color.grey)

    /**
     * rect and chartPath are reused on every draw so that onDraw allocates nothing.
     */
    private val rect = RectF()

    private val chartPath = Path()

    init {
        // Being clickable makes View's touch handling call performClick on a tap.
        isClickable = true
    }

    fun setCheckedChangeListener(listener: CheckedChangeListener?) {
        checkedChangeListener = listener
    }

    override fun performClick(): Boolean {
        // A tap anywhere flips the side, even on the half already chosen.
        checked = if (checked == CheckedEnum.LEFT) CheckedEnum.RIGHT else CheckedEnum.LEFT
        invalidate()
        checkedChangeListener?.onCheckChanged(checked)
        // The super call still runs any OnClickListener and sends the accessibility click event.
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // A radius of half the height gives fully round ends.
        val radius = h / 2
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val half = w / 2
        val thumbStart = if (checked == CheckedEnum.LEFT) 0f else half
        rect.set(thumbStart, 0f, thumbStart + half, h)
        canvas.drawRoundRect(rect, radius, radius, thumbPaint)

        // Icons fill the middle third of each half.
        val size = minOf(half, h) / 3
        // For example, w=120 and h=40 give half=60 and size=13.3, so icons span y from 6.7 to
        // 33.3.
        val top = h / 2 - size
        val bottom = h / 2 + size

        // List: three lines.
        var centre = half / 2
        iconPaint.color = if (checked == CheckedEnum.LEFT) selectedIconColor else iconColor
        // The three lines sit size apart, at top, the middle and bottom, so they fill the icon's
        // height.
        for (i in 0..2) {
            val y = top + i * size
            canvas.drawLine(centre - size, y, centre + size, y, iconPaint)
        }

        // Chart: a rising zigzag.
        centre = half + half / 2
        iconPaint.color = if (checked == CheckedEnum.RIGHT) selectedIconColor else iconColor
        // Without the reset, each redraw would add more segments to the path.
        chartPath.reset()
        // The zigzag runs from bottom-left up to the middle, dips to halfway between the middle
        // and the bottom, then climbs to top-right.
        chartPath.moveTo(centre - size, bottom)
        chartPath.lineTo(centre - size / 3, top + size)
        chartPath.lineTo(centre + size / 3, bottom - size / 2)
        chartPath.lineTo(centre + size, top)
        canvas.drawPath(chartPath, iconPaint)
    }
}
