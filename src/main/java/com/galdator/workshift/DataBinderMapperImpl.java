/*
 * Maps Android layout resource ids and view tags to binding objects for 39 layouts, as this
 * module's DataBinderMapper. A request arrives with an R.layout id. The static
 * INTERNAL_LAYOUT_ID_LOOKUP table turns it into a private number from 1 to 39, and the switch
 * picks the case for that number. The root view's tag must then match that layout's expected tag
 * string before the matching BindingImpl is built. getLayoutId runs the other way, from tag string
 * back to R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a small
 * binding-variable number into its name through InnerBrLookup. All three tables are filled once
 * when their class is first initialized and are only read afterwards.
 */
package com.galdator.workshift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.workshift.databinding.ActivityBackupBindingImpl;
import com.galdator.workshift.databinding.ActivityMainBindingImpl;
import com.galdator.workshift.databinding.ActivityNewShiftBindingImpl;
import com.galdator.workshift.databinding.ActivityNoteImageBindingImpl;
import com.galdator.workshift.databinding.ActivityPremiumVersionBindingImpl;
import com.galdator.workshift.databinding.ActivityRestoreDriveListBindingImpl;
import com.galdator.workshift.databinding.ActivityRestoreListBindingImpl;
import com.galdator.workshift.databinding.ActivitySettingsBindingImpl;
import com.galdator.workshift.databinding.ActivityShiftBindingImpl;
import com.galdator.workshift.databinding.AlarmPermissionDialogBindingImpl;
import com.galdator.workshift.databinding.AlertDialogRestoreDataBindingImpl;
import com.galdator.workshift.databinding.AlertDialogTwoButtonBindingImpl;
import com.galdator.workshift.databinding.DialogAlarmsBindingImpl;
import com.galdator.workshift.databinding.DialogBuyBindingImpl;
import com.galdator.workshift.databinding.DialogCalendarBindingImpl;
import com.galdator.workshift.databinding.DialogCalendarRenameBindingImpl;
import com.galdator.workshift.databinding.DialogDailyWorkBindingImpl;
import com.galdator.workshift.databinding.DialogDeleteBindingImpl;
import com.galdator.workshift.databinding.DialogEditModeBindingImpl;
import com.galdator.workshift.databinding.DialogHolidayBindingImpl;
import com.galdator.workshift.databinding.DialogImageBindingImpl;
import com.galdator.workshift.databinding.DialogLoadingBindingImpl;
import com.galdator.workshift.databinding.DialogPaintShiftBindingImpl;
import com.galdator.workshift.databinding.DialogShareBindingImpl;
import com.galdator.workshift.databinding.DialogShiftBindingImpl;
import com.galdator.workshift.databinding.DialogTimeIncomesBindingImpl;
import com.galdator.workshift.databinding.DialogWeekDayBindingImpl;
import com.galdator.workshift.databinding.FragmentMonthBindingImpl;
import com.galdator.workshift.databinding.FragmentYearBindingImpl;
import com.galdator.workshift.databinding.ItemCalendarBindingImpl;
import com.galdator.workshift.databinding.ItemColorsBindingImpl;
import com.galdator.workshift.databinding.ItemDialogShiftBindingImpl;
import com.galdator.workshift.databinding.ItemPaintShiftBindingImpl;
import com.galdator.workshift.databinding.ItemShiftBindingImpl;
import com.galdator.workshift.databinding.ItemStatisticsBindingImpl;
import com.galdator.workshift.databinding.LayoutAdapterProBindingImpl;
import com.galdator.workshift.databinding.TempBindingImpl;
import com.galdator.workshift.databinding.ViewMonthScreenshotBindingImpl;
import com.galdator.workshift.databinding.ViewYearScreenshotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP keyed by
 * R.layout id, a switch case in getDataBinder with its tag string, and InnerLayoutIdLookup keyed
 * by that same tag string. If a layout is added or renamed in only some of them, getDataBinder
 * returns null for it when the case is absent, and getLayoutId returns 0 for it when the map entry
 * is absent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 39 without gaps, each used once. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". A new layout would take 40.
   */
  private static final int LAYOUT_ACTIVITYBACKUP = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNEWSHIFT = 3;

  private static final int LAYOUT_ACTIVITYNOTEIMAGE = 4;

  private static final int LAYOUT_ACTIVITYPREMIUMVERSION = 5;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 6;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 7;

  private static final int LAYOUT_ACTIVITYSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYSHIFT = 9;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 10;

  private static final int LAYOUT_ALERTDIALOGRESTOREDATA = 11;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 12;

  private static final int LAYOUT_DIALOGALARMS = 13;

  private static final int LAYOUT_DIALOGBUY = 14;

  private static final int LAYOUT_DIALOGCALENDAR = 15;

  private static final int LAYOUT_DIALOGCALENDARRENAME = 16;

  private static final int LAYOUT_DIALOGDAILYWORK = 17;

  private static final int LAYOUT_DIALOGDELETE = 18;

  private static final int LAYOUT_DIALOGEDITMODE = 19;

  private static final int LAYOUT_DIALOGHOLIDAY = 20;

  private static final int LAYOUT_DIALOGIMAGE = 21;

  private static final int LAYOUT_DIALOGLOADING = 22;

  private static final int LAYOUT_DIALOGPAINTSHIFT = 23;

  private static final int LAYOUT_DIALOGSHARE = 24;

  private static final int LAYOUT_DIALOGSHIFT = 25;

  private static final int LAYOUT_DIALOGTIMEINCOMES = 26;

  private static final int LAYOUT_DIALOGWEEKDAY = 27;

  private static final int LAYOUT_FRAGMENTMONTH = 28;

  private static final int LAYOUT_FRAGMENTYEAR = 29;

  private static final int LAYOUT_ITEMCALENDAR = 30;

  private static final int LAYOUT_ITEMCOLORS = 31;

  private static final int LAYOUT_ITEMDIALOGSHIFT = 32;

  private static final int LAYOUT_ITEMPAINTSHIFT = 33;

  private static final int LAYOUT_ITEMSHIFT = 34;

  private static final int LAYOUT_ITEMSTATISTICS = 35;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 36;

  private static final int LAYOUT_TEMP = 37;

  private static final int LAYOUT_VIEWMONTHSCREENSHOT = 38;

  private static final int LAYOUT_VIEWYEARSCREENSHOT = 39;

  /**
   * Keyed by the resource id from R.layout and valued by the private number above. The capacity of
   * 39 equals the entry count, so the backing arrays need no growth. If more entries are added,
   * SparseIntArray grows on its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_shift, LAYOUT_ACTIVITYNEWSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_image, LAYOUT_ACTIVITYNOTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_version, LAYOUT_ACTIVITYPREMIUMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shift, LAYOUT_ACTIVITYSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore_data, LAYOUT_ALERTDIALOGRESTOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarms, LAYOUT_DIALOGALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy, LAYOUT_DIALOGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_rename, LAYOUT_DIALOGCALENDARRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_work, LAYOUT_DIALOGDAILYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_mode, LAYOUT_DIALOGEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_holiday, LAYOUT_DIALOGHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paint_shift, LAYOUT_DIALOGPAINTSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shift, LAYOUT_DIALOGSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_incomes, LAYOUT_DIALOGTIMEINCOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_day, LAYOUT_DIALOGWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year, LAYOUT_FRAGMENTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colors, LAYOUT_ITEMCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_shift, LAYOUT_ITEMDIALOGSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_shift, LAYOUT_ITEMPAINTSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift, LAYOUT_ITEMSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp, LAYOUT_TEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_month_screenshot, LAYOUT_VIEWMONTHSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_year_screenshot, LAYOUT_VIEWYEARSCREENSHOT);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when the layout is known but the view has
   * no tag, and IllegalArgumentException when the tag is not the exact string that layout expects.
   * The component argument is handed unchanged to the chosen BindingImpl constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_buy yields 14, while any id not put in the static block yields 0,
    // the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to the final null without reading the view at all, so a
    // missing tag is only an error for layouts this mapper lists.
    if(localizedLayoutId > 0) {
      // The tag is an Object read from the root view passed in. Only a String equal to the
      // expected literal passes the checks below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case matches exactly one private number, and every number from 1 to 39 has a case. A
      // number without a case would fall out of the switch to the final return null, since there
      // is no default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKUP: {
          // Calling equals on the literal means a tag of another type, such as an Integer, simply
          // compares false and reaches the throw below rather than failing in some other way.
          if ("layout/activity_backup_0".equals(tag)) {
            return new ActivityBackupBindingImpl(component, view);
          }
          // A known layout with a wrong tag is a hard error rather than null, and the message
          // carries the received tag. For example, a view tagged layout/activity_main_0 passed
          // with R.layout.activity_backup fails here.
          throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSHIFT: {
          if ("layout/activity_new_shift_0".equals(tag)) {
            return new ActivityNewShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEIMAGE: {
          if ("layout/activity_note_image_0".equals(tag)) {
            return new ActivityNoteImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMVERSION: {
          if ("layout/activity_premium_version_0".equals(tag)) {
            return new ActivityPremiumVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIFT: {
          if ("layout/activity_shift_0".equals(tag)) {
            return new ActivityShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTOREDATA: {
          if ("layout/alert_dialog_restore_data_0".equals(tag)) {
            return new AlertDialogRestoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMS: {
          if ("layout/dialog_alarms_0".equals(tag)) {
            return new DialogAlarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUY: {
          if ("layout/dialog_buy_0".equals(tag)) {
            return new DialogBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARRENAME: {
          if ("layout/dialog_calendar_rename_0".equals(tag)) {
            return new DialogCalendarRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYWORK: {
          if ("layout/dialog_daily_work_0".equals(tag)) {
            return new DialogDailyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_work is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITMODE: {
          if ("layout/dialog_edit_mode_0".equals(tag)) {
            return new DialogEditModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOLIDAY: {
          if ("layout/dialog_holiday_0".equals(tag)) {
            return new DialogHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGE: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new DialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAINTSHIFT: {
          if ("layout/dialog_paint_shift_0".equals(tag)) {
            return new DialogPaintShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_paint_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // dialog_shift and item_dialog_shift are distinct layouts with distinct numbers, 25 and
        // 32, and distinct tag strings. Only the exact tag decides which binding class is built.
        case  LAYOUT_DIALOGSHIFT: {
          if ("layout/dialog_shift_0".equals(tag)) {
            return new DialogShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEINCOMES: {
          if ("layout/dialog_time_incomes_0".equals(tag)) {
            return new DialogTimeIncomesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_incomes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEEKDAY: {
          if ("layout/dialog_week_day_0".equals(tag)) {
            return new DialogWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_week_day is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_month gives 28 from the table, so this case is chosen. A root
        // tag of layout/fragment_month_0 then yields a FragmentMonthBindingImpl, and any other tag
        // string throws below.
        case  LAYOUT_FRAGMENTMONTH: {
          if ("layout/fragment_month_0".equals(tag)) {
            return new FragmentMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEAR: {
          if ("layout/fragment_year_0".equals(tag)) {
            return new FragmentYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORS: {
          if ("layout/item_colors_0".equals(tag)) {
            return new ItemColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSHIFT: {
          if ("layout/item_dialog_shift_0".equals(tag)) {
            return new ItemDialogShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINTSHIFT: {
          if ("layout/item_paint_shift_0".equals(tag)) {
            return new ItemPaintShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFT: {
          if ("layout/item_shift_0".equals(tag)) {
            return new ItemShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICS: {
          if ("layout/item_statistics_0".equals(tag)) {
            return new ItemStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERPRO: {
          if ("layout/layout_adapter_pro_0".equals(tag)) {
            return new LayoutAdapterProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMP: {
          if ("layout/temp_0".equals(tag)) {
            return new TempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMONTHSCREENSHOT: {
          if ("layout/view_month_screenshot_0".equals(tag)) {
            return new ViewMonthScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_month_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWYEARSCREENSHOT: {
          if ("layout/view_year_screenshot_0".equals(tag)) {
            return new ViewYearScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_year_screenshot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from the table, because each known layout either returns
    // a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null in every case. For a known
   * layout its only other effect is the tag check on views[0], which throws RuntimeException when
   * that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the R.layout id of its
   * layout, or 0 for a null or unlisted tag. Example: layout/dialog_share_0 gives
   * R.layout.dialog_share, but layout/dialog_share gives 0 because only the exact string is a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and just miss. Returning early here also means a null tag
    // never triggers loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 39-entry map is therefore built on the first call here, not when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing Integer directly would throw NullPointerException, so the null test turns
    // a miss into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name: for example, 5 gives model and 0 gives _all.
   * Any number outside 0 to 9 returns null, the SparseArray default, and raises no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new modifiable ArrayList holding one new mapper instance on each call; the capacity
   * of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because its simple name is the same as this class's own name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder kept apart from the outer class, so its static block runs only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Numbers 0 to 9 are contiguous and each names one variable. A new name would take 10, and
      // the capacity hint of 10 above is exceeded harmlessly because SparseArray grows on its own.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "context");
      sKeys.put(3, "daily");
      sKeys.put(4, "data");
      sKeys.put(5, "model");
      sKeys.put(6, "shift1");
      sKeys.put(7, "shift2");
      sKeys.put(8, "workShift1");
      sKeys.put(9, "workShift2");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is loaded lazily
   * on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 39 up to 64 buckets. At the default 0.75 load factor that holds
     * 48 entries, so the 39 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the same literal that the matching switch case in getDataBinder compares
      // against. A tag accepted there therefore maps back here to the layout id that selected the
      // case. The qualified com.galdator.workshift.R names the same class as the unqualified R in
      // the static block above.
      sKeys.put("layout/activity_backup_0", com.galdator.workshift.R.layout.activity_backup);
      sKeys.put("layout/activity_main_0", com.galdator.workshift.R.layout.activity_main);
      sKeys.put("layout/activity_new_shift_0", com.galdator.workshift.R.layout.activity_new_shift);
      sKeys.put("layout/activity_note_image_0", com.galdator.workshift.R.layout.activity_note_image);
      sKeys.put("layout/activity_premium_version_0", com.galdator.workshift.R.layout.activity_premium_version);
      sKeys.put("layout/activity_restore_drive_list_0", com.galdator.workshift.R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_restore_list_0", com.galdator.workshift.R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", com.galdator.workshift.R.layout.activity_settings);
      sKeys.put("layout/activity_shift_0", com.galdator.workshift.R.layout.activity_shift);
      sKeys.put("layout/alarm_permission_dialog_0", com.galdator.workshift.R.layout.alarm_permission_dialog);
      sKeys.put("layout/alert_dialog_restore_data_0", com.galdator.workshift.R.layout.alert_dialog_restore_data);
      sKeys.put("layout/alert_dialog_two_button_0", com.galdator.workshift.R.layout.alert_dialog_two_button);
      sKeys.put("layout/dialog_alarms_0", com.galdator.workshift.R.layout.dialog_alarms);
      sKeys.put("layout/dialog_buy_0", com.galdator.workshift.R.layout.dialog_buy);
      sKeys.put("layout/dialog_calendar_0", com.galdator.workshift.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_calendar_rename_0", com.galdator.workshift.R.layout.dialog_calendar_rename);
      sKeys.put("layout/dialog_daily_work_0", com.galdator.workshift.R.layout.dialog_daily_work);
      sKeys.put("layout/dialog_delete_0", com.galdator.workshift.R.layout.dialog_delete);
      sKeys.put("layout/dialog_edit_mode_0", com.galdator.workshift.R.layout.dialog_edit_mode);
      sKeys.put("layout/dialog_holiday_0", com.galdator.workshift.R.layout.dialog_holiday);
      sKeys.put("layout/dialog_image_0", com.galdator.workshift.R.layout.dialog_image);
      sKeys.put("layout/dialog_loading_0", com.galdator.workshift.R.layout.dialog_loading);
      sKeys.put("layout/dialog_paint_shift_0", com.galdator.workshift.R.layout.dialog_paint_shift);
      sKeys.put("layout/dialog_share_0", com.galdator.workshift.R.layout.dialog_share);
      sKeys.put("layout/dialog_shift_0", com.galdator.workshift.R.layout.dialog_shift);
      sKeys.put("layout/dialog_time_incomes_0", com.galdator.workshift.R.layout.dialog_time_incomes);
      sKeys.put("layout/dialog_week_day_0", com.galdator.workshift.R.layout.dialog_week_day);
      sKeys.put("layout/fragment_month_0", com.galdator.workshift.R.layout.fragment_month);
      sKeys.put("layout/fragment_year_0", com.galdator.workshift.R.layout.fragment_year);
      sKeys.put("layout/item_calendar_0", com.galdator.workshift.R.layout.item_calendar);
      sKeys.put("layout/item_colors_0", com.galdator.workshift.R.layout.item_colors);
      sKeys.put("layout/item_dialog_shift_0", com.galdator.workshift.R.layout.item_dialog_shift);
      sKeys.put("layout/item_paint_shift_0", com.galdator.workshift.R.layout.item_paint_shift);
      sKeys.put("layout/item_shift_0", com.galdator.workshift.R.layout.item_shift);
      sKeys.put("layout/item_statistics_0", com.galdator.workshift.R.layout.item_statistics);
      sKeys.put("layout/layout_adapter_pro_0", com.galdator.workshift.R.layout.layout_adapter_pro);
      sKeys.put("layout/temp_0", com.galdator.workshift.R.layout.temp);
      sKeys.put("layout/view_month_screenshot_0", com.galdator.workshift.R.layout.view_month_screenshot);
      // Last entry. The three layout lists in this class follow the same alphabetical order, which
      // lets them be compared line by line when one is edited, though no lookup depends on order.
      sKeys.put("layout/view_year_screenshot_0", com.galdator.workshift.R.layout.view_year_screenshot);
    }
  }
}
