/*
 * Stand-in for the Zoho applock library's EncryptionManager. Not the vendor's code; written from
 * its caller (util/AppLockUtil), which keeps the app-lock passcode and the database secret with it.
 *
 * Strings are encrypted with AES-GCM under an AES key held in the Android key store (provider
 * "AndroidKeyStore"), one key per name, and come back as Base64 text of the 12-byte IV followed
 * by the ciphertext and tag. decrypt(encrypt(x)) == x while the key stands;
 * clearEncryptionKeysFromKeyStore() deletes the keys, after which earlier values no longer decrypt.
 */
package com.zoho.applock

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object EncryptionManager {

    private const val TAG = "EncryptionManager"
    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    private const val ALIAS_PREFIX = "applock_"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_SIZE = 128

    /** keyName picks the key; null uses the default one. */
    fun encrypt(context: Context, keyName: String?, plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(keyName))
        val encrypted = cipher.iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * keyName must be the one the value was encrypted with. The flag is accepted for the callers'
     * form and changes nothing here. Throws when the key is gone or the text was altered.
     */
    fun decrypt(context: Context, keyName: String?, encryptedText: String, flag: Boolean): String {
        val data = Base64.decode(encryptedText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(keyName),
            GCMParameterSpec(TAG_SIZE, data, 0, IV_SIZE))
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
    }

    fun clearEncryptionKeysFromKeyStore() {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
            keyStore.aliases().toList().filter { it.startsWith(ALIAS_PREFIX) }
                .forEach { keyStore.deleteEntry(it) }
        } catch (e: Exception) {
            Log.d(TAG, "Clearing keys failed: $e")
        }
    }

    private fun getOrCreateKey(keyName: String?): SecretKey {
        val alias = ALIAS_PREFIX + (keyName ?: "default")
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(alias, null) as SecretKey?)?.let { return it }
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return keyGenerator.generateKey()
    }
}
