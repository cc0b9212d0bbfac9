/*
 * Holds one allergy entry as four optional strings, all null by default.
 */
package com.ralvato.phr.mphr.model

data class IntakeQuestAllergyEntry(
    var allergen: String? = null,
    var severity: String? = null,
    var type: String? = null,
    var reactions: String? = null
)
