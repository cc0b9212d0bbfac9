/*
 * Bundles meeting access values (web domain, tokens, user and meeting IDs, display name), all
 * nullable.
 */
package com.ralvato.phr.mphr.model

data class ZoomCredentials (
    var webDomain : String? = null,
    var zoomToken : String? = null,
    var userId : String? = null,
    var userType : String? = null,
    var meetingId : String? = null,
    var displayName : String? = null,
    var zak : String? = null,
    var sdkJwt : String? = null
)
