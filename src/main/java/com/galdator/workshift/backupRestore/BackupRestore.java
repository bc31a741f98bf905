package com.galdator.workshift.backupRestore;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.utils.AppConstants;
import com.google.api.client.http.FileContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Makes the backup archive (the database file and the images folder, zipped by ZipUnZipAsync) and
 * restores one: with Delete the archive's rows replace the current data, with Merge its rows that
 * are not in the current data are added.
 */
public class BackupRestore {

    /**
     * The tables holding the user's data; dbVersion and Room's own table are left alone.
     */
    private static final String[] DATA_TABLES = {"CalenderMast", "ShiftMast", "DailyWork", "DailyWorkShifts", "TagMast"};

    Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * The one setting that points the app's Google API addresses at another server (the stand-in
     * in stubs/server): the system property "google.api.root", for example
     * "http://127.0.0.1:8089/". Without it the address is returned unchanged.
     */
    public static String googleApiUrl(String url) {
        String root = System.getProperty("google.api.root");
        return root == null ? url : url.replace("https://www.googleapis.com/", root);
    }

    /**
     * isLocal and isDrive: only Drive backups exist, every caller passes false and true. isBackup
     * true zips the data and hands the archive to onBackupRestore.backupInDrive (the caller uploads
     * it and closes the dialog); false extracts the downloaded archive fileToRestore and replaces
     * (isMerge false) or merges the data, then reports through onBackupRestore.onSuccess.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal, boolean isBackup, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore, boolean isDrive) {
        if (isBackup) {
            takeBackup(progressDialog, onBackupRestore);
        } else {
            restoreBackup(progressDialog, fileToRestore, isMerge, onBackupRestore);
        }
    }

    private void takeBackup(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        // Old archives are cleared first; the new one stays in temp until the next backup or restore,
        // since the upload reads it after this method returns.
        AppConstants.deleteTempFile(activity);
        checkpointDatabase();
        final File zipFile = new File(AppConstants.getRemoteZipFilePath(activity));

        ArrayList<File> fileListForZip = new ArrayList<>();
        fileListForZip.add(activity.getDatabasePath(AppConstants.APP_DB_NAME));
        fileListForZip.add(new File(AppConstants.getImageFileDir(activity)));

        new ZipUnZipAsync(progressDialog, activity, true, fileListForZip, null, zipFile.getAbsolutePath(), new ResultListener() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
                    fileMetadata.setName(zipFile.getName());
                    // The credential's scope is drive.appdata, so the backup lives in the app's
                    // hidden folder.
                    fileMetadata.setParents(Collections.singletonList("appDataFolder"));
                    FileContent mediaContent = new FileContent("application/zip", zipFile);
                    progressDialog.setMessage("Uploading...");
                    progressDialog.showDialog();
                    onBackupRestore.backupInDrive(fileMetadata, mediaContent);
                } else {
                    onBackupRestore.onSuccess(isSuccess);
                }
            }
        });
    }

    private void restoreBackup(BackupRestoreProgress progressDialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (!isMerge) {
            // Removes the images folder (the database files are kept), so that only the archive's
            // images are there after the extraction copies them in.
            AppConstants.deleteAllFolders(activity);
        }
        new ZipUnZipAsync(progressDialog, activity, false, null, fileToRestore, null, new ResultListener() {
            @Override
            public void onSuccess(boolean isSuccess) {
                File restoredDb = new File(AppConstants.getTempDirectory(activity), AppConstants.APP_DB_NAME);
                boolean isRestored = isSuccess && restoredDb.exists() && copyData(restoredDb, isMerge);
                AppConstants.deleteTempFile(activity);
                onBackupRestore.onSuccess(isRestored);
            }
        });
    }

    /**
     * Moves the write-ahead log into the database file, so the file alone holds all the data.
     */
    private void checkpointDatabase() {
        try {
            Cursor cursor = DBHelper.getInstance(activity).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
            cursor.moveToFirst();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the rows of the restored database (opened read-only) into the open one in a single
     * transaction. Without isMerge the tables are emptied first; with it, a row whose primary key is
     * already present is kept as it is.
     */
    private boolean copyData(File restoredDb, boolean isMerge) {
        SQLiteDatabase restored = null;
        try {
            restored = SQLiteDatabase.openDatabase(restoredDb.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            final SQLiteDatabase source = restored;
            DBHelper dbHelper = DBHelper.getInstance(activity);
            final SupportSQLiteDatabase db = dbHelper.getOpenHelper().getWritableDatabase();
            dbHelper.runInTransaction(new Runnable() {
                @Override
                public void run() {
                    for (String table : DATA_TABLES) {
                        if (!isMerge) {
                            db.delete(table, null, null);
                        }
                        Cursor cursor = source.query(table, null, null, null, null, null, null);
                        while (cursor.moveToNext()) {
                            db.insert(table, SQLiteDatabase.CONFLICT_IGNORE, rowValues(cursor));
                        }
                        cursor.close();
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (restored != null) {
                restored.close();
            }
        }
    }

    private static ContentValues rowValues(Cursor cursor) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    values.put(column, cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    values.put(column, cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    values.put(column, cursor.getString(i));
                    break;
                default:
                    values.putNull(column);
                    break;
            }
        }
        return values;
    }

    /**
     * ZipUnZipAsync reports through onSuccess only; the other callbacks are not used here.
     */
    private abstract static class ResultListener implements OnBackupRestore {
        @Override
        public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> restoreRowModelArrayList) {
        }

        @Override
        public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        }

        @Override
        public void restoreData(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        }
    }
}
