/*
 * Shows the extra gender-detail input only while the gender field reads "other", ignoring case,
 * and hides it for any other value.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ralvato.phr.mphr.databinding.LayoutPatientDetailsBinding

internal class PersonalDetailsGenderWatcher (private val binding: LayoutPatientDetailsBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated as empty text and so takes the hiding branch; GONE rather
        // than INVISIBLE also frees the space the layout took.
        if ((s?.toString() ?: "").equals("other", true)) {
            binding.patDetailGenderOtherLayout.visibility = View.VISIBLE
        } else {
            binding.patDetailGenderOtherLayout.visibility = View.GONE
        }
    }
}
