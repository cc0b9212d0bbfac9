/*
 * Mutable invoice record with every field defaulting to null; amounts stay strings, and only
 * billDate is a Joda DateTime.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class PHRInvoicesDetail(
    var phrBillNumber: String? = null,
    var billAmount: String? = null,
    var dueAmount: String? = null,
    var billDate: DateTime? = null,
    var patientRecordId: String? = null,
    var patientId: String? = null,
    var patientName: String? = null,
    var paymentRequested: String? = null,
    var status: String? = null
)
