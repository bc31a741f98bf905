/*
 * Gets Drive access, lists the backups and restores or deletes one. onCreate asks for
 * authorization. Access goes to connectDrive either directly or through the consent screen's
 * result. connectDrive builds driveService and then lists the files. Listing, deleting and
 * restoring all need driveService, so none of them works before authorization completes. Network
 * calls run on the io scheduler and deliver results on the main thread. Every subscription goes
 * into disposable, which onDestroy clears.
 */
package com.galdator.workshift.backupRestore;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;
import com.galdator.workshift.activity.BackupActivity;
import com.galdator.workshift.databinding.ActivityRestoreDriveListBinding;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.OnTwoButtonDialogClick;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The user's backups in the app's Drive folder. Tapping one asks Delete (replace the data) or
 * Merge and restores it; imgDelete removes it from Drive. After a restore the result carries
 * IS_BACKUP_CHANGE, so the screens reload the data.
 */
public class RestoreDriveListActivity extends AppCompatActivity implements OnBackupRestore {
    ActivityRestoreDriveListBinding binding;
    Context context;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private RestoreAdapter adapter;
    /**
     * Owned here and shared by reference with RestoreAdapter. getList refills it in place, so the
     * adapter always reads the current rows.
     */
    private final ArrayList<RestoreRowModel> restoreRowModels = new ArrayList<>();
    /**
     * Collects every background subscription, so onDestroy can drop them and no result reaches a
     * destroyed screen.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Null until connectDrive has an email for the token.
     */
    Drive driveService;

