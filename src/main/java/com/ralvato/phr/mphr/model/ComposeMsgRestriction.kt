package com.ralvato.phr.mphr.model

/**
 * By default messaging is unrestricted and allowed. practiceId is an empty string, not null, when
 * unset.
 */
data class ComposeMsgRestriction(
    var isMessageRestrict: Boolean = false,
    var allowPHRMessaging: Boolean = true, //Check PHRMessaging
    var noOfCharsAllowed: Int = 0, //Restriction charecter count allowed
    var practiceId: String = ""
)
