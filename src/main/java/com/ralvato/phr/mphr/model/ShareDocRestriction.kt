/*
 * Mutable holder pairing a share permission flag, which defaults to false, with a practice id.
 */
package com.ralvato.phr.mphr.model

data class ShareDocRestriction(
    var isShareAllowed: Boolean = false,
    var practiceId: String = ""
)
