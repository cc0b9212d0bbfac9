/*
 * Keeps the secondary height field at or below 12 and carries exactly 12 into the primary field as
 * one more unit. It then asks the activity to recompute BMI after every edit.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import android.text.Editable
import android.text.TextWatcher

import com.ralvato.phr.mphr.databinding.ItemWellnessGeneralViewBinding

import kotlin.jvm.internal.Ref

/**
 * heightMaxValue is a shared IntRef, so a limit changed after construction is read on the next
 * edit.
 */
class GeneralHeightWatcher(
    private val cardView: ItemWellnessGeneralViewBinding,
    private val heightMaxValue: Ref.IntRef,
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
            if (intValue > 12) {
                // setText fires this watcher again with the shortened text, for example "15"
                // becomes "1".
                cardView.addWellnessGeneralHeightSecondaryET.setText(value.substring(0, value.length - 1))
            } else if (intValue == 12) {
                // 12 inches roll over into the next foot unless the primary value is already at its maximum
                val primaryValue = cardView.addWellnessGeneralHeightPrimaryET.text?.toString()?.toIntOrNull() ?: 0
                if (primaryValue == heightMaxValue.element) {
                    cardView.addWellnessGeneralHeightSecondaryET.setText(value.substring(0, value.length - 1))
                } else {
                    cardView.addWellnessGeneralHeightSecondaryET.setText("")
                    // With primary 5 and secondary "12", the primary becomes 6 and the secondary
                    // becomes empty. An empty primary counts as 0, so it becomes 1.
                    cardView.addWellnessGeneralHeightPrimaryET.setText((primaryValue + 1).toString())
                }
            }
        }
        activity.updateBMI()
    }
}
