/*
 * Holds one message with its subject, content, date, recipient and linked attachments, members,
 * groups and patients. Every property is mutable and has a default, so an instance can be built
 * empty and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Equality and hashCode come from every constructor property, including isSelected and the lists,
 * so toggling selection or adding an entry changes equality.
 */
data class Messages(
        var messageId: String? = null,
        var subject: String? = null,
        var content: String? = null,
        var type: String? = null,
        var priority: String? = null,
        var hasAttachments: Boolean? = null,
        var practicePatientId: String? = null,
        var messageDate: DateTime? = null,
        var messageRecipient: MessageReceipients? = null,
        var isSelected: Boolean = false,
        var messagesAttachmentsMapList: ArrayList<MessagesAttachmentsMap> = ArrayList(),
        var messageMembersMapList: ArrayList<MessageMembersMap> = ArrayList(),
        var messageGroupMapList: ArrayList<MessageGroupMap> = ArrayList(),
        var messagePatientList: ArrayList<Patient> = ArrayList(),
        var toString: String = "",
        var practiceId: String? = null,
        var ownerId: String? = null
)
