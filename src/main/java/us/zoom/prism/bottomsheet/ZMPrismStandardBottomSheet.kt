/*
 * Vertical container for bottom sheet content that stacks a drag handle above a toolbar and reacts
 * to a BottomSheetBehavior supplied later through setBottomSheetBehavior. Its state callback
 * toggles the back callback and posts spoken state announcements. When expandedStyle is 1,
 * expansion swaps the handle for the toolbar in a 200 ms animation that grows the toolbar and
 * squares the top corners. Leaving the expanded state restores the corner shape captured on layout
 * and shows the handle again.
 */
package us.zoom.prism.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import us.zoom.proguard.AccessibilityTextProvider
import us.zoom.proguard.DefaultAccessibilityText
import us.zoom.proguard.StandardBottomSheetBinding

class ZMPrismStandardBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val toolbar : ZMPrismFullScreenDialogToolbar
    private val dragHandleView : ZMPrismBottomSheetDragHandleView
    /**
     * The stored value is what the handle shows whenever the toolbar is not standing in for it.
     * While style 1 is expanded, the setter only records the value, and onStateChanged applies it
     * when the sheet leaves the expanded state.
     */
    var dragHandleViewVisibility  = View.VISIBLE
        set(value){
            field = value
            if(!(expandedStyle == 1 && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)){
                dragHandleView.visibility = dragHandleViewVisibility
            }
        }

    /**
     * Corner shape of the background as first seen on layout, kept so the corners flattened by
     * animateHeight can be put back.
     */
    private var shapeAppearance: ShapeAppearanceModel? = null

    private var bottomSheetBehavior: BottomSheetBehavior<out View>? = null

    private var heightAnimator: ValueAnimator? = null

    // Style 1 replaces the drag handle with the toolbar once the sheet is expanded.
    var expandedStyle: Int = 0
    var stateAnnouncement: AccessibilityTextProvider = DefaultAccessibilityText(context)
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    private val accessibilityManager: AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            bottomSheetBehavior?.startBackProgress(backEvent)
        }

        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            bottomSheetBehavior?.updateBackProgress(backEvent)
        }

        override fun handleOnBackPressed() {
            bottomSheetBehavior?.handleBackInvoked()
        }

        override fun handleOnBackCancelled() {
            bottomSheetBehavior?.cancelBackProgress()
        }
    }

    init {
        // Inflate the layout into this view
        val binding = StandardBottomSheetBinding.inflate(LayoutInflater.from(context), this)
        toolbar = binding.toolBar
        dragHandleView = binding.dragHandleView

        orientation = VERTICAL

        // By default the close button collapses the sheet; setCloseButton can replace this action.
        toolbar.btnClose.setOnClickListener {
            collapse()
        }
        toolbar.tvTitle.visibility = GONE
        toolbar.btnConfirm.visibility = GONE
        dragHandleView.visibility = dragHandleViewVisibility
        bottomSheetCallback = createBottomSheetCallback()

        // Fires on every layout, but only the first shape found is recorded, so corners changed
        // later by the animation are never taken as the original.
        viewTreeObserver.addOnGlobalLayoutListener {
           captureShapeAppearance()
        }

        // Hides this layout and all its children, the toolbar and drag handle included, from
        // accessibility services; state changes reach users only through announceStateChange.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /**
     * Always reports the touch as consumed, even when the superclass would not, so touches on
     * empty parts of the sheet do not reach views behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return true
    }

    fun setDragHandlerViewEnable(enable: Boolean) {
        dragHandleView.isEnabled = enable
    }

    /**
     * Collapse, the back callback and the state reactions all act through the stored behavior, so
     * nothing reacts until this is called. Each call adds the callback to the behavior it is
     * given.
     */
    fun <T : View> setBottomSheetBehavior(behavior: BottomSheetBehavior<T>) {
        bottomSheetBehavior = behavior
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }



    private fun createBottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updateBackCallbackEnabled(newState)
            announceStateChange(newState)

            if (expandedStyle != 1) {
                return
            }

            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // Dragging stays off while the toolbar is shown; leaving the expanded state turns it back on.
                bottomSheetBehavior?.isDraggable = false
                animateHeight()
            } else {
                // Every state other than expanded, dragging and settling included, restores the
                // captured corners and the handle and hides the toolbar.
                heightAnimator?.cancel()
                bottomSheetBehavior?.isDraggable = true
                val bg = background as? MaterialShapeDrawable
                shapeAppearance?.let { shape ->
                    bg?.shapeAppearanceModel = shape
                }
                dragHandleView.visibility = dragHandleViewVisibility
                toolbar.visibility = GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun captureShapeAppearance() {
        // If the background is not a MaterialShapeDrawable, nothing is captured and the check
        // repeats on the next layout.
        if (shapeAppearance == null) {
            (background as? MaterialShapeDrawable)?.apply {
                shapeAppearance = this.shapeAppearanceModel
            }
        }
    }

    private fun animateHeight() {
        // Holds the drag handle's height, which is the height the toolbar grows from; it is 0 when
        // the handle is already gone.
        val originToolBarHeight = if (dragHandleView.visibility == GONE) 0 else dragHandleView.measuredHeight

        val animator = ValueAnimator()
        heightAnimator = animator

        val bg = background as? MaterialShapeDrawable
        val shape = shapeAppearance
        var originalTopLeftRadius = 0f
        var originalTopRightRadius = 0f
        if (shape != null && bg != null) {
            // Corner sizes can be relative to bounds, so they are resolved against the current
            // background rectangle to get pixels.
            originalTopLeftRadius = shape.topLeftCornerSize.getCornerSize(RectF(bg.bounds))
            originalTopRightRadius = shape.topRightCornerSize.getCornerSize(RectF(bg.bounds))
        }
        var heightDiff = 0
        animator.duration = 200
        animator.setFloatValues(0f, 1f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // on animation start hide the drag handle and measure the toolbar while keeping it invisible.
                dragHandleView.visibility = GONE
                toolbar.visibility = View.INVISIBLE
                toolbar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                // ValueAnimator calls start listeners before the first update, so heightDiff is
                // ready when the update listener reads it. For example, a 48 px handle and a
                // toolbar measuring 56 px give heightDiff 8.
                heightDiff = toolbar.measuredHeight - originToolBarHeight
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Each frame scales the corners by one minus the fraction and grows the toolbar from the
        // handle height. At fraction 0.5, with a 16 px radius and the numbers above, the corners
        // are 8 px and the toolbar is 52 px.
        animator.addUpdateListener { anim ->
            if (bg != null && shape != null) {
                val topLeftRadius =
                    originalTopLeftRadius * (1 - anim.animatedFraction)
                val topRightRadius =
                    originalTopRightRadius * (1 - anim.animatedFraction)
                bg.shapeAppearanceModel =
                    shape.toBuilder().setTopLeftCornerSize(topLeftRadius).setTopRightCornerSize(topRightRadius).build()
            }
            val params: ViewGroup.LayoutParams = toolbar.layoutParams
            params.height = (originToolBarHeight.toFloat() + heightDiff * anim.animatedFraction).toInt()
            toolbar.layoutParams = params
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // on animation end show the full toolbar and give the hidden drag handle its original height.
                dragHandleView.visibility = GONE
                toolbar.visibility = View.VISIBLE
                if (originToolBarHeight != 0) {
                    val params: ViewGroup.LayoutParams = dragHandleView.getLayoutParams()
                    params.height = originToolBarHeight
                    dragHandleView.setLayoutParams(params)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    fun setTitle(title : CharSequence?){
        // Null or empty text hides the title instead of showing a blank view.
        toolbar.tvTitle.visibility =  if(title!=null&&title.isNotEmpty())View.VISIBLE else GONE
        toolbar.tvTitle.text = title
    }

    fun setConfirmButton(text : CharSequence?, action: OnClickListener?){
        toolbar.btnConfirm.visibility =  if(text!=null&&text.isNotEmpty())View.VISIBLE else GONE
        toolbar.btnConfirm.text = text
        toolbar.btnConfirm.setOnClickListener(action)
    }

    fun setCloseButton(action: OnClickListener?, visibilityFlag: Int = View.VISIBLE){
        toolbar.btnClose.visibility = visibilityFlag
        // A null action restores the default collapse action, so the button is never left without
        // a listener.
        if(action == null){
            toolbar.btnClose.setOnClickListener{collapse()}
        } else {
            toolbar.btnClose.setOnClickListener(action)
        }
    }

    private fun announceStateChange(newState: Int) {
        val am = accessibilityManager ?: return

        if (!am.isEnabled) return

        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // Dragging, settling and any other state return here without an announcement.
        val announcement = when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> stateAnnouncement.expanded()
            BottomSheetBehavior.STATE_COLLAPSED -> stateAnnouncement.collapsed()
            BottomSheetBehavior.STATE_HIDDEN -> stateAnnouncement.hidden()
            BottomSheetBehavior.STATE_HALF_EXPANDED -> stateAnnouncement.halfExpanded()
            else -> return
        }

        event.text.add(announcement)
        am.sendAccessibilityEvent(event)
    }

    private fun updateBackCallbackEnabled(state: Int) {
        // Dragging and settling are not listed, so the callback keeps its previous enabled state
        // while they last.
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> backPressedCallback.isEnabled = true
            BottomSheetBehavior.STATE_HIDDEN,
            BottomSheetBehavior.STATE_COLLAPSED -> backPressedCallback.isEnabled = false
        }
    }

    fun collapse() {
        bottomSheetBehavior?.let {
            // Dragging is enabled again first, because style 1 turned it off on expansion; with no
            // behavior set, this method does nothing.
            it.isDraggable = true
            it.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    fun updateFullscreenCloseButton(listener : OnClickListener?){
        // This also makes the close button visible, through setCloseButton's default visibility.
        setCloseButton(listener)
    }
}
