/*
 * Gives an ImageView rounded corners by painting filled masks over its four corners. Each
 * constructor calls init, which creates the paint and a path for radius 0. The attribute
 * constructor then rebuilds the path from the styled radius. onDraw reuses the single top-left
 * path and rotates the canvas to place it at each corner.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.ralvato.phr.mphr.R

class MDImageView : ImageView {
    private var mPath: Path? = null
    private var mPaint: Paint? = null
    private var mRadius = 0f
    /**
     * This is the fill colour for the corner masks, which init copies into the paint.
     */
    private var mColor = -0x1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()

        // Arguments: the attribute set, the styleable array,
        // the default style attribute and the default style resource
        val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MDImageView,
                0, 0)
        try {
            // Reads the radius attribute at index 0, falling back to 0 when it is not set.
            // The dimension is converted to pixels
            setRadius(array.getDimension(0, 0f))
        } finally {
            array.recycle()
        }
    }

    private fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.color = mColor
        setRadius(mRadius)
    }

    private fun setRadius(radius: Float) {
        mRadius = radius
        // The path runs from the corner to (0, r), along the quarter arc to (r, 0) and back. It
        // covers only the part of the r-by-r corner square outside the curve.
        val arc = RectF(0f, 0f, mRadius * 2, mRadius * 2)
        mPath = Path()
        mPath?.moveTo(0f, 0f)
        mPath?.lineTo(0f, mRadius)
        mPath?.arcTo(arc, 180f, 90f)
        mPath?.lineTo(0f, 0f)
        invalidate() // Redraws the view
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mPath != null &&  mPaint != null) {
            val width = width.toFloat()
            val height = height.toFloat()
            canvas.drawPath(mPath!!, mPaint!!)
            canvas.save()
            // Translating to the right edge and rotating 90 degrees maps the top-left shape onto
            // the top-right corner. The later blocks do the same for the bottom corners.
            canvas.translate(width, 0f)
            canvas.rotate(90f)
            canvas.drawPath(mPath!!, mPaint!!)
            canvas.restore()
            canvas.save()
            canvas.translate(width, height)
            canvas.rotate(180f)
            canvas.drawPath(mPath!!,mPaint!!)
            canvas.restore()
            canvas.translate(0f, height)
            canvas.rotate(270f)
            canvas.drawPath(mPath!!, mPaint!!)
        }
    }
}
