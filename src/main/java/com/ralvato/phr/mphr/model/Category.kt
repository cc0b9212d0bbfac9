/*
 * Category record with a nullable id, text and Joda DateTime timestamps, while the deleted flag
 * and both sharing flags default to false.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class Category(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var categoryDescription: String? = null,
    var createdOn: DateTime? = null,
    var modifiedOn: DateTime? = null,
    var isDeleted: Boolean = false,
    var isSharedWithMe: Boolean = false,
    var isSharedByMe: Boolean = false
)
