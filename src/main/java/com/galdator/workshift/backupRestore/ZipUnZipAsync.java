/*
 * Runs a backup or restore on an RxJava io thread while a progress dialog is shown, then dismisses
 * the dialog and passes the boolean result to the callback on the main thread. The constructor
 * starts the work at once. With isZip set, it writes the given files and folders into an AES-256
 * encrypted zip. Otherwise it extracts the given zip into the app's temp directory and copies any
 * images folder under the root path. Both paths use the password from the native stringSystemFile
 * method, and failures are printed and reported as false.
 */
package com.galdator.workshift.backupRestore;

import android.app.Activity;

import com.galdator.workshift.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;

public class ZipUnZipAsync {
    String pass;
    static {
        // The static block runs on first use of the class, so the library is loaded before the
        // constructor calls stringSystemFile.
        System.loadLibrary("native-lib");
    }
    public static native String stringSystemFile();

    Activity activity;
    String tempZipFilePath, fileToRestore;
    OnBackupRestore onBackupRestore;
    ArrayList<File> fileListForZip;
    BackupRestoreProgress dialog;
    CompositeDisposable disposable;

    WeakReference<Activity> weakReference;
    boolean isZip;


    public ZipUnZipAsync(BackupRestoreProgress dialog, Activity activity, boolean isZip, ArrayList<File> fileListForZip, String fileToRestore, String zipFilePath, OnBackupRestore onBackupRestore) {
        pass = stringSystemFile();
        // Holds the single subscription that the constructor creates.
        disposable = new CompositeDisposable();
        weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.isZip = isZip;
        this.dialog = dialog;
        this.tempZipFilePath = zipFilePath;
        this.fileToRestore = fileToRestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackupRestore;

        dialog.setMessage(isZip ? "Creating Zip..." : "Extracting Zip...");
        dialog.showDialog();

        // fromCallable defers the zip work until subscription. subscribeOn moves it off the main
        // thread, and observeOn brings the result back so the dialog and callback run on the main
        // thread.
        disposable.add(Observable.fromCallable(() -> {
            if (isZip)
                return encryptedZip(fileListForZip, tempZipFilePath);
            else {
                return decryptedZip(fileToRestore);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(result);
                }));
    }


    public boolean encryptedZip(ArrayList<File> filetoZip, String destinationPath) {
        boolean zipstauts = false;
        try {
            ZipFile zipFile = new ZipFile(destinationPath);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression
            // method to deflate
            // compression

            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES); // set
            // encryption
            // method to
            // AES
            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            parameters.setPassword(pass);

            // Plain files are added one by one, while a directory is added with its whole tree.
            for (int i = 0; i < filetoZip.size(); i++) {
                if (!filetoZip.get(i).isDirectory()) {
                    zipFile.addFile(filetoZip.get(i), parameters);
                } else {
                    // A directory with no entries is skipped, so it adds nothing to the archive.
                    if (filetoZip.get(i).listFiles().length > 0) {
                        zipFile.addFolder(filetoZip.get(i), parameters);
                    }
                }
            }
            // This is reached only if every add succeeded; any exception leaves the result false.
            zipstauts = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zipstauts;
    }


    public boolean decryptedZip(String zipFile) {
        boolean status = false;
        try {
            ZipFile zip = new ZipFile(zipFile);
            if (zip.isEncrypted()) {
                zip.setPassword(pass);
            }
            // Every entry name is checked before extraction, so nothing is extracted if one entry
            // resolves outside the temp directory.
            checkEntriesInside(zip, AppConstants.getTempDirectory(activity));
            zip.extractAll(AppConstants.getTempDirectory(activity).getAbsolutePath());

            // Only an images subfolder is copied on to the root path; other extracted files stay
            // in the temp directory.
            File imagesFolder = new File(AppConstants.getTempDirectory(activity).getAbsolutePath() + File.separator + "images");
            if (imagesFolder.exists()) {
                File dest = new File(AppConstants.getRootPath(activity));
                FileUtils.copyDirectoryToDirectory(imagesFolder, dest);
            }

            status = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    private void checkEntriesInside(ZipFile zip, File destDir) throws Exception {
        String destPath = destDir.getCanonicalPath();
        for (Object header : zip.getFileHeaders()) {
            String name = ((FileHeader) header).getFileName();
            String entryPath = new File(destDir, name).getCanonicalPath();
            // Example: with destPath /t, entry a/b resolves to /t/a/b and passes, while ../x
            // resolves to /x and throws. Appending the separator also rejects a sibling such as
            // /t2/f.
            if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator)) {
                throw new IOException("Zip entry outside target directory: " + name);
            }
        }
    }


}
