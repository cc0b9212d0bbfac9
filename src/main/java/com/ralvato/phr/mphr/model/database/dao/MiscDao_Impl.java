/*
 * Implements MiscDao on a RoomDatabase over seven tables: Reminder, ReminderMap,
 * ReminderFrequencyMap, ReminderHistory, FrequencyAlarmMap, Medications and Supplements. Writes go
 * through adapters built once in the constructor; each pairs one SQL statement with a bind method
 * that copies entity fields into numbered placeholders, and four fixed update and delete
 * statements are shared. Reads acquire a pooled query, bind arguments, map cursor rows to entities
 * and release the query in finally. Reads returning POJOs walk the parent rows twice: first to
 * collect keys, then, after private helpers fill child lists with IN queries, to build each POJO.
 */
package com.ralvato.phr.mphr.model.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralvato.phr.mphr.model.ReminderFrequencyMapPOJO;
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO;
import com.ralvato.phr.mphr.model.ReminderPOJO;
import com.ralvato.phr.mphr.model.database.converter.DateConverter;
import com.ralvato.phr.mphr.model.database.converter.SyncStatusConverter;
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap;
import com.ralvato.phr.mphr.model.database.entity.Medications;
import com.ralvato.phr.mphr.model.database.entity.Reminder;
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap;
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory;
import com.ralvato.phr.mphr.model.database.entity.ReminderMap;
import com.ralvato.phr.mphr.model.database.entity.Supplements;
import com.ralvato.phr.mphr.model.database.entity.SyncStatus;
import java.lang.Class;
import java.lang.IllegalStateException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.joda.time.DateTime;

