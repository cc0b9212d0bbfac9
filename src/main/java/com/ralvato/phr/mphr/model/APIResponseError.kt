/*
 * Carries an error's API code, HTTP status and message, all nullable.
 */
package com.ralvato.phr.mphr.model

data class APIResponseError (var charmApiCode : Int? = null,
                             var httpStatusCode : Int? = null,
                             var errorMsg : String? = null
)
