/*
 * Records the file path, name and update time of an insurance card's first and last pages, all as
 * nullable strings.
 */
package com.ralvato.phr.mphr.model

data class InsuranceCardPhotoCopies(
    var insuranceCardCopyId: String? = null,
    var firstPageFilePath: String? = null,
    var firstPageFileName: String? = null,
    var fpUpdatedTime: String? = null,
    var lastPageFilePath: String? = null,
    var lastPageFileName: String? = null,
    var lpUpdatedTime: String? = null
)
