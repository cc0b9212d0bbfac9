/*
 * Holds an employer's name, contact person and ids, plus a field named like the guarantor record's
 * own id.
 */
package com.ralvato.phr.mphr.model

data class InsuredEmployerDetails(
    var employerDetailsId: String? = null,
    var insuredGuarantorDetailsId: String? = null,
    var name: String? = null,
    var contactLastName: String? = null,
    var contactFirstName: String? = null,
    var contactdetailsId: String? = null,
    var postaladdressId: String? = null
)
