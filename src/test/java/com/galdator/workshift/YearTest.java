/*
 * Drives the year tab of MainActivity under Robolectric native graphics at a fixed screen size,
 * after ShiftTest.paint has put shifts on days in the month view. The checks read real pixels:
 * draw renders a view to a bitmap, cellOf finds a day's box by calling ZCalenderView's private
 * getDayAt at every pixel, and topOf and bottomOf sample 2 px inside the box's left corners. The
 * statistics test reads the summary text and the RecyclerView rows and picks a range through the
 * shown DatePickerDialog. The share test decodes the JPEG written to images/shift.jpg and places
 * cells in the hidden back copy with offsetIn.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.fragment.YearFragment;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.AppConstants;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import zcalenderview.DatePickerController;
import zcalenderview.SimpleMonthAdapter;
import zcalenderview.ZCalenderView;

/** The year tab (calendar, statistics, share as image) on shifts painted in the month view, and its CalendarDay keys. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class YearTest extends AppTestBase {

    @Test
    public void yearCalendarShowsPaintedShiftsAndMovesByYear() throws Exception {
        MainActivity main = openMain();
        int year = MainActivity.currentCalendar.get(Calendar.YEAR);
        int month = MainActivity.currentCalendar.get(Calendar.MONTH);
        List<ShiftMast> shifts = DBHelper.getInstance(app).shiftDAO().getShiftMast();
        // The seeded colour strings are parsed to ARGB ints so that they compare directly with
        // getPixel results.
        int morning = Color.parseColor(shifts.get(0).getBgColor());
        int evening = Color.parseColor(shifts.get(1).getBgColor());
        int night = Color.parseColor(shifts.get(2).getBgColor());
        // Day 5 gets shifts 0 and 1, so its cell is expected to show shift 0 at the top and shift
        // 1 at the bottom.
        ShiftTest.paint(this, main, 0, 5);
        ShiftTest.paint(this, main, 1, 5);
        ShiftTest.paint(this, main, 2, 20);
        // On to January of next year, and a shift there.
        for (int m = month; m < 12; m++) {
            click(main.findViewById(R.id.rightButton));
        }
        ShiftTest.paint(this, main, 0, 3);

        // The tab opens on the year of the month then shown, so the title is next year's.
        click(main.findViewById(R.id.txtYear));
        YearFragment yearFragment = yearFragment(main);
        View front = front(yearFragment);
        ZCalenderView calendar = front.findViewById(R.id.zCalendarView);
        assertEquals(String.valueOf(year + 1), ((TextView) front.findViewById(R.id.txtYearTitle)).getText().toString());
        Bitmap shown = draw(calendar);
        assertEquals(morning, topOf(calendar, shown, year + 1, 0, 3));
        // Day 4 reads transparent, which proves that an unpainted cell draws nothing at the
        // sampled point.
        assertEquals(Color.TRANSPARENT, topOf(calendar, shown, year + 1, 0, 4));

        click(front.findViewById(R.id.ivPrvYear));
        assertEquals(String.valueOf(year), ((TextView) front.findViewById(R.id.txtYearTitle)).getText().toString());
        // A year change in the tab also updates the main screen's txtYear.
        assertEquals(String.valueOf(year), ((TextView) main.findViewById(R.id.txtYear)).getText().toString());
        shown = draw(calendar);
        assertEquals(morning, topOf(calendar, shown, year, month, 5));
        assertEquals(evening, bottomOf(calendar, shown, year, month, 5));
        assertEquals(night, topOf(calendar, shown, year, month, 20));
        assertEquals(Color.TRANSPARENT, topOf(calendar, shown, year, month, 21));
        click(front.findViewById(R.id.ivNextYear));
        assertEquals(String.valueOf(year + 1), ((TextView) front.findViewById(R.id.txtYearTitle)).getText().toString());
        // After the round trip, next year's painted day is found again in a fresh drawing.
        assertEquals(morning, topOf(calendar, draw(calendar), year + 1, 0, 3));

        // A tap on a day goes to the controller that YearFragment set.
        List<String> taps = new ArrayList<>();
        // The controller field is private; reflection reads the one YearFragment installed, so the
        // wrapper can record each tap and still forward it.
        Field field = ZCalenderView.class.getDeclaredField("controller");
        field.setAccessible(true);
        DatePickerController set = (DatePickerController) field.get(calendar);
        assertNotNull(set);
        calendar.setController((y, m, d) -> {
            taps.add(y + "-" + m + "-" + d);
            set.onDayOfMonthSelected(y, m, d);
        });
        // Month index 1 is February; the recorded tap "(year+1)-1-14" shows that the controller
        // receives the same zero-based month.
        int[] cell = cellOf(calendar, year + 1, 1, 14);
        float x = (cell[0] + cell[2]) / 2f;
        float y = (cell[1] + cell[3]) / 2f;
        long down = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the centre of the cell make one tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(List.of((year + 1) + "-1-14"), taps);
    }

    @Test
    public void yearStatisticsForTheYearOrARange() throws Exception {
        MainActivity main = openMain();
        int year = MainActivity.currentCalendar.get(Calendar.YEAR);
        int month = MainActivity.currentCalendar.get(Calendar.MONTH);
        ShiftTest.paint(this, main, 0, 5, 6);
        ShiftTest.paint(this, main, 2, 20);
        // In January the previous month would fall in the year before, so the test moves forward
        // instead; either way the 12th stays in this year and counts in its total.
        click(main.findViewById(month == 0 ? R.id.rightButton : R.id.leftButton));
        ShiftTest.paint(this, main, 1, 12);

        click(main.findViewById(R.id.txtYear));
        YearFragment yearFragment = yearFragment(main);
        View front = front(yearFragment);
        // Four painted days come to 32h; the range case below shows that the night shift alone
        // counts 8h.
        assertEquals("4 Shifts, 32h, 0m", text(front, R.id.txtSumShiftTime));
        assertEquals(List.of("Morning 2", "Evening 1", "Night 1"), rows(front));

        // A range from the 19th to the 21st of the first month holds only the night shift.
        click(front.findViewById(R.id.swRange));
        assertEquals(View.VISIBLE, front.findViewById(R.id.llDates).getVisibility());
        // The range 19 to 21 holds only day 20, so the morning days 5 and 6 and the other month's
        // 12th drop out.
        pickDate(front.findViewById(R.id.llFrom), year, month, 19);
        pickDate(front.findViewById(R.id.llTo), year, month, 21);
        assertEquals("1 Shifts, 8h, 0m", text(front, R.id.txtSumShiftTime));
        assertEquals(List.of("Night 1"), rows(front));

        click(front.findViewById(R.id.swThisMonth));
        assertEquals(View.GONE, front.findViewById(R.id.llDates).getVisibility());
        // With swThisMonth on, the date row is hidden and the summary goes back to the whole
        // year's four shifts.
        assertEquals("4 Shifts, 32h, 0m", text(front, R.id.txtSumShiftTime));
        click(front.findViewById(R.id.ivNextYear));
        // Nothing is painted next year, so all three figures are zero.
        assertEquals("0 Shifts, 0h, 0m", text(front, R.id.txtSumShiftTime));
    }

    @Test
    public void shareFromYearTabSendsThePictureOfTheShownYear() throws Exception {
        MainActivity main = openMain();
        int year = MainActivity.currentCalendar.get(Calendar.YEAR);
        int month = MainActivity.currentCalendar.get(Calendar.MONTH);
        int night = Color.parseColor(DBHelper.getInstance(app).shiftDAO().getShiftMast().get(2).getBgColor());
        ShiftTest.paint(this, main, 2, 20);
        click(main.findViewById(R.id.txtYear));
        YearFragment yearFragment = yearFragment(main);
        View back = yearFragment.getView().findViewById(R.id.myHorizontalScrollViewBack);
        ZCalenderView backCalendar = back.findViewById(R.id.zCalendarViewBack);
        // The shown statistics in range mode; the shared copy follows the shown year.
        click(front(yearFragment).findViewById(R.id.swRange));

        click(front(yearFragment).findViewById(R.id.ivPrvYear));
        Bitmap picture = share(main);
        // Unpainted cells read plain white in the shared JPEG, where the on-screen bitmap reads
        // transparent; a JPEG keeps no alpha.
        assertEquals(Color.WHITE, dayColour(picture, back, backCalendar, year - 1, month, 20));
        assertEquals("0 Shifts, 0h, 0m", text(back, R.id.txtSumShiftTime));

        click(front(yearFragment).findViewById(R.id.ivNextYear));
        picture = share(main);
        // The picture has the back view's exact size, so offsets measured inside that view map one
        // to one onto picture pixels.
        assertEquals(back.getWidth(), picture.getWidth());
        assertEquals(back.getHeight(), picture.getHeight());
        assertEquals(night, dayColour(picture, back, backCalendar, year, month, 20));
        assertEquals(Color.WHITE, dayColour(picture, back, backCalendar, year, month, 21));
        assertEquals("1 Shifts, 8h, 0m", text(back, R.id.txtSumShiftTime));
    }

    @Test
    public void calendarDayKeysFromMillisAndFromFieldsMeet() {
        Calendar at = Calendar.getInstance();
        at.set(2025, Calendar.MARCH, 9, 23, 59, 30);
        SimpleMonthAdapter.CalendarDay fromMillis = new SimpleMonthAdapter.CalendarDay(at.getTimeInMillis());
        SimpleMonthAdapter.CalendarDay fromFields = new SimpleMonthAdapter.CalendarDay(2025, Calendar.MARCH, 9);
        assertEquals(fromFields, fromMillis);
        assertEquals(fromFields.hashCode(), fromMillis.hashCode());
        assertNotEquals(new SimpleMonthAdapter.CalendarDay(2025, Calendar.MARCH, 10), fromMillis);
        assertNotEquals(new SimpleMonthAdapter.CalendarDay(2025, Calendar.APRIL, 9), fromMillis);
    }

    // ---- helpers ----

    private static YearFragment yearFragment(MainActivity main) {
        // Returns the YearFragment and also asserts that it is the one showing.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YearFragment) {
                assertTrue(fragment.isVisible());
                return (YearFragment) fragment;
            }
        }
        throw new AssertionError("no year fragment");
    }

    /** The shown part of the year tab (the first child is the hidden copy drawn for sharing). */
    private static View front(YearFragment yearFragment) {
        // This depends on the layout order: child 0 is the back copy and child 1 is the shown
        // part.
        return ((ViewGroup) yearFragment.getView()).getChildAt(1);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private List<String> rows(View front) {
        // Idling first lets the RecyclerView lay out, because findViewHolderForAdapterPosition
        // gives null for a row that is not laid out; every row must fit on this screen size.
        idle();
        RecyclerView rv = front.findViewById(R.id.rvStatisticsShift);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            rows.add(text(row, R.id.txtShift) + " " + text(row, R.id.txtCount));
        }
        return rows;
    }

    private void pickDate(View opener, int year, int month, int day) {
        click(opener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based; the positive button then sends the updated date to the dialog's
        // date-set listener.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Share, then image: checks what is sent and returns the picture in images/shift.jpg. */
    private Bitmap share(MainActivity main) throws Exception {
        click(main.findViewById(R.id.ivShare));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtImage));
        // The chooser wraps an ACTION_SEND whose stream is a FileProvider Uri; the file is then
        // read from AppConstants.getImageFileDir directly, not through a content resolver.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galdator.workshift.Fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/images/shift.jpg"));
        File file = new File(AppConstants.getImageFileDir(app), "shift.jpg");
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The colour of the day's cell in the shared picture of the back copy. */
    private static int dayColour(Bitmap picture, View back, ZCalenderView backCalendar, int year, int month, int day) throws Exception {
        int[] cell = cellOf(backCalendar, year, month, day);
        int[] offset = offsetIn(backCalendar, back);
        // The cell box is in backCalendar's coordinates, so the offset to back is added before the
        // same 2 px inset that topOf uses.
        return picture.getPixel(offset[0] + cell[0] + 2, offset[1] + cell[1] + 2);
    }

    private Bitmap draw(View view) {
        idle();
        // ARGB_8888 keeps alpha, so unpainted cells read Color.TRANSPARENT; idle runs first so
        // that pending layout and drawing work is done.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int topOf(ZCalenderView calendar, Bitmap bitmap, int year, int month, int day) throws Exception {
        int[] cell = cellOf(calendar, year, month, day);
        return bitmap.getPixel(cell[0] + 2, cell[1] + 2);
    }

    private int bottomOf(ZCalenderView calendar, Bitmap bitmap, int year, int month, int day) throws Exception {
        int[] cell = cellOf(calendar, year, month, day);
        // The bottom edge is inclusive, so 2 px up from it stays inside the cell's lower part.
        return bitmap.getPixel(cell[0] + 2, cell[3] - 2);
    }

    /** Left, top, right and bottom pixel of the day's cell, found through the view's own hit test. */
    private static int[] cellOf(ZCalenderView calendar, int year, int month, int day) throws Exception {
        // Each pixel centre (x + 0.5, y + 0.5) is hit-tested through the view's own private
        // getDayAt, so the box follows the view's real layout and needs no geometry of its own.
        Method dayAt = ZCalenderView.class.getDeclaredMethod("getDayAt", float.class, float.class);
        dayAt.setAccessible(true);
        SimpleMonthAdapter.CalendarDay wanted = new SimpleMonthAdapter.CalendarDay(year, month, day);
        // The box starts at MAX_VALUE and -1, so the first matching pixel sets all four edges; the
        // right and bottom edges are inclusive.
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = 0; y < calendar.getHeight(); y++) {
            for (int x = 0; x < calendar.getWidth(); x++) {
                if (wanted.equals(dayAt.invoke(calendar, x + 0.5f, y + 0.5f))) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        // If no pixel matched, box[2] stays -1 and the assertion fails with the wanted day.
        assertTrue("no cell for " + wanted, box[2] > 0);
        return box;
    }

    private static int[] offsetIn(View view, View ancestor) {
        int[] offset = {0, 0};
        // The loop stops before ancestor, so its own position and scroll are not added; a calendar
        // at left 16 in a child at left 8 of ancestor gives an x offset of 24 when nothing is
        // scrolled.
        for (View v = view; v != ancestor; v = (View) v.getParent()) {
            offset[0] += v.getLeft() - v.getScrollX();
            offset[1] += v.getTop() - v.getScrollY();
        }
        return offset;
    }
}
