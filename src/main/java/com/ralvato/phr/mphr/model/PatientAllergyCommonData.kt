/*
 * Groups three string lists for allergy type, severity and status, each starting empty.
 */
package com.ralvato.phr.mphr.model

data class PatientAllergyCommonData(
    var allergyTypeList: ArrayList<String> = ArrayList(),
    var allergySeverityList: ArrayList<String> = ArrayList(),
    var allergyStatusList:ArrayList<String> = ArrayList()
)
