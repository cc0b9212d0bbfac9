/*
 * Holds one contact record as a mutable data class whose fields are all nullable and default to
 * null, so any subset can be filled.
 */
package com.ralvato.phr.mphr.model

/**
 * contactPreference is a single Char, unlike the String fields; equality and copy cover all twelve
 * properties.
 */
data class ContactDetails(
    var contactDetailsId: String? = null,
    var preferredCommunication: String? = null,
    var emailId: String? = null,
    var landline: String? = null,
    var mobile: String? = null,
    var fax: String? = null,
    var webUrl: String? = null,
    var workPhone: String? = null,
    var workPhoneExtn: String? = null,
    var contactPreference: Char? = null,
    var homePhone: String? = null,
    var primaryPhone: String? = null
)
