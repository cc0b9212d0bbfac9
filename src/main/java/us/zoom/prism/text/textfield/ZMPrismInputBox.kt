/*
 * A horizontal layout that holds a leading icon, a text input that takes the spare width, and an
 * end icon, and draws its box through an InputBoxBackground. Three properties drive updates:
 * fieldState picks the end icon (clear, success or error) and announces the change, boxStyle picks
 * the fill and stroke colors passed to the background, and showClearIcon switches the clear icon.
 * Every icon visibility change goes through setEndIconVisible or setLeadingIconVisible, which
 * recompute the input's start and end margins. A text watcher shows or hides the clear icon as
 * text comes and goes. An accessibility delegate builds the input's spoken text from the parent's
 * label, the icon description, the content or hint, the state and the parent's supporting text.
 */
package us.zoom.prism.text.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.proguard.ColorResolverProvider
import us.zoom.proguard.InputBoxBackground
import us.zoom.prism.text.textfield.ZMPrismTextField.BoxStyle
import us.zoom.prism.text.textfield.ZMPrismTextField.FieldState
import us.zoom.prism.text.textfield.ZMPrismTextField.Companion.STATE_ERROR
import us.zoom.prism.text.textfield.ZMPrismTextField.Companion.STATE_NORMAL
import us.zoom.prism.text.textfield.ZMPrismTextField.Companion.STATE_SUCCESS
import us.zoom.videomeetings.R

/**
 * The input box of [ZMPrismTextField]. The customizable contents mainly include:
 * left icon, clear/success/error icon, box style, etc.
 *
 * The left icon, clear/success/error icon and input text view
 * are children of [ZMPrismInputBox].
 */
class ZMPrismInputBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, null, 0, defStyleRes) {
    // The text input view that allows user to enter text.
    val editText: ZMPrismEditText = ZMPrismEditText(context)

