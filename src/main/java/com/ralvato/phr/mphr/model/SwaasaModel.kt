/*
 * Pairs a key with an Android string resource ID and a selection flag, which defaults to
 * unselected.
 */
package com.ralvato.phr.mphr.model

import com.ralvato.phr.mphr.R

data class SwaasaModel(
    var keyName: String="",
    var string: Int= R.string.swaasa_questionnaire_label_1,
    var isSelected: Boolean=false
)
