/*
 * Links one medical record entry to a consultation by their ids.
 */
package com.ralvato.phr.mphr.model

data class ConsultationMedRecordsMap(
    var consultationMedMapId: String? = null,
    var medicalRecordEntryId: String? = null,
    var consultationId: String? = null

)
