/*
 * Runs a screen that backs data up to Google Drive and opens a list of Drive backups to restore,
 * each only when AppPref.getIsAdfree is true and otherwise opening PremiumVersion. The backup path
 * runs authorizePermission, then fetchUserEmail on an io thread, then backupData on the main
 * thread, which builds a Drive client and lets BackupRestore call back into backupInDrive for the
 * upload. Consent screens from any step go through authorizationLauncher, whose result re-enters
 * the same email lookup and backup. Every Rx subscription sits in disposable, which onDestroy
 * disposes, and isChanged carries a returned restore screen to the back-press result.
 */
package com.galdator.workshift.activity;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdator.workshift.R;
import com.galdator.workshift.backupRestore.BackupRestore;
import com.galdator.workshift.backupRestore.BackupRestoreProgress;
import com.galdator.workshift.backupRestore.OnBackupRestore;
import com.galdator.workshift.backupRestore.RestoreDriveListActivity;
import com.galdator.workshift.backupRestore.RestoreRowModel;
import com.galdator.workshift.databinding.ActivityBackupBinding;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;
import com.galdator.workshift.utils.BetterActivityResult;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupActivity extends AppCompatActivity implements View.OnClickListener{
    ActivityBackupBinding binding;
    Context context;
    boolean isShownRewardAd = false;
    /**
     * Registered while the activity is constructed, before it starts; the restore launch in
     * onClick passes its own result callback per call.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private BackupRestore backupRestore;
    /**
     * Shared with BackupRestore for the backup run and dismissed by the upload subscriber once the
     * upload ends, whatever the outcome.
     */
    private BackupRestoreProgress progressDialog;
    private View clickedView;
    /**
     * Holds the email lookups and Drive uploads started here, so onDestroy can cancel any still
     * pending in one call.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Replaced by each backupData call and read on an io thread by the upload callable, which
     * therefore uses the latest client.
     */
    Drive driveService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The binding must exist before setOnClicks and the close button listener below, which
        // read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        setOnClicks();
        onBackPressedAction();
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through the dispatcher runs the callback added by onBackPressedAction,
                // so the close button sets the same result as a system back press.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

        protected void setOnClicks() {
        binding.linTakeBackUp.setOnClickListener(this);
        binding.linLocalBackUp.setOnClickListener(this);
        binding.linDriveBackUp.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        clickedView = v;
        switch (v.getId()) {

            case R.id.linTakeBackUp:
                // Non-premium users get PremiumVersion instead; premium users start the
                // authorization that ends in backupData.
                if (AppPref.getIsAdfree()) {
                    authorizePermission();
                } else {
                    Intent intent = new Intent(this, PremiumVersion.class);
                    startActivity(intent);
                }
                break;
            case R.id.linDriveBackUp:
                if (AppPref.getIsAdfree()){
                    // The callback ignores the result code, so any return from the restore list
                    // marks isChanged and sets RESULT_OK.
                    activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                        isChanged = true;
                        setResult(RESULT_OK);
                    });
                }else {
                    Intent intent = new Intent(this, PremiumVersion.class);
                    startActivity(intent);
                }
        }
    }
    /**
     * Registered as a field initializer so it exists before the activity starts; it receives every
     * consent screen launched here, from authorizePermission, its email fallback and the upload's
     * recoverable auth error.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                // A cancelled screen or a missing result Intent only logs, and no backup runs.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        AuthorizationResult authorizationResult = Identity.getAuthorizationClient(BackupActivity.this)
                                .getAuthorizationResultFromIntent(result.getData());
                        // A result without an access token ends here silently, with no lookup and
                        // no toast.
                        if (authorizationResult.getAccessToken() != null) {
                            String accessToken = authorizationResult.getAccessToken();
                            // fetchUserEmail blocks on the network, so it runs on an io thread and
                            // its email is handled back on the main thread.
                            disposable.add(
                                    Observable.fromCallable(()->fetchUserEmail(accessToken))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(s -> {
                                                // An empty email (a failed userinfo call) skips
                                                // the backup, as without a consent screen.
                                                if (!TextUtils.isEmpty(s)) {
                                                    backupData(s);
                                                }
                                            })
                            );
                        }
                    } catch (ApiException e) {
                        // A result Intent that cannot be parsed only logs; no retry is made.
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            });

    /**
     * Requests three scopes, Drive file access, openid and email; the token granted is what
     * fetchUserEmail sends as its bearer.
     */
    public void authorizePermission() {
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.file"),
                new Scope("openid"),
                new Scope("email")
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        Identity.getAuthorizationClient(context).authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    // hasResolution means the user must still consent, so the pending intent is
                    // launched and the flow continues in authorizationLauncher; a null pending
                    // intent ends the flow.
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    } else {
                        // Already authorized: the token is used directly, with no consent screen.
                        String accessToken = authorizationResult.getAccessToken();
                        disposable.add(
                                Observable.fromCallable(() -> {
                                            // Fetch the user's email
                                            String email = fetchUserEmail(accessToken);

                                            // If email is null or empty, trigger pending intent
                                            if (TextUtils.isEmpty(email)) {
                                                // This runs on the io thread; when getPendingIntent
                                                // returns null nothing is launched, and the empty
                                                // email still flows to the subscriber, which drops
                                                // it.
                                                PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                                if (pendingIntent != null) {
                                                    IntentSenderRequest intentSenderRequest =
                                                            new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                                    authorizationLauncher.launch(intentSenderRequest);
                                                }
                                            }
                                            return email;
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            if (!TextUtils.isEmpty(s)) {
                                                // If email is valid, call the backup function
                                                backupData(s);
                                            }
                                        }));

                    }
                }).addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));

    }
    /**
     * Calls the userinfo endpoint, its address passed through BackupRestore.googleApiUrl, with the
     * token as a Bearer header and returns the email field. It blocks, so callers run it off the
     * main thread. A non-200 status, an IOException, or a body that is not JSON or lacks email
     * gives an empty string, never null; for example a 401 for an expired token returns an empty
     * string.
     */
    public static String fetchUserEmail(String accessToken) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection)
                    new URL(BackupRestore.googleApiUrl("https://www.googleapis.com/oauth2/v3/userinfo")).openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream responseStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                StringBuilder response = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // The lines are joined without separators, which the JSON parser accepts;
                // getString throws JSONException when the email key is absent, caught below.
                JSONObject jsonObject = new JSONObject(response.toString());
                return jsonObject.getString("email");
            } else {
                // Handle error response; a response without a body has no error stream.
                InputStream errorStream = urlConnection.getErrorStream();
                // The error body is read and discarded; the result is an empty string whatever it
                // holds.
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    StringBuilder response = new StringBuilder();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                }

                return "";
            }
        } catch (IOException | JSONException e) {
            return "";
        }
    }
        /**
         * The email from userinfo is used as the account name of type com.google.
         * driveService is rebuilt on every call with the drive.appdata scope.
         */
        private void backupData(String email) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(
                        context, Collections.singleton("https://www.googleapis.com/auth/drive.appdata")
                );
        // The account is set before the Drive client is built, so every request from that client
        // is signed for this email.
        credential.setSelectedAccount(new Account(email, "com.google"));

         // The field is read later by backupInDrive on an io thread; the root URL passes through
         // BackupRestore.googleApiUrl and the application name comes from app_name.
         driveService = new Drive.Builder(
                new NetHttpTransport(),
                GsonFactory.getDefaultInstance(),
                credential
        ).setRootUrl(BackupRestore.googleApiUrl(Drive.DEFAULT_ROOT_URL)).setApplicationName(context.getString(R.string.app_name)).build();

        // BackupRestore drives the run and calls back into this object; here only backupInDrive
        // and onSuccess act, and the other three callbacks are left empty.
        backupRestore.backupRestore(progressDialog, false, true,
                null, false, new OnBackupRestore() {
                    @Override
                    public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                        // Records whether a consent screen was launched, so the subscriber skips
                        // the result toast; an AtomicBoolean because it is set on the io thread
                        // and read on the main thread, and the lambda needs an effectively final
                        // holder.
                        AtomicBoolean isAuthPromptLaunched = new AtomicBoolean(false);
                        disposable.add(
                                Observable.fromCallable(() -> {
                                    try {
                                        Drive.Files.Create create = driveService.files().create(fileMetadata, mediaContent);
                                        MediaHttpUploader uploader = create.getMediaHttpUploader();
                                        // Disabling direct upload makes the client use a resumable
                                        // upload; execute then blocks until the file is created or
                                        // throws.
                                        uploader.setDirectUploadEnabled(false);
                                        create.execute();
                                        isAuthPromptLaunched.set(false);
                                        return true;
                                    } catch (UserRecoverableAuthIOException e) {
                                        Log.d("TAG", "Requesting user authorization");
                                        Intent intent = e.getIntent();
                                        if(intent!=null){
                                            try {
                                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                                authorizationLauncher.launch(intentSenderRequest);
                                            } catch (Exception ex) {
                                                Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                            }
                                        }
                                        // Set even when the Intent is null or wrapping it failed,
                                        // so no toast appears in either case.
                                        isAuthPromptLaunched.set(true);
                                        return false;
                                    } catch (IOException e) {
                                        // Any other IO failure returns false with the flag
                                        // cleared, which shows failed_to_export.
                                        Log.d("TAG", "backupUserData: " + e.getMessage());
                                        isAuthPromptLaunched.set(false);
                                        return false;
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aBoolean -> {
                                            // The dialog closes on every outcome; only the toast
                                            // depends on isAuthPromptLaunched.
                                            progressDialog.dismissDialog();
                                            // Example: a created file gives true and
                                            // export_successfully; a plain IOException gives false
                                            // and failed_to_export; a consent prompt gives false
                                            // and no toast at all.
                                            if (!isAuthPromptLaunched.get()) {
                                                Toast.makeText(context, aBoolean ? getString(R.string.export_successfully) : getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                                            }
                                        }));
                    }

                    @Override
                    public void onSuccess(boolean isSuccess) {
                        // Toasts the outcome BackupRestore reports through this callback, using
                        // the same two messages as the upload subscriber.
                        if (isSuccess) {
                            AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                        } else {
                            AppConstants.toastShort(context, context.getString(R.string.failed_to_export));
                        }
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
                },true);
    }

    /**
     * Boxed, starts false and only ever becomes true, set by a returned restore screen or
     * onActivityResult; read by the back callback.
     */
    Boolean isChanged=false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK counts; any other code or result leaves isChanged
        // as it was.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            isChanged = true;
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onDestroy() {
        // The email lookup and the upload hold this screen, its dialog and its context.
        disposable.dispose();
        super.onDestroy();
    }

    public void onBackPressedAction() {
        // Enabled from the start, so it handles every back press, including the ones routed from
        // imgClose.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With a change, the result becomes RESULT_CANCELED carrying IS_BACKUP_CHANGE
                // true, replacing the RESULT_OK set earlier; without one, any earlier result
                // stays.
                if (isChanged) {
                    Intent intent = new Intent();
                    intent.putExtra(AppConstants.IS_BACKUP_CHANGE, isChanged);
                    setResult(RESULT_CANCELED, intent);
                }
                // Finishes on every back press, changed or not.
                finish();
            }
        });

    }
}
