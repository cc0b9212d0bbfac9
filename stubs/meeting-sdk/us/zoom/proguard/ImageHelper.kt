// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat

class ImageHelper(private val view: ImageView) {
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    fun setImageResource(resId: Int) {
        view.setImageDrawable(if (resId == 0) null else ContextCompat.getDrawable(view.context, resId))
    }

    fun applyImageResource(resId: Int) {
        setImageResource(resId)
    }
}
