// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.util.AttributeSet
import android.widget.TextView

class PrismTextHelper(private val view: TextView) {
    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    fun setTextAppearance(resId: Int) {
    }
}
