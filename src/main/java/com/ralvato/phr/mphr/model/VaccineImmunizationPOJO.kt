/*
 * Pairs a patient's immunization map and vaccine map with a practice id, for Gson to read and
 * write under the annotated keys.
 */
package com.ralvato.phr.mphr.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isViewOpened has no annotations, so a Gson limited to exposed fields ignores it; addedByPatient
 * defaults to true.
 */
data class VaccineImmunizationPOJO(

        @Expose@SerializedName("addedByPatient")var addedByPatient: Boolean = true,

        @Expose@SerializedName("patientImmunizationMap")var patientImmunizationMap: PatientImmunizationMap? =null,

        @Expose@SerializedName("patientVaccineMap") var patientVaccineMap: PatientVaccineMap? = null,

        @Expose@SerializedName("practiceId")var practiceId: String? = null,

        @Expose@SerializedName("toString") var toString: String ="",

        var isViewOpened:Boolean =false
)
