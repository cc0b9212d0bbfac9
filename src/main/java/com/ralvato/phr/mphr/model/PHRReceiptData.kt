/*
 * Mutable receipt record; all six fields are nullable strings defaulting to null.
 */
package com.ralvato.phr.mphr.model

data class PHRReceiptData(
    var phrReceiptDataId: String? = null,
    var phrReceiptId: String? = null,
    var filePath: String? = null,
    var receiptAmount: String? = null,
    var time: String? = null,
    var sharedBy: String? = null,
)
