/*
 * Holds one patient medication together with its related lists, the member, and refill and
 * selection state as a single mutable value.
 */
package com.ralvato.phr.mphr.model

/**
 * Every property has a default, so lists start empty, nullable references start null and flags
 * start false.
 */
data class PatMedPOJO(
    var patMed: PatientMedications? = null,
    var patMedExt: List<PatientMedicationsExt> = ArrayList(),
    var drugDetail: List<DrugDetails> = ArrayList(),
    var rxSIGs: List<RxSIG> = ArrayList(),
    var patMedPHRExt: List<PatientPrescriptionHistory> = ArrayList(),
    var member: Member? = null,
    var isSelected: Boolean = false,
    var reasonForRefill: String? = null,
    var isHealthPassport: Boolean = false,
    var allowRefill: Boolean=false,
    var status:String?=null,
    var practiceId: String? = null,
    var uiType: String? = null,
    var reminders: List<ReminderPOJO> = ArrayList(),
)
