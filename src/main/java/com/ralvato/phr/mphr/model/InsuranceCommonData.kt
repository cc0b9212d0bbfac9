/*
 * Mutable holder of insurance lookup lists plus a US-user flag; every field defaults to empty or
 * false.
 */
package com.ralvato.phr.mphr.model

data class InsuranceCommonData(
    var country: ArrayList<DataWithId> = ArrayList(),
    var relationships: ArrayList<String> = ArrayList(),
    var insuranceTypes: ArrayList<String> = ArrayList(),
    var isUSUser: Boolean = false,
    var stateList:ArrayList<StateList> = ArrayList()
)
