/*
 * Pairs a card group id with a practice patient id, both nullable.
 */
package com.ralvato.phr.mphr.model

class PatientCardGroup {

    var cardGroupId: String? = null
    var practicePatientId: String? = null
}
