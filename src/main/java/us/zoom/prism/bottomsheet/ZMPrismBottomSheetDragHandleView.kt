/*
 * Drag handle for a bottom sheet that passes its background and image through helper objects, and
 * drops its expand, collapse and click accessibility actions while it is disabled. Both helpers
 * read the styled attributes once, at construction. Later background or image resource calls go to
 * the helpers instead of the stock setters.
 */
package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import us.zoom.proguard.ImageHelper
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.videomeetings.R

/**
 * A custom view for a Bottom Sheet Drag Handle, allowing customization and styling based on Prism's theming system.
 * It extends [BottomSheetDragHandleView] and provides additional features like background and image customization.
 *
 * The view also includes accessibility handling, removing accessibility actions when the view is disabled.
 *
 * @constructor Creates a new [ZMPrismBottomSheetDragHandleView] instance with the specified context and attributes.
 * @param context The context in which the view is created.
 * @param attrs The attribute set for styling the view, default is null.
 * @param defStyleAttr The default style attribute to apply, default is [R.attr.ZMPrismBottomSheetDragHandleStyle].
 */

class ZMPrismBottomSheetDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismBottomSheetDragHandleStyle
) : BottomSheetDragHandleView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Helper class for managing background attributes of the drag handle.
     * Used to apply custom background styling to this view.
     */
    private val backgroundHelper = PrismBackgroundHelper(this@ZMPrismBottomSheetDragHandleView)
    /**
     * Works like backgroundHelper, but for the image: it reads the same attributes and receives
     * the resource given to setImageResource.
     */
    private val imageHelper = ImageHelper(this@ZMPrismBottomSheetDragHandleView)

    /**
     * Runs after the BottomSheetDragHandleView constructor, so whatever the helpers apply from
     * attrs and defStyleAttr is set on top of what the superclass already set.
     */
    init {
        // Apply the custom attributes for background and image styling from the provided attributes
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        imageHelper.applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Initializes the accessibility node for the view and removes certain accessibility actions if the view is disabled.
     * This method customizes the accessibility behavior based on the view's enabled state.
     *
     * @param info The [AccessibilityNodeInfo] for this view.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // The superclass fills in the node first, and the removals below act on the action list it
        // produced.
        super.onInitializeAccessibilityNodeInfo(info)

        // An enabled handle keeps every action the superclass added.
        if (isEnabled) {
            return
        }

        // Each lookup matches by action id and yields null when that id is not in the list.
        val expandActionInFourteen: AccessibilityNodeInfo.AccessibilityAction? =
            info.actionList.find { it.id == AccessibilityNodeInfo.ACTION_EXPAND }
        val collapseActionInFourteen: AccessibilityNodeInfo.AccessibilityAction? =
            info.actionList.find { it.id == AccessibilityNodeInfo.ACTION_COLLAPSE }
        val clickAction : AccessibilityNodeInfo.AccessibilityAction? =
            info.actionList.find { it.id == AccessibilityNodeInfo.ACTION_CLICK }


        info.apply {
            removeAction(expandActionInFourteen)
            removeAction(collapseActionInFourteen)
            removeAction(clickAction)
        }

    }

    /**
     * Sets the background resource of the drag handle view using [PrismBackgroundHelper].
     *
     * @param resId The resource ID of the background drawable.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.applyBackgroundResource(resId)
    }

    /**
     * As with setBackgroundResource, the stock setter is bypassed and the resource goes only to
     * imageHelper.
     */
    override fun setImageResource(resId: Int) {
        imageHelper.applyImageResource(resId)
    }

}
