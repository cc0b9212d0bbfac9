package com.ralvato.phr.mphr.model

import java.util.ArrayList

/**
 * All lists start empty.
 */
data class SupplementCommonData(
    var manufacturerList: ArrayList<String> = arrayListOf(),
    var searchString: ArrayList<String> = arrayListOf(),
    var intakeList: ArrayList<DataWithId> = arrayListOf(),
    var intakeWhenList: ArrayList<DataWithId> = arrayListOf(),
    var sxUnitList: ArrayList<String> = arrayListOf(),
    var sxStrengthUnitList: ArrayList<String> = arrayListOf(),
    var sxUnitAndName: ArrayList<DataWithId> = arrayListOf()
)
