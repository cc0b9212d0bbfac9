// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Checkable
import android.widget.LinearLayout

class NavigationItemView(context: Context) : LinearLayout(context), Checkable {
    var parentBadgeStyle: Int = 0
    var text: CharSequence? = null
    var badgeStyle: Int = 0
    var badgeCount: Int = 0
    var maxBadgeCount: Int = 0
    var customBadgeDesc: BadgeDescriptions.BadgeDescription? = null
    private var checked = false
    private var icon: Drawable? = null
    private var badgeTextAppearance = 0
    private var badgeTextColor = 0
    private var badgeFillColor = 0

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun toggle() {
        checked = !checked
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    fun setBadgeTextAppearance(resId: Int) {
        badgeTextAppearance = resId
    }

    fun setBadgeTextColor(color: Int) {
        badgeTextColor = color
    }

    fun setBadgeFillColor(color: Int) {
        badgeFillColor = color
    }
}
