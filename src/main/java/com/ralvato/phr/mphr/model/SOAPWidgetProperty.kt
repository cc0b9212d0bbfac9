/*
 * Holds one named property value with optional identifiers; every field is nullable and mutable.
 */
package com.ralvato.phr.mphr.model

data class SOAPWidgetProperty (
    var propertyId: String? = null,
    var localEntryId: Long? = null,
    var entryId: String? = null,
    var propertyName: String? = null,
    var propertyValue: String? = null
)
