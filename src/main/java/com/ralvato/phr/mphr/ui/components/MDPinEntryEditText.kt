package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R

/**
 * PIN field drawn as one underlined slot per character (android:maxLength slots, 4 if unset).
 * Filled slots and the next one are underlined in the selected colour, the rest in the unselected
 * colour, and all of them in the error colour after setError(true) until new input arrives. The
 * cursor always stays at the end.
 */
class MDPinEntryEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private var maxLength = 4

    private var isError = false

    private val slotSpacing = 8f * resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f * resources.displayMetrics.density
    }

    private val charPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private fun init(attrs: AttributeSet?) {
        maxLength = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", maxLength) ?: maxLength
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        if (attrs?.getAttributeValue(ANDROID_NS, "inputType") == null) {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        isCursorVisible = false
        background = null
        isLongClickable = false
    }

    /**
     * Shows (true) or clears (false) the error colour on every slot.
     */
    fun setError(error: Boolean) {
        isError = error
        invalidate()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Clearing the field keeps the error; typing again clears it.
        if (isError && lengthAfter > 0) {
            isError = false
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        if (selStart != end || selEnd != end) {
            setSelection(end)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        val available = width - paddingLeft - paddingRight - slotSpacing * (maxLength - 1)
        val slotWidth = available / maxLength
        val lineY = height - paddingBottom - linePaint.strokeWidth
        charPaint.textSize = textSize
        charPaint.color = currentTextColor
        charPaint.typeface = typeface
        val textY = (height - paddingBottom + paddingTop) / 2f - (charPaint.descent() + charPaint.ascent()) / 2
        for (i in 0 until maxLength) {
            val startX = paddingLeft + i * (slotWidth + slotSpacing)
            linePaint.color = ContextCompat.getColor(
                context,
                when {
                    isError -> R.color.pinColorError
                    i <= content.length -> R.color.passcodeSelectedDashColor
                    else -> R.color.passcodeUnSelectedDashColor
                }
            )
            canvas.drawLine(startX, lineY, startX + slotWidth, lineY, linePaint)
            if (i < content.length) {
                canvas.drawText(content, i, i + 1, startX + slotWidth / 2, textY, charPaint)
            }
        }
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
