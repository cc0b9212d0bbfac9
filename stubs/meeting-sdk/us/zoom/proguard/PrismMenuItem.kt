// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard

class PrismMenuItem {
    val options = Options()

    class Options {
        var isCheckable: Boolean = false
        var isChecked: Boolean = false
        var accessibilityDelegate: MenuItemAccessibilityDelegate? = null
    }
}
