/*
 * Holds one patient allergy record as a mutable data class; every property has a default, so an
 * instance can be created empty and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class PatientAllergy(
    var allergyMapId: String?=null,
    var allergyId: String?=null,
    var localAllergyId: Long?=null,
    var practicePatientId: String?=null,
    var localPracticePatientId: Long?=null,
    var severity: String?=null,
    var reactions: String?=null,
    var dateOfEntry: DateTime?=null,
    var observedDate: DateTime?=null,
    var resolvedDate: DateTime?=null,
    var status: String?=null,
    var addedByPatient: Boolean=false,
    var allergy: Allergy?=null,
    var isSelected:Boolean=false,
    var isHealthPassport: Boolean = false,
    var practiceId:String?=null,
    var toString: String="",
    var isViewOpened:Boolean=false //flag to check if view is already open for this allergy name
)
