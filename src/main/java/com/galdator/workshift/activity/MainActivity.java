/*
 * Runs the app's main screen. A month view and a year view are added as two fragments in one
 * container and swapped by hiding and showing them. Public static fields (calendarId,
 * currentCalendar and the two native ads) hand the selected calendar, the current date and loaded
 * ads to those fragments. onCreate works in a fixed order: billing check, ad loads, toolbar, init
 * (database, fragments, dates), then it either seeds default data on a background thread or reads
 * the stored calendars, and finally it sets up permissions and listeners. Purchases found through
 * the billing client set an ad-free preference that every ad loader checks before making a
 * request. A static interstitial ad, with a listener and a shared counter, lets any screen show an
 * ad before it goes back.
 */
package com.galdator.workshift.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galdator.workshift.Interface.ClickListener;
import com.galdator.workshift.MyApp;
import com.galdator.workshift.R;
import com.galdator.workshift.adapter.CalendarAdapter;
import com.galdator.workshift.databinding.ActivityMainBinding;
import com.galdator.workshift.databinding.DialogCalendarBinding;
import com.galdator.workshift.databinding.DialogCalendarRenameBinding;
import com.galdator.workshift.databinding.DialogShareBinding;
import com.galdator.workshift.fragment.MonthFragment;
import com.galdator.workshift.fragment.YearFragment;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.CalenderMast;
import com.galdator.workshift.model.DailyShift;
import com.galdator.workshift.model.DailyWork;
import com.galdator.workshift.utils.AdConstant;
import com.galdator.workshift.utils.AddDefault;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;
import com.galdator.workshift.utils.BetterActivityResult;
import com.galdator.workshift.utils.SwipeAndDragHelper;
import com.galdator.workshift.utils.TwoButtonDialogListener;
import com.galdator.workshift.utils.adBackScreenListener;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the notification request, sent with code 100,
 * reports back here and can lead on to the exact-alarm check.
 */
