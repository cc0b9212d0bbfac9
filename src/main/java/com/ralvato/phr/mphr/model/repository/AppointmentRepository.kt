/*
 * Exposes the app's appointment, scheduling and visit-summary server calls as LiveData streams
 * that view models can observe. Every public method creates a new MutableLiveData<Any> and first
 * checks whether the user is online. Most methods then read the practice patient ID from the
 * selected patient in AuthManager, build a Retrofit call through WebService and pass it to APIUtil
 * with an MDCallback. The callback posts either a model parsed by MDParsingHelper or an
 * APIResponseError, so observers must check the type of each value they receive. The class keeps
 * no state of its own apart from its injected collaborators, and each call returns its own
 * LiveData.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.AppointmentRequest
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AppticsUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDCallbackForMisc
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

import retrofit2.Call

/**
 * Singleton repository built by dependency injection. AuthManager supplies the online state and
 * the selected patient, WebService builds the calls, APIUtil runs them, and appContext resolves
 * the localized error strings. Every method returns LiveData<Any>, which receives a parsed result
 * or an APIResponseError. When the device is offline, a method posts an error carrying
 * ModelUtil.errorInternetConnectionCode and makes no request.
 */
@Singleton
class AppointmentRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val executor: Executor,
    private val appContext: Context, private val apiUtil: APIUtil
) {

    /**
     * Fetches upcoming appointments, either for the patient passed in or for the currently
     * selected patient. The posted value is whatever MDParsingHelper.formUpcomingAppointment
     * returns, or an APIResponseError.
     */
    fun getUpcomingAppointment(patient: Patient? = null): LiveData<Any> {
        // A new LiveData is made on every call, so callers must observe the instance they get
        // back. postValue hands the value to the main thread, so even the synchronous error
        // branches below reach observers only after this method has returned.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            // An explicit patient wins over the selected one. For example, passing a patient whose
            // practicePatientId is non-null uses that ID even if a different patient is selected.
            // A null or missing ID falls back to the selected patient, and then to the empty
            // string.
            val practicePatientId = patient?.practicePatientId
                ?: (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            // A blank ID, meaning empty or whitespace-only, is rejected locally with a
            // patient-ID-not-found error, so no request is sent without a patient.
            if (!practicePatientId.isBlank()) {
                // In a custom app build, the practice ID comes from the selected patient's first
                // practice, even when a different patient was passed in. In other builds, or when
                // that patient has no practices, an empty string is sent.
                val call = webService.getUpcomingAppointment(
                    practicePatientId,
                    if (BuildUtil.isCustomApp()) (authManager.getSelectedPatientLive().value)?.practiceList?.firstOrNull()?.practiceId
                        ?: "" else ""
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The original patient argument, which may be null, is forwarded to the
                        // parser so the parsed appointments can be tied to that patient.
                        data.postValue(
                            MDParsingHelper.formUpcomingAppointment(
                                authManager,
                                respObj,
                                patient
                            )
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                // This error carries no explicit error code, unlike the offline error below, so
                // observers can tell the two failures apart by code.
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches appointment requests for the selected patient. It uses the same online, patient-ID
     * and custom-build practice-ID checks as getUpcomingAppointment, but it has no patient
     * parameter.
     */
    fun getRequestAppointment(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call = webService.getRequestedAppointment(
                    practicePatientId, if (BuildUtil.isCustomApp()) (authManager.getSelectedPatientLive().value)?.practiceList?.firstOrNull()?.practiceId
                        ?: "" else ""
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The shared requested/denied parser is called with the constant 2 here
                        // and with 3 in getDeniedAppointment. That argument is the only difference
                        // between how the two responses are parsed.
                        data.postValue(
                            MDParsingHelper.formRequestedAndDeniedAppointment(
                                authManager,
                                respObj, 2
                            )
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches denied appointments for the selected patient. Apart from the WebService endpoint and
     * the parser argument of 3, it follows the same path as getRequestAppointment.
     */
    fun getDeniedAppointment(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call = webService.getDeniedAppointment(
                    practicePatientId, if (BuildUtil.isCustomApp()) (authManager.getSelectedPatientLive().value)?.practiceList?.firstOrNull()?.practiceId
                        ?: "" else ""
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(
                            MDParsingHelper.formRequestedAndDeniedAppointment(
                                authManager,
                                respObj, 3
                            )
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches past appointments for the selected patient. It reuses the upcoming-appointment
     * parser without a patient argument, then sorts the result newest first before posting it.
     */
    fun getPastAppointment(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call = webService.getPastAppointment(
                    practicePatientId, if (BuildUtil.isCustomApp()) (authManager.getSelectedPatientLive().value)?.practiceList?.firstOrNull()?.practiceId
                        ?: "" else ""
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The parser's result must be a mutable list, because it is sorted in
                        // place below.
                        val list = MDParsingHelper.formUpcomingAppointment(authManager, respObj)
                        // Lists of zero or one items are already in order, so the sort is skipped
                        // for them.
                        if (list.size > 1) {
                            list.sortByDescending {
                                // Sorts by appointment timestamp in descending order, and a
                                // missing date counts as 0. For example, millis values 300, null
                                // and 100 end up ordered as 300, 100, null, so undated
                                // appointments fall to the end.
                                it.appointmentDate?.millis ?: 0L
                            }
                        }
                        data.postValue(list)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches the selected patient's waiting-list entries and posts the result of
     * MDParsingHelper.formWaitingAppointment.
     */
    fun getWaitingListAppointment(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call = webService.getWaitingListAppointment(
                    practicePatientId, if (BuildUtil.isCustomApp()) (authManager.getSelectedPatientLive().value)?.practiceList?.firstOrNull()?.practiceId
                        ?: "" else ""
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(
                            MDParsingHelper.formWaitingAppointment(
                                authManager,
                                respObj
                            )
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Loads the facilities that can be chosen for booking at the given practice. The practice ID
     * comes from the argument rather than from the custom-build rule, and the request still
     * requires a non-blank patient ID.
     */
    fun getFacilityList(selectedPractice: PracticeList): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                // A null practiceId is sent as an empty string. No check rejects it, so the server
                // decides how to handle it.
                val practiceId = selectedPractice.practiceId ?: ""
                val call = webService.getFacilityListForAppointment(practiceId, practicePatientId)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The practice ID is passed to the parser as well as to the request, so
                        // the parsed facilities can be tagged with the practice they belong to.
                        data.postValue(
                            MDParsingHelper.formFacilityListForAppointment(
                                respObj,
                                practiceId
                            )
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Loads one page of members for a facility, starting at startIndex. Here the local check is on
     * the facility ID, not the patient ID, so a blank practice patient ID is still sent as an
     * empty string.
     */
    fun getMembersList(facility: Facility, startIndex: Int): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val facilityId: String = facility.facilityId ?: ""
            if (!facilityId.isBlank()) {
                val practiceId: String = facility.practiceId ?: ""
                val practicePatientId =
                    (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
                // The page size is fixed at 100. Callers page forward by passing a larger
                // startIndex.
                val call = webService.getMemberListForAppointment(
                    practiceId,
                    facilityId,
                    practicePatientId,
                    startIndex,
                    100
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The response is parsed with the member-list parser that
                        // formMemberListForMessage names. It is given the facility's practice ID,
                        // which may be an empty string.
                        data.postValue(
                            MDParsingHelper.formMemberListForMessage(
                                respObj,
                                practiceId
                            )
                        )
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_facility_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches the booking configuration for a member at a facility. No ID is checked for
     * blankness, so empty facility, practice or patient IDs go to the server unchanged. The only
     * local error is the offline one.
     */
    fun getAppointmentConfig(memberId:String, facility: Facility) : LiveData<Any>{
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val facilityId: String = facility.facilityId ?: ""
            val practiceId: String = facility.practiceId ?: ""
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            val call = webService.getAppointmentConfig(memberId,facilityId,practiceId,practicePatientId)
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // The configuration parsed by formAppointmentConfig is posted as-is. Any
                    // failure arrives through onMDFailure.
                    val appointmentResp = MDParsingHelper.formAppointmentConfig(respObj)
                    data.postValue(appointmentResp)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })

        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Requests the available slots for a member at a facility. The range runs from fromDate to the
     * last day of the same month. visitTypeId defaults to an empty string, and interval is passed
     * through unchanged.
     */
    fun getAppointmentSlots(memberId: String, facility: Facility, fromDate: DateTime, visitTypeId:String = "", interval: Int): LiveData<Any>{
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            // Both ends of the range are formatted with Joda's MM-dd-yyyy pattern. For example, a
            // fromDate on day 10 of a 30-day month asks for days 10 through 30 of that month. A
            // fromDate on the last day of the month asks for that single day.
            val fromDateParam = fromDate.toString("MM-dd-yyyy")
            val toDateParam = fromDate.dayOfMonth().withMaximumValue().toString("MM-dd-yyyy")
            val toDate = fromDate.dayOfMonth().withMaximumValue()
            val facilityId: String = facility.facilityId ?: ""
            val practiceId: String = facility.practiceId ?: ""
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            val call = webService.getAppointmentSlots(memberId,practiceId,facilityId,
                practicePatientId,fromDateParam,toDateParam,visitTypeId,interval )
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // fromDate is passed to the slot parser along with the response, so the parser
                    // can place the returned slots relative to the requested start day.
                    val slotsResp = MDParsingHelper.formSlotsList(respObj, fromDate)
                    data.postValue(slotsResp)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })

        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Books, requests or wait-lists an appointment for the selected patient. Which of these
     * happens depends on two flags on the request. Success and failure are each also recorded as
     * an analytics event.
     */
    fun bookAppointment(appointmentRequest: AppointmentRequest): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                // The caller's request object is modified here. The patient ID must be set before
                // formAppointmentObj runs, or the JSON body would be built without the selected
                // patient's ID.
                appointmentRequest.practicePatientId = practicePatientId
                val jsonObject = MDJsonBuilder.formAppointmentObj(appointmentRequest)
                Log.d("MdCallback", "$jsonObject")
                // Three endpoints are possible. If isEnabled and addAsWaitingList are both true,
                // the JSON goes to the wait-list request, which takes no separate patient ID. If
                // isEnabled is true and addAsWaitingList is false, it goes to bookAppointment. If
                // isEnabled is false, it goes to requestAppointment, and addAsWaitingList is
                // ignored.
                val call =
                    if (appointmentRequest.isEnabled) { //Using booking
                        if (appointmentRequest.addAsWaitingList) {
                            webService.requestWaitListAppointment(jsonObject)
                        } else {
                            webService.bookAppointment(practicePatientId, jsonObject)
                        }
                    } else {
                        webService.requestAppointment(practicePatientId, jsonObject)
                    }
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The value is posted before the analytics event is added, so observers
                        // are not held up by event logging.
                        data.postValue(MDParsingHelper.formBookAppointmentResp(respObj))
                        AppticsUtil.addEvent("Appointment", "BookAppointmentOnSuccess")
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                        AppticsUtil.addEvent("Appointment", "BookAppointmentOnFailure")
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Cancels, leaves the wait list for, or deletes an appointment, depending on its
     * appointmentCode. On success it posts the Boolean true instead of a parsed response.
     */
    fun deleteAppointment(appointment: Appointment, reasonToCancel: String?): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call: Call<JsonElement>
                // Only code 1 goes to cancelAppointment, which is the only branch that sends the
                // patient ID and the reason. A null reason is sent as an empty string.
                if (appointment.appointmentCode != null && appointment.appointmentCode == 1) {
                    call = webService.cancelAppointment(
                        appointment.appointmentId ?: "",
                        (appointment.practiceId ?: ""),
                        practicePatientId,
                        reasonToCancel ?: ""
                    )
                } else {
                    // Code 4 goes to cancelWaitingList. Every other value, including a null code,
                    // goes to deleteAppointment. Both of these send only the appointment and
                    // practice IDs, and a null ID becomes an empty string.
                    call = if (appointment.appointmentCode != null && appointment.appointmentCode == 4) {
                        webService.cancelWaitingList(
                            appointment.appointmentId ?: "",
                            appointment.practiceId ?: ""
                        )
                    } else {
                        webService.deleteAppointment(
                            appointment.appointmentId ?: "",
                            appointment.practiceId ?: ""
                        )
                    }
                }
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The response body is not read. Observers only learn that the server
                        // reported success.
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Loads one page of visit summaries for the selected patient. It posts a Pair of the parsed
     * list and a flag saying whether another page may exist. Pages are counted from 1.
     */
    fun fetchVisitSummaryList(pageNo: Int): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                // The page number is turned into a 1-based start index. For example, with a page
                // size of 20, page 1 starts at 1 and page 3 starts at 41. A pageNo of 0 or less
                // gives a start index of 1 minus the page size or lower.
                val startIndex: Int = (pageNo - 1) * ModelUtil.listPerPageCount + 1

                val call = webService.getVisitSummary(
                    practicePatientId,
                    if (BuildUtil.isCustomApp()) BuildUtil.getPracticeId() else "",
                    startIndex
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val list =
                            MDParsingHelper.formVisitSummaryList(
                                authManager,
                                respObj
                            )
                        // More pages are assumed only when this page came back exactly full. If
                        // the last page is exactly full, the next request returns an empty list
                        // with hasMore false.
                        val hasMore: Boolean = (list.size == ModelUtil.listPerPageCount)
                        val pair = Pair(list, hasMore)
                        data.postValue(pair)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Downloads the visit-summary document for one encounter. It goes through APIUtil's misc
     * request path, so a successful result arrives as an MDFile instead of JSON.
     */
    fun getVisitSummaryPDF(patientEncounterId:String, practiceId:String): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call = webService.getVisitSummaryPDF(
                    practicePatientId,
                    patientEncounterId,
                    practiceId
                )
                // MDCallbackForMisc delivers an MDFile to onMDSuccess. That file is posted
                // directly without parsing, so observers receive either an MDFile or an
                // APIResponseError.
                apiUtil.initiateRequestForMisc(call, object :MDCallbackForMisc(authManager){
                    override fun onMDSuccess(respObj: MDFile) {
                        data.postValue(respObj)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })

            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches the video-call credentials for a consultation on behalf of the selected patient. It
     * uses the caller's practice ID as-is, with no custom-build rule.
     */
    fun getVideoCallCredentialsForConsultation(
        consultationId: String,
        practiceId: String
    ): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val practicePatientId =
                (authManager.getSelectedPatientLive().value)?.practicePatientId ?: ""
            if (!practicePatientId.isBlank()) {
                val call = webService.getVideoCallCredentialsForConsultation(
                    practicePatientId,
                    consultationId,
                    practiceId
                )
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // The JSON response is turned into a credential object by
                        // MDParsingHelper.parseZoomCredential, and that object is posted as the
                        // success value.
                        val videoCredential = MDParsingHelper.parseZoomCredential(respObj)
                        data.postValue(videoCredential)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            // Offline here posts the same -10 offline error used elsewhere.
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        // The caller gets the LiveData immediately. The credentials or error are posted to it
        // later.
        return data
    }


}
