package com.ralvato.phr.mphr.model

/**
 * All fields are nullable and start as null, so each may stay unset.
 */
data class NotificationRegister(
    var nfid : String? = null,

    var installationId : String? = null,

    // Version Name of that operating system
    var osInfo : String? = null,

    // Device which is used by user
    var deviceInfo : String? = null,

    // Device Unique Id
    var deviceUniqueId : String? = null,

    var appVersion: String? = null
)
