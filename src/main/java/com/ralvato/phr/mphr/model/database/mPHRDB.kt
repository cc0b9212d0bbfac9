/*
 * Declares the Room database over the reminder, medication and supplement entities with the date
 * and sync converters, and hands out one shared instance. The first getInstance call builds it,
 * ensuring a key exists and passing its decrypted bytes to the SQLCipher open helper factory.
 */
package com.ralvato.phr.mphr.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralvato.phr.mphr.model.database.converter.DateConverter
import com.ralvato.phr.mphr.model.database.converter.SyncOperationConverter
import com.ralvato.phr.mphr.model.database.converter.SyncStatusConverter
import com.ralvato.phr.mphr.model.database.dao.MiscDao
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.util.MdCryptoUtil
import com.zoho.apptics.logger.AppticsLogger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Database(
    entities = [
        Reminder::class, ReminderMap::class, ReminderFrequencyMap::class, ReminderHistory::class,
        FrequencyAlarmMap::class, Medications::class, Supplements::class
    ],
    version = 1,
    autoMigrations = [

    ],
    exportSchema = true
)
@TypeConverters(
    DateConverter::class,
    SyncStatusConverter::class,
    SyncOperationConverter::class
)
abstract class mPHRDB : RoomDatabase() {

    abstract fun miscDao(): MiscDao

    companion object {

        @Volatile
        private var INSTANCE: mPHRDB? = null

        val TAG = "mPHRDB"

        fun getInstance(context: Context): mPHRDB {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): mPHRDB {
            val appContext = context.applicationContext
            val builder = Room.databaseBuilder(appContext, mPHRDB::class.java, "charmMPHRDBName")
            /**
             * generate a key for the first time,
             * check if there's a key in Preferences
             */
            try {
                // Must run before decrypt so that a key exists to decrypt on first launch, while
                // later launches find the preference set and generate nothing.
                checkAndCreateDbEncryptionKeys(context.applicationContext)
                val secretKey = MdCryptoUtil.decrypt("DbEncryptionKey", context.applicationContext)
                    ?: throw IllegalArgumentException("Decryption of encryptedDBKey returned null")

                // These UTF-8 bytes become the SQLCipher passphrase, so the same string must come
                // back on every launch for the existing file to open.
                val secretKeyArray: ByteArray = secretKey.toByteArray(Charsets.UTF_8)
                builder.openHelperFactory(SupportOpenHelperFactory(secretKeyArray))
            } catch (error: Exception) {
                // Failures are only logged, and the builder then goes on without the SQLCipher
                // factory.
                AppticsLogger.e(TAG, error.stackTraceToString())
            }

            return builder
                .allowMainThreadQueries()
                .build()
        }
    }
}
