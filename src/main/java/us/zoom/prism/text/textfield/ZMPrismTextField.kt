/*
 * A vertical text field built from three children, top to bottom: a label, a ZMPrismInputBox that
 * owns the editable text and its icons, and a supporting line. The constructor reads the styled
 * attributes, builds the children, pushes each attribute value into the child that owns it, then
 * adds the children and refreshes the box colors. Field state is kept here, forwarded to the input
 * box, and merged into this view's drawable state, which the label and supporting views copy.
 * Texts, field state and box style survive configuration changes through SavedState.
 */
package us.zoom.prism.text.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StyleRes
import androidx.customview.view.AbsSavedState
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.ColorResolverProvider
import us.zoom.videomeetings.R

/**
 * When no style attribute is passed, defaults come from the theme attribute ZMPrismTextFieldStyle.
 */
open class ZMPrismTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismTextFieldStyle,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Source-retained lint marker only: it limits annotated Ints to the STATE_ constants and does
     * no runtime check.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STATE_NORMAL, STATE_SUCCESS, STATE_ERROR)
    annotation class FieldState

    /**
     * Same lint-only constraint for the BOX_STYLE_ constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(BOX_STYLE_DEFAULT, BOX_STYLE_FILLED, BOX_STYLE_OUTLINED)
    annotation class BoxStyle

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_SUCCESS = 1
        const val STATE_ERROR = 2

        const val BOX_STYLE_DEFAULT = 0
        const val BOX_STYLE_FILLED = 1
        const val BOX_STYLE_OUTLINED = 2

        /**
         * GONE rather than INVISIBLE, so an empty label or supporting line takes no layout space.
         */
        private const val HIDDEN_VISIBILITY = View.GONE

        // Drawable states merged in for each field state
        private val NORMAL_STATE_SET = intArrayOf(R.attr.prism_state_normal)
        /**
         * Success and error sets hold two entries each; onCreateDrawableState reserves exactly two
         * extra slots to fit the largest set.
         */
        private val SUCCESS_STATE_SET = intArrayOf(R.attr.prism_state_success, -R.attr.prism_state_normal)
        private val ERROR_STATE_SET = intArrayOf(-R.attr.prism_state_success, -R.attr.prism_state_normal)
    }

    private val inputBox: ZMPrismInputBox
    private val labelView: ZMPrismTextView
    private val supportingView: ZMPrismTextView

    /**
     * Not stored here; reads and writes go straight to the input box, so onSaveInstanceState saves
     * whatever style the box currently holds.
     */
    var boxStyle: Int
        get() = inputBox.boxStyle
        set(@BoxStyle boxStyle) {
            inputBox.boxStyle = boxStyle
        }

    /**
     * Owned by the input box; hint, text and text colors on this class are all forwarded to it.
     */
    val editText: ZMPrismEditText
        get() = inputBox.editText

    var hint: CharSequence?
        get() = editText.hint
        set(hint) {
            editText.hint = hint
        }

    /**
     * Defaults to 0, which is STATE_NORMAL.
     */
    @FieldState
    var fieldState: Int = 0
        set(value) {
            // Equal values return early. For example, when prismFieldState is absent, init assigns
            // 0 over 0, so the input box is not told and the drawable state is not refreshed at
            // that point.
            if (field != value) {
                field = value
                inputBox.fieldState = value
                // Rebuilds this view's drawable state through onCreateDrawableState, which the
                // duplicating label and supporting views then pick up.
                refreshDrawableState()
            }
        }

    var labelText: CharSequence?
        get() = labelView.text
        set(text) {
            // Null and "" both collapse the view; visibility is set before the text.
            labelView.visibility = if (text.isNullOrEmpty()) HIDDEN_VISIBILITY else View.VISIBLE
            labelView.text = text
        }

    var supportingText: CharSequence?
        get() = supportingView.text
        set(text) {
            supportingView.visibility = if (text.isNullOrEmpty()) HIDDEN_VISIBILITY else View.VISIBLE
            supportingView.text = text
        }

    var text: CharSequence?
        get() = editText.text
        set(text) {
            editText.setText(text)
        }

    /**
     * The children must exist before any property setter below runs, since every setter writes
     * into them.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismTextField, defStyleAttr, defStyleRes
        )

        // The box gets only a style resource from prismInputBoxStyle and no attribute set; 0 means
        // no extra style.
        inputBox = ZMPrismInputBox(
            context, defStyleRes = typedArray.getResourceId(R.styleable.ZMPrismTextField_prismInputBoxStyle, 0)
        ).also { it.parent = this }
        labelView = createLabelView()
        supportingView = createSupportingView()

        // Text and hint are applied before the text appearance; later appearance calls change
        // styling only.
        text = typedArray.getString(R.styleable.ZMPrismTextField_android_text)
        hint = typedArray.getString(R.styleable.ZMPrismTextField_android_hint)

        val textAppearanceId = typedArray.getResourceId(R.styleable.ZMPrismTextField_android_textAppearance, 0)
        if (textAppearanceId != 0) {
            editText.setTextAppearance(textAppearanceId)
        }

        // hasValue guards keep the edit text's own defaults when an attribute is absent, so the
        // fallback values in these getters are never used.
        if (typedArray.hasValue(R.styleable.ZMPrismTextField_android_singleLine)) {
            editText.setSingleLine(typedArray.getBoolean(R.styleable.ZMPrismTextField_android_singleLine, false))
        }

        if (typedArray.hasValue(R.styleable.ZMPrismTextField_android_inputType)) {
            editText.inputType = typedArray.getInt(
                R.styleable.ZMPrismTextField_android_inputType,
                InputType.TYPE_CLASS_TEXT
            )
        }

        if (typedArray.hasValue(R.styleable.ZMPrismTextField_android_maxLines)) {
            editText.setMaxLines(typedArray.getInt(R.styleable.ZMPrismTextField_android_maxLines, Int.MAX_VALUE))
        }

        // Goes through the overridden setEnabled, so the input box receives the same value;
        // defaults to true.
        isEnabled = typedArray.getBoolean(R.styleable.ZMPrismTextField_android_enabled, true)

        if (typedArray.hasValue(R.styleable.ZMPrismTextField_prismMaxTextHeight)) {
            editText.setMaxHeight(
                typedArray.getDimensionPixelSize(
                    R.styleable.ZMPrismTextField_prismMaxTextHeight, Int.MAX_VALUE
                )
            )
        }

        // Held until addChildViews, which applies it as the start margin of both the label and the
        // supporting view.
        val labelTextMargin = typedArray.getDimensionPixelSize(R.styleable.ZMPrismTextField_prismLabelMargin, 0)

        val labelTextAppearanceId = typedArray.getResourceId(R.styleable.ZMPrismTextField_prismLabelTextAppearance, 0)
        if (labelTextAppearanceId != 0) {
            labelView.setTextAppearance(labelTextAppearanceId)
        }
        labelText = typedArray.getString(R.styleable.ZMPrismTextField_prismLabelText)

        // Read after the text appearance so an explicit color overrides the appearance's color; a
        // null result keeps the appearance color.
        val labelTextColor = ColorResolverProvider.resolver.resolve(context, typedArray, R.styleable.ZMPrismTextField_prismLabelTextColor)
        if (labelTextColor != null) {
            labelView.setTextColor(labelTextColor)
        }

        val supportingTextAppearanceId = typedArray.getResourceId(R.styleable.ZMPrismTextField_prismSupportingTextAppearance, 0)
        if (supportingTextAppearanceId != 0) {
            supportingView.setTextAppearance(supportingTextAppearanceId)
        }
        supportingText = typedArray.getString(R.styleable.ZMPrismTextField_prismSupportingText)

        val supportingTextColor = ColorResolverProvider.resolver.resolve(context, typedArray, R.styleable.ZMPrismTextField_prismSupportingTextColor)
        if (supportingTextColor != null) {
            supportingView.setTextColor(supportingTextColor)
        }

        // Assigned through the delegating property, so the value lands on the input box.
        boxStyle = typedArray.getInt(R.styleable.ZMPrismTextField_prismBoxBackgroundStyle, BOX_STYLE_DEFAULT)

        setLeadingIconRes(
            typedArray.getResourceId(R.styleable.ZMPrismTextField_prismLeadingIcon, 0),
            typedArray.getString(R.styleable.ZMPrismTextField_prismLeadingIconDescription)
        )
        setShowClearIcon(typedArray.getBoolean(R.styleable.ZMPrismTextField_prismShowClearIcon, false))
        // Set after box style and icons; see the early return in the fieldState setter for the
        // STATE_NORMAL case.
        fieldState = typedArray.getInt(R.styleable.ZMPrismTextField_prismFieldState, STATE_NORMAL)

        // Added only after configuration; the order here fixes the top-to-bottom layout.
        addChildViews(labelTextMargin)

        // Recycled after the last read; reading from the array afterwards is not allowed.
        typedArray.recycle()
        orientation = VERTICAL
        // Runs last, after box style, enabled and field state have been pushed into the box.
        inputBox.updateBoxColors()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots, matching the size of the success and error sets. An unknown fieldState
        // merges nothing and leaves the slots unused.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        when (fieldState) {
            STATE_NORMAL -> mergeDrawableStates(drawableState, NORMAL_STATE_SET)
            STATE_SUCCESS -> mergeDrawableStates(drawableState, SUCCESS_STATE_SET)
            STATE_ERROR -> mergeDrawableStates(drawableState, ERROR_STATE_SET)
        }
        return drawableState
    }

    /**
     * States that are not SavedState pass to the superclass untouched.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Each setter re-runs its side effects, so empty label or supporting text is hidden again
        // on restore.
        text = state.text
        labelText = state.labelText
        supportingText = state.supportingText
        fieldState = state.fieldState
        boxStyle = state.boxStyle
    }

    override fun onSaveInstanceState(): Parcelable? {
        // A null superclass state means nothing of this field is saved.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).also {
            // Converted to String, so spans in the text are not kept.
            it.text = text?.toString()
            it.labelText = labelText?.toString()
            it.supportingText = supportingText?.toString()
            it.fieldState = fieldState
            it.boxStyle = boxStyle
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the input box's enabled state in step with the field's.
        inputBox.isEnabled = enabled
    }

    fun setHintColor(@ColorInt hintColor: Int) {
        editText.setHintTextColor(hintColor)
    }

    fun setHintColor(colors: ColorStateList) {
        editText.setHintTextColor(colors)
    }

    fun setLabelTextAppearance(@StyleRes resId: Int) {
        labelView.setTextAppearance(resId)
    }

    fun setLabelTextColor(@ColorInt textColor: Int) {
        labelView.setTextColor(textColor)
    }

    fun setLabelTextColor(colors: ColorStateList) {
        labelView.setTextColor(colors)
    }

    /**
     * Despite the name, this margin applies to both the label and the supporting view. Params that
     * are not margin params are reassigned unchanged; reassigning them requests a new layout.
     */
    fun setLabelTextMargin(margin: Int) {
        val labelParams = labelView.layoutParams
        if (labelParams is ViewGroup.MarginLayoutParams) {
            labelParams.marginStart = margin
        }
        labelView.layoutParams = labelParams
        val supportingParams = supportingView.layoutParams
        if (supportingParams is ViewGroup.MarginLayoutParams) {
            supportingParams.marginStart = margin
        }
        supportingView.layoutParams = supportingParams
    }

    fun setLabelTextSize(textSize: Float) {
        // Size is in raw pixels, not scaled units.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Shortcut without a content description; null is passed on.
     */
    fun setLeadingIcon(@DrawableRes res: Int) {
        setLeadingIconRes(res)
    }

    fun setLeadingIcon(drawable: Drawable?) {
        setLeadingIconDrawable(drawable)
    }

    fun setSupportingTextAppearance(@StyleRes resId: Int) {
        supportingView.setTextAppearance(resId)
    }

    fun setSupportingTextColor(@ColorInt textColor: Int) {
        supportingView.setTextColor(textColor)
    }

    fun setSupportingTextColor(colors: ColorStateList) {
        supportingView.setTextColor(colors)
    }

    fun setTextColor(@ColorInt textColor: Int) {
        editText.setTextColor(textColor)
    }

    fun setTextColor(colors: ColorStateList) {
        editText.setTextColor(colors)
    }

    /**
     * The resource id, including 0 from an absent attribute, is passed unchanged to the input box.
     */
    fun setLeadingIconRes(@DrawableRes res: Int, contentDescription: String? = null) {
        inputBox.setLeadingIconRes(res, contentDescription)
    }

    fun setLeadingIconDrawable(drawable: Drawable?, contentDescription: String? = null) {
        inputBox.setLeadingIconDrawable(drawable, contentDescription)
    }

    fun setShowClearIcon(showClearIcon: Boolean) {
        inputBox.showClearIcon = showClearIcon
    }

    private fun createLabelView(): ZMPrismTextView {
        return ZMPrismTextView(context).apply {
            // Copies this view's drawable state, including the prism_state_* entries, so text
            // color selectors can follow the field state. The label is also kept out of
            // accessibility.
            isDuplicateParentStateEnabled = true
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun createSupportingView(): ZMPrismTextView {
        return ZMPrismTextView(context).apply {
            // Same duplication and accessibility exclusion as the label.
            isDuplicateParentStateEnabled = true
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun addChildViews(labelTextMargin: Int) {
        // The label and supporting views share one start margin; the input box in between gets
        // none.
        addView(
            labelView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = labelTextMargin })
        addView(
            inputBox,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(
            supportingView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = labelTextMargin })
    }

    /**
     * Parcel layout: text, label, supporting text, field state, then box style. writeToParcel and
     * the Parcel constructor must keep this same order.
     */
    class SavedState : AbsSavedState {
        var text: String? = null
        var labelText: String? = null
        var supportingText: String? = null

        @FieldState
        var fieldState: Int = 0

        @BoxStyle
        var boxStyle: Int = BOX_STYLE_DEFAULT

        /**
         * Used when saving; wraps the superclass state.
         */
        constructor(superState: Parcelable) : super(superState)

        constructor(`in`: Parcel) : this(`in`, null)

        /**
         * The loader goes to AbsSavedState so the wrapped superclass state can be read back.
         */
        constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`, loader) {
            text = `in`.readString()
            labelText = `in`.readString()
            supportingText = `in`.readString()
            fieldState = `in`.readInt()
            boxStyle = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
            out.writeString(labelText)
            out.writeString(supportingText)
            out.writeInt(fieldState)
            out.writeInt(boxStyle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`, null)
                }

                override fun createFromParcel(`in`: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(`in`, loader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
