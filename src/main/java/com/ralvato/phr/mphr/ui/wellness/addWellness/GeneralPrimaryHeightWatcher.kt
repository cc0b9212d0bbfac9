/*
 * Caps the primary height field at the shared maximum by dropping the last typed character, and
 * requests a BMI update after every edit.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import android.text.Editable
import android.text.TextWatcher

import com.ralvato.phr.mphr.databinding.ItemWellnessGeneralViewBinding

import kotlin.jvm.internal.Ref

class GeneralPrimaryHeightWatcher(
    private val heightMaxValue: Ref.IntRef,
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
            // The limit is read from the IntRef on each edit. With a maximum of 7, "75" is cut to
            // "7". Text that is not an Int skips the check.
            if (intValue > heightMaxValue.element) {
                cardView.addWellnessGeneralHeightPrimaryET.setText(value.substring(0, value.length - 1))
            }
        }
        activity.updateBMI()
    }
}
