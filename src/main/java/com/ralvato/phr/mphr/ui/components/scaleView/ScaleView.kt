package com.ralvato.phr.mphr.ui.components.scaleView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Horizontal ruler from a minimum to a maximum value, one notch per unit with a number every ten.
 * The value under the fixed centre line is the current value; dragging moves the ruler under it
 * and releasing settles on the nearest notch.
 */
class ScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var minValue = 0

    private var maxValue = 200

    var currentValue = 0
        private set

    /**
     * Called with the new value whenever the value under the centre line changes.
     */
    var onValueChangeListener: ((Int) -> Unit)? = null

    private var indicatorIntervalDistance = dp(12f)

    /**
     * Distance in pixels from the minimum value's notch to the centre line.
     */
    private var scrollOffset = 0f

    private var lastTouchX = 0f

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = dp(2f)
    }

    private val selectedIndicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = dp(4f)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = dp(14f)
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun setSelectedIndicatorColor(color: Int) {
        selectedIndicatorPaint.color = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setIndicatorIntervalDistance(distance: Int) {
        indicatorIntervalDistance = distance.toFloat()
        scrollOffset = (currentValue - minValue) * indicatorIntervalDistance
        invalidate()
    }

    fun setIndicatorWidth(width: Int) {
        indicatorPaint.strokeWidth = width.toFloat()
        selectedIndicatorPaint.strokeWidth = width * 2f
        invalidate()
    }

    fun setTextSize(size: Int) {
        textPaint.textSize = size.toFloat()
        invalidate()
    }

    /**
     * The current value is kept inside the new range.
     */
    fun setMinMaxValue(min: Int, max: Int) {
        minValue = min
        maxValue = max
        selectValue(currentValue)
    }

    fun selectValue(value: Int) {
        scrollOffset = (value.coerceIn(minValue, maxValue) - minValue) * indicatorIntervalDistance
        updateValue()
        invalidate()
    }

    private fun updateValue() {
        val value = minValue + (scrollOffset / indicatorIntervalDistance).roundToInt()
        if (value != currentValue) {
            currentValue = value
            onValueChangeListener?.invoke(value)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                // Keeps a scrolling parent from taking the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging left moves the ruler left, so larger values come under the centre.
                scrollOffset = (scrollOffset + lastTouchX - event.x)
                    .coerceIn(0f, (maxValue - minValue) * indicatorIntervalDistance)
                lastTouchX = event.x
                updateValue()
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectValue(currentValue)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val centreX = width / 2f
        val h = height.toFloat()
        val longNotch = h * 0.5f
        val shortNotch = h * 0.25f
        // Only the notches that fall inside the view are drawn.
        val firstVisible = (minValue + ((scrollOffset - centreX) / indicatorIntervalDistance).toInt() - 1)
            .coerceAtLeast(minValue)
        val lastVisible = (minValue + ((scrollOffset + centreX) / indicatorIntervalDistance).toInt() + 1)
            .coerceAtMost(maxValue)
        for (value in firstVisible..lastVisible) {
            val x = centreX + (value - minValue) * indicatorIntervalDistance - scrollOffset
            if (value % 10 == 0) {
                canvas.drawLine(x, 0f, x, longNotch, indicatorPaint)
                canvas.drawText(value.toString(), x, h - textPaint.descent(), textPaint)
            } else {
                canvas.drawLine(x, 0f, x, shortNotch, indicatorPaint)
            }
        }
        canvas.drawLine(centreX, 0f, centreX, longNotch + shortNotch / 2, selectedIndicatorPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
