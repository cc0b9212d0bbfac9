/*
 * Image button whose background and image are each handled by a helper: both helpers read the
 * view's attributes once at construction, and later resource calls go to those same helpers.
 */
package us.zoom.prism.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import us.zoom.proguard.ImageHelper
import us.zoom.proguard.PrismBackgroundHelper

class ZMPrismImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)
    private val imageHelper = ImageHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        imageHelper.applyAttributes(attrs, defStyleAttr)
    }

    /**
     * The helper takes over in place of the platform's setBackgroundResource, and setImageResource
     * below is routed the same way.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setImageResource(resId: Int) {
        imageHelper.setImageResource(resId)
    }
}
