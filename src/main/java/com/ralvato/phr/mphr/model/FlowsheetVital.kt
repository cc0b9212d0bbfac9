/*
 * Holds a vital's name, unit, value, and default 300 maximum.
 */
package com.ralvato.phr.mphr.model

data class FlowsheetVital(
    var name: String? = null,
    var unit: String? =null,
    var value: String? =null,
    var maxValue: Int = 300,
    var isDecimal: Boolean = true
)
