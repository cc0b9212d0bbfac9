/*
 * Checks one vital's numeric input after each edit and triggers dependent updates on
 * AddFlowsheetDataActivity. Values above the vital's maxValue lose their last typed character. An
 * unnamed vital at exactly its maximum pushes internalList's first vital to the activity. When the
 * shared hasBMICal flag is set, edits to a Weight or Height entry make the activity recalculate
 * BMI.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add

import android.text.Editable
import android.text.TextWatcher

import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetVitalLabBinding
import com.ralvato.phr.mphr.model.FlowsheetEntries
import com.ralvato.phr.mphr.model.FlowsheetVital

import kotlin.jvm.internal.Ref

class VitalsEntryTextWatcher(
        private val flowsheetVital: FlowsheetVital,
        private val vitalConstraintLayout: ItemAddFlowsheetVitalLabBinding,
        private val dataActivity: AddFlowsheetDataActivity,
        private val internalList: ArrayList<FlowsheetVital>,
        private val hasBMICal: Ref.BooleanRef,
        private val flowsheetEntry: FlowsheetEntries,
        private val currentBMICalIndex: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val stringVal = s?.toString() ?: ""
        // Text that is not an integer, such as empty or decimal input, gives null and skips the
        // range checks.
        val realVal = stringVal.toIntOrNull()
        realVal?.let {
            // For example, with a maxValue of 300, typing "3005" is cut to "300". setText fires
            // this watcher again with the shorter text, which is then checked once more.
            if (realVal > flowsheetVital.maxValue) {
                vitalConstraintLayout.addFlowsheetDataVitalLabET.setText(stringVal.substring(
                    0, stringVal.length - 1
                ))
            } else {
                // The field's tag must hold an Int identifying its position, or the cast throws.
                if (flowsheetVital.name.isNullOrBlank() && realVal == flowsheetVital.maxValue) {
                    dataActivity.updatePrimaryVitalValue(
                        vitalConstraintLayout.addFlowsheetDataVitalLabET.tag as Int,
                        internalList[0]
                    )
                }
            }
        }

        // The flag is a shared Ref so the activity's current value is seen on every edit. The name
        // match ignores case.
        if (hasBMICal.element) {
            if (flowsheetEntry.name?.equals("Weight", true) == true || flowsheetEntry.name?.equals(
                    "Height", true
                ) == true
            )
                dataActivity.updateBMICal(currentBMICalIndex)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
