package com.ralvato.phr.mphr.model

/**
 * A merchant account of the practice that a saved card is added to. All fields default to null, so
 * the parser can build an empty instance and fill it.
 */
data class MerchantAccountInfo(
    var merchantAccountId: String? = null,
    var facilityId: String? = null,
    var title: String? = null
)
