package com.galdator.workshift.backupRestore;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;

/**
 * Callbacks of a backup or restore. backupInDrive and onSuccess belong to the backup screen; getList,
 * fetchDriveList and restoreData to the Drive restore list.
 */
public interface OnBackupRestore {

    /**
     * The archive is made: fileMetadata (name, appDataFolder parent) and mediaContent are ready for
     * Drive files.create.
     */
    void backupInDrive(File fileMetadata, FileContent mediaContent);

    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> restoreRowModelArrayList);

    void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore);

    /**
     * fileToRestore is the Drive file id of the backup; isMerge false replaces the current data.
     */
    void restoreData(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore);
}
