/*
 * Describes one attached file; every field defaults to an empty string.
 */
package com.ralvato.phr.mphr.model

data class SupportDocument(
    var fileName:String="",
    var fileType:String="",
    var filePath:String="",
    var fileId:String=""
)
