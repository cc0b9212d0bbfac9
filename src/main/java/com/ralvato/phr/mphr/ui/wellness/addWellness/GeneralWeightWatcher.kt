/*
 * Caps the weight field at the shared maximum and asks the activity to recompute BMI on every
 * change, including changes this watcher makes itself.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import android.text.Editable
import android.text.TextWatcher

import com.ralvato.phr.mphr.databinding.ItemWellnessGeneralViewBinding

import kotlin.jvm.internal.Ref

class GeneralWeightWatcher(
    private val weightMaxValue: Ref.IntRef,
    private val cardView: ItemWellnessGeneralViewBinding,
    private val activity: AddWellnessActivity

) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        val value = editable?.toString() ?: ""
        val intValue = value.toIntOrNull()
        if (intValue != null) {
            if (intValue > weightMaxValue.element) {
                // setText fires this watcher again, so trimming repeats until the value fits. With
                // a maximum of 300, "3005" becomes "300".
                cardView.addWellnessGeneralWeightET.setText(value.substring(0, value.length - 1))
            }
        }
        activity.updateBMI()
    }
}
