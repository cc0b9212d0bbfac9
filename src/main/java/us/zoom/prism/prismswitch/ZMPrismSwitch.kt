/*
 * Material switch that, while being built, feeds its attributes and default style to the Prism
 * background and text helpers and to PrismViewHelper, then replaces null on/off labels with empty
 * strings. Later background-resource and text-appearance calls go through the same helpers.
 */
package us.zoom.prism.prismswitch

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.materialswitch.MaterialSwitch
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismTextHelper
import us.zoom.proguard.PrismViewHelper
import us.zoom.videomeetings.R

class ZMPrismSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSwitchStyle
) : MaterialSwitch(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)
    private val textHelper = PrismTextHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadAttributes(attrs, defStyleAttr)
        PrismViewHelper.applyAttributes(this, attrs, defStyleAttr)

        // Only null labels are replaced, so any text already set from attributes stays.
        if (textOn == null) {
            textOn = ""
        }

        if (textOff == null) {
            textOff = ""
        }
    }

    /**
     * The call goes to backgroundHelper instead of super.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        textHelper.setTextAppearance(resId)
    }
}
