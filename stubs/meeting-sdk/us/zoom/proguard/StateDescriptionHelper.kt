// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.util.AttributeSet
import android.view.View

class StateDescriptionHelper(
    private val view: View,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) {
    var strategy: StateDescriptionStrategy? = null

    fun getStateDescription(checked: Boolean): CharSequence? = null
}
