package us.zoom.prism.tab

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children

import java.lang.ref.WeakReference

import us.zoom.proguard.ColorResolverProvider
import us.zoom.proguard.TabItemView
import us.zoom.videomeetings.R

/**
 * A Prism-styled tab layout component for creating tab navigation interfaces.
 *
 * ZMPrismTabLayout provides a customizable tab navigation component that displays
 * a horizontal row of tab items. Users can switch between different views by
 * selecting tabs. It supports both fixed and scrollable modes, custom indicator
 * colors, and smooth animations.
 */
open class ZMPrismTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class TabMode

    companion object {
        /** Fixed mode where tabs automatically distribute equal width */
        const val MODE_FIXED = 0

        /** Scrollable mode where tabs maintain their natural width */
        const val MODE_SCROLLABLE = 1

        /** Index value indicating no tab is selected */
        const val INDEX_NONE = -1

        /** The duration of the indicator switch animation in milliseconds */
        private const val ANIMATION_DURATION = 200L
    }

    private inner class IndicatorDrawable : Drawable() {
        private val strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_xs)
        private val thinStrokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_xxs)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@IndicatorDrawable.strokeWidth.toFloat()
        }

        /**
         * Draws the indicator line below the selected tab.
         *
         * The indicator is rendered as a horizontal line that animates smoothly
         * when switching between tabs. The animation interpolates both the position
         * (X coordinate) and width based on the indicatorSwitchFraction value.
         *
         * @param canvas The canvas to draw the indicator on
         */
        override fun draw(canvas: Canvas) {
            if (selectedIndex == INDEX_NONE || tabStrip.childCount == 0) {
                return
            }
            val selectedView = tabStrip.getChildAt(selectedIndex) ?: return
            // previousIndex is INDEX_NONE after the first selection from nothing, so it is coerced
            // to 0 and the indicator slides in from the first tab. An index past the last child
            // gives null, and nothing is drawn.
            val prevSelectedView =
                tabStrip.getChildAt(previousIndex.coerceAtLeast(0)) ?: return
            paint.color = indicatorColor.getColorForState(
                drawableState,
                indicatorColor.defaultColor
            )
            val selectedWidth = selectedView.width
            val prevSelectedWidth = prevSelectedView.width
            // Animate the width between the previous and current selected tab widths
            val indicatorWidth =
                prevSelectedWidth + (selectedWidth - prevSelectedWidth) * indicatorSwitchFraction
            val selectedCenter = selectedView.x + selectedWidth / 2F
            val prevSelectedCenter = prevSelectedView.x + prevSelectedWidth / 2F
            // Interpolate the X position between the previous and current selected tab centers
            val indicatorCenter =
                prevSelectedCenter + (selectedCenter - prevSelectedCenter) * indicatorSwitchFraction
            val indicatorBounds = bounds
            // Position the cursor at the bottom of the bounds
            // Subtract half the strokeWidth to keep the stroke fully visible
            // And subtract thinStrokeWidth to leave a space at the bottom
            val indicatorYPos = indicatorBounds.height() - strokeWidth / 2F - thinStrokeWidth
            val xLeft = indicatorCenter - indicatorWidth / 2F
            val xRight = indicatorCenter + indicatorWidth / 2F
            canvas.drawLine(xLeft, indicatorYPos, xRight, indicatorYPos, paint)
        }

        override fun getAlpha(): Int {
            return paint.alpha
        }

        override fun getColorFilter(): ColorFilter? {
            return paint.colorFilter
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    /** A tab shown in [ZMPrismTabLayout]. */
    open class Tab {
        /**
         * The tab ID.
         */
        private var id: Int = -1

        /**
         * The object of related information.
         */
        private var tag: Any? = null

        /**
         * The tab text.
         */
        private var text: CharSequence? = null

        /**
         * The UI for the Tab
         */
        private var view: WeakReference<TabItemView>? = null

        fun reset() {
            this.id = -1
            this.tag = null
            // setText(null) runs before the reference is dropped, so a still-bound view is blanked
            // too.
            this.setText(null)
            this.view = null
        }

        /**
         * Sets the tab ID.
         */
        fun setId(id: Int) {
            this.id = id
        }

        /**
         * Returns the tab ID.
         */
        fun getId(): Int {
            return id
        }

        /**
         * Sets the tab tag.
         */
        fun setTag(tag: Any?) {
            this.tag = tag
        }

        /**
         * Returns the tab tag.
         */
        fun getTag(): Any? {
            return tag
        }

        /**
         * Sets the tab text.
         */
        fun setText(text: CharSequence?) {
            this.text = text
            // If the view is gone, the text is only stored and is pushed again on the next
            // bindView.
            this.view?.get()?.setText(text)
        }

        /**
         * Returns the tab text.
         */
        fun getText(): CharSequence? {
            return this.text
        }

        /** Binds the provided view to this Tab. */
        fun bindView(view: TabItemView) {
            // Copies any text set before binding into the view.
            view.setText(text)
            // A weak reference keeps the Tab from holding the view alive; the strip holds the
            // strong reference while the view is attached.
            this.view = WeakReference(view)
        }

        /** Returns the weak reference to the underlying view if one is currently bound. */
        fun getView(): WeakReference<TabItemView>? {
            return this.view
        }
    }

    /**
     * A callback interface for tracking tab selection changes.
     */
    interface OnTabSelectListener {
        /**
         * Called when a tab has been selected.
         *
         * @param tab The tab that was selected.
         * @param parent The parent TabLayout that contains the selected tab.
         */
        fun onTabSelected(tab: Tab, parent: ZMPrismTabLayout)

        /**
         * Called when a tab has been unselected.
         *
         * Default implementation is empty.
         *
         * @param tab The tab that was unselected.
         * @param parent The parent TabLayout that contains the unselected tab.
         */
        fun onTabUnselected(tab: Tab, parent: ZMPrismTabLayout) {

        }
    }

    /** Internal LinearLayout for displaying and animating the content of each Tab. */
    @SuppressLint("ViewConstructor")
    private inner class TabStrip(context: Context) : LinearLayout(context) {

        private var indicator: IndicatorDrawable = IndicatorDrawable()

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // The overlay draws the indicator above the tab views. Its bounds come from
            // onSizeChanged.
            overlay.add(indicator)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Paired with the add in onAttachedToWindow, so re-attaching does not add the drawable
            // twice.
            overlay.remove(indicator)
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            // Tabs are announced as one row with one column per tab and single selection.
            val collectionInfo = AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                /* rowCount = */ 1,
                /* columnCount = */ tabs.size,
                /* hierarchical = */ false,
                /* selectionMode = */ AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
            )
            AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(collectionInfo)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Sync the drawable bounds to the new size
            indicator.setBounds(0, 0, width, height)
        }

        /**
         * This applies only to views added without params; addTabAt always passes
         * createTabLayoutParams.
         */
        override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
            // Stretch the tabs evenly.
            return LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        }

    }

    private val tabStrip: TabStrip = TabStrip(context)

    private val mutableTabs = mutableListOf<Tab>()

    val tabs: List<Tab> get() = mutableTabs

    private var indicatorColor = ColorStateList.valueOf(
        ColorResolverProvider.get().resolveColor(
            context,
            R.color.fill_fill_primary
        )
    )

    /**
     * Animated fraction for switching between the indicators
     * */
    private var indicatorSwitchFraction = 1f

    /**
     * Created lazily and shared, so only one indicator animation runs at a time. animatedFraction
     * goes from 0 to 1 over ANIMATION_DURATION.
     */
    private val indicatorAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = ANIMATION_DURATION
            setFloatValues(0F, 1F)
            addUpdateListener {
                updateIndicatorFraction(it.animatedFraction)
            }
        }
    }

    /**
     * Returns the index of the currently selected tab.
     * If no tab is selected, this value will be [INDEX_NONE].
     * @see INDEX_NONE
     */
    var selectedIndex = INDEX_NONE
        private set

    private var previousIndex = 0

    /** A [Tab] of the currently selected tab, or null if there isn't one. */
    val selectedTab: Tab? get() = tabs.getOrNull(selectedIndex)

    @TabMode
    private var tabMode = MODE_FIXED

    /** An inner padding used to position tab items relative to the vertical edges of the parent. */
    var horizontalInnerPadding = 0
        set(newPadding) {
            // Skips setPadding and the relayout it triggers when the value is unchanged.
            if (field == newPadding) return
            field = newPadding
            tabStrip.setPadding(
                /* left = */ newPadding,
                /* top = */ 0,
                /* right = */ newPadding,
                /* bottom = */ 0
            )
        }

    public var onTabSelectListener: OnTabSelectListener? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismTabLayout, defStyleAttr, defStyleRes
        )
        // The default primary color is kept unless the attribute resolves to a list.
        ColorResolverProvider.get()
            .resolveColorStateList(
                /* context = */ context,
                /* a = */ array,
                /* attribute = */ R.styleable.ZMPrismTabLayout_prismIndicatorColor
            )?.let {
                indicatorColor = it
            }
        horizontalInnerPadding = array.getDimensionPixelSize(
            R.styleable.ZMPrismTabLayout_prismHorizontalInnerPadding,
            0
        )
        tabMode = array.getInt(R.styleable.ZMPrismTabLayout_prismTabMode, MODE_FIXED)
        // All attributes are read before the array is recycled.
        array.recycle()
        // super.addView is used because this class's own addView overrides accept only
        // ZMPrismTabNode children.
        super.addView(
            tabStrip, 0, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Adds a [Tab] to ZMPrismTabLayout.
     *
     * @param tab A [Tab]
     */
    fun addTab(tab: Tab) {
        // Delegate to addTabAt with -1 (append) as the position.
        addTabAt(tab)
    }

    /**
     * Views added here, including children inflated from XML, must be ZMPrismTabNode. Each one
     * becomes a new Tab and is never attached directly.
     */
    final override fun addView(child: View) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addTabView(child, index)
    }

    final override fun addView(child: View, width: Int, height: Int) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addTabView(child, index)
    }

    /**
     * The scroll view measures its child without a width limit, so weights alone cannot spread
     * fixed-mode tabs. The strip is measured a second time at exactly the available width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The tab strip is the only direct child, because every public addView routes into the
        // strip.
        if (childCount != 1) return

        // Now decide whether the tab strip fills the available width.
        val availableWidth = measuredWidth - paddingStart - paddingEnd
        val tabStrip = getChildAt(0)
        var remeasure = false
        if (tabMode == MODE_FIXED) {
            // If the tabs already span the width, we don't need to do anything.
            if (tabStrip.measuredWidth != availableWidth) {
                remeasure = true
            }
        }
        if (remeasure) {
            // Re-measure the tab strip so that it fills the available width.
            tabStrip.measure(
                /* widthMeasureSpec = */ MeasureSpec.makeMeasureSpec(
                    availableWidth,
                    MeasureSpec.EXACTLY
                ),
                /* heightMeasureSpec = */ getChildMeasureSpec(
                    /* spec = */ heightMeasureSpec,
                    /* padding = */ paddingTop + paddingBottom,
                    /* childDimension = */ tabStrip.layoutParams.height
                )
            )
        }
    }

    /**
     * Sets the mode of the ZMPrismTabLayout.
     *
     * Please refer to [MODE_FIXED] or [MODE_SCROLLABLE] for more information.
     */
    public fun setTabMode(@TabMode mode: Int) {
        if (tabMode == mode) return
        tabMode = mode

        applyTabLayoutParams()
    }

    /**
     * Replace all tabs.
     *
     * @param tabList All new tabs that replace previous tabs.
     */
    fun setTabs(tabList: List<Tab>) {
        clearTabs()
        addTabs(tabList)
    }

    /**
     * Fixed mode uses width 0 with weight 1, so tabs share the strip equally. Scrollable mode
     * keeps each tab's natural width.
     */
    private fun createTabLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            if (tabMode == MODE_FIXED) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            if (tabMode == MODE_FIXED) {
                weight = 1F
            }
        }
    }

    /**
     * Update and relayout the tabs based on the new mode
     */
    private fun applyTabLayoutParams() {
        tabStrip.children.forEach {
            // Assigning new params requests a layout, so a mode change takes effect on the next
            // pass.
            it.layoutParams = createTabLayoutParams()
        }
    }

    fun selectTab(index: Int) {
        // Out-of-range indices are ignored, including -1 from a failed indexOf or id lookup.
        if (index < 0 || index >= tabs.size) {
            return
        }

        previousIndex = selectedIndex
        setCurrentIndex(index)
        // Only notify listener if the tab is changed
        if (previousIndex != selectedIndex) {
            val prevTab = tabs.getOrNull(previousIndex)
            if (prevTab != null) {
                // Remove the selected state from previous tabView
                prevTab.getView()?.get()?.setChecked(false)
                onTabSelectListener?.onTabUnselected(prevTab, this)
            }

            startIndicatorAnimation()
        }

        // Update current TabView state and notify listener
        val curTab = tabs[index]
        curTab.getView()?.get()?.setChecked(true)
        onTabSelectListener?.onTabSelected(curTab, this)
        // Scrolling is skipped in fixed mode and when the index has no child view.
        scrollToSelectedTab()
    }

    fun selectTabById(tabId: Int) {
        selectTab(tabs.indexOfFirst { it.getId() == tabId })
    }

    /**
     * Sets the selected index on this tab layout. The actual TabPage currently displayed by this
     * TabLayout will be updated via the listeners.
     *
     * @param index The tab position to select.
     */
    private fun setCurrentIndex(index: Int) {
        val oldIndex = selectedIndex
        previousIndex = selectedIndex
        selectedIndex = index

        if (oldIndex != index) {
            startIndicatorAnimation()
        }
    }

    private fun updateIndicatorFraction(fraction: Float) {
        indicatorSwitchFraction = fraction
        // The indicator lives in the strip's overlay, so the strip is the view that must redraw.
        tabStrip.postInvalidateOnAnimation()
    }

    fun removeTab(tab: Tab) {
        removeTabAt(tabs.indexOf(tab))
    }

    fun removeTabById(id: Int) {
        // Iterating backwards keeps the indices not yet visited valid while matches are removed.
        // Every tab with this id is removed.
        for (i in tabs.lastIndex downTo 0) {
            if (id == tabs[i].getId()) {
                removeTabAt(i)
            }
        }
    }

    fun addTabAt(tab: Tab, pos: Int = INDEX_NONE) {
        // Other positions must lie in 0..tabs.size. Otherwise the list insert throws.
        val newPos = if (pos == INDEX_NONE) {
            tabs.size
        } else {
            pos
        }
        // If we don't already have a TabView, create one before adding it to the view hierarchy.
        var tabView = tab.getView()?.get()
        if (tabView == null) {
            tabView = TabItemView(context)
            tab.bindView(tabView)
        }

        mutableTabs.add(newPos, tab)

        tabStrip.addView(tabView, newPos, createTabLayoutParams())
        tabView.setOnClickListener { onTabClicked(tab, it) }

        // Inserting at or before the selected position shifts the selection one step right, so the
        // same tab stays selected. Appending (INDEX_NONE) never shifts it. With nothing selected,
        // pos >= 0 never satisfies the condition.
        if (pos != INDEX_NONE && pos <= selectedIndex) {
            setCurrentIndex(selectedIndex + 1)
        }
    }

    private fun onTabClicked(tab: Tab, view: View) {
        selectTab(tab)
    }

    /**
     * Selects the given [Tab].
     */
    fun selectTab(tab: Tab) {
        selectTab(tabs.indexOf(tab))
    }

    /**
     * Start animating the indicator between the current selected tab and next selected tab.
     */
    private fun startIndicatorAnimation() {
        // Cancelling first restarts the fraction at 0 on every change, so the indicator starts
        // from the previous tab, not from its mid-animation position.
        indicatorAnimator.cancel()
        indicatorAnimator.start()
    }

    fun removeTabAt(index: Int) {
        if (index < 0 || index >= tabs.size) {
            return
        }
        val removedTab = mutableTabs.removeAt(index)
        val removedTabView = removedTab.getView()?.get()
        if (removedTabView != null) {
            tabStrip.removeView(removedTabView)
        }
        // The caller's Tab is cleared here: id, tag, text and its view reference. Adding it again
        // creates a fresh TabItemView.
        removedTab.reset()
        // Selection is cleared only when the removed tab was the selected one, and no listener is
        // called.
        if (selectedIndex == index) {
            setCurrentIndex(INDEX_NONE)
        } else if (index < selectedIndex) {
            // The selected tab moved one place left; the indicator stays on it without animating.
            selectedIndex--
            previousIndex = selectedIndex
        }
    }

    fun clearTabs() {
        selectedTab?.getView()?.get()?.setChecked(false)
        mutableTabs.clear()
        tabStrip.removeAllViews()
        // The selection resets to none without onTabUnselected being sent.
        setCurrentIndex(INDEX_NONE)
    }

    private fun addTabNode(tabNode: ZMPrismTabNode, index: Int) {
        addTabAt(createTab(tabNode), index)
    }

    private fun createTab(tabNode: ZMPrismTabNode): Tab {
        return Tab().apply {
            setId(tabNode.getTabId())
            setTag(tabNode.getTag())
            setText(tabNode.getText())
            // Bound last, so the text set just above reaches the new view.
            bindView(TabItemView(context))
        }
    }

    fun addTabs(tabList: List<Tab>) {
        tabList.forEach {
            addTab(it)
        }
    }

    private fun scrollToSelectedTab() {
        // If it's in Fixed Mode, no need to scroll
        if (tabMode == MODE_FIXED) {
            return
        }
        val currentSelectedView = tabStrip.getChildAt(selectedIndex) ?: return
        // Calculate the center position of currentSelectedView
        val targetXPos = paddingStart + currentSelectedView.x + (currentSelectedView.width - width) / 2f
        smoothScrollTo(
            /* x = */ targetXPos.toInt(),
            /* y = */ 0
        )
    }

    private fun addTabView(child: View?, index: Int) {
        require(child is ZMPrismTabNode) { "Only ZMPrismTabNode can be added to ZMPrismTabLayout." }
        addTabNode(child, index)
    }
}
