package com.ralvato.phr.mphr.util

import android.util.Log
import com.ralvato.phr.mphr.model.Consultation
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.HealthPassportModel
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MenuList
import com.ralvato.phr.mphr.model.PatientEncounterList
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.model.UsefulInfo
import com.google.gson.JsonObject
import org.joda.time.DateTime

// Companion routines that turn JSON responses into model objects: useful info, facilities,
// members, counts, menus, visit summaries and procedures.
class MDParsingHelper {
    companion object {

        /**
         * Builds useful-info items from USEFULINFO_LIST. It returns an empty list when
         * output_string or the list is absent, and null array entries are skipped.
         */
        fun formUsefulInfoList(respObj:JsonObject):ArrayList<UsefulInfo> {
            val usefulInfoList = arrayListOf<UsefulInfo>()

            val responseObj = respObj.getAsJsonObject("output_string")
            if (responseObj != null) {
                // The practice id is read once from the response and copied onto every item.
                val practiceId = responseObj.getString("PRACTICE_ID")
                val infoListArray = responseObj.getAsJsonArray("USEFULINFO_LIST")
                if(infoListArray!=null) {
                    for (infoObj in infoListArray) {
                        val infoListObj = infoObj?.asJsonObject
                        if (infoListObj != null) {
                            val infoRespObj = UsefulInfo()
                            infoRespObj.infoId = infoListObj.getString("Info_id")
                            val updateDateString: String? = infoListObj.getString("Time")
                            val updateDate: List<String>? = updateDateString?.split(" ")
                            if (updateDate != null) {
                                // Only the text before the first space is parsed with the API date
                                // format, so any time-of-day part after a space is dropped from
                                // the stored date.
                                infoRespObj.time = DateTime.parse(updateDate[0], ModelUtil.charmApiDateFormat())
                            }
                            infoRespObj.category = infoListObj.getString("Category")
                            infoRespObj.practiceId = practiceId
                            usefulInfoList.add(infoRespObj)
                        }
                    }
                }
            }
            return usefulInfoList
        }

        /**
         * Returns facilities as the first value and providers as the second. Both lists are empty
         * when output_string is absent.
         */
        fun formAboutDetail(respObj:JsonObject):Pair<ArrayList<Facility>,ArrayList<Member>>{
            val facilityList = arrayListOf<Facility>()
            val providerList = arrayListOf<Member>()
            val responseObj = respObj.getAsJsonObject("output_string")

            if (responseObj != null) {
                val practiceId = responseObj.getString("PRACTICE_ID")

                val facilityListArray = responseObj.getAsJsonArray("FACILITIES_LIST")
                if(facilityListArray!=null) {
                    for (facilityObj in facilityListArray) {
                        val facilityListObj = facilityObj?.asJsonObject
                        if (facilityListObj != null) {
                            val facilityRespObj = Facility()
                            facilityRespObj.facilityName = facilityListObj.getString("FACILITY_NAME")
                            facilityRespObj.facilityId = facilityListObj.getString("FACILITY_ID")
                            facilityRespObj.directions = facilityListObj.getString("DIRECTION")

                            val addressObj = PostalAddress()
                            var tempStr = facilityListObj.getString("LINE_1")
                            // A literal "null" string, in any letter case, counts as absent like a
                            // blank value. Absent fields are never assigned, so the model keeps
                            // whatever value it is constructed with.
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if (tempStr.isNotBlank()) addressObj.line1 = tempStr
                            tempStr = facilityListObj.getString("LINE_2")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if (tempStr.isNotBlank()) addressObj.line2 = tempStr

                            val contactObj = ContactDetails()
                            tempStr = facilityListObj.getString("LANDLINE")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if (tempStr.isNotBlank()) contactObj.landline = tempStr

                            facilityRespObj.postalAddress = addressObj
                            facilityRespObj.contactDetails = contactObj
                            // Every facility and provider is tagged with the response-level
                            // practice id.
                            facilityRespObj.practiceId = practiceId
                            facilityList.add(facilityRespObj)
                        }
                    }
                }

                val providerListArray = responseObj.getAsJsonArray("PROVIDERS_LIST")
                if(providerListArray!=null) {
                    for (providerObj in providerListArray) {
                        val providerListObj = providerObj?.asJsonObject

                        if (providerListObj != null) {
                            val providerRespObj = Member()
                            providerRespObj.fullName = providerListObj.getString("FULL_NAME")
                            providerRespObj.prefix = providerListObj.getString("PREFIX")

                            var tempStr = providerListObj.getString("DEGREE")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if(tempStr.isNotBlank()) providerRespObj.degree = tempStr

                            tempStr = providerListObj.getString("SPECIALIZATION")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if(tempStr.isNotBlank()) providerRespObj.specialization = tempStr

                            providerRespObj.practiceId = practiceId
                            providerList.add(providerRespObj)
                        }
                    }
                }
            }
            return Pair(facilityList,providerList)
        }

        /**
         * Returns an empty string when output_string or DTAILED_INFO is absent.
         */
        fun formUsefulInfoDetailStr(respObj:JsonObject):String{
            var infoDetail = ""
            val responseObj = respObj.getAsJsonObject("output_string")
            if (responseObj != null) {
                infoDetail = responseObj.getString("DTAILED_INFO") ?: ""
            }
            return infoDetail
        }

        /**
         * Each count that is missing falls back to 0. All counts stay as constructed when
         * output_string is absent.
         */
        fun formUnreadCountObj(respObj: JsonObject): UnreadCount{
            val unreadCountObj = UnreadCount()
            val countRespObj = respObj.getAsJsonObject("output_string")
            if(countRespObj!=null) {
                unreadCountObj.billingCount = countRespObj.getInt("BILLING_COUNT") ?: 0
                unreadCountObj.labUnreadCount = countRespObj.getInt("LAB_UNREAD_COUNT") ?: 0
                unreadCountObj.messageUnreadCount = countRespObj.getInt("MESSAGE_UNREAD_COUNT") ?: 0
                unreadCountObj.practiceAnnouncementCount =
                    countRespObj.getInt("PRACTICE_ANNOUNCEMENT_COUNT") ?: 0
                unreadCountObj.questionnaireUnfilledCount =
                    countRespObj.getInt("QUES_UNFILLED_COUNT") ?: 0
                unreadCountObj.documentUnreadCount =
                    countRespObj.getInt("SHARED_FILES_UNREAD_COUNT") ?: 0
                unreadCountObj.upcomingAppointmentCount =
                    countRespObj.getInt("UPCOMING_APPOINTMENT_COUNT") ?: 0
                unreadCountObj.visitSummaryUnreadCount =
                    countRespObj.getInt("VISIT_SUMMARY_UNREAD_COUNT") ?: 0
            }
            return unreadCountObj
        }

        /**
         * Builds menu visibility from the server's configured order values.
         */
        fun formMenuListObjFromWeb(respObj: JsonObject): MenuList{
            val menuListObj = MenuList()
            val menuListRespObj = respObj.getAsJsonObject("output_string")
            if(menuListRespObj!=null){
                val menuListJsonObj = menuListRespObj.getAsJsonObject("CONFIGURED_MENU_LIST")
                if(menuListJsonObj!=null){
                    // A missing order value counts as 1, and only 1 turns a menu on. For example,
                    // 0 or 2 hides that menu.
                    menuListObj.appointment = (menuListJsonObj.getInt("APPOINTMENTS_ORDER") ?: 1) == 1
                    menuListObj.billing = (menuListJsonObj.getInt("BILLING_ORDER") ?: 1) == 1
                    menuListObj.message = (menuListJsonObj.getInt("MEESAGES_ORDER") ?: 1) == 1
                    menuListObj.lab = (menuListJsonObj.getInt("LAB_ORDER") ?: 1) == 1
                    menuListObj.prescription = (menuListJsonObj.getInt("RX_ORDER") ?: 1) == 1
                    menuListObj.visitSummary = (menuListJsonObj.getInt("VISIT_SUMMARY_ORDER") ?: 1) == 1
                    menuListObj.announcement = (menuListJsonObj.getInt("ANNOUNCEMENT_ORDER") ?: 1) == 1
                    menuListObj.usefulInfo = (menuListJsonObj.getInt("USEFUL_INFO_ORDER") ?: 1) == 1
                    menuListObj.about = (menuListJsonObj.getInt("ABOUT_ORDER") ?: 1) == 1
                }
            }
            return menuListObj
        }

        /**
         * Builds menu visibility from a JSON string whose keys match the MenuList field names.
         */
        fun formMenuListObj(respString: String): MenuList {
            val menuListObj = MenuList()
            try {
                val menuListObject = ModelUtil.parseStringAsJsonObject(respString)
                if(menuListObject!=null) {
                    // A missing flag falls back to true, so menus stay shown unless the stored
                    // JSON turns them off.
                    menuListObj.appointment = menuListObject.getBoolean("appointment") ?: true
                    menuListObj.billing = menuListObject.getBoolean("billing") ?: true
                    menuListObj.message = menuListObject.getBoolean("message") ?: true
                    menuListObj.lab = menuListObject.getBoolean("lab") ?: true
                    menuListObj.prescription = menuListObject.getBoolean("prescription") ?: true
                    menuListObj.visitSummary = menuListObject.getBoolean("visitSummary") ?: true
                    menuListObj.usefulInfo = menuListObject.getBoolean("usefulInfo") ?: true
                    menuListObj.announcement = menuListObject.getBoolean("announcement") ?: true
                    menuListObj.about = menuListObject.getBoolean("about") ?: true
                }
            }catch (e: Exception){
                Log.d("menuListException", e.toString())
            }
            return menuListObj
        }

        /**
         * Returns null only when the JSON object is null.
         */
        fun formFacilityObj(facilityObj: JsonObject?, facilityId: String = ""): Facility? {
            var facility: Facility? = null
            if (facilityObj != null) {
                facility = Facility()
                // A non-blank facilityId argument takes precedence over FACILITY_ID in the JSON.
                // The blank default reads the id from the JSON.
                facility.facilityId = if (facilityId.isBlank()) facilityObj.getString("FACILITY_ID") else facilityId
                facility.facilityName = facilityObj.getString("FACILITY_NAME")
            }
            return facility
        }

        /**
         * Returns null only when the JSON object is null. Otherwise memberId is stored as given,
         * even if empty.
         */
        fun formMemberObj(memberObj:  JsonObject?, memberId: String): Member? {
            var member: Member? = null
            if (memberObj != null) {
                member = Member()
                member.memberId = memberId
                member.fullName = memberObj.getString("MEMBER_NAME")
                member.degree = memberObj.getString("DEGREE")
                member.specialization = memberObj.getString("SPECIALIZATION")
                member.prefix = memberObj.getString("PREFIX")
            }
            return member
        }

        /**
         * URL, QR code and passcode stay unassigned when output_string is absent.
         */
        fun formHealthPassportURLObj(respObj: JsonObject): HealthPassportModel{
            val healthPassportModel = HealthPassportModel()
            val healthPassportRespObj = respObj.getAsJsonObject("output_string")
            if (healthPassportRespObj!=null) {
                healthPassportModel.url = healthPassportRespObj.getString("health_url")
                healthPassportModel.qrCode = healthPassportRespObj.getString("url_qr")
                healthPassportModel.passcode = healthPassportRespObj.getString("passcode")
            }
            return healthPassportModel
        }

        /**
         * Builds past encounters, resolving each encounter's facility through
         * CONSULTATION_VS_FACILITY and its member through MEMBER_ID_VS_DETAIL.
         */
        fun formVisitSummaryList(authManager: AuthManager, respObj: JsonObject): ArrayList<PatientEncounterList> {
            val pastEncounterList = arrayListOf<PatientEncounterList>()
            val responseObj = respObj.getAsJsonObject("output_string")
            // The enabled-practice list is fetched before the response is checked, so the lookup
            // runs even for an empty response.
            val enabledPracticeList = ModelUtil.getEnabledPractices(authManager, "visit")
            if (responseObj != null) {
                val pastEncounterListArray = responseObj.getAsJsonArray("PAST_ENCOUNTER_LIST")
                val consultationMap = responseObj.getAsJsonObject("CONSULTATION_VS_FACILITY")
                val memberVsDetailMap = responseObj.getAsJsonObject("MEMBER_ID_VS_DETAIL")
                if (pastEncounterListArray != null) {
                    for (positionPastEncounter in pastEncounterListArray) {
                        val pastEncounterResp = positionPastEncounter?.asJsonObject
                        if (pastEncounterResp != null) {
                            val practiceId = pastEncounterResp.getString("PRACTICE_ID")
                            // Custom apps keep every encounter; others only those of practices with visits enabled
                            if(BuildUtil.isCustomApp() || (!BuildUtil.isCustomApp() && enabledPracticeList.contains(practiceId))) {
                                val pastEncounterToInclude = PatientEncounterList()
                                // Encounter dates are parsed with the display format, unlike
                                // useful-info times, which use the API format.
                                pastEncounterToInclude.date = DateTime.parse(
                                    pastEncounterResp.getString("CONSULTATION_DATE"), ModelUtil.charmDisplayDateFormat()
                                )
                                pastEncounterToInclude.readStatus = pastEncounterResp.getBoolean("READ_STATUS") ?: false
                                pastEncounterToInclude.patientEncounterId = pastEncounterResp.getString("PATIENT_ENCOUNTER_ID")


                                // A missing consultation id becomes an empty string, which is then
                                // used as the lookup key. When no facility entry matches,
                                // formFacilityObj gets null and the facility stays null.
                                val consultationId =
                                    pastEncounterResp.getString("PRACTICE_CONSULTATION_ID") ?: ""
                                val facilityObj = consultationMap.getAsJsonObject(consultationId)


                                pastEncounterToInclude.reason = pastEncounterResp.getString("REASON")
                                pastEncounterToInclude.practiceId = practiceId
                                val fileId = pastEncounterResp.getString("DOCUMENT_ID") ?: ""
                                // Any id containing "null" anywhere, in any letter case, is
                                // skipped. A missing id becomes an empty string, which does not
                                // contain "null" and so is still assigned.
                                if(!fileId.contains("null", true)) pastEncounterToInclude.fileId = fileId
                                pastEncounterToInclude.facility = formFacilityObj(facilityObj)
                                val memberId = pastEncounterResp.getString("MEMBER_ID") ?: ""
                                // Member details are keyed by MEMBER_ID. The id is passed on
                                // separately because the detail object itself is not read for it.
                                val memberObj = memberVsDetailMap.getAsJsonObject(memberId)
                                pastEncounterToInclude.member = formMemberObj(memberObj, memberId)
                                pastEncounterToInclude.consultation = Consultation(consultationId)
                                pastEncounterList.add(pastEncounterToInclude)
                            }
                        }
                    }
                }
            }
            return pastEncounterList
        }

        /**
         * Null entries and non-object elements of the array never reach formProcedureObj.
         */
        fun formProcedureList(respObj: JsonObject, isHealthPassport: Boolean): ArrayList<ProceduresMap>{
            val procedureList = arrayListOf<ProceduresMap>()
            // Unlike the other responses, output_string here is read as an array of procedure
            // objects.
            val procedureArray = respObj.getAsJsonArray("output_string")
            if(procedureArray!=null) {
                procedureArray.forEach { respListObj ->
                    val listObj = respListObj?.asJsonObject
                    listObj?.let{
                    var procedureObj = formProcedureObj(it)
                    // Every procedure from one response gets the same healthPassport flag taken
                    // from the caller.
                    procedureObj.healthPassport = isHealthPassport
                    procedureList.add(procedureObj)
                }
            }
        }
            return procedureList
        }

    }
}
