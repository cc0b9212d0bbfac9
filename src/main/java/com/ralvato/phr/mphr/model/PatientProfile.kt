package com.ralvato.phr.mphr.model

/**
 * The patient list that the patient fetch delivers holds Patient items; PatientProfile is the name
 * the tour page reads them under.
 */
typealias PatientProfile = Patient
