/*
 * Links one message to an additional member, and marks it as a receiver by default.
 */
package com.ralvato.phr.mphr.model

data class MessageMembersMap (
    var mapId: String? = null,
    var messageId: String? = null,
    var additionalMemberId: String? = null,
    var member: Member? = null,
    var isReceiver: Boolean = true
)
