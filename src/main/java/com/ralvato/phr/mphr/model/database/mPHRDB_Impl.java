package com.ralvato.phr.mphr.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralvato.phr.mphr.model.database.dao.MiscDao;
import com.ralvato.phr.mphr.model.database.dao.MiscDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class behind mPHRDB; Room calls its overrides to build the helper, the tracker
 * and the DAO rather than application code calling them directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class mPHRDB_Impl extends mPHRDB {
  // Holds the single MiscDao built by miscDao; volatile so that an instance published inside the
  // synchronized block is seen fully built by threads that read it without the lock.
  private volatile MiscDao _miscDao;

  // Builds a RoomOpenHelper from the delegate below and passes it as the callback of a
  // SupportSQLiteOpenHelper; RoomOpenHelper then picks which delegate method to run depending on
  // whether the file is new, current or needs migrating.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; the two strings after the delegate go to
    // RoomOpenHelper, and the first is the same value createAllTables writes into
    // room_master_table, so the stored row can be checked against it on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Reminder is the parent table; localReminderId is assigned by AUTOINCREMENT, and only
        // isDeleted and localStatus are NOT NULL, so every other column may be left empty on
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`localReminderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderId` TEXT, `createdTime` INTEGER, `modifiedTime` INTEGER, `startDate` INTEGER, `frequency` TEXT, `frequencyUnit` TEXT, `endDate` INTEGER, `isDeleted` INTEGER NOT NULL, `notificationType` TEXT, `addedBy` TEXT, `templateId` TEXT, `localStatus` INTEGER NOT NULL, `reminderStatus` TEXT)");
        // ON DELETE CASCADE removes a reminder's ReminderMap rows when the Reminder row is
        // deleted, but SQLite honours this only while foreign_keys is on, which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderMap` (`localReminderMapId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderMapId` TEXT, `reminderId` TEXT, `localReminderId` INTEGER NOT NULL, `moduleId` TEXT, `type` TEXT, `patientId` TEXT, `practiceId` TEXT, FOREIGN KEY(`localReminderId`) REFERENCES `Reminder`(`localReminderId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike ReminderMap, localReminderId here is nullable and uses ON DELETE SET NULL, so
        // deleting a Reminder keeps its frequency rows but clears their link instead of removing
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderFrequencyMap` (`localFrequencyMapId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequencyMapId` TEXT, `reminderId` TEXT, `localReminderId` INTEGER, `day` INTEGER NOT NULL, `time` TEXT, `isDeleted` INTEGER NOT NULL, `notificationId` TEXT, FOREIGN KEY(`localReminderId`) REFERENCES `Reminder`(`localReminderId`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // ReminderHistory has two parents and is deleted from either side; for example deleting a
        // Reminder cascades to its ReminderMap rows, which in turn cascades to the history rows
        // that reference them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderHistory` (`localHistoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `historyId` TEXT, `reminderMapId` TEXT, `localReminderMapId` INTEGER NOT NULL, `frequencyMapId` TEXT, `localFrequencyMapId` INTEGER NOT NULL, `status` INTEGER, `statusUpdatedTime` INTEGER, `isDeleted` INTEGER NOT NULL, `reminderTime` TEXT, FOREIGN KEY(`localFrequencyMapId`) REFERENCES `ReminderFrequencyMap`(`localFrequencyMapId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`localReminderMapId`) REFERENCES `ReminderMap`(`localReminderMapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // FrequencyAlarmMap stores localFrequencyMapId with no FOREIGN KEY clause, so removing a
        // ReminderFrequencyMap row does not touch the alarm rows that carry its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FrequencyAlarmMap` (`localFrequencyAlarmMapId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localFrequencyMapId` INTEGER NOT NULL, `scheduledTime` INTEGER, `patientId` TEXT)");
        // Medications and Supplements share one shape with no foreign keys; only the id and date
        // column names differ (startDate/endDate here, fromDate/toDate in Supplements).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medications` (`localMedicationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicationId` TEXT, `directions` TEXT, `genericDrugName` TEXT, `isDeleted` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `practicePatientId` TEXT, `practiceId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Supplements` (`localSupplementId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplementId` TEXT, `directions` TEXT, `genericDrugName` TEXT, `isDeleted` INTEGER NOT NULL, `fromDate` INTEGER, `toDate` INTEGER, `practicePatientId` TEXT, `practiceId` TEXT)");
        // room_master_table has a single row; INSERT OR REPLACE with a fixed id overwrites it
        // rather than adding a second row when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31ed8faa76eaaf05d513783f22bdbf33')");
      }

      // Runs when Room discards the schema instead of migrating it; it drops each of the seven
      // tables and then tells registered callbacks, so they see a database that is already empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `ReminderMap`");
        _db.execSQL("DROP TABLE IF EXISTS `ReminderFrequencyMap`");
        _db.execSQL("DROP TABLE IF EXISTS `ReminderHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `FrequencyAlarmMap`");
        _db.execSQL("DROP TABLE IF EXISTS `Medications`");
        _db.execSQL("DROP TABLE IF EXISTS `Supplements`");
        // mCallbacks may be null when no callbacks were registered, so every notification loop
        // checks before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables are made by createAllTables; this step only notifies callbacks that a new database
      // file was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker setup and the callbacks below already work
        // against this open connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker needs the open database to set up its change tracking before
        // callbacks can issue queries that rely on it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied, removing full-text-search sync triggers through
      // Room's DBUtil helper.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the on-disk schema table by table: it builds the expected TableInfo, reads the real
      // one with TableInfo.read and compares them; the first mismatch returns a failed result
      // naming the table with both descriptions, and only a full match of all seven tables reaches
      // the success result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin; for example localReminderId is INTEGER, notNull true and position 1, while
        // reminderId is nullable with position 0, meaning it is not part of the key. The map
        // capacity 14 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(14);
        _columnsReminder.put("localReminderId", new TableInfo.Column("localReminderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminderId", new TableInfo.Column("reminderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("frequencyUnit", new TableInfo.Column("frequencyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminderStatus", new TableInfo.Column("reminderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the Reminder table on disk must have none of
        // either for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
        // A mismatch in any column type, nullability, key position, foreign key or index fails the
        // whole validation, and the message carries the expected and found descriptions for
        // debugging.
        if (! _infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "Reminder(com.ralvato.phr.mphr.model.database.entity.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsReminderMap = new HashMap<String, TableInfo.Column>(8);
        _columnsReminderMap.put("localReminderMapId", new TableInfo.Column("localReminderMapId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("reminderMapId", new TableInfo.Column("reminderMapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("reminderId", new TableInfo.Column("reminderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("localReminderId", new TableInfo.Column("localReminderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderMap.put("practiceId", new TableInfo.Column("practiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderMap = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns; they must agree exactly with the
        // clause in createAllTables.
        _foreignKeysReminderMap.add(new TableInfo.ForeignKey("Reminder", "CASCADE", "NO ACTION", Arrays.asList("localReminderId"), Arrays.asList("localReminderId")));
        final HashSet<TableInfo.Index> _indicesReminderMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderMap = new TableInfo("ReminderMap", _columnsReminderMap, _foreignKeysReminderMap, _indicesReminderMap);
        final TableInfo _existingReminderMap = TableInfo.read(_db, "ReminderMap");
        if (! _infoReminderMap.equals(_existingReminderMap)) {
          return new RoomOpenHelper.ValidationResult(false, "ReminderMap(com.ralvato.phr.mphr.model.database.entity.ReminderMap).\n"
                  + " Expected:\n" + _infoReminderMap + "\n"
                  + " Found:\n" + _existingReminderMap);
        }
        final HashMap<String, TableInfo.Column> _columnsReminderFrequencyMap = new HashMap<String, TableInfo.Column>(8);
        _columnsReminderFrequencyMap.put("localFrequencyMapId", new TableInfo.Column("localFrequencyMapId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderFrequencyMap.put("frequencyMapId", new TableInfo.Column("frequencyMapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderFrequencyMap.put("reminderId", new TableInfo.Column("reminderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here to match the CREATE statement, since ON DELETE SET NULL needs a column
        // that can hold null.
        _columnsReminderFrequencyMap.put("localReminderId", new TableInfo.Column("localReminderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderFrequencyMap.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderFrequencyMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderFrequencyMap.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderFrequencyMap.put("notificationId", new TableInfo.Column("notificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderFrequencyMap = new HashSet<TableInfo.ForeignKey>(1);
        // SET NULL is checked here; a database whose rule differs from the one created in
        // createAllTables would fail validation.
        _foreignKeysReminderFrequencyMap.add(new TableInfo.ForeignKey("Reminder", "SET NULL", "NO ACTION", Arrays.asList("localReminderId"), Arrays.asList("localReminderId")));
        final HashSet<TableInfo.Index> _indicesReminderFrequencyMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderFrequencyMap = new TableInfo("ReminderFrequencyMap", _columnsReminderFrequencyMap, _foreignKeysReminderFrequencyMap, _indicesReminderFrequencyMap);
        final TableInfo _existingReminderFrequencyMap = TableInfo.read(_db, "ReminderFrequencyMap");
        if (! _infoReminderFrequencyMap.equals(_existingReminderFrequencyMap)) {
          return new RoomOpenHelper.ValidationResult(false, "ReminderFrequencyMap(com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap).\n"
                  + " Expected:\n" + _infoReminderFrequencyMap + "\n"
                  + " Found:\n" + _existingReminderFrequencyMap);
        }
        final HashMap<String, TableInfo.Column> _columnsReminderHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsReminderHistory.put("localHistoryId", new TableInfo.Column("localHistoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("historyId", new TableInfo.Column("historyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("reminderMapId", new TableInfo.Column("reminderMapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("localReminderMapId", new TableInfo.Column("localReminderMapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("frequencyMapId", new TableInfo.Column("frequencyMapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("localFrequencyMapId", new TableInfo.Column("localFrequencyMapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("statusUpdatedTime", new TableInfo.Column("statusUpdatedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both parent links are expected; a HashSet makes the comparison independent of the order
        // in which they are added.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderHistory = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysReminderHistory.add(new TableInfo.ForeignKey("ReminderFrequencyMap", "CASCADE", "NO ACTION", Arrays.asList("localFrequencyMapId"), Arrays.asList("localFrequencyMapId")));
        _foreignKeysReminderHistory.add(new TableInfo.ForeignKey("ReminderMap", "CASCADE", "NO ACTION", Arrays.asList("localReminderMapId"), Arrays.asList("localReminderMapId")));
        final HashSet<TableInfo.Index> _indicesReminderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderHistory = new TableInfo("ReminderHistory", _columnsReminderHistory, _foreignKeysReminderHistory, _indicesReminderHistory);
        final TableInfo _existingReminderHistory = TableInfo.read(_db, "ReminderHistory");
        if (! _infoReminderHistory.equals(_existingReminderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ReminderHistory(com.ralvato.phr.mphr.model.database.entity.ReminderHistory).\n"
                  + " Expected:\n" + _infoReminderHistory + "\n"
                  + " Found:\n" + _existingReminderHistory);
        }
        // FrequencyAlarmMap is validated with an empty foreign-key set, matching its CREATE
        // statement, which declares no reference.
        final HashMap<String, TableInfo.Column> _columnsFrequencyAlarmMap = new HashMap<String, TableInfo.Column>(4);
        _columnsFrequencyAlarmMap.put("localFrequencyAlarmMapId", new TableInfo.Column("localFrequencyAlarmMapId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyAlarmMap.put("localFrequencyMapId", new TableInfo.Column("localFrequencyMapId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyAlarmMap.put("scheduledTime", new TableInfo.Column("scheduledTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequencyAlarmMap.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequencyAlarmMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequencyAlarmMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequencyAlarmMap = new TableInfo("FrequencyAlarmMap", _columnsFrequencyAlarmMap, _foreignKeysFrequencyAlarmMap, _indicesFrequencyAlarmMap);
        final TableInfo _existingFrequencyAlarmMap = TableInfo.read(_db, "FrequencyAlarmMap");
        if (! _infoFrequencyAlarmMap.equals(_existingFrequencyAlarmMap)) {
          return new RoomOpenHelper.ValidationResult(false, "FrequencyAlarmMap(com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap).\n"
                  + " Expected:\n" + _infoFrequencyAlarmMap + "\n"
                  + " Found:\n" + _existingFrequencyAlarmMap);
        }
        // Medications is checked against nine columns, only localMedicationId and isDeleted being
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMedications = new HashMap<String, TableInfo.Column>(9);
        _columnsMedications.put("localMedicationId", new TableInfo.Column("localMedicationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("medicationId", new TableInfo.Column("medicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("genericDrugName", new TableInfo.Column("genericDrugName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("practicePatientId", new TableInfo.Column("practicePatientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedications.put("practiceId", new TableInfo.Column("practiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedications = new TableInfo("Medications", _columnsMedications, _foreignKeysMedications, _indicesMedications);
        final TableInfo _existingMedications = TableInfo.read(_db, "Medications");
        if (! _infoMedications.equals(_existingMedications)) {
          return new RoomOpenHelper.ValidationResult(false, "Medications(com.ralvato.phr.mphr.model.database.entity.Medications).\n"
                  + " Expected:\n" + _infoMedications + "\n"
                  + " Found:\n" + _existingMedications);
        }
        // Supplements mirrors Medications, so a column change in one does not carry over to the
        // other's check.
        final HashMap<String, TableInfo.Column> _columnsSupplements = new HashMap<String, TableInfo.Column>(9);
        _columnsSupplements.put("localSupplementId", new TableInfo.Column("localSupplementId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("supplementId", new TableInfo.Column("supplementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("genericDrugName", new TableInfo.Column("genericDrugName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("fromDate", new TableInfo.Column("fromDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("toDate", new TableInfo.Column("toDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("practicePatientId", new TableInfo.Column("practicePatientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplements.put("practiceId", new TableInfo.Column("practiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupplements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupplements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupplements = new TableInfo("Supplements", _columnsSupplements, _foreignKeysSupplements, _indicesSupplements);
        final TableInfo _existingSupplements = TableInfo.read(_db, "Supplements");
        if (! _infoSupplements.equals(_existingSupplements)) {
          return new RoomOpenHelper.ValidationResult(false, "Supplements(com.ralvato.phr.mphr.model.database.entity.Supplements).\n"
                  + " Expected:\n" + _infoSupplements + "\n"
                  + " Found:\n" + _existingSupplements);
        }
        // Reached only when all seven tables matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "31ed8faa76eaaf05d513783f22bdbf33", "bd6a89baad7999b9b9510ca85190f79e");
    // The configuration carries the context and database name from Room's configuration and the
    // RoomOpenHelper callback that drives the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which concrete helper is built; this method only
    // returns it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the seven tables whose writes notify observers; the empty maps mean no shadow tables
  // and no views need mapping to underlying tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder","ReminderMap","ReminderFrequencyMap","ReminderHistory","FrequencyAlarmMap","Medications","Supplements");
  }

  // Deletes every row from all seven tables in one transaction, keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes, checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign-key checks to commit lets rows be deleted in any order within the
      // transaction without a child row briefly pointing at a removed parent causing an error.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Reminder`");
      _db.execSQL("DELETE FROM `ReminderMap`");
      _db.execSQL("DELETE FROM `ReminderFrequencyMap`");
      _db.execSQL("DELETE FROM `ReminderHistory`");
      _db.execSQL("DELETE FROM `FrequencyAlarmMap`");
      _db.execSQL("DELETE FROM `Medications`");
      _db.execSQL("DELETE FROM `Supplements`");
      // Marked successful only after all seven deletes; if any throws, endTransaction rolls the
      // whole clear back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, then checkpoints the write-ahead log and
      // closes the returned cursor straight away.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if clearAllTables ran within an outer
      // transaction, endTransaction only closed the inner level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type-converter classes its implementation reports, here MiscDao only.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MiscDao.class, MiscDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so an empty list is returned.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the first null check avoids the lock once the DAO exists, and the
  // second one inside synchronized stops two threads that both saw null from each creating an
  // instance; the later thread finds it set and returns the same one.
  @Override
  public MiscDao miscDao() {
    if (_miscDao != null) {
      return _miscDao;
    } else {
      synchronized(this) {
        if(_miscDao == null) {
          _miscDao = new MiscDao_Impl(this);
        }
        return _miscDao;
      }
    }
  }
}
