/*
 * Declares, as a Retrofit interface, every HTTP call the app makes to its backend. Retrofit builds
 * the implementation at runtime, each method maps to one request, and nothing is sent until the
 * caller runs execute() or enqueue() on the returned Call, which can run only once. Ids travel in
 * the URL path, filters and paging bounds as query parameters, and payloads as caller-built
 * JsonObject bodies, form fields or multipart parts. JSON replies come back as an untyped
 * JsonElement for the caller to read, while downloads return ResponseBody so the raw bytes skip
 * conversion. Base URL, headers and converters come from the Retrofit instance that creates this
 * service.
 */
package com.ralvato.phr.mphr.util

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Stops Kotlin from putting wildcard types such as "? extends" into the Java signatures of generic
 * parameters, so the types Retrofit reads by reflection, for instance List<MultipartBody.Part> and
 * HashMap<String, Any>, match what is written here.
 */
@JvmSuppressWildcards
interface WebService {

    //Login and signup

    @FormUrlEncoded
    @POST("apiauthtoken/delete?")
    fun logoutUserWithAuthtoken(
        @Field("AUTHTOKEN") authToken: String
    ): Call<JsonElement>

    // patients

    @GET("api/phr/v1/patientsPracticeList")
    fun getPatientList(

    ): Call<JsonElement>