    /**
     * Continues the flow when access needed the consent screen.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                // Only an accepted consent with result data goes on. Back or cancel just logs, and
                // getList is never called.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        AuthorizationResult authorizationResult = Identity.getAuthorizationClient(RestoreDriveListActivity.this)
                                .getAuthorizationResultFromIntent(result.getData());
                        // A missing token stops the flow here, without listing.
                        if (authorizationResult.getAccessToken() != null) {
                            connectDrive(authorizationResult.getAccessToken());
                        }
                    } catch (ApiException e) {
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        // Positions come from the shared list. CLICK_TYPE_BTN comes from the delete icon, and any
        // other type from a tap on the row.
        adapter = new RestoreAdapter(restoreRowModels, (position, clickType) -> {
            RestoreRowModel rowModel = restoreRowModels.get(position);
            if (clickType == AppConstants.CLICK_TYPE_BTN) {
                deleteBackup(rowModel);
            } else {
                openRestoreDialog(rowModel);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Close goes through the back dispatcher, so it ends the screen like system back and keeps
        // any result onSuccess has set.
        binding.imgClose.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // Starts at once; the list stays empty until a token leads to connectDrive.
        authorizePermission();
    }

    public void authorizePermission() {
        // drive.appdata gives access to the app's hidden Drive folder. openid and email are
        // requested with it, and the token is later passed to fetchUserEmail to find the account.
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.appdata"),
                new Scope("openid"),
                new Scope("email")
        );
        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        Identity.getAuthorizationClient(context).authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    // hasResolution means the user still has to consent. The pending intent goes
                    // to authorizationLauncher, whose callback continues in connectDrive.
                    // Otherwise access is already granted and the token is used directly.
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            authorizationLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
                        }
                    } else {
                        connectDrive(authorizationResult.getAccessToken());
                    }
                }).addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Reads the account's email for the token, builds the Drive client for it and lists the
     * backups. An empty email leaves the list empty.
     */
    private void connectDrive(String accessToken) {
        // fetchUserEmail runs on an io thread, and its result comes back on the main thread, where
        // the views and driveService are touched.
        disposable.add(Observable.fromCallable(() -> BackupActivity.fetchUserEmail(accessToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(email -> {
                    if (TextUtils.isEmpty(email)) {
                        getList(new ArrayList<>());
                        return;
                    }
                    // The credential asks only for drive.appdata, which matches the appDataFolder
                    // where BackupRestore puts uploads. The email picks the account it acts for.
                    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                            context, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
                    credential.setSelectedAccount(new Account(email, "com.google"));
                    // googleApiUrl can point the Drive root at another server; otherwise
                    // Drive.DEFAULT_ROOT_URL is used unchanged.
                    driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                            .setRootUrl(BackupRestore.googleApiUrl(Drive.DEFAULT_ROOT_URL))
                            .setApplicationName(context.getString(R.string.app_name))
                            .build();
                    // Passing this activity as the callback sends the listing to getList below.
                    fetchDriveList(progressDialog, RestoreDriveListActivity.this);
                }));
    }

    private void openRestoreDialog(RestoreRowModel rowModel) {
        // Delete (onOk) replaces the current data, Merge (onCancel) adds the backup to it.
        AppConstants.showRestoreDialog(context, getString(R.string.restore), getString(R.string.restore_msg), true, true,
                getString(R.string.delete), "Merge", new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Replace: BackupRestore removes the images folder, empties each data
                        // table and then copies the backup's rows in.
                        restoreData(progressDialog, rowModel.getId(), false, RestoreDriveListActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        // Merge: existing rows stay, and a backup row whose primary key is already
                        // present is skipped.
                        restoreData(progressDialog, rowModel.getId(), true, RestoreDriveListActivity.this);
                    }
                });
    }

    /**
     * Deletes the Drive file by its id on an io thread. A failure is only logged.
     */
    private void deleteBackup(RestoreRowModel rowModel) {
        progressDialog.setMessage("Deleting...");
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        driveService.files().delete(rowModel.getId()).execute();
                        return true;
                    } catch (Exception e) {
                        Log.d("TAG", "deleteBackup: " + e.getMessage());
                        return false;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDeleted -> {
                    // Whether or not the delete worked, the dialog closes and the list is fetched
                    // again, so the rows shown match what is left on Drive.
                    progressDialog.dismissDialog();
                    fetchDriveList(progressDialog, this);
                }));
    }

    /**
     * The restore path reports only through onSuccess; uploads belong to the backup screen.
     */
    @Override
    public void backupInDrive(File fileMetadata, FileContent mediaContent) {

    }

    /**
     * The result of a restore.
     */
    @Override
    public void onSuccess(boolean isSuccess) {
        // Sets the result without closing. More backups can be restored, and IS_BACKUP_CHANGE goes
        // back when the screen ends.
        if (isSuccess) {
            AppConstants.toastShort(context, getString(R.string.import_successfully));
            setResult(RESULT_OK, new Intent().putExtra(AppConstants.IS_BACKUP_CHANGE, true));
        } else {
            // A failure leaves any result set by an earlier successful restore in place.
            AppConstants.toastShort(context, getString(R.string.failed_to_import));
        }
    }

    @Override
    public void getList(ArrayList<RestoreRowModel> restoreRowModelArrayList) {
        // Refilled in place rather than replaced, because RestoreAdapter holds this same list
        // object.
        restoreRowModels.clear();
        restoreRowModels.addAll(restoreRowModelArrayList);
        adapter.notifyDataSetChanged();
        // linNoData replaces the list when nothing came back, as after a failed listing or an
        // empty email.
        boolean isEmpty = restoreRowModels.isEmpty();
        binding.linNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Lists the backups of the app's Drive folder, newest first, and hands them to getList. A
     * failed call gives an empty list.
     */
    @Override
    public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        progressDialog.setMessage("Loading...");
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    ArrayList<RestoreRowModel> list = new ArrayList<>();
                    try {
                        // setSpaces limits the listing to the app's hidden folder. setFields asks
                        // only for the four values a row needs.
                        FileList fileList = driveService.files().list()
                                .setSpaces("appDataFolder")
                                .setFields("files(id, name, size, createdTime)")
                                .execute();
                        for (File file : fileList.getFiles()) {
                            // createdTime becomes milliseconds, the value the sort and the row's
                            // date text use.
                            list.add(new RestoreRowModel(file.getId(), file.getName(), file.getSize(),
                                    file.getCreatedTime().getValue()));
                        }
                        // Compares o2 with o1, so larger times come first: rows with times 1000
                        // and 2000 end up as 2000, 1000.
                        Collections.sort(list, (o1, o2) -> Long.compare(o2.getDate(), o1.getDate()));
                    } catch (Exception e) {
                        // The list is still returned, so the subscriber runs and the dialog always
                        // closes.
                        Log.d("TAG", "fetchDriveList: " + e.getMessage());
                    }
                    return list;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    progressDialog.dismissDialog();
                    onBackupRestore.getList(list);
                }));
    }

    /**
     * Downloads the Drive file fileToRestore into the temp folder, then extracts and restores it.
     */
    @Override
    public void restoreData(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        // Clears earlier temp files before downloading, so the new archive and its extraction
        // don't mix with old ones.
        AppConstants.deleteTempFile(context);
        dialog.setMessage("Downloading...");
        dialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    // The archive is named after the Drive file id: id abc is saved as abc.zip in
                    // the temp file folder.
                    java.io.File zipFile = new java.io.File(AppConstants.getTempFileDir(context), fileToRestore + ".zip");
                    // try-with-resources closes the file even when the download throws.
                    try (OutputStream outputStream = new FileOutputStream(zipFile)) {
                        driveService.files().get(fileToRestore).executeMediaAndDownloadTo(outputStream);
                        return zipFile.getAbsolutePath();
                    } catch (Exception e) {
                        Log.d("TAG", "restoreData: " + e.getMessage());
                        // An empty string marks failure, because fromCallable cannot emit null.
                        return "";
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // The download dialog closes before the same dialog object is handed on to
                    // BackupRestore.
                    dialog.dismissDialog();
                    if (path.isEmpty()) {
                        onBackupRestore.onSuccess(false);
                    } else {
                        // Not local, not a backup, Drive: BackupRestore extracts the archive and
                        // replaces or merges the data. The outcome comes back through onSuccess.
                        backupRestore.backupRestore(dialog, false, false, path, isMerge, onBackupRestore, true);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Dismisses before the window goes. Clearing disposable stops pending downloads, listings
        // and deletes from calling back into this activity.
        progressDialog.dismissDialog();
        disposable.clear();
        super.onDestroy();
    }

    /**
     * The position lets the activity look the row up in its own list; the click type tells a
     * delete from a restore.
     */
    interface RowClickListener {
        void onClick(int position, int clickType);
    }

    /**
     * Rows of restore_item: name, size and date; the row restores, imgDelete deletes.
     */
    static class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
        /**
         * The same list object as the activity's restoreRowModels, refilled by getList.
         */
        ArrayList<RestoreRowModel> list;
        RowClickListener listener;

        RestoreAdapter(ArrayList<RestoreRowModel> list, RowClickListener listener) {
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.restore_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RestoreRowModel rowModel = list.get(position);
            holder.txtName.setText(rowModel.getName());
            // The byte count is shown in short form; 1536 bytes, for example, comes out as about
            // 1.5 kB.
            holder.txtSize.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), rowModel.getSize()));
            // Date and time both come from the same createdTime millis, formatted with two
            // AppConstants patterns and joined by a space.
            holder.txtDate.setText(AppConstants.getFormattedDate(rowModel.getDate(), AppConstants.simpleDateFormat)
                    + " " + AppConstants.getFormattedDate(rowModel.getDate(), AppConstants.simpleTimeFormat));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtName, txtSize, txtDate;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtSize = itemView.findViewById(R.id.txtSize);
                txtDate = itemView.findViewById(R.id.txtDate);
                ImageView imgDelete = itemView.findViewById(R.id.imgDelete);
                // The position is read when the click happens, so it follows any refresh of the
                // list since the row was bound.
                itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_ROW));
                imgDelete.setOnClickListener(v -> listener.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_BTN));
            }
        }
    }
}
