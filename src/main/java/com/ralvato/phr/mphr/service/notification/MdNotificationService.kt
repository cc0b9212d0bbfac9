/*
 * Receives Firebase Cloud Messaging token updates and data pushes, and turns a push about a new
 * message into a local notification. A token change is stored under the "fcmTokenForNotification"
 * preference, and device unregister and register work is queued when an older token is replaced.
 * An incoming push must carry an "addInfo" JSON string. Only the "Message" module leads to a
 * notification, and only when the patient's stored section config enables "message" and the
 * ADD_MESSAGES privilege is granted.
 */
package com.ralvato.phr.mphr.service.notification

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.NotificationUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.json.JSONObject

class MdNotificationService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "MdNotificationService"
         /**
          * The token arrives later, through the task's completion listener, not on return. The
          * callback gets the token on success, and null when the task fails or when starting the
          * request throws.
          */
         fun fetchFcmToken(onTokenReceived: (String?) -> Unit) {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        Log.d(TAG, "FCM token fetched")
                        onTokenReceived(token)
                    } else {
                        onTokenReceived(null)
                    }
                }
            } catch (e: Exception){
                // Only synchronous failures land here; a failed task reports through the else
                // branch above.
                onTokenReceived(null)
                Log.d(TAG, "Error fetching FCM token: ${e.message}")
            }
        }
    }
    /**
     * The push's "module" value is matched to moduleName ignoring case, so "message" and "MESSAGE"
     * both select MESSAGE.
     */
    enum class NotificationModule(val moduleName: String) {
        MESSAGE("Message"),
    }

    /**
     * There are three cases. With no stored token (null or empty), the token is only saved and no
     * work is queued. A different stored token queues unregister, saves, then queues register. An
     * equal token does nothing.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "onNewToken token received")
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val existingToken = sharedPreferences.getString("fcmTokenForNotification", "")

        if (existingToken.isNullOrEmpty()) {
            // No existing token, save the new token
            sharedPreferences.edit().putString("fcmTokenForNotification", token).commit()
            Log.d(TAG, "New FCM token saved")
        } else if (existingToken != token) {
            // Token has changed, unregister the existing device and register the new token
            UnRegisterDeviceWorker.enqueueUnregisterDeviceWork(applicationContext)
            sharedPreferences.edit().putString("fcmTokenForNotification", token).commit()
            // This request may still be skipped by enqueueRegisterDeviceWork when the device is
            // already marked registered or the login flag is false.
            RegisterDeviceWorker.enqueueRegisterDeviceWork(applicationContext)
            Log.d(TAG, "FCM token updated")
        } else {
            // Token is unchanged, no action needed
            Log.d(TAG, "FCM token is unchanged, no action needed.")
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The fetched token is ignored here; stored-token handling happens only in onNewToken.
        fetchFcmToken { }
        Log.d(TAG, "-----------Notification Service onCreate----------")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "-----------Notification Service onDestroy----------")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(TAG, "From: ${remoteMessage.from}")
        Log.d(TAG, "Message data payload: ${remoteMessage.data}")

        // Only the data map is read; any notification fields in the push are not used.
        val data = remoteMessage.data
        parseDataAndSendNotification(data)
    }

    /**
     * A missing "addInfo" does nothing. Malformed JSON, or a missing module, patient_id,
     * message_id or practice_id, throws a JSONException that the catch below logs, so no
     * notification is shown.
     */
    private fun parseDataAndSendNotification(data: Map<String, String>) {
        try {
            val addInfo = data["addInfo"]
            addInfo?.let {
                val jsonObject = JSONObject(it)
                val module = jsonObject.getString("module")
                val patientId = jsonObject.getString("patient_id")
                val messageId = jsonObject.getString("message_id")
                val practiceId = jsonObject.getString("practice_id")
                if (module.equals(NotificationModule.MESSAGE.moduleName, ignoreCase = true)) {
                    handleMessageNotification(patientId, messageId, practiceId);
                } else {
                    Log.d(TAG, "Unknown module received: $module")
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "Error in parseDataAndSendNotification: ${e.message}", e)
        }
    }

    /**
     * Both checks must pass. A patient with no stored section passes null to
     * ModelUtil.isModuleEnabled.
     */
    private fun handleMessageNotification(patientId: String, messageId: String, practiceId: String) {
        val patientTile = getSelectedPatientSection(patientId)
        val isModuleEnabled = ModelUtil.isModuleEnabled(patientTile, "message")
        val isPrivilegeGranted = RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES, applicationContext)
        if(isModuleEnabled && isPrivilegeGranted){
            // One id serves as the saved notification id, the PendingIntent request code and the
            // notification id. Distinct request codes keep FLAG_UPDATE_CURRENT from overwriting
            // the extras of an earlier message's PendingIntent, since extras are ignored when
            // intents are matched.
            val notificationId = NotificationUtil.generateUniqueTimeBasedId()
            NotificationUtil.saveNotificationIds(
                applicationContext,
                listOf(notificationId.toString()),
                "localMessageNotificationIds")

            val intent = Intent(this, MessageDetailActivity::class.java).apply {
                putExtra("patientIdIntent", patientId)
                putExtra("messageId", messageId)
                putExtra("practiceId", practiceId)
                putExtra("isNotificationFlow", true)
                // If MessageDetailActivity is already in the task, activities above it are cleared
                // and the existing instance receives the intent instead of a new one being
                // stacked.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // FLAG_IMMUTABLE is set because apps targeting Android 12 or later must declare
            // PendingIntent mutability.
            val pendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            NotificationUtil.showNotification(
                "message_channel_id",
                this,
                notificationId,
                getString(R.string.new_message),
                getString(R.string.you_have_a_new_message_from_your_practice),
                pendingIntent
            )
        } else{
            Log.d(TAG, "Message module privilege is not granted")
        }
    }
    /**
     * The section is read from the "patientSection_<patientId>" preference, for example
     * "patientSection_42". A missing or blank value returns null. A value that parses to null is
     * formed from an empty JsonObject instead.
     */
    fun getSelectedPatientSection(patientId: String): SectionConfigList? {
        var patientSection : SectionConfigList? = null
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(
            "patientSection_"+patientId,"")
        preferences?.let {
            if(it.isNotBlank()){
                val convertedModulesString =
                    ModelUtil.parseStringAsJsonObject(it)
                patientSection =
                    MDParsingHelper.formPatientSection(convertedModulesString ?: JsonObject())
            }
        }
        return patientSection
    }
}
