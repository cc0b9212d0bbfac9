/*
 * Pairs an OkHttp response body with a file name and extension, all nullable.
 */
package com.ralvato.phr.mphr.model

import okhttp3.ResponseBody

data class MDFile(
    var responseBody: ResponseBody? = null,
    var fileName: String? = null,
    var extension: String? = null
)
