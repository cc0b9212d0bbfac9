/*
 * Holds the app's session state: auth token, reachability, patient list, selected patient, menu
 * and privileges, and turns server replies into either a parsed body or an APIResponseError. On
 * construction it reloads saved patient, menu and privilege data from preferences and starts
 * tracking networks, so every online/offline change passes through updateAuthStatus into
 * authStatusLive. Patient selection persists the chosen id and that patient's section config, then
 * publishes the patient on selectedPatientLive. The error handlers share one rule: a body code of
 * 14, under their own extra conditions, runs logout and restarts LoginActivity in a fresh task.
 * logout revokes the session remotely, then wipes preferences, scheduled work, alarms and, unless
 * called for encryption, the database tables.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.work.WorkManager

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.DataWithBoolean
import com.ralvato.phr.mphr.model.MenuList
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.database.mPHRDB
import com.ralvato.phr.mphr.service.notification.UnRegisterDeviceWorker
import com.ralvato.phr.mphr.ui.login.LoginActivity
import com.ralvato.phr.mphr.util.RbacUtil.Companion.RBACPrivileges
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One instance is injected app-wide, so every field below is state shared by all callers; the
 * database comes through a Provider and is only opened when a method calls get().
 */
@Singleton
class AuthManager @Inject constructor(
        val appContext: Context,
        val sharedPreferences: SharedPreferences,
        val executor: Executor,
        val db: Provider<mPHRDB>) {

    /**
     * The JvmName renames keep the property accessors from clashing on the JVM with the explicit
     * getAuthToken/setAuthToken below. Any assignment, including the null set during logout,
     * reposts the online/offline status.
     */
    @get:JvmName("authTokenValue") @set:JvmName("authTokenValue")
    var authToken: String? = null
        set(authToken) {
            field = authToken
            updateAuthStatus()
        }
    fun getAuthToken() = authToken
    fun setAuthToken(authToken: String?) { this.authToken = authToken }
    /**
     * Unlike authToken, assigning token triggers no status update.
     */
    @get:JvmName("tokenValue") @set:JvmName("tokenValue")
    var token: String? = null
    fun getToken() = token
    fun setToken(token: String?) { this.token = token }
    @get:JvmName("authStatusLiveData")
    var authStatusLive: MutableLiveData<AuthStatus> = MutableLiveData()
    fun getAuthStatusLive() = authStatusLive
    @get:JvmName("patientListValue") @set:JvmName("patientListValue")
    var patientList: ArrayList<Patient> = ArrayList()
    fun getPatientList() = patientList
    fun setPatientList(patientList: ArrayList<Patient>) { this.patientList = patientList }

    @get:JvmName("menuListValue") @set:JvmName("menuListValue")
    var menuList: MenuList = MenuList()
    fun getMenuList() = menuList
    fun setMenuList(menuList: MenuList) { this.menuList = menuList }
    @get:JvmName("selectedPatientLiveData")
    var selectedPatientLive: MutableLiveData<Patient> = MutableLiveData()
    fun getSelectedPatientLive() = selectedPatientLive
    /**
     * Only the setter is renamed, because only an explicit setter function exists for this
     * property.
     */
    @set:JvmName("questionnaireHPListValue")
    var questionnaireHPList: ArrayList<PhysicianTemplates>? = null
    fun setQuestionnaireHPList(questionnaireHPList: ArrayList<PhysicianTemplates>?) { this.questionnaireHPList = questionnaireHPList }

    /**
     * Written by the network callback; its setter reposts the status, so those callback paths end
     * up posting it twice.
     */
    var reachability: Boolean = false
        set(reachability) {
            field = reachability
            updateAuthStatus()
        }

    /**
     * One entry per Network.toString() key with its last known availability; onLost uses it to
     * decide whether any network is still up.
     */
    private var networkList: ArrayList<DataWithBoolean> = ArrayList()

    @get:JvmName("selectedPatientSectionValue")
    var selectedPatientSection: SectionConfigList? = null
    fun getSelectedPatientSection() = selectedPatientSection

    var isBasic: Boolean = false

    var isAllowStatementPayment = true

    @get:JvmName("skipAuthValue") @set:JvmName("skipAuthValue")
    var skipAuth: Boolean = false
    fun getSkipAuth() = skipAuth
    fun setSkipAuth(skipAuth: Boolean) { this.skipAuth = skipAuth }

    /**
     * Defaults to true and nothing here changes it, so it stays true unless callers set it.
     */
    @get:JvmName("cofEnable")
    var isCOFEnable = true
    fun isCOFEnable() = isCOFEnable

    private val TAG = "AuthManager"

    /**
     * Holds RBACPrivileges ordinals parsed from preferences; checkPrivilege compares against these
     * numbers, so reordering that enum changes what stored values mean.
     */
    var privilegeArrList: ArrayList<Int> = ArrayList()

    /**
     * Saved data is restored before the callback is registered, so the patient and menu are in
     * place before any status change is posted.
     */
    init {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        restoreSavedData()
        // The request is built without capabilities or transports, so every network the system
        // reports reaches these callbacks.
        cm.registerNetworkCallback(builder.build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                changeNetwork(network.toString(), true)
                reachability = true
                updateAuthStatus()
            }

            // With Wi-Fi and cellular both seen as available, losing Wi-Fi keeps reachability
            // true, because the cellular entry is still marked true.
            override fun onLost(network: Network) {
                changeNetwork(network.toString(), false)
                // Still reachable while any other known network is available
                reachability = networkList.filter { it.value }.firstOrNull() != null
                updateAuthStatus()
            }
        })
        Log.d("AuthManager", "Initialisation")
    }

    /**
     * Rereads the list from preferences rather than using patientList in memory; a blank id or one
     * that matches no patient still replaces patientList but leaves the selection unchanged.
     */
    fun switchSelectedPatientForId(patientId: String) {
        val patientListString = sharedPreferences.getString("patientList", "")

        if (patientListString?.isNotBlank() == true) {
            patientList = MDParsingHelper.formPatientList(patientListString)

            if (patientId.isNotBlank()) {
                for (patient in patientList) {
                    if (patient.practicePatientId == patientId) {
                        updateSelectedPatient(patient)
                        break
                    }
                }
            }
        }
    }

    /**
     * Runs from init and can be rerun to reload state. Blank or missing stored strings leave
     * patientList and menuList at their current values, and the privilege list is rebuilt whatever
     * happens.
     */
    fun restoreSavedData() {
        BuildUtil.setCustomApp(appContext.resources.getBoolean(R.bool.const_is_custom_app))
        BuildUtil.setPracticeId(appContext.getString(R.string.const_practice_id))
        val patientListString = sharedPreferences.getString("patientList", "")
        if (patientListString?.isNotBlank() == true) {
            patientList = MDParsingHelper.formPatientList(patientListString)
            val patientId = sharedPreferences.getString("selectedPatientId", "") ?: ""
            if (patientId.isNotBlank()) {
                for (patient in patientList) {
                    if (patient.practicePatientId == patientId) {
                        updateSelectedPatient(patient)
                        break
                    }
                }
            }
        }
        val menuListString = sharedPreferences.getString("menuList", "")
        if (menuListString?.isNotBlank() == true) {
            menuList = MDParsingHelper.formMenuListObj(menuListString)
        }
        setPrivilegeData()
    }


    /**
     * Reads the default preferences file, not the injected sharedPreferences. A null value gives
     * an empty list; the stored string "0,3" gives [0, 3].
     */
    fun setPrivilegeData() {
        val prefrencesHelper = PreferenceManager.getDefaultSharedPreferences(appContext)
        val rbacPreferencesStr = prefrencesHelper.getString("rbacPreferencesString", null)
        val privilegees: List<String>? = rbacPreferencesStr?.trim()?.split(",")
        val privelegeArray = ArrayList<Int>()
        privelegeArray.apply {
            privilegees?.forEach {
                // Each part is parsed as is, so an empty or non-numeric part, as from a stored
                // blank string, makes toInt throw and leaves privilegeArrList unchanged.
                privelegeArray.add(it.toInt())
            }
        }
        privilegeArrList = privelegeArray
    }

    /**
     * With privileges [0, 3], any query passes if FULL_ACCESS has ordinal 0; otherwise only a
     * privilege whose ordinal is 3 passes.
     */
    fun checkPrivilege(privStr: RBACPrivileges): Boolean {
        return privilegeArrList.contains(RBACPrivileges.FULL_ACCESS.ordinal) || privilegeArrList.contains(privStr.ordinal)
    }

    /**
     * Updates the entry in place when the key is known, so repeated events for one network never
     * create duplicates.
     */
    private fun changeNetwork(name: String, status: Boolean) {
        val networkListTemp: List<DataWithBoolean> = networkList.filter { it.key == name }
        val networkItem = networkListTemp.firstOrNull()
        if (networkItem != null) {
            networkItem.value = status
        } else {
            networkList.add(DataWithBoolean(name, status))
        }
    }

    /**
     * commit writes synchronously, so the id is on disk before observers receive the patient;
     * postValue lets this run from any thread.
     */
    fun updateSelectedPatient(patient: Patient) {
        sharedPreferences.edit().putString("selectedPatientId", patient.practicePatientId).commit()
        // A null practicePatientId looks up the key "patientSection_" with an empty suffix.
        selectedPatientSection = getSelectedPatientSection(patient.practicePatientId ?: "")
        selectedPatientLive.postValue(patient)
    }

    /**
     * Persists under the same per-patient key that getSelectedPatientSection reads, so the section
     * survives restarts; it does not post any LiveData.
     */
    fun updateSelectedPatientSection(patientId: String, sectionConfigList: SectionConfigList) {
        sharedPreferences.edit().putString("patientSection_$patientId", sectionConfigList.toString).commit()
        selectedPatientSection = sectionConfigList
    }

    /**
     * Returns null when nothing is saved; a stored string that does not parse as JSON falls back
     * to an empty JsonObject rather than null.
     */
    fun getSelectedPatientSection(patientId: String): SectionConfigList? {
        val patientSectionString = sharedPreferences.getString("patientSection_$patientId", "")
        if (patientSectionString.isNullOrBlank()) {
            return null
        }
        return MDParsingHelper.formPatientSection(ModelUtil.parseStringAsJsonObject(patientSectionString)
                ?: JsonObject())
    }

    /**
     * postValue is safe from the network callback threads. setValue then delivers the value at
     * once on the main thread and throws elsewhere, which the catch below absorbs.
     */
    fun updateAuthStatus() {
        if (reachability) {
            authStatusLive.postValue(AuthStatus.USER_ONLINE)
        } else {
            authStatusLive.postValue(AuthStatus.USER_OFFLINE)
        }
        try {
            if (reachability) {
                Log.d(TAG, "NEWUSER_ONLINE")
                authStatusLive.setValue(AuthStatus.USER_ONLINE)
            } else {
                authStatusLive.setValue(AuthStatus.USER_OFFLINE)
            }
        } catch (e: Exception) {
            Log.d("Ignore", "postValue exception")
        }
    }

    /**
     * Reads the last value delivered to authStatusLive, not reachability, so a value still pending
     * from postValue is not yet seen here.
     */
    fun isUserOnline(): Boolean {
        return authStatusLive.value == AuthStatus.USER_ONLINE
    }
    @get:JvmName("userOnline")
    val isUserOnline: Boolean get() = isUserOnline()

    /**
     * Returns true even when a step throws, so the result tells nothing; the remote logout result
     * is dropped because its LiveData is not observed here.
     */
    fun logout(isFromEncryption: Boolean = false): Boolean {
        try{
            logoutUserForSignIn(isFromEncryption);
            afterLogoutOpertaion(isFromEncryption)
        }catch (e:Exception){
            Log.d("MDLogout",e.toString())
        }
        return true
    }

    /**
     * Returns at once with a LiveData that gets the remote result later. With OAuth on in a custom
     * app, or with a null or blank authToken, no request is made and the LiveData never receives a
     * value.
     */
    fun logoutUserForSignIn(isFromEncryption:Boolean): LiveData<Boolean> {
        val returnLiveData = MutableLiveData<Boolean>()
        if (BuildUtil.isOAuthEnabled()) {
            if (!BuildUtil.isCustomApp()) {
                val iamOAuth2SDK: IAMOAuth2SDK = IAMOAuth2SDK.getInstance(appContext)
                iamOAuth2SDK.logoutAndRemoveCurrentUser(object : IAMOAuth2SDK.OnLogoutListener {
                    override fun onLogoutSuccess() {
                        returnLiveData.postValue(true)
                    }

                    override fun onLogoutFailed() {
                        returnLiveData.postValue(false)
                    }
                })
            }
        } else {
            // The lenient Gson accepts replies that are not strict JSON; the interceptor only
            // passes each request through unchanged.
            val gson: Gson = GsonBuilder().setLenient().create()
            val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    return chain.proceed(chain.request())
                }
            }).build()
            val retrofit: Retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson)).baseUrl("https://accounts.phr-vendor.example/").client(client).build()

            val webService = retrofit.create(WebService::class.java)
            val auth_token = authToken
            if(auth_token != null && auth_token.isNotBlank())
                webService.logoutUserWithAuthtoken(auth_token).enqueue(object : Callback<JsonElement> {
                    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                        // Any non-2xx status posts false, even though the request reached the
                        // server.
                        returnLiveData.postValue(response.isSuccessful)
                    }

                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        returnLiveData.postValue(false)
                    }
                })
        }
        return returnLiveData
    }

    /**
     * The unregister work is enqueued before the notification keys below are removed, and the
     * token is cleared only after the first commit.
     */
    fun afterLogoutOpertaion(isFromEncryption:Boolean){
        val editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        UnRegisterDeviceWorker.enqueueUnregisterDeviceWork(appContext)
        editor.remove("IAM_AUTHTOKEN")
        editor.remove("patientList")
        editor.remove("selectedPatientId")
        editor.remove("menuList")
        editor.remove("PassCodePref")
        editor.remove("LockType")
        editor.remove("AppLockType")

        editor.remove("isUserSuccessfullyLoggedId")

        editor.remove("isAppointmentReminderPeriodic")
        editor.remove("isPrescriptionReminderSchedulerStarted")
        editor.remove("isReminderDataFetched")
        editor.remove("lastAlarmScheduleTime")

        // When called for encryption, the encryption flag and the database file are removed, and
        // the table clearing and alarm cancelling at the end are skipped.
        if(isFromEncryption) {
            editor.remove("Dbencrypt")
            appContext.applicationContext.deleteDatabase("charmMPHRDBName")
        }
        editor.commit()
        // Setting the token runs updateAuthStatus, so observers get one more status post while
        // logging out.
        authToken = null
        NotificationUtil.clearAllNotification(appContext)
        // The same editor is reused after the first commit, so these removals need the second
        // commit below.
        editor.remove("installationIdForNotification")
        editor.remove("isDeviceRegisteredForNotification")
        editor.remove("unregisteredDevicePayload")
        editor.remove("registeredPatientIdForNotification")
        editor.remove("fcmTokenForNotification")
        editor.commit()
        cancelAllWorker()
        if (!isFromEncryption) {
            cancelPastScheduledAlarm()
            db.get().clearAllTables()
        }
    }

    /**
     * Cancels only work carrying these two tags; work with other tags keeps running.
     */
    fun cancelAllWorker() {
        WorkManager.getInstance(appContext).cancelAllWorkByTag("ScheduleReminderPerDayWorker")
        WorkManager.getInstance(appContext).cancelAllWorkByTag("FetchReminderDataWorker")
    }

    /**
     * Alarms must be cancelled before their rows are deleted, since the stored ids are needed to
     * cancel them.
     */
    private fun cancelPastScheduledAlarm() {
        val alarms = db.get().miscDao().getAllFrequencyAlarmMap()
        // The cast assumes the DAO returns an ArrayList; any other List type throws
        // ClassCastException here.
        cancelScheduledAlarm(alarms as ArrayList<FrequencyAlarmMap>)
        db.get().miscDao().deleteAllFrequencyAlarmMap()
    }

    /**
     * Cancellation rebuilds each notification from the same title and message strings and the row
     * id as a request code, so those must match how the alarms were scheduled.
     */
    private fun cancelScheduledAlarm(scheduledAlarm: ArrayList<FrequencyAlarmMap>) {
        val title = appContext.getString(R.string.notification_title)
        val message = appContext.getString(R.string.notification_message)
        for (alarm in scheduledAlarm) {
            NotificationUtil.cancelNotification(appContext, title, message, alarm.localFrequencyAlarmMapId.toInt())
        }
    }

    /**
     * Runs the call on the current thread and returns either the body as a JsonObject or an
     * APIResponseError. A null call gives a conversion error without any request.
     */
    fun synchronizeAPICall(webCall: Call<JsonElement>?): Any {
        try {
            val webCallRes = webCall?.execute()
                ?: return APIResponseError(null, null, appContext.getString(R.string.conversion_error))
            if (webCallRes.isSuccessful() == true) {
                val respJsonObject = webCallRes.body()?.asJsonObject
                var apiRes: Any? = respJsonObject
                val error_code = respJsonObject?.get("code")?.asInt
                // The body only counts as an error when "error" isn't explicitly false
                val noError = respJsonObject?.get("error")?.asBoolean == false
                // Body code 0 passes. Code 5 with "error": false passes too. Code 5 without an
                // "error" key, or a body with neither key, becomes an error, since a missing code
                // is null and null != 0.
                if (error_code != 0 && !noError) {
                    val message = respJsonObject?.get("message")?.asString
                            ?: respJsonObject?.get("error_message")?.asString
                    apiRes = APIResponseError(error_code, webCallRes.code(), message)
                }
                // The fallback only applies when the successful response had no body.
                return apiRes ?: APIResponseError(error_code, webCallRes.code(), null)
            }
            //Handle Failure Res Body
            val apiRes = apiErrorResponseHandeler(webCallRes)
            // The handler returns null after a code-14 logout, so that path ends as a conversion
            // error to the caller.
            return (apiRes ?: APIResponseError(null, null, appContext.getString(R.string.conversion_error)))
        } catch (ex: Exception) {
            // SocketTimeoutException extends IOException, so it has to be tested first to get its
            // own message.
            val errorString = when (ex) {
                is SocketTimeoutException -> appContext.getString(R.string.socket_timeout_exception)
                is IOException -> appContext.getString(R.string.io_exception)
                else -> appContext.getString(R.string.conversion_error)
            }
            return APIResponseError(null, null, errorString)
        }
    }

    /**
     * Reads only the error body. Code 14 forces logout only if the user has logged in before, and
     * then null is returned; an unreadable body gives the generic message.
     */
    fun apiErrorResponseHandeler(response: Response<JsonElement>): APIResponseError? {
        var apiResponseError: APIResponseError? = null
        try {
            var jsonObject: JsonObject? = ModelUtil.parseStringAsJsonObject(response?.errorBody()?.string())
            // Keeps JSON null out so the get calls below see a Kotlin null and not a JsonNull.
            jsonObject = if (ModelUtil.isNotJsonNull(jsonObject)) (jsonObject?.asJsonObject) else null
            Log.d("apiErrorResHandler", "jsonObject:" + jsonObject)
            val error_code = jsonObject?.get("code")?.asInt
            if (error_code == 14 && sharedPreferences.getBoolean("isUserSuccessfullyLoggedId", false)) {
                logout()
                val intent = Intent(appContext, LoginActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("apiTokenFailed", true)
                appContext.startActivity(intent)
            } else
                apiResponseError = APIResponseError(error_code, null, jsonObject?.get("message")?.asString)
        } catch (e: Exception) {
            apiResponseError = APIResponseError(null, null, "Error occurred")
        }
        return apiResponseError
    }

    /**
     * Handles both successful and failed responses. The caller's errorRespCode overrides the body
     * code only on the failure branch, and the failure branch returns the caller's message instead
     * of the body's.
     */
    fun apiErrorResponseHandlerForJsonElement(response: Response<JsonElement>, errorRespCode: Int? = null, message: String?): APIResponseError {
        var apiResponseError: APIResponseError
        try {
            if (response.isSuccessful() == true) {
                val jsonObject = response?.body()?.asJsonObject
                val errorCode = jsonObject?.get("code")?.asInt
                // The forced logout only happens when OAuth is off and the user has logged in
                // before; after it the error returned has every field null.
                if (errorCode == 14 && !BuildUtil.isOAuthEnabled() && sharedPreferences.getBoolean("isUserSuccessfullyLoggedId", false)) {
                    logout()
                    val intent = Intent(appContext, LoginActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("apiTokenFailed", true)
                    appContext.startActivity(intent)
                    apiResponseError = APIResponseError(null, null, null)
                } else {
                    val responseStatusCode = response.code() ?: null
                    apiResponseError = APIResponseError(errorCode, responseStatusCode, jsonObject?.get("message")?.asString)
                }
            } else {
                // A non-JSON error body is never read, so only the HTTP status and the given
                // message are returned.
                if (response.raw().header("content-type")?.contains("application/json") == true) {
                    var jsonObject: JsonObject? = ModelUtil.parseStringAsJsonObject(response?.errorBody()?.string())
                    jsonObject = if (ModelUtil.isNotJsonNull(jsonObject)) (jsonObject?.asJsonObject) else null
                    val errorCode: Int? = errorRespCode ?: jsonObject?.get("code")?.asInt

                    if (errorCode == 14 && !BuildUtil.isOAuthEnabled() && sharedPreferences.getBoolean("isUserSuccessfullyLoggedId", false)) {
                        logout()
                        val intent = Intent(appContext, LoginActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("apiTokenFailed", true)
                        appContext.startActivity(intent)
                    }
                    // Unlike the success branch, the error is built even after a forced logout, so
                    // the code 14 is returned as well.
                    apiResponseError = APIResponseError(errorCode, null, message)
                } else {
                    val responseStatusCode = response.code() ?: null
                    apiResponseError = APIResponseError(null, responseStatusCode, message)
                }
            }
        } catch (e: Exception) {
            apiResponseError = APIResponseError(null, null, "Error Occurred")
        }
        return apiResponseError
    }

    /**
     * For raw ResponseBody calls. Unlike the other handlers, code 14 forces logout here without
     * checking the logged-in flag.
     */
    fun apiErrorResponseHandlerForResponseBody(response: Response<ResponseBody>, errorRespCode: Int? = null): APIResponseError {
        var apiResponseError: APIResponseError
        try {
            if (response.isSuccessful() == true) {
                // The match ignores case here, while the JsonElement handler's check is
                // case-sensitive.
                if (response.raw().header("content-type")?.contains("application/json", true) == true) {
                    val jsonObject = ModelUtil.parseStringAsJsonObject(response?.body()?.string())
                    val error_code = jsonObject?.get("code")?.asInt
                    if (error_code == 14 && !BuildUtil.isOAuthEnabled()) {
                        logout()
                        val intent = Intent(appContext, LoginActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("apiTokenFailed", true)
                        appContext.startActivity(intent)
                        apiResponseError = APIResponseError(null, null, null)
                    } else {
                        val responseStatusCode = response.code() ?: null
                        apiResponseError = APIResponseError(error_code, responseStatusCode, jsonObject?.get("message")?.asString)
                    }
                } else {
                    // A successful non-JSON reply returns an error with every field null, so
                    // callers must tell it apart from a real failure themselves.
                    apiResponseError = APIResponseError(null, null, null)
                }
            } else {
                val jsonObject = ModelUtil.parseStringAsJsonObject(response?.errorBody()?.string())
                val jsonObjectValue: JsonObject? = if (ModelUtil.isNotJsonNull(jsonObject)) (jsonObject?.asJsonObject) else null
                val errorCode = errorRespCode ?: jsonObjectValue?.get("code")?.asInt
                if (errorCode == 14 && !BuildUtil.isOAuthEnabled()) {
                    logout()
                    val intent = Intent(appContext, LoginActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("apiTokenFailed", true)
                    appContext.startActivity(intent)
                }
                // The message is always null on this branch; only the code reaches the caller.
                apiResponseError = APIResponseError(errorCode, null, null)
            }
        } catch (e: Exception) {
            apiResponseError = APIResponseError(null, null, "Error Occurred")
        }
        return apiResponseError
    }

    companion object {

        /**
         * Starts the OAuth SDK with the app name and a fixed scope list, only when OAuth is on and
         * this is not a custom app, which is the same condition logoutUserForSignIn uses before it
         * calls the SDK.
         */
        fun oAuthAppInit(appContext : Context) {
            if (BuildUtil.isOAuthEnabled() && !BuildUtil.isCustomApp()) {
                val iamOAuth2SDK: IAMOAuth2SDK = IAMOAuth2SDK.getInstance(appContext)
                iamOAuth2SDK.init("charmphr.patient.fullaccess.ALL,charmphr.careteam.ALL,charmphr.user.setting.ALL,charmphr.defaults.CREATE", appContext.getString(R.string.app_name))
            }
        }

        /**
         * Cancels every queued and running call on that client's dispatcher, not just calls
         * started by this class.
         */
        fun cancelAppCalls(okHttpClient: OkHttpClient) {
            okHttpClient.dispatcher.cancelAll()
        }
    }
}
