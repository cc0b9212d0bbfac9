/*
 * Groups immunization lists of administered values, Member providers and search strings, each
 * defaulting to an empty ArrayList.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class PatientImmunizationCommonData(
    var administeredList: ArrayList<String> = ArrayList(),
    var providerList: ArrayList<Member> = ArrayList(),
    var searchString: ArrayList<String> = ArrayList()
)
