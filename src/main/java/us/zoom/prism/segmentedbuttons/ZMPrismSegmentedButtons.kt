/*
 * Shows a horizontal row of equal-width toggle buttons and keeps their checked state in either
 * single-selection or multi-selection mode. Each Segment model holds its id, tag, text and checked
 * flag and points weakly at the PrismSegmentButton that shows it. Buttons sit inside a private
 * LinearLayout whose overlay drawable paints one pill-shaped outline plus divider lines. Segments
 * come from the add and insert methods, or from ZMPrismSegmentNode children that layout inflation
 * passes to addView. Styling read from attributes is stored in fields so it can be applied to
 * every button, both new and existing, and clicks go through the same selection path as the
 * programmatic select calls.
 */
package us.zoom.prism.segmentedbuttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import java.lang.ref.WeakReference

import us.zoom.proguard.ColorResolverProvider
import us.zoom.proguard.PrismSegmentButton
import us.zoom.proguard.PrismTintModeMapper
import us.zoom.videomeetings.R

class ZMPrismSegmentedButtons @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSegmentedButtonsStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Single mode calls onSegmentSelected for each selection, including a repeat of the current
     * one, and calls onSegmentDeselected for the segment it replaces; multi mode calls one or the
     * other on each toggle.
     */
    interface OnSegmentSelectListener {
        fun onSegmentSelected(segment: Segment, parent: ZMPrismSegmentedButtons)
        fun onSegmentDeselected(segment: Segment, parent: ZMPrismSegmentedButtons) {
            // Optional callback; does nothing by default.
        }
    }

    /**
     * The text and isChecked setters also update the bound button while it is still reachable, so
     * callers can change the model and the view follows.
     */
    open class Segment {
        var segmentId: Int = -1
        var tag: Any? = null
        var text: CharSequence? = null
            set(value) {
                field = value
                weakView?.get()?.text = value
            }
        var isChecked: Boolean = false
            set(value) {
                field = value
                weakView?.get()?.isChecked = value
            }
        /**
         * Held weakly, so the segment never keeps its button alive; the container's child list is
         * what holds the button.
         */
        var weakView: WeakReference<PrismSegmentButton>? = null
            private set

        /**
         * Used after removal so a segment object can be added again later as a fresh item, with no
         * id, text or view.
         */
        fun reset() {
            segmentId = -1
            tag = null
            isChecked = false
            text = null
            weakView = null
        }

        /**
         * Pushes the model's checked flag onto the button before storing the reference;
         * bindSegment later applies the text and styling.
         */
        fun attachView(view: PrismSegmentButton) {
            view.text = view.text
            view.isChecked = isChecked
            weakView = WeakReference(view)
        }
    }

    /**
     * Changing the mode clears every checked flag and the single-selection index, then tells each
     * button its new mode; no listener callbacks fire. Setting the current value again changes
     * nothing.
     */
    var isMultiSelection: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                selectedIndex = -1
                _segments.forEach {
                    it.isChecked = false
                    it.weakView?.get()?.setIsMultiSelection(value)
                }
            }
        }

    var onSegmentSelectListener: OnSegmentSelectListener? = null

    /**
     * Added with super.addView in init because this class's own addView overrides accept only
     * ZMPrismSegmentNode.
     */
    private val segmentContainer: SegmentContainer = SegmentContainer(context)

    private val _segments: ArrayList<Segment> = ArrayList()
    /**
     * The same ArrayList as _segments, exposed read-only, so it reflects later inserts and
     * removals.
     */
    val segments: List<Segment> = _segments

    val checkedSegments: List<Segment>
        get() = _segments.filter { it.isChecked }

    /**
     * Index of the checked segment in single-selection mode, or -1 for none; insert and remove
     * shift it so it keeps pointing at the same segment.
     */
    private var selectedIndex = -1

    /**
     * These style fields are kept so bindSegment can apply them to each button inserted later.
     */
    private var textAppearance: Int = 0
    private var textColor: ColorStateList? = null
    private var textPaddingStart: Int = 0
    private var textPaddingTop: Int = 0
    private var textPaddingEnd: Int = 0
    private var textPaddingBottom: Int = 0
    /**
     * Read only by SegmentBorderDrawable for the outline and dividers.
     */
    private var strokeColor: ColorStateList? = null

    /**
     * 0 means no checked icon; bindSegment then passes null to setCheckedIcon.
     */
    private var checkedIconRes: Int = 0

    private var checkedIconSize: Int = 0

    /**
     * The setters for this property and the two tint properties return early on an equal value;
     * otherwise they push the value to every live button.
     */
    var checkedIconPadding: Int = 0
        set(value) {
            if (field == value) return
            field = value
            _segments.forEach { segment ->
                segment.weakView?.get()?.iconPadding = value
            }
        }

    var checkedIconTintList: ColorStateList? = null
        set(value) {
            if (field == value) return
            field = value
            _segments.forEach { segment ->
                segment.weakView?.get()?.iconTint = value
            }
        }

    var checkedIconTintMode: PorterDuff.Mode? = null
        set(value) {
            if (field == value) return
            field = value
            _segments.forEach { segment ->
                segment.weakView?.get()?.iconTintMode = value
            }
        }

    private var itemBackgroundColor: ColorStateList? = null

    fun getItemBackgroundColor(): ColorStateList? = itemBackgroundColor

    fun getTextColor(): ColorStateList? = textColor

    fun getCheckIconSize(): Int = checkedIconSize

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismSegmentedButtons,
                defStyleAttr, defStyleRes
            )

        textAppearance = typedArray.getResourceId(R.styleable.ZMPrismSegmentedButtons_android_textAppearance,
            R.style.Typography_Body2_Regular20)

        // When the attribute gives no color state list, the resolver's fallback resource is used,
        // so the stored value only stays null if that fallback also yields null.
        textColor = ColorResolverProvider.getResolver().obtainColorStateList(context, typedArray,
            R.styleable.ZMPrismSegmentedButtons_android_textColor) ?:
                ColorResolverProvider.getResolver().getColorStateList(context,
                    R.color.zm_prism_segment_item_text_color)

        textPaddingStart =
            typedArray.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingStart, 0)

        textPaddingTop =
            typedArray.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingTop, 0)

        textPaddingEnd =
            typedArray.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingEnd, 0)

        textPaddingBottom =
            typedArray.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingBottom, 0)

        strokeColor = ColorResolverProvider.getResolver().obtainColorStateList(context, typedArray,
            R.styleable.ZMPrismSegmentedButtons_prismStrokeColor) ?:
            ColorResolverProvider.getResolver().getColorStateList(context,
                R.color.border_border_subtle_neutral)

        checkedIconRes =
            typedArray.getResourceId(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconRes, 0)

        checkedIconSize =
            typedArray.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconSize, 0)

        checkedIconPadding =
            typedArray.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconPadding, 0)

        checkedIconTintList = typedArray.getColorStateList(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTint)

        // Without the attribute, checkedIconTintMode stays null, and buttons receive null as their
        // tint mode.
        if (typedArray.hasValue(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTintMode)) {
            checkedIconTintMode = PrismTintModeMapper.parseTintMode(
                typedArray.getInt(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTintMode, -1),
                PorterDuff.Mode.SRC_IN
            )
        }

        itemBackgroundColor = typedArray.getColorStateList(R.styleable.ZMPrismSegmentedButtons_prismItemBackgroundColor)

        // Goes through the property setter, so a true value here clears checked flags and resets
        // selectedIndex.
        isMultiSelection = typedArray.getBoolean(R.styleable.ZMPrismSegmentedButtons_prismMultiSelection, false)

        // Recycled only after every attribute is read; reading the TypedArray after recycle is not
        // allowed.
        typedArray.recycle()

        super.addView(
            segmentContainer,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        bindAllSegments()
    }

    /**
     * Each addView overload forwards only the child and, where given, the index; width, height and
     * params are ignored because segment buttons always get weight-1 LinearLayout params.
     */
    override fun addView(child: View?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int) {
        addSegmentView(child, index)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        addSegmentView(child, index)
    }

    /**
     * Copies the model and every stored style onto the button. It is skipped when the weak
     * reference has been cleared. A null textColor leaves the button's current color as it is.
     */
    private fun bindSegment(segment: Segment) {
        segment.weakView?.get()?.let {
            it.text = segment.text
            it.isChecked = segment.isChecked

            it.setTextAppearance(textAppearance)
            textColor?.let { colorStateList ->
                it.setTextColor(colorStateList)
            }

            it.setPaddingRelative(textPaddingStart, textPaddingTop, textPaddingEnd,
                textPaddingBottom)

            it.setCheckedIcon(checkedIconRes.takeIf { res -> res != 0 }?.let { res ->
                AppCompatResources.getDrawable(it.context, res) })

            it.iconSize = checkedIconSize

            it.iconPadding = checkedIconPadding

            it.iconTint = checkedIconTintList

            it.iconTintMode = checkedIconTintMode

            it.setBackgroundColor(itemBackgroundColor)
        }
    }

    private fun bindAllSegments() {
        _segments.forEach(::bindSegment)
    }

    /**
     * Returns early on an equal value; otherwise 0 clears the icon on every button and any other
     * id loads a drawable for each one.
     */
    fun setCheckedIconRes(res: Int) {
        if (checkedIconRes == res) return
        checkedIconRes = res
        _segments.forEach { segment ->
            segment.weakView?.get()?.setCheckedIcon(res.takeIf { it != 0 }?.let {
                ColorResolverProvider.getResolver().getDrawable(context, it, null)
            })
        }
    }

    fun setCheckedIconSize(size: Int) {
        if (checkedIconSize == size) return
        checkedIconSize = size
        _segments.forEach { segment ->
            segment.weakView?.get()?.iconSize = size
        }
    }

    fun setItemBackgroundColor(color: Int) {
        setItemBackgroundColor(ColorStateList.valueOf(color))
    }

    fun setItemBackgroundColor(colorStateList: ColorStateList?) {
        if (itemBackgroundColor == colorStateList) return
        itemBackgroundColor = colorStateList
        _segments.forEach {
            it.weakView?.get()?.setBackgroundColor(colorStateList)
        }
    }

    /**
     * Has no equality check, so every call reapplies the padding to all buttons.
     */
    fun setTextPadding(start: Int, top: Int, end: Int, bottom: Int) {
        textPaddingStart = start
        textPaddingTop = top
        textPaddingEnd = end
        textPaddingBottom = bottom
        _segments.forEach {
            it.weakView?.get()?.setPaddingRelative(start, top, end, bottom)
        }
    }

    /**
     * Drawn in the container's overlay, so the outline and dividers sit above the buttons' own
     * backgrounds.
     */
    private inner class SegmentBorderDrawable : Drawable() {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = resources.getDimension(R.dimen.stroke_xxs)
            }

        /**
         * Called from SegmentContainer.onSizeChanged so the outline follows the container's size.
         */
        fun updateBounds() {
            setBounds(0, 0, segmentContainer.width, segmentContainer.height)
        }

        override fun draw(canvas: Canvas) {
            if (segmentContainer.childCount == 0) {
                return
            }

            strokeColor?.let {
                // Looks up the color for this drawable's state and falls back to the list's
                // default color.
                paint.color = it.getColorForState(drawableState, it.defaultColor)
            }

            val segmentWidth = segmentContainer.getChildAt(0)?.width?.toFloat() ?: 0f
            // Stops before the first layout pass, when child widths and heights are still 0.
            if (segmentWidth <= 0f || bounds.height() <= 0) {
                return
            }

            // A radius of half the height gives fully round ends. The stroke is centred on the
            // path, so insetting by half its width keeps it inside the bounds.
            val radius = bounds.height() / 2f
            val insetAmount = paint.strokeWidth / 2

            canvas.drawRoundRect(
                insetAmount,
                insetAmount,
                bounds.width() - insetAmount,
                bounds.height() - insetAmount,
                radius,
                radius,
                paint
            )

            // Divider lines between adjacent segments.
            for (i in 1 until segmentContainer.childCount) {
                // Assumes every child is as wide as the first, which the weight-1, width-0 params
                // provide. Example: 3 children 100 px wide give lines at x = 100 and x = 200.
                val x = segmentWidth * i

                canvas.drawLine(
                    x,
                    0f,
                    x,
                    bounds.height().toFloat(),
                    paint
                )
            }
        }

        override fun getAlpha(): Int = paint.alpha

        override fun getColorFilter(): ColorFilter? = paint.colorFilter

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Suppress("DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Out-of-range indices, including -1 from failed lookups, are ignored. Selecting the
     * already-selected index sends no deselect but still calls onSegmentSelected again.
     */
    private fun setSingleSelection(index: Int) {
        if (index < 0 || index >= _segments.size) {
            return
        }

        val previousSegment = _segments.getOrNull(selectedIndex)
        if (selectedIndex != index && previousSegment != null) {
            previousSegment.isChecked = false
            onSegmentSelectListener?.onSegmentDeselected(previousSegment, this)
        }

        selectedIndex = index
        _segments[index].let {
            it.isChecked = true
            onSegmentSelectListener?.onSegmentSelected(it, this)
        }
    }

    fun addSegment(segment: Segment) {
        insertSegment(segment, -1, resetRadius = true)
    }

    /**
     * Defers the corner update until every segment is in, rather than recomputing it after each
     * insert.
     */
    fun addSegments(segmentList: List<Segment>) {
        segmentList.forEach {
            insertSegment(it, -1, resetRadius = false)
        }
        updateSegmentShapes()
    }

    fun removeSegment(segment: Segment) {
        // indexOf gives -1 for an unknown segment, which removeSegmentAt ignores.
        removeSegmentAt(_segments.indexOf(segment))
    }

    fun removeSegmentAt(index: Int) {
        if (index < 0 || index >= _segments.size) {
            return
        }

        // Computed before removal. Only removing the first or last segment changes which segments
        // are the ends. Example: removing index 2 of 3 makes index 1 the new last, so its corners
        // need updating.
        val isEdge = index == 0 || index == _segments.lastIndex
        val segment = _segments.removeAt(index)
        // Keeps selectedIndex on the same segment. Example: selected 3, removing 1 makes it 2;
        // removing the selected one clears it.
        if (index == selectedIndex) {
            selectedIndex = -1
        } else if (index < selectedIndex) {
            selectedIndex--
        }
        segment.weakView?.get()?.let {
            segmentContainer.removeView(it)
        }
        segment.reset()
        if (isEdge) {
            updateSegmentShapes()
        }
    }

    fun removeSegmentsById(id: Int) {
        // Walks backwards so each removal shifts only indices that have already been checked.
        for (index in _segments.indices.reversed()) {
            _segments[index].takeIf { it.segmentId == id }?.let {
                removeSegmentAt(index)
            }
        }
    }

    fun selectSegment(item: Segment) {
        selectSegmentAt(_segments.indexOf(item))
    }

    /**
     * An index of -1 or one out of range is a no-op in both modes.
     */
    fun selectSegmentAt(index: Int) {
        if (isMultiSelection) {
            toggleSegment(index)
        } else {
            setSingleSelection(index)
        }
    }

    fun setTextAppearance(resId: Int) {
        textAppearance = resId

        _segments.forEach {
            it.weakView?.get()?.setTextAppearance(resId)
        }
    }

    fun setTextColor(color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    fun setTextColor(colorStateList: ColorStateList) {
        if (textColor == colorStateList) return
        textColor = colorStateList

        _segments.forEach {
            it.weakView?.get()?.setTextColor(textColor)
        }
    }

    /**
     * New buttons take the current selection mode; the styling comes later from bindSegment.
     */
    private fun createSegmentButton(): PrismSegmentButton {
        val segmentButton = PrismSegmentButton(context)
        segmentButton.setIsMultiSelection(isMultiSelection)
        return segmentButton
    }

    /**
     * With one segment, every corner argument is -1f. Otherwise the first segment gets -1f in the
     * first and third positions and the last in the second and fourth, and the middle ones get all
     * zeros. An empty list does nothing.
     */
    private fun updateSegmentShapes() {
        if (_segments.size == 1) {
            _segments.first().weakView?.get()?.setCornerRadii(-1f, -1f, -1f, -1f)
            return
        }
        _segments.forEachIndexed { index, segment ->
            segment.weakView?.get()?.apply {
                when (index) {
                    0 -> setCornerRadii(-1f, 0f, -1f, 0f)
                    _segments.lastIndex -> setCornerRadii(0f, -1f, 0f, -1f)
                    else -> setCornerRadii(0f, 0f, 0f, 0f)
                }
            }
        }
    }

    /**
     * Inflated children are converted: the node's values seed a new Segment with its own
     * PrismSegmentButton, and the node view itself is never added to the hierarchy. Any other view
     * type throws IllegalArgumentException.
     */
    private fun addSegmentView(view: View?, index: Int) {
        if (view !is ZMPrismSegmentNode) {
            throw IllegalArgumentException(
                "Only ZMPrismSegmentNode can be added to ZMPrismSegmentedButtons."
            )
        }
        addSegmentNode(view, index)
    }

    private fun addSegmentNode(node: ZMPrismSegmentNode, index: Int) {
        val segment = createSegment(node)
        insertSegment(segment, index, resetRadius = true)
    }

    private fun createSegment(node: ZMPrismSegmentNode): Segment {
        return Segment().apply {
            segmentId = node.segmentId
            tag = node.tag
            text = node.text
            isChecked = node.checked
            attachView(createSegmentButton())
        }
    }

    fun selectSegmentById(id: Int) {
        // Uses the first segment with a matching id; no match gives -1, which is ignored.
        selectSegmentAt(_segments.indexOfFirst { it.segmentId == id })
    }

    fun addSegment(segment: Segment, index: Int) {
        insertSegment(segment, index, resetRadius = true)
    }

    /**
     * The index must be -1 (append) or in 0..size, otherwise ArrayList.add throws. An existing
     * live button is reused, otherwise a new one is created and attached.
     */
    private fun insertSegment(segment: Segment, index: Int, resetRadius: Boolean) {
        val insertIndex = if (index == -1) _segments.size else index
        val view = segment.weakView?.get() ?: createSegmentButton().also(segment::attachView)

        _segments.add(insertIndex, segment)
        // Shifts the selection when inserting at or before it. Example: selected 2, insert at 1,
        // selected becomes 3.
        if (insertIndex <= selectedIndex) {
            selectedIndex++
        }
        // In single mode a checked newcomer takes over the selection and unchecks the old one. No
        // listener callbacks fire here.
        if (!isMultiSelection && segment.isChecked) {
            _segments.getOrNull(selectedIndex)?.isChecked = false
            selectedIndex = insertIndex
        }

        val layoutParams =
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }

        segmentContainer.addView(view, insertIndex, layoutParams)

        // Set on each insert, so clicks always go through the selection logic of the current mode.
        view.setOnClickListener {
            handleSegmentClick(segment, it)
        }

        bindSegment(segment)

        if (resetRadius) {
            updateSegmentShapes()
        }
    }

    private fun handleSegmentClick(segment: Segment, view: View) {
        selectSegment(segment)
    }

    /**
     * Flips one segment's checked flag and reports it; selectedIndex is left alone in multi mode.
     */
    private fun toggleSegment(index: Int) {
        if (index < 0 || index >= _segments.size) {
            return
        }

        _segments[index].let {
            it.isChecked = !it.isChecked
            if (it.isChecked) {
                onSegmentSelectListener?.onSegmentSelected(it, this)
            } else {
                onSegmentSelectListener?.onSegmentDeselected(it, this)
            }
        }
    }

    /**
     * Empties the model and the container and clears the single-selection index.
     */
    fun clearSegments() {
        _segments.clear()
        selectedIndex = -1
        segmentContainer.removeAllViews()
    }

    private inner class SegmentContainer(context: Context) : LinearLayout(context) {
        private val border = SegmentBorderDrawable()

        /**
         * Focusable so accessibility services can reach the group that carries the collection info
         * below.
         */
        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // The border is in the overlay only while attached; the detach hook takes it out
            // again.
            overlay.add(border)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            overlay.remove(border)
        }

        @Suppress("DEPRECATION")
        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            // Describes the row to accessibility services as one row with one column per segment,
            // not hierarchical, and with the selection mode matching the current isMultiSelection.
            AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    1,
                    segments.size,
                    false,
                    if (isMultiSelection) {
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_MULTIPLE
                    } else {
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
                    },
                )
            )
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            border.updateBounds()
        }

        /**
         * Equal weights with zero width give every child the same width, which the divider spacing
         * in SegmentBorderDrawable relies on.
         */
        override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
            return LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
        }
    }
}
