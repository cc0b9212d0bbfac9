/*
 * Holds a postal address; every field is a nullable string defaulting to null, so an empty
 * instance is valid.
 */
package com.ralvato.phr.mphr.model

/**
 * Generated equals compares all eleven fields, postalAddressId included.
 */
data class PostalAddress(
        var postalAddressId: String? = null,
        var line1: String? = null,
        var line2: String? = null,
        var area: String? = null,
        var city: String? = null,
        var district: String? = null,
        var state: String? = null,
        var county: String? = null,
        var country: String? = null,
        var postalCode: String? = null,
        var postbox: String? = null
)
