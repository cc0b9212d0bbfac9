/*
 * Registers and unregisters this device for push notifications with the backend, keeping its state
 * in SharedPreferences. checkAndRegisterDevice first asks NotificationUtil whether the device is
 * already registered. If not, it fetches and stores an installation id for the selected patient,
 * then registerDevice builds a NotificationRegister from device details, the FCM token and that
 * stored id, and posts it. On success, the posted JSON is saved through NotificationUtil, and the
 * registered flag and patient id are recorded. unRegisterDevice later replays that saved payload
 * for the recorded patient and clears the registration preferences.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.ralvato.phr.mphr.model.NotificationRegister
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.NotificationUtil
import com.ralvato.phr.mphr.util.WebService
import com.ralvato.phr.mphr.util.getString
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@Singleton
class NotificationRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val appContext: Context,
    private val apiUtil: APIUtil,
    private val sharedPreferences: SharedPreferences
)  {
    val TAG = "NotificationRepository"

    fun getInstallationIdForNotification(): String {
        // Returns an empty string when no installation id has been stored yet.
        return sharedPreferences?.getString("installationIdForNotification", "")?:""
    }

    /**
     * On a JsonObject response, reads output_string.installation_id, persists it and returns it,
     * with a null id stored and returned as an empty string. Any other response returns null and
     * leaves the previously stored id untouched.
     */
    suspend fun getInstallationId(patientId: String): String? {
        return withContext(Dispatchers.IO) {
            val request = webService.getInstallationId(patientId)
            val apiResponse = apiUtil.initiateSynchronizeRequest(request)
            if (apiResponse is JsonObject) {
                Log.d(TAG,"getInstallationId success" + apiResponse)
                val outputString = apiResponse.getAsJsonObject("output_string")
                val installId = outputString.getString("installation_id")
                val editor = sharedPreferences?.edit()
                val safeId = installId ?: ""
                editor?.putString("installationIdForNotification", safeId)
                // commit writes synchronously, so the id is already saved when
                // formNotificationRegister reads it right after this call.
                editor?.commit()
                safeId
            } else{
                null
            }

        }
    }

    /**
     * Prefers a token cached under fcmTokenForNotification. Only when that is missing or blank
     * does it await Firebase's token task, and the fetched token is not cached here. Any
     * exception, including a failed Firebase task, yields null.
     */
    suspend fun getFCMToken(): String? {
        return withContext(Dispatchers.IO) {
            try {
                var fcmToken = sharedPreferences?.getString("fcmTokenForNotification", "")
                if(fcmToken.isNullOrBlank()){
                    fcmToken = FirebaseMessaging.getInstance().token.await()
                }
                fcmToken
            }catch (e: Exception){
                Log.d(TAG,"Error fetching FCM token: " + e.message)
                null
            }
        }
    }

    /**
     * Returns true only when a registration succeeds during this call. It returns false when the
     * device is already registered, when registration fails, or when anything throws.
     */
    suspend fun checkAndRegisterDevice(): Boolean{
        return try {
            // Falls back to an empty patient id when no patient is selected or it has no
            // practicePatientId.
            val currentPatientId = (authManager.selectedPatientLive.value)?.practicePatientId ?: ""
            withContext(Dispatchers.IO) {
                val isDeviceRegistered = NotificationUtil.isDeviceRegisteredForNotifications(appContext)
                Log.d(TAG, "checkAndRegisterDevice isDeviceRegistered: " + isDeviceRegistered)
                if(isDeviceRegistered == true){
                    false
                }else{
                    // The returned id is ignored because formNotificationRegister reads the stored
                    // value instead, so this call must run before registerDevice. If it fails, any
                    // older stored id, possibly empty, is what gets sent.
                    getInstallationId(currentPatientId)
                    registerDevice(currentPatientId)
                }
            }
        }catch (e: Exception){
            Log.d(TAG,"checkAndRegisterDevice() Error: " + e.message)
            false
        }

    }

    //region register device
    private suspend fun registerDevice(patientId: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // A null result means gathering device details threw, and registration is
                // abandoned with false.
                val notificationRegister = formNotificationRegister(appContext)
                notificationRegister?.let { nr ->
                    val registerDeviceObj = MDJsonBuilder.getRegisterDeviceObj(nr)
                    val request = webService.registerDevice(patientId, registerDeviceObj)
                    val apiResponse = apiUtil.initiateSynchronizeRequest(request)
                    if (apiResponse is JsonObject) {
                        Log.d(TAG,"registerDevice success" + apiResponse)
                        val outputString = apiResponse.getAsJsonObject("output_string")
                        outputString.getString("req_id")
                        // Keeps the exact JSON that was posted so unRegisterDevice can send the
                        // same payload later.
                        NotificationUtil.savePayloadForUnregisteredDevice(appContext, registerDeviceObj.toString())

                        val editor = sharedPreferences?.edit()
                        editor?.putBoolean("isDeviceRegisteredForNotification", true)
                        // Recording the patient id lets unregistration target the patient the
                        // device was registered for, even if the selection changes afterwards.
                        editor?.putString("registeredPatientIdForNotification", patientId)
                        editor?.commit()
                        return@withContext true
                    }else{
                        Log.d(TAG,"Failed to form NotificationRegister  " + apiResponse)
                        return@withContext false
                    }
                }?: run{
                    return@withContext false
                }

            }catch (e: Exception){
                Log.d(TAG,"registerDevice() Error registering device: " + e.message)
                return@withContext false
            }
        }
    }

    private suspend fun formNotificationRegister(context: Context): NotificationRegister? {
        return withContext(Dispatchers.IO) {
            try {
                val osInfo = Build.VERSION.RELEASE ?: ""
                val deviceInfo = Build.MODEL ?: ""
                // ANDROID_ID is the per-device identifier exposed by Android settings.
                val deviceUniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // getPackageInfo throws when the package is not found, and the catch below turns
                // that into a null result.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val appVersion = packageInfo.versionName

                // A null token is still placed in the register rather than aborting.
                val fcmToken = getFCMToken()
                val installationId = getInstallationIdForNotification()

                return@withContext NotificationRegister().also {
                    it.nfid = fcmToken
                    it.installationId = installationId
                    it.osInfo = osInfo
                    it.deviceInfo = deviceInfo
                    it.deviceUniqueId = deviceUniqueId
                    it.appVersion = appVersion
                }
            }catch (e: Exception){
                return@withContext null
            }
        }
    }

    //endregion

    //region unregister device
    suspend fun unRegisterDevice(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Without a saved payload there is nothing to replay, so the fallback below only
                // clears local registration state and reports false.
                NotificationUtil.getPayloadForUnregisteredDevice(appContext)?.let { payloadJsonObj ->
                    val registeredPatientId = sharedPreferences?.getString("registeredPatientIdForNotification", "") ?: ""
                    val request = webService.unRegisterDevice(registeredPatientId, payloadJsonObj)
                    val apiResponse = apiUtil.initiateSynchronizeRequest(request)
                    if (apiResponse is JsonObject) {
                        Log.d(TAG,"unRegisterDevice success" + apiResponse)
                        // Local registration state is cleared only after a successful call, so a
                        // failed unregistration keeps the payload for another attempt.
                        NotificationUtil.clearDeviceRegistrationPerf(appContext)
                        return@withContext true
                    }else{
                        Log.d(TAG,"onMDFailure unregistering device: " + apiResponse)
                        return@withContext false
                    }
                }?: run{
                    NotificationUtil.clearDeviceRegistrationPerf(appContext)
                    return@withContext false
                }
            }catch (e: Exception){
                Log.d(TAG,"Error unregistering device: " + e.message)
                return@withContext false
            }
        }
    }
    //endregion
}
