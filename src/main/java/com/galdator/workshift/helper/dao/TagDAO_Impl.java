/*
 * Stores and reads TagMast rows of three text columns through Room: one insert adapter built in
 * the constructor, a query returning all tags, and a lookup of a single tag's icon by tagId.
 * Inserts run inside a transaction on the shared __db, while reads acquire a pooled query, map the
 * cursor, and close and release both in a finally block.
 */
package com.galdator.workshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.workshift.model.TagMast;

import java.util.ArrayList;
import java.util.List;

public final class TagDAO_Impl implements TagDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagMast> __insertionAdapterOfTagMast;

  public TagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds tagId, tagIcon and tagName to placeholders 1 to 3 in that order,
    // binding SQL NULL for any null field.
    this.__insertionAdapterOfTagMast = new EntityInsertionAdapter<TagMast>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT throws on a constraint conflict, which skips setTransactionSuccessful so
        // addTagMast's transaction rolls back.
        return "INSERT OR ABORT INTO `TagMast`(`tagId`,`tagIcon`,`tagName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMast value) {
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getTagIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagIcon());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagName());
        }
      }
    };
  }

  /**
   * Inserts one tag, committing only when insert returns normally; endTransaction in finally
   * closes the transaction on every path.
   */
  @Override
  public void addTagMast(final TagMast tagMast) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagMast.insert(tagMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all tags in whatever order SQLite yields them, since the query has no ORDER BY; an
   * empty table gives an empty list.
   */
  @Override
  public List<TagMast> getTagMasts() {
    final String _sql = "SELECT * FROM TagMast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("tagId");
      final int _cursorIndexOfTagIcon = _cursor.getColumnIndexOrThrow("tagIcon");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
      final List<TagMast> _result = new ArrayList<TagMast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagMast _item;
        final String _tmpTagId;
        _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        final String _tmpTagIcon;
        _tmpTagIcon = _cursor.getString(_cursorIndexOfTagIcon);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        // TagMast is built through its constructor in (tagId, tagIcon, tagName) order, so these
        // arguments must follow that constructor's parameter order.
        _item = new TagMast(_tmpTagId,_tmpTagIcon,_tmpTagName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the icon text for the tag, or null when no row matches or the tagId argument is null;
   * a stored NULL icon also returns null, so a caller cannot tell these cases apart.
   */
  @Override
  public String getTagIcon(final String tagId) {
    final String _sql = "SELECT tagIcon FROM TagMast WHERE tagId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read, from column 0, the sole selected column; if several
      // rows share the tagId, the others are ignored.
      if(_cursor.moveToFirst()) {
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
}