    /**
     * This icon is not its own accessibility node; its contentDescription is read out instead as
     * part of the input's node text, built by the delegate from setupAccessibilityDelegate.
     */
    private val leadingIconView: ZMPrismImageView = ZMPrismImageView(context).apply {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    /**
     * One view serves the clear, success and error roles; updateEndIcon and updateClearIcon swap
     * its image, click listener and accessibility importance together.
     */
    private val endIconView: ZMPrismImageView = ZMPrismImageView(context)
    /**
     * Assigned once in init and installed as this view's background; updateColors writes fill and
     * stroke into it.
     */
    private val boxBackground: InputBoxBackground

    /**
     * The color lists last chosen by updateBoxColors; init never calls it, so they stay null until
     * it runs.
     */
    private var fillColor: ColorStateList? = null
    private var strokeColor: ColorStateList? = null

    /**
     * When this is null, announceState returns at once and sends nothing.
     */
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    /**
     * Assigned from outside; it supplies labelText and supportingText to announcements and node
     * text, and those parts are skipped while it is null.
     */
    internal var parent: ZMPrismTextField? = null

    // Distances from ambient text edges to the widgets(left icon, clear/success/error icon)
    // inside the box's horizontal direction.
    private val horizontalTextMargin: Int

    // 0: normal, 1: success, 2: error
    @FieldState
    var fieldState: Int = STATE_NORMAL
        set(value) {
            // An equal value returns early, so assigning the current state neither rebuilds the
            // icon nor repeats the announcement.
            if (field == value) {
                return
            }

            // Stored before the calls below because updateEndIcon reads fieldState, not value.
            field = value
            updateEndIcon()
            announceState(fieldState)
        }

    // 0: outline, 1: ghost, 2: filled opaque
    @BoxStyle
    var boxStyle: Int = 0
        set(value) {
            // The setter only acts on a change, so while the style stays 0 the outline colors are
            // applied only when updateBoxColors is called directly.
            if (field == value) {
                return
            }

            field = value
            updateBoxColors()
        }

    /**
     * Whether to show the clear icon while the field is in the normal state.
     * Default is true.
     */
    internal var showClearIcon: Boolean = true
        set(value) {
            // updateClearIcon does nothing outside the normal state, so a change made during
            // success or error takes effect when updateEndIcon next runs in the normal state.
            if (field == value) {
                return
            }

            field = value
            updateClearIcon()
        }

    init {
        // These dimensions come only from defStyleRes, because no AttributeSet is passed here;
        // attrs goes only to InputBoxBackground below.
        val ta = context.obtainStyledAttributes(
            null, R.styleable.ZMPrismInputBox, 0, defStyleRes
        )
        // Kept as a field because updateTextMargins applies it again whenever an icon's visibility
        // changes; the other three margins are only needed for the initial layout params.
        horizontalTextMargin =
            ta.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismTextMarginHorizontal, 0)
        val verticalTextMargin =
            ta.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismTextMarginVertical, 0)
        val horizontalIconMargin =
            ta.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismIconMarginHorizontal, 0)
        val verticalIconMargin =
            ta.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismIconMarginVertical, 0)
        ta.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        boxBackground = InputBoxBackground(context, attrs, defStyleAttr, defStyleRes)
        background = boxBackground

        // Leading icon
        val leadingIconParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Icons get margins on all four sides, while the input gets only vertical margins here;
        // its start and end margins come from updateTextMargins.
        leadingIconParams.setMargins(
            horizontalIconMargin, verticalIconMargin, horizontalIconMargin, verticalIconMargin
        )
        isDuplicateParentStateEnabled = true
        addView(leadingIconView, leadingIconParams)

        // Text edit
        val editTextParams = LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Width 0 with weight 1 lets the input fill whatever width the two wrap-content icons
        // leave.
        editTextParams.weight = 1f
        editTextParams.topMargin = verticalTextMargin
        editTextParams.bottomMargin = verticalTextMargin
        isDuplicateParentStateEnabled = true
        addView(editText, editTextParams)

        // Clear/error/success icon
        val endIconParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        endIconParams.setMargins(
            horizontalIconMargin, verticalIconMargin, horizontalIconMargin, verticalIconMargin
        )
        isDuplicateParentStateEnabled = true
        addView(endIconView, endIconParams)

        // Each visibility call below recomputes the margins, so init ends with margins that match
        // the icons. Example: empty text in the normal state hides both icons, giving
        // horizontalTextMargin at both the start and the end.
        addTextWatcher()
        updateEndIcon()
        setLeadingIconVisible(false)

        setupAccessibilityDelegate()
    }

    private fun updateColors() {
        boxBackground.setFillColor(fillColor)
        boxBackground.setStrokeColor(strokeColor)
    }

    private fun updateClearIcon() {
        // Outside the normal state, the success or error icon is left untouched.
        if (fieldState != STATE_NORMAL) return

        if (showClearIcon) {
            endIconView.setImageResource(R.drawable.zm_prism_text_field_clear_icon)
            // Clearing the text fires the watcher, which hides this icon again.
            endIconView.setOnClickListener {
                editText.text = null
            }
            // Shown only when there is text: "a" shows it, and empty or null hides it.
            setEndIconVisible(editText.text.isNullOrEmpty().not())
            endIconView.contentDescription = resources.getString(R.string.zm_prism_acc_clear)
            endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } else {
            setEndIconVisible(false)
        }
    }

    private fun updateEndIcon() {
        // A disabled box hides the end icon in every state; setEnabled calls this again, so
        // enabling the box brings the icon back.
        if (!isEnabled) {
            setEndIconVisible(false)
            return
        }

        // A value other than the three states matches no branch and leaves the icon as it was.
        when (fieldState) {
            STATE_NORMAL -> {
                updateClearIcon()
            }

            STATE_SUCCESS -> {
                endIconView.setImageResource(R.drawable.zm_prism_text_field_success_icon)
                setEndIconVisible(true)
                // The success icon is not clickable
                endIconView.setOnClickListener(null)
                endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            }

            STATE_ERROR -> {
                endIconView.setImageResource(R.drawable.zm_prism_text_field_error_icon)
                setEndIconVisible(true)
                // The error icon is not clickable
                endIconView.setOnClickListener(null)
                endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            }
        }
    }

    private fun addTextWatcher() = editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op.
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }

        override fun afterTextChanged(s: Editable?) {
            // Uses the same conditions as updateClearIcon plus isEnabled, so typing never replaces
            // a success or error icon with the clear icon and never shows it while disabled.
            if (isEnabled && showClearIcon && fieldState == STATE_NORMAL) {
                setEndIconVisible(!s.isNullOrEmpty())
            }
        }
    })

    /**
     * A visible icon already has its own horizontal margins, so the input's margin on that side
     * drops to 0; with the icon gone, horizontalTextMargin keeps the text off the box edge.
     * Example: leading icon visible and end icon gone gives start 0 and end horizontalTextMargin.
     */
    private fun updateTextMargins() {
        val editTextMarginLayoutParams = editText.layoutParams
        if (editTextMarginLayoutParams is MarginLayoutParams) {
            editTextMarginLayoutParams.setMarginStart(
                if (leadingIconView.visibility == View.VISIBLE) 0
                else horizontalTextMargin
            )
            editTextMarginLayoutParams.setMarginEnd(
                if (endIconView.visibility == View.VISIBLE) 0 else horizontalTextMargin
            )
            // Assigning the params back is what makes the changed margins take effect in the next
            // layout.
            editText.layoutParams = editTextMarginLayoutParams
        }
    }

    /**
     * Gives the state word for the node text; the normal state yields null, so the delegate adds
     * nothing for it.
     */
    private fun getStateDes(): String? = when (fieldState) {
        STATE_NORMAL -> null
        STATE_SUCCESS -> resources.getString(R.string.zm_prism_acc_success)
        STATE_ERROR -> resources.getString(R.string.zm_prism_acc_error)
        else -> null
    }

    private fun setEndIconVisible(isVisible: Boolean) {
        endIconView.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateTextMargins()
    }

    private fun setLeadingIconVisible(isVisible: Boolean) {
        leadingIconView.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateTextMargins()
    }

    private fun announceState(newState: Int) {
        // Both checks return before obtaining an event, so nothing is built when accessibility is
        // off.
        val manager = accessibilityManager ?: return
        if (!manager.isEnabled) return

        // An announcement event holds the state word followed by the parent's supporting text; the
        // normal state returns before anything is sent.
        val e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        when (newState) {
            STATE_NORMAL -> {
                // The normal state is not announced
                return
            }

            STATE_SUCCESS -> {
                e.text.add(resources.getString(R.string.zm_prism_acc_success))
                e.text.add(parent?.supportingText)
            }

            STATE_ERROR -> {
                e.text.add(resources.getString(R.string.zm_prism_acc_error))
                e.text.add(parent?.supportingText)
            }
        }
        manager.sendAccessibilityEvent(e)
    }

    /**
     * Style 0 uses a transparent fill with the outline color list, while styles 1 and 2 resolve
     * both lists through ColorResolverProvider. Any other value keeps the previous lists and
     * pushes them again.
     */
    fun updateBoxColors() {
        when (boxStyle) {
            0 -> {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
                strokeColor = context.getColorStateList(
                    R.color.zm_prism_text_field_outline_outline_color
                )
            }

            1 -> {
                fillColor = ColorResolverProvider.get().getColorStateList(
                    context, R.color.zm_prism_text_field_ghost_fill_color, null
                )
                strokeColor = ColorResolverProvider.get().getColorStateList(
                    context, R.color.zm_prism_text_field_ghost_outline_color, null
                )
            }

            2 -> {
                fillColor = ColorResolverProvider.get().getColorStateList(
                    context, R.color.zm_prism_text_field_filled_opaque_fill_color, null
                )
                strokeColor = ColorResolverProvider.get().getColorStateList(
                    context, R.color.zm_prism_text_field_filled_opaque_outline_color, null
                )
            }
        }

        updateColors()
    }

    override fun setEnabled(enabled: Boolean) {
        // The enabled flag is also passed to the three children so they can show their disabled
        // look, and then the end icon is checked again.
        super.setEnabled(enabled)

        children.forEach {
            it.isEnabled = enabled
        }
        updateEndIcon()
    }

    /**
     * Forwards with a null description; the next overload does the same for a drawable.
     */
    fun setLeadingIcon(@DrawableRes leadingIcon: Int) = setLeadingIconRes(leadingIcon)

    fun setLeadingIcon(leadingIcon: Drawable?) = setLeadingIconDrawable(leadingIcon)

    private fun setupAccessibilityDelegate() {
        // The delegate sits on the input rather than the box, so a screen reader focused on the
        // input hears the whole field.
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Parts are joined in a fixed order, each followed by ", ". Example: label
                // "Email", no icon description, empty text, hint "Enter email", error state and
                // supporting text S give "Email, Enter email, " + error word + ", " + S + ", ".
                val builder = StringBuilder()

                val contentText: CharSequence? = editText.text
                val hintText: CharSequence? = editText.hint
                val labelText = parent?.labelText
                val leadingIconText = leadingIconView.contentDescription
                val stateDes = getStateDes()
                val supportText = parent?.supportingText

                if (!labelText.isNullOrEmpty()) {
                    builder.append(labelText)
                    builder.append(", ")
                }
                if (!leadingIconText.isNullOrEmpty()) {
                    builder.append(leadingIconText)
                    builder.append(", ")
                }
                // The hint is used only when there is no content, so the two are never both read.
                if (!contentText.isNullOrEmpty()) {
                    builder.append(contentText)
                    builder.append(", ")
                } else if (!hintText.isNullOrEmpty()) {
                    builder.append(hintText)
                    builder.append(", ")
                }
                if (!stateDes.isNullOrEmpty()) {
                    builder.append(stateDes)
                    builder.append(", ")
                }
                if (!supportText.isNullOrEmpty()) {
                    builder.append(supportText)
                    builder.append(", ")
                }

                // The wrapper writes the built string as the node's text, in place of what the
                // base call filled in.
                AccessibilityNodeInfoCompat.wrap(info).text = builder.toString()
            }
        }
    }

    /**
     * Set the displayed leading icon, or clear it from displaying if 0 is passed. This is an
     * icon displayed on the starting edge of the text field.
     * @param leadingIconRes The resource id of the drawable to set, or 0 to clear it.
     * @param description The content description to describe the icon.
     * This is used for accessibility purposes. A null value signifies that this text field should add
     * a leading icon, but has decided to opt out of providing a content description.
     */
    fun setLeadingIconRes(@DrawableRes leadingIconRes: Int, description: String? = null) {
        // Visibility is set first, which recomputes the margins; passing 0 hides the icon and
        // gives the input its start margin back.
        setLeadingIconVisible(leadingIconRes != 0)
        leadingIconView.setImageResource(leadingIconRes)
        leadingIconView.contentDescription = description
    }

    /**
     * Set the displayed leading icon, or clear it from displaying if null is passed. This is an
     * icon displayed on the starting edge of the text field.
     * @param leadingIconDrawable The icon drawable to set, or null to clear it.
     * @param description The content description to describe the icon.
     * This is used for accessibility purposes.
     * * A null value signifies that this text field should add a leading icon,
     * * but has decided to opt out of providing a content description.
     */
    fun setLeadingIconDrawable(
        leadingIconDrawable: Drawable?,
        description: String? = null,
    ) {
        // Same order as the resource version: passing null hides the icon and restores the start
        // margin, then the drawable and description are stored.
        setLeadingIconVisible(leadingIconDrawable != null)
        leadingIconView.setImageDrawable(leadingIconDrawable)
        leadingIconView.contentDescription = description
    }
}
