/*
 * Mutable data holder that groups a list of questionnaire entries with patient, provider,
 * department, template and mapping identifiers.
 */
package com.ralvato.phr.mphr.model

/**
 * Every property has a default, so a no-argument instance has an empty entry list, null ids and
 * saveNormalQuestionnaire set to true.
 */
data class QuestionnaireDetailPOJO(

    var questionnairEntryPOJOList: ArrayList<QuestionnaireEntryPOJO> = ArrayList(),
    var patientId: String ? = null,
    var providerId: String ? = null,
    var departmentId: String ? = null,
    var patientQuesMapId: String ? = null ,
    var templateId: String ? = null ,
    var patientQuesMap: PatientQuesMap? = null,
    var saveNormalQuestionnaire : Boolean = true

)
