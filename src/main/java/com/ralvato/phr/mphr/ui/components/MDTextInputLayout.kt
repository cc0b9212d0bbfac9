/*
 * Extends TextInputLayout to draw a filled downward triangle and a vertical divider near its right
 * edge, so the field looks like a dropdown. Each shape can be switched on or off through styled
 * attributes or setters. onSizeChanged caches the view size, and onDraw uses it to place both
 * shapes. Nothing is drawn while the view is disabled, and setEnabled forces a redraw.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.ralvato.phr.mphr.R
import com.google.android.material.textfield.TextInputLayout

class MDTextInputLayout(context: Context, attributeSet: AttributeSet?) :
    TextInputLayout(context, attributeSet) {

    private val paint = Paint()

    private val path = Path()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var canvasHeight = 0f

    private var canvasWidth = 0f

    /**
     * Top and bottom inset of the divider line.
     */
    private var verticalSpacing = 30f

    /**
     * Width of the end area that centres the arrow. The divider sits this far plus 30 from the
     * right edge.
     */
    private var endSpacing = 100f

    private var showDropDown = true

    private var showLine = true

    constructor(context: Context) : this(context, null)

    init {
        with(paint) {
            color = Color.parseColor("#33000000")
            strokeWidth = 2f
        }
        with(fillPaint) {
            strokeWidth = 2f
            color = Color.BLACK
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        path.fillType = Path.FillType.EVEN_ODD
        // Attributes are read by their index in the styleable array. A missing attribute or a null
        // attributeSet keeps the defaults: true, true, 30 and 100.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MDTextInputLayout
        )
        showDropDown = typedArray.getBoolean(1, true)
        showLine = typedArray.getBoolean(2, true)
        verticalSpacing =
            typedArray.getFloat(3, verticalSpacing)
        endSpacing = typedArray.getFloat(0, endSpacing)
        typedArray.recycle()
    }

    /**
     * Both values stay 0 until the first layout, so any earlier draw puts the shapes near the left
     * edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = w.toFloat()
        canvasHeight = h.toFloat()
    }

    fun setShowDropDown(showDropDown: Boolean) {
        this.showDropDown = showDropDown
        invalidate()
    }

    fun setShowLine(showLine: Boolean) {
        this.showLine = showLine
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // These flags are reset on every draw, so values set from outside are overwritten at the
        // next redraw.
        isFocusable = false
        isClickable = true
        if (this.isEnabled) {
            if (showDropDown) {
                // Downward-pointing arrow centred in the end spacing area
                path.reset()
                // For a 400x100 view with endSpacing 100, the points are (340,45), (360,45) and
                // (350,55). This makes a triangle 20 wide and 10 tall, centred 50 in from the
                // right edge. The last lineTo returns to the start point before close().
                path.moveTo(
                    canvasWidth - ((endSpacing / 2) + 10),
                    (canvasHeight / 2) - 5
                )
                path.lineTo(
                    canvasWidth - ((endSpacing / 2) - 10),
                    (canvasHeight / 2) - 5
                )
                path.lineTo(
                    canvasWidth - (endSpacing / 2),
                    (canvasHeight / 2) + 5
                )
                path.lineTo(
                    canvasWidth - ((endSpacing / 2) + 10),
                    (canvasHeight / 2) - 5
                )
                path.close()
                canvas.drawPath(path, fillPaint)
            }
            if (showLine) {
                // Vertical separator to the left of the arrow
                canvas.drawLine(
                    canvasWidth - endSpacing - 30,
                    verticalSpacing,
                    canvasWidth - endSpacing - 30,
                    canvasHeight - verticalSpacing,
                    paint
                )
            }
        }
    }

    /**
     * Redrawing makes the arrow and divider appear or disappear along with the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }
}
