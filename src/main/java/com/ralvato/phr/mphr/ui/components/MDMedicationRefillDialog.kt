/*
 * Asks for a free-text reason for a medication refill and hands the non-blank text to a listener.
 * Back presses and outside touches are disabled, so only the Cancel and Refill buttons close the
 * dialog. The width passed in replaces the root layout's width when that layout already has
 * params.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.ralvato.phr.mphr.databinding.DialogMdMedicationRefillBinding

class MDMedicationRefillDialog(context: Context, val width: Int) :
    Dialog(context) {

    private var medicationRefillClick: MedicationRefillClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogMdMedicationRefillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.medicationRefillDialogLayout.layoutParams?.width = width
        binding.medicationRefillDialogLayout.requestLayout()
        binding.medicationRefillCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.medicationRefillBtn.setOnClickListener {
            val reason = binding.medicationRefillDialogReasonET.text.toString()
            // A blank entry such as "   " fails isNotBlank. The tap is then ignored and the dialog
            // stays open without any message.
            if(reason.isNotBlank()){
                // The listener runs before dismiss(). With no listener set, the dialog still
                // closes and the reason is dropped.
                medicationRefillClick?.onMedicationRefillClick(reason)
                dismiss()
            }
        }
    }

    fun setMedicationRefillClickListener(listener: MedicationRefillClickListener){
        medicationRefillClick = listener
    }

    interface MedicationRefillClickListener{
        fun onMedicationRefillClick(refill: String)
    }

}
