/*
 * Holds one entry's text plus a flag marking it as a heading.
 */
package com.ralvato.phr.mphr.model

data class WellnessGridEntry(
    var entry: String? = null,
    var isHeading : Boolean = false
)
