/*
 * Both setters write into one shared GradientDrawable that carries the common card corner radius,
 * and both install it as the background, so fill and border combine in either order. Until one of
 * them is called, the background from XML or the theme stays in place.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R

/**
 * ConstraintLayout drawn as a rounded badge or card whose fill and border colours the code sets.
 */
class MDmPHRConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val roundedBackground = GradientDrawable().apply {
        cornerRadius = resources.getDimension(R.dimen.common_card_radius)
    }

    /**
     * One dip is converted to pixels and truncated; for example, a density of 2.625 gives a 2 px
     * border.
     */
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
    ).toInt()

    fun setBgColor(@ColorRes colorRes: Int) {
        roundedBackground.setColor(ContextCompat.getColor(context, colorRes))
        background = roundedBackground
    }

    fun setStrokeColor(@ColorRes colorRes: Int) {
        roundedBackground.setStroke(strokeWidth, ContextCompat.getColor(context, colorRes))
        background = roundedBackground
    }
}
