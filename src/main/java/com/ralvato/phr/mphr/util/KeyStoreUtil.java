/*
 * Encrypts an auth token with an AES-GCM key held in the Android keystore and keeps the result in
 * the default shared preferences. saveAuthToken creates the key under a fixed alias when needed,
 * encrypts the token, and writes both ciphertext and initialization vector as Arrays.toString
 * text. getAuthToken reads both strings back, converts them with getByteArrayFromString and
 * decrypts with the same alias. With no stored token or vector, reading returns an empty string.
 */
package com.ralvato.phr.mphr.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.preference.PreferenceManager;

import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class KeyStoreUtil {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_STORE_ALIAS_2 = "KeyStoreAlias2";
    public static final String AUTHTOKEN_VECTOR = "AuthTokenVector";
    public static final String IAM_AUTHTOKEN = "IamAuthToken";

    /**
     * The key is created only when the alias is absent, so repeated calls keep the existing key
     * and earlier saved tokens stay decryptable. The key allows encryption and decryption in GCM
     * mode without padding.
     */
    private static void generateKey() throws Exception {
        KeyStore keyStore;
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(KEY_STORE_ALIAS_2)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_STORE_ALIAS_2, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            keyGenerator.generateKey();
        }
    }

    /**
     * Turns Arrays.toString output back into bytes. For "[12, -3, 7]" the split gives "[12", "-3",
     * "7]", the brackets are stripped, and parseByte yields {12, -3, 7}. Each value must lie in
     * -128..127, otherwise parseByte throws NumberFormatException.
     */
    private static byte[] getByteArrayFromString(String encodedString) {
        String values[] = encodedString.split(", ");
        int len = values.length;
        byte []bytearray = new byte[values.length];
        for(int i = 0; i < len; i++)
        {
            String value = values[i];
            if(value.contains("["))
            {
                value = value.replace("[","");
            }else if(value.contains("]"))
            {
                value = value.replace("]","");
            }
            bytearray[i] = Byte.parseByte(value);
        }
        return bytearray;
    }

    private static String getDecodedString(String encoded, Context context, String key) throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        byte[] encodedata = null;
        String vectorValue = null;
        if(encoded != null)
        {
            encodedata = getByteArrayFromString(encoded);
        }

        if(encodedata != null)
        {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            KeyStore.SecretKeyEntry secret = (KeyStore.SecretKeyEntry)
                    keyStore.getEntry(KEY_STORE_ALIAS_2, null);
            SecretKey secretKey = secret.getSecretKey();

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Only IAM_AUTHTOKEN selects a stored vector. Any other key leaves vectorValue null,
            // so the method returns an empty string.
            switch (key)
            {
                case IAM_AUTHTOKEN:
                    vectorValue = preferences.getString(AUTHTOKEN_VECTOR,null);
                    break;
            }
            if(vectorValue != null)
            {
                byte[] decodedVectorArray = getByteArrayFromString(vectorValue);
                // 128 is the GCM tag length in bits. Decryption checks that tag, so a ciphertext
                // or vector that does not match what was saved makes doFinal throw
                // AEADBadTagException.
                GCMParameterSpec spec = new GCMParameterSpec(128, decodedVectorArray);
                cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
                byte[] decoded = cipher.doFinal(encodedata);
                cipher.doFinal(encodedata);
                String decryptedText = new String(decoded);
                return decryptedText;
            }
        }
        return "";
    }

    public static void saveAuthToken(Context context, String authToken) throws Exception {
        //Encrypt the auth token with the Keystore key and save it and the iv vector in SharedPreferences
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        // The key must exist before getKey below runs; without it no entry would be found for the
        // alias.
        generateKey();
        Key key = keyStore.getKey(KEY_STORE_ALIAS_2, null);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The vector chosen by init is read back because decryption needs exactly these bytes. It
        // is stored beside the ciphertext under AUTHTOKEN_VECTOR.
        byte[] iv = cipher.getIV();
        byte[] encodedText = cipher.doFinal(authToken.getBytes());
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString(IAM_AUTHTOKEN, Arrays.toString(encodedText));
        prefsEditor.putString(AUTHTOKEN_VECTOR, Arrays.toString(iv));
        // commit writes synchronously, so the token and vector are saved together before the
        // method returns.
        prefsEditor.commit();
        String value = preferences.getString(IAM_AUTHTOKEN, null);
    }

    public static String getAuthToken(Context context) throws Exception {
        //Get the auth token from the SharedPreferences and decrypt it using the iv vector present in SharedPreferences
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String EncodedString = preferences.getString(IAM_AUTHTOKEN,null);
        String decodedString = getDecodedString(EncodedString,context, IAM_AUTHTOKEN);
        return decodedString;
    }
}
