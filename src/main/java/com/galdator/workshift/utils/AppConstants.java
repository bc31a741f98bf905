/*
 * Shared static helpers and constants for file locations, number and date formatting, dialogs and
 * outgoing intents. Internal paths all come from the folder holding the database file: that folder
 * itself, with an images subfolder inside it, and a temp folder beside it that holds remote backup
 * zips and is cleared by deleteTempFile. Local backups go to a folder on external storage. Each
 * dialog helper inflates a data-bound layout, wires its buttons to a listener and dismisses after
 * the click. The date formatters are shared mutable statics, and userDateFormat stays null until
 * setDateFormat runs.
 */
package com.galdator.workshift.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galdator.workshift.R;
import com.galdator.workshift.activity.AppDisclosureActivity;
import com.galdator.workshift.databinding.AlarmPermissionDialogBinding;
import com.galdator.workshift.databinding.AlertDialogRestoreDataBinding;
import com.galdator.workshift.databinding.AlertDialogTwoButtonBinding;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppConstants {


    /**
     * A backup zip name is this prefix, an underscore, a FILE_DATE_FORMAT timestamp and .zip. The
     * directory name is created under the external storage root by getLocalFileDir.
     */
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "WorkShiftCalc";

    public static final String APP_TITLE = "Work Shift";
    /**
     * This file name also anchors every internal path here, because the folder holding it is found
     * through Context.getDatabasePath. deleteDatabaseFolders keeps any entry whose name contains
     * it.
     */
    public static final String APP_DB_NAME = "WorkShift.db";
    public static final int APP_DB_VERSION = 1;

    public static final String APP_EMAIL_ID = "support@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Personal Work Shift Schedule & Calendar";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.galdator.workshift";

    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\n" +
            "It will take few seconds only.";
    public static final String IS_BACKUP_CHANGE = "IS_BACKUP_CHANGE";

    public static final String NOTIFICATION_MSG = "NOTIFICATION_MSG";


    public static final int REQUEST_PERM_FILE = 1009;

    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;


    public static final int NEW_SHIFT = 100;
    public static final int OPEN_GALLERY = 101;
    public static final int SETTINGS = 102;
    public static final int SHIFTS = 103;
    public static final int NOTE_IMAGE = 104;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_SIGN_IN = 1005;


    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    /**
     * Null until setDateFormat is called.
     */
    public static SimpleDateFormat userDateFormat;
    /**
     * These formatters take the device's default locale when the class loads, so month and day
     * names follow that locale. They are public, non-final shared instances, so a change made
     * through one caller is seen by every other caller.
     */
    public static SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("h:mm a");
    public static SimpleDateFormat simpleTime24Format = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public static SimpleDateFormat simpleDayOfWeekFormat = new SimpleDateFormat("EEE");
    public static SimpleDateFormat simpleDayFormat = new SimpleDateFormat("dd");
    public static SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("MMMM");
    public static SimpleDateFormat simpleYearFormat = new SimpleDateFormat("yyyy");
    /**
     * Two-digit month followed by four-digit year with no separator, so month 3 gives text
     * beginning with 03.
     */
    public static SimpleDateFormat simpleMonthYearFormat = new SimpleDateFormat("MMyyyy");

    public static String ASSEST_PATH = "file:///android_asset/";

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    /**
     * getBackupName formats with this pattern. Underscores keep the timestamp usable in a file
     * name, and the millisecond field separates backups made within the same second.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS");

    /**
     * Returns the folder containing the database file, not the file itself; it is the same folder
     * getRootPath returns, passed through File.getAbsolutePath.
     */
    public static String getDatabasePath(Context context) {
        return new File(context.getDatabasePath(APP_DB_NAME).getParent()).getAbsolutePath();
    }

    public static String getRootPath(Context context) {
        return context.getDatabasePath(APP_DB_NAME).getParent();
    }

    /**
     * Temp sits beside the database folder, as a temp subfolder of its parent, not inside it. It
     * is created on first call and reused afterwards.
     */
    public static File getTempDirectory(Context context) {
        File databaseDir = new File(context.getDatabasePath(APP_DB_NAME).getParent());
        File tempFolder = new File(databaseDir.getParent() + "/temp/");
        if (!tempFolder.exists()) {
            tempFolder.mkdir();
        }
        return tempFolder;
    }

    /**
     * Deletes children first and the folder last, because File.delete only removes a directory
     * once it is empty. Subfolders are handled by recursion.
     */
    static void deleteFolder(File path) {
        for (File file : path.listFiles()) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        path.delete();
    }

    /**
     * Removes the temp folder and everything in it, printing any exception rather than throwing.
     * The next call to getTempDirectory or getTempFileDir creates the folder again.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(getTempDirectory(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the database folder except entries whose names contain APP_DB_NAME, so WorkShift.db
     * and names such as WorkShift.db-journal survive. The final path.delete only succeeds when
     * nothing was kept, so the folder normally remains while the database exists.
     */
    public static void deleteDatabaseFolders(File path) {
        for (File file : path.listFiles()) {
            if (!file.getName().contains(APP_DB_NAME)) {
                if (file.isDirectory()) {
                    deleteFolder(file);
                } else {
                    file.delete();
                }
            }
        }
        path.delete();
    }

    /**
     * Runs deleteDatabaseFolders on the database folder, printing any exception rather than
     * throwing.
     */
    public static void deleteAllFolders(Context context) {
        try {
            deleteDatabaseFolders(new File(context.getDatabasePath(APP_DB_NAME).getParent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Images go in an images subfolder inside the database folder, created on first use.
     * deleteTempFile leaves it alone, but deleteAllFolders removes it because its name does not
     * contain the database name.
     */
    public static String getImageFileDir(Context context) {
        File imagePath = new File(getRootPath(context) + "/images");
        if (!imagePath.exists()) {
            imagePath.mkdir();
        }
        return imagePath.getAbsolutePath();
    }


    /**
     * Replaces userDateFormat with a new instance. Call it before that field is used.
     */
    public static void setDateFormat(String fromat) {
        userDateFormat = new SimpleDateFormat(fromat);
    }

    /**
     * Rebuilds the title as a SpannableString, with a CustomTypeFaceSpan carrying the bold font
     * and colorDark over every character. SPAN_INCLUSIVE_INCLUSIVE also extends the span over text
     * inserted at either end.
     */
    public static void applyFontToMenuItem(MenuItem mi, Context context) {
        final Typeface font = ResourcesCompat.getFont(context, R.font.bold);
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypeFaceSpan("", font, context.getResources().getColor(R.color.colorDark)), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Behaves the same as formattedDate: the long is epoch milliseconds, rendered by whichever
     * DateFormat the caller passes.
     */
    public static String getFormattedDate(long date, DateFormat dateFormat) {
        return dateFormat.format(new Date(date));
    }

    /**
     * US symbols force a comma for grouping and a dot for decimals whatever the device locale. Up
     * to two fraction digits are kept and trailing zeros are dropped, so 1234567.891 gives
     * 1,234,567.89 and 5.0 gives 5.
     */
    public static String getPriceValue(double value) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.##", symbols);
        return decimalFormat.format(value);
    }

    /**
     * Works like getPriceValue but without grouping, so 1234.567 gives 1234.57 and 0.5 gives 0.5.
     */
    public static String getValue(double value) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("#0.##", symbols);
        return decimalFormat.format(value);
    }

    public static String formattedDate(long date, DateFormat dateFormat) {
        return dateFormat.format(new Date(date));
    }

    // Maps a zero-based day index (0 = Monday) to a Calendar day constant; anything else gives Sunday.
    public static int weekDay(int day) {
        switch (day) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
        }
        return 1;
    }

    /**
     * Backup folder directly under the external storage root, made with a single mkdir if missing,
     * so it relies on that root already existing.
     */
    public static String getLocalFileDir() {
        File backupFolder = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!backupFolder.exists()) {
            backupFolder.mkdir();
        }
        return backupFolder.getAbsolutePath();
    }

    /**
     * Reads the clock on each call, so two calls even a millisecond apart give different names,
     * following the pattern Backup_dd_MM_yyyy_hh_mm_ss_SSS.zip.
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + formattedDate(System.currentTimeMillis(), FILE_DATE_FORMAT) + ".zip";
    }

    /**
     * Builds a new name on every call, so a caller that needs the same path twice must keep the
     * returned string rather than call again.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Remote backups are staged in the temp folder, which deleteTempFile later clears.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    /**
     * Same location as getTempDirectory, returned as a path string.
     */
    public static String getTempFileDir(Context context) {
        File databaseDir = new File(context.getDatabasePath(APP_DB_NAME).getParent());
        File tempFolder = new File(databaseDir.getParent() + "/temp/");
        if (!tempFolder.exists()) {
            tempFolder.mkdir();
        }
        return tempFolder.getAbsolutePath();
    }


    /**
     * The window is stretched to full width with its default background made transparent. Ok and
     * Cancel each notify the listener and then dismiss. Touching outside also closes the dialog,
     * and then neither listener method runs.
     */
    public static void openPermissionDialog(final Context context, final TwoButtonDialogListener dialogListener) {
        final AlarmPermissionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alarm_permission_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onOk();
                dialog.dismiss();
            }
        });
        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onCancel();
                dialog.dismiss();
            }
        });
    }


    /**
     * desc is parsed as HTML, so tags such as <b> render, while title is set as plain text. The
     * negative text is set even when that button is hidden. Each button calls the listener before
     * dismissing, and an exception from dismiss is printed, not thrown. When isCancelable is true,
     * closing with back runs neither callback.
     */
    public static void showTwoButtonDialog(final Context context, String title, String desc, boolean isCancelable, boolean isShowNegativeButton, String positiveBtnTxt, String negativeBtnTxt, final TwoButtonDialogListener listener) {

        final AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.txtTitle.setText(title);
        binding.txtDec.setText(Html.fromHtml(desc));
        binding.btnCancel.setVisibility(isShowNegativeButton ? View.VISIBLE : View.GONE);
        binding.btnCancel.setText(negativeBtnTxt);
        binding.btnOk.setText(positiveBtnTxt);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void toastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * On this restore dialog, btnDelete reports through onOk and btnMerge through onCancel, while
     * btnCancel only dismisses and runs no callback. A caller must therefore read onCancel as the
     * merge choice. desc is parsed as HTML.
     */
    public static void showRestoreDialog(final Context context, String title, String desc, boolean isCancelable, boolean isShowNegativeButton, String positiveBtnTxt, String negativeBtnTxt, final OnTwoButtonDialogClick listener) {

        final AlertDialogRestoreDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore_data, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.txtDec.setText(Html.fromHtml(desc));
        binding.btnCancel.setVisibility(isShowNegativeButton ? View.VISIBLE : View.GONE);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * NO_HISTORY drops the viewer from the back stack once the user leaves it. NEW_DOCUMENT with
     * MULTIPLE_TASK opens a separate task on each call, even for the same URL.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            // If nothing can handle the given URL, the privacy URI from AppDisclosureActivity is
            // opened instead; when nothing can open that either, nothing opens.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppDisclosureActivity.strPrivacyUri)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * The link is built from the runtime package name rather than APP_PLAY_STORE_URL, so it
     * follows the installed package. A chooser titled Share via lets the user pick the target, and
     * any failure is swallowed without a message.
     */
    public static void shareApp(Context context) {
        try {
            String body = "Personal Work Shift Schedule & Calendar\n\n" +
                    "Shift work schedule & calendar with reminders, Built for multiple shift & jobs\n" +
                    "- Share work shift calendar with colleagues, friends, or family\n" +
                    "- Calculate shift worked hours, overtime and vacation time for a week or month\n" +
                    "- Add personalized notes to any of your shifts\n" +
                    "- Enter your hourly rate and app show you an estimate of your monthly earnings\n\n"
                    + "https://play.google.com/store/apps/details?id=" + context.getPackageName();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * The dialog is always built but only shown when the never-show flag is off; otherwise
     * showToast decides whether Already Submitted appears. Picking any star rating marks rate-us
     * as shown. Submitting the feedback form also emails the text and sets the never-show flag
     * checked below.
     */
    public static void showRattingDialog(final Context context, String title, boolean showToast) {

        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorDarkNavy)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.colorDarkNavy)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .ratingBarColor(R.color.ratingBarColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setIsShownRateus(true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsShownRateus(true);
                        emailUsFeedback(context, feedback);
                        AppPref.setNeverShowRatting(true);
                    }
                })
                .build();
        if (AppPref.isNeverShowRatting()) {
            if (showToast) {
                AppConstants.toastShort(context, "Already Submitted");
            }
        } else {
            ratingDialog.show();
        }

    }


    /**
     * The SENDTO intent carries the address, subject and body as extras, and the mailto selector
     * limits the choice to email apps. The body is the user's text followed by manufacturer, model
     * and Android release. The package name is added to the subject in parentheses with no space
     * before them. Failures are logged with an empty tag.
     */
    public static void emailUsFeedback(Context activity, String msg) {
        try {
            String Model = Build.MODEL;
            String Manufacturer = Build.MANUFACTURER;
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{APP_EMAIL_ID});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, APP_EMAIL_SUBJECT + "(" + activity.getPackageName() + ")");
            final String androidVersion = Build.VERSION.RELEASE;
            String extraMessage = msg + "\n\nDevice Manufacturer : " + Manufacturer + "\nDevice Model : " + Model + "\nAndroid Version : " + androidVersion;
            emailIntent.putExtra(Intent.EXTRA_TEXT, extraMessage);
            emailIntent.setSelector(selectorIntent);
            activity.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Unlike emailUsFeedback, the recipient comes from the mailto URI of a VIEW intent rather than
     * from EXTRA_EMAIL, and the subject has no package suffix. The body is a fixed prompt followed
     * by device details.
     */
    public static void emailUs(Context activity) {
        try {
            String Model = Build.MODEL;
            String Manufacturer = Build.MANUFACTURER;

            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + APP_EMAIL_ID));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, APP_EMAIL_SUBJECT);
            final String androidVersion = Build.VERSION.RELEASE;
            String extraMessage = "Kindly give us your precious feedback. \n" +
                    " If you have any query then let us know.\n" +
                    "To : Personal Work Shift Schedule & Calendar \n\n" +
                    "Device Manufacturer : " + Manufacturer + "\nDevice Model : " + Model + "\nAndroid Version : " + androidVersion;
            emailIntent.putExtra(Intent.EXTRA_TEXT, extraMessage);
            activity.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }


}
