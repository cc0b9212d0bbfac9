/*
 * Holds one stored file's details in a mutable data class, using Joda DateTime for the upload time
 * and date.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * All fields have defaults, so Document() is valid; sharedToList starts empty and readStatus
 * starts true.
 */
data class Document(

        var fileId: String? = null,
        var fileName: String? = null,
        var fileSize: String? = null,
        var fileType: String? = null,
        var timeOfUpload: DateTime? = null,
        var filePath: String? = null,
        var isHealthPassport: Boolean = false,
        var category: Category? = null,
        var contentType: String? = null,
        var date: DateTime? = null,
        var isAddedByPatient: Boolean = false,
        var sentBy: String? = null,
        var senderId: String? = null,
        var sharedToList: ArrayList<String> = ArrayList(),
        var readStatus: Boolean = true
)
