// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.google.android.material.button.MaterialButton

class PrismSegmentButton(context: Context) : MaterialButton(context) {
    private var multiSelection = false
    private var checkedIcon: Drawable? = null

    fun setIsMultiSelection(multiSelection: Boolean) {
        this.multiSelection = multiSelection
    }

    fun setCheckedIcon(icon: Drawable?) {
        checkedIcon = icon
    }

    fun setBackgroundColor(color: ColorStateList?) {
        backgroundTintList = color
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    }
}
