/*
 * Bundles a support request's text with its attached SupportDocument entries; every field defaults
 * to empty.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class SupportData(
var subject: String = "",
    var description: String = "",
    var category: String = "",
    var fileList: ArrayList<SupportDocument> = ArrayList()

)
