/*
 * Describes one section's name, display order and enable flags, defaulting to false, zero or null.
 */
package com.ralvato.phr.mphr.model

data class SectionConfig (
    var sectionName: String? = null,
    var allowPHREntry: Boolean = false,
    var isDefaultEnabled: Boolean = false,
    var sectionOrder: Int = 0,
    var isEnabled: Boolean = false,
    var section: String? = null
        )
