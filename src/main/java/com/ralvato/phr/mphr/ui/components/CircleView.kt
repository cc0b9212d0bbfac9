/*
 * Draws a filled circle inside the padded area and, when text is set, a label over the view's
 * centre. The circle colour switches between givenColor and the passcodeBulletin colour. Both come
 * from XML attributes at construction or from setCircleColor later, and showColor, hideColor and
 * toggleColor move between them. The color setter redraws on each change. The text, its size,
 * colour and family are plain fields read on every draw.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R

class CircleView : View {
    /**
     * Each constructor body runs after the property initializers, so defaultColor and color
     * already hold the passcodeBulletin colour when initColor reads them.
     */
    constructor(context: Context) : super(context) {
        initPaint()
        initColor(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaint()
        initColor(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
        initColor(context, attrs)
    }

    private var mPaint : Paint? = null

    private var defaultColor = ContextCompat.getColor(context.applicationContext, R.color.passcodeBulletin)

    var textFamily: String? = null

    var textSize: Float? = null

    var textColor: Int? = null

    var text: String? = null

    var givenColor: Int = defaultColor
        private set

    private var isColorVisible: Boolean = true

    var color: Int = defaultColor
        set(value) {
            field = value
            invalidate()
        }

    private fun initPaint() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun initColor(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val attributeArray = context.obtainStyledAttributes(it, R.styleable.CircleView)
            // The fallback is color, still defaultColor here, so a missing circle_color makes both
            // colours equal.
            givenColor = attributeArray.getColor(R.styleable.CircleView_circle_color, color)
            isColorVisible = attributeArray.getBoolean(R.styleable.CircleView_circle_show, true)

            text = attributeArray.getString(R.styleable.CircleView_text)
            textSize = attributeArray.getDimension(R.styleable.CircleView_text_size, 0f)
            // When attributes are given, a missing text_color yields 0, which is fully
            // transparent, not the black onDraw uses for a null textColor.
            textColor = attributeArray.getColor(R.styleable.CircleView_text_color,0)
            textFamily = attributeArray.getString(R.styleable.CircleView_text_family)

            // circle_show set to false starts the view in the default colour but keeps givenColor
            // for showColor.
            color = if (isColorVisible) givenColor else defaultColor
            attributeArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val desiredWidth = width - paddingLeft - paddingRight
        val desiredHeight = height - paddingTop - paddingBottom

        val centerX = desiredWidth * 0.5 + paddingLeft
        val centerY = desiredHeight * 0.5 + paddingTop

        // The radius is half the shorter padded side. A 100x60 view with 10px padding gives an
        // 80x40 area, centre (50, 30) and radius 20.
        val desiredRadius = Math.min(desiredWidth * 0.5, desiredHeight * 0.5).toFloat()

        mPaint!!.color = color

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), desiredRadius, mPaint!!)

        if(!text.isNullOrBlank() && text != null){
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        textPaint.color = textColor ?: Color.BLACK
        textPaint.textSize = textSize ?: 0f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

        val defaultTypeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            if (!textFamily.isNullOrBlank()) {
                try {
                    // If creating this family throws, the bold default is used instead.
                    val typeFace = Typeface.create(textFamily, Typeface.NORMAL)
                    textPaint.typeface = typeFace ?: defaultTypeFace
                }catch (exception: Exception){
                    textPaint.typeface = defaultTypeFace
                }
            }else{
                textPaint.typeface = defaultTypeFace
            }

        val xPos: Int = canvas.width / 2
        // The baseline is moved down by half of ascent plus descent so the glyphs sit centred on
        // the canvas middle. This centre ignores padding, unlike the circle's.
        val yPos = ((canvas.height / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)).toInt()

        canvas.drawText(text!!, xPos.toFloat(), yPos.toFloat(), textPaint)
        }
    }

    fun showColor() {
        if (!isColorVisible) {
            isColorVisible = true
            color = givenColor
            invalidate()
        }
    }

    fun hideColor() {
        if (isColorVisible) {
            isColorVisible = false
            color = defaultColor
            invalidate()
        }
    }

    fun toggleColor() {
        if (isColorVisible) {
            hideColor()
        } else {
            showColor()
        }
    }

    /**
     * Because color is set before showColor, the new colour shows at once. showColor then only
     * clears the hidden flag if the circle was hidden.
     */
    fun setCircleColor(newColor: Int) {
        givenColor = newColor
        color = newColor
        showColor()
    }

    /**
     * A null value is ignored, as in setTextColorValue, so this sets the first text as well as
     * replacing it.
     */
    fun setTextValue(_text: String?){
        if(_text == null){
            return
        }
        text = _text
        invalidate()
    }

    fun setTextColorValue(_textColor: Int?){
        if(_textColor != null){
            textColor = _textColor
            invalidate()
        }
    }
}
