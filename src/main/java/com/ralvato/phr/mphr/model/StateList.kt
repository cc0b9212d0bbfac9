/*
 * Pairs a country code with a mutable list of state strings, which starts empty.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class StateList(
    var countryCode: String = "",
    var stateList: ArrayList<String> = arrayListOf()
)
