/*
 * Wraps the remote patient API behind LiveData so the UI can observe patient, demographics,
 * insurance, payer and PDF results without handling callbacks. Each public method creates a new
 * MutableLiveData, checks authManager.isUserOnline(), and then either posts an internet-connection
 * APIResponseError or starts a Retrofit call through apiUtil. On success the response is parsed by
 * MDParsingHelper and the parsed value is posted; on failure the APIResponseError is posted.
 * Observers therefore receive either a result or an error in one LiveData<Any> and must check its
 * type. Patient-scoped calls read the id from authManager.selectedPatientLive, and
 * getPatientList(true) writes the refreshed list to SharedPreferences and authManager.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.FileUtil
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

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * A javax.inject Singleton, so one instance per component, and the getPayersCall field is shared
 * by every screen that searches payers through it. Every method returns immediately with an empty
 * LiveData, and the value arrives later through postValue, including the offline error.
 */
@Singleton
class PatientRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val executor: Executor,
    private val appContext: Context,
    private val apiUtil: APIUtil,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Holds the most recent payer search call so the next search can cancel it. It is null until
     * getPayerList first runs with a non-blank patient id.
     */
    private var getPayersCall: Call<JsonElement>? = null

    /**
     * With the default storePatient = false, the parsed list is only posted to the returned
     * LiveData. With true, the list is also saved, replaces authManager.patientList, and refreshes
     * the selected patient, which is how savePatientDemographics updates cached state after a
     * save.
     */
    fun getPatientList(storePatient: Boolean = false): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val call: Call<JsonElement> = webService.getPatientList()
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    val patientList = MDParsingHelper.formPatientList(respObj)
                    // Carry over the unit system already known for each patient
                    for (patient in patientList) {
                        // The lookup reads authManager.patientList before the assignment further
                        // down replaces it, so the unit system comes from the previous list. For
                        // example, if the old list has patient P1 with a unit system and the new
                        // list has P1 and P2, the new P1 keeps that value and P2 gets null.
                        val existingPatient =
                            authManager.patientList.firstOrNull { it.practicePatientId == patient.practicePatientId }
                        patient.unitSystem = existingPatient?.unitSystem
                    }
                    if (storePatient) {
                        // The list is saved as JSON under the "patientList" key. apply() writes to
                        // disk asynchronously, while the in-memory copy in authManager is updated
                        // at once on the next lines.
                        val editor = sharedPreferences.edit()
                        editor.putString(
                            "patientList",
                            MDJsonBuilder.formPatientList(patientList)
                        )
                        editor.apply()
                        authManager.patientList = patientList
                        // If no patient is selected, the match compares against a null id. In that
                        // case only a listed patient whose id is also null would be picked.
                        val currentPatient = authManager.selectedPatientLive.value
                        val patient = patientList.firstOrNull { it.practicePatientId == currentPatient?.practicePatientId }
                        // The new object from the server replaces the selected one so that
                        // observers of selectedPatientLive see fresh fields. If the selected
                        // patient is no longer in the list, the selection is left unchanged.
                        if (patient != null) {
                            authManager.updateSelectedPatient(patient)
                        }
                    }
                    // The list is posted after the store step, so an observer reacting to it
                    // already sees the updated authManager state.
                    data.postValue(patientList)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })
        } else {
            // When offline, no request is made. The error carries
            // ModelUtil.errorInternetConnectionCode, a null second field and the localized
            // message, which lets observers tell it apart from the null-code errors posted
            // elsewhere.
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        // This returns before any callback runs, so callers must observe the LiveData rather than
        // read its value right away.
        return data
    }

    /**
     * The country string is passed straight to the state-list endpoint. The parsed state list is
     * posted on success.
     */
    fun getStates(country: String): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val call: Call<JsonElement> = webService.getStateList(country)
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    val stateList = MDParsingHelper.getStateList(respObj)
                    data.postValue(stateList)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Fetches shared reference data for patient forms. Nothing is cached here, so every call makes
     * a new request.
     */
    fun getPatientCommonData(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val call: Call<JsonElement> = webService.getPatientCommonData()
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    val commonData = MDParsingHelper.formPatientCommonData(respObj)
                    data.postValue(commonData)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Posts the language list built by MDParsingHelper.formLanguageList, or an error.
     */
    fun getLanguages(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val call: Call<JsonElement> = webService.getLanguages()
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    val languages = MDParsingHelper.formLanguageList(respObj)
                    data.postValue(languages)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Works in two steps: first the demographics are saved, then, if a photo path is set, the
     * photo is uploaded. Only after the last step succeeds does it post true and call
     * getPatientList(true) to refresh the cached list.
     */
    fun savePatientDemographics(patient: Patient): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            // The body is built from the whole patient object. A null practicePatientId becomes an
            // empty path segment instead of stopping the request.
            val body = MDJsonBuilder.formPatientObj(patient)
            val call: Call<JsonElement> =
                webService.savePatientDemographics(patient.practicePatientId ?: "", body)
            apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // Upload the profile photo after the demographics are saved, if one was picked
                    if (!patient.filePath.isNullOrBlank()) {
                        val file: RequestBody? =
                            FileUtil.createRequestBodyForFile(patient.filePath ?: "")
                        // The file name is the text after the last "/". For example,
                        // "/storage/emulated/0/pic.jpg" gives "pic.jpg". split always returns at
                        // least one element, so a path with no slash uses the whole string.
                        val fileSegments = patient.filePath?.split("/") ?: arrayListOf()
                        val fileName = fileSegments[fileSegments.size - 1]
                        // The image is sent as a multipart part under the form field name "photo".
                        val thumbnail: MultipartBody.Part =
                            MultipartBody.Part.createFormData("photo", fileName, file!!)
                        val uploadCall: Call<JsonElement> = webService.uploadPatientProfile(
                            patient.practicePatientId ?: "", thumbnail
                        )
                        apiUtil.initiateRequest(uploadCall, object : MDCallback(authManager) {
                            override fun onMDSuccess(respObj: JsonObject) {
                                // true is posted before the list refresh starts. The LiveData
                                // returned by getPatientList is ignored, because the call is made
                                // only for its side effects on SharedPreferences and authManager.
                                data.postValue(true)
                                getPatientList(true)
                            }

                            // At this point the demographics have already been saved, but the
                            // caller gets only the upload error and the patient list is not
                            // refreshed.
                            override fun onMDFailure(error: APIResponseError) {
                                data.postValue(error)
                            }
                        })
                    } else {
                        // No photo was picked, so success is reported as soon as the demographics
                        // call succeeds, followed by the same cache refresh.
                        data.postValue(true)
                        getPatientList(true)
                    }
                }

                // If the demographics save fails, no upload is attempted.
                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            })
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Reads the id from the currently selected patient, not from a parameter, so a patient must be
     * selected before calling. The parsed patient object is posted.
     */
    fun getPatientDemographics(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            // A missing selected patient maps to "" above, so this single blank check covers both
            // a missing patient and a blank id.
            if (!patientId.isBlank()) {
                val call: Call<JsonElement> = webService.getPatientDemographics(patientId)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val recentAdmissionPatient = MDParsingHelper.formPatientObj(respObj)
                        data.postValue(recentAdmissionPatient)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                // This error has a null code, unlike the offline error, so observers can tell the
                // two cases apart by code.
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Uses the same selected-patient id rule as getPatientDemographics. The value built by
     * formHealthPassportURLObj is posted as is.
     */
    fun getHealthPassportURL(): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                val call: Call<JsonElement> =
                    webService.getHealthPassportURL(patientId)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val url = MDParsingHelper.formHealthPassportURLObj(respObj)
                        data.postValue(url)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * The endpoint returns a raw ResponseBody rather than JSON, so it goes through
     * initiateRequestForMisc. Its callback delivers an MDFile instead of a JsonObject.
     */
    fun getPatDemoPDF() : LiveData<Any>{
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                val call: Call<ResponseBody> =
                    webService.getPatDemoPDF(patientId)
                apiUtil.initiateRequestForMisc(call, object : MDCallbackForMisc(authManager){
                    override fun onMDSuccess(fileInfo: MDFile) {
                        data.postValue(fileInfo)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }

                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Follows the same raw-file path as getPatDemoPDF but calls the health card endpoint. The
     * MDFile is posted on success.
     */
    fun getHealthCardPDF() : LiveData<Any>{
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                val call: Call<ResponseBody> = webService.getHealthCardPDF(patientId)
                apiUtil.initiateRequestForMisc(call, object : MDCallbackForMisc(authManager){
                    override fun onMDSuccess(fileInfo: MDFile) {
                        data.postValue(fileInfo)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * The request is built only from the selected patient id. On success the parsed list is posted
     * as Pair(list, false), so observers must unpack a Pair rather than a bare list.
     */
    fun fetchInsuranceList(pageNo: Int): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                val call: Call<JsonElement> = webService.getInsurances(patientId)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val list = MDParsingHelper.formInsuranceList(respObj)
                        data.postValue(Pair(list, false))
                    }


                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    fun getInsuranceCommonData(practiceId: String): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                // "insurance" is the category sent to the generic common-data endpoint, together
                // with the patient id and practiceId.
                val call: Call<JsonElement> =
                    webService.getCommonData("insurance", patientId, practiceId)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val companyNames = MDParsingHelper.formInsuranceCommonData(respObj)
                        data.postValue(companyNames)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * The caller's insurance object is changed: its practicePatientId is overwritten with the
     * selected patient's id before the body is built. The response is not parsed, and success is
     * reported as true.
     */
    fun addInsurance(insurance: PatientInsuranceDetails): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                insurance.practicePatientId = patientId
                val body = MDJsonBuilder.formAddInsuranceObj(insurance)
                val call: Call<JsonElement> = webService.addInsurance(patientId, body)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Builds the body with the same builder as addInsurance. Only the endpoint differs, so any
     * field change to formAddInsuranceObj affects both add and edit.
     */
    fun editInsurance(insurance: PatientInsuranceDetails): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                insurance.practicePatientId = patientId
                val body = MDJsonBuilder.formAddInsuranceObj(insurance)
                val call: Call<JsonElement> = webService.editInsurance(patientId, body)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * The delete endpoint takes no path id, so the patient id travels only inside the body from
     * formDeleteInsuranceObj. For that reason it is set on the insurance object first.
     */
    fun deleteInsurance(insurance: PatientInsuranceDetails): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                insurance.practicePatientId = patientId
                val body = MDJsonBuilder.formDeleteInsuranceObj(insurance)
                val call: Call<JsonElement> = webService.deleteInsurance(body)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        data.postValue(true)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }

    /**
     * Called once per search term with the same practiceId. Each call returns its own LiveData, so
     * an observer should follow only the LiveData from the latest search.
     */
    fun getPayerList(searchStr: String, practiceId: String): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patient = authManager.selectedPatientLive.value
            val patientId: String = patient?.practicePatientId ?: ""
            if (!patientId.isBlank()) {
                // Only the latest payer search stays in flight
                getPayersCall?.cancel()
                // The new call is stored before it starts, so an overlapping later search can
                // cancel it through this field.
                getPayersCall = webService.getPayerList(patientId, practiceId, searchStr)
                apiUtil.initiateRequest(getPayersCall!!, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // Parsed by formPayerList and posted like the other lookups. An empty
                        // search string is passed through unchanged.
                        val companyNames = MDParsingHelper.formPayerList(respObj)
                        data.postValue(companyNames)
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                data.postValue(
                    APIResponseError(null, null, appContext.getString(R.string.error_patient_id_not_found))
                )
            }
        } else {
            data.postValue(
                APIResponseError(
                    ModelUtil.errorInternetConnectionCode,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return data
    }
}
