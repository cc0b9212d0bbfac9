/*
 * Mutable holder pairing a nullable drug name with nullable intake details.
 */
package com.ralvato.phr.mphr.model

data class IntakeQuestMedicationEntry(
    var drugName: String? = null,
    var intakeDetails: String? = null
)
