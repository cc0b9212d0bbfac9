package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.AppointmentConfig
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.VisitTypes
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Stateless helpers that turn the "output_string" part of appointment API responses into model
 * objects.
 */
class MDParsingHelper {
    companion object {
        fun formWaitingAppointment(authManager: AuthManager, respObj: JsonObject): ArrayList<Appointment> {
            val appointments = ArrayList<Appointment>()
            val practices = ModelUtil.getEnabledPractices(authManager, "appointment")
            val appointmentsObj = respObj.getAsJsonArray("output_string")

            for (obj: JsonElement in appointmentsObj) {
                val jsonOb = obj.asJsonObject
                val practiceId = jsonOb.getString("PRACTICE_ID")
                if ((BuildUtil.isCustomApp() || practices.contains(practiceId))) {
                    val appointment = Appointment()

                    // Waiting appointments are always tagged with code 4, while the other parser
                    // takes its code from the caller.
                    appointment.appointmentCode = 4
                    appointment.appointmentType = jsonOb.getString("APPOINTMENT_TYPE")

                    val datePref = jsonOb.getString("DATE_PREFERENCE")
                    appointment.practiceId = practiceId
                    appointment.datePreference = datePref
                    // Only SPECIFIC_DATE carries a date. Any other preference clears
                    // appointmentDate.
                    if (datePref == "SPECIFIC_DATE") {
                        val dateStr = UIUtil.formatDate(
                            jsonOb.getString("DATE_CHOICE1"),
                            ModelUtil.charmDisplayDateFormat()
                        )
                        appointment.appointmentDate = dateStr
                    } else {
                        appointment.appointmentDate = null
                    }
                    appointment.reason = jsonOb.getString("REASON")
                    appointment.physicianRemark = jsonOb.getString("PHYSICIAN_REMARK")

                    // FACILITY_DETAILS may be absent, and then facilityName is null.
                    val facjsonOb = jsonOb.getAsJsonObject("FACILITY_DETAILS")
                    val facilityName = facjsonOb?.getString("FACILITY_NAME")
                    appointment.facilityName = facilityName

                    val member = Member()
                    member.fullName = jsonOb.getString("FULL_NAME")
                    member.memberId = jsonOb.getString("PHYSICIAN_ID")
                    member.prefix = jsonOb.getString("PREFIX")
                    appointment.member = member

                    appointment.reminderType = jsonOb.getString("REMINDER_TYPE")
                    appointment.appointmentId = jsonOb.getString("REQUEST_ID")
                    appointment.practiceId = jsonOb.getString("PRACTICE_ID")
                    appointments.add(appointment)
                }
            }
            return appointments
        }

        fun formRequestedAndDeniedAppointment(
            authManager: AuthManager,
            respObj: JsonObject,
            code: Int
        ): ArrayList<Appointment> {
            val appointments = ArrayList<Appointment>()
            val practices = ModelUtil.getEnabledPractices(authManager, "appointment")
            val appointmentsObj = respObj.getAsJsonArray("output_string")

            for (obj: JsonElement in appointmentsObj) {
                val jsonOb = obj.asJsonObject
                val practiceId = jsonOb.getString("PRACTICE_ID")
                // Rows from practices without the appointment feature enabled are dropped, except
                // in custom apps, where every row is kept.
                if (BuildUtil.isCustomApp() || practices.contains(practiceId)) {
                    val appointment = Appointment()

                    // The caller's code marks whether these rows are requested or denied, since
                    // both share this parser.
                    appointment.appointmentCode = code
                    appointment.appointmentType = jsonOb.getString("APPOINTMENT_TYPE")

                    val datePrefer = jsonOb.getString("DATE_PREFERENCE")
                    val timePrefer = jsonOb.getString("TIME_PREFERENCE")
                    appointment.datePreference = datePrefer
                    appointment.timePreference = timePrefer
                    appointment.practiceId = jsonOb.getString("PRACTICE_ID")
                    if (datePrefer == "SPECIFIC_DATE") {
                        val dateStr = jsonOb.getString("DATE_CHOICE1")
                        // The date is formatted with the API date format here, while waiting
                        // appointments use the display format.
                        val date = UIUtil.formatDate(dateStr, ModelUtil.charmApiDateFormat())
                        appointment.appointmentDate = date
                    } else {
                        appointment.appointmentDate = null
                    }
                    if (timePrefer == "TIME_RANGE") {
                        val startHr = jsonOb.getString("START_HOUR")
                        val startMn = jsonOb.getString("START_MINUTES")
                        val startSession = jsonOb.getString("START_SESSION")
                        val endHr = jsonOb.getString("END_HOUR")
                        val endMn = jsonOb.getString("END_MINUTES")
                        val endSession = jsonOb.getString("END_SESSION")
                        // Builds text like "9:30 AM" from the hour, minutes and session fields
                        // before formatting. Outside TIME_RANGE, the start and end times are never
                        // set.
                        val startTime = UIUtil.formatDate(
                            startHr + ':' + startMn + ' ' + startSession,
                            ModelUtil.displayTimeForAppointmentTimeRangeFormat()
                        )
                        val endTime = UIUtil.formatDate(
                            endHr + ':' + endMn + ' ' + endSession,
                            ModelUtil.displayTimeForAppointmentTimeRangeFormat()
                        )
                        appointment.appointmentStartTime = startTime
                        appointment.appointmentEndTime = endTime
                    }
                    appointment.reason = jsonOb.getString("REASON")
                    appointment.physicianRemark = jsonOb.getString("PHYSICIAN_REMARK")
                    appointment.facilityId = jsonOb.getString("FACILITY_ID")
                    appointment.facilityName = jsonOb.getString("FACILITY_NAME")
                    val member = Member()
                    member.fullName = jsonOb.getString("FULL_NAME")
                    member.memberId = jsonOb.getString("PHYSICIAN_ID")
                    member.prefix = jsonOb.getString("PREFIX")
                    appointment.member = member
                    appointment.reminderType = jsonOb.getString("REMINDER_TYPE")
                    appointment.practiceId = jsonOb.getString("PRACTICE_ID")
                    appointment.appointmentId = jsonOb.getString("REQUEST_ID")
                    appointment.timezone = jsonOb.getString("TIMEZONE")
                    appointments.add(appointment)
                }
            }
            return appointments
        }

        fun formFacilityListForAppointment(
            respObj: JsonObject,
            practiceId: String
        ): ArrayList<Facility> {
            val facilities = ArrayList<Facility>()
            val facilityArr = respObj.getAsJsonArray("output_string")
            // A missing array gives an empty list, and null or non-object entries are skipped.
            // Every facility is tagged with the caller's practiceId, not a value from the
            // response.
            facilityArr?.toList()?.forEach {
                it?.asJsonObject?.let {
                    val obj = Facility()
                    obj.facilityId = it.getString("facility_id")
                    obj.facilityName = it.getString("facility_name")
                    obj.practiceId = practiceId
                    facilities.add(obj)
                }
            }
            return facilities
        }

        fun formAppointmentConfig(respObj: JsonObject): AppointmentConfig {
            val appointmentConfig = AppointmentConfig()
            val appointmentConfigObj = respObj.getAsJsonObject("output_string")

            // Without an "output_string" object, the config is returned with all defaults and
            // payment stays untouched.
            if (appointmentConfigObj != null) {
                // A missing "is_configured" counts as enabled. Visit types, interval and booking
                // limits below are read only when this is true.
                appointmentConfig.isEnabled = appointmentConfigObj.getBoolean("is_configured") ?: true
                appointmentConfig.isShowAppOnPatTimeZone = appointmentConfigObj.getBoolean("SHOW_APPT_ON_PAT_TIMEZONE") ?: false

                val facilityTimezone = appointmentConfigObj.getString("FACILITY_TIMEZONE") ?: ""

                // A value starting with a digit is already the facility's current date time
                if (facilityTimezone.firstOrNull()?.isDigit() == true) {
                    appointmentConfig.currentFacilityTimezone = DateTime.parse(facilityTimezone, ModelUtil.sqlTimeStampForLabResultDateFormattor())

                } else {

                    appointmentConfig.facilityTimezone = facilityTimezone
                    val facilityCurrentDateTime = appointmentConfigObj.getString("DATE_AT_FACILITY_TIMEZONE") ?: ""
                    appointmentConfig.currentFacilityTimezone = DateTime.parse(facilityCurrentDateTime, ModelUtil.sqlTimeStampForLabResultDateFormattor())
                }

                appointmentConfig.isTelehealthEnabled = appointmentConfigObj.getBoolean("TELEHEALTH_ENABLED") ?: false

                if (appointmentConfig.isEnabled) {
                    val visitTypeList = ArrayList<VisitTypes>()
                    val visittypes = appointmentConfigObj.getAsJsonArray("visitTypes")
                    if (visittypes?.isJsonArray == true) {
                        visittypes.asJsonArray?.forEach { element ->
                            element?.asJsonObject?.apply {
                                with(VisitTypes()) {
                                    // Title-cases each space-separated word, e.g. "IN PERSON"
                                    // becomes "In Person".
                                    appointmentMode = getString("APPOINTMENT_TYPE")?.split(" ")
                                        ?.joinToString(" ", transform = { word ->
                                            word.lowercase().replaceFirstChar { it.titlecase() }
                                        })
                                    duration = getInt("DURATION")
                                    charge = getString("CHARGE")
                                    visitType = getString("VISIT_TYPE")
                                    visittypeId = getString("VISITTYPE_ID")
                                    visitTypeList.add(this)
                                }
                            }
                        }
                    }

                    appointmentConfig.visitTypeList = visitTypeList
                    appointmentConfig.interval = appointmentConfigObj.getInt("interval") ?: 0
                    appointmentConfig.slotsOpeningPriorHours =
                        appointmentConfigObj.getInt("SLOTS_OPENING_PRIOR_HOURS") ?: 0
                    appointmentConfig.onlineBookingDaysLimit =
                        appointmentConfigObj.getInt("ONLINE_BOOKING_DAYS_LIMIT") ?: 0
                    appointmentConfig.patientNote =
                        appointmentConfigObj.getString("PATIENT_NOTE")
                    appointmentConfig.showVisitDuration =
                        appointmentConfigObj.getBoolean("SHOW_VISIT_DURATION") ?: false
                }


                // Payment details

                val cardProcessingEnable =
                    appointmentConfigObj.getBoolean("IS_CARD_PROCESSING_ENABLED")
                // When the flag is absent, every card-processing field keeps its AppointmentConfig
                // default.
                cardProcessingEnable?.let { enable ->
                    appointmentConfig.isCardProcessingEnabled = enable
                    if (appointmentConfig.isCardProcessingEnabled) {
                        appointmentConfig.cardProcessingType =
                            appointmentConfigObj.getString("CARD_PROCESSING_TYPE")
                        appointmentConfig.chargeAmount = appointmentConfigObj.getString("CHARGE_AMOUNT")
                        appointmentConfig.chargeType = appointmentConfigObj.getString("CHARGE_TYPE")
                        appointmentConfig.paymentCurrency =
                            appointmentConfigObj.getString("PRACTICE_CURRENCY_CODE")
                        appointmentConfig.paymentCurrencySymbol =
                            appointmentConfigObj.getString("PRACTICE_CURRENCY_SYMBOL")
                        // The fallback symbol and currency apply only to custom apps, and only
                        // when the response left them blank.
                        if (appointmentConfig.paymentCurrencySymbol.isNullOrBlank() && BuildUtil.isCustomApp())
                            appointmentConfig.paymentCurrencySymbol = "\u20b9"
                        if (appointmentConfig.paymentCurrency.isNullOrBlank() && BuildUtil.isCustomApp())
                            appointmentConfig.paymentCurrency = "INR"


                        // Payment is switched off when a non-visit-based charge has no usable
                        // amount: a missing, unparseable or zero value such as "0.00" all count as
                        // 0f. A visit-based charge is switched off when no visit types were
                        // parsed. This relies on visitTypeList being filled above, before this
                        // block.
                        if (appointmentConfig.chargeType != "VISIT_BASED"
                            && (appointmentConfig.chargeAmount?.toFloatOrNull() ?: 0f) == 0f
                        ) {
                            appointmentConfig.isCardProcessingEnabled = false
                        } else if (appointmentConfig.chargeType == "VISIT_BASED" && appointmentConfig.visitTypeList.isEmpty()) {
                            appointmentConfig.isCardProcessingEnabled = false
                        }

                        appointmentConfig.merchantAccountId = appointmentConfigObj.getString("MERCHANT_ACCOUNT_ID")
                        appointmentConfig.paymentGateway = appointmentConfigObj.getString("GATEWAY")
                        // This runs after the custom-app fallbacks, so a BLUEFIN gateway always
                        // ends with USD and "$", whatever the practice sent.
                        if (appointmentConfig.paymentGateway == "BLUEFIN") {
                            appointmentConfig.paymentCurrencySymbol = "$"
                            appointmentConfig.paymentCurrency = "USD"
                        }
                    }
                }
            }


            return appointmentConfig
        }

        /**
         * Returns either the receipt id string or an APIResponseError with code -9, so callers
         * must check the type of the result. Only the last entry of "receipt_details" is read, and
         * the flag picks the EHR or PHR id key. A missing object, array, entry or key all end in
         * the error value.
         */
        fun getReceiptIdForBluefin(respObj: JsonObject?, isEHRReceipt: Boolean) =
            respObj?.getAsJsonObject("output_string")?.getAsJsonArray("receipt_details").lastOrNull()?.asJsonObject?.getString(if (isEHRReceipt) "ehr_receipt_id" else "phr_receipt_id") ?: APIResponseError(
            -9)

    }
}