    /**
     * A path without a leading slash, like this one, is appended to the base URL's own path, while
     * one starting with "/" replaces that path from the host root. The two forms resolve to the
     * same URL only when the base URL ends at the root.
     */
    @GET("api/phr/v2/patients/{patient_id}/section/configuration")
    fun getPatientSection(
        @Path("patient_id") patientId: String
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/demographics")
    fun getPatientDemographics(
        @Path("patient_id") patientId: String
    ): Call<JsonElement>

    /**
     * Uses the same path as the read above, so the HTTP method alone tells the server to save.
     * postObj is serialized by the request-body converter registered on the Retrofit instance.
     */
    @POST("api/phr/v1/patients/{patient_id}/demographics")
    fun savePatientDemographics(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * The three questionnaire prefill lookups share one shape: patient id in the path and practice
     * id as a query. With patientId "12" and practiceId "3", the request goes to
     * .../patients/12/primarycontact?practice_id=3.
     */
    @GET("api/phr/v1/patients/{patient_id}/primarycontact")
    fun getPrimaryContactDetForQuestionnaire(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/personaldetail")
    fun getPrimaryDetForQuestionnaire(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/insurance/primary")
    fun getPrimaryInsuranceForQuestionnaire(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    @Multipart
    @POST("api/phr/v1/messages/attachments/file")
    fun addMessageAttachment(
        @Part file: MultipartBody.Part,
    ): Call<JsonElement>

    /**
     * The patient id goes in the URL, and the photo is the single part of the multipart body.
     */
    @Multipart
    @POST("api/phr/v2/patients/{patient_id}/profile/photo")
    fun uploadPatientProfile(
        @Path("patient_id") patientId: String,
        @Part profilePic: MultipartBody.Part
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/members")
    fun getMemberList(
        @Path("patient_id") patientId: String
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/healthmetricunits")
    fun getHealthMetricUnitList(
        @Path("patient_id") patientId: String
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/healthmetrics")
    fun getHealthMetricList(
        @Path("patient_id") patientId: String
    ): Call<JsonElement>

    /**
     * No patient id appears in this URL, so every identifier the server needs must be placed
     * inside postObj by the caller.
     */
    @POST("api/phr/v1/healthmetric")
    fun addHealthMetric(@Body postObj: JsonObject): Call<JsonElement>

    @PUT("api/phr/v1/healthmetric")
    fun updateHealthMetric(@Body postObj: JsonObject): Call<JsonElement>

    @HTTP(method = "DELETE", path = "api/phr/v1/healthmetric", hasBody = true)
    fun deleteHealthMetric(@Body postObj: JsonObject): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets/{flowsheet_id}/entries")
    fun getFlowsheetEntryList(
        @Path("patient_id") patientId: String,
        @Path("practice_id") practiceId: String,
        @Path("flowsheet_id") flowsheetId: String
    ): Call<JsonElement>

    @POST("api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets")
    fun addFlowsheetEntry(
        @Path("patient_id") patientId: String,
        @Path("practice_id") practiceId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * The update addresses the entry only by flowsheet_data_id, while the delete below also needs
     * the flowsheet id.
     */
    @PUT("api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets/{flowsheet_data_id}")
    fun updateFlowsheetEntry(
        @Path("patient_id") patientId: String,
        @Path("practice_id") practiceId: String,
        @Path("flowsheet_data_id") flowsheetId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * Four ids locate one data row within one flowsheet. The trailing comma after the last
     * parameter is legal Kotlin and changes nothing.
     */
    @DELETE("api/phr/v1/patients/{patient_id}/practices/{practice_id}/flowsheets/{flowsheet_id}/{flowsheet_data_id}")
    fun deleteFlowsheetEntry(
        @Path("patient_id") patientId: String,
        @Path("practice_id") practiceId: String,
        @Path("flowsheet_id") flowsheetId: String,
        @Path("flowsheet_data_id") phrFlowsheetDataId: String,
    ): Call<JsonElement>

    @GET("api/phr/v1/country/{country}")
    fun getStateList(
        @Path("country") country: String
    ): Call<JsonElement>


    /**
     * The leading "/" resolves this path from the host root. Each list element becomes its own
     * part. OkHttp will not build a multipart body with no parts, so an empty list fails when the
     * request is created.
     */
    @Multipart
    @POST("/api/phr/v1/secure_sharing")
    fun uploadFilesForSupport(
        @Part file : List<MultipartBody.Part>
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/cards")
    fun getCardOnFileList(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String,
        @Query("merchant_id") merchant_id: String?
    ): Call<JsonElement>

    @HTTP(method = "DELETE", path = "api/phr/v1/card", hasBody = true)
    fun deleteCardOnFile(
        @Body postObj:JsonObject
    ): Call<JsonElement>

    @PUT("api/phr/v1/card")
    fun updateCardOnFile(
        @Body postObj:JsonObject
    ): Call<JsonElement>

    @POST("api/phr/v1/card/group")
    fun groupMerchantAndPatients(
        @Body postObj:JsonObject
    ): Call<JsonElement>

    /**
     * to_range defaults to 20 here, whereas most list calls below use 100. Kotlin fills in the
     * default before Retrofit's proxy sees the call, so fromRange 0 with no toRange sends
     * from_range=0&to_range=20. Int values are written out with toString().
     */
    @GET("api/phr/v1/patients/{patient_id}/documents")
    fun getDocumentList(
        @Path("patient_id") patientId: String,
        @Query("filter") filter: String, @Query("category_id")  categoryId:String,
        @Query("type") documentType: String,
        @Query("from_range") fromRange:Int,@Query("to_range")  toRange:Int = 20
    ): Call<JsonElement>

    /**
     * The path parameter comes after the parts. Parameter order does not matter to Retrofit, which
     * binds values through their annotations.
     */
    @Multipart
    @POST("api/phr/v2/patients/{patient_id}/document/upload")
    fun uploadDocument(@Part file: List<MultipartBody.Part>, @Path("patient_id") patientId: String): Call<JsonElement>

    @GET("api/phr/v2/patients/{patient_id}/document/restriction")
    fun shareDocumentRestriction(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String,
    ): Call<JsonElement>

    /**
     * This call and the next send a caller-built body to different paths: one shares with members,
     * the other with other recipients.
     */
    @POST("api/phr/v1/patients/{patient_id}/share")
    fun shareDocumentToMembers(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject): Call<JsonElement>

    @POST("api/phr/v1/patients/{patient_id}/sharedocuments")
    fun shareDocumentToOthers(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject): Call<JsonElement>

    /**
     * The fixed ?download=false stays in the URL, and any dynamic queries would be appended after
     * it. The caller must read and close the ResponseBody, or the connection is not released.
     */
    @GET("/api/phr/v2/patients/{patient_id}/file/{file_id}?download=false")
    fun getDocument(@Path("patient_id") patientId: String, @Path("file_id") fileId: String): Call<ResponseBody>

    /**
     * The document id is sent as the document_id query, not as a path segment.
     */
    @DELETE("api/phr/v2/patients/{patient_id}/document")
    fun deleteDocument(
        @Path("patient_id") patientId: String,
        @Query("document_id") fileId: String
    ): Call<JsonElement>

    @POST("api/phr/v1/patients/{patient_id}/reminder")
    fun addReminder(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject): Call<JsonElement>

    /**
     * The three optional filters are dropped from the URL when null. For example,
     * getReminders("7", null, null, null) requests .../patients/7/reminder?include_deleted=true.
     * Booleans are sent as "true" or "false".
     */
    @GET("api/phr/v1/patients/{patient_id}/reminder")
    fun getReminders(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String?,
        @Query("type")type: String?,@Query("module_id")moduleId: String?,@Query("include_deleted")includeDeleted: Boolean = true
    ): Call<JsonElement>

    @PUT("api/phr/v1/patients/{patient_id}/reminder/{reminder_id}")
    fun updateReminder(
        @Path("patient_id") patientId: String,
        @Path("reminder_id")reminderId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * Unlike the update above, the delete also requires module_id and practice_id as queries.
     * Neither is nullable, so both are always sent.
     */
    @DELETE("api/phr/v1/patients/{patient_id}/reminder/{reminder_id}")
    fun deleteReminder(
        @Path("patient_id") patientId: String,
        @Path("reminder_id")reminderId: String,
        @Query("module_id")moduleId: String,
        @Query("practice_id")practiceId: String
    ): Call<JsonElement>

    //registerDevice

    @POST("/api/phr/v1/patients/{patient_id}/notification/register")
    fun registerDevice(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    //unregisterDevice
    @POST("/api/phr/v1/patients/{patient_id}/notification/unregister")
    fun unRegisterDevice(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    //getInstallationId

    @GET("/api/phr/v1/patients/{patient_id}/notification/insid")
    fun getInstallationId(
        @Path("patient_id") patientId: String
    ): Call<JsonElement>

    /**
     * Reads reminder history across a whole module between two date strings. The strings are
     * passed through unchanged, so their format is set entirely by the caller. is_asc sets the
     * ordering.
     */
    @GET("api/phr/v1/patients/{patient_id}/reminder/history")
    fun getModuleRemindersHistory(
        @Path("patient_id")patientId: String, @Query("from_date")fromDate: String,
        @Query("to_date")toDate: String,@Query("type")moduleType: String,
        @Query("is_asc")isAsc: Boolean,@Query("practice_id")practiceId: String
    ): Call<JsonElement>

    /**
     * Pages one reminder's history with from_range and to_count rather than to_range. No parameter
     * has a default, so every argument must be supplied.
     */
    @GET("api/phr/v1/patients/{patient_id}/reminder/{reminder_id}/history")
    fun getRemindersHistory(
        @Path("patient_id")patientId: String, @Path("reminder_id")reminderId: String,
        @Query("module_id")moduleId: String,@Query("from_range") fromRange: Int,
        @Query("to_count")toCount: Int,@Query("is_asc")isAsc: Boolean,
        @Query("practice_id")practiceId: String
    ): Call<JsonElement>

    @POST("api/phr/v1/patients/{patient_id}/reminder/{reminder_id}/history")
    fun addReminderHistory(
        @Path("patient_id") patientId: String,
        @Path("reminder_id")reminderId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * Edits one history record, located by the reminder id and the history id together in the
     * path.
     */
    @PUT("api/phr/v1/patients/{patient_id}/reminder/{reminder_id}/history/{history_id}")
    fun updateReminderHistory(
        @Path("patient_id") patientId: String,
        @Path("reminder_id")reminderId: String,
        @Path("history_id")historyId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * The practice goes in the path and the patient as a query. The leading "/" resolves the path
     * from the host root.
     */
    @GET("/api/phr/v1/practices/{practice_id}/facilities")
    fun getFacilityListForAppointment(@Path("practice_id") practiceId : String,@Query("patient_id") patientId: String
    ): Call<JsonElement>

    /**
     * The fixed is_app_booking=true stays in the path, and Retrofit appends the dynamic queries
     * after it. Practice "5", facility "2", patient "9", startIndex 0 and count 10 give
     * /api/phr/v1/practices/5/providers?is_app_booking=true&facility_id=2&patient_id=9&start_index=0&count=10.
     */
    @GET("/api/phr/v1/practices/{practice_id}/providers?is_app_booking=true")
    fun getMemberListForAppointment(
        @Path("practice_id") practiceId : String,@Query("facility_id") facilityId: String,
        @Query("patient_id") patientId: String,@Query("start_index")startIndex: Int
        ,@Query("count")count: Int
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/announcements")
    fun getAnnouncementList(
        @Path("patient_id") patientId: String,@Query("practice_id") practiceId: String
    ): Call<JsonElement>

    /**
     * The announcement id, held in a parameter named practiceAnnouncementId, fills
     * announcement_id. The practice goes separately as a query.
     */
    @GET("/api/phr/v1/announcements/{announcement_id}")
    fun getAnnouncementDetail(
        @Path("announcement_id") practiceAnnouncementId: String,@Query("practice_id") practiceId: String
    ): Call<JsonElement>

    /**
     * The member id fills the path, and facility, practice and patient follow as three required
     * queries.
     */
    @GET("/api/phr/v1/providers/{member_id}/appointmenconfig")
    fun getAppointmentConfig(
        @Path("member_id") memberId: String,
        @Query("facility_id") facilityId: String,
        @Query("practice_id") practiceId: String,
        @Query("patient_id") patientId: String
    ): Call<JsonElement>

    /**
     * toDate defaults to fromDate, which Kotlin allows because defaults are evaluated left to
     * right. interval follows the defaulted parameters and has no default of its own, so a caller
     * relying on the defaults must name it. For example, getAppointmentSlots(m, p, f, pt, fromDate
     * = d, interval = 15) sends both from_date and to_date as d.
     */
    @GET("/api/phr/v1/providers/{member_id}/slots")
    fun getAppointmentSlots(
        @Path("member_id") memberId: String,
        @Query("practice_id") practiceId: String,
        @Query("facility_id") facilityId: String,
        @Query("patient_id") patientId: String,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String = fromDate,
        @Query("visit_type_id") visitTypeId: String="",
        @Query("interval")interval: Int
    ): Call<JsonElement>

    @POST("/api/phr/v1/patients/{patient_id}/appointments")
    fun bookAppointment(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * Same body style as booking above but a separate request path, so the caller chooses between
     * booking a slot and submitting a request.
     */
    @POST("/api/phr/v1/patients/{patient_id}/appointments/request")
    fun requestAppointment(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/phrunreadcount")
    fun getUnreadCount(@Path("patient_id") patientId: String,
                       @Query("practice_id") practiceId: String):Call<JsonElement>

    /**
     * startIndex, count and searchString are nullable and are left out of the URL when null.
     * isAscending is always sent.
     */
    @GET("/api/phr/v1/patients/{patient_id}/messages/providers")
    fun getMembersForMessagesWithGroup(
        @Path("patient_id") patientId: String,@Query("practice_id") practiceId : String,
        @Query("start_index") startIndex : Int?,@Query("count") count: Int?,
        @Query("is_asc") isAscending : Boolean,@Query("searchString") searchString : String?
    ): Call<JsonElement>

    /**
     * Same provider path as the appointment variant, but with the fixed query
     * phr_message_preference=true in place of is_app_booking=true.
     */
    @GET("/api/phr/v1/practices/{practice_id}/providers?phr_message_preference=true")
    fun getMembersForMessages(
        @Path("practice_id") practiceId : String,
        @Query("patient_id") patientId: String,@Query("start_index")startIndex: Int
        ,@Query("count")count: Int
    ): Call<JsonElement>

    /**
     * No patient or practice appears in this URL, so the body has to identify both.
     */
    @POST("/api/phr/v1/appointments/waitlists")
    fun requestWaitListAppointment(@Body postObj: JsonObject):Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/appointments/waitlist")
    fun getWaitingListAppointment(@Path("patient_id") patientId: String,
                   @Query("practice_id") practiceId: String):Call<JsonElement>

    /**
     * The URL puts the practice before the appointment, but the parameters are declared the other
     * way round. Binding by name keeps this correct: ("A1", "P1") produces
     * .../waitlists/P1/A1/cancel.
     */
    @POST("api/phr/v1/appointments/waitlists/{practice_id}/{appointment_id}/cancel")
    fun cancelWaitingList(@Path("appointment_id") appointmentId: String,
                 @Path("practice_id") practiceId: String):Call<JsonElement>

    /**
     * The cancellation reason goes in the query string, and Retrofit encodes it, so spaces and
     * symbols in free text are escaped rather than breaking the URL.
     */
    @POST("api/phr/v1/appointments/{appointment_id}/cancel")
    fun cancelAppointment(@Path("appointment_id") appointmentId: String,
                          @Query("practice_id") practiceId: String,
                          @Query("patient_id") patientId: String,
                          @Query("reason") reason: String):Call<JsonElement>

    /**
     * The query names start_index and count are bound to parameters called fromRange and toRange.
     * count defaults to 100.
     */
    @GET("/api/phr/v2/patients/{patient_id}/visitsummary")
    fun getVisitSummary(@Path("patient_id") patientId: String,@Query("practice_id") practiceId :String,
                        @Query("start_index") fromRange:Int ,@Query("count") toRange:Int = 100):
    Call<JsonElement>

    /**
     * The practice id is nullable and is dropped when null. The fixed download=true stays in the
     * path, and the reply is returned as raw bytes.
     */
    @GET("/api/phr/v2/patients/{patient_id}/visitsummary/{pat_encounter_id}?download=true")
    fun getVisitSummaryPDF(@Path("patient_id")patientId: String,
                           @Path("pat_encounter_id")patEncounterId: String,
                           @Query("practice_id")practiceId :String?): Call<ResponseBody>

    @POST("/api/phr/v1/contacts")
    fun saveContact(@Body postObj: JsonObject): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/statements/{statement_id}")
    fun getStatementDetail(@Path("patient_id")patientId: String,
                          @Path("statement_id")statementId: String): Call<JsonElement>

    /**
     * Fetches the PDF of a statement through the invoices path. The fixed
     * is_statement=true&format=pdf query selects the statement form as a PDF.
     */
    @GET("/api/phr/v2/patients/{patient_id}/invoices/{statement_id}?is_statement=true&format=pdf")
    fun getStatementPDF(@Path("patient_id")patientId: String,
                          @Path("statement_id")statementId: String): Call<ResponseBody>

    /**
     * Pages with from_range and to_range, with to_range defaulting to 100. The receipt, invoice,
     * allergy, message, prescription and supplement lists below follow the same scheme.
     */
    @GET("/api/phr/v1/patients/{patient_id}/lab")
    fun getLabResultList(@Path("patient_id")patientId: String,
                         @Query("practice_id")practiceId :String,
                         @Query("from_range")fromRange:Int,
                         @Query("to_range")toRange:Int=100): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/labresults/{group_id}/details")
    fun getLabResultDetail(@Path("patient_id")patientId: String,
                           @Path("group_id")groupId: String,
                           @Query("practice_id")practiceId :String?): Call<JsonElement>

    /**
     * The lab result PDF is streamed raw. The fixed is_download=true is combined with an optional
     * practice_id that is omitted when null.
     */
    @GET("/api/phr/v1/patients/{patient_id}/labresults/{group_id}/downloadpdf?is_download=true")
    fun getLabResultPDF(@Path("patient_id")patientId: String,@Path("group_id")groupId: String,
                        @Query("practice_id")practiceId :String?): Call<ResponseBody>

    @GET("/api/phr/v1/patients/{patient_id}/receipt")
    fun getReceiptsList(
        @Path("patient_id")patientId: String,
        @Query("practice_id")practiceId :String, @Query("from_range")fromRange:Int,@Query("to_range")toRange:Int=100): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/receipts/{phr_receipt_id}/download")
    fun getReceiptPDF(@Path("patient_id")patientId: String,
                      @Path("phr_receipt_id")phrReceiptId: String): Call<ResponseBody>

    @GET("/api/phr/v1/patients/{patient_id}/appointments/upcoming")
    fun getUpcomingAppointment(@Path("patient_id")patientId: String,
        @Query("practice_id")practiceId :String): Call<JsonElement>

    /**
     * The requested, past and denied lookups share one shape: patient in the path and a nullable
     * practice_id that is dropped when null.
     */
    @GET("/api/phr/v1/patients/{patient_id}/appointments/requested")
    fun getRequestedAppointment(@Path("patient_id")patientId: String,
                                 @Query("practice_id")practiceId :String?): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/appointments/past")
    fun getPastAppointment(@Path("patient_id")patientId: String,
                                @Query("practice_id")practiceId :String?): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/appointments/denied")
    fun getDeniedAppointment(@Path("patient_id")patientId: String,
                                @Query("practice_id")practiceId :String?): Call<JsonElement>

    /**
     * Uses the v2 path. The appointment id and patient id are both path segments, and the practice
     * is an optional query.
     */
    @GET("/api/phr/v2/patients/{patient_id}/appointments/{appointment_id}/video")
    fun getVideoCallCredentialsForConsultation(@Path("patient_id")patientId: String,
                                @Path("appointment_id")appointmentId: String,
                                @Query("practice_id")practiceId :String?): Call<JsonElement>

    @GET("/api/phr/v2/patients/{patient_id}/contacts")
    fun getContactList(@Path("patient_id") patientId: String,
                       @Query("contact_type") contactType: String
    ): Call<JsonElement>

    /**
     * Removes an appointment request by its id. The practice is sent as a query and the patient is
     * not sent at all.
     */
    @DELETE("api/phr/v1/appointments/request/{appointment_id}")
    fun deleteAppointment(@Path("appointment_id") appointmentId: String,
                          @Query("practice_id") practiceId : String):Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/lab/param")
    fun getLabParamHistory(
        @Path("patient_id")patientId: String,
        @Query("param_name")paramName :String,
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST
    fun postBluefinAPI(@Url bluefinAPI: String, @FieldMap postObj: HashMap<String, Any>
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/invoice")
    fun getInvoiceList(@Path("patient_id")patientId: String,@Query("practice_id")practiceId :String,
                       @Query("from_range")fromRange:Int,
                       @Query("to_range")toRange:Int=100
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/bills/{phr_bill_id}")
    fun getInvoiceDetails(
        @Path("patient_id") patientId: String,
        @Path("phr_bill_id") phrBillId: String,
    ): Call<JsonElement>

    /**
     * Three path ids lead to one downloadable history entry of a bill, returned as raw bytes.
     */
    @GET("/api/phr/v1/patients/{patient_id}/bills/{phr_bill_id}/history/{phr_bill_data_id}/download")
    fun getInvoiceDetailPDF(
        @Path("patient_id") patientId: String,
        @Path("phr_bill_id") phrBillId: String,
        @Path("phr_bill_data_id") phrBillDataId: String
    ): Call<ResponseBody>

    /**
     * The module name fills a path segment, so one method serves a different endpoint for each
     * module value passed in.
     */
    @GET("/api/phr/v1/{module_name}/commondata")
    fun getCommonData(@Path("module_name")moduleName :String,
                         @Query("patient_id")patientId: String,
                         @Query("practice_id")practiceId :String
    ):Call<JsonElement>

    /**
     * view defaults to "Active". fromRange comes after it and has no default, so a caller that
     * skips view must pass fromRange by name.
     */
    @GET("/api/phr/v1/patients/{patient_id}/prescription")
    fun getPrescription(@Path("patient_id") patientId: String,
                        @Query("practice_id") practiceId :String,
                        @Query("view") view: String = "Active",
                        @Query("from_range") fromRange: Int,
                        @Query("to_range") toRange: Int = 100
    ):Call<JsonElement>

    /**
     * Medications are added and edited through v2 paths, while the delete below uses a v1 path
     * with a body.
     */
    @POST("api/phr/v2/patients/{patient_id}/medications")
    fun addMedication(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("api/phr/v2/patients/{patient_id}/medications")
    fun editMedication(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @HTTP(method = "DELETE", path = "api/phr/v1/patients/{patient_id}/medications", hasBody = true)
    fun deleteMedication(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The condition calls put no ids in the URL, so the body must identify both the patient and
     * the record.
     */
    @POST("api/phr/v2/cond")
    fun addMedicalCondition(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("api/phr/v2/cond")
    fun editMedicalCondition(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @HTTP(method = "DELETE", path = "api/phr/v1/cond", hasBody = true)
    fun deleteMedicalCondition(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * Procedure add and edit use v2 paths starting from the host root, and the delete uses v1.
     */
    @POST("/api/phr/v2/procedure")
    fun addProcedure(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("/api/phr/v2/procedure")
    fun editProcedure(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @HTTP(method = "DELETE", path = "/api/phr/v1/procedure", hasBody = true)
    fun deleteProcedure(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The allergy add path has no leading slash and is resolved against the base URL's path, while
     * the edit and delete paths below start from the host root.
     */
    @POST("api/phr/v1/allergen")
    fun addPatAllergy(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("/api/phr/v1/allergy")
    fun editPatAllergy(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @HTTP(method = "DELETE", path = "/api/phr/v1/allergy", hasBody = true)
    fun deletePatAllergy(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The vaccine add, edit and delete all share /api/phr/v1/immune and differ only in HTTP
     * method.
     */
    @POST("/api/phr/v1/immune")
    fun addVaccine(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("/api/phr/v1/immune")
    fun editVaccine(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @HTTP(method = "DELETE", path = "/api/phr/v1/immune", hasBody = true)
    fun deleteVaccine(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * pass_code is nullable and is dropped when null. The value comes from a parameter named otp.
     */
    @GET("api/phr/v2/swaasaai/{id}")
    fun getSwaasaData(
        @Path("id") id: String,
        @Query("pass_code") otp: String?
    ): Call<JsonElement>

    /**
     * The new tracker reading travels entirely in the body, and the URL carries no ids.
     */
    @POST("api/phr/v2/tracker")
    fun addVital(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @GET("api/phr/v2/patients/{patient_id}/metric/{metric_id}")
    fun getMetricDetailList(
        @Path("patient_id") patientId: String,
        @Path("metric_id") metricId: String
    ): Call<JsonElement>

    @GET("api/phr/v2/patients/{patient_id}/unit")
    fun getVitalUnitType(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    /**
     * The unit update has no patient segment, unlike the unit read above, so the body has to
     * identify the patient.
     */
    @POST("api/phr/v2/patients/unit")
    fun updateVitalUnitType(
        @Body postObj: JsonObject
        ): Call<JsonElement>

    @GET("api/phr/v2/patients/{patient_id}/tracker")
    fun getVitalTrackers(@Path("patient_id") patientId: String): Call<JsonElement>

    /**
     * Two path ids select one tracker's detail list for one patient.
     */
    @GET("api/phr/v2/patients/{patient_id}/tracker/{tracker_id}")
    fun getVitalDetailList(
        @Path("patient_id") patientId: String,
        @Path("tracker_id") trackerId: String
    ): Call<JsonElement>

    @GET("api/phr/v2/patients/{patient_id}/vitals")
    fun getLatestVitals(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    /**
     * status and practice_id are both required queries and are always sent.
     */
    @GET("api/phr/v1/patients/{patient_id}/condition")
    fun getMedicalConditionList(
        @Path("patient_id") patientId: String,
        @Query("status") status: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/procedure")
    fun getProcedures(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    /**
     * The query view is bound to a parameter named status, and to_range defaults to 100.
     */
    @GET("/api/phr/v1/patients/{patient_id}/allergy")
    fun getPatAllergyList(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String,
        @Query("view") status: String,
        @Query("from_range") fromRange: Int,
        @Query("to_range") toRange: Int = 100
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/immune")
    fun getVaccineList(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    /**
     * Returns the raw PDF bytes, which the caller must read and close.
     */
    @GET("api/phr/v1/patients/{patient_id}/healthpassport/pdf")
    fun getPatDemoPDF(
        @Path("patient_id") patientId: String,
    ): Call<ResponseBody>

    /**
     * The defaults match the prescription list: view "Active" and to_range 100. fromRange has no
     * default and must be given by name when view is skipped.
     */
    @GET("/api/phr/v1/patients/{patient_id}/supplement")
    fun getSupplementList(
        @Path("patient_id") patientId: String,
        @Query("practice_id") practiceId: String,
        @Query("view") view: String = "Active",
        @Query("from_range") fromRange: Int,
        @Query("to_range") toRange: Int = 100
    ): Call<JsonElement>

    /**
     * Takes no parameters, so the request is always the same URL.
     */
    @GET("api/phr/v1/languages")
    fun getLanguages(): Call<JsonElement>

    @POST("api/phr/v1/category")
    fun addCategory(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The category list takes both ids as queries, because the path is shared with the add, edit
     * and delete calls.
     */
    @GET("api/phr/v1/category")
    fun getCategoryList(
        @Query("patient_id") patientId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    @PUT("api/phr/v1/category")
    fun editCategory(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The category id goes in the path and the rest in the body. Declaring the body first has no
     * effect, since Retrofit binds by annotation.
     */
    @HTTP(method = "DELETE", path = "api/phr/v1/category/{category_id}", hasBody = true)
    fun deleteCategory(
        @Body postObj: JsonObject,
        @Path("category_id") categoryId: String
    ) : Call<JsonElement>

    @POST("api/phr/v1/patients/{patient_id}/supplement")
    fun addSupplement(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("api/phr/v1/patients/{patient_id}/supplement")
    fun editSupplement(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @HTTP(method = "DELETE", path = "api/phr/v1/patients/{patient_id}/supplement", hasBody = true)
    fun deleteSupplement(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @POST("api/phr/v1/patients/{patient_id}/insurance")
    fun addInsurance(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @PUT("api/phr/v1/patients/{patient_id}/insurance")
    fun editInsurance(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The insurance delete has no patient in its path, unlike the add and edit above, so the body
     * must carry the patient as well as the record.
     */
    @HTTP(method = "DELETE", path = "api/phr/v1/insurance", hasBody = true)
    fun deleteInsurance(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/insurance")
    fun getInsurances(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    @GET("/api/phr/v1/practices/{practice_id}/about")
    fun getAboutDetail(@Path("practice_id")practiceId :String,
                          @Query("patient_id")patientId: String):
            Call<JsonElement>

    @GET("/api/phr/v1/messages/{message_id}")
    fun getMessageDetail(@Path("message_id") messageId :String,
                         @Query("patient_id") patientId: String,
                         @Query("practice_id") practiceId :String):Call<JsonElement>

    /**
     * Downloads one message attachment as raw bytes. Two path ids and two required queries locate
     * it.
     */
    @GET("api/phr/v1/messages/{message_id}/attachments/{attachment_id}/download")
    fun getMessageAttachment(@Path("message_id") messageId :String,
                             @Path("attachment_id") attachmentId :String,
                             @Query("patient_id") patientId: String,
                             @Query("practice_id") practiceId :String):Call<ResponseBody>

    /**
     * message_type selects the list, and paging works as in the other range-based lists, with
     * to_range defaulting to 100.
     */
    @GET("/api/phr/v1/patients/{patient_id}/messages")
    fun getMessageList(
        @Path("patient_id") patientId: String,@Query("practice_id") practiceId: String,
        @Query("message_type") messageType : String,@Query("from_range")fromRange:Int,
        @Query("to_range") toRange:Int = 100,
        ): Call<JsonElement>

    @GET("/api/phr/v1/usefulinfo/{info_id}")
    fun getUsefulInfoDetail(@Path("info_id")infoId :String,
                          @Query("practice_id")practiceId: String):
            Call<JsonElement>

    /**
     * This call and the next use the same URL and method. Only the return type differs:
     * JsonElement is run through the converter, while ResponseBody gives the unconverted bytes.
     * The caller picks the method that matches how it wants to read the reply.
     */
    @GET("api/phr/v2/health/passport/{patient_id}/url")
    fun getHealthPassportURL(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    @GET("api/phr/v2/health/passport/{patient_id}/url")
    fun getHealthCardPDF(
        @Path("patient_id") patientId: String,
    ): Call<ResponseBody>

    @POST("api/phr/v2/health/passport/{patient_id}/populate")
    fun populatePassport(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    @GET("api/phr/v2/userPrivileges")
    fun fetchPrivileges(
    ): Call<JsonElement>

    /**
     * The message is deleted by its recipient id, with patient and practice as required queries.
     */
    @DELETE("api/phr/v1/messages/{message_receipient_id}")
    fun deleteMessage(@Path("message_receipient_id") messageReceipientId : String,
                             @Query("patient_id") patientId : String,
                             @Query("practice_id") practiceId : String
    ): Call<JsonElement>

    /**
     * The gateway name is sent as a query next to the practice id, and the transaction id is in
     * the path.
     */
    @GET("api/phr/v1/payments/{patient_id}/transactions/{transaction_id}/status")
    fun getTransactionStatus(@Path("patient_id")patientId :String,
                             @Path("transaction_id")transactionId :String,
                             @Query("practice_id")practiceId: String,
                             @Query("gateway")gatewayInfo :String,
    ):
            Call<JsonElement>

    /**
     * Updates an existing transaction by the id in its path. The create call below has no
     * transaction id, so an id for later updates and status checks must come from elsewhere.
     */
    @PUT("/api/phr/v1/payments/{patient_id}/transactions/{transaction_id}")
    fun updateTransaction(
        @Path("patient_id") patientId: String,
        @Path("transaction_id") transactionId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @POST("/api/phr/v1/payments/{patient_id}/createTransaction")
    fun createTransaction(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/merchant-account")
    fun getMerchantAccountForPatient(
        @Path("patient_id")patientId :String,
        @Query("practice_id")practiceId: String,
    ):
            Call<JsonElement>

    /**
     * Takes only the patient id and sends no search term, so any filtering happens after the reply
     * arrives.
     */
    @GET("/api/phr/v1/patients/{patient_id}/getpharmacydetails")
    fun getContactForSearch(
        @Path("patient_id")patientId: String,    ): Call<JsonElement>

    /**
     * Saves several contacts in one request, with the list packed into the body.
     */
    @POST("/api/phr/v1/patients/{patient_id}/contacts/multiple")
    fun saveContactList(
        @Path("patient_id")patientId: String,
        @Body postObj : JsonObject
    ): Call<JsonElement>

    /**
     * The contact to remove is named by the pharmacy_id path segment.
     */
    @DELETE("/api/phr/v1/patients/{patient_id}/contacts/{pharmacy_id}")
    fun deleteContact(
        @Path("patient_id")patientId: String,
        @Path("pharmacy_id")pharmacyId :String
    ): Call<JsonElement>

    @POST("/api/phr/v1/support")
    fun sendSupport(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @POST("api/phr/v2/patients/{patient_id}/refill")
    fun refillPrescriptionn(
        @Path("patient_id") patientId: String,
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    @POST("/api/phr/v1/messages")
    fun sendMessage(
        @Body postObj: JsonObject
    ) : Call<JsonElement>

    /**
     * The fixed download=false stays in the URL, and the order is returned as raw bytes.
     */
    @GET("/api/phr/v1/patients/{patient_id}/lab/order/{lab_order_id}?download=false")
    fun getLabOrderPDF(@Path("patient_id")patientId: String, @Path("lab_order_id")labOrderId: String): Call<ResponseBody>

    @GET("/api/phr/v1/patients/{patient_id}/lab/order")
    fun getLabOrderList(
        @Path("patient_id")patientId: String
    ): Call<JsonElement>

    @GET("api/phr/v1/patients/{patient_id}/flowsheets")
    fun getFlowsheetList(
        @Path("patient_id")patientId: String
    ): Call<JsonElement>

    /**
     * The search text goes in the searchString query and is encoded by Retrofit, so spaces and
     * symbols are safe in the URL.
     */
    @GET("api/phr/v1/patients/{patient_id}/payername")
    fun getPayerList(@Path("patient_id")patientId :String,
                            @Query("practice_id")practiceId: String,
                            @Query("searchString") searchStr: String):
            Call<JsonElement>

    /**
     * A two-part multipart body: the file part carries its own name, and the JsonObject becomes
     * the part named "data" through the Retrofit instance's request-body converter. The path is
     * the same one the GET above reads, but with POST.
     */
    @Multipart
    @POST("api/phr/v2/swaasaai/{id}")
    fun recordAudio(
        @Part file: MultipartBody.Part,
        @Part("data") jsonObject: JsonObject,
        @Path("id") id: String,
    ): Call<JsonElement>


    /**
     * The parameters are declared in a different order from the path segments, and binding by name
     * still puts each id in its place. As with the other list uploads, an empty part list fails
     * when the body is built.
     */
    @Multipart
    @POST("/api/phr/v2/patients/{patient_id}/forms/signature/{ques_map_id}/{entry_id}")
    fun postQuestionnaireSignature(
        @Path("ques_map_id") patQuesMapId: String,
        @Path("entry_id") entryId: String,
        @Path("patient_id") patientId: String,
        @Part file: List<MultipartBody.Part>,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    /**
     * Same URL as the upload above, read with GET. The stored signature comes back as raw bytes.
     */
    @GET("/api/phr/v2/patients/{patient_id}/forms/signature/{ques_map_id}/{entry_id}")
    fun getQuestionnaireSignature(
        @Path("patient_id") patientId: String,
        @Path("ques_map_id") patQuesMapId: String,
        @Path("entry_id") entryId: String,
        @Query("practice_id") practiceId: String
    ): Call<ResponseBody>

    /**
     * The delete uses a v2 path without the patients segment, so the patient is sent as a query
     * instead of in the path.
     */
    @DELETE("api/phr/v2/forms/signature/{ques_map_id}/{entry_id}")
    fun deleteQuestionnaireSignature(
        @Path("ques_map_id") patQuesMapId: String,
        @Path("entry_id") entryId: String,
        @Query("patient_id") patientId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    @GET("api/phr/v2/patients/{patient_id}/forms/answer/{ques_map_id}")
    fun getQuestionnaireAnswer(
        @Path("patient_id") patientId: String,
        @Path("ques_map_id") quesMapId: String,
        @Query("practice_id") practiceId: String
    ): Call<JsonElement>

    /**
     * The health-passport form of the answer lookup takes no practice id and uses the
     * questionnaire/personal path.
     */
    @GET("api/phr/v2/questionnaire/personal/{patient_id}/answer/{ques_map_id}")
    fun getQuestionnaireAnswerForHealthPassport(
        @Path("patient_id") patientId: String,
        @Path("ques_map_id") quesMapId: String
    ): Call<JsonElement>

    @POST("api/phr/v2/forms/answers")
    fun postQuestionnaireAnswer(
        @Body postObj: JsonObject
    ): Call<JsonElement>

    @POST("api/phr/v2/questionnaire/personal/answers")
    fun postQuestionnaireAnswerForHealthPassport(
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * Secondary answers are posted to their own path. The body shape is entirely up to the caller.
     */
    @POST("api/phr/v2/forms/secondary/answers")
    fun postQuestionnaireWidgetAnswer(
        @Body postObj: JsonObject
    ): Call<JsonElement>

    /**
     * The value fills questionnaire_id. Only the annotation binds it, so the parameter name
     * patientId has no effect on the request.
     */
    @GET("/api/phr/v2/questionnaire/{questionnaire_id}")
    fun getQuestionnaireDetail(
        @Path("questionnaire_id") patientId: String
    ): Call<JsonElement>

    @GET("api/phr/v2/health/passport/{patient_id}/questionnaire")
    fun getQuestionnaireHPList(
        @Path("patient_id") patientId: String,
    ): Call<JsonElement>

    @GET("/api/phr/v1/patients/{patient_id}/forms")
    fun getQuestionnaireList(@Path("patient_id")patientId: String, @Query("forms_type")type: String,
                              @Query("practice_id")practiceId: String
    ):
            Call<JsonElement>

    /**
     * The query names fromDate and toDate are camel case, unlike the other queries here. Both
     * strings are sent unchanged.
     */
    @GET("/api/phr/v2/patients/{patient_id}/forms/list")
    fun getQuestionnaireMultiPracticeList(@Path("patient_id")patientId: String, @Query("forms_type")type: String,@Query("fromDate")fromDateString: String,@Query("toDate")toDateStr: String):
            Call<JsonElement>

    /**
     * Takes no ids, so the request is identical for every caller.
     */
    @GET("api/phr/v1/static")
    fun getPatientCommonData(): Call<JsonElement>

    @GET("/api/phr/v1/practices/{practice_id}/menulist")
    fun getMenuList(@Path("practice_id")practiceId :String):
            Call<JsonElement>

    /**
     * Takes the patient in the path and the practice as a required query.
     */
    @GET("/api/phr/v2/patients/{patient_id}/message/restriction")
    fun getComposeMessageRestriction(@Path("patient_id") patientId: String,
                                     @Query("practice_id") practiceId: String): Call<JsonElement>

}
