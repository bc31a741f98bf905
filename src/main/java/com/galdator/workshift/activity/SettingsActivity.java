/*
 * Lets the user edit preferences kept in AppPref: a daily reminder switch and its time, the first
 * day of the week, and the date format. Each control saves its value as soon as it is picked, so
 * there is no save step, and a new reminder time is followed by a call to AlarmUtil.setAllAlarm.
 * Picking a week day or a format sets the isDayChanged or isFormatChanged flag, and the back
 * callback hands both flags to the caller with result code SETTINGS. onCreate binds the layout and
 * starts the banner, then wires the controls and toolbar, and registers the back callback last.
 */
package com.galdator.workshift.activity;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdator.workshift.R;
import com.galdator.workshift.dailyAlarm.AlarmUtil;
import com.galdator.workshift.databinding.ActivitySettingsBinding;
import com.galdator.workshift.utils.AdConstant;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

import java.util.Calendar;

public class SettingsActivity extends AppCompatActivity {

    ActivitySettingsBinding settingsBinding;
    /**
     * Both start false and are only ever set to true, by tapping any item in the matching dialog,
     * even the one already selected; nothing resets them while the screen is open.
     */
    boolean isDayChanged, isFormatChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsBinding = DataBindingUtil.setContentView(
                SettingsActivity.this, R.layout.activity_settings);
        AdConstant.loadBanner(this, settingsBinding.frmMainBannerView, settingsBinding.frmShimmer, settingsBinding.bannerView);

        init();
        setUpToolbar();
        setTitle(getResources().getString(R.string.configuration));
        onClick();
        onBackPressedAction();

    }

    private void init() {
        // The checkbox is set from the stored value before its listener is attached below, so this
        // first setChecked does not write the preference back.
        settingsBinding.cbDailyReminder.setChecked(AppPref.isDailyNotification());

        // The time row is shown only while the reminder is on; the listener below applies the same
        // rule to later toggles.
        if (settingsBinding.cbDailyReminder.isChecked()) {
            settingsBinding.rlDailyReminderTime.setVisibility(View.VISIBLE);
        } else {
            settingsBinding.rlDailyReminderTime.setVisibility(View.GONE);
        }
        settingsBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime());

        // Each toggle saves the new state at once and then shows or hides the time row.
        settingsBinding.cbDailyReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPref.setDailyNotification(isChecked);

                if (isChecked) {
                    settingsBinding.rlDailyReminderTime.setVisibility(View.VISIBLE);
                } else {
                    settingsBinding.rlDailyReminderTime.setVisibility(View.GONE);
                }
            }
        });

        settingsBinding.rlDailyReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row flips the checkbox, which fires the listener above, so
                // saving and row visibility follow a single path.
                settingsBinding.cbDailyReminder.setChecked(!settingsBinding.cbDailyReminder.isChecked());
            }
        });

        settingsBinding.rlDailyReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimepickerDialog();
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(settingsBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settingsBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void onClick() {
        settingsBinding.txtFirstDay.setOnClickListener(view -> {
            openWeekDialog();
        });

        settingsBinding.txtDateFormat.setOnClickListener(view -> {
            openFormatDialog();
        });
    }


    private void openWeekDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("First day of week");
        // The index of the chosen entry is what gets stored, so 0 means Monday and 6 means Sunday;
        // the stored index also preselects the entry when the dialog opens.
        String[] days = {"Monday", "Tuesday", "Wednesday","Thursday", "Friday", "Saturday", "Sunday"};

        builder.setSingleChoiceItems(days, AppPref.getFirstDayOfWeek(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Choosing an entry saves it and closes the dialog at once; there is no OK button,
                // and Cancel leaves the stored value unchanged.
                AppPref.setFirstDayOfWeek(i);
                isDayChanged = true;
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void openFormatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Date format");
        // The two arrays are parallel: format holds the labels shown and dateFormat the patterns
        // saved, so choosing index 2 stores both 2 and "yyyy/MM/dd".
        String[] format = {"dd/MM/YYYY", "MM/dd/YYYY", "YYYY/MM/dd", "YYYY/dd/MM"};
        String[] dateFormat = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "yyyy/dd/MM"};

        builder.setSingleChoiceItems(format, AppPref.getSelectedFormat(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The index and the pattern are saved together so that the preselected entry and
                // the stored pattern stay in step.
                AppPref.setSelectedFormat(i);
                AppPref.setDateFormat(dateFormat[i]);
                isFormatChanged = true;
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void openTimepickerDialog() {
        // The stored time has the form "HH:mm"; "07:30" splits into {"07", "30"}, so the picker
        // opens at 7:30.
        String[] time = AppPref.getNotificationTime().split(":");
        int hour = 0;
        int minute = 0;
        Calendar mcurrentTime = Calendar.getInstance();
        // With the reminder off, the picker opens at the current time rather than the stored one.
        if (AppPref.isDailyNotification()) {
            hour = time.length > 0 ? Integer.valueOf(time[0]) : 7;
            minute = time.length > 0 ? Integer.valueOf(time[1]) : 0;
        } else {
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            minute = mcurrentTime.get(Calendar.MINUTE);
        }

        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Single-digit parts get a leading zero so the stored time keeps its "HH:mm" form:
                // hour 9 and minute 5 become "09:05".
                AppPref.setNotificationTime((String.valueOf(selectedHour).length() == 1 ? "0" + selectedHour : selectedHour)
                        + ":" + (String.valueOf(selectedMinute).length() == 1 ? "0" + selectedMinute : selectedMinute));
                // Runs only after the new time is saved, and the label is then refreshed from the
                // saved value.
                AlarmUtil.setAllAlarm(SettingsActivity.this);
                settingsBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime());
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.show();
    }

    /**
     * Every exit path, including the toolbar arrow, goes through this callback, so the caller
     * always gets the change flags with result code SETTINGS.
     */
    public void onBackPressedAction() {
        // The callback is enabled from the start, so it takes the place of the default back
        // handling.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("isDayChanged", isDayChanged);
                resultIntent.putExtra("isFormatChanged", isFormatChanged);
                setResult(AppConstants.SETTINGS, resultIntent);
                finish();
            }
        });
    }
}
