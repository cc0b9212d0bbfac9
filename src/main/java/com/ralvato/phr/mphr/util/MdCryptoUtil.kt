/*
 * Keeps string values in default shared preferences encrypted with an AES-GCM key held in the
 * Android keystore under one alias. encrypt and decrypt both get that key from getSecretKey, which
 * creates it on first use, and a new Cipher from getCipher. encrypt stores Base64 of the IV
 * followed by the ciphertext under the caller's preference key, and decrypt splits that layout
 * apart again. checkAndCreateDbEncryptionKeys uses generateNewKeyString and encrypt to write the
 * "DbEncryptionKey" entry once. Failures are logged and come back as false, null or an empty
 * string instead of exceptions.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.preference.PreferenceManager
import com.zoho.apptics.logger.AppticsLogger
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object MdCryptoUtil {

    private const val TAG = "MdCryptoUtil"
    private const val KEY_ALIAS = "md_secure_key"
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    private const val AES_MODE = "AES/GCM/NoPadding"
    /**
     * decrypt splits the stored bytes at this offset, so it has to equal the length of the IV that
     * encrypt reads from cipher.iv and writes first.
     */
    private const val IV_SIZE = 12 // Standard size for GCM
    /**
     * The 128-bit tag is 16 bytes at the end of what doFinal returns in encrypt.
     */
    private const val TAG_SIZE = 128 // Authentication tag size in bits
    private const val PREF_NAME = "md_secure_prefs"

    /**
     * Hex-encodes a new 256-bit AES key into 64 characters, then cuts or pads it to length. The
     * default 32 keeps the first 32 characters, which are the first 16 key bytes; length 70 would
     * add six '0's at the end. Returns an empty string if key generation throws.
     */
    fun generateNewKeyString(length: Int = 32): String {
        return try {
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(256)
            val secretKey = keyGenerator.generateKey()

            val hex = secretKey.encoded.joinToString("") { "%02x".format(it) }
            if (hex.length > length) hex.substring(0, length) else hex.padEnd(length, '0')
        } catch (e: Exception) {
            AppticsLogger.d(TAG, "Error generating new key string $e")
            ""
        }
    }

    /**
     * Returns the keystore key under KEY_ALIAS, creating a GCM, no-padding key on the first call
     * so that later calls reuse it; null if the keystore load or generation fails.
     */
    private fun getSecretKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
            if (keyStore.containsAlias(KEY_ALIAS)) {
                (keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry).secretKey
            } else {
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
                val paramSpec = KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
                keyGen.init(paramSpec)
                keyGen.generateKey()
            }
        } catch (e: Exception) {
            AppticsLogger.e(TAG, "Error getting secret key $e")
            null
        }
    }

    private fun getCipher(): Cipher? = try {
        Cipher.getInstance(AES_MODE)
    } catch (e: Exception) {
        AppticsLogger.e(TAG, "Error getting cipher instance $e")
        null
    }

    fun encrypt(key: String, value: String, context: Context): Boolean {
        return try {
            val secretKey = getSecretKey() ?: throw IllegalStateException("Secret key is null")
            val cipher = getCipher() ?: throw IllegalStateException("Cipher instance is null")

            // No IV is given here, so the cipher picks its own for each call; it is read back next
            // and must be stored for decrypt.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val iv = cipher.iv
            val encryptedBytes = cipher.doFinal(value.toByteArray())
            val combined = Base64.encodeToString(iv + encryptedBytes, Base64.DEFAULT)

            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, combined).commit()
            true
        } catch (e: Exception) {
            AppticsLogger.e(TAG, "Encryption error $e")
            false
        }
    }

    /**
     * Returns null when nothing is stored under key, and also when Base64 decoding, key lookup or
     * tag checking fails, because every exception is caught.
     */
    fun decrypt(key: String, context: Context): String? {
        return try {
            val encryptedKey = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null) ?: return null

            Log.d(TAG, "Encrypted value (Base64): $encryptedKey")

            val encryptedData = Base64.decode(encryptedKey, Base64.DEFAULT)
            val iv = encryptedData.copyOfRange(0, IV_SIZE)
            val encryptedValue = encryptedData.copyOfRange(IV_SIZE, encryptedData.size)

            Log.d(TAG, "IV: ${Base64.encodeToString(iv, Base64.DEFAULT)}")
            Log.d(TAG, "Encrypted value: ${Base64.encodeToString(encryptedValue, Base64.DEFAULT)}")

            val secretKey = getSecretKey() ?: throw IllegalStateException("Secret key is null")
            val cipher = getCipher() ?: throw IllegalStateException("Cipher instance is null")

            val spec = GCMParameterSpec(TAG_SIZE, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            // doFinal checks the GCM tag, so data that was altered or sealed under another key
            // throws here and the method returns null.
            val decryptedValue = String(cipher.doFinal(encryptedValue))
            decryptedValue
        } catch (e: Exception) {
            AppticsLogger.e(TAG, "Decryption error $e")
            null
        }
    }

    /**
     * Writes a new key string under "DbEncryptionKey" only when that preference is absent, so
     * repeat calls keep the first value.
     */
    fun checkAndCreateDbEncryptionKeys(context: Context) {
        try {
            val existingKey = PreferenceManager.getDefaultSharedPreferences(context).getString("DbEncryptionKey", null)
            if (existingKey != null) return

            val newKeyString = generateNewKeyString()
            encrypt("DbEncryptionKey", newKeyString, context)
        } catch (e: Exception) {
            AppticsLogger.e(TAG, "Encryption error $e")
        }
    }



}