/**
 * Room's implementation of MiscDao, in the form Room 2.6 generates: one insertion, deletion and
 * update adapter per table, a shared statement per update or delete query, and the relations of
 * the reminder POJOs fetched with one IN query per relation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiscDao_Impl extends MiscDao {
  // The database every adapter, shared statement and query here runs on. Each write method begins
  // and ends its own transaction on it. Transactions on one database nest, so a call made inside a
  // caller's transaction joins it, and its changes commit only when the outermost transaction
  // does.
  private final RoomDatabase __db;

  // Insert-or-replace adapter for Reminder, used only by insertReminder. Its bind method copies
  // all fourteen columns; the SQL is compiled on first use and reused afterwards.
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Turns Joda DateTime fields into the Long stored in date columns and back. The date filters
  // below divide stored values by 1000 and then 86400, so they treat these Longs as epoch
  // milliseconds; values stored in another unit would not match those filters.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts the SyncStatus of Reminder.localStatus to the Integer stored in that column and back.
  // All five Reminder reads throw IllegalStateException when the reverse conversion yields null,
  // because the entity's localStatus is non-null.
  private final SyncStatusConverter __syncStatusConverter = new SyncStatusConverter();

  // Insert-or-replace adapter for ReminderMap, used by internalInsertReminderMap.
  private final EntityInsertionAdapter<ReminderMap> __insertionAdapterOfReminderMap;

  // Insert-or-replace adapter for ReminderFrequencyMap, used by
  // internalInsertReminderFrequencyMap.
  private final EntityInsertionAdapter<ReminderFrequencyMap> __insertionAdapterOfReminderFrequencyMap;

  // Insert-or-replace adapter for ReminderHistory, used by internalInsertReminderHistory.
  private final EntityInsertionAdapter<ReminderHistory> __insertionAdapterOfReminderHistory;

  // Insert-or-replace adapter for FrequencyAlarmMap, used by internalInsertFrequencyAlarmMap.
  private final EntityInsertionAdapter<FrequencyAlarmMap> __insertionAdapterOfFrequencyAlarmMap;

  // Insert-or-replace adapter for Medications, used by internalInsertMedications.
  private final EntityInsertionAdapter<Medications> __insertionAdapterOfMedications;

  // Insert-or-replace adapter for Supplements, used by internalInsertSupplements.
  private final EntityInsertionAdapter<Supplements> __insertionAdapterOfSupplements;

  // Deletion adapters bind only the primary key, so the entity's other fields play no part in
  // choosing the row. An entity whose key matches no row deletes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  // Used by internalDeleteReminderMap; matches localReminderMapId.
  private final EntityDeletionOrUpdateAdapter<ReminderMap> __deletionAdapterOfReminderMap;

  // Used by internalDeleteReminderFrequencyMap, which passes a whole list; matches
  // localFrequencyMapId per element.
  private final EntityDeletionOrUpdateAdapter<ReminderFrequencyMap> __deletionAdapterOfReminderFrequencyMap;

  // Used by internalDeleteReminderHistory; matches localHistoryId.
  private final EntityDeletionOrUpdateAdapter<ReminderHistory> __deletionAdapterOfReminderHistory;

  // Used by internalDeleteFrequencyAlarmMap; matches localFrequencyAlarmMapId.
  private final EntityDeletionOrUpdateAdapter<FrequencyAlarmMap> __deletionAdapterOfFrequencyAlarmMap;

  // Used by internalDeleteMedications and matches the local key. deleteMedicationsWithMedicationId
  // matches the server medicationId instead.
  private final EntityDeletionOrUpdateAdapter<Medications> __deletionAdapterOfMedications;

  // Used by internalDeleteSupplements by local key, as opposed to
  // deleteSupplementsWithSupplementId, which matches the server supplementId.
  private final EntityDeletionOrUpdateAdapter<Supplements> __deletionAdapterOfSupplements;

  // Update adapters rewrite every column of the row whose primary key equals the entity's. A field
  // left null in the entity becomes NULL in the table, so the entity passed in must carry all
  // values, not only the changed ones.
  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  // Used by internalUpdateReminderMap.
  private final EntityDeletionOrUpdateAdapter<ReminderMap> __updateAdapterOfReminderMap;

  // Used by internalUpdateReminderFrequencyMap; this also rewrites notificationId.
  private final EntityDeletionOrUpdateAdapter<ReminderFrequencyMap> __updateAdapterOfReminderFrequencyMap;

  // Used by internalUpdateReminderHistory.
  private final EntityDeletionOrUpdateAdapter<ReminderHistory> __updateAdapterOfReminderHistory;

  // Used by internalUpdateFrequencyAlarmMap.
  private final EntityDeletionOrUpdateAdapter<FrequencyAlarmMap> __updateAdapterOfFrequencyAlarmMap;

  // Used by internalUpdateMedications.
  private final EntityDeletionOrUpdateAdapter<Medications> __updateAdapterOfMedications;

  // Used by internalUpdateSupplements.
  private final EntityDeletionOrUpdateAdapter<Supplements> __updateAdapterOfSupplements;

  // Shared statement behind updateNotificationIdInFrequencyMap. acquire returns the one cached
  // compiled statement, or a new one if another call is holding it, and release hands it back.
  // Without release the cached one would stay marked busy and every later call would compile a new
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationIdInFrequencyMap;

  // Shared statement behind deleteReminderHistoryForReminderId; acquired and released around each
  // call in the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReminderHistoryForReminderId;

  // Shared statement behind deleteMedicationsWithMedicationId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicationsWithMedicationId;

  // Shared statement behind deleteSupplementsWithSupplementId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSupplementsWithSupplementId;

  // Only constructs adapter and statement objects; none of their SQL is compiled here. A table or
  // column that does not exist is therefore reported on the first call that uses the statement,
  // not when the DAO is built.
  public MiscDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Reminder upsert: fourteen placeholders filled from the entity in the order of the column
    // list.
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a localReminderId of 0 into NULL, so SQLite assigns a new key. Any
        // other value is used as given, and OR REPLACE first deletes a row already holding it. For
        // example, with 41 as the highest key, inserting id 0 usually creates row 42, while
        // inserting id 7 replaces row 7 entirely.
        return "INSERT OR REPLACE INTO `Reminder` (`localReminderId`,`reminderId`,`createdTime`,`modifiedTime`,`startDate`,`frequency`,`frequencyUnit`,`endDate`,`isDeleted`,`notificationType`,`addedBy`,`templateId`,`localStatus`,`reminderStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Reminder entity) {
        // The key is bound even when it is 0, because the switch to a new key happens in SQL, not
        // here.
        statement.bindLong(1, entity.getLocalReminderId());
        // Every nullable text column follows this shape: a null getter result is bound as SQL
        // NULL, anything else as text. Position numbers must stay in step with the column list in
        // createQuery, or values land in the wrong columns.
        if (entity.getReminderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReminderId());
        }
        // Dates are bound as the converter's Long; whenever it returns null the column receives
        // NULL.
        final Long _tmp = __dateConverter.dateTimeToTimestamp(entity.getCreatedTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateTimeToTimestamp(entity.getModifiedTime());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // A NULL startDate, like a NULL endDate, makes strftime return NULL in the date queries.
        // Such a reminder then never matches getReminderPOJOForCurrentDateInMillis or
        // getReminderPOJOForDateRangeInMillis.
        final Long _tmp_2 = __dateConverter.dateTimeToTimestamp(entity.getStartDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        if (entity.getFrequency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFrequency());
        }
        if (entity.getFrequencyUnit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFrequencyUnit());
        }
        final Long _tmp_3 = __dateConverter.dateTimeToTimestamp(entity.getEndDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        // Booleans are stored as 1 or 0. The read paths turn any nonzero integer back into true.
        final int _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getNotificationType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNotificationType());
        }
        if (entity.getAddedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAddedBy());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTemplateId());
        }
        // localStatus is stored as the converter's Integer, or NULL when it returns null. If
        // converting the stored value back gives null, every Reminder read that reaches this row
        // throws.
        final Integer _tmp_5 = __syncStatusConverter.syncStatusToInt(entity.getLocalStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getReminderStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReminderStatus());
        }
      }
    };
    // ReminderMap upsert. Its key follows the same nullif rule, so 0 requests a new
    // localReminderMapId.
    this.__insertionAdapterOfReminderMap = new EntityInsertionAdapter<ReminderMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReminderMap` (`localReminderMapId`,`reminderMapId`,`reminderId`,`localReminderId`,`moduleId`,`type`,`patientId`,`practiceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderMap entity) {
        statement.bindLong(1, entity.getLocalReminderMapId());
        if (entity.getReminderMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReminderMapId());
        }
        if (entity.getReminderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReminderId());
        }
        // localReminderId is a primitive here and always bound; it links the map row to a local
        // Reminder, and the reminder reads attach map rows by this column.
        statement.bindLong(4, entity.getLocalReminderId());
        if (entity.getModuleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModuleId());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getPatientId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPatientId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPracticeId());
        }
      }
    };
    // ReminderFrequencyMap upsert; a localFrequencyMapId of 0 requests a new key.
    this.__insertionAdapterOfReminderFrequencyMap = new EntityInsertionAdapter<ReminderFrequencyMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReminderFrequencyMap` (`localFrequencyMapId`,`frequencyMapId`,`reminderId`,`localReminderId`,`day`,`time`,`isDeleted`,`notificationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderFrequencyMap entity) {
        statement.bindLong(1, entity.getLocalFrequencyMapId());
        if (entity.getFrequencyMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFrequencyMapId());
        }
        if (entity.getReminderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReminderId());
        }
        // Unlike in ReminderMap, localReminderId here is a nullable Long, so a frequency row can
        // be stored with no local Reminder. Relation reads that key on this column never attach
        // such a row to any reminder.
        if (entity.getLocalReminderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLocalReminderId());
        }
        // day is a primitive int and always bound; reads turn a NULL day into 0.
        statement.bindLong(5, entity.getDay());
        if (entity.getTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTime());
        }
        // isDeleted is stored as 1 or 0. notificationId below is the column that
        // updateNotificationIdInFrequencyMap rewrites on its own and that
        // getReminderFrequencyMapForNotificationId searches.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getNotificationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotificationId());
        }
      }
    };
    // ReminderHistory upsert. A history row refers to a ReminderMap and a ReminderFrequencyMap
    // both by server id text and by local id.
    this.__insertionAdapterOfReminderHistory = new EntityInsertionAdapter<ReminderHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReminderHistory` (`localHistoryId`,`historyId`,`reminderMapId`,`localReminderMapId`,`frequencyMapId`,`localFrequencyMapId`,`status`,`statusUpdatedTime`,`isDeleted`,`reminderTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderHistory entity) {
        statement.bindLong(1, entity.getLocalHistoryId());
        if (entity.getHistoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHistoryId());
        }
        if (entity.getReminderMapId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReminderMapId());
        }
        // The local map id is a primitive and always bound; the history reads use it to attach the
        // ReminderMap.
        statement.bindLong(4, entity.getLocalReminderMapId());
        if (entity.getFrequencyMapId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFrequencyMapId());
        }
        statement.bindLong(6, entity.getLocalFrequencyMapId());
        // status is a nullable Integer: bound as NULL when absent and read back as null, not as 0.
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus());
        }
        // statusUpdatedTime drives getReminderHistoryPOJOForCurrentDate; when it is NULL, that
        // read never matches the row.
        final Long _tmp = __dateConverter.dateTimeToTimestamp(entity.getStatusUpdatedTime());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getReminderTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReminderTime());
        }
      }
    };
    // FrequencyAlarmMap upsert. A 0 key requests a new localFrequencyAlarmMapId, the value
    // getNotificationIdForReminderTime later returns.
    this.__insertionAdapterOfFrequencyAlarmMap = new EntityInsertionAdapter<FrequencyAlarmMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FrequencyAlarmMap` (`localFrequencyAlarmMapId`,`localFrequencyMapId`,`scheduledTime`,`patientId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FrequencyAlarmMap entity) {
        statement.bindLong(1, entity.getLocalFrequencyAlarmMapId());
        // The linked frequency row's local id; always bound, since it is primitive.
        statement.bindLong(2, entity.getLocalFrequencyMapId());
        // scheduledTime is what getNotificationIdForReminderTime compares for exact equality, so
        // it has to be stored in the same unit as the times passed there.
        final Long _tmp = __dateConverter.dateTimeToTimestamp(entity.getScheduledTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getPatientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPatientId());
        }
      }
    };
    // Medications upsert, keyed by the local id; the server medicationId is just another column
    // here.
    this.__insertionAdapterOfMedications = new EntityInsertionAdapter<Medications>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Medications` (`localMedicationId`,`medicationId`,`directions`,`genericDrugName`,`isDeleted`,`startDate`,`endDate`,`practicePatientId`,`practiceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Medications entity) {
        statement.bindLong(1, entity.getLocalMedicationId());
        if (entity.getMedicationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMedicationId());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDirections());
        }
        if (entity.getGenericDrugName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenericDrugName());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Long _tmp_1 = __dateConverter.dateTimeToTimestamp(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateTimeToTimestamp(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getPracticePatientId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPracticePatientId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPracticeId());
        }
      }
    };
    // Supplements upsert, with the same layout as Medications except that the date columns are
    // fromDate and toDate.
    this.__insertionAdapterOfSupplements = new EntityInsertionAdapter<Supplements>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Supplements` (`localSupplementId`,`supplementId`,`directions`,`genericDrugName`,`isDeleted`,`fromDate`,`toDate`,`practicePatientId`,`practiceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Supplements entity) {
        statement.bindLong(1, entity.getLocalSupplementId());
        if (entity.getSupplementId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSupplementId());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDirections());
        }
        if (entity.getGenericDrugName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenericDrugName());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Long _tmp_1 = __dateConverter.dateTimeToTimestamp(entity.getFromDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateTimeToTimestamp(entity.getToDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getPracticePatientId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPracticePatientId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPracticeId());
        }
      }
    };
    // Deletes one Reminder by its local key. The statement itself leaves ReminderMap,
    // ReminderFrequencyMap and ReminderHistory rows as they are.
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Reminder` WHERE `localReminderId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Reminder entity) {
        statement.bindLong(1, entity.getLocalReminderId());
      }
    };
    // Deletes one ReminderMap row by localReminderMapId only; history rows pointing at it are not
    // touched here.
    this.__deletionAdapterOfReminderMap = new EntityDeletionOrUpdateAdapter<ReminderMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ReminderMap` WHERE `localReminderMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderMap entity) {
        statement.bindLong(1, entity.getLocalReminderMapId());
      }
    };
    // Deletes one frequency row per entity; internalDeleteReminderFrequencyMap runs it once for
    // each list element.
    this.__deletionAdapterOfReminderFrequencyMap = new EntityDeletionOrUpdateAdapter<ReminderFrequencyMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ReminderFrequencyMap` WHERE `localFrequencyMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderFrequencyMap entity) {
        statement.bindLong(1, entity.getLocalFrequencyMapId());
      }
    };
    // Removes a single history row by local key. deleteReminderHistoryForReminderId removes
    // history by server reminder id instead.
    this.__deletionAdapterOfReminderHistory = new EntityDeletionOrUpdateAdapter<ReminderHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ReminderHistory` WHERE `localHistoryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderHistory entity) {
        statement.bindLong(1, entity.getLocalHistoryId());
      }
    };
    // Deletes one alarm by localFrequencyAlarmMapId.
    this.__deletionAdapterOfFrequencyAlarmMap = new EntityDeletionOrUpdateAdapter<FrequencyAlarmMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FrequencyAlarmMap` WHERE `localFrequencyAlarmMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FrequencyAlarmMap entity) {
        statement.bindLong(1, entity.getLocalFrequencyAlarmMapId());
      }
    };
    // Deletes one medication row by local key.
    this.__deletionAdapterOfMedications = new EntityDeletionOrUpdateAdapter<Medications>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Medications` WHERE `localMedicationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Medications entity) {
        statement.bindLong(1, entity.getLocalMedicationId());
      }
    };
    // Deletes one supplement row by local key.
    this.__deletionAdapterOfSupplements = new EntityDeletionOrUpdateAdapter<Supplements>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Supplements` WHERE `localSupplementId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Supplements entity) {
        statement.bindLong(1, entity.getLocalSupplementId());
      }
    };
    // OR ABORT makes any constraint failure abort the statement with an exception. The calling
    // method then never reaches setTransactionSuccessful, so its transaction rolls back.
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Reminder` SET `localReminderId` = ?,`reminderId` = ?,`createdTime` = ?,`modifiedTime` = ?,`startDate` = ?,`frequency` = ?,`frequencyUnit` = ?,`endDate` = ?,`isDeleted` = ?,`notificationType` = ?,`addedBy` = ?,`templateId` = ?,`localStatus` = ?,`reminderStatus` = ? WHERE `localReminderId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Reminder entity) {
        // The key is bound twice from the same getter, here in SET and last in WHERE. The row is
        // found by its current key and the key keeps its value; a Reminder whose key matches no
        // row changes nothing and raises no error.
        statement.bindLong(1, entity.getLocalReminderId());
        if (entity.getReminderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReminderId());
        }
        final Long _tmp = __dateConverter.dateTimeToTimestamp(entity.getCreatedTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateTimeToTimestamp(entity.getModifiedTime());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateTimeToTimestamp(entity.getStartDate());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        if (entity.getFrequency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFrequency());
        }
        if (entity.getFrequencyUnit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFrequencyUnit());
        }
        final Long _tmp_3 = __dateConverter.dateTimeToTimestamp(entity.getEndDate());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final int _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        if (entity.getNotificationType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNotificationType());
        }
        if (entity.getAddedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAddedBy());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTemplateId());
        }
        final Integer _tmp_5 = __syncStatusConverter.syncStatusToInt(entity.getLocalStatus());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getReminderStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReminderStatus());
        }
        // WHERE matches the key alone, so a Reminder with localReminderId 12 rewrites row 12 and
        // no other.
        statement.bindLong(15, entity.getLocalReminderId());
      }
    };
    // ReminderMap update keyed by localReminderMapId, bound both first and ninth.
    this.__updateAdapterOfReminderMap = new EntityDeletionOrUpdateAdapter<ReminderMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ReminderMap` SET `localReminderMapId` = ?,`reminderMapId` = ?,`reminderId` = ?,`localReminderId` = ?,`moduleId` = ?,`type` = ?,`patientId` = ?,`practiceId` = ? WHERE `localReminderMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderMap entity) {
        statement.bindLong(1, entity.getLocalReminderMapId());
        if (entity.getReminderMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReminderMapId());
        }
        if (entity.getReminderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReminderId());
        }
        statement.bindLong(4, entity.getLocalReminderId());
        if (entity.getModuleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModuleId());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getPatientId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPatientId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPracticeId());
        }
        statement.bindLong(9, entity.getLocalReminderMapId());
      }
    };
    // ReminderFrequencyMap update. notificationId is rewritten too, so an entity read before
    // updateNotificationIdInFrequencyMap ran puts the older value back.
    this.__updateAdapterOfReminderFrequencyMap = new EntityDeletionOrUpdateAdapter<ReminderFrequencyMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ReminderFrequencyMap` SET `localFrequencyMapId` = ?,`frequencyMapId` = ?,`reminderId` = ?,`localReminderId` = ?,`day` = ?,`time` = ?,`isDeleted` = ?,`notificationId` = ? WHERE `localFrequencyMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderFrequencyMap entity) {
        statement.bindLong(1, entity.getLocalFrequencyMapId());
        if (entity.getFrequencyMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFrequencyMapId());
        }
        if (entity.getReminderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReminderId());
        }
        // A null localReminderId stores NULL, cutting the row's link to a local Reminder.
        if (entity.getLocalReminderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLocalReminderId());
        }
        statement.bindLong(5, entity.getDay());
        if (entity.getTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTime());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getNotificationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotificationId());
        }
        statement.bindLong(9, entity.getLocalFrequencyMapId());
      }
    };
    // ReminderHistory update keyed by localHistoryId, bound both first and eleventh.
    this.__updateAdapterOfReminderHistory = new EntityDeletionOrUpdateAdapter<ReminderHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ReminderHistory` SET `localHistoryId` = ?,`historyId` = ?,`reminderMapId` = ?,`localReminderMapId` = ?,`frequencyMapId` = ?,`localFrequencyMapId` = ?,`status` = ?,`statusUpdatedTime` = ?,`isDeleted` = ?,`reminderTime` = ? WHERE `localHistoryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderHistory entity) {
        statement.bindLong(1, entity.getLocalHistoryId());
        if (entity.getHistoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHistoryId());
        }
        if (entity.getReminderMapId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReminderMapId());
        }
        statement.bindLong(4, entity.getLocalReminderMapId());
        if (entity.getFrequencyMapId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFrequencyMapId());
        }
        statement.bindLong(6, entity.getLocalFrequencyMapId());
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus());
        }
        final Long _tmp = __dateConverter.dateTimeToTimestamp(entity.getStatusUpdatedTime());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getReminderTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReminderTime());
        }
        statement.bindLong(11, entity.getLocalHistoryId());
      }
    };
    // FrequencyAlarmMap update keyed by localFrequencyAlarmMapId, bound both first and fifth.
    this.__updateAdapterOfFrequencyAlarmMap = new EntityDeletionOrUpdateAdapter<FrequencyAlarmMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `FrequencyAlarmMap` SET `localFrequencyAlarmMapId` = ?,`localFrequencyMapId` = ?,`scheduledTime` = ?,`patientId` = ? WHERE `localFrequencyAlarmMapId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FrequencyAlarmMap entity) {
        statement.bindLong(1, entity.getLocalFrequencyAlarmMapId());
        statement.bindLong(2, entity.getLocalFrequencyMapId());
        final Long _tmp = __dateConverter.dateTimeToTimestamp(entity.getScheduledTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getPatientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPatientId());
        }
        statement.bindLong(5, entity.getLocalFrequencyAlarmMapId());
      }
    };
    // Medications update keyed by localMedicationId, bound both first and tenth.
    this.__updateAdapterOfMedications = new EntityDeletionOrUpdateAdapter<Medications>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Medications` SET `localMedicationId` = ?,`medicationId` = ?,`directions` = ?,`genericDrugName` = ?,`isDeleted` = ?,`startDate` = ?,`endDate` = ?,`practicePatientId` = ?,`practiceId` = ? WHERE `localMedicationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Medications entity) {
        statement.bindLong(1, entity.getLocalMedicationId());
        if (entity.getMedicationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMedicationId());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDirections());
        }
        if (entity.getGenericDrugName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenericDrugName());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Long _tmp_1 = __dateConverter.dateTimeToTimestamp(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateTimeToTimestamp(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getPracticePatientId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPracticePatientId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPracticeId());
        }
        statement.bindLong(10, entity.getLocalMedicationId());
      }
    };
    // Supplements update keyed by localSupplementId, bound both first and tenth.
    this.__updateAdapterOfSupplements = new EntityDeletionOrUpdateAdapter<Supplements>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Supplements` SET `localSupplementId` = ?,`supplementId` = ?,`directions` = ?,`genericDrugName` = ?,`isDeleted` = ?,`fromDate` = ?,`toDate` = ?,`practicePatientId` = ?,`practiceId` = ? WHERE `localSupplementId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Supplements entity) {
        statement.bindLong(1, entity.getLocalSupplementId());
        if (entity.getSupplementId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSupplementId());
        }
        if (entity.getDirections() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDirections());
        }
        if (entity.getGenericDrugName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenericDrugName());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Long _tmp_1 = __dateConverter.dateTimeToTimestamp(entity.getFromDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.dateTimeToTimestamp(entity.getToDate());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getPracticePatientId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPracticePatientId());
        }
        if (entity.getPracticeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPracticeId());
        }
        statement.bindLong(10, entity.getLocalSupplementId());
      }
    };
    this.__preparedStmtOfUpdateNotificationIdInFrequencyMap = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Two arguments: the new notificationId first, then the value compared with
        // localFrequencyMapId. A NULL first argument clears the column.
        final String _query = "update ReminderFrequencyMap set notificationId = ? where localFrequencyMapId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReminderHistoryForReminderId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One argument, the server reminderId. History rows go when their localReminderMapId
        // belongs to any ReminderMap carrying that reminderId. For example, if map rows 3 and 5
        // carry reminder id r1, history rows pointing at 3 or 5 are deleted and rows pointing at 4
        // stay.
        final String _query = "Delete from ReminderHistory where localReminderMapId in (select localReminderMapId from ReminderMap where reminderId=?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMedicationsWithMedicationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the server medicationId, not the local key, so every local row sharing that id
        // is removed. SQLite table names are case-insensitive, so medications names the
        // Medications table.
        final String _query = "delete from medications where medicationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSupplementsWithSupplementId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same rule for Supplements: every row with the given server supplementId is removed.
        final String _query = "delete from Supplements where supplementId=?";
        return _query;
      }
    };
  }

  // Returns every non-deleted reminder mapped to the module, each wrapped with all of its
  // ReminderMap and ReminderFrequencyMap rows. The parent query and both child queries run inside
  // one transaction, so children are read from the same state of the database as their parents.
  @Override
  public List<ReminderPOJO> getReminderPOJOForModuleId(final String moduleId) {
    // The subquery selects reminders by module without a join, so a reminder linked to the module
    // through two map rows still appears once. Only the reminder's own isDeleted is tested;
    // attached frequency rows are not filtered by theirs.
    final String _sql = "select * from reminder where isDeleted=0 and localReminderId in (select localReminderId from ReminderMap where moduleId=?)";
    // Takes a pooled query object with one argument slot; release in the finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, moduleId);
    // Throws if this thread carries a coroutine transaction's context without being inside that
    // transaction, instead of letting a blocking read run outside it unnoticed.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before querying so the two relation reads see the same data as the
    // parent read.
    __db.beginTransaction();
    try {
      // true lets the helper copy a large result into memory, since the cursor is walked twice:
      // once for keys and once for rows. No cancellation signal is given, so the read cannot be
      // cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are resolved by name once. A missing column throws IllegalArgumentException
        // before any row is read.
        final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderId");
        final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfFrequencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyUnit");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "addedBy");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
        // Child lists keyed by the parent's localReminderId. The fetch fills these same list
        // objects, which are then placed into the POJOs.
        final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
        final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
        // First pass: registers every reminder id with an empty list in both maps. containsKey
        // stops a list that is already registered from being replaced by a new empty one.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderMap.containsKey(_tmpKey)) {
            _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
          }
          final long _tmpKey_1;
          // Both relations link on localReminderId, so both maps receive the same set of keys.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
            _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
          }
        }
        // Rewinds to before the first row. Without it, the second loop's first moveToNext would
        // return false and the result would be empty.
        _cursor.moveToPosition(-1);
        // One IN query over ReminderMap.localReminderId, appending matches into the registered
        // lists; an empty map sends no query at all.
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(_collectionReminderMap);
        // Same for ReminderFrequencyMap rows, matched on their nullable localReminderId.
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(_collectionReminderFrequencyMap);
        // Presized to the row count, since each row yields exactly one POJO.
        final List<ReminderPOJO> _result = new ArrayList<ReminderPOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReminderPOJO _item;
          final Reminder _tmpReminder;
          // The entity is built unless all fourteen of its columns are NULL; only that case leaves
          // the POJO's reminder null.
          if (!(_cursor.isNull(_cursorIndexOfLocalReminderId) && _cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfModifiedTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfFrequencyUnit) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfAddedBy) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfLocalStatus) && _cursor.isNull(_cursorIndexOfReminderStatus))) {
            final long _tmpLocalReminderId;
            // Read as a primitive, so a NULL key would become 0. The check above skips
            // construction only when every column is NULL.
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            final DateTime _tmpCreatedTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            // A NULL column reaches the converter as null, and whatever it returns for null
            // becomes the field value.
            _tmpCreatedTime = __dateConverter.timestampToDateTime(_tmp);
            final DateTime _tmpModifiedTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedTime);
            }
            _tmpModifiedTime = __dateConverter.timestampToDateTime(_tmp_1);
            final DateTime _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_2);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpFrequencyUnit;
            if (_cursor.isNull(_cursorIndexOfFrequencyUnit)) {
              _tmpFrequencyUnit = null;
            } else {
              _tmpFrequencyUnit = _cursor.getString(_cursorIndexOfFrequencyUnit);
            }
            final DateTime _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_3);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            // Read as an int and compared with zero. The WHERE clause already required
            // isDeleted=0, so this is false for every row here.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final SyncStatus _tmpLocalStatus;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocalStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLocalStatus);
            }
            // If the converter yields no SyncStatus, the read throws. The exception passes through
            // the finally blocks, which close the cursor, release the query and end the
            // transaction without success, so the caller gets no partial list.
            final SyncStatus _tmp_6 = __syncStatusConverter.intToSyncStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralvato.phr.mphr.model.database.entity.SyncStatus', but it was NULL.");
            } else {
              _tmpLocalStatus = _tmp_6;
            }
            final String _tmpReminderStatus;
            if (_cursor.isNull(_cursorIndexOfReminderStatus)) {
              _tmpReminderStatus = null;
            } else {
              _tmpReminderStatus = _cursor.getString(_cursorIndexOfReminderStatus);
            }
            // Arguments must follow the Reminder constructor's parameter order. Swapping two
            // String arguments would still compile but would put data in the wrong fields.
            _tmpReminder = new Reminder(_tmpLocalReminderId,_tmpReminderId,_tmpCreatedTime,_tmpModifiedTime,_tmpStartDate,_tmpFrequency,_tmpFrequencyUnit,_tmpEndDate,_tmpIsDeleted,_tmpNotificationType,_tmpAddedBy,_tmpTemplateId,_tmpLocalStatus,_tmpReminderStatus);
          } else {
            _tmpReminder = null;
          }
          final ArrayList<ReminderMap> _tmpReminderMapCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          // Never null here: the first pass registered every key, so a reminder without map rows
          // gets an empty list, not null.
          _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
          final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
          _item = new ReminderPOJO();
          _item.setReminder(_tmpReminder);
          _item.setReminderMap(_tmpReminderMapCollection);
          _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
          _result.add(_item);
        }
        // Marks this read-only transaction successful so endTransaction commits instead of rolling
        // back. It is reached only after every row was read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs before the outer finally, so the cursor is closed and the query released before the
        // transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass read with relations as getReminderPOJOForModuleId, but it selects reminders by
  // their own server reminderId. If several local rows carry that id, each is returned with its
  // own children.
  @Override
  public List<ReminderPOJO> getReminderPOJOForReminderId(final String reminderId) {
    // No subquery is needed, since reminderId is a column of Reminder itself; rows flagged deleted
    // are left out.
    final String _sql = "select * from reminder where isDeleted=0 and reminderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reminderId);
    __db.assertNotSuspendingTransaction();
    // One transaction covers the parent read and both child reads, as in the other reminder reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderId");
        final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfFrequencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyUnit");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "addedBy");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
        final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
        final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
        // For example, rows with local ids 4 and 9 leave both maps holding keys 4 and 9, each
        // mapped to an empty list.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderMap.containsKey(_tmpKey)) {
            _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
            _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
          }
        }
        // Rewind so the building loop starts again at the first row.
        _cursor.moveToPosition(-1);
        // With keys 4 and 9, this runs the ReminderMap query with IN (?,?), binding 4 and then 9.
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(_collectionReminderMap);
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(_collectionReminderFrequencyMap);
        // Capacity equals the parent row count, one POJO per row.
        final List<ReminderPOJO> _result = new ArrayList<ReminderPOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReminderPOJO _item;
          final Reminder _tmpReminder;
          // Only a row whose every column is NULL gives a null reminder.
          if (!(_cursor.isNull(_cursorIndexOfLocalReminderId) && _cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfModifiedTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfFrequencyUnit) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfAddedBy) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfLocalStatus) && _cursor.isNull(_cursorIndexOfReminderStatus))) {
            final long _tmpLocalReminderId;
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            final DateTime _tmpCreatedTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __dateConverter.timestampToDateTime(_tmp);
            final DateTime _tmpModifiedTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedTime);
            }
            _tmpModifiedTime = __dateConverter.timestampToDateTime(_tmp_1);
            final DateTime _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_2);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpFrequencyUnit;
            if (_cursor.isNull(_cursorIndexOfFrequencyUnit)) {
              _tmpFrequencyUnit = null;
            } else {
              _tmpFrequencyUnit = _cursor.getString(_cursorIndexOfFrequencyUnit);
            }
            final DateTime _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_3);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final SyncStatus _tmpLocalStatus;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocalStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLocalStatus);
            }
            // A missing SyncStatus aborts this read in the same way and rolls the transaction
            // back.
            final SyncStatus _tmp_6 = __syncStatusConverter.intToSyncStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralvato.phr.mphr.model.database.entity.SyncStatus', but it was NULL.");
            } else {
              _tmpLocalStatus = _tmp_6;
            }
            final String _tmpReminderStatus;
            if (_cursor.isNull(_cursorIndexOfReminderStatus)) {
              _tmpReminderStatus = null;
            } else {
              _tmpReminderStatus = _cursor.getString(_cursorIndexOfReminderStatus);
            }
            _tmpReminder = new Reminder(_tmpLocalReminderId,_tmpReminderId,_tmpCreatedTime,_tmpModifiedTime,_tmpStartDate,_tmpFrequency,_tmpFrequencyUnit,_tmpEndDate,_tmpIsDeleted,_tmpNotificationType,_tmpAddedBy,_tmpTemplateId,_tmpLocalStatus,_tmpReminderStatus);
          } else {
            _tmpReminder = null;
          }
          final ArrayList<ReminderMap> _tmpReminderMapCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          // Reminder 9 with no ReminderMap rows receives an empty list here.
          _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
          final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          // Likewise an empty list when the reminder has no frequency rows.
          _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
          _item = new ReminderPOJO();
          _item.setReminder(_tmpReminder);
          _item.setReminderMap(_tmpReminderMapCollection);
          _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
          _result.add(_item);
        }
        // Reached only after all rows mapped without error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled query goes back, on success and on failure alike.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads non-deleted history rows by server historyId. Each row gets, as lists, the ReminderMap
  // row with its localReminderMapId and the ReminderFrequencyMap row with its localFrequencyMapId.
  // Unlike the reminder reads, the two maps are keyed by different columns of the parent row.
  @Override
  public List<ReminderHistoryPOJO> getReminderHistoryPOJOForHistoryId(final String historyId) {
    // Matches the server historyId; several local rows can share it, and each becomes its own
    // POJO.
    final String _sql = "select * from ReminderHistory where isDeleted=0 and historyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, historyId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "localHistoryId");
        final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
        final int _cursorIndexOfReminderMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMapId");
        final int _cursorIndexOfLocalReminderMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderMapId");
        final int _cursorIndexOfFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMapId");
        final int _cursorIndexOfLocalFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyMapId");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfStatusUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "statusUpdatedTime");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
        // Keyed by each history row's localReminderMapId.
        final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
        // Keyed by each history row's localFrequencyMapId.
        final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
        // History rows that share a map id share one list. containsKey keeps the first, so each of
        // those POJOs receives the same list object.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
          if (!_collectionReminderMap.containsKey(_tmpKey)) {
            _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
          if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
            _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
          }
        }
        // Rewind before building the POJOs.
        _cursor.moveToPosition(-1);
        // The _1 helpers match on the child's own key column, so each list holds at most one
        // element. A history row with localReminderMapId 12 and localFrequencyMapId 30 gets
        // ReminderMap 12 and ReminderFrequencyMap 30 in one-element lists, or empty lists if those
        // rows no longer exist.
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_1(_collectionReminderMap);
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap_1(_collectionReminderFrequencyMap);
        final List<ReminderHistoryPOJO> _result = new ArrayList<ReminderHistoryPOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReminderHistoryPOJO _item;
          final ReminderHistory _tmpReminderHistory;
          // All ten columns being NULL is the only case that leaves the history entity null.
          if (!(_cursor.isNull(_cursorIndexOfLocalHistoryId) && _cursor.isNull(_cursorIndexOfHistoryId) && _cursor.isNull(_cursorIndexOfReminderMapId) && _cursor.isNull(_cursorIndexOfLocalReminderMapId) && _cursor.isNull(_cursorIndexOfFrequencyMapId) && _cursor.isNull(_cursorIndexOfLocalFrequencyMapId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusUpdatedTime) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfReminderTime))) {
            final long _tmpLocalHistoryId;
            _tmpLocalHistoryId = _cursor.getLong(_cursorIndexOfLocalHistoryId);
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpReminderMapId;
            if (_cursor.isNull(_cursorIndexOfReminderMapId)) {
              _tmpReminderMapId = null;
            } else {
              _tmpReminderMapId = _cursor.getString(_cursorIndexOfReminderMapId);
            }
            final long _tmpLocalReminderMapId;
            // Local ids are primitives, so a NULL would be read as 0.
            _tmpLocalReminderMapId = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
            final String _tmpFrequencyMapId;
            if (_cursor.isNull(_cursorIndexOfFrequencyMapId)) {
              _tmpFrequencyMapId = null;
            } else {
              _tmpFrequencyMapId = _cursor.getString(_cursorIndexOfFrequencyMapId);
            }
            final long _tmpLocalFrequencyMapId;
            _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
            // status stays null when the column is NULL, rather than 0.
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final DateTime _tmpStatusUpdatedTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStatusUpdatedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStatusUpdatedTime);
            }
            // statusUpdatedTime goes through the same date converter that wrote it.
            _tmpStatusUpdatedTime = __dateConverter.timestampToDateTime(_tmp);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpReminderTime;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _tmpReminderHistory = new ReminderHistory(_tmpLocalHistoryId,_tmpHistoryId,_tmpReminderMapId,_tmpLocalReminderMapId,_tmpFrequencyMapId,_tmpLocalFrequencyMapId,_tmpStatus,_tmpStatusUpdatedTime,_tmpIsDeleted,_tmpReminderTime);
          } else {
            _tmpReminderHistory = null;
          }
          final ArrayList<ReminderMap> _tmpReminderMapCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
          // The list the first pass registered for this key, now filled by the fetch.
          _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
          final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
          // Taken by the frequency map id, a different key from the one above.
          _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
          _item = new ReminderHistoryPOJO();
          _item.setReminderHistory(_tmpReminderHistory);
          _item.setReminderMap(_tmpReminderMapCollection);
          _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
          _result.add(_item);
        }
        // The transaction commits only after every POJO was built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns non-deleted reminders of a patient whose start and end days include the day of
  // currentDateInMillis, each with its ReminderMap and ReminderFrequencyMap rows. The patient is
  // matched through ReminderMap.patientId. The date test compares whole UTC days, so the time of
  // day in any of the three values does not matter.
  @Override
  public List<ReminderPOJO> getReminderPOJOForCurrentDateInMillis(final long currentDateInMillis, final String practicePatientId) {
    // Each value goes from milliseconds to seconds, down to the start of its UTC day, then to a
    // year-month-day string. Such strings sort in date order, so BETWEEN compares days, both ends
    // included. For example, 172,800,000 ms is exactly 2 days: a reminder running from day 1 to
    // day 3 matches, one ending on day 1 does not. A NULL start or end date makes the test NULL,
    // which leaves the row out.
    final String _sql = "select * from reminder where isDeleted=0 and strftime('%Y-%m-%d',?/1000/ 86400 * 86400,'unixepoch') between strftime('%Y-%m-%d',startDate/1000/ 86400 * 86400,'unixepoch') and strftime('%Y-%m-%d',endDate/1000/ 86400 * 86400,'unixepoch') and localReminderId in (select localReminderId from ReminderMap where patientId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound as an integer, so the divisions in SQL are integer divisions that drop the remainder.
    _statement.bindLong(_argIndex, currentDateInMillis);
    _argIndex = 2;
    // A null practicePatientId is bound as NULL. patientId = NULL is never true, so the result is
    // then empty.
    if (practicePatientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practicePatientId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, so copying is allowed.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderId");
        final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfFrequencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyUnit");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "addedBy");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
        final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
        final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
        // First pass over the matching reminders only; reminders of other patients or days
        // register no key.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderMap.containsKey(_tmpKey)) {
            _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
            _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
          }
        }
        // Rewind before building the POJOs.
        _cursor.moveToPosition(-1);
        // The child lists hold all ReminderMap rows of each reminder, not only those of the given
        // patient, because the fetch keys on localReminderId alone.
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(_collectionReminderMap);
        // Frequency rows are attached for every day of the week; the date filter applies only to
        // the reminder.
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(_collectionReminderFrequencyMap);
        final List<ReminderPOJO> _result = new ArrayList<ReminderPOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReminderPOJO _item;
          final Reminder _tmpReminder;
          // Construction is skipped only for an all-NULL row.
          if (!(_cursor.isNull(_cursorIndexOfLocalReminderId) && _cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfModifiedTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfFrequencyUnit) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfAddedBy) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfLocalStatus) && _cursor.isNull(_cursorIndexOfReminderStatus))) {
            final long _tmpLocalReminderId;
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            final DateTime _tmpCreatedTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __dateConverter.timestampToDateTime(_tmp);
            final DateTime _tmpModifiedTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedTime);
            }
            _tmpModifiedTime = __dateConverter.timestampToDateTime(_tmp_1);
            final DateTime _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_2);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpFrequencyUnit;
            if (_cursor.isNull(_cursorIndexOfFrequencyUnit)) {
              _tmpFrequencyUnit = null;
            } else {
              _tmpFrequencyUnit = _cursor.getString(_cursorIndexOfFrequencyUnit);
            }
            final DateTime _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_3);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final SyncStatus _tmpLocalStatus;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocalStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLocalStatus);
            }
            // A stored localStatus that does not convert back aborts the whole read.
            final SyncStatus _tmp_6 = __syncStatusConverter.intToSyncStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralvato.phr.mphr.model.database.entity.SyncStatus', but it was NULL.");
            } else {
              _tmpLocalStatus = _tmp_6;
            }
            final String _tmpReminderStatus;
            if (_cursor.isNull(_cursorIndexOfReminderStatus)) {
              _tmpReminderStatus = null;
            } else {
              _tmpReminderStatus = _cursor.getString(_cursorIndexOfReminderStatus);
            }
            _tmpReminder = new Reminder(_tmpLocalReminderId,_tmpReminderId,_tmpCreatedTime,_tmpModifiedTime,_tmpStartDate,_tmpFrequency,_tmpFrequencyUnit,_tmpEndDate,_tmpIsDeleted,_tmpNotificationType,_tmpAddedBy,_tmpTemplateId,_tmpLocalStatus,_tmpReminderStatus);
          } else {
            _tmpReminder = null;
          }
          final ArrayList<ReminderMap> _tmpReminderMapCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          // Never null, since every key was registered with an empty list beforehand.
          _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
          final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
          _item = new ReminderPOJO();
          _item.setReminder(_tmpReminder);
          _item.setReminderMap(_tmpReminderMapCollection);
          _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
          _result.add(_item);
        }
        // Commits the read-only transaction after the last row.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs on every path, rolling back when setTransactionSuccessful was not reached.
      __db.endTransaction();
    }
  }

  // Returns non-deleted reminders of a patient whose day span overlaps the days from startDateTime
  // to endDateTime, both ends included. Each comes with its ReminderMap and ReminderFrequencyMap
  // rows through the same two-pass read as the other reminder queries.
  @Override
  public List<ReminderPOJO> getReminderPOJOForDateRangeInMillis(final long startDateTime, final long endDateTime, final String practicePatientId) {
    // Overlap test on whole UTC days: the reminder must end on or after the range's first day and
    // start on or before its last day. In day numbers, a reminder spanning days 5 to 9 matches
    // ranges 8–12 and 1–5, but not 10–12, since 9 is before 10. A NULL start or end date excludes
    // the row.
    final String _sql = "select * from reminder where isDeleted=0 and strftime('%Y-%m-%d',endDate/1000/ 86400 * 86400,'unixepoch')>=strftime('%Y-%m-%d',?/1000/ 86400 * 86400,'unixepoch') and strftime('%Y-%m-%d',startDate/1000/ 86400 * 86400,'unixepoch')<=strftime('%Y-%m-%d',?/1000/ 86400 * 86400,'unixepoch') and localReminderId in (select localReminderId from ReminderMap where patientId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The first placeholder is compared with the reminder's end date and the second with its start
    // date; swapping the arguments would test a different condition.
    _statement.bindLong(_argIndex, startDateTime);
    _argIndex = 2;
    // If endDateTime falls on a day before startDateTime's, only reminders that both end after the
    // later day and start before the earlier one match.
    _statement.bindLong(_argIndex, endDateTime);
    _argIndex = 3;
    // A null patient id is bound as NULL and matches nothing, so the list is empty.
    if (practicePatientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practicePatientId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Two passes over the cursor, so copying is allowed.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderId");
        final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfFrequencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyUnit");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "addedBy");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
        final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
        final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
        // Collects the local ids of the overlapping reminders as keys for both relation fetches.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderMap.containsKey(_tmpKey)) {
            _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
            _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
          }
        }
        // Rewind before the second pass.
        _cursor.moveToPosition(-1);
        // Attaches every ReminderMap row of each reminder, whatever patient it names.
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(_collectionReminderMap);
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(_collectionReminderFrequencyMap);
        final List<ReminderPOJO> _result = new ArrayList<ReminderPOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReminderPOJO _item;
          final Reminder _tmpReminder;
          // A Reminder entity is created for every row that has any non-NULL column.
          if (!(_cursor.isNull(_cursorIndexOfLocalReminderId) && _cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfModifiedTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfFrequencyUnit) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfAddedBy) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfLocalStatus) && _cursor.isNull(_cursorIndexOfReminderStatus))) {
            final long _tmpLocalReminderId;
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            final DateTime _tmpCreatedTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __dateConverter.timestampToDateTime(_tmp);
            final DateTime _tmpModifiedTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedTime);
            }
            _tmpModifiedTime = __dateConverter.timestampToDateTime(_tmp_1);
            final DateTime _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_2);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpFrequencyUnit;
            if (_cursor.isNull(_cursorIndexOfFrequencyUnit)) {
              _tmpFrequencyUnit = null;
            } else {
              _tmpFrequencyUnit = _cursor.getString(_cursorIndexOfFrequencyUnit);
            }
            final DateTime _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_3);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final SyncStatus _tmpLocalStatus;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocalStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLocalStatus);
            }
            // The same SyncStatus rule as in the other reminder reads.
            final SyncStatus _tmp_6 = __syncStatusConverter.intToSyncStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralvato.phr.mphr.model.database.entity.SyncStatus', but it was NULL.");
            } else {
              _tmpLocalStatus = _tmp_6;
            }
            final String _tmpReminderStatus;
            if (_cursor.isNull(_cursorIndexOfReminderStatus)) {
              _tmpReminderStatus = null;
            } else {
              _tmpReminderStatus = _cursor.getString(_cursorIndexOfReminderStatus);
            }
            _tmpReminder = new Reminder(_tmpLocalReminderId,_tmpReminderId,_tmpCreatedTime,_tmpModifiedTime,_tmpStartDate,_tmpFrequency,_tmpFrequencyUnit,_tmpEndDate,_tmpIsDeleted,_tmpNotificationType,_tmpAddedBy,_tmpTemplateId,_tmpLocalStatus,_tmpReminderStatus);
          } else {
            _tmpReminder = null;
          }
          final ArrayList<ReminderMap> _tmpReminderMapCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          // Empty rather than null when the reminder has no map rows.
          _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
          final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
          _item = new ReminderPOJO();
          _item.setReminder(_tmpReminder);
          _item.setReminderMap(_tmpReminderMapCollection);
          _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
          _result.add(_item);
        }
        // Commits after all rows were mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every non-deleted reminder that has at least one ReminderMap row for the patient, with
  // all its map and frequency rows attached. There is no date condition.
  @Override
  public List<ReminderPOJO> getAllReminders(final String patientId) {
    // Selects through the patient's ReminderMap rows; a reminder mapped to the patient twice
    // appears once.
    final String _sql = "select * from reminder where isDeleted=0 and localReminderId in (select localReminderId from ReminderMap where patientId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, patientId);
    __db.assertNotSuspendingTransaction();
    // One transaction for the parent read and both child reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderId");
        final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
        final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfFrequencyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyUnit");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
        final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "addedBy");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
        // Keyed by localReminderId, filled by the fetch below.
        final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
        final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
        // First pass registers each selected reminder in both maps.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderMap.containsKey(_tmpKey)) {
            _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
            _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
          }
        }
        // Rewind before the second pass.
        _cursor.moveToPosition(-1);
        // The attached map list holds every ReminderMap row of the reminder, including rows for
        // other patients or modules if it has any, because the fetch keys only on localReminderId.
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(_collectionReminderMap);
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(_collectionReminderFrequencyMap);
        final List<ReminderPOJO> _result = new ArrayList<ReminderPOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ReminderPOJO _item;
          final Reminder _tmpReminder;
          // An all-NULL row alone yields a null reminder.
          if (!(_cursor.isNull(_cursorIndexOfLocalReminderId) && _cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfModifiedTime) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfFrequencyUnit) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfAddedBy) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfLocalStatus) && _cursor.isNull(_cursorIndexOfReminderStatus))) {
            final long _tmpLocalReminderId;
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            final DateTime _tmpCreatedTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __dateConverter.timestampToDateTime(_tmp);
            final DateTime _tmpModifiedTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedTime);
            }
            _tmpModifiedTime = __dateConverter.timestampToDateTime(_tmp_1);
            final DateTime _tmpStartDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_2);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            final String _tmpFrequencyUnit;
            if (_cursor.isNull(_cursorIndexOfFrequencyUnit)) {
              _tmpFrequencyUnit = null;
            } else {
              _tmpFrequencyUnit = _cursor.getString(_cursorIndexOfFrequencyUnit);
            }
            final DateTime _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_3);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final SyncStatus _tmpLocalStatus;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLocalStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLocalStatus);
            }
            // A reminder with a stored localStatus that cannot be converted back makes this whole
            // listing throw.
            final SyncStatus _tmp_6 = __syncStatusConverter.intToSyncStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.ralvato.phr.mphr.model.database.entity.SyncStatus', but it was NULL.");
            } else {
              _tmpLocalStatus = _tmp_6;
            }
            final String _tmpReminderStatus;
            if (_cursor.isNull(_cursorIndexOfReminderStatus)) {
              _tmpReminderStatus = null;
            } else {
              _tmpReminderStatus = _cursor.getString(_cursorIndexOfReminderStatus);
            }
            _tmpReminder = new Reminder(_tmpLocalReminderId,_tmpReminderId,_tmpCreatedTime,_tmpModifiedTime,_tmpStartDate,_tmpFrequency,_tmpFrequencyUnit,_tmpEndDate,_tmpIsDeleted,_tmpNotificationType,_tmpAddedBy,_tmpTemplateId,_tmpLocalStatus,_tmpReminderStatus);
          } else {
            _tmpReminder = null;
          }
          final ArrayList<ReminderMap> _tmpReminderMapCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          // Never null for a row of this cursor.
          _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
          final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalReminderId);
          _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
          _item = new ReminderPOJO();
          _item.setReminder(_tmpReminder);
          _item.setReminderMap(_tmpReminderMapCollection);
          _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
          _result.add(_item);
        }
        // Commits only after every row was read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Sets notificationId on the frequency row whose localFrequencyMapId equals the first argument,
  // inside its own transaction. At most one row changes, since that column is the table's key. A
  // null notificationId clears the column.
  @Override
  public void updateNotificationIdInFrequencyMap(final long localReminderMapId, final String notificationId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the try; the outer finally then releases it once binding is done, whether
    // the update succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationIdInFrequencyMap.acquire();
    int _argIndex = 1;
    // Null is bound as SQL NULL instead of being rejected.
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    _argIndex = 2;
    // The first parameter fills the placeholder compared with localFrequencyMapId.
    _stmt.bindLong(_argIndex, localReminderMapId);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is ignored, so an id with no matching row passes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement even when execution throws, so the cached one is not left marked as
      // in use.
      __preparedStmtOfUpdateNotificationIdInFrequencyMap.release(_stmt);
    }
  }

  // Returns the local id of an alarm scheduled exactly at reminderTime for the given patient, or
  // null when none matches. The read runs inside its own transaction.
  @Override
  public Long getNotificationIdForReminderTime(final long reminderTime, final String practicePatientId) {
    // <= and >= against the same bound value together mean equality. With 5,000 bound to both,
    // only scheduledTime 5,000 matches; 4,999 and 5,001 do not.
    final String _sql = "select localFrequencyAlarmMapId from FrequencyAlarmMap where scheduledTime <= ? and scheduledTime >= ? and patientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reminderTime);
    _argIndex = 2;
    // The same time is bound a second time, once per placeholder.
    _statement.bindLong(_argIndex, reminderTime);
    _argIndex = 3;
    // A null patient id is bound as NULL and matches no row, so the result is null.
    if (practicePatientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, practicePatientId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single pass over one column, so no in-memory copy is requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
        // Only the first row is read. With no ORDER BY, SQLite decides which of several matching
        // alarms comes first.
        if (_cursor.moveToFirst()) {
          // Column 0 is the single selected column.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getLong(0);
          }
        } else {
          // An empty result gives null, not 0, so callers can tell "no alarm" from an alarm with
          // id 0.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads alarms by local key. Since that column is the key, the list has zero or one element, and
  // the read runs without opening a transaction.
  @Override
  public List<FrequencyAlarmMap> getFrequencyAlarmMapForNotificationId(final long localFrequencyAlarmMapId) {
    final String _sql = "select * from FrequencyAlarmMap where localFrequencyAlarmMapId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localFrequencyAlarmMapId);
    __db.assertNotSuspendingTransaction();
    // A single pass over one table, so no copy flag.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalFrequencyAlarmMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyAlarmMapId");
      final int _cursorIndexOfLocalFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyMapId");
      final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      // Presized to the row count, at most one here.
      final List<FrequencyAlarmMap> _result = new ArrayList<FrequencyAlarmMap>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrequencyAlarmMap _item;
        final long _tmpLocalFrequencyAlarmMapId;
        // Both ids are primitives; NULL would read as 0.
        _tmpLocalFrequencyAlarmMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyAlarmMapId);
        final long _tmpLocalFrequencyMapId;
        _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
        final DateTime _tmpScheduledTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfScheduledTime);
        }
        // scheduledTime may come back null when the column is NULL, depending on the converter.
        _tmpScheduledTime = __dateConverter.timestampToDateTime(_tmp);
        final String _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
        }
        _item = new FrequencyAlarmMap(_tmpLocalFrequencyAlarmMapId,_tmpLocalFrequencyMapId,_tmpScheduledTime,_tmpPatientId);
        _result.add(_item);
      }
      // The cursor and query are still closed and released in finally after this return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds frequency rows with the given notificationId and pairs each with one ReminderMap whose
  // localReminderId equals the row's localReminderId. The parent read and the ReminderMap read run
  // one after the other, with no transaction opened here.
  @Override
  public List<ReminderFrequencyMapPOJO> getReminderFrequencyMapForNotificationId(final String notificationId) {
    // Matches notificationId exactly, whatever the row's isDeleted flag.
    final String _sql = "select * from ReminderFrequencyMap where notificationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, notificationId);
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, so copying is allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfLocalFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyMapId");
      final int _cursorIndexOfFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMapId");
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
      final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      // Holds one ReminderMap per key instead of a list, and every key starts with a null
      // placeholder.
      final LongSparseArray<ReminderMap> _collectionReminderMap = new LongSparseArray<ReminderMap>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A frequency row with NULL localReminderId registers no key and later receives a null
        // reminderMap.
        if (_cursor.isNull(_cursorIndexOfLocalReminderId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderId);
        }
        if (_tmpKey != null) {
          // Putting the same key twice keeps one entry, so frequency rows of the same reminder
          // share a single lookup.
          _collectionReminderMap.put(_tmpKey, null);
        }
      }
      // Rewind before building the POJOs.
      _cursor.moveToPosition(-1);
      // Replaces each null placeholder with a matching ReminderMap. If several map rows point at
      // the same reminder, the one the cursor returns last stays: map rows 3 and 8 both with
      // localReminderId 5 leave key 5 holding whichever was read last.
      __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_2(_collectionReminderMap);
      final List<ReminderFrequencyMapPOJO> _result = new ArrayList<ReminderFrequencyMapPOJO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReminderFrequencyMapPOJO _item;
        final ReminderFrequencyMap _tmpReminderFrequencyMap;
        // All eight columns being NULL is the only case that leaves the frequency entity null.
        if (!(_cursor.isNull(_cursorIndexOfLocalFrequencyMapId) && _cursor.isNull(_cursorIndexOfFrequencyMapId) && _cursor.isNull(_cursorIndexOfReminderId) && _cursor.isNull(_cursorIndexOfLocalReminderId) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfNotificationId))) {
          final long _tmpLocalFrequencyMapId;
          _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
          final String _tmpFrequencyMapId;
          if (_cursor.isNull(_cursorIndexOfFrequencyMapId)) {
            _tmpFrequencyMapId = null;
          } else {
            _tmpFrequencyMapId = _cursor.getString(_cursorIndexOfFrequencyMapId);
          }
          final String _tmpReminderId;
          if (_cursor.isNull(_cursorIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
          }
          final Long _tmpLocalReminderId;
          // A nullable Long, read as null when the column is NULL, matching the entity's optional
          // link.
          if (_cursor.isNull(_cursorIndexOfLocalReminderId)) {
            _tmpLocalReminderId = null;
          } else {
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
          }
          final int _tmpDay;
          // day is read as an int, so a NULL day becomes 0.
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
          final String _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
          }
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
          // Any nonzero value reads as deleted.
          _tmpIsDeleted = _tmp != 0;
          final String _tmpNotificationId;
          if (_cursor.isNull(_cursorIndexOfNotificationId)) {
            _tmpNotificationId = null;
          } else {
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
          }
          _tmpReminderFrequencyMap = new ReminderFrequencyMap(_tmpLocalFrequencyMapId,_tmpFrequencyMapId,_tmpReminderId,_tmpLocalReminderId,_tmpDay,_tmpTime,_tmpIsDeleted,_tmpNotificationId);
        } else {
          _tmpReminderFrequencyMap = null;
        }
        final ReminderMap _tmpReminderMap;
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfLocalReminderId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalReminderId);
        }
        if (_tmpKey_1 != null) {
          // A key with no ReminderMap row still holds its null placeholder, so the POJO's
          // reminderMap is null.
          _tmpReminderMap = _collectionReminderMap.get(_tmpKey_1);
        } else {
          _tmpReminderMap = null;
        }
        _item = new ReminderFrequencyMapPOJO();
        _item.setReminderFrequencyMap(_tmpReminderFrequencyMap);
        // Frequency rows that share a reminder receive the same ReminderMap object.
        _item.setReminderMap(_tmpReminderMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts one Reminder in its own transaction and returns the row id SQLite reports, which is
  // the row's local key. That is the given localReminderId when it is nonzero, otherwise the newly
  // assigned one.
  @Override
  public long insertReminder(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a row already holding the key is deleted and a new one inserted, so
      // columns the entity leaves null do not keep their old values.
      final long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the insert
      // skips it, so the insert is rolled back and the exception propagates.
      __db.endTransaction();
    }
  }

  // Rewrites the Reminder row with the entity's key in its own transaction; no row with that key
  // means no change.
  @Override
  public void internalUpdateReminder(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, which is dropped here.
      __updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a ReminderMap and returns its local key: the given one, or a new one when the entity's
  // key is 0.
  @Override
  public long internalInsertReminderMap(final ReminderMap reminderMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A ReminderMap with the same key as an existing row replaces that row entirely.
      final long _result = __insertionAdapterOfReminderMap.insertAndReturnId(reminderMap);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the ReminderMap row with the entity's localReminderMapId.
  @Override
  public void internalUpdateReminderMap(final ReminderMap reminderMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReminderMap.handle(reminderMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a frequency row and returns its local key; a key of 0 yields the newly assigned id.
  @Override
  public long internalInsertReminderFrequencyMap(final ReminderFrequencyMap reminderFrequencyMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReminderFrequencyMap.insertAndReturnId(reminderFrequencyMap);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the frequency row with the entity's key, including notificationId.
  @Override
  public void internalUpdateReminderFrequencyMap(final ReminderFrequencyMap reminderFrequencyMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReminderFrequencyMap.handle(reminderFrequencyMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a history row and returns its local key, new when the entity's key is 0.
  @Override
  public long internalInsertReminderHistory(final ReminderHistory reminderHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReminderHistory.insertAndReturnId(reminderHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one history row, matched by localHistoryId alone.
  @Override
  public void internalDeleteReminderHistory(final ReminderHistory reminderHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminderHistory.handle(reminderHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all history rows of every ReminderMap carrying the given server reminderId, in one
  // transaction; the ReminderMap rows themselves stay.
  @Override
  public void deleteReminderHistoryForReminderId(final String reminderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderHistoryForReminderId.acquire();
    int _argIndex = 1;
    // A null reminderId is bound as NULL. reminderId = NULL is never true, so nothing is deleted.
    if (reminderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reminderId);
    }
    try {
      __db.beginTransaction();
      try {
        // All matching rows go in one statement, so either all are deleted or, on failure, none.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs even if beginning the transaction or executing throws.
      __preparedStmtOfDeleteReminderHistoryForReminderId.release(_stmt);
    }
  }

  // Reads, as plain entities with no relations and no isDeleted filter, the same rows
  // deleteReminderHistoryForReminderId would delete for that reminderId, as long as nothing
  // changes between the two calls. No transaction is opened.
  @Override
  public List<ReminderHistory> getReminderHistoryForReminderId(final String reminderId) {
    final String _sql = "Select * from ReminderHistory where localReminderMapId in (select localReminderMapId from ReminderMap where reminderId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reminderId is bound as NULL and yields an empty list.
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    __db.assertNotSuspendingTransaction();
    // A single pass, so no copy flag.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "localHistoryId");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final int _cursorIndexOfReminderMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMapId");
      final int _cursorIndexOfLocalReminderMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderMapId");
      final int _cursorIndexOfFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMapId");
      final int _cursorIndexOfLocalFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyMapId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "statusUpdatedTime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final List<ReminderHistory> _result = new ArrayList<ReminderHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReminderHistory _item;
        final long _tmpLocalHistoryId;
        // Local ids are primitives; NULL would be read as 0.
        _tmpLocalHistoryId = _cursor.getLong(_cursorIndexOfLocalHistoryId);
        final String _tmpHistoryId;
        if (_cursor.isNull(_cursorIndexOfHistoryId)) {
          _tmpHistoryId = null;
        } else {
          _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
        }
        final String _tmpReminderMapId;
        if (_cursor.isNull(_cursorIndexOfReminderMapId)) {
          _tmpReminderMapId = null;
        } else {
          _tmpReminderMapId = _cursor.getString(_cursorIndexOfReminderMapId);
        }
        final long _tmpLocalReminderMapId;
        _tmpLocalReminderMapId = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
        final String _tmpFrequencyMapId;
        if (_cursor.isNull(_cursorIndexOfFrequencyMapId)) {
          _tmpFrequencyMapId = null;
        } else {
          _tmpFrequencyMapId = _cursor.getString(_cursorIndexOfFrequencyMapId);
        }
        final long _tmpLocalFrequencyMapId;
        _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
        // status stays null for a NULL column.
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final DateTime _tmpStatusUpdatedTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStatusUpdatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStatusUpdatedTime);
        }
        _tmpStatusUpdatedTime = __dateConverter.timestampToDateTime(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        }
        // Constructor order must match ReminderHistory's parameters.
        _item = new ReminderHistory(_tmpLocalHistoryId,_tmpHistoryId,_tmpReminderMapId,_tmpLocalReminderMapId,_tmpFrequencyMapId,_tmpLocalFrequencyMapId,_tmpStatus,_tmpStatusUpdatedTime,_tmpIsDeleted,_tmpReminderTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes one alarm by localFrequencyAlarmMapId in its own transaction.
  @Override
  public void internalDeleteFrequencyAlarmMap(final FrequencyAlarmMap frequencyAlarmMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFrequencyAlarmMap.handle(frequencyAlarmMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by its localFrequencyMapId in one transaction: a failure on any element
  // rolls all of them back. An empty list deletes nothing.
  @Override
  public void internalDeleteReminderFrequencyMap(final ArrayList<ReminderFrequencyMap> reminderFrequencyMapArrList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, reusing one compiled statement.
      __deletionAdapterOfReminderFrequencyMap.handleMultiple(reminderFrequencyMapArrList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the history row with the entity's localHistoryId; a null status or time in the entity
  // clears that column.
  @Override
  public void internalUpdateReminderHistory(final ReminderHistory reminderHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReminderHistory.handle(reminderHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one ReminderMap by local key; its history rows are not touched here.
  @Override
  public void internalDeleteReminderMap(final ReminderMap reminderMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminderMap.handle(reminderMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only the Reminder row; its maps, frequency rows and history are removed only through
  // their own methods.
  @Override
  public void internalDeleteReminder(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every Medications row with the given server medicationId in one transaction, unlike
  // internalDeleteMedications, which removes one row by local key.
  @Override
  public void deleteMedicationsWithMedicationId(final String medicationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicationsWithMedicationId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, medicationId);
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is not returned, so zero matches pass silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs on every path after binding.
      __preparedStmtOfDeleteMedicationsWithMedicationId.release(_stmt);
    }
  }

  // Removes every Supplements row with the given server supplementId in one transaction.
  @Override
  public void deleteSupplementsWithSupplementId(final String supplementId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupplementsWithSupplementId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, supplementId);
    try {
      __db.beginTransaction();
      try {
        // Zero matching rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSupplementsWithSupplementId.release(_stmt);
    }
  }

  // Upserts an alarm and returns its local key. That key is the value
  // getNotificationIdForReminderTime returns and getFrequencyAlarmMapForNotificationId takes.
  @Override
  public long internalInsertFrequencyAlarmMap(final FrequencyAlarmMap frequencyAlarmMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFrequencyAlarmMap.insertAndReturnId(frequencyAlarmMap);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the alarm row with the entity's localFrequencyAlarmMapId, scheduledTime included.
  @Override
  public void internalUpdateFrequencyAlarmMap(final FrequencyAlarmMap frequencyAlarmMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFrequencyAlarmMap.handle(frequencyAlarmMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every alarm row for all patients, with no filter or ordering, outside a transaction.
  @Override
  public List<FrequencyAlarmMap> getAllFrequencyAlarmMap() {
    final String _sql = "select * from FrequencyAlarmMap";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalFrequencyAlarmMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyAlarmMapId");
      final int _cursorIndexOfLocalFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyMapId");
      final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final List<FrequencyAlarmMap> _result = new ArrayList<FrequencyAlarmMap>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrequencyAlarmMap _item;
        final long _tmpLocalFrequencyAlarmMapId;
        // Both ids are primitives, so NULL becomes 0.
        _tmpLocalFrequencyAlarmMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyAlarmMapId);
        final long _tmpLocalFrequencyMapId;
        _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
        final DateTime _tmpScheduledTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfScheduledTime);
        }
        // scheduledTime comes from the shared date converter.
        _tmpScheduledTime = __dateConverter.timestampToDateTime(_tmp);
        final String _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
        }
        _item = new FrequencyAlarmMap(_tmpLocalFrequencyAlarmMapId,_tmpLocalFrequencyMapId,_tmpScheduledTime,_tmpPatientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows with the server medicationId, including rows flagged deleted, since the query
  // has no isDeleted condition.
  @Override
  public List<Medications> getMedicationsWithMedicationId(final String medicationId) {
    final String _sql = "select * from medications where medicationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The server id is bound as text.
    _statement.bindString(_argIndex, medicationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMedicationId");
      final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfGenericDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericDrugName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfPracticePatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicePatientId");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final List<Medications> _result = new ArrayList<Medications>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Medications _item;
        final long _tmpLocalMedicationId;
        _tmpLocalMedicationId = _cursor.getLong(_cursorIndexOfLocalMedicationId);
        final String _tmpMedicationId;
        if (_cursor.isNull(_cursorIndexOfMedicationId)) {
          _tmpMedicationId = null;
        } else {
          _tmpMedicationId = _cursor.getString(_cursorIndexOfMedicationId);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpGenericDrugName;
        if (_cursor.isNull(_cursorIndexOfGenericDrugName)) {
          _tmpGenericDrugName = null;
        } else {
          _tmpGenericDrugName = _cursor.getString(_cursorIndexOfGenericDrugName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // isDeleted is passed through as read, not filtered.
        _tmpIsDeleted = _tmp != 0;
        final DateTime _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // Start and end dates may be null when their columns are NULL.
        _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_1);
        final DateTime _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_2);
        final String _tmpPracticePatientId;
        if (_cursor.isNull(_cursorIndexOfPracticePatientId)) {
          _tmpPracticePatientId = null;
        } else {
          _tmpPracticePatientId = _cursor.getString(_cursorIndexOfPracticePatientId);
        }
        final String _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
        }
        _item = new Medications(_tmpLocalMedicationId,_tmpMedicationId,_tmpDirections,_tmpGenericDrugName,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpPracticePatientId,_tmpPracticeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all Supplements rows with the server supplementId, deleted ones included.
  @Override
  public List<Supplements> getSupplementsWithSupplementId(final String supplementId) {
    final String _sql = "select * from Supplements where supplementId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, supplementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "localSupplementId");
      final int _cursorIndexOfSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementId");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfGenericDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericDrugName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfPracticePatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicePatientId");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final List<Supplements> _result = new ArrayList<Supplements>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Supplements _item;
        final long _tmpLocalSupplementId;
        _tmpLocalSupplementId = _cursor.getLong(_cursorIndexOfLocalSupplementId);
        final String _tmpSupplementId;
        if (_cursor.isNull(_cursorIndexOfSupplementId)) {
          _tmpSupplementId = null;
        } else {
          _tmpSupplementId = _cursor.getString(_cursorIndexOfSupplementId);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpGenericDrugName;
        if (_cursor.isNull(_cursorIndexOfGenericDrugName)) {
          _tmpGenericDrugName = null;
        } else {
          _tmpGenericDrugName = _cursor.getString(_cursorIndexOfGenericDrugName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Deleted rows come back with isDeleted true instead of being skipped.
        _tmpIsDeleted = _tmp != 0;
        final DateTime _tmpFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
        }
        // The date columns are fromDate and toDate here, not startDate and endDate.
        _tmpFromDate = __dateConverter.timestampToDateTime(_tmp_1);
        final DateTime _tmpToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfToDate);
        }
        _tmpToDate = __dateConverter.timestampToDateTime(_tmp_2);
        final String _tmpPracticePatientId;
        if (_cursor.isNull(_cursorIndexOfPracticePatientId)) {
          _tmpPracticePatientId = null;
        } else {
          _tmpPracticePatientId = _cursor.getString(_cursorIndexOfPracticePatientId);
        }
        final String _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
        }
        _item = new Supplements(_tmpLocalSupplementId,_tmpSupplementId,_tmpDirections,_tmpGenericDrugName,_tmpIsDeleted,_tmpFromDate,_tmpToDate,_tmpPracticePatientId,_tmpPracticeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Supplements row of all patients and practices, deleted ones included, in the
  // order SQLite yields them.
  @Override
  public List<Supplements> getSupplements() {
    final String _sql = "select * from Supplements";
    // No arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "localSupplementId");
      final int _cursorIndexOfSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementId");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfGenericDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericDrugName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfPracticePatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicePatientId");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final List<Supplements> _result = new ArrayList<Supplements>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Supplements _item;
        final long _tmpLocalSupplementId;
        _tmpLocalSupplementId = _cursor.getLong(_cursorIndexOfLocalSupplementId);
        final String _tmpSupplementId;
        if (_cursor.isNull(_cursorIndexOfSupplementId)) {
          _tmpSupplementId = null;
        } else {
          _tmpSupplementId = _cursor.getString(_cursorIndexOfSupplementId);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpGenericDrugName;
        if (_cursor.isNull(_cursorIndexOfGenericDrugName)) {
          _tmpGenericDrugName = null;
        } else {
          _tmpGenericDrugName = _cursor.getString(_cursorIndexOfGenericDrugName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final DateTime _tmpFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFromDate = __dateConverter.timestampToDateTime(_tmp_1);
        final DateTime _tmpToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfToDate);
        }
        _tmpToDate = __dateConverter.timestampToDateTime(_tmp_2);
        final String _tmpPracticePatientId;
        if (_cursor.isNull(_cursorIndexOfPracticePatientId)) {
          _tmpPracticePatientId = null;
        } else {
          _tmpPracticePatientId = _cursor.getString(_cursorIndexOfPracticePatientId);
        }
        final String _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
        }
        _item = new Supplements(_tmpLocalSupplementId,_tmpSupplementId,_tmpDirections,_tmpGenericDrugName,_tmpIsDeleted,_tmpFromDate,_tmpToDate,_tmpPracticePatientId,_tmpPracticeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Medications row, deleted ones included, with no filter or ordering.
  @Override
  public List<Medications> getMedications() {
    final String _sql = "select * from medications";
    // No placeholders, so zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMedicationId");
      final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfGenericDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericDrugName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfPracticePatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicePatientId");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final List<Medications> _result = new ArrayList<Medications>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Medications _item;
        final long _tmpLocalMedicationId;
        _tmpLocalMedicationId = _cursor.getLong(_cursorIndexOfLocalMedicationId);
        final String _tmpMedicationId;
        if (_cursor.isNull(_cursorIndexOfMedicationId)) {
          _tmpMedicationId = null;
        } else {
          _tmpMedicationId = _cursor.getString(_cursorIndexOfMedicationId);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpGenericDrugName;
        if (_cursor.isNull(_cursorIndexOfGenericDrugName)) {
          _tmpGenericDrugName = null;
        } else {
          _tmpGenericDrugName = _cursor.getString(_cursorIndexOfGenericDrugName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final DateTime _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_1);
        final DateTime _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_2);
        final String _tmpPracticePatientId;
        if (_cursor.isNull(_cursorIndexOfPracticePatientId)) {
          _tmpPracticePatientId = null;
        } else {
          _tmpPracticePatientId = _cursor.getString(_cursorIndexOfPracticePatientId);
        }
        final String _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
        }
        _item = new Medications(_tmpLocalMedicationId,_tmpMedicationId,_tmpDirections,_tmpGenericDrugName,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpPracticePatientId,_tmpPracticeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping as getMedications, so both return the same rows.
  @Override
  public List<Medications> getAllMedications() {
    final String _sql = "select * from medications";
    // Zero argument slots, as in getMedications.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMedicationId");
      final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfGenericDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericDrugName");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfPracticePatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicePatientId");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceId");
      final List<Medications> _result = new ArrayList<Medications>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Medications _item;
        final long _tmpLocalMedicationId;
        _tmpLocalMedicationId = _cursor.getLong(_cursorIndexOfLocalMedicationId);
        final String _tmpMedicationId;
        if (_cursor.isNull(_cursorIndexOfMedicationId)) {
          _tmpMedicationId = null;
        } else {
          _tmpMedicationId = _cursor.getString(_cursorIndexOfMedicationId);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpGenericDrugName;
        if (_cursor.isNull(_cursorIndexOfGenericDrugName)) {
          _tmpGenericDrugName = null;
        } else {
          _tmpGenericDrugName = _cursor.getString(_cursorIndexOfGenericDrugName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final DateTime _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.timestampToDateTime(_tmp_1);
        final DateTime _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverter.timestampToDateTime(_tmp_2);
        final String _tmpPracticePatientId;
        if (_cursor.isNull(_cursorIndexOfPracticePatientId)) {
          _tmpPracticePatientId = null;
        } else {
          _tmpPracticePatientId = _cursor.getString(_cursorIndexOfPracticePatientId);
        }
        final String _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
        }
        _item = new Medications(_tmpLocalMedicationId,_tmpMedicationId,_tmpDirections,_tmpGenericDrugName,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpPracticePatientId,_tmpPracticeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads history rows of one ReminderMap whose statusUpdatedTime falls on a day from startOfDay's
  // day to endOfDay's day, inclusive. Each row gets the ReminderMap and ReminderFrequencyMap it
  // points to. No transaction is opened here, and there is no isDeleted condition.
  @Override
  public List<ReminderHistoryPOJO> getReminderHistoryPOJOForCurrentDate(final long startOfDay, final long endOfDay, final long localReminderMapId) {
    // The first argument is divided by 86400 and then 1000, the other values by 1000 and then
    // 86400. For non-negative integers both orders equal one integer division by 86,400,000, so
    // every value still lands on its UTC day. For example, 86,400,000 ms gives 1000 then 1 in the
    // first order and 86,400 then 1 in the second: day 1 either way. Rows with a NULL
    // statusUpdatedTime never match.
    final String _sql = "select * from ReminderHistory where strftime('%Y-%m-%d',statusUpdatedTime/1000/ 86400 * 86400,'unixepoch')>=strftime('%Y-%m-%d',?/ 86400/1000* 86400,'unixepoch') and strftime('%Y-%m-%d',statusUpdatedTime/1000/ 86400 * 86400,'unixepoch')<=strftime('%Y-%m-%d',?/1000/ 86400 * 86400,'unixepoch') and localReminderMapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // startOfDay and endOfDay need not be exact day bounds, since only their day is compared.
    _statement.bindLong(_argIndex, startOfDay);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endOfDay);
    _argIndex = 3;
    // The map id is bound as an integer and compared exactly.
    _statement.bindLong(_argIndex, localReminderMapId);
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, so copying is allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfLocalHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "localHistoryId");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final int _cursorIndexOfReminderMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderMapId");
      final int _cursorIndexOfLocalReminderMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localReminderMapId");
      final int _cursorIndexOfFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMapId");
      final int _cursorIndexOfLocalFrequencyMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrequencyMapId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "statusUpdatedTime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      // Keyed by localReminderMapId; since every row shares the bound map id, this ends up with
      // one key.
      final LongSparseArray<ArrayList<ReminderMap>> _collectionReminderMap = new LongSparseArray<ArrayList<ReminderMap>>();
      // Keyed by localFrequencyMapId, one key per distinct frequency row seen.
      final LongSparseArray<ArrayList<ReminderFrequencyMap>> _collectionReminderFrequencyMap = new LongSparseArray<ArrayList<ReminderFrequencyMap>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
        if (!_collectionReminderMap.containsKey(_tmpKey)) {
          _collectionReminderMap.put(_tmpKey, new ArrayList<ReminderMap>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
        if (!_collectionReminderFrequencyMap.containsKey(_tmpKey_1)) {
          _collectionReminderFrequencyMap.put(_tmpKey_1, new ArrayList<ReminderFrequencyMap>());
        }
      }
      // Rewind before the second pass.
      _cursor.moveToPosition(-1);
      // Each list receives at most one element, since the helpers match the children's own keys.
      __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_1(_collectionReminderMap);
      __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap_1(_collectionReminderFrequencyMap);
      final List<ReminderHistoryPOJO> _result = new ArrayList<ReminderHistoryPOJO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReminderHistoryPOJO _item;
        final ReminderHistory _tmpReminderHistory;
        // Only an all-NULL row leaves the history entity null.
        if (!(_cursor.isNull(_cursorIndexOfLocalHistoryId) && _cursor.isNull(_cursorIndexOfHistoryId) && _cursor.isNull(_cursorIndexOfReminderMapId) && _cursor.isNull(_cursorIndexOfLocalReminderMapId) && _cursor.isNull(_cursorIndexOfFrequencyMapId) && _cursor.isNull(_cursorIndexOfLocalFrequencyMapId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusUpdatedTime) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfReminderTime))) {
          final long _tmpLocalHistoryId;
          _tmpLocalHistoryId = _cursor.getLong(_cursorIndexOfLocalHistoryId);
          final String _tmpHistoryId;
          if (_cursor.isNull(_cursorIndexOfHistoryId)) {
            _tmpHistoryId = null;
          } else {
            _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
          }
          final String _tmpReminderMapId;
          if (_cursor.isNull(_cursorIndexOfReminderMapId)) {
            _tmpReminderMapId = null;
          } else {
            _tmpReminderMapId = _cursor.getString(_cursorIndexOfReminderMapId);
          }
          final long _tmpLocalReminderMapId;
          _tmpLocalReminderMapId = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
          final String _tmpFrequencyMapId;
          if (_cursor.isNull(_cursorIndexOfFrequencyMapId)) {
            _tmpFrequencyMapId = null;
          } else {
            _tmpFrequencyMapId = _cursor.getString(_cursorIndexOfFrequencyMapId);
          }
          final long _tmpLocalFrequencyMapId;
          _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final DateTime _tmpStatusUpdatedTime;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStatusUpdatedTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStatusUpdatedTime);
          }
          _tmpStatusUpdatedTime = __dateConverter.timestampToDateTime(_tmp);
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_1 != 0;
          final String _tmpReminderTime;
          if (_cursor.isNull(_cursorIndexOfReminderTime)) {
            _tmpReminderTime = null;
          } else {
            _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
          }
          _tmpReminderHistory = new ReminderHistory(_tmpLocalHistoryId,_tmpHistoryId,_tmpReminderMapId,_tmpLocalReminderMapId,_tmpFrequencyMapId,_tmpLocalFrequencyMapId,_tmpStatus,_tmpStatusUpdatedTime,_tmpIsDeleted,_tmpReminderTime);
        } else {
          _tmpReminderHistory = null;
        }
        final ArrayList<ReminderMap> _tmpReminderMapCollection;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
        // All POJOs of this call share this one list, since they share the key.
        _tmpReminderMapCollection = _collectionReminderMap.get(_tmpKey_2);
        final ArrayList<ReminderFrequencyMap> _tmpReminderFrequencyMapCollection;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
        // Empty when the frequency row no longer exists.
        _tmpReminderFrequencyMapCollection = _collectionReminderFrequencyMap.get(_tmpKey_3);
        _item = new ReminderHistoryPOJO();
        _item.setReminderHistory(_tmpReminderHistory);
        _item.setReminderMap(_tmpReminderMapCollection);
        _item.setReminderFrequencyMap(_tmpReminderFrequencyMapCollection);
        _result.add(_item);
      }
      // Returned without a transaction commit, because none was opened.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts a Medications row and returns its local key, new when the entity's key is 0.
  @Override
  public long internalInsertMedications(final Medications medications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedications.insertAndReturnId(medications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a Supplements row and returns its local key, new when the entity's key is 0.
  @Override
  public long internalInsertSupplements(final Supplements supplements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSupplements.insertAndReturnId(supplements);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the Medications row with the entity's localMedicationId.
  @Override
  public void internalUpdateMedications(final Medications medications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMedications.handle(medications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the Supplements row with the entity's localSupplementId.
  @Override
  public void internalUpdateSupplements(final Supplements supplements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSupplements.handle(supplements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one Medications row by local key.
  @Override
  public void internalDeleteMedications(final Medications medications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedications.handle(medications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one Supplements row by local key.
  @Override
  public void internalDeleteSupplements(final Supplements supplements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSupplements.handle(supplements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so the database supplies no converter instances to this DAO; both
  // converters are created as fields above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the ReminderMap rows whose localReminderId equals the list's key.
  // Lists for keys with no ReminderMap row stay empty, and the query runs inside whatever
  // transaction the calling read holds.
  private void __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(@NonNull final LongSparseArray<ArrayList<ReminderMap>> _map) {
    // An empty map returns at once, so no statement with an empty IN list is ever prepared.
    if (_map.isEmpty()) {
      return;
    }
    // Past the bind-parameter cap of 999, RelationUtil splits the keys into smaller maps and calls
    // back into this method for each; true marks the values as lists. For example, 2,000 keys are
    // handled in chunks of at most 999 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Statement text up to the opening parenthesis of the IN list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `localReminderMapId`,`reminderMapId`,`reminderId`,`localReminderId`,`moduleId`,`type`,`patientId`,`practiceId` FROM `ReminderMap` WHERE `localReminderId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma separated, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order, since LongSparseArray keeps them sorted. The order
    // inside IN does not change which rows come back.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so no copy flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the link column by name. If it is absent, the method returns with every list left
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localReminderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the order of the SELECT list, so editing that list means editing
      // these indexes.
      final int _cursorIndexOfLocalReminderMapId = 0;
      final int _cursorIndexOfReminderMapId = 1;
      final int _cursorIndexOfReminderId = 2;
      final int _cursorIndexOfLocalReminderId = 3;
      final int _cursorIndexOfModuleId = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfPatientId = 6;
      final int _cursorIndexOfPracticeId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The list registered for the row's parent; a row whose key is not in the map gets null
        // and is skipped.
        final ArrayList<ReminderMap> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReminderMap _item_1;
          final long _tmpLocalReminderMapId;
          _tmpLocalReminderMapId = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
          final String _tmpReminderMapId;
          if (_cursor.isNull(_cursorIndexOfReminderMapId)) {
            _tmpReminderMapId = null;
          } else {
            _tmpReminderMapId = _cursor.getString(_cursorIndexOfReminderMapId);
          }
          final String _tmpReminderId;
          if (_cursor.isNull(_cursorIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
          }
          final long _tmpLocalReminderId;
          _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
          final String _tmpModuleId;
          if (_cursor.isNull(_cursorIndexOfModuleId)) {
            _tmpModuleId = null;
          } else {
            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpPatientId;
          if (_cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
          }
          final String _tmpPracticeId;
          if (_cursor.isNull(_cursorIndexOfPracticeId)) {
            _tmpPracticeId = null;
          } else {
            _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
          }
          _item_1 = new ReminderMap(_tmpLocalReminderMapId,_tmpReminderMapId,_tmpReminderId,_tmpLocalReminderId,_tmpModuleId,_tmpType,_tmpPatientId,_tmpPracticeId);
          // Appended in cursor order, which has no ORDER BY and so is left to SQLite.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the ReminderFrequencyMap rows whose localReminderId matches its key. Rows
  // flagged deleted are included, as there is no isDeleted condition.
  private void __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(@NonNull final LongSparseArray<ArrayList<ReminderFrequencyMap>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same chunking past the 999-key cap, with list values.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Links on the frequency row's localReminderId, the column the reminder reads keyed their maps
    // by.
    _stringBuilder.append("SELECT `localFrequencyMapId`,`frequencyMapId`,`reminderId`,`localReminderId`,`day`,`time`,`isDeleted`,`notificationId` FROM `ReminderFrequencyMap` WHERE `localReminderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order as stored.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the column is absent, every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localReminderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalFrequencyMapId = 0;
      final int _cursorIndexOfFrequencyMapId = 1;
      final int _cursorIndexOfReminderId = 2;
      final int _cursorIndexOfLocalReminderId = 3;
      final int _cursorIndexOfDay = 4;
      final int _cursorIndexOfTime = 5;
      final int _cursorIndexOfIsDeleted = 6;
      final int _cursorIndexOfNotificationId = 7;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // The link column is nullable in this table, so it is read as a Long. A NULL key attaches
        // the row nowhere, and NULL IN (...) never matches, so such rows do not come back anyway.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ReminderFrequencyMap> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ReminderFrequencyMap _item_1;
            final long _tmpLocalFrequencyMapId;
            _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
            final String _tmpFrequencyMapId;
            if (_cursor.isNull(_cursorIndexOfFrequencyMapId)) {
              _tmpFrequencyMapId = null;
            } else {
              _tmpFrequencyMapId = _cursor.getString(_cursorIndexOfFrequencyMapId);
            }
            final String _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            }
            final Long _tmpLocalReminderId;
            if (_cursor.isNull(_cursorIndexOfLocalReminderId)) {
              _tmpLocalReminderId = null;
            } else {
              _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
            }
            final int _tmpDay;
            // day is read as an int, so NULL becomes 0.
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            _item_1 = new ReminderFrequencyMap(_tmpLocalFrequencyMapId,_tmpFrequencyMapId,_tmpReminderId,_tmpLocalReminderId,_tmpDay,_tmpTime,_tmpIsDeleted,_tmpNotificationId);
            // Rows are appended in the order the cursor yields them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Like the ReminderMap fetch above, but matches ReminderMap's own localReminderMapId, the key
  // the history reads collect. That column is the table's key, so each list receives at most one
  // row.
  private void __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_1(@NonNull final LongSparseArray<ArrayList<ReminderMap>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking past the cap works the same way; true again marks list values.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on the child's primary key instead of its link to Reminder.
    _stringBuilder.append("SELECT `localReminderMapId`,`reminderMapId`,`reminderId`,`localReminderId`,`moduleId`,`type`,`patientId`,`practiceId` FROM `ReminderMap` WHERE `localReminderMapId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column doubles as the link column here.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localReminderMapId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalReminderMapId = 0;
      final int _cursorIndexOfReminderMapId = 1;
      final int _cursorIndexOfReminderId = 2;
      final int _cursorIndexOfLocalReminderId = 3;
      final int _cursorIndexOfModuleId = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfPatientId = 6;
      final int _cursorIndexOfPracticeId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Registered lists only; the IN filter keeps other rows out.
        final ArrayList<ReminderMap> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReminderMap _item_1;
          final long _tmpLocalReminderMapId;
          _tmpLocalReminderMapId = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
          final String _tmpReminderMapId;
          if (_cursor.isNull(_cursorIndexOfReminderMapId)) {
            _tmpReminderMapId = null;
          } else {
            _tmpReminderMapId = _cursor.getString(_cursorIndexOfReminderMapId);
          }
          final String _tmpReminderId;
          if (_cursor.isNull(_cursorIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
          }
          final long _tmpLocalReminderId;
          _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
          final String _tmpModuleId;
          if (_cursor.isNull(_cursorIndexOfModuleId)) {
            _tmpModuleId = null;
          } else {
            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpPatientId;
          if (_cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
          }
          final String _tmpPracticeId;
          if (_cursor.isNull(_cursorIndexOfPracticeId)) {
            _tmpPracticeId = null;
          } else {
            _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
          }
          _item_1 = new ReminderMap(_tmpLocalReminderMapId,_tmpReminderMapId,_tmpReminderId,_tmpLocalReminderId,_tmpModuleId,_tmpType,_tmpPatientId,_tmpPracticeId);
          // At most one element per list, since keys are unique.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the ReminderFrequencyMap row whose localFrequencyMapId equals its key, at
  // most one per list since that column is the table's key.
  private void __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap_1(@NonNull final LongSparseArray<ArrayList<ReminderFrequencyMap>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same chunking past the cap, with list values.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipReminderFrequencyMapAscomRalvatoPhrMphrModelDatabaseEntityReminderFrequencyMap_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on the frequency row's own key, which the history reads collect from their parent
    // rows.
    _stringBuilder.append("SELECT `localFrequencyMapId`,`frequencyMapId`,`reminderId`,`localReminderId`,`day`,`time`,`isDeleted`,`notificationId` FROM `ReminderFrequencyMap` WHERE `localFrequencyMapId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Absent column means every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localFrequencyMapId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalFrequencyMapId = 0;
      final int _cursorIndexOfFrequencyMapId = 1;
      final int _cursorIndexOfReminderId = 2;
      final int _cursorIndexOfLocalReminderId = 3;
      final int _cursorIndexOfDay = 4;
      final int _cursorIndexOfTime = 5;
      final int _cursorIndexOfIsDeleted = 6;
      final int _cursorIndexOfNotificationId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys the history rows registered receive rows.
        final ArrayList<ReminderFrequencyMap> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReminderFrequencyMap _item_1;
          final long _tmpLocalFrequencyMapId;
          _tmpLocalFrequencyMapId = _cursor.getLong(_cursorIndexOfLocalFrequencyMapId);
          final String _tmpFrequencyMapId;
          if (_cursor.isNull(_cursorIndexOfFrequencyMapId)) {
            _tmpFrequencyMapId = null;
          } else {
            _tmpFrequencyMapId = _cursor.getString(_cursorIndexOfFrequencyMapId);
          }
          final String _tmpReminderId;
          if (_cursor.isNull(_cursorIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
          }
          final Long _tmpLocalReminderId;
          if (_cursor.isNull(_cursorIndexOfLocalReminderId)) {
            _tmpLocalReminderId = null;
          } else {
            _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
          }
          final int _tmpDay;
          _tmpDay = _cursor.getInt(_cursorIndexOfDay);
          final String _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
          }
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp != 0;
          final String _tmpNotificationId;
          if (_cursor.isNull(_cursorIndexOfNotificationId)) {
            _tmpNotificationId = null;
          } else {
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
          }
          _item_1 = new ReminderFrequencyMap(_tmpLocalFrequencyMapId,_tmpFrequencyMapId,_tmpReminderId,_tmpLocalReminderId,_tmpDay,_tmpTime,_tmpIsDeleted,_tmpNotificationId);
          // At most one row per key, because the column is unique.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in _map with a ReminderMap whose localReminderId equals the
  // key; keys with no match keep null. Only getReminderFrequencyMapForNotificationId uses it.
  private void __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_2(@NonNull final LongSparseArray<ReminderMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false marks single-entity values. The helper fills each chunk with null placeholders and
      // copies the chunk's results back into _map after each call.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipReminderMapAscomRalvatoPhrMphrModelDatabaseEntityReminderMap_2(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Links on ReminderMap.localReminderId, so several map rows can match one key.
    _stringBuilder.append("SELECT `localReminderMapId`,`reminderMapId`,`reminderId`,`localReminderId`,`moduleId`,`type`,`patientId`,`practiceId` FROM `ReminderMap` WHERE `localReminderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the column is absent, every key keeps its null placeholder.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localReminderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalReminderMapId = 0;
      final int _cursorIndexOfReminderMapId = 1;
      final int _cursorIndexOfReminderId = 2;
      final int _cursorIndexOfLocalReminderId = 3;
      final int _cursorIndexOfModuleId = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfPatientId = 6;
      final int _cursorIndexOfPracticeId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is used because values start as null placeholders: get would return null for
        // a registered key and an absent one alike.
        if (_map.containsKey(_tmpKey)) {
          final ReminderMap _item_1;
          final long _tmpLocalReminderMapId;
          _tmpLocalReminderMapId = _cursor.getLong(_cursorIndexOfLocalReminderMapId);
          final String _tmpReminderMapId;
          if (_cursor.isNull(_cursorIndexOfReminderMapId)) {
            _tmpReminderMapId = null;
          } else {
            _tmpReminderMapId = _cursor.getString(_cursorIndexOfReminderMapId);
          }
          final String _tmpReminderId;
          if (_cursor.isNull(_cursorIndexOfReminderId)) {
            _tmpReminderId = null;
          } else {
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
          }
          final long _tmpLocalReminderId;
          _tmpLocalReminderId = _cursor.getLong(_cursorIndexOfLocalReminderId);
          final String _tmpModuleId;
          if (_cursor.isNull(_cursorIndexOfModuleId)) {
            _tmpModuleId = null;
          } else {
            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpPatientId;
          if (_cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
          }
          final String _tmpPracticeId;
          if (_cursor.isNull(_cursorIndexOfPracticeId)) {
            _tmpPracticeId = null;
          } else {
            _tmpPracticeId = _cursor.getString(_cursorIndexOfPracticeId);
          }
          _item_1 = new ReminderMap(_tmpLocalReminderMapId,_tmpReminderMapId,_tmpReminderId,_tmpLocalReminderId,_tmpModuleId,_tmpType,_tmpPatientId,_tmpPracticeId);
          // Overwrites any earlier match for the same key, so the last matching row read is the
          // one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
