/*
 * Holds the message detail screen's state and forwards its network requests to MessageRepository,
 * returning the repository's LiveData<Any> unchanged. The id fields and the fetched/error flags
 * are plain vars that the screen sets and reads.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.repository.MessageRepository

class MessageDetailViewModel(val messageRepository: MessageRepository) : ViewModel() {

    var practiceId: String = ""
    var patientId: String = ""
    var messageId: String = ""
    var composeMsgRestriction: ComposeMsgRestriction = ComposeMsgRestriction()
    var isNotificationFlow = false
    var isMessageDetailError = false
    var isComposeMsgRestrictionError = false
    var messageLiveData = MutableLiveData<Messages>()
    var isMessageDetailFetched = false
    var isComposeMsgRestrictionFetched = false

    /**
     * Takes its ids as arguments, unlike deleteMessage and getAttachment, which read the
     * practiceId and messageId fields.
     */
    fun fetchMessageDetail(
        messageId: String, practiceId: String, patientId: String
    ): LiveData<Any> {
        return messageRepository.fetchMessageDetail(
            messageId = messageId,
            practiceId = practiceId,
            patientId = patientId
        )
    }

    fun getComposeMessageRestriction(
        patientId: String, practiceId: String
    ): LiveData<Any> {
        return messageRepository.getComposeMessageRestrictionForPracticeId(
            patientId, practiceId
        )
    }

    /**
     * practiceId comes from the field rather than an argument, so the screen must assign it before
     * calling.
     */
    fun deleteMessage(messageReceipientId: String): LiveData<Any> {
        return messageRepository.deleteMessage(
            messageReceipientId = messageReceipientId,
            practiceId = practiceId
        )
    }

    /**
     * Reads both messageId and practiceId from the fields, so both need assigning before this
     * call.
     */
    fun getAttachment(attachmentId: String): LiveData<Any> {
        return messageRepository.getAttachment(
            attachmentId = attachmentId, messageId = messageId,
            practiceId = practiceId
        )
    }
}
