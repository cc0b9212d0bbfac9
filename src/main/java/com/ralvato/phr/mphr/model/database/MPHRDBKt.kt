package com.ralvato.phr.mphr.model.database

import android.content.Context
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.util.MdCryptoUtil

/**
 * Runs before the key is decrypted. An existing key is never replaced, because a new key would not
 * open a database already encrypted with the old one.
 */
fun checkAndCreateDbEncryptionKeys(context: Context) {
    //checking if encrypted key already exists for the database
    val encKey = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("DbEncryptionKey", null)

    if (encKey != null) { //already exists now nothing to do here
        return
    }
    val secretKeyString = MdCryptoUtil.generateNewKeyString()
    MdCryptoUtil.encrypt("DbEncryptionKey", secretKeyString, context)
}
