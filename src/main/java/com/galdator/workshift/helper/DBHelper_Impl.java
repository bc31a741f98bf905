/*
 * Implements DBHelper on top of Room. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops and checks the six tables, and hands it to the configured SQLite helper factory
 * while Room builds the database. The invalidation tracker watches the same six tables, so
 * observers hear of writes to them. clearAllTables empties all six in one transaction and then
 * compacts the file. Each DAO accessor creates its implementation once on first use and returns
 * the cached instance afterwards.
 */
package com.galdator.workshift.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galdator.workshift.helper.dao.CalenderDAO;
import com.galdator.workshift.helper.dao.CalenderDAO_Impl;
import com.galdator.workshift.helper.dao.DAOAccess;
import com.galdator.workshift.helper.dao.DAOAccess_Impl;
import com.galdator.workshift.helper.dao.DailyWorkDAO;
import com.galdator.workshift.helper.dao.DailyWorkDAO_Impl;
import com.galdator.workshift.helper.dao.DailyWorkShiftsDAO;
import com.galdator.workshift.helper.dao.DailyWorkShiftsDAO_Impl;
import com.galdator.workshift.helper.dao.DbVersionDAO;
import com.galdator.workshift.helper.dao.DbVersionDAO_Impl;
import com.galdator.workshift.helper.dao.ShiftDAO;
import com.galdator.workshift.helper.dao.ShiftDAO_Impl;
import com.galdator.workshift.helper.dao.TagDAO;
import com.galdator.workshift.helper.dao.TagDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBHelper_Impl extends DBHelper {
  // Each DAO field is volatile, so the unlocked null check in its accessor sees an instance that
  // another thread fully built inside the synchronized block.
  private volatile DbVersionDAO _dbVersionDAO;

  private volatile CalenderDAO _calenderDAO;

  private volatile DailyWorkDAO _dailyWorkDAO;

  private volatile DailyWorkShiftsDAO _dailyWorkShiftsDAO;

  private volatile ShiftDAO _shiftDAO;

  private volatile TagDAO _tagDAO;

  private volatile DAOAccess _dAOAccess;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the expected
    // identity hash and a legacy hash. On open, RoomOpenHelper compares them with the hash stored
    // in room_master_table to detect a file whose schema does not match these entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets each statement run without failing on a file that already holds the
        // table. Every table except dbVersion is keyed by a TEXT id. Columns marked NOT NULL here
        // are the ones flagged as required in validateMigration; TEXT columns without it accept
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalenderMast` (`calenderId` TEXT NOT NULL, `calenderName` TEXT, `calOrder` INTEGER NOT NULL, PRIMARY KEY(`calenderId`))");
        // These 26 columns must stay in step with the 26 entries checked in validateMigration. A
        // column added or retyped here without the same change there makes validation throw after
        // a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShiftMast` (`shiftId` TEXT NOT NULL, `shiftName` TEXT, `shiftAbbreviation` TEXT, `bgColor` TEXT, `textColor` TEXT, `textSize` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `splitStartTime` INTEGER NOT NULL, `splitEndTime` INTEGER NOT NULL, `isSplitShift` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `isCalculate` INTEGER NOT NULL, `totalShiftTime` TEXT, `isFirstAlarm` INTEGER NOT NULL, `isFirstDayBefore` INTEGER NOT NULL, `firstAlarmTime` INTEGER NOT NULL, `firstAlarmSound` TEXT, `isSecondAlarm` INTEGER NOT NULL, `isSecondDayBefore` INTEGER NOT NULL, `secondAlarmTime` INTEGER NOT NULL, `secondAlarmSound` TEXT, `coinSymbol` TEXT, `amountHour` REAL NOT NULL, `amountExtraHour` REAL NOT NULL, `orderBy` INTEGER NOT NULL, PRIMARY KEY(`shiftId`))");
        // No table declares a foreign key, so SQLite does not check that values in link columns
        // such as calenderId or tagId1 exist in any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWork` (`dwId` TEXT NOT NULL, `calenderId` TEXT, `dwDate` INTEGER NOT NULL, `imageName` TEXT, `notes` TEXT, `extraAmount` REAL NOT NULL, `isFirstNoteAlarm` INTEGER NOT NULL, `isFirstNoteDayBefore` INTEGER NOT NULL, `firstNoteAlarmTime` INTEGER NOT NULL, `firstNoteAlarmSound` TEXT, `isSecondNoteAlarm` INTEGER NOT NULL, `isSecondNoteDayBefore` INTEGER NOT NULL, `secondNoteAlarmTime` INTEGER NOT NULL, `secondNoteAlarmSound` TEXT, `isHoliday` INTEGER NOT NULL, `HolidayNote` TEXT, `tagId1` TEXT, PRIMARY KEY(`dwId`))");
        // refDwId and refShiftId are nullable TEXT with no index, so a lookup by either one scans
        // the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWorkShifts` (`dwShiftId` TEXT NOT NULL, `refDwId` TEXT, `refShiftId` TEXT, `isShiftFirstAlarm` INTEGER NOT NULL, `isShiftSecondAlarm` INTEGER NOT NULL, `earlyExit` INTEGER NOT NULL, `extraTime` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`dwShiftId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagMast` (`tagId` TEXT NOT NULL, `tagIcon` TEXT, `tagName` TEXT, PRIMARY KEY(`tagId`))");
        // The single INTEGER column is also the key, so each version number can be stored at most
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersion` (`versionNumber` INTEGER NOT NULL, PRIMARY KEY(`versionNumber`))");
        // room_master_table holds the identity hash that Room reads on later opens. The fixed id
        // with INSERT OR REPLACE keeps it at one row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2cb0d0b6e1b1bd4972036de313b105d8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables and leaves room_master_table in place; createAllTables
        // overwrites its row with INSERT OR REPLACE anyway.
        _db.execSQL("DROP TABLE IF EXISTS `CalenderMast`");
        _db.execSQL("DROP TABLE IF EXISTS `ShiftMast`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyWork`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyWorkShifts`");
        _db.execSQL("DROP TABLE IF EXISTS `TagMast`");
        _db.execSQL("DROP TABLE IF EXISTS `dbVersion`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the builder and is null when none were added,
        // hence the check. DBHelper's builder registers none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored first, so the invalidation tracker set up on the next line
        // and any callbacks work against this handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // validateMigration builds each table's expected shape as a TableInfo and compares it with
        // what TableInfo.read finds in the file. In each Column, the boolean marks NOT NULL and
        // the last number is the column's position in the primary key, with 0 meaning it is not
        // part of the key. For example, calenderId is required and is key column 1, while
        // calenderName is nullable and not in the key.
        final HashMap<String, TableInfo.Column> _columnsCalenderMast = new HashMap<String, TableInfo.Column>(3);
        _columnsCalenderMast.put("calenderId", new TableInfo.Column("calenderId", "TEXT", true, 1));
        _columnsCalenderMast.put("calenderName", new TableInfo.Column("calenderName", "TEXT", false, 0));
        _columnsCalenderMast.put("calOrder", new TableInfo.Column("calOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalenderMast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalenderMast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalenderMast = new TableInfo("CalenderMast", _columnsCalenderMast, _foreignKeysCalenderMast, _indicesCalenderMast);
        final TableInfo _existingCalenderMast = TableInfo.read(_db, "CalenderMast");
        // Any difference in column names, types, nullability, key positions, foreign keys or
        // indices throws here, with both shapes in the message, before any query touches a
        // mismatched table.
        if (! _infoCalenderMast.equals(_existingCalenderMast)) {
          throw new IllegalStateException("Migration didn't properly handle CalenderMast(com.galdator.workshift.model.CalenderMast).\n"
                  + " Expected:\n" + _infoCalenderMast + "\n"
                  + " Found:\n" + _existingCalenderMast);
        }
        // The map capacity of 26 equals the number of ShiftMast columns put below and matches the
        // column list in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsShiftMast = new HashMap<String, TableInfo.Column>(26);
        _columnsShiftMast.put("shiftId", new TableInfo.Column("shiftId", "TEXT", true, 1));
        _columnsShiftMast.put("shiftName", new TableInfo.Column("shiftName", "TEXT", false, 0));
        _columnsShiftMast.put("shiftAbbreviation", new TableInfo.Column("shiftAbbreviation", "TEXT", false, 0));
        _columnsShiftMast.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0));
        _columnsShiftMast.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0));
        _columnsShiftMast.put("textSize", new TableInfo.Column("textSize", "TEXT", false, 0));
        _columnsShiftMast.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsShiftMast.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsShiftMast.put("splitStartTime", new TableInfo.Column("splitStartTime", "INTEGER", true, 0));
        _columnsShiftMast.put("splitEndTime", new TableInfo.Column("splitEndTime", "INTEGER", true, 0));
        _columnsShiftMast.put("isSplitShift", new TableInfo.Column("isSplitShift", "INTEGER", true, 0));
        _columnsShiftMast.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0));
        _columnsShiftMast.put("isCalculate", new TableInfo.Column("isCalculate", "INTEGER", true, 0));
        _columnsShiftMast.put("totalShiftTime", new TableInfo.Column("totalShiftTime", "TEXT", false, 0));
        _columnsShiftMast.put("isFirstAlarm", new TableInfo.Column("isFirstAlarm", "INTEGER", true, 0));
        _columnsShiftMast.put("isFirstDayBefore", new TableInfo.Column("isFirstDayBefore", "INTEGER", true, 0));
        _columnsShiftMast.put("firstAlarmTime", new TableInfo.Column("firstAlarmTime", "INTEGER", true, 0));
        _columnsShiftMast.put("firstAlarmSound", new TableInfo.Column("firstAlarmSound", "TEXT", false, 0));
        _columnsShiftMast.put("isSecondAlarm", new TableInfo.Column("isSecondAlarm", "INTEGER", true, 0));
        _columnsShiftMast.put("isSecondDayBefore", new TableInfo.Column("isSecondDayBefore", "INTEGER", true, 0));
        _columnsShiftMast.put("secondAlarmTime", new TableInfo.Column("secondAlarmTime", "INTEGER", true, 0));
        _columnsShiftMast.put("secondAlarmSound", new TableInfo.Column("secondAlarmSound", "TEXT", false, 0));
        _columnsShiftMast.put("coinSymbol", new TableInfo.Column("coinSymbol", "TEXT", false, 0));
        _columnsShiftMast.put("amountHour", new TableInfo.Column("amountHour", "REAL", true, 0));
        _columnsShiftMast.put("amountExtraHour", new TableInfo.Column("amountExtraHour", "REAL", true, 0));
        _columnsShiftMast.put("orderBy", new TableInfo.Column("orderBy", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftMast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftMast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftMast = new TableInfo("ShiftMast", _columnsShiftMast, _foreignKeysShiftMast, _indicesShiftMast);
        final TableInfo _existingShiftMast = TableInfo.read(_db, "ShiftMast");
        if (! _infoShiftMast.equals(_existingShiftMast)) {
          throw new IllegalStateException("Migration didn't properly handle ShiftMast(com.galdator.workshift.model.ShiftMast).\n"
                  + " Expected:\n" + _infoShiftMast + "\n"
                  + " Found:\n" + _existingShiftMast);
        }
        // DailyWork expects 17 columns: dwId is its only key column, and the REAL extraAmount is
        // required.
        final HashMap<String, TableInfo.Column> _columnsDailyWork = new HashMap<String, TableInfo.Column>(17);
        _columnsDailyWork.put("dwId", new TableInfo.Column("dwId", "TEXT", true, 1));
        _columnsDailyWork.put("calenderId", new TableInfo.Column("calenderId", "TEXT", false, 0));
        _columnsDailyWork.put("dwDate", new TableInfo.Column("dwDate", "INTEGER", true, 0));
        _columnsDailyWork.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsDailyWork.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsDailyWork.put("extraAmount", new TableInfo.Column("extraAmount", "REAL", true, 0));
        _columnsDailyWork.put("isFirstNoteAlarm", new TableInfo.Column("isFirstNoteAlarm", "INTEGER", true, 0));
        _columnsDailyWork.put("isFirstNoteDayBefore", new TableInfo.Column("isFirstNoteDayBefore", "INTEGER", true, 0));
        _columnsDailyWork.put("firstNoteAlarmTime", new TableInfo.Column("firstNoteAlarmTime", "INTEGER", true, 0));
        _columnsDailyWork.put("firstNoteAlarmSound", new TableInfo.Column("firstNoteAlarmSound", "TEXT", false, 0));
        _columnsDailyWork.put("isSecondNoteAlarm", new TableInfo.Column("isSecondNoteAlarm", "INTEGER", true, 0));
        _columnsDailyWork.put("isSecondNoteDayBefore", new TableInfo.Column("isSecondNoteDayBefore", "INTEGER", true, 0));
        _columnsDailyWork.put("secondNoteAlarmTime", new TableInfo.Column("secondNoteAlarmTime", "INTEGER", true, 0));
        _columnsDailyWork.put("secondNoteAlarmSound", new TableInfo.Column("secondNoteAlarmSound", "TEXT", false, 0));
        _columnsDailyWork.put("isHoliday", new TableInfo.Column("isHoliday", "INTEGER", true, 0));
        _columnsDailyWork.put("HolidayNote", new TableInfo.Column("HolidayNote", "TEXT", false, 0));
        _columnsDailyWork.put("tagId1", new TableInfo.Column("tagId1", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyWork = new TableInfo("DailyWork", _columnsDailyWork, _foreignKeysDailyWork, _indicesDailyWork);
        final TableInfo _existingDailyWork = TableInfo.read(_db, "DailyWork");
        if (! _infoDailyWork.equals(_existingDailyWork)) {
          throw new IllegalStateException("Migration didn't properly handle DailyWork(com.galdator.workshift.model.DailyWork).\n"
                  + " Expected:\n" + _infoDailyWork + "\n"
                  + " Found:\n" + _existingDailyWork);
        }
        // DailyWorkShifts expects 8 columns, with dwShiftId as its only key; the two ref columns
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDailyWorkShifts = new HashMap<String, TableInfo.Column>(8);
        _columnsDailyWorkShifts.put("dwShiftId", new TableInfo.Column("dwShiftId", "TEXT", true, 1));
        _columnsDailyWorkShifts.put("refDwId", new TableInfo.Column("refDwId", "TEXT", false, 0));
        _columnsDailyWorkShifts.put("refShiftId", new TableInfo.Column("refShiftId", "TEXT", false, 0));
        _columnsDailyWorkShifts.put("isShiftFirstAlarm", new TableInfo.Column("isShiftFirstAlarm", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("isShiftSecondAlarm", new TableInfo.Column("isShiftSecondAlarm", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("earlyExit", new TableInfo.Column("earlyExit", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("extraTime", new TableInfo.Column("extraTime", "INTEGER", true, 0));
        _columnsDailyWorkShifts.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWorkShifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyWorkShifts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyWorkShifts = new TableInfo("DailyWorkShifts", _columnsDailyWorkShifts, _foreignKeysDailyWorkShifts, _indicesDailyWorkShifts);
        final TableInfo _existingDailyWorkShifts = TableInfo.read(_db, "DailyWorkShifts");
        if (! _infoDailyWorkShifts.equals(_existingDailyWorkShifts)) {
          throw new IllegalStateException("Migration didn't properly handle DailyWorkShifts(com.galdator.workshift.model.DailyWorkShifts).\n"
                  + " Expected:\n" + _infoDailyWorkShifts + "\n"
                  + " Found:\n" + _existingDailyWorkShifts);
        }
        final HashMap<String, TableInfo.Column> _columnsTagMast = new HashMap<String, TableInfo.Column>(3);
        _columnsTagMast.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1));
        _columnsTagMast.put("tagIcon", new TableInfo.Column("tagIcon", "TEXT", false, 0));
        _columnsTagMast.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagMast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagMast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagMast = new TableInfo("TagMast", _columnsTagMast, _foreignKeysTagMast, _indicesTagMast);
        final TableInfo _existingTagMast = TableInfo.read(_db, "TagMast");
        if (! _infoTagMast.equals(_existingTagMast)) {
          throw new IllegalStateException("Migration didn't properly handle TagMast(com.galdator.workshift.model.TagMast).\n"
                  + " Expected:\n" + _infoTagMast + "\n"
                  + " Found:\n" + _existingTagMast);
        }
        // dbVersion's single column is both required and primary key position 1, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDbVersion = new HashMap<String, TableInfo.Column>(1);
        _columnsDbVersion.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersion = new TableInfo("dbVersion", _columnsDbVersion, _foreignKeysDbVersion, _indicesDbVersion);
        final TableInfo _existingDbVersion = TableInfo.read(_db, "dbVersion");
        if (! _infoDbVersion.equals(_existingDbVersion)) {
          throw new IllegalStateException("Migration didn't properly handle dbVersion(com.galdator.workshift.model.DbVersionModel).\n"
                  + " Expected:\n" + _infoDbVersion + "\n"
                  + " Found:\n" + _existingDbVersion);
        }
      }
    }, "2cb0d0b6e1b1bd4972036de313b105d8", "67ab4889ce6564e57581c8aff6bb00c5");
    // SQLite invokes this callback on create, upgrade and open of the file. The name is the one
    // given to the builder, which DBHelper takes from AppConstants.APP_DB_NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration. With no custom factory set on the builder, Room
    // supplies its framework-backed default.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to these six tables notify observers, so the list has to name the same tables
    // that createAllTables creates.
    return new InvalidationTracker(this, "CalenderMast","ShiftMast","DailyWork","DailyWorkShifts","TagMast","dbVersion");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, even though the builder allows main-thread
    // queries for DAO calls.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so if one throws partway through, every table
      // keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CalenderMast`");
      _db.execSQL("DELETE FROM `ShiftMast`");
      _db.execSQL("DELETE FROM `DailyWork`");
      _db.execSQL("DELETE FROM `DailyWorkShifts`");
      _db.execSQL("DELETE FROM `TagMast`");
      _db.execSQL("DELETE FROM `dbVersion`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a delete throws.
      // The full WAL checkpoint that follows moves logged pages into the main file before any
      // VACUUM.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already had one open
      // around this call, because then the connection is still in a transaction here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DbVersionDAO dbVersionDAO() {
    // Once the DAO exists, this path returns it without taking the lock. The second null check
    // inside synchronized stops two threads that both saw null from each creating an instance. The
    // same pattern is used in every accessor below.
    if (_dbVersionDAO != null) {
      return _dbVersionDAO;
    } else {
      synchronized(this) {
        if(_dbVersionDAO == null) {
          _dbVersionDAO = new DbVersionDAO_Impl(this);
        }
        return _dbVersionDAO;
      }
    }
  }

  // The CalenderDAO_Impl is bound to this database and stays cached in _calenderDAO, since the
  // field is never cleared.
  @Override
  public CalenderDAO calenderDAO() {
    if (_calenderDAO != null) {
      return _calenderDAO;
    } else {
      synchronized(this) {
        if(_calenderDAO == null) {
          _calenderDAO = new CalenderDAO_Impl(this);
        }
        return _calenderDAO;
      }
    }
  }

  // Locking on this database object means creating one DAO briefly blocks the creation of any
  // other DAO on the same instance.
  @Override
  public DailyWorkDAO dailyWorkDAO() {
    if (_dailyWorkDAO != null) {
      return _dailyWorkDAO;
    } else {
      synchronized(this) {
        if(_dailyWorkDAO == null) {
          _dailyWorkDAO = new DailyWorkDAO_Impl(this);
        }
        return _dailyWorkDAO;
      }
    }
  }

  // After the first call, every caller of dailyWorkShiftsDAO shares the same
  // DailyWorkShiftsDAO_Impl.
  @Override
  public DailyWorkShiftsDAO dailyWorkShiftsDAO() {
    if (_dailyWorkShiftsDAO != null) {
      return _dailyWorkShiftsDAO;
    } else {
      synchronized(this) {
        if(_dailyWorkShiftsDAO == null) {
          _dailyWorkShiftsDAO = new DailyWorkShiftsDAO_Impl(this);
        }
        return _dailyWorkShiftsDAO;
      }
    }
  }

  // ShiftDAO_Impl receives this database, so its queries run through the open helper built in
  // createOpenHelper.
  @Override
  public ShiftDAO shiftDAO() {
    if (_shiftDAO != null) {
      return _shiftDAO;
    } else {
      synchronized(this) {
        if(_shiftDAO == null) {
          _shiftDAO = new ShiftDAO_Impl(this);
        }
        return _shiftDAO;
      }
    }
  }

  // TagDAO_Impl is created at most once per database instance, even under concurrent first calls.
  @Override
  public TagDAO tagDAO() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new TagDAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }

  // DAOAccess is created the same way and shares the lock and the database handle with the other
  // DAOs.
  @Override
  public DAOAccess daoAccess() {
    if (_dAOAccess != null) {
      return _dAOAccess;
    } else {
      synchronized(this) {
        if(_dAOAccess == null) {
          _dAOAccess = new DAOAccess_Impl(this);
        }
        return _dAOAccess;
      }
    }
  }
}
