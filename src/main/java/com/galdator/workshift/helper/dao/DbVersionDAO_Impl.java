/*
 * Writes rows of the dbVersion table, which every statement here addresses through its
 * versionNumber column alone, using Room adapters and one shared DELETE statement on the given
 * RoomDatabase. Each method runs its statement inside its own transaction and returns the row id
 * or affected-row count that the statement reports.
 */
package com.galdator.workshift.helper.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.workshift.model.DbVersionModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDAO_Impl implements DbVersionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionModel> __insertionAdapterOfDbVersionModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionModel> __deletionAdapterOfDbVersionModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionModel> __updateAdapterOfDbVersionModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DbVersionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionModel = new EntityInsertionAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a conflicting versionNumber into an exception, which leaves the
        // surrounding transaction unmarked so it rolls back.
        return "INSERT OR ABORT INTO `dbVersion`(`versionNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        stmt.bindLong(1, value.getVersionNumber());
      }
    };
    this.__deletionAdapterOfDbVersionModel = new EntityDeletionOrUpdateAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dbVersion` WHERE `versionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        stmt.bindLong(1, value.getVersionNumber());
      }
    };
    this.__updateAdapterOfDbVersionModel = new EntityDeletionOrUpdateAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the model's own versionNumber, so a row is matched by the same
        // number it is set to.
        return "UPDATE OR ABORT `dbVersion` SET `versionNumber` = ? WHERE `versionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        stmt.bindLong(1, value.getVersionNumber());
        stmt.bindLong(2, value.getVersionNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbVersion";
        return _query;
      }
    };
  }

  @Override
  public long insert(DbVersionModel rowModel) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the new row; the value is captured inside the
      // transaction and returned once the finally block has ended it.
      long _result = __insertionAdapterOfDbVersionModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DbVersionModel rowModel) {
    __db.beginTransaction();
    try {
      // handle returns how many rows matched, 0 when no row has this versionNumber.
      int _result = __deletionAdapterOfDbVersionModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(DbVersionModel rowModel) {
    __db.beginTransaction();
    try {
      // The count is of rows whose versionNumber equals the model's, 0 when none exists.
      int _result = __updateAdapterOfDbVersionModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement is reusable
    // by the next call even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
