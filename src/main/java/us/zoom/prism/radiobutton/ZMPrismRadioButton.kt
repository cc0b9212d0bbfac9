/*
 * Material radio button built the same way as the Prism switch. The constructor passes attributes
 * and the default style to the background and text helpers and to PrismViewHelper, and later
 * background-resource and text-appearance calls go to those helpers.
 */
package us.zoom.prism.radiobutton

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismTextHelper
import us.zoom.proguard.PrismViewHelper
import us.zoom.videomeetings.R

class ZMPrismRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismRadioButtonStyle
) : MaterialRadioButton(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)
    private val textHelper = PrismTextHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadAttributes(attrs, defStyleAttr)
        PrismViewHelper.applyAttributes(this, attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    /**
     * super runs first, so textHelper's handling of the same resource comes after the framework's.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        textHelper.setTextAppearance(resId)
    }
}
