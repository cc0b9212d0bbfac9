/*
 * Sorts vaccine entries newest first by millis, taken from the immunization history for
 * patient-added entries and from the vaccine map otherwise.
 */
package com.ralvato.phr.mphr.model.repository

import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Compare two vaccines based on the vaccination date in descending order
 */
class VaccineDateComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Missing dates count as 0L, which places them after any positive date.
        val dateA =
            if (((o2 as VaccineImmunizationPOJO).addedByPatient)) {
                o2.patientImmunizationMap?.patientImmunizationHistory?.vaccinesOn?.millis
                    ?: 0L
            } else {
                o2.patientVaccineMap?.dateOfVaccination?.millis ?: 0L
            }

        val dateB =
            if ((o1 as VaccineImmunizationPOJO).addedByPatient)
                o1.patientImmunizationMap?.patientImmunizationHistory?.vaccinesOn?.millis ?: 0L
            else
                o1.patientVaccineMap?.dateOfVaccination?.millis ?: 0L

        // dateA is o2's date, so for o1=2000 and o2=1000 millis this compares 1000 with 2000, gets
        // a negative result and sorts o1 first.
        return compareValues(dateA, dateB)

    }
}
