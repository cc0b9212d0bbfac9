/*
 * Holds one patient's supplement record with linked supplement, manufacturer, member and reminder
 * data, plus view-state flags. Every property has a default, so an instance can be built empty and
 * filled in field by field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Generated equals and hashCode compare every property here, so two records with the same ids
 * still differ when only isSelected, isViewOpened or reminders differ, and copy() shares the same
 * reminders list.
 */
data class PatientSupplements (

	var patientSupplementId :String? = null,
	var dateOfEntry :DateTime? = null,
	var supplementId :String? = null,
	var manufacturerId :String? = null,
	var practicePatientId :String? = null,
	var dosage :String? = null,
	var dosageUnitId :String? = null,
	var intake :String? = null,
	var startDate :DateTime? = null,
	var stopDate :DateTime? = null,
	var isActive :Boolean? = null,
	var supplement :SupplementList? = null,
	var patientSupplementMap :PatientSupplementMap? = null,
	var manufacturer :Manufacturer? = null,
	var isAddedByPatient :Boolean = false,
	var member :Member? = null,
	var isViewOpened :Boolean = false,
	var isSelected :Boolean = false,
	var allowRefill :Boolean = false,
	var reasonForRefill :String? = null,
	var practiceId :String? = null,
	var toString :String = "",

	var reminders: MutableList<ReminderPOJO> = mutableListOf(),
	var reminderDataInString: String? = null
)
