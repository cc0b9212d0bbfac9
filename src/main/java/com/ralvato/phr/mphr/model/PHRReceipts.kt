/*
 * Holds one receipt record as a mutable data class whose fields all have defaults, so it can be
 * built empty and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Amounts stay strings and receiptDate is a Joda DateTime; isRead starts false while sentFromEhr
 * starts null.
 */
data class PHRReceipts(
    var phrReceiptId: String? = null,
    var patientPracticeMapId: String? = null,
    var ehrReceiptId: String? = null,
    var receiptNumber: String? = null,
    var receiptDate: DateTime? = null,
    var receiptAmount: String? = null,
    var usedAmount: String? = null,
    var status: String? = null,
    var details: String? = null,
    var facilityId: String? = null,
    var facility: Facility? = null,
    var sharedBy: String? = null,
    var time: String? = null,
    var filePath: String? = null,
    var isRead: Boolean = false,
    var sentFromEhr : Boolean? = null,
    var practiceCurrencySymbol: String? = null,
    var practiceId: String? = null
)
