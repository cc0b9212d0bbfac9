/*
 * A NestedScrollView whose touch scrolling can be switched off. When it is disabled, both touch
 * hooks return false without calling the parent. The view then neither scrolls nor takes touches
 * away from its children.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * Only the attribute constructor exists, so this view is meant to be inflated from layout XML.
 */
class MDNestedScrollView(context: Context, attributeSet: AttributeSet) : NestedScrollView(context, attributeSet) {

    private var mScrollable = true

    fun setScrollingEnable(enabled: Boolean) {
        mScrollable = enabled
    }

    fun isScrollable(): Boolean = mScrollable

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return mScrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mScrollable && super.onInterceptTouchEvent(ev)
    }

}
