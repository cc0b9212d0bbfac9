/*
 * Links one attachment's name and storage location to a message through messageId.
 */
package com.ralvato.phr.mphr.model

data class MessagesAttachmentsMap(
        var attachmentId: String? = null,
        var messageId: String? = null,
        var attachmentName: String? = null,
        var attachmentLocation: String? = null
)
