package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.MemberAvailability
import com.ralvato.phr.mphr.model.MemberWorkTiming
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PHRReceipts
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.SlotMetaData
import com.google.gson.JsonObject
import org.joda.time.DateTime

// Turns raw JSON responses into slot, appointment, receipt, invoice, history and card models.
class MDParsingHelper private constructor() {

    /**
     * Every parser here reads its payload from the "output_string" object of the response.
     */
    companion object {

        /**
         * Builds a map from date to open time ranges, plus the waiting-list flag and a seven-entry
         * weekly working pattern. A missing "output_string" gives an empty SlotMetaData.
         */
        fun formSlotsList(respObj: JsonObject, slotPickedDate: DateTime): SlotMetaData {
            var selectedDateStr: String
            val slotMetaData = SlotMetaData()
            var outputObj = respObj.getAsJsonObject("output_string")
            val memberAvailabilityMap = slotMetaData.memberAvailability
            if (outputObj != null) {
                val availableSlots = outputObj!!.getAsJsonArray("available_slots")
                if (availableSlots != null) {
                    for (j in 0 until availableSlots.size()) {
                        // Each slot entry is an object with a single key, the date, whose value is
                        // that date's array of start/end pairs. Only the first entry is read.
                        val selectedDateObj = availableSlots.get(j)?.asJsonObject
                        val selectedDateFirstEntry = (selectedDateObj?.entrySet()?.firstOrNull())
                        val startEndTimesArray = selectedDateFirstEntry?.value?.asJsonArray
                        selectedDateStr = selectedDateFirstEntry?.key ?: ""
                        val selectedDateDT = DateTime.parse(selectedDateStr, ModelUtil.charmApiDateFormat())
                        val parseStartEndTimesList = ArrayList<MemberAvailability>()
                        // Writes the parsed date back in the same format, so the text joined to
                        // each time below has one fixed shape.
                        selectedDateStr = selectedDateDT.toString(ModelUtil.charmApiDateFormat())
                        if (startEndTimesArray != null) {
                            for (startEndTime in startEndTimesArray) {
                                val startEndObj = startEndTime.asJsonObject
                                if (startEndObj != null) {
                                    val startTimeStr = getString(startEndObj, "start_time")
                                    val endTimeStr = getString(startEndObj, "end_time")
                                    val memberAvailability = MemberAvailability()
                                    // Times arrive without a date, so the date string is prefixed
                                    // before parsing with the slot format. For example, the date
                                    // text plus " " plus "09:00" becomes one full date-time.
                                    memberAvailability.startTime = DateTime.parse(selectedDateStr + " " + startTimeStr, ModelUtil.charmDateFormatForSlot())
                                    memberAvailability.endTime = DateTime.parse(selectedDateStr + " " + endTimeStr, ModelUtil.charmDateFormatForSlot())
                                    parseStartEndTimesList.add(memberAvailability)
                                }
                            }
                        }
                        // Keyed by the parsed DateTime. A date that appears twice keeps only the
                        // ranges from its last occurrence.
                        memberAvailabilityMap.put(selectedDateDT, parseStartEndTimesList)
                    }
                    slotMetaData.memberAvailability = memberAvailabilityMap
                }
                // The flag defaults to false when it is absent.
                slotMetaData.showWaitingList = getBoolean(outputObj!!, "SHOW_WAIT_LIST") ?: false
                // "working_days" must be present whenever "output_string" is. The loop below
                // dereferences it with !! and would throw otherwise.
                val workingDayObj = outputObj!!.getAsJsonObject("working_days")
                val memberWorkTimingList = ArrayList<MemberWorkTiming>()
                // Keys run "0" to "6". One MemberWorkTiming is always added per day, in key order.
                for (i in 0..6) {
                    val memberWorkTiming = getMemberWorkTimingForSlot(workingDayObj!!, i)
                    memberWorkTimingList.add(memberWorkTiming)
                }
                slotMetaData.memberWorkTiming = memberWorkTimingList
            }
            return slotMetaData
        }

        /**
         * Turns one "working_days" key into a timing entry. A day with no flag counts as working.
         */
        private fun getMemberWorkTimingForSlot(workingDaysObj: JsonObject, dayNum: Int): MemberWorkTiming {
            val dayNumStr = dayNum.toString()
            val isMemberWorking = getBoolean(workingDaysObj, dayNumStr)

            var memberWorkTiming = MemberWorkTiming()
            // Key 0 is stored as 7, and keys 1 to 6 are kept as they are. This matches Joda's
            // day-of-week numbering, where Monday is 1 and Sunday is 7.
            memberWorkTiming.dayOfWeek = if (dayNum == 0) 7 else dayNum
            memberWorkTiming.isMemberWorking = isMemberWorking ?: true
            return memberWorkTiming
        }

        /**
         * Looks for "message" inside "output_string" first, and at the top level only when that
         * object is missing. Returns "" if neither has one.
         */
        fun formBookAppointmentResp(respObj: JsonObject): String {
            val outputObj = respObj.getAsJsonObject("output_string")
            var message: String? = if(outputObj != null)  getString(outputObj!!, "message")
            else getString(respObj, "message")

            return message ?: ""
        }

/**
 * Every receipt gets the given practiceId and the payload-wide currency symbol. Array elements
 * that are not objects are skipped.
 */
fun formReceiptList(respObj: JsonObject, practiceId: String): ArrayList<PHRReceipts> {
            val receiptsList = ArrayList<PHRReceipts>()
            val outputObj = respObj.getAsJsonObject("output_string")
            if (outputObj != null) {
                val receiptListArray = outputObj!!.getAsJsonArray("RECEIPT_LIST")
                val facilitiesListObj = outputObj!!.getAsJsonObject("FACILITIES_LIST")
                val practiceCurrencyStr = getString(outputObj!!, "PRACTICE_CURRENCY_SYMBOL")
                if (receiptListArray != null) {
                    var i = 0
                    while (i < receiptListArray!!.size()) {
                        var phrReceipts: PHRReceipts? = null
                        val receiptOBj = receiptListArray.get(i).asJsonObject
                        if (receiptOBj != null) {
                            phrReceipts = PHRReceipts()
                            phrReceipts!!.practiceId = practiceId
                            phrReceipts!!.receiptAmount = getString(receiptOBj, "RECEIPT_AMOUNT")
                            phrReceipts!!.receiptNumber = getString(receiptOBj, "RECEIPT_NUMBER")
                            phrReceipts!!.ehrReceiptId = getString(receiptOBj, "EHR_RECEIPT_ID")
                            phrReceipts!!.phrReceiptId = getString(receiptOBj, "PHR_RECEIPT_ID")
                            phrReceipts!!.isSentFromEhr = getBoolean(receiptOBj, "SENT_FROM_EHR")
                            phrReceipts!!.isRead = getBoolean(receiptOBj, "IS_READ") ?: false
                            phrReceipts!!.details = getString(receiptOBj, "DETAILS")
                            phrReceipts!!.status = getString(receiptOBj, "STATUS")
                            phrReceipts!!.practiceCurrencySymbol = practiceCurrencyStr
                            val facilityIdStr = getString(receiptOBj, "FACILITY_ID")
                            // The facility is looked up in "FACILITIES_LIST" by id. If the list or
                            // entry is missing, formFacilityObj receives null together with the
                            // id.
                            if (!facilityIdStr.isNullOrBlank()) {
                                val facilityObj = facilitiesListObj?.getAsJsonObject(facilityIdStr)
                                val f = MDParsingHelper.formFacilityObj(facilityObj, facilityIdStr)
                                phrReceipts!!.facility = f
                            }
                            val receiptDate = getString(receiptOBj, "RECEIPT_DATE")
                            // A blank or missing date leaves receiptDate unset instead of failing
                            // the parse.
                            if (!receiptDate.isNullOrBlank()) {
                                phrReceipts!!.receiptDate = DateTime.parse(receiptDate, ModelUtil.charmDisplayDateFormat())
                            }
                            receiptsList.add(phrReceipts)
                        }
                        i++
                    }
                }
            }
            return receiptsList
        }

        /**
         * Bills come in two shapes. Statements take their amounts from "STATEMENT_MAP", and plain
         * invoices take them from their own fields plus "EHR_INVOICES_LIST". Gateway and currency
         * are shared by every bill.
         */
        fun formInvoiceList(respObj: JsonObject, practiceId: String): ArrayList<PHRBills> {
            val invoiceList = ArrayList<PHRBills>()
            val outputObj = respObj.getAsJsonObject("output_string")
            if (outputObj != null) {
                val invoiceListArray = outputObj!!.getAsJsonArray("INVOICES_LIST")
                val facilitiesListObj = outputObj!!.getAsJsonObject("FACILITIES_LIST")
                val practiceCurrencyStr = getString(outputObj!!, "PRACTICE_CURRENCY_SYMBOL")
                val gatewayStr = getString(outputObj!!, "GATEWAY")
                val ehrInvoicesListObj = outputObj!!.getAsJsonObject("EHR_INVOICES_LIST")

                if (invoiceListArray != null) {
                    var i = 0
                    while (i < invoiceListArray!!.size()) {
                        var phrBills: PHRBills? = null
                        var invoiceOBj = invoiceListArray.get(i).asJsonObject
                        if (invoiceOBj != null) {
                            phrBills = PHRBills()
                            phrBills!!.paymentGateway = gatewayStr
                            phrBills!!.isStatement = getBoolean(invoiceOBj, "IS_STATEMENT") ?: false
                            phrBills!!.practiceId = practiceId
                            phrBills!!.memberId = getString(invoiceOBj, "BILL_PROVIDER_ID")
                            if (phrBills!!.isStatement) {
                                phrBills!!.statementId = getString(invoiceOBj, "STATEMENT_ID")
                                // Statement amounts are looked up by STATEMENT_ID. If the map or
                                // the entry is missing, the bill keeps only the id, member and
                                // flags set above.
                                val statsMapObj = outputObj!!.getAsJsonObject("STATEMENT_MAP")
                                if (statsMapObj != null) {
                                    val statementObj = statsMapObj!!.getAsJsonObject(phrBills!!.statementId)
                                    if (statementObj != null) {
                                        phrBills!!.billAmount = getString(statementObj, "STATEMENT_AMOUNT")
                                        phrBills!!.dueAmount = getString(statementObj, "CURRENT_STATEMENT_DUE")
                                        phrBills!!.amount = getString(statementObj, "CURRENT_STATEMENT_PAYMENT_REQUEST")
                                        phrBills!!.isPaid = getBoolean(statementObj, "IS_STATEMENT_PAID")
                                        // Statements have no bill number of their own, so a fixed
                                        // label is shown instead.
                                        phrBills!!.billNumber = "Statement"
                                        val facilityIdsArray = statementObj.getAsJsonArray("FACILITY_IDS")
                                        // Only the first of the statement's facility ids is used.
                                        if (ModelUtil.isNotJsonNull(facilityIdsArray) && facilityIdsArray!!.size() > 0) {
                                            val getFacilityIds = facilityIdsArray!!.get(0)
                                            var facilityIdStr: String = (getFacilityIds?.asString) ?: ""
                                            var facilityObj: JsonObject? = null
                                            if (facilitiesListObj != null) {
                                                facilityObj = facilitiesListObj!!.getAsJsonObject(facilityIdStr)
                                            }
                                            val f = MDParsingHelper.formFacilityObj(facilityObj, facilityIdStr)
                                            phrBills!!.facility = f
                                        }
                                    }
                                }

                            } else {
                                phrBills!!.amount = getString(invoiceOBj, "AMOUNT")
                                phrBills!!.billAmount = getString(invoiceOBj, "BILL_AMOUNT")
                                phrBills!!.billNumber = getString(invoiceOBj, "BILL_NUMBER")
                                phrBills!!.ehrBillId = getString(invoiceOBj, "EHR_BILL_ID")
                                phrBills!!.phrBillId = getString(invoiceOBj, "PHR_BILL_ID")
                                // A plain invoice must have an entry in "EHR_INVOICES_LIST" under
                                // its EHR_BILL_ID. A missing list or entry throws here and aborts
                                // the whole list.
                                val invoiceObj = ehrInvoicesListObj!!.getAsJsonObject(phrBills!!.ehrBillId)
                                phrBills!!.dueAmount = getString(invoiceObj!!, "DUE") ?: ""
                                phrBills!!.billType = getString(invoiceObj!!, "BILL_TYPE") ?: ""
                                val status = getString(invoiceObj!!, "BILL_STATUS") ?: ""
                                // Paid and Canceled, in any letter case, both count as settled, so
                                // no payment is offered.
                                val isPaid = if (status.equals("Paid", true) || status.equals("Canceled", true)) true else false
                                phrBills!!.isPaid = isPaid
                                phrBills!!.status = getString(invoiceOBj, "STATUS")
                                val facilityIdsStr = getString(invoiceOBj, "FACILITY_ID")
                                if (!facilityIdsStr.isNullOrBlank()) {
                                    var facilityObj: JsonObject? = null
                                    if (facilitiesListObj != null) {
                                        facilityObj = facilitiesListObj!!.getAsJsonObject(facilityIdsStr)
                                    }
                                    val f = MDParsingHelper.formFacilityObj(facilityObj, facilityIdsStr)
                                    phrBills!!.facility = f
                                }
                            }
                            phrBills!!.practiceCurrencySymbol = practiceCurrencyStr
                            val billDate = getString(invoiceOBj, "BILL_DATE")
                            // A blank date leaves billDate unset.
                            if (!billDate.isNullOrBlank()) {
                                phrBills!!.billDate = DateTime.parse(billDate, ModelUtil.charmDisplayDateFormat())
                            }
                            invoiceList.add(phrBills)
                        }
                        i++
                    }
                }
            }
            return invoiceList
        }

        /**
         * Only the last "history" entry is read. "output_string" and "history" must both exist.
         * This never returns null: when that entry is missing or has a blank "phr_bill_data_id",
         * an empty PHRBills comes back.
         */
        fun getPHRBillHistoryId(respObj: JsonObject): PHRBills? {
            val outputObj = respObj.getAsJsonObject("output_string")
            var phrBills = PHRBills()
            var phrBillId: String?
            var memberId: String? = null
            var historyArray = outputObj.getAsJsonArray("history")
            var historyObj = historyArray!!.lastOrNull()?.asJsonObject
            if (historyObj != null) {
                val historyObjArray = historyObj?.getAsJsonObject("shared_by")
                phrBillId = getString(historyObj, "phr_bill_data_id")
                if (historyObjArray != null) {
                    memberId = getString(historyObjArray, "member_id")
                }
                if (!phrBillId.isNullOrBlank()) {
                    phrBills?.phrBillId = phrBillId!!
                    phrBills?.memberId = memberId
                    phrBills?.billNumber = getString(outputObj, "bill_number")
                    phrBills?.merchantAccountId = getString(outputObj, "merchant_account_id")
                    phrBills?.billAmount = getString(outputObj, "bill_amount")
                    phrBills?.dueAmount = getString(outputObj, "due_amount")
                    phrBills?.status = getString(outputObj, "bill_status")
                    phrBills?.time = getString(outputObj, "time")
                    phrBills?.isPaid = getBoolean(outputObj, "is_paid")
                    // Once a bill id is found, "facility" must be present, or the !! below throws.
                    val facilityObj = outputObj?.getAsJsonObject("facility")
                    phrBills?.facilityId = getString(facilityObj!!, "facility_id")
                    // The Facility is built only when the payload gives a facility id.
                    if (phrBills?.facilityId != null) {
                        var f = Facility()
                        f.facilityId = phrBills?.facilityId!!
                        f.facilityName = getString(facilityObj, "facility_name")
                        f.facilityCode = getString(facilityObj, "facility_code")
                        phrBills?.facility = f
                    }
                    phrBills?.partialPaymentAllowed = getBoolean(outputObj, "is_partial_payment_allowed")
                    phrBills?.partialPaymentMinAmount = getString(outputObj, "minimum_payment_amount")
                }
            }
            return phrBills
        }

        /**
         * "output_string", "patient_cards" and "practice_cards" must all be present, since none of
         * them is null-checked. The address stays unset when "patient_address" is missing.
         */
        fun getCardsForPatient(respObj: JsonObject, practiceId: String): CardOnFilePOJO {
            val cardOnFilePOJO = CardOnFilePOJO()
            val outputObj = respObj.getAsJsonObject("output_string")
            val patientAddressObj = outputObj.getAsJsonObject("patient_address")
            // Kept as raw JSON text, not parsed here.
            cardOnFilePOJO.countryStr = outputObj.getAsJsonObject("country_list").toString()
            // One practice-wide flag, applied below to both patient and practice cards. It
            // defaults to false.
            val showPracCardDeletionStr = getBoolean(outputObj, "allow_prac_card_deletion") ?: false
            if (patientAddressObj != null) {
                val pa = PostalAddress()
                pa.country = getString(patientAddressObj, "COUNTRY")
                pa.city = getString(patientAddressObj, "CITY")
                pa.state = getString(patientAddressObj, "STATE")
                pa.postalCode = getString(patientAddressObj, "POSTALCODE")
                pa.line1 = getString(patientAddressObj, "LINE_1")
                pa.line2 = getString(patientAddressObj, "LINE_2")
                cardOnFilePOJO.postalAddress = pa
            }
            val patientCardsArray = outputObj.getAsJsonArray("patient_cards")
            for (i in 0 until patientCardsArray.size()) {
                val patientCardObj = patientCardsArray.get(i).asJsonObject
                val pgt = MDParsingHelper.getPaymentGatewayToken(patientCardObj, practiceId)
                pgt.allowPracticeCardDeletion = showPracCardDeletionStr
                cardOnFilePOJO.patientSavedCardArrayList.add(pgt)
            }
            val practiceCardsArray = outputObj.getAsJsonArray("practice_cards")
            for (i in 0 until practiceCardsArray.size()) {
                var practiceCardObj = practiceCardsArray.get(i).asJsonObject
                var practiceCard = MDParsingHelper.getPaymentGatewayToken(practiceCardObj, practiceId)
                practiceCard.allowPracticeCardDeletion = showPracCardDeletionStr
                cardOnFilePOJO.practiceSavedCardArrayList.add(practiceCard)
            }
            return cardOnFilePOJO
        }
    }
}
