/*
 * Stores and loads DailyWork objects as rows of the DailyWork table through Room's SQLite layer,
 * and counts linked rows in DailyWorkShifts. Writes go through three adapter objects built once in
 * the constructor. Each adapter pairs a fixed SQL statement with a bind method that copies entity
 * getters into numbered parameters, and each write runs in its own transaction on the shared
 * database. Reads acquire a pooled RoomSQLiteQuery, bind their arguments, and run it on that same
 * database. Each cursor row is copied into a new DailyWork through setters, and the cursor is
 * closed and the query released in finally blocks. Three lookups match a stored millisecond
 * timestamp against a day/month/year string in local time.
 */
package com.galdator.workshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.workshift.model.DailyWork;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warning comes from the three adapter fields, which are declared without their
 * DailyWork type argument even though each is built as an adapter of DailyWork.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyWorkDAO_Impl implements DailyWorkDAO {
  // Single database handle shared by every method. The write methods use it to open and close
  // transactions, and the read methods run their queries through it, so all of them act on the
  // same connection.
  private final RoomDatabase __db;

  // Holds the INSERT statement and its binder. Only addDailyWork uses it, and only inside a
  // transaction.
  private final EntityInsertionAdapter __insertionAdapterOfDailyWork;

  // Holds the DELETE-by-dwId statement. Only deleteDailyWork uses it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDailyWork;

  // Holds the full-row UPDATE statement keyed by dwId. Only updateDailyWork uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDailyWork;

  // Builds all three write adapters up front so the DAO methods only need to pick one and hand it
  // an entity. Each adapter's column list and its bind indices must stay in the same order. If a
  // column is added or renamed in one place, the same change is needed in the insert list, the
  // update SET list, both bind methods, and every cursor read below.
  public DailyWorkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyWork = new EntityInsertionAdapter<DailyWork>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders. With OR ABORT, a constraint violation such
        // as a duplicate key fails the statement and throws, so addDailyWork never marks its
        // transaction successful.
        return "INSERT OR ABORT INTO `DailyWork`(`dwId`,`calenderId`,`dwDate`,`imageName`,`notes`,`extraAmount`,`isFirstNoteAlarm`,`isFirstNoteDayBefore`,`firstNoteAlarmTime`,`firstNoteAlarmSound`,`isSecondNoteAlarm`,`isSecondNoteDayBefore`,`secondNoteAlarmTime`,`secondNoteAlarmSound`,`isHoliday`,`HolidayNote`,`tagId1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter n here is the n-th column named in the INSERT above. For example, index 3 is
      // dwDate and index 17 is tagId1.
      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWork value) {
        // Object-typed values are checked for null first and then bound as NULL or as text. The
        // primitive values that follow are bound directly, so they can never be stored as NULL
        // from this path.
        if (value.getDwId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwId());
        }
        if (value.getCalenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderId());
        }
        // dwDate is bound as a long. The date-matching queries below treat it as milliseconds
        // since the epoch by dividing it by 1000.
        stmt.bindLong(3, value.getDwDate());
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        // extraAmount is bound as a double here, but the read methods fetch it back with getFloat,
        // so values come back at float precision.
        stmt.bindDouble(6, value.getExtraAmount());
        // Flag-like fields are written as integers with bindLong, and the read methods restore
        // them with getInt. Whatever integer the entity holds is stored as it is.
        stmt.bindLong(7, value.isFirstNoteAlarm());
        stmt.bindLong(8, value.isFirstNoteDayBefore());
        stmt.bindLong(9, value.getFirstNoteAlarmTime());
        if (value.getFirstNoteAlarmSound() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstNoteAlarmSound());
        }
        stmt.bindLong(11, value.isSecondNoteAlarm());
        stmt.bindLong(12, value.isSecondNoteDayBefore());
        stmt.bindLong(13, value.getSecondNoteAlarmTime());
        if (value.getSecondNoteAlarmSound() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondNoteAlarmSound());
        }
        stmt.bindLong(15, value.isHoliday());
        if (value.getHolidayNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHolidayNote());
        }
        if (value.getTagId1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTagId1());
        }
      }
    };
    // The DELETE matches on dwId alone, so only the entity's dwId matters here. If dwId is null,
    // the statement becomes WHERE dwId = NULL, which in SQL matches no row.
    this.__deletionAdapterOfDailyWork = new EntityDeletionOrUpdateAdapter<DailyWork>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DailyWork` WHERE `dwId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWork value) {
        if (value.getDwId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwId());
        }
      }
    };
    // The UPDATE rewrites every column of the row whose dwId matches. If no row matches, nothing
    // changes and no error is raised.
    this.__updateAdapterOfDailyWork = new EntityDeletionOrUpdateAdapter<DailyWork>(__db) {
      @Override
      public String createQuery() {
        // The 17 SET placeholders are followed by an 18th for the WHERE clause. Both use dwId, so
        // an update can change any field except the key that locates the row.
        return "UPDATE OR ABORT `DailyWork` SET `dwId` = ?,`calenderId` = ?,`dwDate` = ?,`imageName` = ?,`notes` = ?,`extraAmount` = ?,`isFirstNoteAlarm` = ?,`isFirstNoteDayBefore` = ?,`firstNoteAlarmTime` = ?,`firstNoteAlarmSound` = ?,`isSecondNoteAlarm` = ?,`isSecondNoteDayBefore` = ?,`secondNoteAlarmTime` = ?,`secondNoteAlarmSound` = ?,`isHoliday` = ?,`HolidayNote` = ?,`tagId1` = ? WHERE `dwId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWork value) {
        // Indices 1 to 17 repeat the insert binder's order exactly. Changes to one binder need the
        // same change in the other.
        if (value.getDwId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwId());
        }
        if (value.getCalenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderId());
        }
        stmt.bindLong(3, value.getDwDate());
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        stmt.bindDouble(6, value.getExtraAmount());
        stmt.bindLong(7, value.isFirstNoteAlarm());
        stmt.bindLong(8, value.isFirstNoteDayBefore());
        stmt.bindLong(9, value.getFirstNoteAlarmTime());
        if (value.getFirstNoteAlarmSound() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstNoteAlarmSound());
        }
        stmt.bindLong(11, value.isSecondNoteAlarm());
        stmt.bindLong(12, value.isSecondNoteDayBefore());
        stmt.bindLong(13, value.getSecondNoteAlarmTime());
        if (value.getSecondNoteAlarmSound() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondNoteAlarmSound());
        }
        stmt.bindLong(15, value.isHoliday());
        if (value.getHolidayNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHolidayNote());
        }
        if (value.getTagId1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTagId1());
        }
        // The WHERE parameter is bound from the same getDwId value as the SET's first parameter.
        // This means an update can never move a row to a different key.
        if (value.getDwId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDwId());
        }
      }
    };
  }

  // Inserts one entity as a new row. If the insert throws, for example because of an aborted
  // constraint, the exception propagates. endTransaction then runs without the success marker and
  // rolls the transaction back.
  @Override
  public void addDailyWork(DailyWork dailyWork) {
    // The transaction must begin before the adapter runs. setTransactionSuccessful must come after
    // the statement succeeds and before endTransaction, or the work is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyWork.insert(dailyWork);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, even when insert
      // throws. It commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes the row whose dwId equals the entity's dwId. The other fields of the passed object
  // play no part. A missing row is not an error.
  @Override
  public void deleteDailyWork(DailyWork dailyWork) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but this method discards it. A caller cannot
      // tell from here whether any row was actually removed.
      __deletionAdapterOfDailyWork.handle(dailyWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row for this entity's dwId with every field of the object, in one
  // transaction. As with delete, the affected-row count from handle is ignored.
  @Override
  public void updateDailyWork(DailyWork dailyWork) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyWork.handle(dailyWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row of the table into a new list, with one new DailyWork per row. An empty table
  // gives an empty list, not null.
  @Override
  public List<DailyWork> getAllDailyWork() {
    // The query spells the table name as Dailywork. SQLite matches table names without regard to
    // case, so this reads the DailyWork table written above.
    final String _sql = "SELECT * FROM Dailywork";
    // acquire takes an object from a shared pool. Its second argument, the number of bound
    // arguments, is 0 because this query has no placeholders. The finally block must return the
    // object with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop, not for every row.
      // getColumnIndexOrThrow throws if the result lacks a column, so a mismatch between these
      // names and the table fails before any row is read.
      final int _cursorIndexOfDwId = _cursor.getColumnIndexOrThrow("dwId");
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = _cursor.getColumnIndexOrThrow("isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = _cursor.getColumnIndexOrThrow("firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = _cursor.getColumnIndexOrThrow("firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = _cursor.getColumnIndexOrThrow("isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = _cursor.getColumnIndexOrThrow("secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = _cursor.getColumnIndexOrThrow("secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfHolidayNote = _cursor.getColumnIndexOrThrow("HolidayNote");
      final int _cursorIndexOfTagId1 = _cursor.getColumnIndexOrThrow("tagId1");
      // The list is presized to the cursor's row count, so filling it in the loop does not grow
      // the array.
      final List<DailyWork> _result = new ArrayList<DailyWork>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and
      // skips the body when there are none.
      while(_cursor.moveToNext()) {
        final DailyWork _item;
        _item = new DailyWork();
        final String _tmpDwId;
        _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        _item.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _item.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _item.setDwDate(_tmpDwDate);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final float _tmpExtraAmount;
        // extraAmount is read as a float, matching the entity setter this value is passed to.
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        _item.setExtraAmount(_tmpExtraAmount);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        _item.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
        final int _tmpIsFirstNoteDayBefore;
        _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
        _item.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
        final long _tmpFirstNoteAlarmTime;
        _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
        _item.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
        final String _tmpFirstNoteAlarmSound;
        _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        _item.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        _item.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
        final int _tmpIsSecondNoteDayBefore;
        _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
        _item.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
        final long _tmpSecondNoteAlarmTime;
        _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
        _item.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
        final String _tmpSecondNoteAlarmSound;
        _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        _item.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        _item.setIsHoliday(_tmpIsHoliday);
        final String _tmpHolidayNote;
        _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        _item.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        _item.setTagId1(_tmpTagId1);
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result set first. The pooled
      // query is then free for reuse, so it must not be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose timestamp falls on the given local calendar day, or null if none
  // does. The query has no ORDER BY, so when several rows share a day, which one comes back is not
  // fixed by this code.
  @Override
  public DailyWork getSelectedDateWork(String date) {
    // The stored value is divided by 1000 to turn milliseconds into the seconds that unixepoch
    // expects. It is then shifted to the device's local time, cut to a calendar date, and
    // formatted as two-digit day, two-digit month and four-digit year, separated by slashes. The
    // argument must use that exact zero-padded text, or nothing matches.
    final String _sql = "SELECT * FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as NULL. Comparing with = NULL is never true in SQL, so a null argument
    // always yields a null result.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDwId = _cursor.getColumnIndexOrThrow("dwId");
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = _cursor.getColumnIndexOrThrow("isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = _cursor.getColumnIndexOrThrow("firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = _cursor.getColumnIndexOrThrow("firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = _cursor.getColumnIndexOrThrow("isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = _cursor.getColumnIndexOrThrow("secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = _cursor.getColumnIndexOrThrow("secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfHolidayNote = _cursor.getColumnIndexOrThrow("HolidayNote");
      final int _cursorIndexOfTagId1 = _cursor.getColumnIndexOrThrow("tagId1");
      final DailyWork _result;
      // Only the first row is read. Any further matching rows stay in the cursor, which is then
      // closed unused.
      if(_cursor.moveToFirst()) {
        _result = new DailyWork();
        final String _tmpDwId;
        _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        _result.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _result.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _result.setDwDate(_tmpDwDate);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _result.setImageName(_tmpImageName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final float _tmpExtraAmount;
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        _result.setExtraAmount(_tmpExtraAmount);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        _result.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
        final int _tmpIsFirstNoteDayBefore;
        _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
        _result.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
        final long _tmpFirstNoteAlarmTime;
        _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
        _result.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
        final String _tmpFirstNoteAlarmSound;
        _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        _result.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
        final int _tmpIsSecondNoteDayBefore;
        _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
        _result.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
        final long _tmpSecondNoteAlarmTime;
        _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
        _result.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
        final String _tmpSecondNoteAlarmSound;
        _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        _result.setIsHoliday(_tmpIsHoliday);
        final String _tmpHolidayNote;
        _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        _result.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        _result.setTagId1(_tmpTagId1);
      } else {
        // The method returns null when there is no match, so callers must check the result for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by both dwId and calenderId. A row matches only if both values are equal, and a
  // null in either argument matches nothing.
  @Override
  public DailyWork getDailyWork(String dwId, String calenderId) {
    // Two placeholders, so acquire is given 2. The binding below fills them in order: dwId at 1
    // and calenderId at 2.
    final String _sql = "SELECT * FROM Dailywork where dwId=? and calenderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dwId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dwId);
    }
    // The index is reset to 2 explicitly so the second argument lands in the second placeholder.
    // Reordering the SQL's conditions would require swapping these bindings too.
    _argIndex = 2;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDwId = _cursor.getColumnIndexOrThrow("dwId");
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = _cursor.getColumnIndexOrThrow("isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = _cursor.getColumnIndexOrThrow("firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = _cursor.getColumnIndexOrThrow("firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = _cursor.getColumnIndexOrThrow("isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = _cursor.getColumnIndexOrThrow("secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = _cursor.getColumnIndexOrThrow("secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfHolidayNote = _cursor.getColumnIndexOrThrow("HolidayNote");
      final int _cursorIndexOfTagId1 = _cursor.getColumnIndexOrThrow("tagId1");
      final DailyWork _result;
      // The first matching row is copied field by field, in the same order and with the same
      // getters as getAllDailyWork.
      if(_cursor.moveToFirst()) {
        _result = new DailyWork();
        final String _tmpDwId;
        _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        _result.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _result.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _result.setDwDate(_tmpDwDate);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _result.setImageName(_tmpImageName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final float _tmpExtraAmount;
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        _result.setExtraAmount(_tmpExtraAmount);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        _result.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
        final int _tmpIsFirstNoteDayBefore;
        _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
        _result.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
        final long _tmpFirstNoteAlarmTime;
        _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
        _result.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
        final String _tmpFirstNoteAlarmSound;
        _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        _result.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
        final int _tmpIsSecondNoteDayBefore;
        _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
        _result.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
        final long _tmpSecondNoteAlarmTime;
        _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
        _result.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
        final String _tmpSecondNoteAlarmSound;
        _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        _result.setIsHoliday(_tmpIsHoliday);
        final String _tmpHolidayNote;
        _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        _result.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        _result.setTagId1(_tmpTagId1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the local-day match of getSelectedDateWork with an exact calenderId match. It returns
  // the first such row, or null.
  @Override
  public DailyWork getDailyWorkByDate(String date, String calenderId) {
    // The date parameter is bound first and calenderId second, matching the order of the two
    // placeholders in this SQL.
    final String _sql = "SELECT * FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ? and calenderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDwId = _cursor.getColumnIndexOrThrow("dwId");
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfDwDate = _cursor.getColumnIndexOrThrow("dwDate");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfExtraAmount = _cursor.getColumnIndexOrThrow("extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = _cursor.getColumnIndexOrThrow("isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = _cursor.getColumnIndexOrThrow("isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = _cursor.getColumnIndexOrThrow("firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = _cursor.getColumnIndexOrThrow("firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = _cursor.getColumnIndexOrThrow("isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = _cursor.getColumnIndexOrThrow("isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = _cursor.getColumnIndexOrThrow("secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = _cursor.getColumnIndexOrThrow("secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = _cursor.getColumnIndexOrThrow("isHoliday");
      final int _cursorIndexOfHolidayNote = _cursor.getColumnIndexOrThrow("HolidayNote");
      final int _cursorIndexOfTagId1 = _cursor.getColumnIndexOrThrow("tagId1");
      final DailyWork _result;
      if(_cursor.moveToFirst()) {
        _result = new DailyWork();
        final String _tmpDwId;
        _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        _result.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _result.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _result.setDwDate(_tmpDwDate);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _result.setImageName(_tmpImageName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final float _tmpExtraAmount;
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        _result.setExtraAmount(_tmpExtraAmount);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        _result.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
        final int _tmpIsFirstNoteDayBefore;
        _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
        _result.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
        final long _tmpFirstNoteAlarmTime;
        _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
        _result.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
        final String _tmpFirstNoteAlarmSound;
        _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        _result.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
        final int _tmpIsSecondNoteDayBefore;
        _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
        _result.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
        final long _tmpSecondNoteAlarmTime;
        _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
        _result.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
        final String _tmpSecondNoteAlarmSound;
        _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        final int _tmpIsHoliday;
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        _result.setIsHoliday(_tmpIsHoliday);
        final String _tmpHolidayNote;
        _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        _result.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        _result.setTagId1(_tmpTagId1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the dwId of the first row for the given local day and calenderId, or null if none
  // matches. This avoids building a full DailyWork when only the key is needed.
  @Override
  public String getDailyWorkIdByDate(String date, String calenderId) {
    // Only one column is selected, so the code reads by position below instead of looking the
    // column up by name.
    final String _sql = "SELECT dwId FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ? and calenderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Position 0 is dwId, the only selected column. A row whose dwId is NULL also comes back
        // as null, the same as no match.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows in DailyWorkShifts that point at the given DailyWork id through refDwId.
  // count(dwShiftId) leaves out rows whose dwShiftId is NULL.
  @Override
  public int getNoOfWorkShifts(String dwId) {
    // This query reads the shift table rather than DailyWork. A null dwId compares as NULL and so
    // counts 0.
    final String _sql = "SELECT count(dwShiftId) FROM DailyWorkShifts WHERE refDwId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dwId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dwId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate count without GROUP BY always returns one row, so this branch reads the
      // count. With no linked shifts, that count is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback only runs if the cursor has no row. It gives the same 0 that an empty
        // count would.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
