/*
 * Holds one patient vaccination record as mutable nullable properties, mixing String identifiers
 * with VaccinesList, VaccineManufactures and Member objects, so an instance can start empty and be
 * filled later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every property defaults to null, and equality and copy cover all fourteen.
 */
data class PatientVaccineMap (
    var vaccineMapId : String?= null,
    var patientId: String?= null,
    var vaccineId: String?= null,
    var dateOfVaccination: DateTime?= null,
    var administeredAmount: String?= null,
    var administeredUnits: String?= null,
    var vaccineLotNumber: String?= null,
    var vaccineManufacturerId: String?= null,
    var vaccineNotes: String?= null,
    var vaccine: VaccinesList?= null,
    var vaccineManufactures: VaccineManufactures?= null,
    var orderingProvider: Member?= null,
    var route: String?= null,
    var site: String?= null
)
