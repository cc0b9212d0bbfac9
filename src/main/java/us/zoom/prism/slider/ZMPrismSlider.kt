/*
 * Material slider with Prism styling, set up in init. It reads the decimal flag, installs a label
 * formatter that reads that flag each time a label is formatted, and applies Prism color
 * attributes unless the Prism feature flag is off. Label colors can't be set through public API,
 * so applyLabelStyle resolves them from the label style and writes them into the first value label
 * through reflection. setValueRange checks a new range and clamps the current value into it.
 */
package us.zoom.prism.slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.resources.TextAppearance
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.android.material.tooltip.TooltipDrawable
import us.zoom.proguard.ColorResolverProvider
import us.zoom.proguard.PrismFeatureFlags
import us.zoom.proguard.ZMLog
import us.zoom.videomeetings.R
import kotlin.math.roundToInt

class ZMPrismSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSliderStyle
) : Slider(context, attrs, defStyleAttr) {

    /**
     * Changing this redraws the slider so labels pick up the new format. Setting the same value
     * does nothing.
     */
    var showDecimals = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSlider, defStyleAttr, 0)
        showDecimals = a.getBoolean(R.styleable.ZMPrismSlider_prismShowDecimals, false)
        a.recycle()
        setLabelFormatter(ValueLabelFormatter())
        applyColorAttributes(attrs, defStyleAttr)
    }

    /**
     * A range with from >= to is logged and ignored, leaving the old range and value. Example:
     * with a value of 50 and a call of (0, 10), the value is clamped to 10.
     */
    fun setValueRange(from: Float, to: Float) {
        if (from >= to) {
            ZMLog.e("ZMPrismSlider", "to value must bigger than from value")
            return
        }
        valueFrom = from
        valueTo = to
        value = value.coerceIn(from, to)
    }

    private fun applyColorAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With Prism disabled, the slider keeps the colors from its Material style.
        if (PrismFeatureFlags.getInstance().isPrismDisabled()) {
            return
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSlider, defStyleAttr, 0)

        // Each resolver result that is null leaves that part's existing color untouched.
        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_haloColor)?.let {
            haloTintList = it
        }

        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_thumbColor)?.let { colorStateList ->
            setThumbTintList(colorStateList)
        }

        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_thumbStrokeColor)?.let { colorStateList ->
            thumbStrokeColor = colorStateList
        }

        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_trackColorActive)?.let { colorStateList ->
            setTrackActiveTintList(colorStateList)
        }

        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_trackColorInactive)?.let { colorStateList ->
            setTrackInactiveTintList(colorStateList)
        }

        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_tickColorActive)?.let { colorStateList ->
            setTickActiveTintList(colorStateList)
        }

        ColorResolverProvider.getInstance().resolveColorStateList(context, array, R.styleable.ZMPrismSlider_tickColorInactive)?.let { colorStateList ->
            setTickInactiveTintList(colorStateList)
        }

        // The resource id is read before recycle, because the array can't be used afterward. A
        // value of 0 means no label style was given.
        val labelStyle = array.getResourceId(R.styleable.ZMPrismSlider_labelStyle, 0)
        array.recycle()
        if (labelStyle != 0) {
            applyLabelStyle(labelStyle)
        }
    }

    /**
     * A text color set directly on the label style wins over one from its text appearance. For
     * example, if the style names textColor, the appearance's color is ignored. An id of 0 means
     * no color was found.
     */
    private fun applyLabelStyle(labelStyle: Int) {
        // Resolve the text appearance referenced by the label style
        val labelAppearanceRef = context.obtainStyledAttributes(labelStyle, intArrayOf(android.R.attr.textAppearance))
        val labelAppearanceStyle = labelAppearanceRef.getResourceId(0, 0)
        labelAppearanceRef.recycle()

        // Get text color from the label appearance style (if it exists)
        val labelAppearanceTextColorRef = context.obtainStyledAttributes(labelAppearanceStyle, intArrayOf(android.R.attr.textColor))
        val labelTextColorFromAppearance = labelAppearanceTextColorRef.getResourceId(0, 0)
        labelAppearanceTextColorRef.recycle()

        // Get direct text color and background tint
        val labelAttributesRef = context.obtainStyledAttributes(
            labelStyle,
            intArrayOf(android.R.attr.textColor, com.google.android.material.R.attr.backgroundTint)
        )
        val labelTextColor = if (labelAttributesRef.hasValue(0)) {
            labelAttributesRef.getResourceId(0, 0)
        } else {
            labelTextColorFromAppearance
        }
        val labelBackgroundTintColor = labelAttributesRef.getResourceId(1, 0)
        labelAttributesRef.recycle()
        // Return early if no label styling to do
        if (labelTextColor == 0 && labelBackgroundTintColor == 0) {
            return
        }

        // BaseSlider interior label fields are private
        try {
            val labelsField = Class.forName("com.google.android.material.slider.BaseSlider").getDeclaredField("labels").apply {
                isAccessible = true
            }

            // Only the first label in the list is styled. With an empty list, no label is changed.
            val labelsList = labelsField.get(this) as List<*>
            if (labelsList.isEmpty()) {
                return
            }

            val chip = labelsList[0]
            if (labelBackgroundTintColor != 0) {
                ColorResolverProvider.getInstance().getColorStateList(context, labelBackgroundTintColor)?.let {
                    (chip as MaterialShapeDrawable).fillColor = it
                }
            }

            if (labelTextColor != 0) {
                // The tooltip's TextAppearance and its setTextColor are looked up by reflection
                // and invoked on this label.
                val getTextAppearance = TooltipDrawable::class.java.getMethod("getTextAppearance")
                val textAppearance = getTextAppearance.invoke(chip)
                val setTextColor = TextAppearance::class.java.getMethod("setTextColor", ColorStateList::class.java)
                ColorResolverProvider.getInstance().getColorStateList(context, labelTextColor)?.let {
                    setTextColor.invoke(textAppearance, it)
                }
            }
        } catch (e: Exception) {
            // Any failure (missing field or method, or a failed cast) is logged and styling stops.
            // A background tint applied earlier in the try block stays.
            ZMLog.e("ZMPrismSlider", "apply theme failed, exception: ${e.stackTraceToString()}")
        }
    }

    // Label Formatter implementation covering both integer and decimal Slider Behaviors
    inner class ValueLabelFormatter : LabelFormatter {
        /**
         * With decimals on, whole values print without a fraction and others print with two
         * places. For example, 3.0 gives "3" and 3.456 gives "3.46". Kotlin's format uses the
         * default locale, so the decimal separator can differ. With decimals off, the value is
         * rounded: 2.5 gives "3" and -2.5 gives "-2".
         */
        override fun getFormattedValue(value: Float): String {
            return if (showDecimals) {
                val format = if (value.toInt().toFloat() == value) "%.0f" else "%.2f"
                format.format(value)
            } else {
                value.roundToInt().toString()
            }
        }
    }

    companion object {
        private const val TAG = "ZMPrismSlider"
        const val MODE_0 = 0
        const val MODE_1 = 1
        const val MODE_2 = 2
        const val MODE_3 = 3
    }
}
