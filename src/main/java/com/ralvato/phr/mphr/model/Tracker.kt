/*
 * Mutable holder for one tracker; text fields default to null, the default flag to false.
 */
package com.ralvato.phr.mphr.model

data class Tracker(
    var trackerId: String? = null,
    var trackerName: String? = null,
    var trackerUnitSystem: String? = null,
    var isDefaultTracker: Boolean = false
)
