/*
 * Shows a dialog that cannot be cancelled by back press or outside touch, where the user picks
 * races or a single decline option, and writes the choice back into the EditText it was given. On
 * creation it reads that field's current text to pre-check boxes. It then builds one CheckBox per
 * entry of raceList under raceListMainLayout, and wires the decline box and the race boxes so that
 * each clears the other. OK writes the checked entries into the field, and Cancel closes without
 * touching it.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogRaceListBinding
import com.ralvato.phr.mphr.util.UIUtil

class RaceSelectDialog(context: Context,val width: Int,val raceET: EditText) : Dialog(context) {
    private lateinit var binding: DialogRaceListBinding
    /**
     * Read only in onCreate to build the boxes, so it must be filled before the dialog is first
     * shown; if it is empty, only the decline option appears.
     */
    val raceList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRaceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Applies the width passed by the caller; if the card has no layout params yet, the width
        // is skipped.
        binding.raceListCardView.layoutParams?.width = width
        binding.raceListCardView.requestLayout()
        val raceStr = raceET.text.toString()
        val preSelectedList = ArrayList<String>()
        if(raceStr.isNotBlank() && raceStr != "Declined to specify"){
            // For example "Asian, White" splits to "Asian" and " White", and trimming gives the
            // exact labels matched below; blank pieces from stray commas are dropped before
            // trimming.
            preSelectedList.addAll(raceStr.split(",").filter { it.isNotBlank() }.map { it.trim() })
        }else if(raceStr == "Declined to specify"){
            binding.raceListDTSCheckbox.isChecked = true
        }
        val checkBoxHeight = context.resources.getDimensionPixelSize(R.dimen.race_checkbox_height)
        val paddingSize = context.resources.getDimensionPixelSize(R.dimen.card_padding_half)
        val marginStart = context.resources.getDimensionPixelSize(R.dimen.race_list_checkbox_start_margin)
        for(raceString in raceList){
            val checkBox = CheckBox(context)
            binding.raceListMainLayout.addView(checkBox)
            checkBox.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, checkBoxHeight).apply {
                this.marginStart = marginStart
            }
            checkBox.isCursorVisible = false
            checkBox.setPadding(paddingSize,checkBox.paddingTop,paddingSize,checkBox.paddingBottom)
            checkBox.text = raceString
            checkBox.typeface = UIUtil.getFont(context, R.font.open_sans)
            checkBox.setTextColor(ContextCompat.getColor(context, R.color.black87))
            checkBox.ellipsize = TextUtils.TruncateAt.END
            checkBox.maxLines =1

            // Checking any race clears the decline box, whose own listener then re-enables all
            // race boxes.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked)
                    binding.raceListDTSCheckbox.isChecked = false
            }

            // Done after the listener is attached, so a pre-checked race also clears the decline
            // box.
            if(preSelectedList.contains(raceString))
                checkBox.isChecked = true
        }

        binding.raceListDTSCheckbox.setOnCheckedChangeListener { _, check ->

            disableAll(check)
        }
        binding.raceListOkBtn.setOnClickListener {
            if(binding.raceListDTSCheckbox.isChecked){
                raceET.setText(R.string.decline_to_specify)
            }else{
                val selectedList = ArrayList<String>()
                // Relies on child x of raceListMainLayout being the box built for raceList[x], so
                // the generated boxes must stay the first children of that layout.
                for(x in 0 until raceList.size){
                    val childAt = binding.raceListMainLayout.getChildAt(x)

                    if(childAt is CheckBox && childAt.isChecked){
                        selectedList.add(raceList[x])
                    }
                }
                // Checked labels keep raceList order and are joined with ", ", the same form that
                // is parsed back when the dialog reopens; if nothing is checked, the field becomes
                // an empty string.
                raceET.setText(selectedList.joinToString(", "))
            }
            dismiss()
        }
        binding.raceListCancelBtn.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Turning decline on unchecks and disables every race box; turning it off only re-enables them
     * and leaves them unchecked.
     */
    private fun disableAll(toDisable: Boolean) {
        for(x in 0 until raceList.size){
            val childAt = binding.raceListMainLayout.getChildAt(x)
            if(childAt is CheckBox){
                if(toDisable){
                    childAt.isChecked = false
                    childAt.isEnabled = false
                }else{
                    childAt.isEnabled = true
                }
            }
        }
    }
}
