/*
 * A ScrollView whose scrolling can be switched off; while setScrollingEnable(false) holds, it
 * neither intercepts nor handles touches.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class MDScrollView(context: Context, attributeSet: AttributeSet) : ScrollView(context, attributeSet) {

    private var mScrollable = true

    fun setScrollingEnable(enabled: Boolean) {
        mScrollable = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return mScrollable && super.onTouchEvent(ev)
    }

    /**
     * When disabled, super is never called, so drags pass on to the children instead of starting a
     * scroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mScrollable && super.onInterceptTouchEvent(ev)
    }
}
