package com.galdator.workshift;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.galdator.workshift.utils.AppPref;

import java.util.List;

/**
 * The application: sets up AppPref before any screen or receiver runs, and holds the context and
 * the billing client shared by the whole process.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static BillingClient billingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppPref.init(this);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Built on first use. MainActivity only queries and acknowledges owned purchases through it;
     * purchases are made in PremiumVersion with its own client, so updates here are not handled.
     */
    public static BillingClient getBillingClient() {
        if (billingClient == null) {
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();

            billingClient = BillingClient.newBuilder(getContext())
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        }
                    })
                    .enablePendingPurchases(pendingPurchasesParams)
                    .build();
        }
        return billingClient;
    }
}
