/*
 * Holds a group of medical record entries plus the lab, report and sending details that describe
 * them.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

/**
 * Every property has a default, so the no-argument form builds an empty group whose entry list is
 * a new ArrayList of its own.
 */
data class MedicalRecordGroup(
    var groupId: String? = null,
    var reportStatus: String? = null,
    var labReferenceNumber: String? = null,
    var comments: String? = null,
    var isElectronicallyReceived: Boolean? = null,
    var additionalDetails: String? = null,
    var messageControlId: String? = null,
    var sendingFacility: String? = null,
    var pathologyReviewStatus: String? = null,
    var labName: String? = null,
    var labId: String? = null,
    var labOrderId: String? = null,
    var medicalRecordEntryList: ArrayList<MedicalRecordEntry> = ArrayList(),
    var isViewOpened: Boolean = false,
    var practiceId: String? = null
) {

}
