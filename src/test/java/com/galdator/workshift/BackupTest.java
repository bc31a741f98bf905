/*
 * Exercises the backup screen end to end against a local GoogleApiStandIn server, whose
 * per-account file list is the ground truth for uploads and deletions. Each test starts at the
 * launcher through openBackup, which also records the main activity and the intent that opened the
 * backup screen, so results can later be handed back to them. Work that runs off the main thread
 * is awaited with waitFor, which alternates idling the paused looper with short real sleeps. Notes
 * are written straight through the DAO with addNote and read back either from the database with
 * note or from the month grid with cellNote.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.activity.BackupActivity;
import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.PremiumVersion;
import com.galdator.workshift.backupRestore.RestoreDriveListActivity;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.GoogleApiStandIn;

/** Drive backup and restore behind the premium check. */
public class BackupTest extends AppTestBase {
    /**
     * Set as the signin.account property and used as the key when reading server.fileNames.
     */
    private static final String ACCOUNT = "user@example.com";

    private GoogleApiStandIn server;
    /**
     * Set by openBackup; cellNote reads its grid, and the backup screen's result is handed back to
     * it.
     */
    private MainActivity main;
    private Intent backupIntent;

    @Before
    public void startGoogle() throws Exception {
        // Port 0 lets the system choose a free port; getRootUrl then reports the chosen address,
        // which goes into the google.api.root property.
        server = new GoogleApiStandIn(0);
        server.start();
        System.setProperty("google.api.root", server.getRootUrl());
        System.setProperty("signin.account", ACCOUNT);
    }

    @After
    public void stopGoogle() {
        // Clearing both properties keeps later tests from seeing this test's server.
        server.stop();
        System.clearProperty("google.api.root");
        System.clearProperty("signin.account");
    }

    @Test
    public void unpaidBackupAndRestoreOpenPlans() throws Exception {
        Activity backup = openBackup();
        // Without the paid flag the local backup row is hidden, and both the backup and the
        // restore rows open the plans screen instead of reaching the server, so its file list
        // stays empty.
        assertEquals(View.GONE, backup.findViewById(R.id.linLocalBackUp).getVisibility());
        click(backup.findViewById(R.id.linTakeBackUp));
        assertTrue(next() instanceof PremiumVersion);
        click(backup.findViewById(R.id.linDriveBackUp));
        assertTrue(next() instanceof PremiumVersion);
        assertTrue(server.fileNames(ACCOUNT).isEmpty());
    }

    @Test
    public void paidBackupUploadsArchiveOfDataAndImages() throws Exception {
        Activity backup = openPaidBackup();
        addNote(10, "Dentist");
        // The image is written before the backup, so the archive must carry it under images/.
        Files.write(new File(AppConstants.getImageFileDir(app), "a.jpg").toPath(), new byte[]{1, 2, 3});

        backUp(backup, 1);
        // The archive stays in the temp folder after upload; exactly one zip there after one
        // backup ties the uploaded name to that local file.
        File[] archives = new File(AppConstants.getTempFileDir(app)).listFiles((dir, name) -> name.endsWith(".zip"));
        assertEquals(1, archives.length);
        assertEquals(Collections.singletonList(archives[0].getName()), server.fileNames(ACCOUNT));
        List<String> entries = new ArrayList<>();
        for (Object header : new ZipFile(archives[0]).getFileHeaders()) {
            entries.add(((FileHeader) header).getFileName());
        }
        assertTrue(entries.toString(), entries.contains(AppConstants.APP_DB_NAME));
        assertTrue(entries.toString(), entries.contains("images/a.jpg"));

        // A second backup adds a second file rather than replacing the first.
        backUp(backup, 2);
        assertEquals(2, server.fileNames(ACCOUNT).size());
    }

