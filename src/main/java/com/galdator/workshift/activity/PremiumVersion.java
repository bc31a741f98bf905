/*
 * Shows a premium screen with three plans in a grid, loads their store prices and the user's owned
 * purchases through Google Play Billing, and launches the purchase flow for the tapped plan.
 * onCreate builds the BillingClient, fills premiumModelList with the plan entries, binds them to
 * the adapter and then connects. Once connected, two purchase queries mark owned plans, and two
 * product-detail queries fill in the prices and the ProductDetails each purchase needs. Billing
 * callbacks hop to the UI thread before touching the list, the adapter or views. A completed
 * purchase arrives in onPurchasesUpdated, which sets the ad-free preference, acknowledges it and
 * offers a restart of the app.
 */
package com.galdator.workshift.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galdator.workshift.R;
import com.galdator.workshift.adapter.InPurchaseAdapter;
import com.galdator.workshift.databinding.ActivityPremiumVersionBinding;
import com.galdator.workshift.model.PremiumModel;
import com.galdator.workshift.utils.AppPref;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Serves as its own click listener for the close button and as the BillingClient's
 * PurchasesUpdatedListener, so results of launchBillingFlow come back to onPurchasesUpdated.
 */
public class PremiumVersion extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    Context context;
    InPurchaseAdapter adapter;
    private BillingClient billingClient;
    /**
     * Token of the last owned purchase seen by either purchase query. While it is empty,
     * purchaseSub starts a fresh subscription instead of a replacement.
     */
    private String previousSubsPurchaseToken = "";
    /**
     * Set true by either purchase query when it sees a purchase in PURCHASED state, and never
     * reset; it drives the premium title text.
     */
    private boolean isPurchased = false;

    /**
     * Handed by reference to InPurchaseAdapter, so edits here followed by a notify call change
     * what the grid shows; a list position is the grid position.
     */
    private List<PremiumModel> premiumModelList = new ArrayList<>();

    ActivityPremiumVersionBinding binding;

    /**
     * Play product ids, also used to find list entries by id; SkuId_LifeTime is always requested
     * as a one-time INAPP product.
     */
    private String SkuId_Monthly = "monthly_workshift";
    private String SkuId_SixMonthly = "yearly_workshift";
    private String SkuId_LifeTime = "personal_workshift_proversion";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before init runs, because setAdapter uses binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_version);
        binding.close.setOnClickListener(this);
        init();
    }

    public void init() {

        context = this;

        // Lets one-time purchases that are paid later be reported as pending; handlePurchase acts
        // only on PURCHASED, so a pending purchase changes nothing until it completes.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();

        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .build();

        // Order matters: the entries must exist before setAdapter binds the list and before the
        // connection callback builds product queries from it.
        setDefaultSkuDetails();

        setAdapter();

        initBillingClient();

    }

    /**
     * The second constructor argument is true for the monthly and yearly entries and false for the
     * lifetime entry; isSub() later splits the list the same way for queries and taps.
     */
    private void setDefaultSkuDetails() {

        //Monthly
        premiumModelList.add(new PremiumModel(SkuId_Monthly, true, R.drawable.tick,
                "Standard", "(Pay Monthly", "Pay Monthly", false, "--"));

        //Yearly
        premiumModelList.add(new PremiumModel(SkuId_SixMonthly, true, R.drawable.tick,
                "Popular", "(Pay Yearly","Pay Yearly", false, "--"));

        //LifeTime
        premiumModelList.add(new PremiumModel(SkuId_LifeTime, false, R.drawable.tick,
                "Best Value", "(Life Time)","Life Time", false, "--"));
    }

    public void setAdapter() {
        // Three columns fit the three plans in a single row.
        GridLayoutManager manager = new GridLayoutManager(PremiumVersion.this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new InPurchaseAdapter(PremiumVersion.this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);

        // Routes a tap by plan kind: a subscription needs its id and offer details, a one-time
        // plan only its details. If no detail query has filled them yet, both purchase methods get
        // null and reconnect instead.
        adapter.setIclickpostion(new InPurchaseAdapter.onIclickpostion() {
            @Override
            public void onIclickLisner(int pos) {

                if (premiumModelList.get(pos).isSub()){
                    purchaseSub(premiumModelList.get(pos).getSkuId(),premiumModelList.get(pos).getSkuDetails());
                }else{
                    purchaseInApp(premiumModelList.get(pos).getSkuDetails());
                }


            }
        });

    }

    /**
     * Connects asynchronously, and only an OK setup runs the purchase and detail queries. A
     * disconnect does nothing here; the next reconnect comes when a plan is tapped while its
     * details are still null.
     */
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // The four queries run concurrently, so their callbacks can finish in any
                    // order; each one posts its own UI update.
                    queryPurchaseSubs();
                    queryPurchaseInApp();

                    showAvailableSubProducts();
                    showAvailableInAppProducts();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Returns quietly when the client is not connected, so a call before setup finishes does
     * nothing.
     */
    void queryPurchaseSubs() {
        if (!billingClient.isReady()) {
            return;
        }

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // List, adapter and view changes are posted to the UI thread, whatever
                            // thread the listener runs on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (list.size() > 0) {
                                        for (Purchase purchase : list) {
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                isPurchased = true;
                                                // The preference is set before the dialog, so a
                                                // second owned purchase in this loop, or a later
                                                // query, does not raise the dialog again.
                                                if (!AppPref.getIsAdfree()) {
                                                    AppPref.setIsAdfree(true);
                                                    restartapp("Premium Version is already Purchased.");
                                                }
                                                // With several owned subscriptions the last one in
                                                // the list wins, and purchaseSub will replace that
                                                // one.
                                                previousSubsPurchaseToken = purchase.getPurchaseToken();

                                                // Marks at most one plan per purchase, the first id
                                                // matched in this chain. indexOf compares against a
                                                // probe model built from the id alone, and -1 means
                                                // no entry equals it.
                                                if (purchase.getProducts().contains(SkuId_Monthly)) {
                                                    int i = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                                    if (i != -1) {
                                                        premiumModelList.get(i).setPurchase(true);
                                                        adapter.notifyItemChanged(i);
                                                    }
                                                } else if (purchase.getProducts().contains(SkuId_SixMonthly)) {
                                                    int i = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                                    if (i != -1) {
                                                        premiumModelList.get(i).setPurchase(true);
                                                        adapter.notifyItemChanged(i);
                                                    }
                                                } else if (purchase.getProducts().contains(SkuId_LifeTime)) {
                                                    int i = premiumModelList.indexOf(new PremiumModel(SkuId_LifeTime));
                                                    if (i != -1) {
                                                        premiumModelList.get(i).setPurchase(true);
                                                        adapter.notifyItemChanged(i);
                                                    }
                                                }

                                                // Covers purchases that never went through
                                                // handlePurchase, such as ones completed while this
                                                // screen was closed.
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(purchase);
                                                }

                                            }

                                        }
                                    }

                                    // Checked after the loop so the title also reflects an owned
                                    // purchase found earlier by the other query, since isPurchased
                                    // is shared.
                                    if (isPurchased) {
                                        binding.proTitle1.setText("You are enjoying Premium features");
                                    }
                                }
                            });
                        }

                    }
                });
    }

    void queryPurchaseInApp() {
        if (!billingClient.isReady()) {
            return;
        }

        // Same flow as queryPurchaseSubs, but for one-time products, and an owned one also
        // disables the subscription entries.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    if (list != null) {
                                        if (list.size() > 0) {
                                            for (Purchase purchase : list) {
                                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                    isPurchased = true;
                                                    if (!AppPref.getIsAdfree()) {
                                                        AppPref.setIsAdfree(true);
                                                        restartapp("Premium Version is already Purchased.");
                                                    }
                                                    // Writes the same field as the subscription query,
                                                    // so whichever callback runs last decides the token
                                                    // purchaseSub passes as the old purchase.
                                                    previousSubsPurchaseToken = purchase.getPurchaseToken();

                                                    // If the purchase holds SkuId_LifeTime, the one-time
                                                    // entry is marked owned; any owned one-time purchase
                                                    // disables every subscription entry. This method
                                                    // changes entries without notifying the adapter.
                                                    for (PremiumModel model :
                                                            premiumModelList) {

                                                        if (!model.isSub() && purchase.getProducts().contains(SkuId_LifeTime)) {
                                                            model.setPurchase(true);
                                                        }else if (model.isSub()){
                                                            model.setEnable(false);
                                                        }
                                                    }

                                                    if (!purchase.isAcknowledged()) {
                                                        acknowledgePurchase(purchase);
                                                    }

                                                }
                                            }
                                        }

                                        if (isPurchased) {
                                            binding.proTitle1.setText("You are enjoying Premium features");
                                        }

                                    }
                                }
                            });
                        }
                    }
                });
    }



    /**
     * Requests details for every subscription entry in one call. It then copies the first offer's
     * first pricing phase into each matching entry: the formatted price for display and
     * priceAmountMicros for the discount math below.
     */
    private void showAvailableSubProducts() {

        List<String> subList = new ArrayList<>();

        for (PremiumModel model :
                premiumModelList) {
            if (model.isSub()){
                subList.add(model.getSkuId());
            }
        }

        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String id : subList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, result) -> {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (result.getProductDetailsList() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Nested loops match each returned product to its entry by type and
                            // id; a product with no matching entry is skipped.
                            for (ProductDetails skuDetails : result.getProductDetailsList()) {

                                for (PremiumModel model :
                                        premiumModelList) {

                                    if (model.isSub() && skuDetails.getProductType().equals(BillingClient.ProductType.SUBS) && skuDetails.getProductId().equals(model.getSkuId())) {
                                        model.setAmount(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                        model.setWithoutFormat(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                                        // The stored ProductDetails is what purchaseSub later
                                        // needs to build the flow, and where it reads the offer
                                        // token.
                                        model.setSkuDetails(skuDetails);
                                        adapter.getItemList().set(premiumModelList.indexOf(model), model);
                                    }

                                }

                            }

                            // Discounts are computed relative to the monthly price
                            int monthIndex = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));

                            if (monthIndex != -1) {
                                // priceAmountMicros are millionths of the currency unit, so every
                                // price compared here is on one scale.
                                long monthAmount = premiumModelList.get(monthIndex).getWithoutFormat();

                                int sixMonthIndex = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                int lifeTimeIndex = premiumModelList.indexOf(new PremiumModel(SkuId_LifeTime));

                                if (sixMonthIndex != -1) {

                                    // Compares the yearly_workshift price with six monthly
                                    // payments. For example, a monthly price of 2,000,000 micros
                                    // gives 12,000,000, and a price of 9,000,000 gives (3,000,000
                                    // / 12,000,000) * 100 = 25. A higher price gives a negative
                                    // discount, and the int cast truncates toward zero.
                                    long actualPrice = monthAmount * 6;
                                    long fakePrice = premiumModelList.get(sixMonthIndex).getWithoutFormat();

                                    double discount = (((float) (actualPrice - fakePrice)) / actualPrice) * 100;
                                    premiumModelList.get(sixMonthIndex).setDiscount((int) discount);
                                }

                                if (lifeTimeIndex != -1) {
                                    // The lifetime price is compared with twelve monthly payments:
                                    // monthly 2,000,000 and lifetime 18,000,000 give (6,000,000 /
                                    // 24,000,000) * 100 = 25.
                                    long actualPrice = monthAmount * 12;
                                    long fakePrice = premiumModelList.get(lifeTimeIndex).getWithoutFormat();

                                    double discount = (((float) (actualPrice - fakePrice)) / actualPrice) * 100;
                                    premiumModelList.get(lifeTimeIndex).setDiscount((int) discount);
                                }


                            }


                            // One full refresh covers both the new prices and the discounts.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    });
                }
            }

        });
    }

    /**
     * Requests SkuId_LifeTime as an INAPP product and stores its one-time formatted price and
     * ProductDetails on each non-subscription entry with the same id.
     */
    private void showAvailableInAppProducts() {

        List<String> subList = new ArrayList<>();

        for (PremiumModel model :
                premiumModelList) {
            if (!model.isSub()){
                subList.add(model.getSkuId());
            }
        }

        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SkuId_LifeTime)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, result) -> {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (result.getProductDetailsList() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            for (ProductDetails skuDetails : result.getProductDetailsList()) {

                                for (PremiumModel model :
                                        premiumModelList) {

                                    if (!model.isSub() && skuDetails.getProductType().equals(BillingClient.ProductType.INAPP) && skuDetails.getProductId().equals(model.getSkuId())) {
                                        model.setAmount(skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                        model.setSkuDetails(skuDetails);
                                        adapter.getItemList().set(premiumModelList.indexOf(model), model);
                                    }

                                }

                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    });
                }
            }

        });
    }

    /**
     * Acknowledges by purchase token. Play Billing refunds purchases left unacknowledged for three
     * days. If an acknowledgement fails, the next purchase query calls this again, because
     * isAcknowledged is still false.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                billingResult.getResponseCode();
            }
        });
    }

    /**
     * Called for each purchase from onPurchasesUpdated, and only PURCHASED state unlocks. The
     * preference is set first; an unacknowledged purchase is then acknowledged, and the restart
     * dialog is shown from that callback whatever its result code. An already acknowledged
     * purchase sets the preference with no dialog.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
            AppPref.setIsAdfree(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                restartapp("Premium Version is Purchased Successfully.");

                            }});
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            // Goes through the back dispatcher, so any registered back callbacks run before the
            // screen closes.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Starts the subscription flow with the first subscription offer of the tapped plan; the
     * outcome arrives later in onPurchasesUpdated.
     */
    private void purchaseSub(String skuId, ProductDetails skuDetails) {

        // Null means no detail query has filled this entry yet. Reconnecting reruns all four
        // queries on success, and the user must tap again.
        if (skuDetails == null) {
            initBillingClient();
            Toast.makeText(PremiumVersion.this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        String offerToken = skuDetails.getSubscriptionOfferDetails()
                .get(0)
                .getOfferToken();

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails)
                .setOfferToken(offerToken)
                .build());

        // Replace the current subscription when one is already owned
        if (!previousSubsPurchaseToken.isEmpty()) {
            // CHARGE_PRORATED_PRICE switches plans at once and keeps the billing date, charging
            // the prorated price for the rest of the current period.
            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(previousSubsPurchaseToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build();
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(subscriptionUpdateParams)
                    .build();
            // The returned code only says whether the flow could open; the purchase result comes
            // through onPurchasesUpdated.
            int responseCode = billingClient.launchBillingFlow(PremiumVersion.this, billingFlowParams).getResponseCode();
        } else {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            int responseCode = billingClient.launchBillingFlow(PremiumVersion.this, billingFlowParams).getResponseCode();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        // list is nullable, so an OK result with no list does nothing; otherwise each purchase is
        // handled on its own.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("INAPP", "Purchased Canceled");
        } else {
            int responseCode = billingResult.getResponseCode();
        }
    }

    /**
     * Posts a dialog that cannot be cancelled to the UI thread, since billing listeners call it.
     * Pressing OK relaunches the app's launch activity in a new task, finishes this screen and
     * ends the process with System.exit, so nothing from the old process carries over.
     */
    public void restartapp(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    AlertDialog.Builder builder = new AlertDialog.Builder(PremiumVersion.this);
                    builder.setMessage(msg + "\n" + "\n" + "Restart Application for Pro Version!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());

                            // CLEAR_TASK together with NEW_TASK empties the existing back stack,
                            // so the relaunched activity starts alone.
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(mStartActivity);

                            finish();

                            System.exit(0);
                        }
                    });

                    builder.create().show();

                } catch (Exception e) {
                    // If building or showing the dialog throws, the error is printed and no dialog
                    // or restart happens.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A one-time product needs no offer token, so only its ProductDetails go into the flow; the
     * result reaches onPurchasesUpdated just as for a subscription.
     */
    private void purchaseInApp(ProductDetails skuDetails) {

        // Same null handling as purchaseSub: reconnect, which refills details on success, and ask
        // the user to retry.
        if (skuDetails == null) {
            initBillingClient();
            Toast.makeText(PremiumVersion.this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuDetails)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        int responseCode = billingClient.launchBillingFlow(PremiumVersion.this, billingFlowParams).getResponseCode();

    }

}
