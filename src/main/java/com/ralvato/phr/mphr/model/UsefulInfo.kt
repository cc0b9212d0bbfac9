/*
 * Holds one informational entry, such as a practice announcement, mapped by Gson to and from the
 * annotated JSON keys. Every field defaults to null except isRead, so a missing key leaves that
 * field unset.
 */
package com.ralvato.phr.mphr.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * isRead alone lacks Expose, so a Gson limited to exposed fields skips it and it stays false; time
 * needs a registered Joda DateTime adapter.
 */
data class UsefulInfo(

        @Expose @SerializedName("infoId") var infoId: String? = null,

        @Expose @SerializedName("content")  var content: String? = null,

        @Expose @SerializedName("detailedContent") var detailedContent: String? = null,

        @Expose @SerializedName("isDeleted") var isDeleted: Boolean? = null,

        @SerializedName("isRead") var isRead: Boolean = false,

        @Expose @SerializedName("practiceAnnouncementId") var practiceAnnouncementId: String? = null,

        @Expose @SerializedName("practiceId") var practiceId: String? = null,

        @Expose @SerializedName("senderId") var senderId: String? = null,

        @Expose @SerializedName("status") var status: String? = null,

        @Expose @SerializedName("category")
        var category: String? = null,

        @Expose @SerializedName("time") var time: DateTime?= null
)
