/*
 * A mutable record linking a pharmacy to a patient, with contact and address details.
 */
package com.ralvato.phr.mphr.model

/**
 * The toString property is a plain field, separate from the toString() that the data class
 * generates.
 */
data class Pharmacy(

    var pharmacyId: String? = null,
    var pharmacyName: String?= null,
    var contactType: String?= null,
    var patientPharmaMapId: String?= null,
    var contactDetails: ContactDetails? = null,
    var postalAddress: PostalAddress? = null,
    var patientId: String?= null,
    var isHealthPassport: Boolean =false,
    var toString: String = ""
)
