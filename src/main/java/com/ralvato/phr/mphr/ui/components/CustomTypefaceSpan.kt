/*
 * Applies a given Typeface when text is both measured and drawn, so measured widths match what is
 * drawn. Bold or italic that the paint's old typeface had but the new one lacks is imitated with
 * fake bold or a -0.25 skew.
 */
package com.ralvato.phr.mphr.ui.components

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Old BOLD_ITALIC (3) with new ITALIC (2) gives 3 and not 2, which is 1, so only fake bold
        // is set.
        val fakeStyle = oldStyle and tf.style.inv()

        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf

    }
}
