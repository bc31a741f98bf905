package com.galdator.workshift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.helper.DBHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.FileOutputStream;

/** Throwaway: draws the app's screens to /tmp/V/*.png for a look. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTour extends AppTestBase {
    private Activity main;

    @Test
    public void monthAndDay() throws Exception {
        openMain();
        click(main.findViewById(R.id.fabPaint));
        shot(main, "01-paint-sheet");
        paint(0, 10, 11);
        paint(1, 10, 12);
        shot(main, "02-month-painted");
        click(main.findViewById(R.id.ivHideBottom));
        shot(main, "03-month");
        click(cell(14));
        Dialog day = ShadowDialog.getLatestDialog();
        shot(day, "04-day-dialog");
        click(day.findViewById(R.id.rlFShiftData));
        shot(ShadowDialog.getLatestDialog(), "05-shift-list");
        pickShift(0);
        shot(day, "06-day-dialog-shift");
        click(day.findViewById(R.id.llAlarm));
        Dialog alarms = ShadowDialog.getLatestDialog();
        shot(alarms, "07-alarms");
        alarms.dismiss();
        idle();
        click(day.findViewById(R.id.llTimeIncome));
        Dialog incomes = ShadowDialog.getLatestDialog();
        shot(incomes, "08-time-incomes");
        incomes.dismiss();
        idle();
        click(day.findViewById(R.id.txtDay));
        Dialog holiday = ShadowDialog.getLatestDialog();
        shot(holiday, "09-holiday");
        holiday.dismiss();
        idle();
        click(day.findViewById(R.id.cvImage));
        shot(ShadowDialog.getLatestDialog(), "09b-image");
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        click(day.findViewById(R.id.llOk));
        click(cell(10));
        shot(ShadowDialog.getLatestDialog(), "10-day-dialog-two-shifts");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llCancel));
        click(main.findViewById(R.id.fabEdit));
        shot(main, "11-edit-mode");
        click(cell(10));
        shot(ShadowDialog.getLatestDialog(), "12-edit-dialog");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llErase));
        shot(ShadowDialog.getLatestDialog(), "12b-confirm");
    }

    @Test
    public void yearCalendarsShare() throws Exception {
        openMain();
        click(main.findViewById(R.id.fabPaint));
        paint(0, 10, 11);
        click(main.findViewById(R.id.ivHideBottom));
        click(main.findViewById(R.id.llCalendar));
        shot(ShadowDialog.getLatestDialog(), "13-calendars");
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvCalendar);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivEdit));
        shot(ShadowDialog.getLatestDialog(), "14-calendar-rename");
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        click(main.findViewById(R.id.ivShare));
        shot(ShadowDialog.getLatestDialog(), "15-share");
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        click(main.findViewById(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button));
        shot(main, "16-fab-menu");
        click(main.findViewById(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button));
        click(main.findViewById(R.id.txtYear));
        shot(main, "17-year");
    }

    @Test
    public void shiftsSettingsPremiumBackup() throws Exception {
        openMain();
        click(main.findViewById(R.id.fabShift));
        Activity shifts = next();
        shot(shifts, "20-shifts");
        click(shifts.findViewById(R.id.fabNewShift));
        Activity editor = next();
        shot(editor, "21-new-shift");
        click(editor.findViewById(R.id.txtVisual));
        shot(editor, "22-new-shift-visual");
        click(editor.findViewById(R.id.txtSchedule));
        click(editor.findViewById(R.id.swSplitShift));
        shot(editor, "23-new-shift-schedule");
        click(editor.findViewById(R.id.rlBackGround));
        shot(ShadowDialog.getLatestDialog(), "24-color-dialog");
        menuOpen(R.id.settings);
        shot(next(), "25-settings");
        click(main.findViewById(R.id.ivPremium));
        shot(next(), "26-premium");
        menuOpen(R.id.backup_restore);
        shot(next(), "27-backup");
    }

    @Test
    public void firstScreen() throws Exception {
        Activity first = launch();
        shot(first, "00-disclosure");
    }

    // ---- helpers ----

    private void openMain() throws Exception {
        Activity first = launch();
        click(first.findViewById(R.id.agreeAndContinue));
        main = next();
        DBHelper db = DBHelper.getInstance(app);
        for (int i = 0; i < 100 && (db.shiftDAO().getShiftMast().size() < 3
                || db.calenderDAO().getCalenderMasts().isEmpty()); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private void menuOpen(int item) {
        shadowOf(app).clearNextStartedActivities();
        click(main.findViewById(R.id.ivMenu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    private void paint(int shift, int... days) {
        RecyclerView rv = main.findViewById(R.id.rvShift);
        click(rv.findViewHolderForAdapterPosition(shift).itemView);
        for (int d : days) click(cell(d));
    }

    private void pickShift(int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvShift);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private int firstIndex() {
        View grid = main.findViewById(R.id.calendarView);
        int i = 1;
        while (!"1".equals(((TextView) grid.findViewWithTag("dayOfMonthText" + i)).getText().toString())) i++;
        return i;
    }

    private View cell(int day) {
        return main.findViewById(R.id.calendarView).findViewWithTag("dayOfMonthContainer" + (firstIndex() + day - 1));
    }

    private void shot(Activity activity, String name) throws Exception {
        draw(activity.getWindow().getDecorView(), name);
    }

    private void shot(Dialog dialog, String name) throws Exception {
        System.out.println("SHOT " + name + " " + dialog.getClass().getName());
        draw(dialog.getWindow().getDecorView(), name);
    }

    private void draw(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        System.out.println("SHOT " + name + " " + root.getWidth() + "x" + root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/V/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
