/*
 * Wraps caller content in a Material bottom sheet dialog whose own root layout stacks a drag
 * handle, a toolbar and a content container. The sheet's height follows either `peekHeight` (mode
 * 0) or the window height minus system bars (mode 1). That height is recomputed whenever content
 * is set, the mode changes or new window insets arrive. In mode 1, reaching the expanded state
 * locks dragging and animates the toolbar into the handle's place; leaving it restores the handle.
 * State changes are also announced to accessibility services, and a tint can be applied to the
 * sheet background once that view first appears.
 */
package us.zoom.prism.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.ReplaceWith
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.AccessibilityTextProvider
import us.zoom.proguard.BottomSheetDialogBinding
import us.zoom.proguard.DefaultAccessibilityText
import us.zoom.proguard.PrismViewStyler
import us.zoom.videomeetings.R

/**
 * `resolveTheme` runs before the superclass constructor. A theme of 0 means use the theme
 * attribute from the context, or the fallback style if that attribute is not set.
 */
public open class ZMPrismBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes theme: Int = 0
) : BottomSheetDialog(context, resolveTheme(context, theme)) {

    private val rootLayout: ZMPrismLinearLayout
    private val dragHandleView: ZMPrismBottomSheetDragHandleView
    private val toolbar: ZMPrismFullScreenDialogToolbar
    private val contentContainer: ZMPrismFrameLayout

    /** Current layout mode: 0 sizes the sheet by [peekHeight], 1 fits it to the window. */
    public var layoutMode: Int = 0
        set(value) {
            // Only an actual change triggers relayout; `updateLayout` ignores modes other than 0
            // and 1.
            if (field != value) {
                field = value
                updateLayout()
            }
        }

    /** Peek height in pixels, [MATCH_PARENT] or [WRAP_CONTENT]. */
    public var peekHeight: Int = WRAP_CONTENT
        set(value) {
            field = value
            // Every assignment reapplies the height in mode 0, even when the value is unchanged;
            // in mode 1 the value is stored but fitting to the window takes precedence. For
            // example, 400 in mode 0 gives the root a height of 400 px and no padding.
            if (layoutMode == 0) {
                applyLayoutHeight()
            }
        }

    /** Current window insets listener, if any. */
    public var insetsListener: WindowInsetsListener? = null

    /** Whether the dialog shows as a fullscreen layout. */
    public var isFullscreen: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Posting defers reading the height until after the next layout pass. Turning
                // fullscreen on disables the drag handle, but turning it off does not re-enable
                // it.
                rootLayout.post { behavior.peekHeight = rootLayout.height }
                if (value) {
                    setDragHandleEnabled(false)
                }
            }
        }

    /** Whether the drag handle is visible. */
    @Deprecated("This API is ambiguous.", ReplaceWith("dragHandleViewVisibility"))
    public var isHandleVisible: Boolean = true
        set(value) {
            field = value
            dragHandleViewVisibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /** How the drag handle is displayed in half-screen mode. */
    public var dragHandleViewVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            // While mode 1 is expanded the toolbar stands in for the handle, so the new value is
            // only stored; the sheet callback applies it when the state leaves expanded.
            if (layoutMode != 1 || behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                dragHandleView.visibility = field
            }
        }

    private var handleTint: ColorStateList? = null
    /**
     * May be null, in which case `announceState` sends nothing.
     */
    private val accessibilityManager: AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    private var windowInsets: WindowInsetsCompat? = null
    private var handleBackground: Drawable? = null

    /** Provider for accessibility announcements. */
    public var accessibilityText: AccessibilityTextProvider =
        DefaultAccessibilityText(context)
    /**
     * Captures the Material sheet's background on the first layout pass where that view exists,
     * applies any tint set earlier, then unregisters itself. If the view is not found yet, the
     * listener stays registered for the next pass.
     */
    private val decorLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (handleBackground != null) {
                window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                return
            }
            val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
            handleBackground = sheet.background
            handleTint?.let { handleBackground?.setTintList(it) }
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }
    /**
     * In fullscreen with a `WRAP_CONTENT` peek height, every layout pass copies the root's current
     * height into the behavior's peek height.
     */
    private val containerLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (isFullscreen && peekHeight == WRAP_CONTENT) {
            behavior.peekHeight = rootLayout.height
        }
    }

    init {
        val inflater = BottomSheetDialogBinding.inflate(layoutInflater)
        rootLayout = inflater.root
        dragHandleView = inflater.dragHandleView
        toolbar = inflater.toolBar
        contentContainer = inflater.contentContainer
        toolbar.btnClose.setOnClickListener { dismiss() }
        toolbar.tvTitle.visibility = View.GONE
        toolbar.btnConfirm.visibility = View.GONE
        dragHandleView.visibility = dragHandleViewVisibility
        // Runs during construction, so nothing is installed if the window has no decor view yet.
        installInsetsListener()
        behavior.addBottomSheetCallback(createSheetCallback())
        if (edgeToEdgeEnabled) {
            @Suppress("DEPRECATION")
            window?.navigationBarColor = Color.TRANSPARENT
        }
        // The `setTitle` override maps null or empty text to a single space, so the window title
        // is never empty.
        setTitle(" ")
    }

    override fun dismiss() {
        // Announces before `super.dismiss()` because `announceState` returns early once
        // `isShowing` is false.
        announceState(BottomSheetBehavior.STATE_HIDDEN)
        super.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both layout listeners are paired with removals in `onDetachedFromWindow`, so reattaching
        // does not stack duplicates.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(decorLayoutListener)
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(containerLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(decorLayoutListener)
        rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(containerLayoutListener)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // Each `setContentView` overload hands `rootLayout` to the superclass, places the caller's
        // view inside `contentContainer`, and then recomputes the height.
        super.setContentView(inflateContent(layoutResID, null, null))
        updateLayout()
    }

    override fun setContentView(view: View) {
        super.setContentView(inflateContent(0, view, null))
        updateLayout()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(inflateContent(0, view, params))
        updateLayout()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(if (title.isNullOrEmpty()) " " else title)
    }

    // region Inflate an @LayoutRes, or use the provided child
    private fun inflateContent(@LayoutRes layoutResId: Int, child: View?, params: ViewGroup.LayoutParams?): View {
        // Clearing first makes each call replace the previous content. A given view takes priority
        // over the resource id; with neither, the container stays empty but the root is still
        // returned.
        contentContainer.removeAllViews()
        var view = child
        if (layoutResId != 0 && view == null) {
            view = layoutInflater.inflate(layoutResId, contentContainer, false)
        }
        view?.let {
            if (params == null) contentContainer.addView(it) else contentContainer.addView(it, params)
        }
        return rootLayout
    }
    // endregion

    // region Register listener for insets to update the layout
    private fun installInsetsListener() {
        val decorView = window?.decorView ?: return
        // On each insets dispatch the insets are cached first, because `fitHeightToWindow` reads
        // them; then the layout is recomputed before the external listener is notified.
        PrismViewStyler.doOnApplyWindowInsets(decorView) { _, insets, _ ->
            windowInsets = insets
            updateLayout()
            insetsListener?.onWindowInsetsApplied(insets)
        }
    }
    // endregion

    // region Update layout based on layout mode
    private fun updateLayout() {
        when (layoutMode) {
            0 -> applyLayoutHeight()
            1 -> fitHeightToWindow()
        }
    }

    private fun refitHeight() {
        fitHeightToWindow()
    }

    private fun applyLayoutHeight() {
        val params = rootLayout.layoutParams ?: return
        // In mode 0, `MATCH_PARENT` delegates to window fitting. Any other value, including
        // `WRAP_CONTENT`, is written straight into the layout params.
        if (peekHeight == MATCH_PARENT) {
            fitHeightToWindow()
        } else {
            params.height = peekHeight
            rootLayout.layoutParams = params
            rootLayout.setPadding(0, 0, 0, 0)
        }
    }

    private fun fitHeightToWindow() {
        val params = rootLayout.layoutParams ?: return
        val decorView = window?.decorView ?: return
        var targetHeight = decorView.height
        // Before the first layout the decor height is 0, so nothing changes; the next insets
        // dispatch calls this again.
        if (targetHeight <= 0) return
        val systemInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Example with a decor height of 2400, a top inset of 100 and a bottom inset of 60:
        // edge-to-edge gives the root a height of 2400 with 160 bottom padding; otherwise the
        // height is 2240 with no padding. Without cached insets the full decor height is used.
        if (edgeToEdgeEnabled) {
            systemInsets?.let {
                rootLayout.setPadding(0, 0, 0, it.top + it.bottom)
            }
        } else {
            systemInsets?.let {
                targetHeight -= it.top + it.bottom
            }
            rootLayout.setPadding(0, 0, 0, 0)
        }
        params.height = targetHeight
        rootLayout.layoutParams = params
    }
    // endregion

    // region Behavior callback to announce state and refit toolbar
    private fun createSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The hidden state is skipped here because `dismiss` already announces it.
                if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                    announceState(newState)
                }
                if (layoutMode != 1) return
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Once expanded in mode 1 the sheet can no longer be dragged; this class never
                    // sets `isDraggable` back to true.
                    behavior.isDraggable = false
                    animateToolbarHeight()
                } else {
                    // Any non-expanded state restores the stored handle visibility and hides the
                    // toolbar.
                    dragHandleView.visibility = dragHandleViewVisibility
                    toolbar.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }
    // endregion

    /** Overrides the sheet background's tint color. */
    public fun setHandleTint(@ColorInt color: Int) {
        setHandleTint(ColorStateList.valueOf(color))
    }

    public fun setHandleTint(color: ColorStateList?) {
        // The tint is stored so that a background captured later by `decorLayoutListener` receives
        // it; null clears the tint.
        handleTint = color
        handleBackground?.setTintList(color)
    }

    public fun setDragHandleEnabled(enable: Boolean) {
        dragHandleView.isEnabled = enable
    }

    // --- Animation helper ---
    private fun animateToolbarHeight() {
        // The animation starts from the handle's measured height, or from 0 if the handle is gone.
        val initialHeight = if (dragHandleView.visibility == View.GONE) 0 else dragHandleView.measuredHeight
        var targetHeight = 0
        val animator = ValueAnimator().apply {
            duration = ANIMATION_DURATION
            setFloatValues(0f, 1f)
            addUpdateListener {
                val lp = toolbar.layoutParams
                // `targetHeight` is a delta filled in by `onAnimationStart`. Example: a handle of
                // 48 and a toolbar measuring 140 give a delta of 92, so at fraction 0.5 the
                // toolbar height is 48 + 46 = 94.
                lp.height = (it.animatedFraction * targetHeight + initialHeight).toInt()
                toolbar.layoutParams = lp
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    dragHandleView.visibility = View.GONE
                    toolbar.visibility = View.INVISIBLE
                    // Measures the toolbar unconstrained to find its natural height before
                    // subtracting the starting height.
                    toolbar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    targetHeight = toolbar.measuredHeight - initialHeight
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // When the animation ends, the toolbar becomes fully visible and the handle's layout
        // height is reset to the starting value.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                toolbar.visibility = View.VISIBLE
                val lp = dragHandleView.layoutParams
                lp.height = initialHeight
                dragHandleView.layoutParams = lp
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    public fun setToolbarTitle(title: CharSequence?) {
        toolbar.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        toolbar.tvTitle.text = title
    }

    public fun setConfirmButton(title: CharSequence?, onConfirm: View.OnClickListener?) {
        // An empty title hides the button, but the listener is installed either way.
        toolbar.btnConfirm.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        toolbar.btnConfirm.text = title
        toolbar.btnConfirm.setOnClickListener(onConfirm)
    }

    @JvmOverloads
    public fun updateFullscreenCloseButton(listener: View.OnClickListener?, visibility: Int = View.VISIBLE) {
        toolbar.btnClose.visibility = visibility
        // Passing null restores the default close action, which is `dismiss()`.
        if (listener == null) {
            toolbar.btnClose.setOnClickListener { dismiss() }
        } else {
            toolbar.btnClose.setOnClickListener(listener)
        }
    }

    private fun announceState(newState: Int) {
        // States other than the four mapped below hit `else -> return`, which exits this function
        // without sending the event.
        if (!isShowing) return
        val manager = accessibilityManager ?: return
        if (!manager.isEnabled) return
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> text.add(accessibilityText.onSheetExpanded)
                BottomSheetBehavior.STATE_HIDDEN -> text.add(accessibilityText.onSheetDismissed)
                BottomSheetBehavior.STATE_HALF_EXPANDED -> text.add(accessibilityText.onSheetHalfExpanded)
                BottomSheetBehavior.STATE_COLLAPSED -> text.add(accessibilityText.onSheetCollapsed)
                else -> return
            }
        }
        manager.sendAccessibilityEvent(event)
    }

    /** Callback interface for window inset changes. */
    public fun interface WindowInsetsListener {
        public fun onWindowInsetsApplied(insets: WindowInsetsCompat)
    }

    public companion object {
        private const val TAG = "ZMPrismBottomSheetDialog"
        /**
         * Duration in milliseconds for the toolbar height animation.
         */
        private const val ANIMATION_DURATION: Long = 200
        /**
         * These equal `ViewGroup.LayoutParams` `MATCH_PARENT` (-1) and `WRAP_CONTENT` (-2), so
         * `applyLayoutHeight` can assign them directly as a height.
         */
        public const val MATCH_PARENT: Int = -1
        public const val WRAP_CONTENT: Int = -2

        private val DEFAULT_THEME_ATTR: Int =
            R.attr.ZMPrismBottomSheetDialogTheme
        private val DEFAULT_THEME_STYLE: Int =
            R.style.ZMPrismBottomSheetDialog_Modal_EdgeToEdge

        /**
         * Centralises theme resolution logic.
         */
        @StyleRes
        private fun resolveTheme(context: Context, @StyleRes themeId: Int): Int {
            // Resolution order: the explicit id, then the theme attribute (followed through
            // references), then the fixed fallback style.
            return if (themeId != 0) themeId else {
                val value = TypedValue()
                if (context.theme.resolveAttribute(
                        DEFAULT_THEME_ATTR,
                        value,
                        true
                    )
                ) value.resourceId else DEFAULT_THEME_STYLE
            }
        }
    }
}
