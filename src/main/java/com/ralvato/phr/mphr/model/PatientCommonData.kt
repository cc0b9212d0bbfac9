/*
 * Holds lists of patient attribute values, each defaulting to an empty ArrayList; country holds
 * DataWithId entries, and every other list holds plain strings.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class PatientCommonData(
    var bloodGrpList: ArrayList<String> = ArrayList(),
    var country: ArrayList<DataWithId> = ArrayList(),
    var employmentStatus: ArrayList<String> = ArrayList(),
    var ethnicity: ArrayList<String> = ArrayList(),
    var genderIdentity: ArrayList<String> = ArrayList(),
    var maritalStatus: ArrayList<String> = ArrayList(),
    var race: ArrayList<String> = ArrayList(),
    var smokingStatus: ArrayList<String> = ArrayList()
)
