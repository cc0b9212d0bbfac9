/*
 * Sender and recipient ids, spaces and names for one message; every field is nullable except
 * status, which defaults to zero.
 */
package com.ralvato.phr.mphr.model

data class MessageReceipients(
    var messageRecipientId: String? = null,

    var messageId: String? = null,

    var fromId: String? = null,

    var fromSpace: String? = null,

    var fromName: String? = null,

    var toId: String? = null,

    var toSpace: String? = null,

    var toName: String? = null,

    var status: Int = 0
)
