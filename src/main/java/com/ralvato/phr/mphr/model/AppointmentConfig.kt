/*
 * Holds one appointment booking configuration as a mutable data class, with identifiers, slot and
 * approval settings kept as strings, booking limits, payment and telehealth flags, and nested
 * visit-type and work-timing lists.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every property has a default, so an instance can be built with no arguments. The two lists start
 * empty rather than null, the currency fields start as Rs and INR, and isEnabled starts true. The
 * generated copy is shallow, so a copy shares the same list objects.
 */
data class AppointmentConfig
 (
    var appointmentConfigId: String? = null,
    var providerId: String? = null,
    var facilityId: String? = null,
    var appSlotNewPatient: String? = null,
    var appSlotOldPatient: String? = null,
    var appApprovalPreferences: String? = null,
    var isEnabled: Boolean = true,
    var visitTypeIds: String? = null,

    var showVisittype: Boolean? = null,
    var showVisitDuration: Boolean = false,
    var isCardProcessingEnabled: Boolean = false,
    
    var cardProcessingType: String? = null,
    
    var chargeType: String? = null,
    
    var chargeAmount: String? = null,
    
    var patientNote: String? = null,
    var allowAddWaitlist: Boolean? = null,
    var isTokenBased: Boolean? = null,
    
    var slotsOpeningPriorHours: Int? = null,
    
    var onlineBookingDaysLimit: Int? = null,
    
    var questionnaireId: String? = null,
    var paymentGateway: String? = null,
    var currentFacilityTimezone: DateTime? = null,
    var facilityTimezone: String? = null,
    var isTelehealthEnabled: Boolean = false,
    var visitTypeList: ArrayList<VisitTypes> = ArrayList(),
    var interval: Int = 0,
    var memberWorkTimingList: ArrayList<MemberWorkTiming> = ArrayList(),
    var merchantAccountId: String? = null,
    var paymentCurrencySymbol: String? = "Rs",
    var paymentCurrency: String? = "INR",
    var showAppOnPatTimeZone: Boolean = false
)
