/*
 * Encrypts strings into default SharedPreferences entries and decrypts them back through
 * EncryptionManager, which also produces and guards the database passphrase. Any encryption or
 * decryption exception clears the keystore keys, logs the user out if the logged-in flag is set,
 * and yields an empty string to the caller.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.preference.PreferenceManager

import com.zoho.applock.EncryptionManager
import com.zoho.apptics.logger.AppticsLogger

import java.security.SecureRandom

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLockUtil @Inject constructor(private val authManager: AuthManager ) {

    /**
     * Field-injected, so it must be set before any failure path runs, because
     * clearKeyStoreAndLogout reads it.
     */
    @Inject
    lateinit var sharedPreference: SharedPreferences;

    val TAG: String = "AppLockUtil";

    /**
     * Saves the ciphertext under prefName with commit, so the write is finished before returning,
     * and returns the same ciphertext.
     */
    fun mdEncrypt(encryptString: String, applicationContext: Context, prefName: String,
                  authManager: AuthManager): String {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val value = EncryptionManager.encrypt(applicationContext, null, encryptString)
            prefs.edit().putString(prefName, value).commit()
            return value
        } catch (e: Exception) {
            AppticsLogger.e(TAG, e.stackTraceToString())
            return clearKeyStoreAndLogout(e, authManager)
        }
    }

    fun mdDecrypt(applicationContext: Context, prefName: String,
                  authManager: AuthManager): String {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val encryptVal = prefs.getString(prefName, null)
            // A missing or blank entry returns "" without touching the keystore.
            if (encryptVal.isNullOrBlank()) {
                return ""
            }
            return EncryptionManager.decrypt(applicationContext, null, encryptVal, false)
        } catch (e: Exception) {
            AppticsLogger.e(TAG, e.stackTraceToString())
            return clearKeyStoreAndLogout(e, authManager)
        }
    }

    private fun clearKeyStoreAndLogout(e: Exception, authManager: AuthManager): String {
        Log.d(TAG, e.toString())
        EncryptionManager.clearEncryptionKeysFromKeyStore()
        if (sharedPreference.getBoolean("isUserSuccessfullyLoggedId", false)) {
            authManager.logout(true)
        }
        return ""
    }

    /**
     * Returns the database passphrase, generating and storing it on first use and decrypting the
     * stored copy afterwards.
     */
    fun getCharArrToEncryptDB(context: Context): CharArray {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val encryptVal = prefs.getString("Dbencrypt", null)
        try {
            if(encryptVal.isNullOrBlank()) {
                // First use: create the database key and keep it encrypted in preferences
                val keyBytes = ByteArray(32)
                SecureRandom().nextBytes(keyBytes)
                // Each byte becomes two lowercase hex digits: 0x0a gives "0a" and -1 gives "ff".
                // The 32 bytes therefore give a 64-character passphrase.
                val newVal = keyBytes.joinToString("") { "%02x".format(it) }
                val stored = mdEncrypt(newVal, context.applicationContext, "Dbencrypt", authManager)
                // An empty result means encryption failed and the keys were cleared. Control then
                // falls through to decrypting the stored preference instead of returning the
                // unsaved key.
                if (stored.isNotEmpty()) {
                    return newVal.toCharArray()
                }
            }
        } catch (e: Exception) {
            AppticsLogger.e(TAG, e.stackTraceToString())
        }
        return (mdDecrypt(context.applicationContext, "Dbencrypt", authManager).toCharArray())
    }

}
