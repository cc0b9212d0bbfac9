/*
 * Wraps the prescription web service so the app can read, refill, add, edit and delete a patient's
 * medications and supplements. Results come back as LiveData values, or as return values in the
 * two synchronous readers. Every call first checks that the user is online and that a practice
 * patient id is present, and produces an APIResponseError if either check fails. List reads send
 * one request per enabled practice and merge the parsed items into one list, wrapped in a Pair
 * with false. Writes build a JSON body with MDJsonBuilder and post true on success; deletes also
 * remove the item's still-active reminders from the local database through ReminderRepository.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.database.mPHRDB
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonObject
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared by its users. All its fields are read-only, so per-request state
 * (the LiveData, counters and merged lists) lives in local variables of each call, and separate
 * calls never share it.
 */
@Singleton
class PrescriptionRepository @Inject constructor(private val webService: WebService,
                                                 private val authManager: AuthManager,
                                                 private val executor: Executor,
                                                 val appContext: Context,
                                                 private val apiUtil: APIUtil,
                                                 private val db: mPHRDB,
                                                 private val reminderRepository: ReminderRepository
                                                 ) {

    //Get medications
    fun getMedications(viewType: String, pageNo: Int = 0, isFromReminder : Boolean = false): LiveData<Any> {
        // Returns a new LiveData for this call, holding either a Pair of the merged PatMedPOJO
        // list and false, or an APIResponseError. Every branch uses postValue, so even the errors
        // set before this method returns reach observers later on the main thread.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            var viewTypeStatus = ""
            // The id comes from the currently selected patient. A missing patient or id becomes an
            // empty string, which takes the error branch further down.
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                //Calculate start index
                var startIndex = (pageNo - 1) * ModelUtil.listPerPageCount + 1
                // The start index is one-based. With a page size of 10, page 3 gives (3 - 1) * 10
                // + 1 = 21. The default page 0 gives -9, which is raised to 1 here, the same as
                // page 1.
                if (startIndex < 1) {
                    startIndex = 1
                }
                // The "All" view is sent as an empty status filter; any other view type is sent
                // unchanged.
                if(viewType == "All"){
                    viewTypeStatus = ""
                }else{
                        viewTypeStatus = viewType
                }
                // The practices enabled for "rx" decide how many requests go out and how many
                // answers must come back before the list is posted.
                val enabledPractices = ModelUtil.getEnabledPractices(authManager, "rx")
                val totalPracticesCount = enabledPractices.size
                // These locals are captured by every callback of this call. respCount counts
                // answers of either kind, isCallbackSent lets only the first completing outcome
                // post, and medicationList collects the items from each successful practice.
                var respCount = 0
                var isCallbackSent = false
                val medicationList = ArrayList<PatMedPOJO>()
                // The requests for all practices are started together, and their answers arrive in
                // any order. With no enabled practices the loop does not run, and the empty list
                // is posted.
                for(practiceId in enabledPractices) {
                    // Every request uses the same patient, filter and start index; only the
                    // practice id differs.
                    val list = webService.getPrescription(
                        patientCropId,
                        practiceId,
                        viewTypeStatus,
                        startIndex
                    )
                    apiUtil.initiateRequest(list, object : MDCallback(authManager) {
                        override fun onMDSuccess(respObj: JsonObject) {
                            // The count is raised before parsing, so the running count handed to
                            // the parser is 1 for the first answer, 2 for the second, and so on.
                            respCount ++
                            medicationList.addAll(MDParsingHelper.formMedicationList(respObj, patientCropId, isFromReminder, practiceId, viewTypeStatus, respCount))
                            // The list is posted only when the last practice has answered. For
                            // example, with three practices that all succeed, the third success
                            // posts the list holding the items from all three.
                            if(respCount == totalPracticesCount && !isCallbackSent) {
                                data.postValue(Pair(medicationList, false))
                                isCallbackSent = true
                            }
                        }

                        override fun onMDFailure(error: APIResponseError) {
                            // A failure still counts as an answer, but its error is posted at once
                            // and isCallbackSent is set. With two practices where the first fails,
                            // the error is posted, and the second practice's success adds items to
                            // a list that is then never posted.
                            respCount++
                            if(!isCallbackSent) {
                            data.postValue(error)
                            isCallbackSent = true }
                        }
                    })
                }
                // Without this, no callback would exist to post anything, and observers would
                // never get a value.
                if (enabledPractices.isEmpty()) {
                    data.postValue(Pair(medicationList, false))
                }
            } else {
                // A missing selected patient or a blank practice patient id gives an error with a
                // null code and a message from resources.
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            // The offline error carries ModelUtil's internet-connection code, which is how callers
            // can tell it apart from the patient-id error, whose code is null.
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    /**
     * A blocking reader for a given Patient, not the selected one. Each practice is requested in
     * turn through authManager.synchronizeAPICall. It returns Pair(list, false) when every answer
     * is a JsonObject, returns the first other result unchanged, returns the same offline and
     * patient-id errors as getMedications, and returns null when there are no practices.
     */
    fun getMedicationsSynchronize(viewType: String, pageNo: Int = 0, isHealthPassport : Boolean, patient: Patient, isFromReminder: Boolean = false): Any? {
        if (authManager.isUserOnline()) {
            val patientCropId = patient.practicePatientId
            if(!patientCropId.isNullOrBlank()) {
                //Calculate start index
                var startIndex = (pageNo - 1) * ModelUtil.listPerPageCount + 1
                if (startIndex < 1) {
                    startIndex = 1
                }
                val viewTypeStatus = if(viewType == "All"){
                    ""
                }else{
                    viewType
                }
                // For the health passport, a one-element list holding an empty practice id is
                // used, so exactly one request is made. Otherwise the practices enabled for "rx"
                // for this patient are used.
                val enabledPractices = if(isHealthPassport) arrayListOf("") else ModelUtil.getEnabledPractices(authManager, "rx", patient)
                val totalPracticesCount = enabledPractices.size
                val medicationList = ArrayList<PatMedPOJO>()
                var respCount = 0
                for(practiceId in enabledPractices) {
                    val call = webService.getPrescription(
                        patientCropId,
                        practiceId,
                        viewTypeStatus,
                        startIndex
                    )
                    val responseData = authManager.synchronizeAPICall(call)
                    // Any result that is not a JsonObject ends the loop and is returned as it is,
                    // so items already parsed from earlier practices are dropped.
                    when(responseData) {
                        is JsonObject -> {
                            respCount++
                            medicationList.addAll(MDParsingHelper.formMedicationList(responseData, patientCropId,
                                isFromReminder, practiceId, viewTypeStatus, respCount))
                            // This is true only on the last practice, because respCount rises by
                            // one on each successful pass. With two practices, the first pass
                            // falls through and the second returns the merged list.
                            if(respCount == totalPracticesCount) {
                                return Pair(medicationList, false)
                            }
                        }
                        else -> return  responseData
                    }
                }
                // Reached only when the practice list is empty, because a non-empty loop always
                // returns, at the latest on its last pass.
                return null
            }
            return APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
        } else {
            return APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error))
        }
    }

    //Refill prescription
    fun refillMedication(medication: PatMedPOJO): LiveData<Any> {
        // Sends one refill request for the medication and posts true on success, or posts the
        // APIResponseError.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                val practiceId = medication.practiceId
                // Copies the outer practice id onto the nested medication record, if there is one,
                // before the refill body is built from it.
                medication.patMed?.practiceId = practiceId
                // The selected patient is read again here. It was non-null when the id check above
                // passed, because a null patient yields the empty id that is rejected.
                val refillObj = MDJsonBuilder.formRefillMedicationObj(medication, authManager.selectedPatientLive.value!!)
                val call = webService.refillPrescriptionn(patientCropId, refillObj)

                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Get medication common data
    fun fetchMedicationCommonData(practiceId: String): LiveData<Any> {
        // Fetches the shared lookup data for the medication form at one practice. It posts that
        // data as parsed by MDParsingHelper with the app context, or posts the error.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                // "medication" selects the kind of data; fetchSupplementCommonData calls the same
                // endpoint with "supplement".
                val list = webService.getCommonData("medication", patientCropId, practiceId)
                apiUtil.initiateRequest(list, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(MDParsingHelper.formMedicationCommonData(respObj, appContext))
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }
    //Add prescription
    fun addMedication(patMedPOJO: PatMedPOJO): LiveData<Any> {
        // Adds a medication record for the selected patient and posts true on success. Editing and
        // deleting follow the same steps with their own body builder and endpoint.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                // Only the first extension record gets the patient id. When the list is empty,
                // nothing is set and the body is built from the record as it is.
                patMedPOJO.patMedPHRExt.firstOrNull()?.patientId = patientCropId
                val refillObj = MDJsonBuilder.formAddMedicationObj(patMedPOJO)
                // Writes the full request body to the debug log under the "MDJsonFormation" tag.
                Log.d("MDJsonFormation", refillObj.toString())
                val call = webService.addMedication(patientCropId, refillObj)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Edit prescription
    fun editMedication(patMedPOJO: PatMedPOJO): LiveData<Any> {
        // Works like addMedication, but builds the body with formEditMedicationObj and sends it to
        // the edit endpoint.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                patMedPOJO.patMedPHRExt.firstOrNull()?.patientId = patientCropId
                val refillObj = MDJsonBuilder.formEditMedicationObj(patMedPOJO)
                Log.d("MDJsonFormation", refillObj.toString())
                val call = webService.editMedication(patientCropId, refillObj)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Delete medications
    fun deleteMedication(patMedPOJO: PatMedPOJO): LiveData<Any> {
        // Deletes the medication on the server. Only after the server confirms does it remove the
        // medication's active reminders locally.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                patMedPOJO.patMedPHRExt.firstOrNull()?.patientId = patientCropId
                val refillObj = MDJsonBuilder.formDeleteMedicationObj(patMedPOJO)
                Log.d("MDJsonFormation", refillObj.toString())
                val call = webService.deleteMedication(patientCropId, refillObj)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        //Delete active reminders from local database
                        patMedPOJO.reminders.forEach {
                            it.reminder?.let { reminder ->
                                if(!reminder.isDeleted) {
                                    reminderRepository.deleteReminderFromLocalDB(reminderRepository.getReminderPOJOForReminderId(it.reminder?.reminderId ?: "")?.firstOrNull())
                                }
                            }
                        }
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Get supplement list
    fun getSupplements(viewType: String, pageNo : Int, isFromReminder: Boolean = false): LiveData<Any>{
        // Uses the same fan-out as getMedications, but with the practices enabled for "sx" and
        // PatientSupplements items. It posts a Pair of the merged list and false, or an
        // APIResponseError.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId = authManager.selectedPatientLive.value?.practicePatientId
                ?: ""
            if(patientCropId.isNotBlank()) {
                // With a page size of 10, page 2 gives (2 - 1) * 10 + 1 = 11, and page 1 gives 1.
                val startIndex = (pageNo - 1) * ModelUtil.listPerPageCount + 1
                var viewTypeStatus = ""
                if(viewType == "All"){
                    viewTypeStatus = ""
                }else{
                    viewTypeStatus = viewType
                }

                val enabledPractices = ModelUtil.getEnabledPractices(authManager, "sx")
                val totalPracticesCount = enabledPractices.size
                var respCount = 0
                var isCallbackSent = false
                val supplementList = ArrayList<PatientSupplements>()
                for(practiceId in enabledPractices) {
                    val list =
                        webService.getSupplementList(
                            patientCropId,
                            practiceId,
                            viewTypeStatus,
                            startIndex
                        )
                    apiUtil.initiateRequest(list, object : MDCallback(authManager) {
                        override fun onMDSuccess(respObj: JsonObject) {
                            // As with medications, the count rises before parsing, and the list is
                            // posted only after the last practice succeeds with no error posted
                            // before it.
                            respCount++
                            supplementList.addAll(MDParsingHelper.formSupplementList(respObj, patientCropId, isFromReminder, practiceId, respCount))
                            if(respCount == totalPracticesCount && !isCallbackSent) {
                                data.postValue(Pair(supplementList, false))
                                isCallbackSent = true
                            }
                        }

                        override fun onMDFailure(error: APIResponseError) {
                            // The first failure posts its error and blocks any later posting of
                            // the list for this call.
                            respCount++
                            if(!isCallbackSent) {
                                data.postValue(error)
                                isCallbackSent = true
                            }
                        }
                    })
                }
                // With no enabled practices no callback runs, so the empty list is posted
                // directly.
                if (enabledPractices.isEmpty()) {
                    data.postValue(Pair(supplementList, false))
                }
            } else{
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    /**
     * The blocking supplement reader for a given Patient. It has no health-passport case and
     * always uses the practices enabled for "sx" for that patient. It returns the merged Pair, the
     * first result that is not a JsonObject, one of the two errors, or null.
     */
    fun getSupplementsSynchronize(viewType: String, pageNo : Int, patient: Patient, isFromReminder: Boolean = false): Any? {
        if (authManager.isUserOnline()) {
            val patientCropId = patient.practicePatientId
            if(!patientCropId.isNullOrBlank()) {
                val startIndex = (pageNo - 1) * ModelUtil.listPerPageCount + 1
                val viewTypeStatus = if(viewType == "All"){
                    ""
                }else{
                    viewType
                }
                val enabledPractices = ModelUtil.getEnabledPractices(authManager, "sx", patient)
                val totalPracticesCount = enabledPractices.size
                val supplementList = ArrayList<PatientSupplements>()
                var respCount = 0
                for(practiceId in enabledPractices) {
                    val list =
                        webService.getSupplementList(
                            patientCropId,
                            practiceId,
                            viewTypeStatus,
                            startIndex
                        )
                    val responseData = authManager.synchronizeAPICall(list)
                    // Logs the raw result of each practice's call before its type is checked.
                    Log.d("MDCallbackResponse", responseData.toString())
                    // A result that is not a JsonObject is returned as it is, and any items
                    // gathered so far are dropped.
                    when(responseData) {
                        is JsonObject ->{
                            respCount++
                            supplementList.addAll(MDParsingHelper.formSupplementList(responseData, patientCropId, isFromReminder, practiceId, respCount))
                            if(respCount == totalPracticesCount) {
                                return Pair(supplementList, false)
                            }
                        }else -> return responseData
                    }
                }
            } else{
                return APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
            }
        }
        else {
            return APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error))
        }
        // Reached only when the practice list is empty. Every other path has already returned,
        // either inside the loop or in the error branches.
        return null
    }

    /**
     * Gets the supplement form's lookup data for one practice from the common-data endpoint and
     * posts it parsed with the app context, or posts the error.
     */
    fun fetchSupplementCommonData(practiceId: String): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                val list = webService.getCommonData("supplement", patientCropId, practiceId)
                apiUtil.initiateRequest(list, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(MDParsingHelper.formSupplementCommonData(respObj, appContext))
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Add supplement
    fun addSupplement(patientSupplements: PatientSupplements): LiveData<Any> {
        // Adds a supplement for the selected patient and posts true on success or the error on
        // failure.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                // Replaces whatever practicePatientId the supplement carried with the selected
                // patient's id before the body is built.
                patientSupplements.practicePatientId = patientCropId
                val refillObj = MDJsonBuilder.formAddSupplementObj(patientSupplements)
                Log.d("MDJsonFormation", refillObj.toString())
                val call = webService.addSupplement(patientCropId, refillObj)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Edit supplement
    fun editSupplement(patientSupplements: PatientSupplements): LiveData<Any> {
        // Works like addSupplement, but uses formEditSupplementObj and the edit endpoint; the
        // supplement's patient id is also overwritten with the selected one.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                patientSupplements.practicePatientId = patientCropId
                val refillObj = MDJsonBuilder.formEditSupplementObj(patientSupplements)
                Log.d("MDJsonFormation", refillObj.toString())
                val call = webService.editSupplement(patientCropId, refillObj)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Delete supplement
    fun deleteSupplement(patientSupplements: PatientSupplements): LiveData<Any> {
        // Deletes the supplement on the server, then removes its active reminders from the local
        // database before posting true.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                patientSupplements.practicePatientId = patientCropId
                val refillObj = MDJsonBuilder.formDeleteSupplementObj(patientSupplements)
                Log.d("MDJsonFormation", refillObj.toString())
                val call = webService.deleteSupplement(patientCropId, refillObj)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        //Delete active reminders from local database
                        patientSupplements.reminders.forEach {
                            // Reminders already marked deleted are skipped. For the others, the
                            // first locally stored reminder with the same id, possibly null, is
                            // passed to deleteReminderFromLocalDB.
                            it.reminder?.let { reminder ->
                                if(!reminder.isDeleted) {
                                    reminderRepository.deleteReminderFromLocalDB(reminderRepository.getReminderPOJOForReminderId(it.reminder?.reminderId ?: "")?.firstOrNull())
                                }
                            }
                        }
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    //Refill supplement
    fun refillSupplements(patientSupplements: PatientSupplements) : LiveData<Any>{
        // Requests a refill for a supplement and posts true on success or the error on failure.
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientCropId =
                authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientCropId.isNotBlank()) {
                // The body comes from the supplement and the selected patient. That patient was
                // non-null when the id check passed.
                val refillObj = MDJsonBuilder.formRefillSupplementObj(patientSupplements, authManager.selectedPatientLive.value!!)
                // Supplement refills are sent to the same refill endpoint that refillMedication
                // uses; only the body builder differs.
                val call = webService.refillPrescriptionn(patientCropId, refillObj)

                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found)))
            }
        }
        else {
            data.postValue(APIResponseError(ModelUtil.errorInternetConnectionCode, null, appContext.getString(R.string.internet_connection_error)))
        }
        return data
    }

    /**
     * Removes the locally stored medication rows that match this id, through the misc DAO of the
     * app database.
     */
    private fun deleteMedicationsInLocalDb(medicationsId: String) {
        db.miscDao().deleteMedicationsWithMedicationId(medicationsId)
    }

    /**
     * Removes the locally stored supplement rows that match this id, through the same misc DAO.
     */
    private fun deleteSupplementsInLocalDb(supplementsId: String) {
        db.miscDao().deleteSupplementsWithSupplementId(supplementsId)
    }

}
