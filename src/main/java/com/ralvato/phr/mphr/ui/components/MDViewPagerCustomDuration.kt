package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose page slides last setScrollDurationFactor times as long as ViewPager's own.
 */
class MDViewPagerCustomDuration(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val durationScroller = DurationScroller(context)

    init {
        try {
            // ViewPager offers no setter for its scroller, so its private field is replaced. If the
            // field is missing, the default duration stays.
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, durationScroller)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
    }

    fun setScrollDurationFactor(scrollFactor: Double) {
        durationScroller.scrollFactor = scrollFactor
    }

    private class DurationScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        var scrollFactor = 1.0

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, (duration * scrollFactor).toInt())
        }
    }
}
