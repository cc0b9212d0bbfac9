/*
 * Holds one facility's identifiers, address, contact details and settings in a mutable data class,
 * so any field can be filled in or changed after the object is built.
 */
package com.ralvato.phr.mphr.model

/**
 * Every field is nullable and defaults to null except status, which starts as "Enabled".
 */
data class Facility(
    var facilityId: String? = null,
    var facilityName: String? = null,
    var facilityCode: String? = null,
    var npi: String? = null,
    var postalAddress: PostalAddress? = null,
    var contactDetails: ContactDetails? = null,
    var qualifierId: String? = null,
    var nonNpi: String? = null,
    var facilityLogo: String? = null,
    var status: String = "Enabled",
    var gstin_num: String? = null,
    var facilityTypeCode: Char? = null,
    var timezone: String? = null,
    var practiceId: String? = null,
    var directions: String? = null,
    )
