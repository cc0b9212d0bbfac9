package com.ralvato.phr.mphr.model

/**
 * This model class contains fields for PatientQuesMap which comes into play form mapping of questionnaire with patient,
 * whether it is isFilled or not or whether it is submitted or not.
 */
data class PatientQuesMap(var patientQuesMapId: String? = null,
                          var appointmentId: String? = null,
                          var practicePatientId: String? = null,
                          var templateId: String? = null,
                          var isFilled: Boolean = false,
                          var allowPhrEditing: Boolean = false,
                          var isSubmitted: Boolean = false,
                          var memberId: String? = null,
                          var facilityId: String? = null,
                          var providerId: String? = null,
                          var departmentId: String? = null,
                          var lastModifiedTime: String? = null,
                          var timeOfSharing: String? = null,
                          var randomKey: String? = null,
                          var appointment: Appointment? = null)
