/*
 * Reads and writes ShiftMast rows through a Room database, turning each object into the 26 columns
 * of the ShiftMast table and back. Three statement adapters built once in the constructor hold the
 * insert, delete-by-shiftId and full-row update SQL, and each write method runs one of them inside
 * its own transaction on the shared __db. The read methods acquire a pooled RoomSQLiteQuery, bind
 * any argument, walk the Cursor to fill new ShiftMast objects column by column, and close the
 * cursor and release the query in a finally block. The column list and its order must stay the
 * same in the insert SQL, the update SQL and both full-row bind methods, because values are bound
 * by position, not by name.
 */
package com.galdator.workshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.workshift.model.ShiftMast;

import java.util.ArrayList;
import java.util.List;

public final class ShiftDAO_Impl implements ShiftDAO {
  /**
   * Database shared by every adapter and query in this class; the write methods open transactions
   * on it and the read methods run their queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement adapter created once per DAO instance and reused by every addShiftMast call.
   */
  private final EntityInsertionAdapter<ShiftMast> __insertionAdapterOfShiftMast;

  /**
   * Delete adapter that matches rows by shiftId only; every other field of the passed object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ShiftMast> __deletionAdapterOfShiftMast;

  /**
   * Update adapter that rewrites all 26 columns of the row whose shiftId matches the passed
   * object.
   */
  private final EntityDeletionOrUpdateAdapter<ShiftMast> __updateAdapterOfShiftMast;

