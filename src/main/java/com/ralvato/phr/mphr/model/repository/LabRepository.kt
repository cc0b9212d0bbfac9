/*
 * Fetches a patient's lab results, lab orders, PDFs and parameter history from the web service,
 * and hands each outcome back through a fresh LiveData. Each public method checks that the user is
 * online, reads the selected patient's practice patient id, and validates the ids it needs. It
 * then starts one request through APIUtil, and the callback posts either the parsed model or an
 * APIResponseError. Checks that fail before any request posts an error at once, so observers only
 * need to tell a result from an error by its type. Only the result list fans out over several
 * practices and merges their replies.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDCallbackForMisc
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonObject
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton with no state kept between calls: each method builds its own LiveData and its own
 * local counters.
 */
@Singleton
class LabRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val executor: Executor,
    private val appContext: Context,
    private val apiUtil: APIUtil
) {
    companion object {
        /**
         * Page size used only to turn a page number into a one-based offset: page 1 gives 1, page
         * 2 gives 101, page 3 gives 201.
         */
        private const val MAX_COUNT = 100
    }

    /**
     * Sends one request per enabled "lab" practice and merges the answers. A single result is
     * posted only after every practice has responded. With no enabled practices, no request starts
     * and the empty list is posted.
     */
    fun fetchLabResultList(pageNo: Int): LiveData<Any> {
        // Created per call and returned at once; every outcome arrives later through postValue,
        // which can be called from any thread.
        val resultLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            // A missing selected patient or practice patient id becomes an empty string, which the
            // blank check below turns into the patient-id error instead of a request.
            val patientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val offset = (pageNo - 1) * MAX_COUNT + 1
                val enabledPracticeList = ModelUtil.getEnabledPractices(authManager, "lab")
                val resultGroupList = ArrayList<MedicalRecordGroup>()
                // respCount and isCallbackSent are shared by every callback built in the loop.
                // Successes and failures both advance respCount, and isCallbackSent lets the
                // callbacks post at most one value.
                var respCount = 0
                val listSize = enabledPracticeList.size
                var isCallbackSent = false

                for (practiceId in enabledPracticeList) {
                    val call = webService.getLabResultList(patientId, practiceId, offset)
                    apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                        override fun onMDSuccess(respObj: JsonObject) {
                            respCount++
                            val labResultList = MDParsingHelper.formLabResultList(respObj)
                            for (medicalRecordGroup in labResultList) {
                                val firstRecord = medicalRecordGroup.medicalRecordEntryList.let { if (it.isNotEmpty()) it.first() else null }
                                // Only groups whose first entry is not patient-imported get this
                                // practice's id. An empty entry list gives null, and null == false
                                // is false, so those groups and patient-imported ones keep the
                                // practiceId the parser set.
                                if (firstRecord?.isImportedByPatient == false) {
                                    medicalRecordGroup.practiceId = practiceId
                                }
                            }
                            resultGroupList.addAll(labResultList)

                            // The merge runs only on the success that brings respCount to
                            // listSize; with three practices, whichever reply arrives third
                            // triggers it.
                            if (respCount == listSize && !isCallbackSent) {
                                // Practice results are all kept; other groups only once per groupId
                                val finalList = ArrayList<MedicalRecordGroup>()
                                // If two practices both return a patient-imported group with
                                // groupId g1, only the first one added survives. The groupId check
                                // also compares against practice groups already in finalList.
                                for (medicalRecordGroup in resultGroupList) {
                                    val firstRecord = medicalRecordGroup.medicalRecordEntryList.let { if (it.isNotEmpty()) it.first() else null }
                                    if (firstRecord?.isImportedByPatient == false) {
                                        finalList.add(medicalRecordGroup)
                                    } else if (!finalList.any { it.groupId == medicalRecordGroup.groupId }) {
                                        finalList.add(medicalRecordGroup)
                                    }
                                }

                                if (finalList.size > 1)
                                    // Newest first, by the first entry's date in millis; a group
                                    // with no entries or no date counts as 0 and sinks to the end.
                                    finalList.sortByDescending { it.medicalRecordEntryList.firstOrNull()?.date?.millis ?: 0L }

                                // The merged list is paired with false, the same shape that
                                // fetchLabOrderList posts.
                                resultLive.postValue(Pair(finalList, false))
                                isCallbackSent = true
                            }
                        }

                        // The first failure posts its error right away. Because it sets
                        // isCallbackSent, a final success later no longer posts the merged list,
                        // and later failures are dropped.
                        override fun onMDFailure(error: APIResponseError) {
                            respCount++
                            if (!isCallbackSent) {
                                resultLive.postValue(error)
                                isCallbackSent = true
                            }
                        }
                    })
                }
                // With no enabled practices the loop starts nothing and no callback ever fires, so
                // this posts the still-empty list rather than leaving the LiveData unset.
                if (enabledPracticeList.isEmpty()) {
                    resultLive.postValue(Pair(resultGroupList, false))
                }
            } else {
                resultLive.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            // Only this offline error carries errorInternetConnectionCode; the other early errors
            // pass null as their code.
            resultLive.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return resultLive
    }

    /**
     * Loads one lab result group and posts the parsed detail. The patient id and groupId must both
     * be non-blank, and when both are blank the patient-id message is the one posted.
     */
    fun getLabResultDetail(groupId: String, practiceId: String): LiveData<Any> {
        val resultLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            if (patientId.isNotBlank() && groupId.isNotBlank()) {
                // A blank practiceId is sent as null, so the request is made without a practice.
                val call = if (practiceId.isNotBlank()) {
                    webService.getLabResultDetail(patientId, groupId, practiceId)
                } else {
                    webService.getLabResultDetail(patientId, groupId, null)
                }
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        resultLive.postValue(MDParsingHelper.formLabResultDetail(respObj))
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        resultLive.postValue(error)
                    }
                })
            } else {
                resultLive.postValue(
                    APIResponseError(null, null, if (patientId.isBlank()) appContext.getString(R.string.error_patient_id_not_found) else appContext.getString(R.string.error_group_id_not_found))
                )
            }
        } else {
            resultLive.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return resultLive
    }

    /**
     * Uses the same checks and practice handling as getLabResultDetail, but goes through the misc
     * request path, whose callback delivers an MDFile that is posted unchanged.
     */
    fun getLabResultPDF(groupId: String, practiceId: String): LiveData<Any> {
        val resultLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            if (patientId.isNotBlank() && groupId.isNotBlank()) {
                val call = if (practiceId.isNotBlank()) {
                    webService.getLabResultPDF(patientId, groupId, practiceId)
                } else {
                    webService.getLabResultPDF(patientId, groupId, null)
                }
                apiUtil.initiateRequestForMisc(call, object : MDCallbackForMisc(authManager) {
                    override fun onMDSuccess(respObj: MDFile) {
                        resultLive.postValue(respObj)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        resultLive.postValue(error)
                    }
                })
            } else {
                resultLive.postValue(
                    APIResponseError(null, null, if (patientId.isBlank()) appContext.getString(R.string.error_patient_id_not_found) else appContext.getString(R.string.error_group_id_not_found))
                )
            }
        } else {
            resultLive.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return resultLive
    }

    /**
     * Makes a single request for the patient's lab orders and posts the parsed list paired with
     * false.
     */
    fun fetchLabOrderList(pageNo: Int): LiveData<Any> {
        val resultLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val call = webService.getLabOrderList(patientId)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        resultLive.postValue(Pair(MDParsingHelper.formLabOrderList(respObj), false))
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        resultLive.postValue(error)
                    }
                })
            } else {
                resultLive.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            resultLive.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return resultLive
    }

    /**
     * Needs both a patient id and labOrderId. A blank order id with a valid patient posts the
     * order-id error, and a valid pair downloads the PDF as an MDFile through the misc path.
     */
    fun getLabOrderPDF(labOrderId: String): LiveData<Any> {
        val resultLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            if (patientId.isNotBlank() && labOrderId.isNotBlank()) {
                val call = webService.getLabOrderPDF(patientId, labOrderId)
                apiUtil.initiateRequestForMisc(call, object : MDCallbackForMisc(authManager) {
                    override fun onMDSuccess(respObj: MDFile) {
                        resultLive.postValue(respObj)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        resultLive.postValue(error)
                    }
                })
            } else {
                resultLive.postValue(
                    APIResponseError(null, null, if (patientId.isBlank()) appContext.getString(R.string.error_patient_id_not_found) else appContext.getString(R.string.error_order_id_not_found))
                )
            }
        } else {
            resultLive.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return resultLive
    }

    /**
     * Only the patient id is checked here; paramName goes to the service as given, and the parsed
     * history is posted on success.
     */
    fun getLabParamHistory(paramName: String): LiveData<Any> {
        val resultLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.getSelectedPatientLive().value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val call = webService.getLabParamHistory(patientId, paramName)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val pojo = MDParsingHelper.formLabParamHistory(respObj)
                        resultLive.postValue(pojo)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        resultLive.postValue(error)
                    }
                })
            } else {
                resultLive.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            resultLive.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return resultLive
    }
}
