/*
 * Implements CalenderDAO on a Room database by binding CalenderMast fields into prepared SQL
 * statements and mapping cursor rows back into objects. The constructor builds one insertion
 * adapter and one update adapter, both holding the same database handle. addCalenderMast and
 * updateCalendarMast each run their adapter inside a transaction. getCalenderMasts runs one SELECT
 * and copies every row into a new list.
 */
package com.galdator.workshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.workshift.model.CalenderMast;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CalenderDAO_Impl implements CalenderDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCalenderMast;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCalenderMast;

  public CalenderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalenderMast = new EntityInsertionAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts the statement rather than replacing the row;
        // bind fills the three placeholders in column order.
        return "INSERT OR ABORT INTO `CalenderMast`(`calenderId`,`calenderName`,`calOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        // A null id or name is bound with bindNull, so it is stored as SQL NULL.
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
        if (value.getCalenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderName());
        }
        // calOrder has no null check; its value is bound as a long.
        stmt.bindLong(3, value.getCalOrder());
      }
    };
    this.__updateAdapterOfCalenderMast = new EntityDeletionOrUpdateAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its current calenderId, which fills both placeholder 1 and
        // placeholder 4, so this update never changes the id; if no row matches, nothing is
        // written.
        return "UPDATE OR ABORT `CalenderMast` SET `calenderId` = ?,`calenderName` = ?,`calOrder` = ? WHERE `calenderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
        if (value.getCalenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderName());
        }
        stmt.bindLong(3, value.getCalOrder());
        if (value.getCalenderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalenderId());
        }
      }
    };
  }

  @Override
  public void addCalenderMast(CalenderMast calenderMast) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalenderMast.insert(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCalendarMast(CalenderMast calenderMast) {
    __db.beginTransaction();
    try {
      // handle binds and executes the update; its affected-row count is discarded, so updating a
      // missing record does nothing without error.
      __updateAdapterOfCalenderMast.handle(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalenderMast> getCalenderMasts() {
    // Rows are sorted ascending by calOrder; rows with equal calOrder have no defined order.
    final String _sql = "SELECT * FROM CalenderMast order by calOrder";
    // The second argument is the number of bound arguments, zero here; the pooled query must be
    // released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop; a missing column throws here.
      final int _cursorIndexOfCalenderId = _cursor.getColumnIndexOrThrow("calenderId");
      final int _cursorIndexOfCalenderName = _cursor.getColumnIndexOrThrow("calenderName");
      final int _cursorIndexOfCalOrder = _cursor.getColumnIndexOrThrow("calOrder");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<CalenderMast> _result = new ArrayList<CalenderMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalenderMast _item;
        _item = new CalenderMast();
        final String _tmpCalenderId;
        // getString returns null for NULL columns, so the setters can receive a null id or name.
        _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        _item.setCalenderId(_tmpCalenderId);
        final String _tmpCalenderName;
        _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        _item.setCalenderName(_tmpCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        _item.setCalOrder(_tmpCalOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run in finally, so the cursor is closed and the query released even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
