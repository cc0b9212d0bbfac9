/*
 * Sends Retrofit calls once authentication allows it: either directly, or after putting a token
 * from the IAM SDK into AuthManager. The call then runs with that stored token. Token failures
 * take one shared route. If the stored logged-in flag is set, the route either logs the user out
 * and restarts the login screen, or passes an APIResponseError to whichever callback type was
 * given. Callbacks are typed Any? so that MDCallback and MDCallbackForMisc can share this path.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.ralvato.phr.mphr.MPHRApplication
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.ui.login.LoginActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.UserData

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.Call

@Singleton
class APIUtil @Inject constructor(val appContext: Context, val authManager: AuthManager,
                                    val sharedPreferences: SharedPreferences) {

    /**
     * Suspending variant. It returns whatever synchronizeAPICall yields, or an APIResponseError
     * when no signed-in user or token is available.
     */
    suspend fun initiateSynchronizeRequest(call: Call<JsonElement>?): Any {
        // With OAuth off or auth skipped, the call runs without fetching a token.
        if (!BuildUtil.isOAuthEnabled || authManager.getSkipAuth()) {
            return authManager.synchronizeAPICall(call)
        } else if (!BuildUtil.isCustomApp) {
            val iamOAuth2SDK = IAMOAuth2SDK.getInstance(appContext)
            if (iamOAuth2SDK.isUserSignedIn()) {
                val currentUser: UserData? = iamOAuth2SDK.getCurrentUser()
                if (currentUser != null) {
                    // The token is stored in AuthManager before the check below, so a null token
                    // also clears whatever token was held before.
                    val iamToken: IAMToken? = IAMOAuth2SDK.getInstance(appContext).getToken(currentUser)
                    authManager.setToken(iamToken?.getToken())
                    if (authManager.getToken() != null) {
                        return authManager.synchronizeAPICall(call)
                    }
                }
            }
        }
        // Reached when the custom-app flag is set with OAuth on, when no user is signed in, or
        // when the token came back null.
        return APIResponseError(null, null, appContext.getString(R.string.error_no_valid_user_found))
    }

    fun initiateRequest(call: Call<JsonElement>?, callback: MDCallback) {
        if (!BuildUtil.isOAuthEnabled || authManager.getSkipAuth()) {
            call?.enqueue(callback)
        } else if (!BuildUtil.isCustomApp) {
            // Asynchronous: the call is enqueued only inside onSuccess, after the new token has
            // been stored.
            IAMOAuth2SDK.getInstance(appContext)
                .getToken(object : MDIAMTokenCallback() {
                    override fun onSuccess(token: String) {
                        authManager.setToken(token)
                        call?.enqueue(callback)
                    }

                    override fun onFailure(iamErrorCodes: IAMErrorCodes?, toLogout: Boolean,
                                           isOldApp: Boolean) {
                        checkForLogoutOrSendFailureCallback(toLogout, isOldApp, iamErrorCodes, callback)
                    }

                })
        }
    }

    fun initiateRequestForMisc(call: Call<ResponseBody>, callback: MDCallbackForMisc) {
        // Unlike initiateRequest, this does not consult the skip-auth flag, so with OAuth on a
        // token is always requested unless the custom-app flag is set.
        if (!BuildUtil.isOAuthEnabled) {
            call.enqueue(callback)
        } else if (!BuildUtil.isCustomApp) {
            IAMOAuth2SDK.getInstance(appContext)
                .getToken(object : MDIAMTokenCallback() {
                    override fun onSuccess(authtoken: String) {
                        authManager.setToken(authtoken)
                        call.enqueue(callback)
                    }

                    override fun onFailure(iamErrorCodes: IAMErrorCodes?, toLogout: Boolean,
                                           isOldApp: Boolean) {
                        checkForLogoutOrSendFailureCallback(toLogout, isOldApp, iamErrorCodes, callback)
                    }
                })
        }
    }

    private fun checkForLogoutOrSendFailureCallback(toLogout: Boolean, isOldApp: Boolean,
                                                    iamErrorCodes: Any?, callback: Any?) {
        // If the logged-in flag is false or missing, the failure is dropped and the callback hears
        // nothing.
        if (sharedPreferences.getBoolean("isUserSuccessfullyLoggedId", false)) {
            if (toLogout) {
                /*
                    1)isOldApp is to identify if user is getting migrated from old app
                    2)Login activity is opened, when user log out.
                 */
                if ((appContext as MPHRApplication).currentActivity is LoginActivity) {
                    // When the login screen is already in front, the error is reported rather than
                    // launching login over itself.
                    checkAndSendFailureCallBack(callback, iamErrorCodes)
                } else {
                    authManager.logout()
                    appContext.apply {
                        startActivity(Intent(this, LoginActivity::class.java).apply {
                            // NEW_TASK is needed because startActivity is called on a non-activity
                            // context; CLEAR_TASK removes the existing back stack so the user
                            // cannot navigate back into authenticated screens.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("apiTokenFailed", true)
                            putExtra("isOldApp", isOldApp)
                        })
                    }
                }
            } else {
                checkAndSendFailureCallBack(callback, iamErrorCodes)
            }
        }
    }

    /**
     * Dispatches on the callback's runtime type. A callback that is neither type receives nothing.
     */
    private fun checkAndSendFailureCallBack(callback: Any?, iamErrorCodes: Any?) {
        if (callback is MDCallbackForMisc) {
            callback.onMDFailure(
                APIResponseError(
                    null, null, getErrorDescription(iamErrorCodes)
                )
            )
        } else if (callback is MDCallback) {
            callback.onMDFailure(
                APIResponseError(
                    null, null, getErrorDescription(iamErrorCodes)
                )
            )
        }
    }

    /**
     * Yields an empty string when the code is null, is not IAMErrorCodes, or has no description.
     */
    private fun getErrorDescription(iamErrorCodes: Any?) =
        if (iamErrorCodes is IAMErrorCodes) iamErrorCodes.description.orEmpty() else ""

    /**
     * On success, only an MDCallback is notified, with an empty JsonObject. Failures go through
     * the shared logout-or-report route.
     */
    fun getToken(callback: Any) {
        IAMOAuth2SDK.getInstance(appContext).getToken(object : MDIAMTokenCallback() {
            override fun onSuccess(token: String) {
                authManager.setToken(token)
                if(callback is MDCallback) {
                    callback.onMDSuccess(JsonObject())
                }
            }

            override fun onFailure(iamErrorCodes: IAMErrorCodes?, toLogout : Boolean,
                                   isOldApp: Boolean) {
                checkForLogoutOrSendFailureCallback(toLogout, isOldApp, iamErrorCodes, callback)
            }
        })
    }
}
