/*
 * Holds ad unit IDs read from a native library and loads an adaptive banner into layouts the
 * caller supplies. Class loading first loads the library, then fills the public ad-unit fields
 * from native calls. loadBanner reads AD_Banner and sizes the ad through getAdSize, which converts
 * the window width into density-independent units. When the ad-free preference is set, no ad loads
 * and the slot is hidden instead.
 */
package com.galdator.workshift.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdConstant {

    static {
        // Static blocks run in source order, so the library is loaded here before the later block
        // calls the native methods. If that block came first, those calls would fail.
        System.loadLibrary("native-lib");
    }

    public static int adCount = 0;
    public static int adLimit = 3;
    public static String AD_Banner, AD_Full, AD_Native, AD_Reward, AD_AppOpen;

    private static native String strADBANNER();

    private static native String strADFULL();

    private static native String strADNATIVE();

    private static native String strADREWARD();

    private static native String strAdAppOpen();

    private static native String strPUBLISHERID();

    static {
        AD_Banner = strADBANNER();
        AD_Full = strADFULL();
        AD_Native = strADNATIVE();
        AD_Reward = strADREWARD();
        AD_AppOpen = strAdAppOpen();
    }



    /**
     * When ad-free, frmContainer and frmShimmer are hidden and frmBanner is left untouched.
     * Otherwise a new AdView is added to frmBanner: success hides only frmShimmer, and failure
     * hides frmContainer. Exceptions during setup are printed, not thrown.
     */
    public static void loadBanner(final Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frmBanner) {
        try {
            if (AppPref.getIsAdfree()) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
            } else {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(AD_Banner);
                frmBanner.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdSize(getAdSize(activity));
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AdSize getAdSize(Activity activity) {
        float adWidthPixels;
        float density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            adWidthPixels = metrics.getBounds().width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adWidthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }
        // The adaptive size takes a width in dp, which is pixels divided by density, truncated.
        // For example, 1080 px at density 2.625 gives 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / density));
    }

}
