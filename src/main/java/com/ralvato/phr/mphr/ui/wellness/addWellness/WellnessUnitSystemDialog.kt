/*
 * Modal dialog that lets the user choose the metric or standard unit system and reports the choice
 * to a listener as a string. Tapping either option sets isMetric and restyles both options through
 * updateBg. Submit sends "Metric" or "Standard" and dismisses the dialog, or shows a toast if
 * nothing is chosen. Touches outside the dialog do not cancel it.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogUnitSystemBinding
import com.ralvato.phr.mphr.util.UIUtil

/**
 * width is assigned to the card layout's params in onCreate, so it is in pixels, as layout params
 * expect.
 */
class WellnessUnitSystemDialog(
    context: Context,
    val width: Int
) : Dialog(context) {

    /**
     * Inflated in onCreate. updateBg and the click handlers rely on it, so nothing may touch it
     * before the dialog is created.
     */
    lateinit var binding: DialogUnitSystemBinding

    /**
     * Optional. If no listener is set, submit still dismisses the dialog without reporting
     * anything.
     */
    private var callback: SelectUnitSystemListener? = null

    /**
     * null means no choice yet. A caller can preset it before the dialog is shown, and the
     * updateBg call at the end of onCreate then highlights it.
     */
    var isMetric: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUnitSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.wellnessUnitSystemCardLayout.layoutParams?.width = width
        binding.wellnessUnitSystemCardLayout.requestLayout()

        binding.wellnessUnitSystemStandardLayout.setOnClickListener {
            isMetric = false
            updateBg()
        }

        binding.wellnessUnitSystemMetricLayout.setOnClickListener {
            isMetric = true
            updateBg()
        }

        binding.wellnessUnitSystemSubmitBtn.setOnClickListener {
            // While isMetric is still null, the let block is skipped and the toast shows, leaving
            // the dialog open.
            isMetric?.let { metric ->
                val selectedValue = if (metric) "Metric" else "Standard"
                callback?.onSelectUnitSystem(selectedValue)
                dismiss()
            } ?: kotlin.run {
                UIUtil.showToast(context, R.string.error_vital_unit_system_select, Toast.LENGTH_LONG)
            }
        }
        // Applies any preset selection. With isMetric null, nothing changes.
        updateBg()
    }

    fun setSelectUnitSystemListener(selectUnitSystemListener: SelectUnitSystemListener) {
        callback = selectUnitSystemListener
    }

    /**
     * Highlights the option that matches isMetric and resets the other only when its check image
     * is visible, so tapping the same option twice leaves the other untouched.
     */
    private fun updateBg() {
        isMetric?.let {
           if (it) {
               binding.wellnessUnitSystemMetricInfo.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
               binding.wellnessUnitSystemMetricTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
               binding.wellnessUnitSystemMetricLayout.setBgColor(R.color.addWellnessChipBgColor)
               binding.wellnessUnitSystemMetricLayout.setStrokeColor(R.color.addWellnessChipBgColor)
               binding.wellnessUnitSystemMetricCheckImg.visibility = View.VISIBLE

               if (binding.wellnessUnitSystemStandardCheckImg.visibility == View.VISIBLE) {
                   binding.wellnessUnitSystemStandardInfo.setTextColor(ContextCompat.getColor(context, R.color.black87))
                   binding.wellnessUnitSystemStandardTV.setTextColor(ContextCompat.getColor(context, R.color.black87))
                   binding.wellnessUnitSystemStandardLayout.setBgColor(android.R.color.white)
                   binding.wellnessUnitSystemStandardLayout.setStrokeColor(R.color.wellnessUnitSystemNormalBorder)
                   binding.wellnessUnitSystemStandardCheckImg.visibility = View.GONE
               }
           } else {
               binding.wellnessUnitSystemStandardInfo.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
               binding.wellnessUnitSystemStandardTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
               binding.wellnessUnitSystemStandardLayout.setBgColor(R.color.addWellnessChipBgColor)
               binding.wellnessUnitSystemStandardLayout.setStrokeColor(R.color.addWellnessChipBgColor)
               binding.wellnessUnitSystemStandardCheckImg.visibility = View.VISIBLE

               if (binding.wellnessUnitSystemMetricCheckImg.visibility == View.VISIBLE) {
                   binding.wellnessUnitSystemMetricInfo.setTextColor(ContextCompat.getColor(context, R.color.black87))
                   binding.wellnessUnitSystemMetricTV.setTextColor(ContextCompat.getColor(context, R.color.black87))
                   binding.wellnessUnitSystemMetricLayout.setBgColor(android.R.color.white)
                   binding.wellnessUnitSystemMetricLayout.setStrokeColor(R.color.wellnessUnitSystemNormalBorder)
                   binding.wellnessUnitSystemMetricCheckImg.visibility = View.GONE
               }
           }
        }
    }

    /**
     * Receives exactly "Metric" or "Standard" from the submit button.
     */
    interface SelectUnitSystemListener {
        fun onSelectUnitSystem(unitSystem: String)
    }
}
