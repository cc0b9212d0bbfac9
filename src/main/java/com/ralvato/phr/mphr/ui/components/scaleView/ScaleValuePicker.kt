/*
 * Builds a CardView that hosts a ScaleView, a label and a text showing the picked value. Styling
 * setters forward to the scale, converting Int or dimen-resource arguments as needed. The value
 * text is refreshed by showSelectedValue, both from the scale's change listener and after each
 * setter that changes the range, value or unit.
 */
package com.ralvato.phr.mphr.ui.components.scaleView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView
import com.ralvato.phr.mphr.databinding.ItemScaleviewPickerBinding

/**
 * Card holding a labelled ScaleView and the picked value with its unit (the wellness blood
 * pressure entry). currentValue is the value under the scale's centre line.
 */
class ScaleValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become this card's children.
     */
    private val binding = ItemScaleviewPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private var unitText = ""

    /**
     * This is read live from the scale each time, not cached.
     */
    val currentValue: Int
        get() = binding.scaleView.currentValue

    init {
        // Setting the listener in init keeps the text current as the user scrolls the scale.
        binding.scaleView.onValueChangeListener = { showSelectedValue() }
        showSelectedValue()
    }

    /**
     * CardView's own elevation and radius take floats, so these Int overloads convert.
     */
    fun setCardElevation(elevation: Int) {
        cardElevation = elevation.toFloat()
    }

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    fun setIndicatorColor(color: Int) {
        binding.scaleView.setIndicatorColor(color)
    }

    fun setSelectedIndicatorColor(color: Int) {
        binding.scaleView.setSelectedIndicatorColor(color)
    }

    /**
     * One colour covers the scale's numbers, the label and the value text.
     */
    fun setTextColor(color: Int) {
        binding.scaleView.setTextColor(color)
        binding.scaleViewPickerLabel.setTextColor(color)
        binding.scaleViewPickerSelectedTV.setTextColor(color)
    }

    fun setIndicatorIntervalDistanceRes(@DimenRes distanceRes: Int) {
        // The dimen is converted to whole pixels before the scale gets it.
        binding.scaleView.setIndicatorIntervalDistance(resources.getDimensionPixelSize(distanceRes))
    }

    fun setIndicatorWidthRes(@DimenRes widthRes: Int) {
        binding.scaleView.setIndicatorWidth(resources.getDimensionPixelSize(widthRes))
    }

    fun setTextSizeRes(@DimenRes textSizeRes: Int) {
        binding.scaleView.setTextSize(resources.getDimensionPixelSize(textSizeRes))
    }

    fun setLabel(label: String?) {
        binding.scaleViewPickerLabel.text = label
    }

    fun setUnitText(unit: String) {
        unitText = unit
        // Refreshes the text at once so the new unit shows without waiting for a scale change.
        showSelectedValue()
    }

    fun setMinMaxValue(min: Int, max: Int) {
        binding.scaleView.setMinMaxValue(min, max)
        // The scale may have a new current value after the range change, so the text is refreshed.
        showSelectedValue()
    }

    fun selectValue(value: Int) {
        binding.scaleView.selectValue(value)
        showSelectedValue()
    }

    private fun showSelectedValue() {
        // trim drops the trailing space when no unit is set, giving "120" rather than "120 ".
        binding.scaleViewPickerSelectedTV.text = "$currentValue $unitText".trim()
    }
}
