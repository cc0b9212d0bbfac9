// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class PrismBackgroundHelper(private val view: View) {
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    fun setBackgroundResource(resId: Int) {
        view.background = if (resId == 0) null else ContextCompat.getDrawable(view.context, resId)
    }

    fun initBackgroundColor(resId: Int) {
        setBackgroundResource(resId)
    }

    fun applyBackgroundResource(resId: Int) {
        setBackgroundResource(resId)
    }
}
