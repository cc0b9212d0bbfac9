/*
 * Pairs a string-resource id for the member-id label with a plan name.
 */
package com.ralvato.phr.mphr.model

import com.ralvato.phr.mphr.R

data class InsuranceTypeChange(
    var memberIdLabel: Int = R.string.add_insurance_id_label,
    var planName: String = ""
)
