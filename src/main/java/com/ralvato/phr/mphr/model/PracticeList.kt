/*
 * Mutable practice record whose fields default to null, except isActive (true) and
 * isBluefinEnabled (false).
 */
package com.ralvato.phr.mphr.model

data class PracticeList(
        var practiceId: String? = null,
        var practiceName: String? = null,
        var isActive: Boolean = true,
        var facilityList: String? = null,
        var isBluefinEnabled: Boolean = false,
        var easyCareURL: String? = null
        )
