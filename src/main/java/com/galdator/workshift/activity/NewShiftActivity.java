/*
 * Provides a screen to create, edit or delete a work shift: a name and abbreviation with a live
 * preview tile, background and text colors, text size, start and end times with an optional split
 * part, rest minutes, two optional alarms and hourly pay rates. onCreate runs init, which loads
 * any shift passed in the intent, fills the form and builds the four working Calendars; then
 * onClick and setData attach listeners, and the back callback is registered last. The time pickers
 * and the change helpers keep each start at or before its end across midnight, and
 * calculateShiftTime turns those Calendars into the hours and minutes fields. saveData writes the
 * ShiftMast through DBHelper's shift DAO and then dispatches back, whose callback sets the result
 * and finishes.
 */
package com.galdator.workshift.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.workshift.R;
import com.galdator.workshift.adapter.ColorsAdapter;
import com.galdator.workshift.databinding.ActivityNewShiftBinding;
import com.galdator.workshift.databinding.DialogDeleteBinding;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;
import com.galdator.workshift.utils.adBackScreenListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class NewShiftActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_new_shift; every view in this screen is reached through it,
     * so it must be set before any other setup runs.
     */
    ActivityNewShiftBinding newShiftBinding;
    List<String> bgColorList;
    ColorsAdapter bgColorsAdapter;
    LinearLayoutManager bgLayoutManager;
    List<String> textColorList;
    ColorsAdapter textColorsAdapter;
    LinearLayoutManager textLayoutManager;
    /**
     * Entries for the text size spinner, the strings "8" through "32", filled in init.
     */
    List<String> textSizeList;
    ArrayAdapter<String> textSizeAdapter;

    /**
     * Current style choices as strings. The colors are "#"-prefixed hex codes passed to
     * Color.parseColor, and txtSize is a spinner entry that is parsed as a float and applied as
     * the preview text size in sp. These defaults hold for a new shift; init replaces them from
     * the stored shift in edit mode.
     */
    String bgColor = "#97d0ff", txtColor = "#000000", txtSize = "12";

    /**
     * One scratch Calendar shared by every time picker: each click resets it to now, and each
     * onTimeSet sets the picked hour and minute on it, so every picked time lands on today's date.
     */
    Calendar calendar;
    int mHour, mMinute;

    /**
     * Database access object from DBHelper.getInstance; saveData and the delete dialog reach the
     * shift and daily-shift DAOs through it.
     */
    DBHelper dbHelper;

    /**
     * isChanged is set only by a save that passed its checks or by a delete, and it decides
     * whether the back callback returns a result. isUpdate comes from the intent and switches form
     * prefill, the delete menu item and update versus insert. isDelete is set only by the delete
     * dialog.
     */
    boolean isChanged = false, isUpdate = false, isDelete = false;
    /**
     * The shift being edited: the "shift" extra when present, otherwise a new empty ShiftMast.
     * saveData fills it in place, and the back callback returns it to the caller.
     */
    ShiftMast shiftMast;

    /**
     * Full date-times bounding the main shift and its split part. calculateShiftTime subtracts
     * them, so a start moved back a day or an end moved forward a day is what makes an overnight
     * span come out positive. They are created in init and then only mutated in place, which
     * changeStartTimeOnEndTimeChanged relies on when it compares against startTime by reference.
     */
    Calendar startTime, endTime, startSplitTime, endSplitTime;
    /**
     * Alarm instants: parsed from the alarm labels in init, replaced by the alarm pickers, and
     * stored through getTime() by saveData when their checkbox is ticked.
     */
    Date firstAlarm, secondAlarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and keeps the binding for every later
        // view access.
        newShiftBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_shift);

        setUpToolbar();
        setTitle("Shift Configuration");

        init();
        onClick();
        setData();
        onBackPressedAction();


    }

    /**
     * Makes the binding's toolbar the action bar, so the done and delete items from
     * onCreateOptionsMenu appear in it.
     */
    private void setUpToolbar() {
        setSupportActionBar(newShiftBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    /**
     * Reads the intent, wires the currency symbol, fills the form in edit mode, builds the working
     * Calendars and the initial total, fills the text size spinner, applies the colors and
     * attaches the two color pickers.
     */
    private void init() {

        bgColorList = new ArrayList<>();
        textColorList = new ArrayList<>();
        textSizeList = new ArrayList<>();

        calendar = Calendar.getInstance();
        shiftMast = new ShiftMast();

        dbHelper = DBHelper.getInstance(this);

        // Two extras are read: "shift", cast to ShiftMast, and the boolean "isUpdate". Without
        // extras the screen keeps a fresh ShiftMast and stays in create mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("shift") != null) {
                shiftMast = (ShiftMast) getIntent().getExtras().get("shift");
            }

            if (getIntent().getExtras().get("isUpdate") != null) {
                isUpdate = getIntent().getExtras().getBoolean("isUpdate");
            }

        }

        // The symbol from preferences fills the symbol field and is formatted into both rate
        // captions through string resources that take it as an argument.
        if (AppPref.getCoinSymbol() != null) {
            newShiftBinding.etSymbol.setText(AppPref.getCoinSymbol());
            newShiftBinding.txtPerHour.setText(String.format(getResources().getString(R.string.per_hour),
                    AppPref.getCoinSymbol()));
            newShiftBinding.txtExtraHour.setText(String.format(getResources().getString(R.string.per_extra_hour),
                    AppPref.getCoinSymbol()));
        }

        // Every keystroke is written straight to AppPref, so the symbol is kept even if the shift
        // is never saved, and both rate captions are relabelled.
        newShiftBinding.etSymbol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                AppPref.setCoinSymbol(charSequence.toString());
                if (AppPref.getCoinSymbol() != null) {
                    newShiftBinding.txtPerHour.setText(String.format(getResources().getString(R.string.per_hour),
                            AppPref.getCoinSymbol()));
                    newShiftBinding.txtExtraHour.setText(String.format(getResources().getString(R.string.per_extra_hour),
                            AppPref.getCoinSymbol()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Seeds the picker defaults with the current clock time.
        calendar.setTimeInMillis(System.currentTimeMillis());
        mMinute = calendar.get(Calendar.MINUTE);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Edit mode copies the stored values into the views. A zero time, rest time or amount
        // means unset and leaves that field as the layout has it; flags are stored as ints where 1
        // means on.
        if (isUpdate) {
            newShiftBinding.etShiftName.setText(shiftMast.getShiftName());
            newShiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
            newShiftBinding.etShiftAbbrev.setText(shiftMast.getShiftAbbreviation());
            bgColor = shiftMast.getBgColor();
            txtColor = shiftMast.getTextColor();
            txtSize = shiftMast.getTextSize();
            // The stored size string is parsed as a float and applied to the preview; the spinner
            // is matched to the same string further down.
            newShiftBinding.txtAbbrev.setTextSize(Float.parseFloat(txtSize));
            if (shiftMast.getStartTime() != 0)
                newShiftBinding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getStartTime()));

            if (shiftMast.getEndTime() != 0)
                newShiftBinding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getEndTime()));

            if (shiftMast.getSplitStartTime() != 0)
                newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitStartTime()));

            if (shiftMast.getSplitEndTime() != 0)
                newShiftBinding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitEndTime()));

            // The split row shows only when the stored flag is 1, matching the switch's own
            // listener, which is not attached yet and so does not fire here.
            if (shiftMast.isSplitShift() == 1) {
                newShiftBinding.swSplitShift.setChecked(true);
                newShiftBinding.llSplitTime.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.swSplitShift.setChecked(false);
                newShiftBinding.llSplitTime.setVisibility(View.GONE);
            }

            if (shiftMast.getRestTime() != 0)
                newShiftBinding.etRestTime.setText(String.valueOf(shiftMast.getRestTime()));

            if (shiftMast.isFirstAlarm() == 1) {
                newShiftBinding.cbFirstAlarm.setChecked(true);
                newShiftBinding.llFirstAlarm.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.cbFirstAlarm.setChecked(false);
                newShiftBinding.llFirstAlarm.setVisibility(View.GONE);
            }

            if (shiftMast.getFirstAlarmTime() != 0)
                newShiftBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getFirstAlarmTime()));

            if (shiftMast.isFirstDayBefore() == 1) {
                newShiftBinding.cbFirstBefore.setChecked(true);
            } else {
                newShiftBinding.cbFirstBefore.setChecked(false);
            }

            if (shiftMast.isSecondAlarm() == 1) {
                newShiftBinding.cbSecondAlarm.setChecked(true);
                newShiftBinding.llSecondAlarm.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.cbSecondAlarm.setChecked(false);
                newShiftBinding.llSecondAlarm.setVisibility(View.GONE);
            }

            if (shiftMast.getSecondAlarmTime() != 0)
                newShiftBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSecondAlarmTime()));

            if (shiftMast.isSecondDayBefore() == 1) {
                newShiftBinding.cbSecondBefore.setChecked(true);
            } else {
                newShiftBinding.cbSecondBefore.setChecked(false);
            }

            if (shiftMast.getAmountHour() != 0)
                newShiftBinding.etPerHour.setText(String.valueOf(shiftMast.getAmountHour()));


            if (shiftMast.getAmountExtraHour() != 0)
                newShiftBinding.etExtraHour.setText(String.valueOf(shiftMast.getAmountExtraHour()));


        }

        // Everything up to calculateShiftTime runs in one try block. If any step throws, for
        // example an alarm label that simpleTimeFormat cannot parse, the exception is printed and
        // the rest of the block is skipped, so the switch visibility check and the initial total
        // may not run.
        try {

            // Move the stored times onto today's date
            int dayDiff = getDayDiff(shiftMast.getStartTime());

            // The main end is moved by the same dayDiff as the main start, so their gap is kept.
            // Example: a shift stored three days ago from 22:00 to 06:00 the next morning gets
            // dayDiff 3, and both ends move forward three days while staying 8 hours apart.
            startTime = Calendar.getInstance();
            startTime.setTimeInMillis(shiftMast.getStartTime());
            startTime.add(Calendar.DATE, dayDiff);

            endTime = Calendar.getInstance();
            endTime.setTimeInMillis(shiftMast.getEndTime());
            endTime.add(Calendar.DATE, dayDiff);

            Log.d("ShiftLog", "DayDiff: " + dayDiff);

            // The split part gets its own day difference, measured from its stored start, and
            // applies it to both of its ends.
            int splitDayDiff = getDayDiff(shiftMast.getSplitStartTime());

            Log.d("ShiftLog", "SplitDayDiff: " + splitDayDiff);


            startSplitTime = Calendar.getInstance();
            startSplitTime.setTimeInMillis(shiftMast.getSplitStartTime());
            startSplitTime.add(Calendar.DATE, splitDayDiff);

            endSplitTime = Calendar.getInstance();
            endSplitTime.setTimeInMillis(shiftMast.getSplitEndTime());
            endSplitTime.add(Calendar.DATE, splitDayDiff);

            // Labels are refreshed from the stored millis; zero values leave the layout's labels
            // as they are.
            if (shiftMast.getStartTime() != 0)
                newShiftBinding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getStartTime()));

            if (shiftMast.getEndTime() != 0)
                newShiftBinding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getEndTime()));

            if (shiftMast.getSplitStartTime() != 0)
                newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitStartTime()));

            if (shiftMast.getSplitEndTime() != 0)
                newShiftBinding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitEndTime()));


            // Clock times of the moved main pair, read back to test for an overnight shift.
            int sHour = startTime.get(Calendar.HOUR_OF_DAY);
            int sMin = startTime.get(Calendar.MINUTE);
            int eHour = endTime.get(Calendar.HOUR_OF_DAY);
            int eMin = endTime.get(Calendar.MINUTE);

            // A start clock time later than the end's means an overnight shift, for example 22:00
            // to 06:00, and the split switch is hidden. calculateShiftTime and saveData ignore the
            // split part whenever the switch is not visible.
            if (sHour > eHour || sHour == eHour && sMin > eMin) {
                newShiftBinding.swSplitShift.setVisibility(View.GONE);
            } else {
                newShiftBinding.swSplitShift.setVisibility(View.VISIBLE);
            }

            // The alarms are parsed back from their labels, so an edited shift keeps its alarm
            // times when the alarm pickers are not touched.
            firstAlarm = AppConstants.simpleTimeFormat.parse(newShiftBinding.txtFirstAlarmTime.getText().toString());
            secondAlarm = AppConstants.simpleTimeFormat.parse(newShiftBinding.txtSecondAlarmTime.getText().toString());

            // Fills the hours and minutes fields from the Calendars just built, since the
            // rest-time watcher is not attached yet.
            calculateShiftTime();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Builds 25 entries, 8 through 32, as strings, so that getPosition can match txtSize by
        // string equality; a stored "12" selects the entry "12".
        for (int i = 8; i < 33; i++) {
            textSizeList.add(String.valueOf(i));
        }

        textSizeAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                textSizeList
        );

        textSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        newShiftBinding.spinnerTextSize.setAdapter(textSizeAdapter);
        newShiftBinding.spinnerTextSize.setSelection(textSizeAdapter.getPosition(txtSize));

        // Tints both background swatches and colors both text previews with the current choices.
        newShiftBinding.ivBGColor.setColorFilter(Color.parseColor(bgColor));
        newShiftBinding.ivBackground.setColorFilter(Color.parseColor(bgColor));
        newShiftBinding.txtAbbrev.setTextColor(Color.parseColor(txtColor));
        newShiftBinding.txtTextColor.setTextColor(Color.parseColor(txtColor));

        // Opens a flower color wheel that starts at the current background color; only the
        // positive button applies a choice, and the change and select listeners do nothing.
        newShiftBinding.rlBackGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialogBuilder
                        .with(NewShiftActivity.this)
                        .initialColor(Color.parseColor(bgColor))
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {

                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int i) {

                            }
                        })
                        .setPositiveButton("Ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                                // The picked int is formatted as hex. An opaque color gives eight
                                // digits, for example 0xFF97D0FF becomes "#ff97d0ff", which
                                // parseColor reads as #AARRGGBB. An alpha below 0x10 gives seven
                                // digits, such as 0x0A000000 becoming "#a000000", which parseColor
                                // rejects.
                                String colorCode = "#" + Integer.toHexString(selectedColor);
                                try {
                                    // Called only to validate the string; its return value is
                                    // dropped, and the swatches are tinted with the picker's int
                                    // directly. On IllegalArgumentException bgColor keeps its old
                                    // value and the toast asks for another color.
                                    Color.parseColor(colorCode);

                                    bgColor = colorCode;
                                    newShiftBinding.ivBGColor.setColorFilter(selectedColor);
                                    newShiftBinding.ivBackground.setColorFilter(selectedColor);

                                } catch (IllegalArgumentException e) {
                                    Toast.makeText(NewShiftActivity.this,
                                            "Please, select another color. This color is not parsable.",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Same picker flow for the text color: a valid hex string replaces txtColor and recolors
        // both text previews, and a rejected one leaves txtColor unchanged and shows the toast.
        newShiftBinding.rlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialogBuilder
                        .with(NewShiftActivity.this)
                        .initialColor(Color.parseColor(txtColor))
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {

                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int i) {

                            }
                        })
                        .setPositiveButton("Ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                                String colorCode = "#" + Integer.toHexString(selectedColor);
                                try {
                                    Color.parseColor(colorCode);

                                    txtColor = colorCode;
                                    newShiftBinding.txtAbbrev.setTextColor(selectedColor);
                                    newShiftBinding.txtTextColor.setTextColor(selectedColor);

                                } catch (IllegalArgumentException e) {
                                    Toast.makeText(NewShiftActivity.this,
                                            "Please, select another color. This color is not parsable.",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * Counts whole days from the given instant's midnight to today's midnight in the default time
     * zone, positive for past dates. Example: an instant at 22:00 three days ago gives 3 days of
     * milliseconds divided by 86,400,000, which is 3. init adds this count to move stored times
     * onto today.
     */
    private int getDayDiff(long calMilliseconds) {
        Calendar inputCal = Calendar.getInstance();
        inputCal.setTimeInMillis(calMilliseconds);
        inputCal.set(Calendar.HOUR_OF_DAY, 0);
        inputCal.set(Calendar.MINUTE, 0);
        inputCal.set(Calendar.SECOND, 0);
        inputCal.set(Calendar.MILLISECOND, 0);


        Calendar currentCal = Calendar.getInstance();
        currentCal.set(Calendar.HOUR_OF_DAY, 0);
        currentCal.set(Calendar.MINUTE, 0);
        currentCal.set(Calendar.SECOND, 0);
        currentCal.set(Calendar.MILLISECOND, 0);

        // Integer division drops any remainder, so a gap a little short of a full day counts as
        // one day less.
        int diff = (int) ((currentCal.getTimeInMillis() - inputCal.getTimeInMillis()) / 1000 / 60 / 60 / 24);

        return diff;
    }

    /**
     * Attaches the watchers that keep the abbreviation preview and the computed total in step with
     * typing.
     */
    private void setData() {

        newShiftBinding.etShiftName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The preview shows the abbreviation when one is typed and the name otherwise.
                // Example: name "Night" with an empty abbreviation shows "Night"; with
                // abbreviation "N" it shows "N". saveData stores this preview text as the
                // abbreviation.
                if (newShiftBinding.etShiftAbbrev.getText().toString().trim().isEmpty())
                    newShiftBinding.txtAbbrev.setText(charSequence);
                else
                    newShiftBinding.txtAbbrev.setText(newShiftBinding.etShiftAbbrev.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        newShiftBinding.etShiftAbbrev.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A blank abbreviation shows the name, as the name's watcher does.
                if (charSequence.toString().trim().isEmpty())
                    newShiftBinding.txtAbbrev.setText(newShiftBinding.etShiftName.getText());
                else
                    newShiftBinding.txtAbbrev.setText(charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Any edit of the rest minutes recomputes the total, including clearing the field, which
        // counts as zero rest.
        newShiftBinding.etRestTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                calculateShiftTime();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        newShiftBinding.etHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Attaches click and check listeners for the tab pair, the split switch, both alarms, all six
     * time pickers and the text size spinner.
     */
    private void onClick() {

        // The Visual and Schedule tabs restyle each other and show exactly one of their two
        // panels.
        newShiftBinding.txtVisual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newShiftBinding.txtVisual.setBackground(getResources().getDrawable(R.drawable.bg_tab_selected_month));
                newShiftBinding.txtVisual.setTextColor(getResources().getColor(R.color.colorWhite));
                newShiftBinding.txtSchedule.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                newShiftBinding.txtSchedule.setTextColor(getResources().getColor(R.color.colorBlue));

                newShiftBinding.llVisual.setVisibility(View.VISIBLE);
                newShiftBinding.llSchedule.setVisibility(View.GONE);
            }
        });

        newShiftBinding.txtSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newShiftBinding.txtSchedule.setBackground(getResources().getDrawable(R.drawable.bg_tab_selected_year));
                newShiftBinding.txtSchedule.setTextColor(getResources().getColor(R.color.colorWhite));
                newShiftBinding.txtVisual.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                newShiftBinding.txtVisual.setTextColor(getResources().getColor(R.color.colorBlue));

                newShiftBinding.llSchedule.setVisibility(View.VISIBLE);
                newShiftBinding.llVisual.setVisibility(View.GONE);
            }
        });

        // Switching the split on first pulls the split start up to the main end when it is
        // earlier, then the total is recomputed either way. The change helpers also call
        // setChecked(false) when a shift turns overnight, which fires this listener too.
        newShiftBinding.swSplitShift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    newShiftBinding.llSplitTime.setVisibility(View.VISIBLE);
                    changeSplitStartTimeOnEndTimeChanged();
                } else {
                    newShiftBinding.llSplitTime.setVisibility(View.GONE);
                }
                calculateShiftTime();
            }
        });

        // The row click toggles the checkbox, whose own listener also fires and sets the same
        // visibility, so the result does not depend on which one runs first.
        newShiftBinding.rlFirstAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newShiftBinding.cbFirstAlarm.setChecked(!newShiftBinding.cbFirstAlarm.isChecked());

                if (newShiftBinding.cbFirstAlarm.isChecked()) {
                    newShiftBinding.llFirstAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llFirstAlarm.setVisibility(View.GONE);
                }
            }
        });

        // Only toggles the checkbox; saveData reads its state into the first alarm's day-before
        // flag.
        newShiftBinding.llFirstBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newShiftBinding.cbFirstBefore.setChecked(!newShiftBinding.cbFirstBefore.isChecked());
            }
        });

        newShiftBinding.cbFirstAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked) {
                    newShiftBinding.llFirstAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llFirstAlarm.setVisibility(View.GONE);
                }
            }
        });

        newShiftBinding.rlSecondAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newShiftBinding.cbSecondAlarm.setChecked(!newShiftBinding.cbSecondAlarm.isChecked());


                if (newShiftBinding.cbSecondAlarm.isChecked()) {
                    newShiftBinding.llSecondAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llSecondAlarm.setVisibility(View.GONE);
                }
            }
        });

        newShiftBinding.cbSecondAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {


                if (isChecked) {
                    newShiftBinding.llSecondAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llSecondAlarm.setVisibility(View.GONE);
                }
            }
        });

        newShiftBinding.llSecondBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newShiftBinding.cbSecondBefore.setChecked(!newShiftBinding.cbSecondBefore.isChecked());
            }
        });

        // The picker opens at the current time rather than at the shift's start, and the picked
        // time is placed on today's date.
        newShiftBinding.llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                // The false argument shows the picker in 12-hour mode.
                new TimePickerDialog(NewShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        mHour = i;
                        mMinute = i1;


                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        newShiftBinding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                        try {

                            // startTime becomes today at the picked time, then endTime is rebuilt
                            // on today and moved to tomorrow if it would otherwise fall before the
                            // start.
                            startTime.setTimeInMillis(calendar.getTimeInMillis());
                            changeEndTimeOnStartTimeChanged(startTime);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();


                    }
                }, mHour, mMinute, false).show();
            }
        });

        // The end is anchored on today, and the start is moved back a day when its clock time is
        // later. Example: start 22:00 and end 06:00 give yesterday 22:00 to today 06:00. When the
        // split is active, its start is then pulled up to the new main end.
        newShiftBinding.llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                new TimePickerDialog(NewShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {

                        mHour = i;
                        mMinute = i1;

                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        newShiftBinding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                        try {

                            endTime.setTimeInMillis(calendar.getTimeInMillis());
                            changeStartTimeOnEndTimeChanged(startTime, endTime);

                            if (newShiftBinding.swSplitShift.getVisibility() == View.VISIBLE && newShiftBinding.swSplitShift.isChecked())
                                changeSplitStartTimeOnEndTimeChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();

                    }
                }, mHour, mMinute, false).show();
            }
        });

        // The split start picker sets no label before the check below, so a rejected time leaves
        // the previous split start in place.
        newShiftBinding.llStartSplitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);


                new TimePickerDialog(NewShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        mHour = i;
                        mMinute = i1;

                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        try {

                            int eHour = endTime.get(Calendar.HOUR_OF_DAY);
                            int eMin = endTime.get(Calendar.MINUTE);

                            // Split part may only start at or after the end of the main shift
                            if (eHour < mHour ||
                                    eHour == mHour && eMin <= mMinute) {
                                newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                                startSplitTime.setTimeInMillis(calendar.getTimeInMillis());
                                changeSplitEndTimeOnStartTimeChanged(startSplitTime);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();

                    }
                }, mHour, mMinute, false).show();
            }
        });

        // The split end is anchored on today and the split start is moved back a day when its
        // clock time is later; the reference check inside the helper sends this pair to the
        // split's next-day marker.
        newShiftBinding.llEndSplitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                new TimePickerDialog(NewShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        mHour = i;
                        mMinute = i1;

                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        newShiftBinding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                        try {

                            endSplitTime.setTimeInMillis(calendar.getTimeInMillis());
                            changeStartTimeOnEndTimeChanged(startSplitTime, endSplitTime);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();

                    }
                }, mHour, mMinute, false).show();
            }
        });

        // Alarm pickers only record today's date with the picked time and update the label; they
        // do not affect the computed total.
        newShiftBinding.txtFirstAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);


                new TimePickerDialog(NewShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        mHour = i;
                        mMinute = i1;

                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        newShiftBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                        try {
                            firstAlarm = calendar.getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, mHour, mMinute, false).show();
            }
        });

        newShiftBinding.txtSecondAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);


                new TimePickerDialog(NewShiftActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        mHour = i;
                        mMinute = i1;

                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);

                        newShiftBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                        try {
                            secondAlarm = calendar.getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, mHour, mMinute, false).show();
            }
        });

        // A new selection becomes txtSize and resizes the preview in sp; the saved value is this
        // string.
        newShiftBinding.spinnerTextSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                txtSize = adapterView.getItemAtPosition(i).toString();

                newShiftBinding.txtAbbrev.setTextSize(Float.parseFloat(txtSize));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Rebuilds the start of a pair on today's date with its own clock time, then moves it back one
     * day if its clock time is later than the end's clock time, so the start never comes after the
     * end. For example, with start 22:00 and end 06:00 picked today, the start becomes yesterday
     * 22:00 and the pair spans 8 hours.
     */
    private void changeStartTimeOnEndTimeChanged(Calendar pStartTime, Calendar pEndTime) {

        Calendar tempStartTime = Calendar.getInstance();
        tempStartTime.set(Calendar.HOUR_OF_DAY, pStartTime.get(Calendar.HOUR_OF_DAY));
        tempStartTime.set(Calendar.MINUTE, pStartTime.get(Calendar.MINUTE));
        tempStartTime.set(Calendar.SECOND, 0);
        tempStartTime.set(Calendar.MILLISECOND, 0);

        int sHour = tempStartTime.get(Calendar.HOUR_OF_DAY);
        int sMin = tempStartTime.get(Calendar.MINUTE);
        int eHour = pEndTime.get(Calendar.HOUR_OF_DAY);
        int eMin = pEndTime.get(Calendar.MINUTE);

        if (sHour > eHour ||
                sHour == eHour && sMin > eMin) {
            tempStartTime.add(Calendar.DATE, -1);

            // pStartTime is compared by reference, so the main-shift branch runs only when the
            // caller passed the startTime field itself. An overnight main shift also unchecks and
            // hides the split switch, while the split pair only toggles its own next-day marker.
            if (pStartTime == startTime) {
                newShiftBinding.txtEndAfterDay.setVisibility(View.VISIBLE);
                newShiftBinding.swSplitShift.setChecked(false);
                newShiftBinding.swSplitShift.setVisibility(View.GONE);
            } else {
                newShiftBinding.txtEndAfterDaySplit.setVisibility(View.VISIBLE);
            }
        } else {
            if (pStartTime == startTime) {
                newShiftBinding.txtEndAfterDay.setVisibility(View.GONE);
                newShiftBinding.swSplitShift.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.txtEndAfterDaySplit.setVisibility(View.GONE);
            }
        }

        // The result is written into the caller's Calendar instead of returning a new one, which
        // keeps the field references unchanged for later reference checks.
        pStartTime.setTimeInMillis(tempStartTime.getTimeInMillis());
    }

    /**
     * Rebuilds endTime on today with its own clock time and moves it forward a day when that clock
     * time is earlier than the start's. Example: start today 22:00 and end 06:00 give tomorrow
     * 06:00, an 8-hour span with the next-day marker shown and the split hidden. Equal clock times
     * keep the end on the same day, giving a zero span. Only the start's clock time is read, so
     * the start is expected to be on today.
     */
    private void changeEndTimeOnStartTimeChanged(Calendar pStartTime) {

        int sHour = pStartTime.get(Calendar.HOUR_OF_DAY);
        int sMin = pStartTime.get(Calendar.MINUTE);

        Calendar tempEndTime = Calendar.getInstance();
        tempEndTime.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
        tempEndTime.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
        tempEndTime.set(Calendar.SECOND, 0);
        tempEndTime.set(Calendar.MILLISECOND, 0);

        int eHour = tempEndTime.get(Calendar.HOUR_OF_DAY);
        int eMin = tempEndTime.get(Calendar.MINUTE);

        if (eHour < sHour ||
                eHour == sHour && eMin < sMin) {
            tempEndTime.add(Calendar.DATE, 1);

            endTime.setTimeInMillis(tempEndTime.getTimeInMillis());
            newShiftBinding.txtEndAfterDay.setVisibility(View.VISIBLE);
            newShiftBinding.swSplitShift.setChecked(false);
            newShiftBinding.swSplitShift.setVisibility(View.GONE);
        } else {
            endTime.setTimeInMillis(tempEndTime.getTimeInMillis());
            newShiftBinding.txtEndAfterDay.setVisibility(View.GONE);
            newShiftBinding.swSplitShift.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Compares clock times only. When the split start is earlier than the main end, the split
     * start takes the main end's full instant and the split end is rebuilt from it. Example: main
     * end 14:00 and split start 12:00 move the split start to 14:00 and show a toast.
     */
    private void changeSplitStartTimeOnEndTimeChanged() {
        int sHour = startSplitTime.get(Calendar.HOUR_OF_DAY);
        int sMin = startSplitTime.get(Calendar.MINUTE);
        int eHour = endTime.get(Calendar.HOUR_OF_DAY);
        int eMin = endTime.get(Calendar.MINUTE);

        if (sHour < eHour ||
                sHour == eHour && sMin < eMin) {
            Toast.makeText(this, "Change SplitTime", Toast.LENGTH_SHORT).show();
            startSplitTime.setTimeInMillis(endTime.getTimeInMillis());
            newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(startSplitTime.getTime()));

            changeSplitEndTimeOnStartTimeChanged(startSplitTime);
        }
    }

    /**
     * Rebuilds the split end on today with its clock time and moves it forward a day when that is
     * earlier than the split start's clock time, toggling the split's next-day marker to match.
     * Example: split start 23:00 and split end 01:00 give the split end tomorrow at 01:00.
     */
    private void changeSplitEndTimeOnStartTimeChanged(Calendar pSplitStartTime) {
        int sHour = pSplitStartTime.get(Calendar.HOUR_OF_DAY);
        int sMin = pSplitStartTime.get(Calendar.MINUTE);

        Calendar tempEndTime = Calendar.getInstance();
        tempEndTime.set(Calendar.HOUR_OF_DAY, endSplitTime.get(Calendar.HOUR_OF_DAY));
        tempEndTime.set(Calendar.MINUTE, endSplitTime.get(Calendar.MINUTE));
        tempEndTime.set(Calendar.SECOND, 0);
        tempEndTime.set(Calendar.MILLISECOND, 0);

        int eHour = tempEndTime.get(Calendar.HOUR_OF_DAY);
        int eMin = tempEndTime.get(Calendar.MINUTE);

        if (eHour < sHour ||
                eHour == sHour && eMin < sMin) {
            tempEndTime.add(Calendar.DATE, 1);
            newShiftBinding.txtEndAfterDaySplit.setVisibility(View.VISIBLE);
        } else {
            newShiftBinding.txtEndAfterDaySplit.setVisibility(View.GONE);
        }

        endSplitTime.setTimeInMillis(tempEndTime.getTimeInMillis());
    }

    /**
     * Total working time is the main span, plus the split span when it is active, minus the rest
     * minutes, split into whole hours and leftover minutes. Example: 09:00 to 17:00 with 30 rest
     * minutes gives 27,000,000 ms, which is 7 hours and 30 minutes. A rest equal to or longer than
     * the span gives 0 and 0.
     */
    private void calculateShiftTime() {
        long restMilliseconds = 0, timeDiff = 0;

        if (newShiftBinding.etRestTime.getText().toString() != null &&
                !newShiftBinding.etRestTime.getText().toString().trim().isEmpty()) {
            // The rest field holds minutes; for example "30" becomes 1,800,000 ms.
            restMilliseconds = TimeUnit.MINUTES.toMillis(Long.parseLong(newShiftBinding.etRestTime.getText().toString()));
        }

        // Uses the same condition as saveData, so a split that is hidden because the shift is
        // overnight is never counted, even if it was checked earlier.
        if (newShiftBinding.swSplitShift.getVisibility() == View.VISIBLE && newShiftBinding.swSplitShift.isChecked()) {
            timeDiff = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) +
                    (endSplitTime.getTimeInMillis() - startSplitTime.getTimeInMillis());
        } else {
            timeDiff = endTime.getTimeInMillis() - startTime.getTimeInMillis();
        }

        if (timeDiff > restMilliseconds) {

            long diff = timeDiff - restMilliseconds;

            int hours = (int) (diff / (1000 * 60 * 60));

            // Minutes are what is left after the whole hours are removed, divided by 60,000 and
            // truncated, so leftover seconds are dropped.
            int minutes = (int) (diff - (1000 * 60 * 60 * hours)) / (1000 * 60);

            if (hours < 0) {
                newShiftBinding.etHour.setText("0");
            } else {
                newShiftBinding.etHour.setText(String.valueOf(hours));
            }
            newShiftBinding.etMinute.setText(String.valueOf(minutes));
        } else {
            newShiftBinding.etHour.setText("0");
            newShiftBinding.etMinute.setText("0");
        }
    }

    /**
     * The delete item is shown only in edit mode, since a new shift has nothing stored to delete.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);

        if (isUpdate) {
            menu.findItem(R.id.delete).setVisible(true);
        } else {
            menu.findItem(R.id.delete).setVisible(false);
        }

        return true;
    }

    /**
     * Done saves and delete asks for confirmation; every item, including these, is still passed to
     * the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.done:
                saveData();
                break;

            case R.id.delete:
                openDeleteDialog();
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the form, copies it into shiftMast, writes it through the shift DAO, then
     * dispatches back so the back callback returns the result and finishes.
     */
    private void saveData() {

        int orderBy = 0;

        // An edited shift keeps its position. A new shift gets a random UUID and the position
        // after the last stored one, for example last order 4 gives 5. Both are worked out before
        // the name check runs.
        if (isUpdate) {
            orderBy = shiftMast.getOrderBy();
        } else {
            shiftMast.setShiftId(UUID.randomUUID().toString());

            orderBy = dbHelper.shiftDAO().getShiftMastLastOrder() + 1;
        }

        // An empty or blank name stops the save with a toast; nothing is written and isChanged
        // stays false.
        if (newShiftBinding.etShiftName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Required Field", Toast.LENGTH_SHORT).show();
            return;
        }


        shiftMast.setShiftName(newShiftBinding.etShiftName.getText().toString());
        // Taken from the preview label rather than the abbreviation field, so an empty
        // abbreviation saves the name.
        shiftMast.setShiftAbbreviation(newShiftBinding.txtAbbrev.getText().toString());
        shiftMast.setBgColor(bgColor);
        shiftMast.setTextColor(txtColor);
        shiftMast.setTextSize(txtSize);
        // Full instants are stored, including any day moved by the overnight helpers; init later
        // moves them back onto the day the screen is opened.
        shiftMast.setStartTime(startTime.getTimeInMillis());
        shiftMast.setEndTime(endTime.getTimeInMillis());

        // The split times are written only when the switch is visible and checked. Otherwise only
        // the flag is cleared, and any split times already on the object are left as they were.
        if (newShiftBinding.swSplitShift.getVisibility() == View.VISIBLE && newShiftBinding.swSplitShift.isChecked()) {
            shiftMast.setIsSplitShift(1);
            shiftMast.setSplitStartTime(startSplitTime.getTimeInMillis());
            shiftMast.setSplitEndTime(endSplitTime.getTimeInMillis());
        } else {
            shiftMast.setIsSplitShift(0);
        }

        // A blank rest field is stored as 0; otherwise the text is parsed as whole minutes.
        if (newShiftBinding.etRestTime.getText().toString() != null &&
                !newShiftBinding.etRestTime.getText().toString().trim().isEmpty()) {
            shiftMast.setRestTime(Integer.parseInt(newShiftBinding.etRestTime.getText().toString()));
        } else {
            shiftMast.setRestTime(0);
        }

        // Joins the computed fields as "hours:minutes" without padding, for example "7:30", or
        // "7:5" for five minutes.
        shiftMast.setTotalShiftTime(newShiftBinding.etHour.getText().toString() + ":" +
                newShiftBinding.etMinute.getText().toString());

        // Alarm times are written only when the alarm is enabled; the day-before flags below are
        // written whatever the alarm state.
        if (newShiftBinding.cbFirstAlarm.isChecked()) {
            shiftMast.setIsFirstAlarm(1);
            shiftMast.setFirstAlarmTime(firstAlarm.getTime());
        } else {
            shiftMast.setIsFirstAlarm(0);
        }

        if (newShiftBinding.cbFirstBefore.isChecked()) {
            shiftMast.setIsFirstDayBefore(1);
        } else {
            shiftMast.setIsFirstDayBefore(0);
        }

        if (newShiftBinding.cbSecondAlarm.isChecked()) {
            shiftMast.setIsSecondAlarm(1);
            shiftMast.setSecondAlarmTime(secondAlarm.getTime());
        } else {
            shiftMast.setIsSecondAlarm(0);
        }

        if (newShiftBinding.cbSecondBefore.isChecked()) {
            shiftMast.setIsSecondDayBefore(1);
        } else {
            shiftMast.setIsSecondDayBefore(0);
        }


        // Blank rate fields leave the object's existing amounts. A rate that does not parse as a
        // float aborts the save here, after the other fields were copied but before anything is
        // written or isChanged is set.
        try {
            if (!newShiftBinding.etPerHour.getText().toString().trim().isEmpty())
                shiftMast.setAmountHour(Float.parseFloat(newShiftBinding.etPerHour.getText().toString()));

            if (!newShiftBinding.etExtraHour.getText().toString().trim().isEmpty())
                shiftMast.setAmountExtraHour(Float.parseFloat(newShiftBinding.etExtraHour.getText().toString()));

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        shiftMast.setOrderBy(orderBy);
        // Set only once the checks pass, so back after a refused save returns no result.
        isChanged = true;

        // isUpdate chooses between updating the existing row and inserting a new one.
        if (isUpdate) {
            dbHelper.shiftDAO().updateShiftMast(shiftMast);
        } else {
            dbHelper.shiftDAO().addShiftMast(shiftMast);
        }

        // Runs the callback registered in onBackPressedAction, which returns the result and
        // finishes the screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Shows a confirmation dialog; confirming deletes the shift along with its daily entries and
     * leaves the screen, while cancelling or touching outside only closes the dialog.
     */
    private void openDeleteDialog() {

        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_delete, null, false);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and wrapped height; the transparent window background lets the layout's
            // own background show at the edges.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.setCanceledOnTouchOutside(true);
        binding.txtMessage.setText("All Daily Work shift entry related to this shift will also be deleted.\n\nAre you sure you want to delete? ");


        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Daily entries that reference this shift's id are deleted first, then the shift
                // row itself.
                dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShiftsOfShift(shiftMast.getShiftId());

                dbHelper.shiftDAO().deleteShiftMast(shiftMast);

                // Both flags are set so the result tells the caller a delete happened, then back
                // is dispatched to return that result and finish.
                isChanged = true;
                isDelete = true;
                dialog.dismiss();
                getOnBackPressedDispatcher().onBackPressed();

            }
        });


        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Registered last in onCreate; it handles both the system back and the back dispatched by
     * saveData and the delete dialog.
     */
    public void onBackPressedAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // A result with code 100 and the flags plus the shift is set only after a save that
                // passed its checks, or a delete. A plain back press sets no result.
                if (isChanged) {
                    Intent backIntent = new Intent();
                    backIntent.putExtra("isChanged", isChanged);
                    backIntent.putExtra("isUpdate", isUpdate);
                    backIntent.putExtra("isDelete", isDelete);
                    backIntent.putExtra("shiftMast", shiftMast);
                    setResult(100, backIntent);
                }

                // The screen is finished only when MainActivity.BackPressedAd invokes the
                // BackScreen listener passed here; the result, if any, is already set before that
                // call.
                MainActivity.BackPressedAd(NewShiftActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });


            }
        });
    }
}
