/*
 * Keeps a generic wellness input field at or below the shared IntRef maximum by removing the last
 * character of any value above it. Unlike the general watchers, it triggers no BMI update.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import android.text.Editable
import android.text.TextWatcher

import com.ralvato.phr.mphr.databinding.ItemAddWellnessInputBinding

import kotlin.jvm.internal.Ref

class InputValueWatcher(

    private val maxValue: Ref.IntRef,
    private val cardView: ItemAddWellnessInputBinding

) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        val value = editable?.toString() ?: ""
        val intValue = value.toIntOrNull()
        // Empty or non-numeric text skips the check entirely.
        if (intValue != null) {
            if (intValue > maxValue.element) {
                cardView.addWellnessInputET.setText(value.substring(0, value.length - 1))
            }
        }
    }
}
