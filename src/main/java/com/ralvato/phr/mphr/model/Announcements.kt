/*
 * Models one announcement as a mutable data class; every field has a default, so an instance can
 * be built with no arguments and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * isRead alone is non-nullable and starts false, while isDeleted is a nullable Boolean that can
 * stay unknown.
 */
data class Announcements(var announcementId : String? = null,
                         var content : String? = null,
                         var detailedContent : String? = null,
                         var isDeleted : Boolean? = null,
                         var isRead : Boolean = false,
                         var practiceAnnouncementId : String? = null,
                         var practiceId : String? = null,
                         var senderId : String? = null,
                         var status : String? = null,
                         var subject : String? = null,
                         var time : DateTime? = null)
