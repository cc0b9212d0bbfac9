/*
 * Builds a LinearLayout of oval dots, one per adapter page, when setViewPager is called. selectDot
 * recolours every dot so only the current page's dot uses the primary colour. A page-change
 * listener keeps the dots in step as the user swipes.
 */
package com.ralvato.phr.mphr.ui.components.dotIndicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ralvato.phr.mphr.R

/**
 * One dot per page of a ViewPager; the dot of the current page is drawn in the primary colour.
 */
class MDDotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * This constructor is used when the view is created in code rather than inflated.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Pixel size is fixed at construction from the display density; for example, 8dp at density
     * 2.0 is 16px.
     */
    private val dotSize = dp(8f)

    private val dotMargin = dp(4f)

    private val selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)

    private val unselectedColor = ContextCompat.getColor(context, R.color.light_grey)

    /**
     * Builds the dots from the pager's adapter, so the adapter must be set first.
     */
    fun setViewPager(viewPager: ViewPager) {
        // Clearing first lets a later call rebuild the dots for a different page count.
        removeAllViews()
        // A pager with no adapter gives zero dots.
        val pageCount = viewPager.adapter?.count ?: 0
        for (i in 0 until pageCount) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize)
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            dot.layoutParams = params
            // Each dot gets its own drawable, so setColor recolours only that dot.
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            addView(dot)
        }
        // The current page is coloured before any swipe happens.
        selectDot(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectDot(position)
            }
        })
    }

    private fun selectDot(position: Int) {
        // Every child is a dot built above, so the cast to GradientDrawable holds. A position
        // outside the range leaves all dots grey.
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(
                if (i == position) selectedColor else unselectedColor
            )
        }
    }

    /**
     * toInt truncates; for example, 4dp at density 1.33 gives 5px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
