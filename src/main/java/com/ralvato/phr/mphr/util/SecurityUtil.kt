package com.ralvato.phr.mphr.util

import android.app.KeyguardManager
import android.content.Context

import androidx.biometric.BiometricPrompt

import com.ralvato.phr.mphr.R

object SecurityUtil {

    private const val NO_LOCAL_AUTHENTICATION_ERROR_CODE = 100013

    enum class LockType { SystemLock, PinLock }

    //  check if system lock (PIN, Pattern, Password, OR Biometrics) is configured
    fun isLocalAuthConfigured(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure
    }

    /**
     * Shows the biometric / device credential prompt if a system lock is configured.
     * Returns true if the prompt was shown, false otherwise.
     */
    fun presentLockScreen(
        context: Context,
        biometricPrompt: BiometricPrompt,
        title: String = context.getString(R.string.unlock_charm_mPHR),
        authenticationDescription: String = ""
    ): Boolean {
        return if (isLocalAuthConfigured(context)) {
            biometricPrompt.authenticate(getPromptInfo(title, authenticationDescription))
            true
        } else {
            false
        }
    }


    private fun getPromptInfo(title: String, description: String = ""): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setDeviceCredentialAllowed(true)
            .build()
    }
}
