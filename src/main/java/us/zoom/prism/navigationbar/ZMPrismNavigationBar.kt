/*
 * Lays out a row or column of tappable navigation items inside one inner linear layout and tracks
 * which single item is selected. Each NavigationItem holds its own data plus a weak link to the
 * NavigationItemView that shows it. Its setters push each change onto that view, and bindView
 * copies the whole state at once. insertItem, removeItemAt and clearItems keep the item list and
 * the container's children in the same order, so a list index is also a child index. Bar-wide
 * settings such as orientation, chain style and badge colors are stored once and pushed down to
 * every view. Orientation, chain style and badge style are kept across instance state saving.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.customview.view.AbsSavedState
import java.lang.ref.WeakReference
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.BadgeDescriptions
import us.zoom.proguard.ColorResolverProvider
import us.zoom.proguard.NavigationItemView
import us.zoom.videomeetings.R

class ZMPrismNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * The values equal LinearLayout's own constants, so a stored orientation is handed to the
         * container unchanged.
         */
        const val ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL
        const val ORIENTATION_VERTICAL = LinearLayout.VERTICAL

        const val CHAIN_SPREAD = 0
        const val CHAIN_PACKED = 1

        const val BADGE_STYLE_DOT = 0
        const val BADGE_STYLE_NUMBER = 1
        const val BADGE_STYLE_TEXT = 2
        const val BADGE_STYLE_HIDDEN = 3

        /**
         * Held in selectedIndex when nothing is selected; getOrNull with it yields null.
         */
        const val NO_SELECTION = -1
    }

    @IntDef(ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    @IntDef(CHAIN_SPREAD, CHAIN_PACKED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChainStyle

    @IntDef(BADGE_STYLE_DOT, BADGE_STYLE_NUMBER, BADGE_STYLE_TEXT, BADGE_STYLE_HIDDEN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class BadgeStyle

    /**
     * Only the three bar-wide styles are saved; the items and the selected index are not part of
     * this state.
     */
    class SavedState : AbsSavedState {

        @Orientation
        var orientation: Int = 0

        @ChainStyle
        var chainStyle: Int = 0

        @BadgeStyle
        var badgeStyle: Int = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : this(source, null)

        /**
         * Fields are read in the same order writeToParcel writes them; changing one order without
         * the other would swap the values.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            orientation = source.readInt()
            chainStyle = source.readInt()
            badgeStyle = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(orientation)
            out.writeInt(chainStyle)
            out.writeInt(badgeStyle)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source, null)
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The only direct child of the bar. Every item view lives inside it. It is attached through
     * super.addView in init, because this class's addView overloads accept only navigation nodes.
     */
    private val container = ZMPrismLinearLayout(context)

    private val _navigationItems = ArrayList<NavigationItem>()
    /**
     * Read-only view of the backing list; entry i here matches child i of the container.
     */
    val navigationItems: List<NavigationItem> = _navigationItems

    var selectedIndex: Int = NO_SELECTION
        private set

    // region Properties

    @ChainStyle
    var chainStyle: Int = CHAIN_SPREAD
        set(value) {
            // Equal values are skipped, so every child's layout params are rebuilt only on a real
            // change.
            if (field != value) {
                field = value
                updateChildLayoutParams()
            }
        }

    @BadgeStyle
    var badgeStyle: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // Only items whose view is still reachable through the weak reference get the new
                // style; insertItem applies the stored value to views added later.
                _navigationItems.forEach {
                    it.badgeViewRef?.get()?.parentBadgeStyle = value
                }
            }
        }

    // Written directly while constructing, before the container has layout params.
    private var currentOrientation: Int = ORIENTATION_HORIZONTAL

    @Orientation
    var orientation: Int
        get() = currentOrientation
        set(value) {
            if (currentOrientation != value) {
                currentOrientation = value
                // Horizontal fills the width and wraps the height; vertical does the reverse. The
                // existing params are edited in place, which relies on init having already
                // attached the container.
                if (value == ORIENTATION_HORIZONTAL) {
                    container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    container.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                container.orientation = value

                // Badge orientation and child weights both depend on orientation, so both are
                // refreshed before the new layout pass is requested.
                notifyBadgesOrientation()

                updateChildLayoutParams()

                requestLayout()
            }
        }

    private var badgeTextAppearance: Int = R.style.Typography_Caption_Semibold16
    private var badgeTextColor: Int = 0
    private var badgeFillColor: Int = 0

    var onNavigationItemSelectListener: OnNavigationItemSelectListener? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismNavigationBar, defStyleAttr, defStyleRes
        )

        // Falls back to horizontal when the attribute is absent.
        currentOrientation = a.getInt(
            R.styleable.ZMPrismNavigationBar_android_orientation,
            ORIENTATION_HORIZONTAL
        )

        // Both badge colors go through the color resolver with a color resource as fallback;
        // insertItem applies the stored values to each item view.
        badgeTextColor = ColorResolverProvider.getColorResolver().resolveColorAttr(
            context,
            a,
            R.styleable.ZMPrismNavigationBar_prismBadgeTextColor,
            R.color.inverse_inverse_global_default
        )

        badgeFillColor = ColorResolverProvider.getColorResolver().resolveColorAttr(
            context,
            a,
            R.styleable.ZMPrismNavigationBar_prismBadgeFillColor,
            R.color.fill_fill_error
        )

        badgeTextAppearance = a.getResourceId(
            R.styleable.ZMPrismNavigationBar_prismBadgeTextAppearance,
            R.style.Typography_Caption_Semibold16
        )

        a.recycle()

        container.orientation = orientation
        // super.addView skips this class's overrides. The container goes in at index 0, with
        // params sized from the orientation read above.
        super.addView(
            container, 0, if (orientation == ORIENTATION_HORIZONTAL) {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            } else {
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
        )

        container.setBackgroundColor(ContextCompat.getColor(context, R.color.fill_fill_default))

        setupAccessibility()
    }

    private fun setupAccessibility() {
        container.isFocusable = true
        container.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Describes the container as a one-row collection with one column per item and
                // single selection. It is rebuilt each time the node is initialized, so the count
                // follows added and removed items.
                val scv = AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    1,
                    navigationItems.size,
                    false,
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
                )

                AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(scv)
            }
        }
    }

    private fun notifyBadgesOrientation() {
        _navigationItems.forEach {
            it.badgeViewRef?.get()?.setOrientation(orientation)
        }
    }

    // endregion

    fun selectTab(item: NavigationItem) {
        // indexOf gives -1 for an item that is not in the bar, and selectItem ignores it.
        selectItem(_navigationItems.indexOf(item))
    }

    fun addItem(item: NavigationItem) {
        insertItem(item)
    }

    fun removeItem(item: NavigationItem) {
        removeItemAt(_navigationItems.indexOf(item))
    }

    fun selectItem(index: Int) {
        // Out-of-range indexes, including NO_SELECTION and -1 from a failed lookup, leave the
        // selection and listener untouched.
        if (index < 0 || index >= _navigationItems.size) {
            return
        }

        // The old item is unchecked and reported only when the selection moves. Reselecting the
        // same index skips this but still checks the item and calls onItemSelected again.
        if (selectedIndex != index) {
            val previouslySelectedItem = _navigationItems.getOrNull(selectedIndex)
            if (previouslySelectedItem != null) {
                previouslySelectedItem.badgeViewRef?.get()?.isChecked = false
                onNavigationItemSelectListener?.onItemUnselected(previouslySelectedItem, this)
            }
        }

        selectedIndex = index
        val newlySelectedItem = _navigationItems[selectedIndex]
        newlySelectedItem.badgeViewRef?.get()?.isChecked = true
        onNavigationItemSelectListener?.onItemSelected(newlySelectedItem, this)
    }

    private fun addNavigationView(child: View, index: Int) {
        // Views added from XML or code through any addView overload end here. Each node becomes a
        // NavigationItem with a fresh view; any other view throws.
        if (child is ZMPrismNavigationNode) {
            insertItem(createItem(child), index)
        } else {
            throw IllegalArgumentException(
                "Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar."
            )
        }
    }

    private fun addNodeAt(node: ZMPrismNavigationNode, index: Int) {
        insertItem(createItem(node), index)
    }

    fun selectItemById(id: Int) {
        selectItem(_navigationItems.indexOfFirst { it.itemId == id })
    }

    override fun addView(child: View) {
        // Overloads without an index append. Width, height and params are ignored, because
        // createItemLayoutParams decides item sizing.
        addNavigationView(child, -1)
    }

    override fun addView(child: View, index: Int) {
        addNavigationView(child, index)
    }

    override fun addView(child: View, width: Int, height: Int) {
        addNavigationView(child, -1)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        addNavigationView(child, -1)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        addNavigationView(child, index)
    }

    fun insertItem(item: NavigationItem, index: Int = -1) {
        // -1 means append; any other value must lie in 0..size, or ArrayList.add throws.
        var actualIndex = index

        if (actualIndex == -1) {
            actualIndex = _navigationItems.size
        }

        // An item that is still bound keeps its view. Otherwise a new view is created and filled
        // from the item's current fields.
        val badge = item.badgeViewRef?.get() ?: run {
            val view = createBadgeView(context)
            item.bindView(view)
            view
        }

        badge.setBadgeTextAppearance(badgeTextAppearance)
        badge.setBadgeTextColor(badgeTextColor)
        badge.setBadgeFillColor(badgeFillColor)

        // The list and the container get the same index, which keeps them aligned.
        _navigationItems.add(actualIndex, item)
        badge.setOrientation(orientation)
        badge.parentBadgeStyle = badgeStyle
        container.addView(badge, actualIndex, createItemLayoutParams())

        // A tap selects by item identity rather than by a captured index, so it still finds the
        // right item after others shift.
        badge.setOnClickListener {
            selectTab(item)
        }

        // Appending never moves the selected item, so only explicit indexes are checked. Example:
        // with selectedIndex 2, inserting at 1 makes it 3, and inserting at 3 leaves it at 2. With
        // NO_SELECTION no valid index passes the test.
        if (index != -1) {
            // We were adding an index lower or equal than current selectedIndex, that means the
            // currently selected item moved up on index, so we should reflect this.
            if (index <= selectedIndex) {
                selectedIndex++
            }
        }
    }

    fun removeItemAt(index: Int) {
        if (index >= 0 && index < _navigationItems.size) {
            // Out-of-range indexes, including -1 from indexOf on an unknown item, do nothing.
            val removedItem = _navigationItems.removeAt(index)
            removedItem.badgeViewRef?.get()?.let {
                container.removeView(it)
            }

            // reset clears the item's fields and then drops its view link, so a later insertItem
            // of this item creates a new view.
            removedItem.reset()

            // Removing the selected item clears the selection without calling onItemUnselected.
            if (selectedIndex == index) {
                selectedIndex = NO_SELECTION
            } else if (index < selectedIndex) {
                selectedIndex--
            }
        }
    }

    fun removeItemsById(itemId: Int) {
        // Walks backwards so each removal leaves the indexes still to be visited unchanged; every
        // item with this id is removed, not just the first.
        for (i in _navigationItems.indices.reversed()) {
            val item = _navigationItems[i]
            if (itemId == item.itemId) {
                removeItemAt(i)
            }
        }
    }

    fun clearItems() {
        // Unlike removeItemAt, items are not reset here. Each keeps its fields and view link, and
        // re-inserting one reuses its view while that view is still reachable.
        _navigationItems.getOrNull(selectedIndex)?.badgeViewRef?.get()?.isChecked = false
        _navigationItems.clear()
        container.removeAllViews()
        selectedIndex = NO_SELECTION
    }

    private fun createBadgeView(context: Context): NavigationItemView {
        return NavigationItemView(context)
    }

    fun addItems(itemList: List<NavigationItem>) {
        itemList.forEach { insertItem(it) }
    }

    fun setItems(itemList: List<NavigationItem>) {
        // Clearing first drops the selection, so no item is selected after the new list is added.
        clearItems()
        addItems(itemList)
    }

    private fun createItem(node: ZMPrismNavigationNode): NavigationItem {
        return NavigationItem().apply {
            this.itemId = node.itemId
            this.tag = node.tag
            this.text = node.text
            // The icon is loaded from the node's resource id through ContextCompat.getDrawable.
            this.icon = ContextCompat.getDrawable(context, node.iconRes)
            val badge = createBadgeView(context)
            // Binding here means insertItem finds a live view and reuses it instead of creating
            // another.
            bindView(badge)
        }
    }

    private fun updateChildLayoutParams() {
        // Every child gets fresh params, since the weighting depends on both chainStyle and
        // orientation.
        container.children.forEach {
            it.layoutParams = createItemLayoutParams()
        }
    }

    private fun createItemLayoutParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Spread gives each item zero size along the main axis and weight 1, so the space is
        // shared evenly: four items in a 400 px horizontal bar get 100 px each. Packed keeps
        // MATCH_PARENT on both axes with no weight.
        if (chainStyle == CHAIN_SPREAD) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                params.width = 0
            } else {
                params.height = 0
            }
            params.weight = 1f
        }
        return params
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the superclass has no state, nothing is saved.
        val superState = super.onSaveInstanceState().let {
            it ?: return null
        }

        return SavedState(superState).also {
            it.orientation = orientation
            it.chainStyle = chainStyle
            it.badgeStyle = badgeStyle
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States of any other type go straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        // The setters rebuild layout params and push styles to the views; each one does nothing
        // when the restored value equals the current one.
        orientation = state.orientation
        chainStyle = state.chainStyle
        badgeStyle = state.badgeStyle
    }

    fun setBadgeTextAppearance(@StyleRes resId: Int) {
        // Equal values return early. Otherwise every item view in the container is updated, and
        // insertItem applies the stored value to later views.
        if (badgeTextAppearance == resId) {
            return
        }

        badgeTextAppearance = resId

        container.children.forEach {
            if (it is NavigationItemView) {
                it.setBadgeTextAppearance(resId)
            }
        }
    }

    fun setBadgeFillColor(@ColorInt color: Int) {
        // Same pattern as the text appearance: store, then push to every existing item view.
        if (badgeFillColor == color) {
            return
        }

        badgeFillColor = color

        container.children.forEach {
            if (it is NavigationItemView) {
                it.setBadgeFillColor(color)
            }
        }
    }

    fun setBadgeTextColor(@ColorInt color: Int) {
        // Same pattern again, for the badge text color.
        if (badgeTextColor == color) {
            return
        }

        badgeTextColor = color

        container.children.forEach {
            if (it is NavigationItemView) {
                it.setBadgeTextColor(color)
            }
        }
    }

    /**
     * null while selectedIndex is NO_SELECTION.
     */
    val selectedTab: NavigationItem?
        get() = navigationItems.getOrNull(selectedIndex)

    interface OnNavigationItemSelectListener {
        fun onItemSelected(item: NavigationItem, parent: ZMPrismNavigationBar)
        // The default body is empty, so implementers only have to handle selection.
        fun onItemUnselected(item: NavigationItem, parent: ZMPrismNavigationBar) {
        }
    }

    open class NavigationItem {

        /**
         * Set from a node by createItem and set back to -1 by reset; selectItemById and
         * removeItemsById match against it.
         */
        var itemId = -1
            internal set

        var tag: Any? = null

        /**
         * Each setter stores the value and, if a view is still bound, forwards it at once. With no
         * view, the value waits for bindView.
         */
        var text: CharSequence? = null
            set(value) {
                field = value
                badgeViewRef?.get()?.text = value
            }

        var icon: Drawable? = null
            set(value) {
                field = value
                badgeViewRef?.get()?.setIcon(value)
            }

        var badgeStyle: Int = BADGE_STYLE_HIDDEN
            set(value) {
                field = value
                badgeViewRef?.get()?.let {
                    it.badgeStyle = value
                }
            }

        var badgeCount: Int = 0
            set(value) {
                field = value
                badgeViewRef?.get()?.badgeCount = value
            }

        var maxBadgeCount: Int = 99
            set(value) {
                field = value
                badgeViewRef?.get()?.maxBadgeCount = value
            }

        /**
         * Weak, so the item does not keep its view alive; once the view is collected, the setters
         * update only the fields.
         */
        internal var badgeViewRef: WeakReference<NavigationItemView>? = null
            private set

        var customBadgeDesc: BadgeDescriptions.BadgeDescription? = null
            set(value) {
                field = value
                badgeViewRef?.get()?.customBadgeDesc = value
            }

        /**
         * The fields are cleared before badgeViewRef, so each setter also pushes the cleared value
         * onto the old view before the link is dropped.
         */
        internal fun reset() {
            itemId = -1
            tag = null
            text = null
            icon = null
            badgeStyle = BADGE_STYLE_HIDDEN
            badgeCount = 0
            maxBadgeCount = 99
            customBadgeDesc = null
            badgeViewRef = null
        }

        /**
         * Copies every field onto the view before storing the link, so the view starts in step
         * with the item.
         */
        internal fun bindView(view: NavigationItemView) {
            view.text = text
            view.setIcon(icon)
            view.badgeStyle = badgeStyle
            view.badgeCount = badgeCount
            view.maxBadgeCount = maxBadgeCount
            view.customBadgeDesc = customBadgeDesc
            badgeViewRef = WeakReference(view)
        }
    }
}
