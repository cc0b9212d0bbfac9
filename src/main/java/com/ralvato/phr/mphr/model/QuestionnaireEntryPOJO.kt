/*
 * Groups one questionnaire entry with its options, ratings, label, allergy, medication and
 * supplement lists, patient and insurance details and a SOAP widget in one mutable data class.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

/**
 * Every field starts as an empty list or object except the two Patient fields and insurance, which
 * default to null; copy() gives a new holder that shares the same lists.
 */
data class QuestionnaireEntryPOJO (
    var questionnaireEntry: IntakeQuestTemplateEntry = IntakeQuestTemplateEntry(),
    var questionnaireOptions: ArrayList<IntakeQuestTemplateOption> = ArrayList(),
    var questionnaireRating: ArrayList<IntakeQuestTemplateRating> = ArrayList(),
    var questionnaireLabel: IntakeQuestTemplateLabels = IntakeQuestTemplateLabels(),
    var questionnaireAllergyList: ArrayList<IntakeQuestAllergyEntry> = ArrayList(),
    var questionnaireMedicationList: ArrayList<IntakeQuestMedicationEntry> = ArrayList(),
    var questionnaireSupplementList: ArrayList<IntakeQuestSupplementEntry> = ArrayList(),
    var questionnairePersonalDetails: Patient? = null,
    var questionnairePatContacts: Patient? = null,
    var questionnaireInsurance: PatientInsuranceDetails? = null,
    var soapWidget: SOAPWidgetPOJO = SOAPWidgetPOJO()
)
