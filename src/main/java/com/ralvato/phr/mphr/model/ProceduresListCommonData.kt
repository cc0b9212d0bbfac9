/*
 * Holds a mutable list of procedure type strings, which starts empty by default.
 */
package com.ralvato.phr.mphr.model

data class ProceduresListCommonData(
        var procedureTypeList: ArrayList<String> = ArrayList()
)
