/*
 * Groups patient supplement entries under one supplement id in a mutable list that starts empty.
 */
package com.ralvato.phr.mphr.model

data class PatSupplementsGroupPOJO(
    val supplementId:String,
    val patientSupplementList:ArrayList<PatientSupplements>  = ArrayList()
)
