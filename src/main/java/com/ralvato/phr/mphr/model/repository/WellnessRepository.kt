/*
 * Exposes the selected patient's wellness records (allergies, procedures, immunizations, vitals,
 * vital trackers and health metrics) as one-shot LiveData results backed by web requests. Each
 * public method creates a new MutableLiveData and checks that the user is online and that a
 * patient with a non-blank practice patient id is selected. It then builds a call on WebService,
 * hands it with a callback to APIUtil.initiateRequest, and returns the LiveData at once. A failed
 * check posts an APIResponseError instead, so observers receive either a result or an error on the
 * same LiveData and must check its type. Allergy and vaccine lists send one request per enabled
 * practice and merge the replies through a counter, a flag and a list that their callbacks share.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.HealthMetric
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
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

import kotlin.jvm.internal.Ref

/**
 * One shared instance is injected. It holds no per-request fields, so separate calls share only
 * the injected dependencies and the patient objects in AuthManager that getVitalUnitType edits.
 * sharedPreferences is internal, so other code in the module can reach the same preferences.
 */
@Singleton
class WellnessRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val executor: Executor,
    private val appContext: Context,
    private val apiUtil: APIUtil,
    internal val sharedPreferences: SharedPreferences
) {

    /**
     * Loads one page of allergies with the given status for the selected patient. With
     * isHealthPassport false, one request goes to each practice enabled for "allergy". With it
     * true, exactly one request is sent, with an empty practice id. The LiveData receives a Pair
     * of the merged list and a Boolean, or an APIResponseError.
     */
    fun fetchPatAllergiesList(allergyStatus: String, pageNo: Int, isHealthPassport: Boolean = false) : LiveData<Any> {
        // A new LiveData is made on every call, so each caller observes only its own request and
        // nothing is cached between calls.
        val newFetchedList = MutableLiveData<Any>()
        // Connectivity is checked before the patient id, so an offline user always gets the
        // connection error even when no patient is selected.
        if (authManager.isUserOnline()) {
            // If no patient is selected, patientId falls back to ""
            // and the blank check below rejects it. Every method here reads the patient id the
            // same way.
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                // Pages hold 100 entries, the start index is 1-based
                val startIndex = 1 + (pageNo-1)*100
                // The health passport branch uses a list holding one empty string. It therefore
                // still sends one request and makes practiceCount 1, but that request names no
                // practice.
                val allergiesList: List<String> =
                    if (isHealthPassport) arrayListOf("") else ModelUtil.getEnabledPractices(authManager, "allergy")
                // Each callback receives this count as the number of responses to expect. If no
                // practice is enabled, the count is 0, the loop below sends nothing, and the
                // empty list is posted instead, paired with false as the callback does.
                val practiceCount = allergiesList.size
                // Shared by all practice callbacks to merge their responses
                val responseCount = Ref.IntRef()
                // Starts false. This method never reads or writes it after creating it. It is
                // handed to every callback together with the counter.
                val responseFetched = Ref.BooleanRef()
                // Collects the responses from all practices for this page.
                val allergiesResponseList: ArrayList<PatientAllergy> = arrayListOf()
                // LiveData keeps only the last posted value, so this post must be the only answer
                // in the zero-practice case. With zero practices the loop below sends nothing, so
                // no callback can overwrite it.
                if (practiceCount == 0) newFetchedList.postValue(Pair(allergiesResponseList, false))

                // Each practice gets its own call object and its own callback instance. All the
                // callbacks share the same counter, flag and list, and the practiceId passed along
                // tells each one which practice its reply came from.
                allergiesList.forEach { practiceId ->
                    val call = webService.getPatAllergyList(patientId, practiceId, allergyStatus, startIndex)
                    apiUtil.initiateRequest(
                        call,
                        FetchPatAllergiesListCallback(responseCount, allergyStatus, allergiesResponseList, responseFetched, practiceCount, newFetchedList, practiceId, isHealthPassport, authManager)
                    )
                }
            } else {
                // This error carries no charmApiCode, unlike the offline error below, so observers
                // can tell the two failures apart by checking the code.
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            // ModelUtil.errorInternetConnectionCode marks the failure as a connectivity problem.
            // The message comes from the app resources through the application context.
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        // Returned before any reply arrives. postValue hands its value to the main thread later,
        // so even the errors posted above are not yet in value when this returns, and callers must
        // observe rather than read value directly.
        return newFetchedList
    }

    /**
     * Fetches the common data of the "allergy" feature for one practice chosen by the caller. This
     * is a single request, not a fan-out over enabled practices, and the practiceId is passed
     * through unchecked.
     */
    fun getPatAllergyCommonData(practiceId: String): LiveData<Any> {
        val commonDataLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // The first argument selects the feature. The four common-data calls in this class
                // use "allergy", "procedure", "immune" and "tracker".
                val call = webService.getCommonData("allergy", patientId, practiceId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetPatAllergyCommonDataCallback(commonDataLive, authManager)
                )
            } else {
                commonDataLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            commonDataLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return commonDataLive
    }

    /**
     * Sends a new allergy for the selected patient. The caller's PatientAllergy is changed in
     * place: its practicePatientId is overwritten with the selected patient's id and keeps that
     * value after the call returns.
     */
    fun addPatAllergy(patientAllergy: PatientAllergy): LiveData<Any> {
        val addResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // This assignment must come before the JSON is formed, because the builder
                // receives the object only after it. Any id the caller had set is replaced.
                patientAllergy.practicePatientId = patientId
                val jsonObj = MDJsonBuilder.formAddPatAllergyObj(patientAllergy)
                val call = webService.addPatAllergy(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    AddPatAllergyCallback(addResponseLive, authManager)
                )
            } else {
                addResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            addResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return addResponseLive
    }

    /**
     * Same flow as addPatAllergy but with the edit builder, endpoint and callback. The caller's
     * object again has its practicePatientId overwritten.
     */
    fun editPatAllergy(patientAllergy: PatientAllergy): LiveData<Any> {
        val editResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                patientAllergy.practicePatientId = patientId
                val jsonObj = MDJsonBuilder.formEditPatAllergyObj(patientAllergy)
                val call = webService.editPatAllergy(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    EditPatAllergyCallback(editResponseLive, authManager)
                )
            } else {
                editResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            editResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return editResponseLive
    }

    /**
     * Same flow as addPatAllergy with the delete builder and endpoint. The object's
     * practicePatientId is set to the selected patient before the body is built, whatever it held
     * before.
     */
    fun deletePatAllergy(patientAllergy: PatientAllergy): LiveData<Any> {
        val deleteResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                patientAllergy.practicePatientId = patientId
                val jsonObj = MDJsonBuilder.formDeletePatAllergyObj(patientAllergy)
                val call = webService.deletePatAllergy(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    DeletePatAllergyCallback(deleteResponseLive, authManager)
                )
            } else {
                deleteResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }

        } else {
            deleteResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return deleteResponseLive
    }

    /**
     * Loads the selected patient's procedures in one request made with the patient id alone, not
     * one request per practice as for allergies. isHealthPassport is passed only to the callback.
     */
    fun fetchProcedureList(pageNo: Int, isHealthPassport: Boolean) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                // Because the request carries no practice id, no practice filtering happens in
                // this method.
                val call = webService.getProcedures(patientId)
                apiUtil.initiateRequest(
                    call,
                    FetchProcedureListCallback(isHealthPassport, newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Fetches common data for the "procedure" feature for one caller-chosen practice, the same way
     * getPatAllergyCommonData does for allergies.
     */
    fun getProcedureCommonData(practiceId: String): LiveData<Any> {
        val commonDataLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getCommonData("procedure", patientId, practiceId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetProcedureCommonDataCallback(commonDataLive, authManager)
                )
            } else {
                commonDataLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            commonDataLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return commonDataLive
    }

    /**
     * Adds a procedure for the selected patient. procedure.practicePatientId is overwritten on the
     * caller's object before MDJsonBuilder forms the body.
     */
    fun addProcedure(procedure: ProceduresMap) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                procedure.practicePatientId = patientId
                val jsonObj = MDJsonBuilder.formAddProcedureObj(procedure)
                val call = webService.addProcedure(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    AddProcedureCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Same flow as addProcedure with the edit builder, endpoint and callback.
     */
    fun editProcedure(procedure: ProceduresMap) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                procedure.practicePatientId = patientId
                val jsonObj = MDJsonBuilder.formEditProcedureObj(procedure)
                val call = webService.editProcedure(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    EditProcedureCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Same flow as addProcedure with the delete builder, endpoint and callback. The caller's
     * procedure keeps the patient id written into it.
     */
    fun deleteProcedure(procedure: ProceduresMap) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                procedure.practicePatientId = patientId
                val jsonObj = MDJsonBuilder.formDeleteProcedureObj(procedure)
                val call = webService.deleteProcedure(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    DeleteProcedureCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }


    /**
     * Fetches immunizations from each practice enabled for "immunization". Unlike
     * fetchPatAllergiesList, no start index or health passport switch is sent: each request
     * carries only the patient and practice ids.
     */
    fun fetchVaccineList(pageNo: Int) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // Practices are picked by the "immunization" feature key. The results are merged
                // the same way as allergies: a shared counter, a shared flag and one list, with
                // practiceCount as the expected number of responses. An empty practice list sends
                // no request and posts the empty list.
                val practiceList: List<String> = ModelUtil.getEnabledPractices(authManager, "immunization")
                val practiceCount = practiceList.size
                val dataList: ArrayList<VaccineImmunizationPOJO> = arrayListOf()
                // Shared by all practice callbacks to merge their responses
                val responseCount = Ref.IntRef()
                val responseFetched = Ref.BooleanRef()
                // Uses the same ordering as the allergy path. This post covers the zero-practice
                // case, and the loop below then sends nothing.
                if (practiceCount == 0) newFetchedList.postValue(Pair(dataList, false))

                practiceList.forEach { practiceId ->
                    val call = webService.getVaccineList(patientId, practiceId)
                    apiUtil.initiateRequest(
                        call,
                        WellnessRepositoryFetchVaccineListCallback(responseCount, dataList, practiceCount, responseFetched, newFetchedList, practiceId, authManager)
                    )
                }
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Fetches common data with the key "immune". This is a different string from the
     * "immunization" key that fetchVaccineList uses to pick practices, and each key is passed
     * exactly as written.
     */
    fun fetchVaccineListCommonData(practiceId: String): LiveData<Any> {
        val commonDataLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val call = webService.getCommonData("immune", patientId, practiceId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryFetchVaccineListCommonDataCallback(commonDataLive, authManager)
                )
            } else {
                commonDataLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            commonDataLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return commonDataLive
    }

    fun addVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // This is a safe call. If patientImmunizationMap is null, no id is set, but the
                // JSON is still built and the request is still sent.
                vaccineImmunizationPOJO.patientImmunizationMap?.patientId = patientId
                val jsonObj = MDJsonBuilder.formAddVaccineobj(vaccineImmunizationPOJO)
                val call = webService.addVaccine(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    AddVaccineCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    fun editVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // As in addVaccine, a null patientImmunizationMap skips the id assignment without
                // stopping the edit request.
                vaccineImmunizationPOJO.patientImmunizationMap?.patientId = patientId
                val jsonObj = MDJsonBuilder.formEditVaccineobj(vaccineImmunizationPOJO)
                val call = webService.editVaccine(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    EditVaccineCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    fun deleteVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // The patient id is written into the immunization map, not onto the top-level
                // object. A null map is skipped silently.
                vaccineImmunizationPOJO.patientImmunizationMap?.patientId = patientId
                val jsonObj = MDJsonBuilder.formDeleteVaccineobj(vaccineImmunizationPOJO)
                val call = webService.deleteVaccine(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    DeleteVaccineCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Makes one request for the selected patient's latest vitals, with no practice id, paging or
     * fan-out.
     */
    fun getVitalsForDashboard(): LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getLatestVitals(patientId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetVitalsForDashboardCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Makes one request for the selected patient's vital trackers. The callback decides what is
     * posted on success.
     */
    fun getVitalTrackerList(): LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getVitalTrackers(patientId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetVitalTrackerListCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Reads the patient's unit system from the server. On success, it writes the value into the
     * in-memory patient list and the persisted copy before posting it.
     */
    fun getVitalUnitType() : LiveData<Any> {
        val vitalUnitTypeLive = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val call = webService.getVitalUnitType(patientId)
                // An inline MDCallback is used because it needs this repository's
                // sharedPreferences and the patientId captured above.
                apiUtil.initiateRequest(call, object: MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val unitType = MDParsingHelper.getVitalUnitType(respObj)
                        // Every entry whose practicePatientId matches is updated, so duplicates
                        // all receive the value. If nothing matches, the list is left unchanged
                        // but is still saved.
                        authManager.patientList.forEach { patient ->
                            if(patient.practicePatientId == patientId) {
                                patient.unitSystem = unitType
                            }
                        }
                        // Persist the updated unit system with the cached patient list
                        val sharedPreferencesEditor = sharedPreferences.edit()
                        // The whole list is serialized, not just the changed patient, so the
                        // stored "patientList" string replaces the previous one entirely.
                        val patientListJson = MDJsonBuilder.formPatientList(authManager.patientList)
                        sharedPreferencesEditor.putString("patientList", patientListJson)
                        // commit() writes synchronously on the thread running this callback, and
                        // its Boolean result is ignored.
                        sharedPreferencesEditor.commit()
                        // Posted after the save, so by the time observers see the new unit, the
                        // persisted list already holds it.
                        vitalUnitTypeLive.postValue(unitType)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        // On failure, both the patient list and SharedPreferences are left
                        // unchanged, and only the error is posted.
                        vitalUnitTypeLive.postValue(error)
                    }
                })
            } else {
                vitalUnitTypeLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            vitalUnitTypeLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return vitalUnitTypeLive
    }

    /**
     * Sends the chosen unit system for the selected patient. The callback receives this repository
     * along with the patient id and unitSystem captured now, so what it does with them refers to
     * this request even if the selection changes before the reply.
     */
    fun updateVitalUnitType(unitSystem: String) : LiveData<Any> {
        val vitalUnitResponseLive = MutableLiveData<Any>()

        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // Unlike the add and edit methods, nothing is written onto a model object here.
                // The id goes straight into the JSON builder.
                val jsonObj: JsonObject = MDJsonBuilder.formUpdateVitalUnitObj(unitSystem, patientId)
                val call = webService.updateVitalUnitType(jsonObj)
                apiUtil.initiateRequest(call, WellnessRepositoryUpdateVitalUnitTypeCallback(this, vitalUnitResponseLive, patientId, unitSystem, authManager))
            } else {
                vitalUnitResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            vitalUnitResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return vitalUnitResponseLive
    }

    /**
     * Only trackerId is sent to the server, along with the patient id. metric travels only to the
     * callback.
     */
    fun getVitalDetailList(trackerId: String, metric: String) : LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getVitalDetailList(patientId, trackerId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetVitalDetailListCallback(newFetchedList, trackerId, metric, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * The reverse of getVitalDetailList: metricId is sent to the server, and trackerId is given
     * only to the callback.
     */
    fun getMetricDetailList(trackerId: String, metricId: String): LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getMetricDetailList(patientId, metricId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetMetricDetailListCallback(newFetchedList, trackerId, metricId, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Makes one request for the health metric unit list of the selected patient, with no practice
     * id.
     */
    fun getHealthMetricUnitList(): LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getHealthMetricUnitList(patientId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetHealthMetricUnitListCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Sets patientVitalTracker.patientId on the caller's object before forming the JSON, in the
     * same way as the other add methods.
     */
    fun addVitals(patientVitalTracker: PatientVitalTracker): LiveData<Any> {
        val addVitalsResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                patientVitalTracker.patientId = patientId
                val jsonObj = MDJsonBuilder.formAddVitalObj(patientVitalTracker)
                val call = webService.addVital(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    AddVitalsCallback(addVitalsResponseLive, authManager)
                )
            } else {
                addVitalsResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            addVitalsResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return addVitalsResponseLive
    }

    /**
     * Runs the same two checks as the other methods, written as early returns: offline first, then
     * a blank patient id. Each posts its error and returns the LiveData without building a
     * request.
     */
    fun addMultipleVitals(patientVitalTrackerList: ArrayList<PatientVitalTracker>) : LiveData<Any> {
        val addMultipleVitalsResponseLive = MutableLiveData<Any>()

        if (!authManager.isUserOnline()) {
            addMultipleVitalsResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
            return addMultipleVitalsResponseLive
        }

        val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            addMultipleVitalsResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            return addMultipleVitalsResponseLive
        }

        // The patient id is passed to the builder instead of being assigned to each tracker, so
        // this method sets nothing on the list items. An empty list still produces a request.
        val jsonObject = MDJsonBuilder.formAddMultipleVitalObj(patientVitalTrackerList, patientId)

        // Uses the same endpoint as addVitals. Only the JSON shape and the callback differ.
        val call = webService.addVital(jsonObject)
        apiUtil.initiateRequest(call, AddMultipleVitalsCallback(addMultipleVitalsResponseLive, authManager))

        return addMultipleVitalsResponseLive
    }

    /**
     * Adds a health metric after writing the selected patient's id into healthMetric.patientId on
     * the caller's object.
     */
    fun addHealthMetric(healthMetric: HealthMetric): LiveData<Any> {
        val addResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                healthMetric.patientId = patientId
                // addHealthMetric and updateHealthMetric build the body with the same
                // formHealthMetricObj. They differ only in the endpoint and the callback.
                val jsonObj = MDJsonBuilder.formHealthMetricObj(healthMetric)
                val call = webService.addHealthMetric(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    AddHealthMetricCallback(addResponseLive, authManager)
                )
            } else {
                addResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            addResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return addResponseLive
    }

    /**
     * Updates a health metric through the same body builder as addHealthMetric. The caller's
     * object has its patientId overwritten first.
     */
    fun updateHealthMetric(healthMetric: HealthMetric): LiveData<Any> {
        val updateResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                healthMetric.patientId = patientId
                val jsonObj = MDJsonBuilder.formHealthMetricObj(healthMetric)
                val call = webService.updateHealthMetric(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryUpdateHealthMetricCallback(updateResponseLive, authManager)
                )
            } else {
                updateResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            updateResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return updateResponseLive
    }

    /**
     * Deletes a health metric using its own delete body builder. As with the other writes, the
     * patient id is set on the object before the body is built.
     */
    fun deleteHealthMetric(healthMetric: HealthMetric): LiveData<Any> {
        val deleteResponseLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                healthMetric.patientId = patientId
                val jsonObj = MDJsonBuilder.formDeleteHealthMetricObj(healthMetric)
                val call = webService.deleteHealthMetric(jsonObj)
                apiUtil.initiateRequest(
                    call,
                    DeleteHealthMetricCallback(deleteResponseLive, authManager)
                )
            } else {
                deleteResponseLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            deleteResponseLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        return deleteResponseLive
    }

    /**
     * Makes one request for the selected patient's health metrics. Parsing and posting are left to
     * the callback.
     */
    fun getHealthMetricList(): LiveData<Any> {
        val newFetchedList = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""

            if (patientId.isNotBlank()) {
                val call = webService.getHealthMetricList(patientId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetHealthMetricListCallback(newFetchedList, authManager)
                )
            } else {
                newFetchedList.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            newFetchedList.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }
        return newFetchedList
    }

    /**
     * Fetches common data for the "tracker" feature for one practice chosen by the caller.
     */
    fun getVitalsCommonData(practiceId: String): LiveData<Any> {
        val commonDataLive = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId: String = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                val call = webService.getCommonData("tracker", patientId, practiceId)
                apiUtil.initiateRequest(
                    call,
                    WellnessRepositoryGetVitalsCommonDataCallback(commonDataLive, authManager)
                )
            } else {
                commonDataLive.postValue(APIResponseError(errorMsg = appContext.getString(R.string.error_patient_id_not_found)))
            }
        } else {
            commonDataLive.postValue(APIResponseError(charmApiCode = ModelUtil.errorInternetConnectionCode, errorMsg = appContext.getString(R.string.internet_connection_error)))
        }

        // Like every method here, this returns immediately. The value arrives later through the
        // callback or an error post.
        return commonDataLive
    }

}
