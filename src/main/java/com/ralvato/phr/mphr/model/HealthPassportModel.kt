/*
 * Carries a url, QR code and passcode as nullable strings.
 */
package com.ralvato.phr.mphr.model

data class HealthPassportModel(
    var url: String? = null,
    var qrCode: String? = null,
    var passcode: String? = null
)
