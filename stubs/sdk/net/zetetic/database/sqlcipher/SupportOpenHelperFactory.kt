/*
 * Stand-in for SQLCipher's SupportOpenHelperFactory. Not the vendor's code; written from its
 * caller (model/database/mPHRDB). It hands every open on to androidx.sqlite's
 * FrameworkSQLiteOpenHelperFactory: the database is plain SQLite, NOT encrypted, and the
 * passphrase is kept but not used.
 */
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {

    private val frameworkFactory = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        frameworkFactory.create(configuration)
}
