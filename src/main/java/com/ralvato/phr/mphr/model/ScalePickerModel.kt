/*
 * Holds a labelled scale with a unit, defaulting to range 0 to 200 with 0 selected.
 */
package com.ralvato.phr.mphr.model

class ScalePickerModel (
    var label: String? = null,
    var unit: String? = null,
    var minValue: Int = 0,
    var maxValue: Int = 200,
    var selectedValue: Int = 0,
)
