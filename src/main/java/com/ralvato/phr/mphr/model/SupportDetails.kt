/*
 * Carries a support message whose attachments are referenced only by ID strings; the text fields
 * default to null.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class SupportDetails(
    var subject: String? = null,
    var messageContent: String? = null,
    var messageContentType: String? = null,
    var category: String? = null,
    var fileIds: ArrayList<String> = ArrayList()
)