  /**
   * Builds the three write adapters against the given database, each pairing its fixed SQL with a
   * bind method that fills the placeholders from one ShiftMast.
   */
  public ShiftDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL and bind fills it from one ShiftMast each time
    // insert is called.
    this.__insertionAdapterOfShiftMast = new EntityInsertionAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes SQLite stop the statement on a constraint conflict, so the insert
        // throws and addShiftMast's transaction is rolled back rather than the row being replaced
        // or skipped.
        return "INSERT OR ABORT INTO `ShiftMast`(`shiftId`,`shiftName`,`shiftAbbreviation`,`bgColor`,`textColor`,`textSize`,`startTime`,`endTime`,`splitStartTime`,`splitEndTime`,`isSplitShift`,`restTime`,`isCalculate`,`totalShiftTime`,`isFirstAlarm`,`isFirstDayBefore`,`firstAlarmTime`,`firstAlarmSound`,`isSecondAlarm`,`isSecondDayBefore`,`secondAlarmTime`,`secondAlarmSound`,`coinSymbol`,`amountHour`,`amountExtraHour`,`orderBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 26 placeholders in column order, so position n here must match the nth column
      // named in the insert SQL; swapping two lines would store values in the wrong columns
      // without any error when their types are compatible.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        // String fields are checked for null and bound as SQL NULL, because bindString does not
        // accept a null value; the same pattern repeats for every text column below.
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftName());
        }
        if (value.getShiftAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftAbbreviation());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getTextSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextSize());
        }
        // Time fields are bound with bindLong and no null check, and the read methods get them
        // back with getLong.
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSplitStartTime());
        stmt.bindLong(10, value.getSplitEndTime());
        // Flag fields such as isSplitShift are stored as integers through bindLong and read back
        // with getInt, so whatever int the model holds is kept as it is.
        stmt.bindLong(11, value.isSplitShift());
        stmt.bindLong(12, value.getRestTime());
        stmt.bindLong(13, value.isCalculate());
        if (value.getTotalShiftTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalShiftTime());
        }
        stmt.bindLong(15, value.isFirstAlarm());
        stmt.bindLong(16, value.isFirstDayBefore());
        stmt.bindLong(17, value.getFirstAlarmTime());
        if (value.getFirstAlarmSound() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstAlarmSound());
        }
        stmt.bindLong(19, value.isSecondAlarm());
        stmt.bindLong(20, value.isSecondDayBefore());
        stmt.bindLong(21, value.getSecondAlarmTime());
        if (value.getSecondAlarmSound() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondAlarmSound());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoinSymbol());
        }
        // The two amount fields are bound as REAL values with bindDouble, and orderBy as the
        // integer that getShiftMast sorts on.
        stmt.bindDouble(24, value.getAmountHour());
        stmt.bindDouble(25, value.getAmountExtraHour());
        stmt.bindLong(26, value.getOrderBy());
      }
    };
    // Delete adapter: only the shiftId of the passed object is bound, so any object carrying the
    // right id removes the stored row.
    this.__deletionAdapterOfShiftMast = new EntityDeletionOrUpdateAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // A null or unmatched shiftId deletes nothing and raises no error, because `shiftId =
        // NULL` is never true in SQL and deleteShiftMast does not pass the affected-row count
        // back.
        return "DELETE FROM `ShiftMast` WHERE `shiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
      }
    };
    // Update adapter that writes every column of the passed object over the stored row.
    this.__updateAdapterOfShiftMast = new EntityDeletionOrUpdateAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and throws on a constraint conflict, rolling back
        // updateShiftMast's transaction; a shiftId that matches no row leaves the table unchanged
        // with no error.
        return "UPDATE OR ABORT `ShiftMast` SET `shiftId` = ?,`shiftName` = ?,`shiftAbbreviation` = ?,`bgColor` = ?,`textColor` = ?,`textSize` = ?,`startTime` = ?,`endTime` = ?,`splitStartTime` = ?,`splitEndTime` = ?,`isSplitShift` = ?,`restTime` = ?,`isCalculate` = ?,`totalShiftTime` = ?,`isFirstAlarm` = ?,`isFirstDayBefore` = ?,`firstAlarmTime` = ?,`firstAlarmSound` = ?,`isSecondAlarm` = ?,`isSecondDayBefore` = ?,`secondAlarmTime` = ?,`secondAlarmSound` = ?,`coinSymbol` = ?,`amountHour` = ?,`amountExtraHour` = ?,`orderBy` = ? WHERE `shiftId` = ?";
      }

      // Binds the 26 SET values in the same order as the insert adapter, then the WHERE key as
      // placeholder 27.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftName());
        }
        if (value.getShiftAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftAbbreviation());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getTextSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextSize());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSplitStartTime());
        stmt.bindLong(10, value.getSplitEndTime());
        stmt.bindLong(11, value.isSplitShift());
        stmt.bindLong(12, value.getRestTime());
        stmt.bindLong(13, value.isCalculate());
        if (value.getTotalShiftTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalShiftTime());
        }
        stmt.bindLong(15, value.isFirstAlarm());
        stmt.bindLong(16, value.isFirstDayBefore());
        stmt.bindLong(17, value.getFirstAlarmTime());
        if (value.getFirstAlarmSound() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstAlarmSound());
        }
        stmt.bindLong(19, value.isSecondAlarm());
        stmt.bindLong(20, value.isSecondDayBefore());
        stmt.bindLong(21, value.getSecondAlarmTime());
        if (value.getSecondAlarmSound() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondAlarmSound());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoinSymbol());
        }
        stmt.bindDouble(24, value.getAmountHour());
        stmt.bindDouble(25, value.getAmountExtraHour());
        stmt.bindLong(26, value.getOrderBy());
        // Placeholder 27 feeds the WHERE clause with the same shiftId bound to placeholder 1, so
        // an update always targets the row with the object's current id and sets that id to
        // itself; a shift's id cannot be changed through this path.
        if (value.getShiftId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShiftId());
        }
      }
    };
  }

  /**
   * Inserts one shift; if insert throws, setTransactionSuccessful is skipped and endTransaction in
   * the finally block rolls the transaction back, so the exception reaches the caller with nothing
   * written.
   */
  @Override
  public void addShiftMast(final ShiftMast shiftMast) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftMast.insert(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path, committing only when setTransactionSuccessful was
      // reached, so the transaction is never left open after the call.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose shiftId equals the object's; the count of deleted rows from handle is
   * discarded, so a caller cannot tell whether a row existed.
   */
  @Override
  public void deleteShiftMast(final ShiftMast shiftMast) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfShiftMast.handle(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row matching the object's shiftId with all of its fields, using the same
   * commit-or-roll-back pattern as addShiftMast.
   */
  @Override
  public void updateShiftMast(final ShiftMast shiftMast) {
    __db.beginTransaction();
    try {
      __updateAdapterOfShiftMast.handle(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every shift sorted by orderBy ascending; an empty table gives an empty list, never
   * null, and rows with equal orderBy come back in no guaranteed order.
   */
  @Override
  public List<ShiftMast> getShiftMast() {
    final String _sql = "SELECT * FROM ShiftMast ORDER BY orderBy ASC";
    // Zero bind arguments; the query object comes from Room's pool and is released in the finally
    // block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so each row reads by index;
      // getColumnIndexOrThrow throws if the result lacks a column, which makes a table and model
      // mismatch fail loudly instead of reading wrong data.
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSplitStartTime = _cursor.getColumnIndexOrThrow("splitStartTime");
      final int _cursorIndexOfSplitEndTime = _cursor.getColumnIndexOrThrow("splitEndTime");
      final int _cursorIndexOfIsSplitShift = _cursor.getColumnIndexOrThrow("isSplitShift");
      final int _cursorIndexOfRestTime = _cursor.getColumnIndexOrThrow("restTime");
      final int _cursorIndexOfIsCalculate = _cursor.getColumnIndexOrThrow("isCalculate");
      final int _cursorIndexOfTotalShiftTime = _cursor.getColumnIndexOrThrow("totalShiftTime");
      final int _cursorIndexOfIsFirstAlarm = _cursor.getColumnIndexOrThrow("isFirstAlarm");
      final int _cursorIndexOfIsFirstDayBefore = _cursor.getColumnIndexOrThrow("isFirstDayBefore");
      final int _cursorIndexOfFirstAlarmTime = _cursor.getColumnIndexOrThrow("firstAlarmTime");
      final int _cursorIndexOfFirstAlarmSound = _cursor.getColumnIndexOrThrow("firstAlarmSound");
      final int _cursorIndexOfIsSecondAlarm = _cursor.getColumnIndexOrThrow("isSecondAlarm");
      final int _cursorIndexOfIsSecondDayBefore = _cursor.getColumnIndexOrThrow("isSecondDayBefore");
      final int _cursorIndexOfSecondAlarmTime = _cursor.getColumnIndexOrThrow("secondAlarmTime");
      final int _cursorIndexOfSecondAlarmSound = _cursor.getColumnIndexOrThrow("secondAlarmSound");
      final int _cursorIndexOfCoinSymbol = _cursor.getColumnIndexOrThrow("coinSymbol");
      final int _cursorIndexOfAmountHour = _cursor.getColumnIndexOrThrow("amountHour");
      final int _cursorIndexOfAmountExtraHour = _cursor.getColumnIndexOrThrow("amountExtraHour");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("orderBy");
      // getCount presizes the list to the number of rows, so adding items never has to grow the
      // backing array.
      final List<ShiftMast> _result = new ArrayList<ShiftMast>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included, exactly once and returns false on an empty result.
      while(_cursor.moveToNext()) {
        final ShiftMast _item;
        // Each row gets a new ShiftMast filled through setters in the same column order as the
        // insert binding.
        _item = new ShiftMast();
        final String _tmpShiftId;
        _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        _item.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        _item.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        _item.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final long _tmpSplitStartTime;
        _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
        _item.setSplitStartTime(_tmpSplitStartTime);
        final long _tmpSplitEndTime;
        _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
        _item.setSplitEndTime(_tmpSplitEndTime);
        final int _tmpIsSplitShift;
        _tmpIsSplitShift = _cursor.getInt(_cursorIndexOfIsSplitShift);
        _item.setIsSplitShift(_tmpIsSplitShift);
        final int _tmpRestTime;
        _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final int _tmpIsCalculate;
        _tmpIsCalculate = _cursor.getInt(_cursorIndexOfIsCalculate);
        _item.setIsCalculate(_tmpIsCalculate);
        final String _tmpTotalShiftTime;
        _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        _item.setTotalShiftTime(_tmpTotalShiftTime);
        final int _tmpIsFirstAlarm;
        _tmpIsFirstAlarm = _cursor.getInt(_cursorIndexOfIsFirstAlarm);
        _item.setIsFirstAlarm(_tmpIsFirstAlarm);
        final int _tmpIsFirstDayBefore;
        _tmpIsFirstDayBefore = _cursor.getInt(_cursorIndexOfIsFirstDayBefore);
        _item.setIsFirstDayBefore(_tmpIsFirstDayBefore);
        final long _tmpFirstAlarmTime;
        _tmpFirstAlarmTime = _cursor.getLong(_cursorIndexOfFirstAlarmTime);
        _item.setFirstAlarmTime(_tmpFirstAlarmTime);
        final String _tmpFirstAlarmSound;
        _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        _item.setFirstAlarmSound(_tmpFirstAlarmSound);
        final int _tmpIsSecondAlarm;
        _tmpIsSecondAlarm = _cursor.getInt(_cursorIndexOfIsSecondAlarm);
        _item.setIsSecondAlarm(_tmpIsSecondAlarm);
        final int _tmpIsSecondDayBefore;
        _tmpIsSecondDayBefore = _cursor.getInt(_cursorIndexOfIsSecondDayBefore);
        _item.setIsSecondDayBefore(_tmpIsSecondDayBefore);
        final long _tmpSecondAlarmTime;
        _tmpSecondAlarmTime = _cursor.getLong(_cursorIndexOfSecondAlarmTime);
        _item.setSecondAlarmTime(_tmpSecondAlarmTime);
        final String _tmpSecondAlarmSound;
        _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        _item.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        _item.setCoinSymbol(_tmpCoinSymbol);
        final float _tmpAmountHour;
        _tmpAmountHour = _cursor.getFloat(_cursorIndexOfAmountHour);
        _item.setAmountHour(_tmpAmountHour);
        final float _tmpAmountExtraHour;
        _tmpAmountExtraHour = _cursor.getFloat(_cursorIndexOfAmountExtraHour);
        _item.setAmountExtraHour(_tmpAmountExtraHour);
        final int _tmpOrderBy;
        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
        _item.setOrderBy(_tmpOrderBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shifts whose shiftId equals the argument as a list; a null id is bound as SQL
   * NULL, which matches no row, so the result is an empty list rather than null.
   */
  @Override
  public List<ShiftMast> getSelectedShiftMast(final String shiftId) {
    final String _sql = "SELECT * FROM ShiftMast WHERE shiftId = ?";
    // The 1 sizes the pooled query for one bind argument, which _argIndex 1 fills below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfShiftId = _cursor.getColumnIndexOrThrow("shiftId");
      final int _cursorIndexOfShiftName = _cursor.getColumnIndexOrThrow("shiftName");
      final int _cursorIndexOfShiftAbbreviation = _cursor.getColumnIndexOrThrow("shiftAbbreviation");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bgColor");
      final int _cursorIndexOfTextColor = _cursor.getColumnIndexOrThrow("textColor");
      final int _cursorIndexOfTextSize = _cursor.getColumnIndexOrThrow("textSize");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSplitStartTime = _cursor.getColumnIndexOrThrow("splitStartTime");
      final int _cursorIndexOfSplitEndTime = _cursor.getColumnIndexOrThrow("splitEndTime");
      final int _cursorIndexOfIsSplitShift = _cursor.getColumnIndexOrThrow("isSplitShift");
      final int _cursorIndexOfRestTime = _cursor.getColumnIndexOrThrow("restTime");
      final int _cursorIndexOfIsCalculate = _cursor.getColumnIndexOrThrow("isCalculate");
      final int _cursorIndexOfTotalShiftTime = _cursor.getColumnIndexOrThrow("totalShiftTime");
      final int _cursorIndexOfIsFirstAlarm = _cursor.getColumnIndexOrThrow("isFirstAlarm");
      final int _cursorIndexOfIsFirstDayBefore = _cursor.getColumnIndexOrThrow("isFirstDayBefore");
      final int _cursorIndexOfFirstAlarmTime = _cursor.getColumnIndexOrThrow("firstAlarmTime");
      final int _cursorIndexOfFirstAlarmSound = _cursor.getColumnIndexOrThrow("firstAlarmSound");
      final int _cursorIndexOfIsSecondAlarm = _cursor.getColumnIndexOrThrow("isSecondAlarm");
      final int _cursorIndexOfIsSecondDayBefore = _cursor.getColumnIndexOrThrow("isSecondDayBefore");
      final int _cursorIndexOfSecondAlarmTime = _cursor.getColumnIndexOrThrow("secondAlarmTime");
      final int _cursorIndexOfSecondAlarmSound = _cursor.getColumnIndexOrThrow("secondAlarmSound");
      final int _cursorIndexOfCoinSymbol = _cursor.getColumnIndexOrThrow("coinSymbol");
      final int _cursorIndexOfAmountHour = _cursor.getColumnIndexOrThrow("amountHour");
      final int _cursorIndexOfAmountExtraHour = _cursor.getColumnIndexOrThrow("amountExtraHour");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("orderBy");
      // Rows are mapped exactly as in getShiftMast, so adding or renaming a column means changing
      // both read loops and both full-row bind methods together.
      final List<ShiftMast> _result = new ArrayList<ShiftMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShiftMast _item;
        _item = new ShiftMast();
        final String _tmpShiftId;
        _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        _item.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        _item.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        _item.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final long _tmpSplitStartTime;
        _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
        _item.setSplitStartTime(_tmpSplitStartTime);
        final long _tmpSplitEndTime;
        _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
        _item.setSplitEndTime(_tmpSplitEndTime);
        final int _tmpIsSplitShift;
        _tmpIsSplitShift = _cursor.getInt(_cursorIndexOfIsSplitShift);
        _item.setIsSplitShift(_tmpIsSplitShift);
        final int _tmpRestTime;
        _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
        _item.setRestTime(_tmpRestTime);
        final int _tmpIsCalculate;
        _tmpIsCalculate = _cursor.getInt(_cursorIndexOfIsCalculate);
        _item.setIsCalculate(_tmpIsCalculate);
        final String _tmpTotalShiftTime;
        _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        _item.setTotalShiftTime(_tmpTotalShiftTime);
        final int _tmpIsFirstAlarm;
        _tmpIsFirstAlarm = _cursor.getInt(_cursorIndexOfIsFirstAlarm);
        _item.setIsFirstAlarm(_tmpIsFirstAlarm);
        final int _tmpIsFirstDayBefore;
        _tmpIsFirstDayBefore = _cursor.getInt(_cursorIndexOfIsFirstDayBefore);
        _item.setIsFirstDayBefore(_tmpIsFirstDayBefore);
        final long _tmpFirstAlarmTime;
        _tmpFirstAlarmTime = _cursor.getLong(_cursorIndexOfFirstAlarmTime);
        _item.setFirstAlarmTime(_tmpFirstAlarmTime);
        final String _tmpFirstAlarmSound;
        _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        _item.setFirstAlarmSound(_tmpFirstAlarmSound);
        final int _tmpIsSecondAlarm;
        _tmpIsSecondAlarm = _cursor.getInt(_cursorIndexOfIsSecondAlarm);
        _item.setIsSecondAlarm(_tmpIsSecondAlarm);
        final int _tmpIsSecondDayBefore;
        _tmpIsSecondDayBefore = _cursor.getInt(_cursorIndexOfIsSecondDayBefore);
        _item.setIsSecondDayBefore(_tmpIsSecondDayBefore);
        final long _tmpSecondAlarmTime;
        _tmpSecondAlarmTime = _cursor.getLong(_cursorIndexOfSecondAlarmTime);
        _item.setSecondAlarmTime(_tmpSecondAlarmTime);
        final String _tmpSecondAlarmSound;
        _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        _item.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        _item.setCoinSymbol(_tmpCoinSymbol);
        final float _tmpAmountHour;
        _tmpAmountHour = _cursor.getFloat(_cursorIndexOfAmountHour);
        _item.setAmountHour(_tmpAmountHour);
        final float _tmpAmountExtraHour;
        _tmpAmountExtraHour = _cursor.getFloat(_cursorIndexOfAmountExtraHour);
        _item.setAmountExtraHour(_tmpAmountExtraHour);
        final int _tmpOrderBy;
        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
        _item.setOrderBy(_tmpOrderBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest orderBy in the table, or 0 when the table is empty; for rows with orderBy
   * 1, 2 and 5 it returns 5.
   */
  @Override
  public int getShiftMastLastOrder() {
    // max over an empty table yields NULL, and ifnull turns that into 0 so getInt never has to
    // read a NULL.
    final String _sql = "SELECT ifnull(max(orderBy),0) from ShiftMast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query without GROUP BY yields one row even on an empty table, so the else
      // branch only guards against a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // As in the list queries, the cursor is closed and the pooled statement released on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
