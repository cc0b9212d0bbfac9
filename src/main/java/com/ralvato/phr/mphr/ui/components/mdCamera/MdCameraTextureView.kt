/*
 * TextureView that sizes itself to the largest rectangle of a set aspect ratio that fits in the
 * space its parent offers. Until a ratio is set, it fills that space.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class MdCameraTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextureView(context, attrs, defStyle) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    /**
     * Negative values throw. A zero in either value turns the ratio off again, and requestLayout
     * triggers a new measure.
     */
    fun setAspectRatio(width: Int, height: Int) {
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // Integer math truncates. Example: bounds 1080x1920 with ratio 3:4 gives 1920*3/4 =
            // 1440, and 1080 < 1440, so the view is 1080x1440. Bounds 1080x1200 give 900, so it is
            // 900x1200.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }
}
