/*
 * Holds one menu row's position and check state, stored by bindItem, and reports them in the
 * accessibility node after the parent layout's own setup, then lets the item's delegate adjust
 * that node.
 */
package us.zoom.prism.menu

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.MenuItemAccessibilityDelegate
import us.zoom.proguard.PrismMenuItem

class ZMPrismMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The -1 and false values remain until bindItem runs.
     */
    private var position: Int = -1
    private var checkable: Boolean = false
    private var checked: Boolean = false
    private var accessibilityDelegate: MenuItemAccessibilityDelegate? = null

    fun bindItem(item: PrismMenuItem, position: Int) {
        this.position = position
        checkable = item.options.isCheckable
        checked = item.options.isChecked
        accessibilityDelegate = item.options.accessibilityDelegate
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val nodeInfo = AccessibilityNodeInfoCompat.wrap(info)
        // The row index is position, one row and one column wide at column 0, and not a heading.
        nodeInfo.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(position, 1, 0, 1, false))
        nodeInfo.isCheckable = checkable
        nodeInfo.isChecked = checked

        // Runs last, so the delegate can override any value set above.
        accessibilityDelegate?.onInitializeNodeInfo(nodeInfo)
    }
}
