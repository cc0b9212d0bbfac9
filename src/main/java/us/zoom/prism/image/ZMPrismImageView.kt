/*
 * Image view that can act as a checkable toggle, exposing its checked flag to drawable states,
 * accessibility and saved instance state. A state description helper supplies the spoken state
 * text from the checked flag unless a caller has set explicit text. Checked can only change while
 * the view is checkable, and changes to either flag refresh the drawable state and the state
 * description.
 */
package us.zoom.prism.image

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.customview.view.AbsSavedState
import us.zoom.proguard.CheckedChangeListener
import us.zoom.proguard.CheckedDrawableStates
import us.zoom.proguard.ImageHelper
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.StateDescriptionHelper
import us.zoom.proguard.StateDescriptionStrategy
import us.zoom.videomeetings.R

open class ZMPrismImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checkable = false
    private var checked = false

    private val backgroundHelper = PrismBackgroundHelper(this)
    private val imageHelper = ImageHelper(this)

    /**
     * Built in init before the checkable attributes are read, because setCheckable and setChecked
     * already call into it there.
     */
    private val stateDescriptionHelper: StateDescriptionHelper
    /**
     * Explicit description from setStateDescription; while it is null, the helper's text for the
     * checked flag is used instead.
     */
    private var stateDescriptionText: CharSequence? = null

    private var checkedChangeListener: CheckedChangeListener? = null

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        imageHelper.applyAttributes(attrs, defStyleAttr)
        stateDescriptionHelper = StateDescriptionHelper(this, attrs, defStyleAttr, 0)

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismImageView,
            defStyleAttr,
            0
        )

        // Checkable is set before checked because setChecked ignores any value while the view is
        // not checkable; in the other order a checked=true attribute would be dropped.
        setCheckable(ta.getBoolean(R.styleable.ZMPrismButton_android_checkable, false))
        setChecked(ta.getBoolean(R.styleable.ZMPrismButton_android_checked, false))
        ta.recycle()
    }

    /**
     * Runs only on API 30 and up, and only when no explicit text is held, so a caller's own
     * description is never replaced here.
     */
    private fun updateStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && stateDescriptionText == null) {
            super.setStateDescription(stateDescriptionHelper.getStateDescription(isChecked))
        }
    }

    /**
     * A checkable view clears the explicit text so the helper's text applies; a non-checkable one
     * gets empty explicit text, which keeps updateStateDescription from replacing it.
     */
    private fun refreshStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setStateDescription(if (isCheckable()) null else "")
        }
    }

    fun isCheckable(): Boolean = checkable

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isCheckable()) {
            View.mergeDrawableStates(drawableState, CheckedDrawableStates.getCheckableState())
        }
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CheckedDrawableStates.getCheckedState())
        }
        return drawableState
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = checkable
        info.isChecked = isChecked
        info.isClickable = isClickable
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Setting isChecked goes through setChecked, so the saved value is restored only if the
        // view is already checkable, for example from its XML attribute.
        if (state is ZMPrismImageView.SavedState) {
            super.onRestoreInstanceState(state.superState)
            isChecked = state.isChecked
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * If the superclass saves nothing, null is returned and the checked flag is not saved.
     */
    override fun onSaveInstanceState(): Parcelable? =
        super.onSaveInstanceState()?.let { ZMPrismImageView.SavedState(it).also { it.isChecked = isChecked } }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * The drawable state is refreshed only on a real change, while the description is refreshed on
     * every call; turning checkable off keeps checked as it was.
     */
    fun setCheckable(checkable: Boolean) {
        if (this.checkable != checkable) {
            this.checkable = checkable
            refreshDrawableState()
        }
        refreshStateDescription()
    }

    /**
     * A non-checkable view ignores the call. On a change, the listener runs before the drawable
     * refresh, and the description update runs even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        if (isCheckable()) {
            if (this.checked != checked) {
                this.checked = checked
                checkedChangeListener?.onCheckedChanged(this.checked)
                refreshDrawableState()
            }
            updateStateDescription()
        }
    }

    override fun setImageResource(resId: Int) {
        imageHelper.setImageResource(resId)
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    /**
     * Passing null falls back to the helper's text for the current checked flag; any other value,
     * even an empty one, is stored and shown as given.
     */
    override fun setStateDescription(stateDescription: CharSequence?) {
        stateDescriptionText = stateDescription
        if (stateDescription == null) {
            updateStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }

    fun setStateDescriptionStrategy(strategy: StateDescriptionStrategy) {
        stateDescriptionHelper.strategy = strategy
        refreshStateDescription()
    }

    /**
     * Goes through setChecked, so toggling does nothing while the view is not checkable.
     */
    override fun toggle() {
        isChecked = !this.checked
    }

    /**
     * Wraps the superclass state and adds the checked flag as an int, 1 or 0, written after the
     * superclass data, in the order the Parcel constructor reads it back.
     */
    class SavedState : AbsSavedState {
        private var checked = false

        constructor(source: Parcel) : this(source, null)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            checked = source.readInt() == 1
        }

        constructor(superState: Parcelable) : super(superState)

        var isChecked: Boolean
            get() = checked
            set(value) {
                checked = value
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ZMPrismImageView.SavedState> =
                object : Parcelable.ClassLoaderCreator<ZMPrismImageView.SavedState> {
                    override fun createFromParcel(source: Parcel): ZMPrismImageView.SavedState {
                        return SavedState(source)
                    }

                    override fun createFromParcel(
                        source: Parcel,
                        loader: ClassLoader?
                    ): ZMPrismImageView.SavedState {
                        return SavedState(source, loader)
                    }

                    override fun newArray(size: Int): Array<ZMPrismImageView.SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