    @Test
    public void restoreListReplacesMergesAndDeletes() throws Exception {
        Activity backup = openPaidBackup();
        File imageA = new File(AppConstants.getImageFileDir(app), "a.jpg");
        Files.write(imageA.toPath(), new byte[]{1});
        addNote(10, "A");
        backUp(backup, 1);
        addNote(11, "B");
        backUp(backup, 2);
        List<String> uploaded = server.fileNames(ACCOUNT);   // oldest first
        // The current state now differs from both backups (day 12 added, a.jpg gone, c.jpg new),
        // so each restore below can be told apart by what it brings back or removes.
        addNote(12, "C");
        imageA.delete();
        File imageC = new File(AppConstants.getImageFileDir(app), "c.jpg");
        Files.write(imageC.toPath(), new byte[]{2});

        click(backup.findViewById(R.id.linDriveBackUp));
        // Kept so the list's result can be handed back to the backup screen later.
        Intent listIntent = shadowOf(app).getNextStartedActivity();
        RestoreDriveListActivity list = (RestoreDriveListActivity) start(listIntent);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits until both rows are loaded and the second is bound, since rowName reads bound view
        // holders.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(uploaded.get(1), rowName(rows, 0));   // newest first
        assertEquals(uploaded.get(0), rowName(rows, 1));

        // Delete: the data and images as they were at the first backup.
        restore(rows, 1, R.id.btnDelete);
        assertEquals("A", note(10));
        assertEquals(null, note(11));
        assertEquals(null, note(12));
        // The delete option also replaces the images folder: a.jpg is back and c.jpg, added after
        // the backup, is gone.
        assertTrue(imageA.exists());
        assertFalse(imageC.exists());

        // Merge: the second backup's day 11 joins what is there now.
        addNote(13, "D");
        // Row 0 is the second backup, since the list shows the newest first.
        restore(rows, 0, R.id.btnMerge);
        assertEquals("A", note(10));
        assertEquals("B", note(11));
        assertEquals("D", note(13));
        // The list reports through its result intent that the data changed.
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra(AppConstants.IS_BACKUP_CHANGE, false));

        // Back to the main screen, which reloads its month.
        shadowOf(backup).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Each activity here was built by start rather than by a real caller, so results travel by
        // hand: closing the backup screen sets its result, which is then given to the main screen
        // with the saved backupIntent.
        click(backup.findViewById(R.id.imgClose));
        shadowOf(main).receiveResult(backupIntent, shadowOf(backup).getResultCode(), shadowOf(backup).getResultIntent());
        // Lets the main screen's reload run before its cells are read.
        idle();
        assertEquals("B", cellNote(11));
        assertEquals("D", cellNote(13));

        // Deleting both leaves the "no backups" state.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        // Deleting row 0 removes the newest upload from the server, so only the first one remains.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList(uploaded.get(0)), server.fileNames(ACCOUNT));
        // The remaining row must be rebound before its delete icon can be clicked.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(server.fileNames(ACCOUNT).isEmpty());
        // With no rows left, the empty-state view replaces the list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void damagedBackupIsReportedAsFailedAndLeavesTheData() throws Exception {
        Activity backup = openPaidBackup();
        Files.write(new File(AppConstants.getImageFileDir(app), "a.jpg").toPath(), new byte[]{1, 2, 3});
        backUp(backup, 1);
        // The same archive with its image entry damaged: the database entry before it still opens.
        File archive = new File(AppConstants.getTempFileDir(app)).listFiles((dir, name) -> name.endsWith(".zip"))[0];
        // The damaged copy gets a new name and is the latest upload, so it becomes row 0.
        upload("damaged.zip", damage(archive, "images/a.jpg"));
        // Added after the backup and before the restore, so it shows whether the failed restore
        // touched the database.
        addNote(10, "Kept");

        click(backup.findViewById(R.id.linDriveBackUp));
        RestoreDriveListActivity list = (RestoreDriveListActivity) start(shadowOf(app).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("damaged.zip", rowName(rows, 0));
        // A replace restore of the damaged archive ends with the failure message instead of the
        // success one.
        restore(rows, 0, R.id.btnDelete, R.string.failed_to_import);
        assertEquals("Kept", note(10));
    }