public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    ActivityMainBinding mainBinding;
    /**
     * Created as a field initializer, so the launcher exists when the object is built, before any
     * click handler uses it to open the shift, settings or backup screen.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    DBHelper dbHelper;
    CalendarAdapter calendarAdapter;
    Context mContext;
    /**
     * Filled from the database in init, then replaced by shareText with the entries of the current
     * month.
     */
    List<DailyWork> dailyWorkList;
    /**
     * The list the calendar dialog's adapter works on, so renames made through the dialog change
     * these same objects before they are saved.
     */
    List<CalenderMast> calenderMast;
    List<DailyShift> dailyShifts;
    /**
     * Both start at the same instant as currentCalendar in init, as two separate Calendar objects.
     */
    Calendar fromCalendar, toCalendar;
    DatePickerDialog datePickerDialog;
    FragmentManager fragmentManager;
    MonthFragment monthFragment;
    YearFragment yearFragment;
    Fragment fragment;
    /**
     * Public and static so other classes can read the selected calendar without a reference to
     * this activity. It is set from the first stored calendar in afterEntry and replaced when the
     * user picks a calendar in the dialog.
     */
    public static String calendarId;
    /**
     * Created in init with the default locale. shareText formats its month and year and reads that
     * month's entries from the database.
     */
    public static Calendar currentCalendar;
    ProgressDialog dialog;
    MainActivity mainActivity;
    /**
     * The last listener passed to BackPressedAd. BackScreen calls it after the interstitial
     * closes, fails to show, or is skipped, so the caller can continue.
     */
    private static adBackScreenListener mAdBackScreenListener;
    public static boolean isPaused;
    /**
     * Lets the billing callback check whether this activity still exists and is not finishing
     * before it queries purchases.
     */
    WeakReference<MainActivity> weakReferenceAllDesire;
    /**
     * Read by the back handler. It is cleared once that handler has shown the rating dialog.
     */
    public static boolean showRateUs;
    /**
     * Shared with the fragments through setNativeLayout. Each new load destroys the ad it
     * replaces, and onDestroy destroys both and sets them to null.
     */
    public static NativeAd yearlyNativeAd, monthlyNativeAd;
    /**
     * Holds the background job that seeds the defaults. Disposing it in onDestroy stops its
     * subscriber from calling afterEntry on a destroyed screen.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * isPurchased becomes true when either query finds a purchased item. The other two flags
     * record that the subscription query and the in-app query have each answered. Ad-free is
     * cleared only when both have answered and nothing was found.
     */
    boolean isPurchased = false, isSubsResult = false, isProResult = false;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every view reference below goes through mainBinding.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Reset on each creation of the activity.
        isPaused = false;
        mContext = this;

        mainActivity = this;
        // Only this weak reference is checked in the billing callback, so a late callback can see
        // that the activity is gone or finishing.
        weakReferenceAllDesire = new WeakReference<>(mainActivity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        Log.d("TESTMYAPP", "onCreate: 1");
        // The billing query runs asynchronously, so the ad loads that follow read the ad-free flag
        // as it was stored before this purchase check finishes.
        queryBilling();
        MainActivity.LoadAd();
        Log.d("TESTMYAPP", "onCreate: 2");
        refreshAdMonthly();
        Log.d("TESTMYAPP", "onCreate: 3");
        refreshAdYearly();
        Log.d("TESTMYAPP", "onCreate: 4");
        setUpToolbar();
        // Must run before defaultEntry and afterEntry, which both use the dbHelper and views set
        // up here.
        init();


        Log.d("TESTMYAPP", "onCreate: 5");

        // On the first launch the default data is seeded in the background and afterEntry runs
        // once that is done. On later launches the stored calendars are read straight away.
        if (!AppPref.isDefault()) {
            defaultEntry();
        } else {
            afterEntry();
        }
        Log.d("TESTMYAPP", "onCreate: 6");

        // S_V2 is API 32, so this runs only on API 33 and above, where posting notifications needs
        // a runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            CheckNotificationPermission();
        }

        onClick();
        onBackPressedAction();

        // Hides the floating menu while content scrolls down and shows it again on any scroll that
        // does not go down. For example, scrollY going from 100 to 140 hides it, and going from
        // 140 to 90 shows it.
        mainBinding.svMiddle.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    mainBinding.fabMenu.setVisibility(View.GONE);
                } else {
                    mainBinding.fabMenu.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    void openDisposable() {
        disposable.add(Observable.fromCallable(() -> {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            return false;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                                }
                        )
        );
    }

    /**
     * If the permission is missing, it is requested with code 100, and onPermissionsGranted then
     * continues to the alarm check. If it is already granted, the alarm check runs right away, so
     * the alarm check always comes after notifications are allowed.
     */
    private void CheckNotificationPermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            EasyPermissions.requestPermissions(
                    this,
                    "Allow " + getString(R.string.app_name) + " to send you notifications?",
                    100,
                    Manifest.permission.POST_NOTIFICATIONS);
        } else {
            openAlarmPermissionDialog();
        }
    }

    /**
     * Runs only above API 33. There, when exact alarms are not allowed, a two-button dialog is
     * shown: OK opens the system setting and cancel does nothing.
     */
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AppConstants.openPermissionDialog(mainActivity, new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    void setExactAlarmPermission() {
        // Opens the system screen that grants exact alarms, aimed at this app through a package
        // URI built from its package name.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Connects the shared billing client. On a successful setup, it queries subscriptions and then
     * one-time products, unless the activity has gone or is finishing. Both queries are
     * asynchronous, and their answers may arrive in either order.
     */
    private void queryBilling() {
        MyApp.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (weakReferenceAllDesire.get() == null || weakReferenceAllDesire.get().isFinishing()) {
                        return;
                    }
                    try {
                        queryPurchase(BillingClient.ProductType.SUBS);
                        queryPurchase(BillingClient.ProductType.INAPP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Always returns false; the real result arrives in the listener. Updates run on the UI thread
     * so the shared flags are changed from one thread only. Example: subscriptions return an empty
     * list and in-app returns one purchased item, so ad-free stays true. If both return empty,
     * ad-free is set to false. A response code other than OK sets neither flag, so ad-free is
     * never cleared in that run.
     */
    boolean queryPurchase(final String skuType) {
        MyApp.getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(skuType)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (purchases != null) {
                                        if (purchases.size() > 0) {
                                            for (Purchase purchase : purchases) {
                                                // Only items in the PURCHASED state count; pending
                                                // purchases do not turn ad-free on.
                                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                    isPurchased = true;
                                                    AppPref.setIsAdfree(true);
                                                    // Google Play Billing refunds purchases that are
                                                    // never acknowledged, so each unacknowledged
                                                    // purchase found here is acknowledged.
                                                    if (!purchase.isAcknowledged()) {
                                                        acknowledgePurchase(purchase);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (skuType.equals(BillingClient.ProductType.SUBS)) {
                                        isSubsResult = true;
                                    }
                                    if (skuType.equals(BillingClient.ProductType.INAPP)) {
                                        isProResult = true;
                                    }
                                    // Ad-free is cleared only after both product types were checked and nothing is owned
                                    if (isSubsResult && isProResult) {
                                        if (!isPurchased) {
                                            AppPref.setIsAdfree(false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        return false;
    }

    void acknowledgePurchase(Purchase purchase) {
        // Builds the acknowledgement from the purchase token alone.
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        MyApp.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(mainBinding.toolBar);
        // The toolbar's own title is hidden; the selected calendar's name is shown in txtCalendar
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Sets up the database singleton and applies the stored date format before the fragments
     * format any dates. Both fragments go into the same container, with month shown and year
     * hidden, so switching views only changes visibility and each fragment keeps its state. The
     * field fragment tracks which one is current.
     */
    private void init() {
        dbHelper = DBHelper.getInstance(this);

        dailyWorkList = new ArrayList<>();
        calenderMast = new ArrayList<>();
        dailyShifts = new ArrayList<>();

        AppConstants.setDateFormat(AppPref.getDateFormat());

        currentCalendar = Calendar.getInstance(Locale.getDefault());



        dailyWorkList = dbHelper.dailyWorkDAO().getAllDailyWork();

        fragmentManager = getSupportFragmentManager();
        monthFragment = new MonthFragment();
        // Each fragment is added in its own transaction. Their visibility is set here, month shown
        // and year hidden, so loadFragment only has to swap them.
        fragmentManager.beginTransaction().add(R.id.frame_container, monthFragment).show(monthFragment).commit();

        yearFragment = new YearFragment();
        fragmentManager.beginTransaction().add(R.id.frame_container, yearFragment).hide(yearFragment).commit();

        // The click handlers, the share dialog and the calendar dialog all read this to decide
        // which view to act on.
        fragment = monthFragment;

        fromCalendar = Calendar.getInstance();
        // Copies the time, not the object, so both calendars can change without affecting
        // currentCalendar.
        fromCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
        toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
    }

    /**
     * Takes the first calendar the DAO returns as the selected one. This needs at least one stored
     * calendar, which the default seeding provides; on an empty list, get(0) would throw.
     */
    private void afterEntry() {


        calenderMast = dbHelper.calenderDAO().getCalenderMasts();

        calendarId = calenderMast.get(0).getCalenderId();

        // A name that is empty or only spaces is shown as "Unnamed". The same rule is used in the
        // picker and in rename.
        if (calenderMast.get(0).getCalenderName().trim().isEmpty()) {
            mainBinding.txtCalendar.setText("Unnamed");
        } else {
            mainBinding.txtCalendar.setText(calenderMast.get(0).getCalenderName());
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled while the default data is written off the
     * main thread. Show errors are caught so a failed dialog does not stop the seeding.
     */
    private void defaultEntry() {

        dialog = new ProgressDialog(mContext);

        try {
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seeds the calendar, shift and tag defaults in that order. The default flag is set only
        // after all three succeed, so if an insert throws, the next launch seeds again.
        disposable.add(Observable.fromCallable(() -> {
                            AddDefault.addDefaultCalendarMast(dbHelper);
                            AddDefault.addDefaultShift(dbHelper);
                            AddDefault.addDefaultTagMast(dbHelper);
                            AppPref.setIsDefault(true);
                            return true;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                                    try {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    afterEntry();
                                }
                        )
        );
    }

    /**
     * Attaches every click, touch and menu listener of the screen. Called once from onCreate,
     * after init, because the handlers use the fragments and the database.
     */
    private void onClick() {

        mainBinding.ivPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PremiumVersion.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        // The semi-transparent overlay is visible only while the floating menu is expanded. The
        // visibility checks avoid setting a state that is already in place.
        mainBinding.fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                if (mainBinding.rlSemiTransparent.getVisibility() == View.INVISIBLE) {
                    mainBinding.rlSemiTransparent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMenuCollapsed() {
                if (mainBinding.rlSemiTransparent.getVisibility() == View.VISIBLE) {
                    mainBinding.rlSemiTransparent.setVisibility(View.INVISIBLE);
                }
            }
        });

        // While the overlay is visible, a touch on it is consumed and closes the menu, so a tap
        // outside the menu does not reach the calendar underneath.
        mainBinding.rlSemiTransparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mainBinding.rlSemiTransparent.getVisibility() == View.VISIBLE) {
                    mainBinding.fabMenu.collapse();
                    return true;
                }
                return false;
            }
        });

        mainBinding.fabShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainBinding.fabMenu.collapse();
                Intent intent = new Intent(mContext, ShiftActivity.class);
                // Refreshes only when the shift screen returns data with isChanged true and the
                // month view is visible; the year view is not touched.
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        if (result.getData().getExtras().getBoolean("isChanged")) {
                            if (monthFragment.isVisible()) {
                                monthFragment.refreshCalendar();
                                monthFragment.refreshStatistics();
                            }
                        }
                    }
                });
            }
        });

        mainBinding.fabPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paint mode exists only in the month view. In either view the menu is closed and
                // hidden.
                if (fragment instanceof MonthFragment) {
                    monthFragment.openPaintShift();
                }
                mainBinding.fabMenu.collapse();
                mainBinding.fabMenu.setVisibility(View.GONE);
            }
        });

        mainBinding.fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment instanceof MonthFragment) {
                    // Marks the month fragment as editing and expands its edit bottom sheet. This
                    // is ignored in the year view.
                    monthFragment.isEdit = true;
                    monthFragment.behaviorEdit.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                mainBinding.fabMenu.collapse();
                mainBinding.fabMenu.setVisibility(View.GONE);
            }
        });

        mainBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openShareDialog();
            }
        });

        mainBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(mContext, v);
                popup.inflate(R.menu.main_menu);
                popup.show();
                Menu menu = popup.getMenu();
                // Fonts are applied to each menu item after the popup is shown, looping over every
                // item in the inflated menu.
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem mi = menu.getItem(i);
                    //applying font for menu item
                    AppConstants.applyFontToMenuItem(mi, mContext);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.settings: {
                                Intent intent = new Intent(mContext, SettingsActivity.class);
                                // A change to the first day of the week, or to the date format, is
                                // passed to both fragments whether or not they are visible. A
                                // format change first resets the global format from the preference
                                // so both fragments redraw with it.
                                activityLauncher.launch(intent, result -> {
                                    if (result.getData() != null) {
                                        Intent data = result.getData();
                                        if (data.getExtras().getBoolean("isDayChanged")) {
                                            monthFragment.setFirstDayOfWeek();
                                            yearFragment.setFirstDayOfWeek();
                                        }
                                        if (data.getExtras().getBoolean("isFormatChanged")) {
                                            AppConstants.setDateFormat(AppPref.getDateFormat());
                                            monthFragment.setTextForRangeDates();
                                            yearFragment.setTextForRangeDates();
                                        }
                                    }
                                });
                                break;
                            }
                            case R.id.backup_restore: {
                                Intent intent = new Intent(mContext, BackupActivity.class);
                                // After a backup or restore that changed data, only the visible
                                // view reloads: the month view redraws its calendar and the year
                                // view rebuilds its year data, and each recomputes its statistics.
                                activityLauncher.launch(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                                    if (result.getData() != null) {
                                        if (result.getData().getBooleanExtra(AppConstants.IS_BACKUP_CHANGE, false)) {
                                            if (monthFragment.isVisible()) {
                                                monthFragment.refreshCalendar();
                                                monthFragment.refreshStatistics();
                                            }
                                            if (yearFragment.isVisible()) {
                                                yearFragment.setYearData();
                                                yearFragment.refreshStatistics();
                                            }
                                        }
                                    }
                                });
                                break;
                            }
                            case R.id.share: {
                                AppConstants.shareApp(MainActivity.this);
                                break;
                            }
                            case R.id.rate: {
                                AppConstants.showRattingDialog(MainActivity.this, AppConstants.RATTING_BAR_TITLE, true);
                                break;
                            }
                            case R.id.privacy: {
                                AppConstants.openUrl(MainActivity.this, AppDisclosureActivity.strPrivacyUri);
                                break;
                            }
                            case R.id.terms: {
                                AppConstants.openUrl(MainActivity.this, AppDisclosureActivity.strTermsUri);
                                break;
                            }

                        }

                        // Returns false for every item, including the handled ones.
                        return false;
                    }
                });
            }
        });

        mainBinding.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCalendarDialog();
            }
        });

        mainBinding.txtMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Styles the month tab as selected, shows the month fragment, brings back the
                // floating menu and reloads the month's calendar and statistics.
                mainBinding.txtMonth.setBackground(getResources().getDrawable(R.drawable.bg_tab_selected_month));
                mainBinding.txtMonth.setTextColor(getResources().getColor(R.color.colorWhite));
                mainBinding.txtYear.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                mainBinding.txtYear.setTextColor(getResources().getColor(R.color.colorBlue));
                fragment = monthFragment;
                loadFragment();
                mainBinding.fabMenu.setVisibility(View.VISIBLE);
                if (fragment instanceof MonthFragment) {
                    monthFragment.refreshCalendar();
                    monthFragment.refreshStatistics();
                }
            }
        });

        mainBinding.txtYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainBinding.txtYear.setBackground(getResources().getDrawable(R.drawable.bg_tab_selected_year));
                mainBinding.txtYear.setTextColor(getResources().getColor(R.color.colorWhite));
                mainBinding.txtMonth.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                mainBinding.txtMonth.setTextColor(getResources().getColor(R.color.colorBlue));
                fragment = yearFragment;
                // Before showing the year view, any open paint or edit sheet of the month view is
                // closed by clicking its own close control, so neither mode stays active behind
                // the hidden fragment.
                BottomSheetBehavior behaviorPaint = BottomSheetBehavior.from(mainBinding.llBottomPaint);
                if (behaviorPaint.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    mainBinding.ivHideBottom.callOnClick();
                }

                BottomSheetBehavior behaviorEdit = BottomSheetBehavior.from(mainBinding.llBottomEdit);
                if (behaviorEdit.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    mainBinding.llExitEdit.callOnClick();
                }

                // Hidden because its actions (paint, edit, shifts) apply to the month view.
                mainBinding.fabMenu.setVisibility(View.GONE);

                loadFragment();
                if (fragment instanceof YearFragment) {
                    // The year's start and end dates are worked out before its data and statistics
                    // are loaded.
                    yearFragment.getYearStartDate();
                    yearFragment.getYearEndDate();
                    yearFragment.setYearData();
                    yearFragment.refreshStatistics();
                }
            }
        });
    }

    /**
     * Shows the current fragment and hides the other, but only when the current one is hidden.
     * Tapping the tab that is already shown commits an empty transaction, so nothing changes.
     */
    private void loadFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment instanceof MonthFragment) {
            if (fragment.isHidden()) {
                transaction.show(fragment);
                transaction.hide(yearFragment);
            }
        }
        if (fragment instanceof YearFragment) {
            if (fragment.isHidden()) {
                transaction.show(fragment);
                transaction.hide(monthFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Shows the calendar list in a dialog. Choosing a row changes the title and calendarId,
     * reloads whichever view is current and closes the dialog. The edit action opens the rename
     * dialog for that row.
     */
    private void openCalendarDialog() {
        DialogCalendarBinding dialogCalendarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_calendar, null, false);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogCalendarBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and content height on a transparent window, so only the layout's own
            // background shows. The rename and share dialogs use the same setup.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        dialogCalendarBinding.rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works on the same list object as this activity, so what changes through it
        // is seen by afterEntry's data and by the rename dialog.
        calendarAdapter = new CalendarAdapter(this, calenderMast, new ClickListener() {
            @Override
            public void onClick(int position) {
                if (calenderMast.get(position).getCalenderName().trim().isEmpty()) {
                    mainBinding.txtCalendar.setText("Unnamed");
                } else {
                    mainBinding.txtCalendar.setText(calenderMast.get(position).getCalenderName());
                }
                calendarId = calenderMast.get(position).getCalenderId();
                if (fragment instanceof MonthFragment) {
                    monthFragment.refreshCalendar();
                    monthFragment.refreshStatistics();
                }
                if (fragment instanceof YearFragment) {
                    yearFragment.getYearStartDate();
                    yearFragment.getYearEndDate();
                    yearFragment.setYearData();
                    yearFragment.refreshStatistics();
                }
                dialog.dismiss();
            }

            @Override
            public void onEdit(int position) {
                openCalendarRename(position);
            }
        });
        calendarAdapter.setCalendarId(calendarId);

        // The same touch helper is given to the adapter and attached to the list, so the adapter
        // can start drags and swipes from its rows.
        ItemTouchHelper.Callback callback = new SwipeAndDragHelper(calendarAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        calendarAdapter.setTouchHelper(touchHelper);

        dialogCalendarBinding.rvCalendar.setAdapter(calendarAdapter);
        touchHelper.attachToRecyclerView(dialogCalendarBinding.rvCalendar);
    }

    /**
     * Pre-fills the field only for names that are not blank. OK writes the text into the list
     * item, redraws the list, updates the title if needed and then saves through the DAO. Empty
     * text is accepted and shows as "Unnamed". Cancel discards the change.
     */
    private void openCalendarRename(final int position) {
        DialogCalendarRenameBinding dialogCalendarRenameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_calendar_rename, null, false);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogCalendarRenameBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);


        if (!calenderMast.get(position).getCalenderName().trim().isEmpty()) {
            dialogCalendarRenameBinding.etCalendar.setText(calenderMast.get(position).getCalenderName());
        }

        dialogCalendarRenameBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item in memory is changed before it is saved, so the adapter and the title
                // already show the new name when updateCalendarMast runs.
                calenderMast.get(position).setCalenderName(dialogCalendarRenameBinding.etCalendar.getText().toString());
                calendarAdapter.notifyDataSetChanged();

                // The title shows the selected calendar, so it changes only when that one is renamed.
                if (calenderMast.get(position).getCalenderId().equals(calendarId)) {
                    if (calenderMast.get(position).getCalenderName().trim().isEmpty()) {
                        mainBinding.txtCalendar.setText("Unnamed");
                    } else {
                        mainBinding.txtCalendar.setText(calenderMast.get(position).getCalenderName());
                    }
                }

                dbHelper.calenderDAO().updateCalendarMast(calenderMast.get(position));
                dialog.dismiss();
            }
        });

        dialogCalendarRenameBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are matched by request code: SETTINGS carries the settings extras, SHIFTS the
        // shift extra and 199 the backup extra, the same ones the launcher callbacks read.
        if (requestCode == AppConstants.SETTINGS) {
            // Each branch checks for null data first. Without data, for example when the screen
            // was left with back, nothing is refreshed.
            if (data != null) {
                if (data.getExtras().getBoolean("isDayChanged")) {
                    monthFragment.setFirstDayOfWeek();
                    yearFragment.setFirstDayOfWeek();
                }
                if (data.getExtras().getBoolean("isFormatChanged")) {
                    AppConstants.setDateFormat(AppPref.getDateFormat());
                    monthFragment.setTextForRangeDates();
                    yearFragment.setTextForRangeDates();
                }
            }
        }
        if (requestCode == AppConstants.SHIFTS) {
            if (data != null) {
                if (data.getExtras().getBoolean("isChanged")) {
                    if (monthFragment.isVisible()) {
                        monthFragment.refreshCalendar();
                        monthFragment.refreshStatistics();
                    }
                }
            }
        }
        if (requestCode == 199) {
            if (data != null) {
                if (data.getBooleanExtra(AppConstants.IS_BACKUP_CHANGE, false)) {
                    if (monthFragment.isVisible()) {
                        monthFragment.refreshCalendar();
                        monthFragment.refreshStatistics();
                    }
                    if (yearFragment.isVisible()) {
                        yearFragment.setYearData();
                        yearFragment.refreshStatistics();
                    }
                }
            }
        }
    }

    /**
     * Text sharing is offered only in the month view, because shareText lists one month. The image
     * option takes a screenshot of whichever fragment is visible; the month fragment is handed the
     * container to draw.
     */
    private void openShareDialog() {
        DialogShareBinding dialogShareBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_share, null, false);

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogShareBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        if (fragment instanceof MonthFragment) {
            dialogShareBinding.txtText.setVisibility(View.VISIBLE);
        } else {
            dialogShareBinding.txtText.setVisibility(View.GONE);
        }

        dialogShareBinding.txtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monthFragment.isVisible()) {
                    monthFragment.takeScreenshot(mainBinding.frameContainer);
                }
                if (yearFragment.isVisible()) {
                    yearFragment.takeScreenshot();
                }
                dialog.dismiss();
            }
        });

        dialogShareBinding.txtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText();
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a message with a month-and-year header, then one line per entry of currentCalendar's
     * month in the form day (weekday): first shift /second shift (notes). Shifts that are missing
     * and notes that are blank are left out. It ends with the app name and its store address, and
     * is sent through a chooser with the app name as the subject.
     */
    private void shareText() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        sharingIntent.setType("text/plain");
        StringBuffer shareBody = new StringBuffer();
        shareBody.append(AppConstants.simpleMonthFormat.format(currentCalendar.getTimeInMillis()) + " ");
        shareBody.append(AppConstants.simpleYearFormat.format(currentCalendar.getTimeInMillis()) + "\n");


        // Overwrites the list loaded in init with only the current month's entries.
        dailyWorkList = dbHelper.daoAccess().getDailyWorkByMonthYear(currentCalendar.getTimeInMillis());
        for (int i = 0; i < dailyWorkList.size(); i++) {
            shareBody.append("\n" + AppConstants.simpleDayFormat.format(dailyWorkList.get(i).getDwDate()) + " ");
            shareBody.append("(" + AppConstants.simpleDayOfWeekFormat.format(dailyWorkList.get(i).getDwDate()) + "): ");
            if (dailyWorkList.get(i).getFirstDailyWorkShiftModel() != null) {
                shareBody.append(dailyWorkList.get(i).getFirstDailyWorkShiftModel().getShiftMast().getShiftName() + " ");
            }
            if (dailyWorkList.get(i).getSecondDailyWorkShiftModel() != null) {
                shareBody.append("/" + dailyWorkList.get(i).getSecondDailyWorkShiftModel().getShiftMast().getShiftName() + " ");
            }
            if (dailyWorkList.get(i).getNotes() != null) {
                if (!dailyWorkList.get(i).getNotes().trim().isEmpty()) {
                    shareBody.append("(" + dailyWorkList.get(i).getNotes() + ")");
                }
            }
        }

        shareBody.append("\n\nWork Shift\nhttps://play.google.com/store/apps/details?id=com.galdator.workshift");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Work Shift");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody.toString());
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Back press: when the rate-us preference is already set, the screen finishes unless
     * showRateUs is true and the dialog has not been shown, in which case the dialog appears once.
     * When the preference is not set, it is set and the dialog appears instead of finishing.
     * Example: the first back press shows the dialog, and a later one finishes while showRateUs is
     * false.
     */
    public void onBackPressedAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (AppPref.IsRateUs()) {
                    if (!showRateUs || AppPref.IsShownRateUs()) {
                        finish();
                    } else {
                        showRateUs = false;
                        AppPref.setRateUs(true);
                        AppConstants.showRattingDialog(MainActivity.this, AppConstants.RATTING_BAR_TITLE, false);
                    }
                } else {
                    showRateUs = false;
                    AppPref.setRateUs(true);
                    AppConstants.showRattingDialog(MainActivity.this, AppConstants.RATTING_BAR_TITLE, false);
                }
            }
        });
    }

    /**
     * Skipped when ad-free. A loaded ad replaces the previous monthly ad, which is destroyed, and
     * the month fragment is asked to lay it out. A failed load also asks the fragment to lay out,
     * so the view updates without a new ad while any older ad is kept. Video starts muted, and
     * exceptions from setup are only printed.
     */
    private void refreshAdMonthly() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd mNativeAd) {
                    if (monthlyNativeAd != null) {
                        monthlyNativeAd.destroy();
                    }
                    monthlyNativeAd = mNativeAd;
                    if (monthFragment != null) {
                        monthFragment.setNativeLayout();
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    if (monthFragment != null) {
                        monthFragment.setNativeLayout();
                    }
                }
            }).build().loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works the same way as the monthly loader, using the same native ad unit, but stores its ad
     * for the year fragment and notifies that fragment.
     */
    private void refreshAdYearly() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd mNativeAd) {
                    if (yearlyNativeAd != null) {
                        yearlyNativeAd.destroy();
                    }
                    yearlyNativeAd = mNativeAd;
                    if (yearFragment != null) {
                        yearFragment.setNativeLayout();
                    }
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();


            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    if (yearFragment != null) {
                        yearFragment.setNativeLayout();
                    }
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both static ads are destroyed and set to null so the next creation loads fresh ones and
        // no fragment keeps a destroyed ad. The disposable is cleared before super.onDestroy.
        if (yearlyNativeAd != null) {
            yearlyNativeAd.destroy();
            yearlyNativeAd = null;
        }
        if (monthlyNativeAd != null) {
            monthlyNativeAd.destroy();
            monthlyNativeAd = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * A single interstitial shared by every caller. Null means none is loaded or the loaded one
     * has already been shown.
     */
    private static InterstitialAd admob_interstitial = null;

    /**
     * Static so any screen can preload it. It loads with the application context, so the request
     * does not hold an activity. The ad is dropped as soon as it shows, because an interstitial
     * can be shown only once. When it is dismissed, BackScreen lets the caller go on and loads the
     * next one.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }
            Log.d("Loadad", "called");

            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still lets the caller continue, and a new ad is loaded: the
                    // reference is cleared first, since BackScreen loads only when none is held.
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;

                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(MyApp.getContext(), AdConstant.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The callback is attached only here, to the ad that loaded, so every
                            // shown ad reports its show, dismiss or failure back to this class.
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the reference on failure lets BackPressedAd go straight to
                            // BackScreen, which then tries another load while the count is under
                            // the limit.
                            admob_interstitial = null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the waiting caller continue first, then preloads another ad, but only while fewer than
     * adLimit ads have been shown and none is held. Example: with adCount 2 and adLimit 3, a load
     * starts; at 3 no more ads are loaded.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit && admob_interstitial == null) {
            LoadAd();
        }
    }

    /**
     * Stores the listener, then shows the ad if one is loaded and the limit is not reached;
     * otherwise it goes to BackScreen at once. The count goes up after any show attempt, even one
     * that threw. After a show, the listener is called later through the ad's callback, not here.
     */
    public static void BackPressedAd(Activity pActivity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        if ((admob_interstitial != null) && (AdConstant.adCount < AdConstant.adLimit)) {
            try {
                admob_interstitial.show(pActivity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstant.adCount++;
        } else BackScreen();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Code 100 is the notification request, so granting it moves on to the exact-alarm check.
        if (requestCode == 100) {
            openAlarmPermissionDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only a permanent denial leads to the app-settings dialog. An ordinary denial does
        // nothing, and the exact-alarm check is skipped.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
