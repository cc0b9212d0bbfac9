/*
 * Mutable holder for a message group's details; isSelected starts false while the other fields
 * start null.
 */
package com.ralvato.phr.mphr.model

data class MessageGroup(
    var groupName: String? =null,
    var groupDesc: String? =null,
    var type:String? =null,
    var groupId:String? = null,
    var isSelected:Boolean = false)