    @Test
    public void userinfoErrorWithoutBodyStartsNoBackupAndNoCrash() throws Exception {
        // Port 0 on loopback picks a free port; every request is counted and answered 401 with no
        // body (length -1).
        HttpServer userinfo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger calls = new AtomicInteger();
        userinfo.createContext("/", exchange -> {
            calls.incrementAndGet();
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        userinfo.start();
        List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
        // Errors that RxJava cannot deliver to a subscriber land in this list instead of the
        // default handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // Points google.api.root at this server instead of GoogleApiStandIn; stopGoogle clears
            // the property afterwards.
            System.setProperty("google.api.root", "http://127.0.0.1:" + userinfo.getAddress().getPort() + "/");
            Activity backup = openPaidBackup();
            click(backup.findViewById(R.id.linTakeBackUp));
            // One request shows the backup click reached the network.
            waitFor(() -> calls.get() == 1);
            // Ten rounds of about 50 ms of real time, each followed by an idle, give late
            // callbacks a chance to post an error or a toast.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(Collections.emptyList(), errors);
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        } finally {
            // Done in finally so a failed assertion does not leave the handler or the server in
            // place for later tests.
            RxJavaPlugins.setErrorHandler(null);
            userinfo.stop(0);
        }
    }

    // ---- helpers ----

    /** From the app's start: the main menu's backup_restore item opens the backup screen. */
    private Activity openBackup() throws Exception {
        Activity first = launch();
        // Expects the consent screen of a first run; unlike openMain, it clicks agreeAndContinue
        // without checking.
        click(first.findViewById(R.id.agreeAndContinue));
        main = (MainActivity) next();
        // The calendars are seeded off the main thread; waiting until the first stored calendar is
        // the selected one makes later notes use the calendar the screen shows.
        waitFor(() -> !db().calenderDAO().getCalenderMasts().isEmpty()
                && db().calenderDAO().getCalenderMasts().get(0).getCalenderId().equals(MainActivity.calendarId));
        click(main.findViewById(R.id.ivMenu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's item listener is called directly with the backup_restore item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.backup_restore));
        idle();
        backupIntent = shadowOf(app).getNextStartedActivity();
        Activity backup = start(backupIntent);
        assertTrue(backup instanceof BackupActivity);
        return backup;
    }

    /** Paid as a purchase would make it, after the start's billing query has run. */
    private Activity openPaidBackup() throws Exception {
        Activity backup = openBackup();
        // The flag is set after the backup screen is open; the screen checks it at click time, as
        // the redirect in the unpaid test and the uploads in the paid tests show.
        AppPref.setIsAdfree(true);
        return backup;
    }

    private void backUp(Activity backup, int files) throws Exception {
        // Reset first so the toast awaited below belongs to this backup.
        ShadowToast.reset();
        click(backup.findViewById(R.id.linTakeBackUp));
        // Waits on both the server count and a toast, e.g. files 2 means the second upload has
        // landed; the toast must then be the success text.
        waitFor(() -> server.fileNames(ACCOUNT).size() == files && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
    }

    private void restore(RecyclerView rows, int position, int button) throws Exception {
        restore(rows, position, button, R.string.import_successfully);
    }

    private void restore(RecyclerView rows, int position, int button, int message) throws Exception {
        ShadowToast.reset();
        // Tapping a row opens a dialog whose button, btnDelete or btnMerge, picks how the archive
        // is restored.
        click(rows.findViewHolderForAdapterPosition(position).itemView);
        click(ShadowDialog.getLatestDialog().findViewById(button));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** A copy of the archive with the named entry's AES password check bytes inverted. */
    private static byte[] damage(File archive, String entry) throws Exception {
        byte[] bytes = Files.readAllBytes(archive.toPath());
        for (Object header : new ZipFile(archive).getFileHeaders()) {
            if (((FileHeader) header).getFileName().equals(entry)) {
                // The local header offset of the matching entry locates its data.
                int local = (int) ((FileHeader) header).getOffsetLocalHeader();
                // Bytes 26 to 29 of a ZIP local header hold the name and extra-field lengths as
                // little-endian 16-bit values.
                ByteBuffer lengths = ByteBuffer.wrap(bytes, local + 26, 4).order(ByteOrder.LITTLE_ENDIAN);
                // Example: a header at 100 with a 12-byte name and an 11-byte extra field gives
                // data at 153, so bytes 169 and 170 get inverted.
                int data = local + 30 + lengths.getShort() + lengths.getShort();   // name and extra field
                bytes[data + 16] ^= 0xFF;   // after the 16-byte salt of AES-256
                bytes[data + 17] ^= 0xFF;
            }
        }
        return bytes;
    }

    /** Uploads a file to the account's app-data folder as Drive's resumable upload does. */
    private void upload(String name, byte[] content) throws Exception {
        // The bearer token is TOKEN_PREFIX followed by the account name.
        String authorization = "Bearer " + GoogleApiStandIn.TOKEN_PREFIX + ACCOUNT;
        // Resumable upload: this POST sends only the metadata, and the reply's Location header
        // gives the session URL.
        HttpURLConnection start = (HttpURLConnection) new URL(server.getRootUrl() + "upload/drive/v3/files?uploadType=resumable").openConnection();
        start.setRequestMethod("POST");
        start.setRequestProperty("Authorization", authorization);
        start.setDoOutput(true);
        start.getOutputStream().write(("{\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8));
        // Reading the header sends the POST and waits for its response.
        HttpURLConnection put = (HttpURLConnection) new URL(start.getHeaderField("Location")).openConnection();
        put.setRequestMethod("PUT");
        put.setRequestProperty("Authorization", authorization);
        // One range covers the whole content, e.g. 5 bytes give bytes 0-4/5.
        put.setRequestProperty("Content-Range", "bytes 0-" + (content.length - 1) + "/" + content.length);
        put.setDoOutput(true);
        put.getOutputStream().write(content);
        // Reading the response code sends the PUT; 200 means the file is stored.
        assertEquals(200, put.getResponseCode());
    }

    private static String rowName(RecyclerView rows, int position) {
        // Reads the name text of a bound row; an unbound row makes this throw
        // NullPointerException.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtName)).getText().toString();
    }

    private Calendar day(int dayOfMonth) {
        // Cloned so the shared month calendar is not moved; the result is that day of the shown
        // month at hour 12.
        Calendar c = (Calendar) MainActivity.currentCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c;
    }

    private void addNote(int dayOfMonth, String note) {
        DailyWork work = new DailyWork();
        // The id comes from the day, e.g. day 10 gives dw10, so each day's note has one fixed id.
        work.setDwId("dw" + dayOfMonth);
        work.setCalenderId(MainActivity.calendarId);
        work.setDwDate(day(dayOfMonth).getTimeInMillis());
        work.setNotes(note);
        db().dailyWorkDAO().addDailyWork(work);
    }

    /** The stored note of the day, null when the day has no entry. */
    private String note(int dayOfMonth) {
        // Looked up by formatted date string and selected calendar, so only the day has to match,
        // not the time.
        DailyWork work = db().dailyWorkDAO().getDailyWorkByDate(
                AppConstants.simpleDateFormat.format(day(dayOfMonth).getTimeInMillis()), MainActivity.calendarId);
        return work == null ? null : work.getNotes();
    }

    /** The note the main screen's month cell of the day shows. */
    private String cellNote(int dayOfMonth) {
        View calendar = main.findViewById(R.id.calendarView);
        // The grid has 42 tagged cells, six weeks of seven days.
        for (int i = 1; i <= 42; i++) {
            View container = calendar.findViewWithTag("dayOfMonthContainer" + i);
            TextView text = calendar.findViewWithTag("dayOfMonthText" + i);
            // A cell counts only if it has a click listener and shows the day number; the first
            // such cell wins.
            if (container.hasOnClickListeners() && text.getText().toString().equals(String.valueOf(dayOfMonth))) {
                return ((TextView) calendar.findViewWithTag("dayNote" + i)).getText().toString();
            }
        }
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    private DBHelper db() {
        return DBHelper.getInstance(app);
    }

    /** Network and archive work runs on background threads: runs the looper until it is done. */
    private void waitFor(BooleanSupplier done) throws Exception {
        // Up to 200 rounds with a 50 ms sleep each give roughly ten seconds of real time, while
        // each idle also advances the looper by three seconds.
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
