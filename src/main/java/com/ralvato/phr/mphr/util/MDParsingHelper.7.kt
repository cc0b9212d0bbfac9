package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MerchantAccountInfo
import com.ralvato.phr.mphr.model.PHRInvoicesDetail
import com.ralvato.phr.mphr.model.PHRStatementDetail
import com.ralvato.phr.mphr.model.PatientQuesMap
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.PostalAddress
import com.google.gson.JsonObject
import org.joda.time.DateTime

class MDParsingHelper {

    companion object {

        fun getPaymentGatewayToken(cardObj: JsonObject, practiceId: String): PaymentGatewayToken {
            val paymentGatewayToken = PaymentGatewayToken()
            paymentGatewayToken.cardBrand = getString(cardObj, "CARD_BRAND")
            paymentGatewayToken.cardDigit = getString(cardObj, "CARD_DIGIT")
            paymentGatewayToken.cardNickName = getString(cardObj, "CARD_NICK_NAME")
            paymentGatewayToken.expiry = getString(cardObj, "EXPIRY_DATE")
            paymentGatewayToken.facilityId = getString(cardObj, "FACILITY_ID")
            // Absent card flags become false, so these three fields are never null.
            paymentGatewayToken.hasCardExpired = getBoolean(cardObj, "HAS_CARD_EXPIRED") ?: false
            paymentGatewayToken.PHRCard = getBoolean(cardObj, "IS_PHR_CARD") ?: false
            paymentGatewayToken.primaryCard =
                getBoolean(cardObj, "IS_PRIMARY_CARD") ?: false
            paymentGatewayToken.merchantAccountId = getString(cardObj, "MERCHANT_ACCOUNT_ID")
            paymentGatewayToken.nameOnCard = getString(cardObj, "NAME_ON_CARD")
            paymentGatewayToken.patientId = getString(cardObj, "PATIENT_ID")
            // practiceId comes from the caller, not from the card JSON.
            paymentGatewayToken.practiceId = practiceId
            paymentGatewayToken.practicePatientId = getString(cardObj, "PRACTICE_PATIENT_ID")
            paymentGatewayToken.tokenId = getString(cardObj, "TOKEN_ID")
            paymentGatewayToken.token = getString(cardObj, "TOKEN")

            // Tokens shorter than 12 characters are left-padded with zeros
            if (!paymentGatewayToken.token.isNullOrBlank() && paymentGatewayToken.token?.length ?: 0 < 12) {
                // Pads on the left to exactly 12 characters, so "1234" becomes "000000001234". The
                // guard means tokens of 12 or more characters, and null or blank ones, are left
                // unchanged.
                paymentGatewayToken.token = paymentGatewayToken.token?.padStart(12, '0')
            }

            val postalAddress = PostalAddress()
            postalAddress.country = getString(cardObj, "COUNTRY")
            postalAddress.city = getString(cardObj, "CITY")
            postalAddress.state = getString(cardObj, "STATE")
            // Card objects carry the address under ZIP and STREET_ADDRESS1/2, while
            // getPostalAddressObject reads POSTALCODE and LINE_1/LINE_2. The two key sets are not
            // interchangeable.
            postalAddress.postalCode = getString(cardObj, "ZIP")
            postalAddress.line1 = getString(cardObj, "STREET_ADDRESS1")
            postalAddress.line2 = getString(cardObj, "STREET_ADDRESS2")

            paymentGatewayToken.postalAddress = postalAddress
            return paymentGatewayToken
        }

        fun getMerchantAccountList(respObj: JsonObject): ArrayList<MerchantAccountInfo> {
            // output_string must be an array. Each element must be an object, or the cast below
            // throws.
            val jsonArray = respObj.getAsJsonArray("output_string")
            val merchantAccountList = ArrayList<MerchantAccountInfo>()

            for (obj in jsonArray) {
                val merchantAccountInfo = MerchantAccountInfo()
                val objectEle = obj as JsonObject
                merchantAccountInfo.merchantAccountId =
                    getString(objectEle, "merchant_account_id")
                merchantAccountInfo.facilityId = getString(objectEle, "facility_id")
                merchantAccountInfo.title = getString(objectEle, "title")
                merchantAccountList.add(merchantAccountInfo)
            }
            return merchantAccountList
        }

        fun getGroupId(respObj: JsonObject): String {
            val objectEle = respObj.getAsJsonObject("output_string")
            // A missing group_id yields an empty string, never null.
            return getString(objectEle, "group_id") ?: ""
        }

        fun getStatementDetail(jsonObject: JsonObject): PHRStatementDetail {
            val statementDetail = PHRStatementDetail()

            // output_string and its invoice_details array are required. Invoices keep the order of
            // the array.
            val outputObj = jsonObject.getAsJsonObject("output_string")

            //Statement details
            val statementJsonArray = outputObj.getAsJsonArray("invoice_details")
            val invoicesDetails: ArrayList<PHRInvoicesDetail> = ArrayList()

            statementJsonArray.forEach { obj ->
                val invoiceObj = obj.asJsonObject
                invoicesDetails.add(getInvoiceDetail(invoiceObj))
            }

            statementDetail.invoicesDetails = invoicesDetails

            //Statement object
            statementDetail.statementId = getString(outputObj, "phr_statement_id")
            statementDetail.merchantAccountId = getString(outputObj, "merchant_account_id")
            statementDetail.requestedAmount = getString(outputObj, "payment_requested")
            statementDetail.memberId =
                getString(outputObj.getAsJsonObject("shared_by"), "member_id")
            statementDetail.facilityId =
                getString(outputObj.getAsJsonObject("facility"), "facility_id")
            // Unlike the card flags, these two booleans are not defaulted to false here.
            statementDetail.partialPaymentAllowed = getBoolean(outputObj, "is_partial_payment_allowed")
            statementDetail.partialPaymentMinAmount = getString(outputObj, "minimum_payment_amount")
            statementDetail.paid =
                getBoolean(outputObj, "is_paid")

            return statementDetail
        }

        fun getInvoiceDetail(invoiceJson: JsonObject): PHRInvoicesDetail {
            val phrInvoiceDetail = PHRInvoicesDetail()

            phrInvoiceDetail.phrBillNumber = getString(invoiceJson, "bill_number")
            phrInvoiceDetail.billAmount = getString(invoiceJson, "bill_amount")
            phrInvoiceDetail.dueAmount = getString(invoiceJson, "due_amount")
            phrInvoiceDetail.patientRecordId = getString(invoiceJson, "patient_record_id")
            phrInvoiceDetail.patientId = getString(invoiceJson, "patient_id")
            phrInvoiceDetail.patientName = getString(invoiceJson, "patient_name")
            phrInvoiceDetail.paymentRequested = getString(invoiceJson, "payment_requested")

            phrInvoiceDetail.status = getString(invoiceJson, "bill_status")
            // bill_date uses the API date format. A value the formatter cannot parse throws, and
            // the exception escapes getStatementDetail, so one bad invoice fails the whole
            // statement.
            phrInvoiceDetail.billDate = DateTime.parse(
                getString(invoiceJson, "bill_date"),
                ModelUtil.charmApiDateFormat()
            )

            return phrInvoiceDetail
        }


        fun getPostalAddressObject(postalAddressObj: JsonObject): PostalAddress {
            val postalAddress = PostalAddress()
            postalAddress.country = getString(postalAddressObj, "COUNTRY")
            postalAddress.city = getString(postalAddressObj, "CITY")
            postalAddress.state = getString(postalAddressObj, "STATE")
            postalAddress.postalCode = getString(postalAddressObj, "POSTALCODE")
            postalAddress.line1 = getString(postalAddressObj, "LINE_1")
            postalAddress.line2 = getString(postalAddressObj, "LINE_2")
            return postalAddress
        }

        fun getCountryList(countryJson: JsonObject):ArrayList<DataWithId> {
            val list = ArrayList<DataWithId>()

            // Each JSON member becomes one DataWithId, with the value first and the key second, in
            // the object's member order. A value that is not a primitive makes asString throw.
            countryJson.entrySet()?.let {
                for (entryTemp in it) {
                    list.add(DataWithId(
                            entryTemp.value.asString,
                            entryTemp.key
                    ))
                }
            }
            return list
        }

        fun formQuestionnaireList(respObj : JsonObject, practiceId : String? = null,
                                  appointmentId: String? = null): ArrayList<PhysicianTemplates>{
            val dataList = ArrayList<PhysicianTemplates>()
            val jsonArray = respObj.getAsJsonArray("output_string")
               // A blank or null appointmentId keeps every questionnaire. Otherwise only entries
               // whose APPOINTMENT_ID equals it are kept.
               jsonArray?.forEachIndexed { _, it ->
                   val dataObj = it?.asJsonObject
                   dataObj?.let {
                       // practiceId is only a fallback for entries without PRACTICE_ID.
                       val ques = formQuestionnaireObj(dataObj, practiceId)
                       if (appointmentId.isNullOrBlank()) {
                           dataList.add(ques)
                       } else {
                           if (appointmentId == ques.patientQuesMap?.appointment?.appointmentId) {
                               dataList.add(ques)
                           }
                       }
                   }

               }
            return dataList
        }


        fun formQuestionnaireHPList(respObj : JsonObject): ArrayList<PhysicianTemplates> {
            val dataList = ArrayList<PhysicianTemplates>()
            val dataObj = respObj.getAsJsonObject("output_string")
            // Each member of output_string becomes one health-passport template: the key is its
            // name and the string value seeds PatientQuesMap.
            val dataSet = dataObj?.entrySet()?.iterator()
            dataSet?.forEach {
                val ques = PhysicianTemplates()
                // Health-passport entries are always marked editable, regardless of the data.
                ques.isHealthPassport = true
                ques.isEditable = true
                ques.name = it.key
                ques.patientQuesMap = PatientQuesMap(it.value?.asString)
                dataList.add(ques)
            }

            // Known keys get display names. Any other key keeps its raw name.
            dataList.forEach {
                when {
                    it.name == "autism" -> {
                        it.name = "Autism"
                    }
                    it.name == "med_info" -> {
                        it.name = "Medical Information"
                    }
                    it.name == "past_med" -> {
                        it.name = "Past Medical History"
                    }
                    it.name == "covid" -> {
                        it.name = "COVID-19 Screening"
                    }
                    it.name == "permission" -> {
                        it.name = "Permissions"
                    }
                }
            }

            return dataList
        }

        fun formQuestionnaireObj(questionnaireObj: JsonObject, practiceId : String? = null): PhysicianTemplates {
            val ques = PhysicianTemplates()
            ques.name = getString(questionnaireObj, "NAME")
            ques.templateId = getString(questionnaireObj, "TEMPLATE_ID")
            ques.comments = getString(questionnaireObj, "COMMENTS")
            ques.practiceId = getString(questionnaireObj, "PRACTICE_ID") ?: practiceId
            ques.type = getString(questionnaireObj, "TYPE")
            val member = Member()
            member.fullName = getString(questionnaireObj, "FULL_NAME")
            member.prefix = getString(questionnaireObj, "PREFIX")
            member.memberId = getString(questionnaireObj, "MEMBER_ID")
            val patientQuesMap = PatientQuesMap()
            patientQuesMap.patientQuesMapId = getString(questionnaireObj, "PATIENT_QUES_MAP_ID")
            // Absent flags become false.
            patientQuesMap.isAllowPhrEditing =
                getBoolean(questionnaireObj, "ALLOW_PHR_EDITING") ?: false
            patientQuesMap.submitted = getBoolean(questionnaireObj, "IS_SUBMITTED") ?: false
            patientQuesMap.filled = getBoolean(questionnaireObj, "IS_FILLED") ?: false
            val appointment = Appointment()
            appointment.appointmentId = getString(questionnaireObj, "APPOINTMENT_ID")
            val appoDateStr = getString(questionnaireObj, "APPOINTMENT_DATE")
            if (!appoDateStr.isNullOrBlank()){
                // APPOINTMENT_DATE uses the display format, unlike bill_date. It is parsed only
                // when non-blank, so appointmentDate stays unset for an entry without a date.
                appointment.appointmentDate = DateTime.parse(
                    appoDateStr,
                    ModelUtil.charmDisplayDateFormat()
                )
            }
            appointment.facilityId = getString(questionnaireObj, "FACILITY_ID")
            appointment.facilityName = getString(questionnaireObj, "FACILITY_NAME")
            patientQuesMap.appointment = appointment
            ques.member = member
            ques.patientQuesMap = patientQuesMap

            // Keeps the full raw JSON text of the entry alongside the parsed fields.
            ques.toString = questionnaireObj.toString()
            return ques
        }
    }
}
