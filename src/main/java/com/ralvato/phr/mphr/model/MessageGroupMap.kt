/*
 * Links one message to one group, and marks it as a receiver by default.
 */
package com.ralvato.phr.mphr.model

data class MessageGroupMap (
    var mapId: String? = null,
    var messageId: String? = null,
    var groupId: String? = null,
    var group: MessageGroup? = null,
    var isReceiver: Boolean = true
)
