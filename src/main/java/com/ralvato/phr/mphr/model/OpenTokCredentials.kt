/*
 * Holds a meeting join address and its password as two nullable strings.
 */
package com.ralvato.phr.mphr.model

data class OpenTokCredentials(
    var joinUrl: String? = null,
    var password: String? = null
)
