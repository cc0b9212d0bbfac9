/*
 * A mutable data class of nullable ID, OS, device, app-version and mode strings, each defaulting
 * to null so an instance can start empty.
 */
package com.ralvato.phr.mphr.model

data class PushNotification (
        var nfid: String? = null,
        var installationId: String? = null,
        var osInfo: String? = null,
        var deviceInfo: String? = null,
        var appVersion: String? = null,
        var deviceUid: String? = null,
        var mode: String? = null
)
