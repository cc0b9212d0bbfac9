/*
 * Holds one insured person's or guarantor's record: names, birth date as a Joda DateTime,
 * demographic strings, and nested contact, address and employer details.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * The id strings sit beside the nested objects they name, and this class never syncs them;
 * data-class equality compares both.
 */
data class InsuredAndGuarantorDetails(
    var insuredGuarantorDetailsId: String? = null,
    var lastName: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var contactdetailsId: String? = null,
    var postaladdressId: String? = null,
    var dateOfBirth: DateTime? = null,
    var gender: String? = null,
    var relationship: String? = null,
    var ssn: String? = null,
    var maritalStatus: String? = null,
    var employmentStatus: String? = null,
    var contactDetails: ContactDetails? = null,
    var postalAddress: PostalAddress? = null,
    var insuredEmployerDetails: InsuredEmployerDetails? = null
)
