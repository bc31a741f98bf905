/*
 * Tests the plans screen and the ad-free flag under Robolectric, with the billing client swapped
 * in through reflection. RecordingBilling wraps a client built by the billing library, answers
 * purchase queries from a fixed list and counts connections, billing flows and acknowledgements.
 * setField writes a field named billingClient, either on a PremiumVersion instance or, with a null
 * target, the static field on MyApp. The @After step sets MyApp's field back to null so each test
 * starts without it.
 */
package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galdator.workshift.activity.MainActivity;
import com.galdator.workshift.activity.PremiumVersion;
import com.galdator.workshift.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PremiumTest extends AppTestBase {

    @After
    public void dropTestBilling() throws Exception {
        setField(MyApp.class, null, null); // the next process builds its own client again
    }

    @Test
    public void plansScreenShowsThreePlansAndCloses() throws Exception {
        Activity premium = openPremium(openMain());

        RecyclerView plans = premium.findViewById(R.id.recyclerView);
        // Three columns and three plans, shown as one row.
        assertEquals(3, ((GridLayoutManager) plans.getLayoutManager()).getSpanCount());
        assertEquals(3, plans.getAdapter().getItemCount());
        String[] names = {"Standard", "Popular", "Best Value"};
        String[] descriptions = {"(Pay Monthly", "(Pay Yearly", "(Life Time)"};
        for (int i = 0; i < 3; i++) {
            View card = plans.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], text(card, R.id.txtYear));
            assertEquals(descriptions[i], text(card, R.id.txtSubscribedYearly));
            assertEquals("--", text(card, R.id.txtYearlyPrice));
            assertEquals(View.GONE, card.findViewById(R.id.imgTick).getVisibility());
        }
        assertEquals(premium.getString(R.string.pro_title), text(premium.getWindow().getDecorView(), R.id.pro_title1));

        click(premium.findViewById(R.id.close));
        // Close finishes the plans screen.
        assertTrue(premium.isFinishing());
    }

    @Test
    public void planWithoutProductDetailsIsNotBoughtAndReconnects() throws Exception {
        PremiumVersion premium = openPremium(openMain());
        // Owns nothing; its product-details queries go to the built client.
        RecordingBilling billing = new RecordingBilling(Collections.emptyList());
        setField(PremiumVersion.class, premium, billing);

        RecyclerView plans = premium.findViewById(R.id.recyclerView);
        // The test expects the toast on each tap of a card's first child.
        for (int plan : new int[]{0, 2}) { // a subscription and the one-time product
            ShadowToast.reset();
            View card = plans.findViewHolderForAdapterPosition(plan).itemView;
            click(((ViewGroup) card.findViewById(R.id.cardYearly)).getChildAt(0));
            assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        }
        // Each failed tap opens a new connection, making 2 for two taps, and no billing flow is
        // launched.
        assertEquals(2, billing.connections);
        assertEquals(0, billing.flows);
        assertFalse(AppPref.getIsAdfree());
    }

    @Test
    public void startWithNothingOwnedClearsAdFree() throws Exception {
        AppPref.setIsAdfree(true); // left from an earlier purchase that is no longer owned
        openMain();
        assertFalse(AppPref.getIsAdfree()); // BackupTest: the backup screen then leads to the plans
    }

    @Test
    public void purchaseFromStoreOrOwnedAtStartTurnsAdFreeOn() throws Exception {
        // Reported by the store at the end of a purchase flow.
        PremiumVersion premium = openPremium(openMain());
        RecordingBilling billing = new RecordingBilling(Collections.emptyList());
        setField(PremiumVersion.class, premium, billing);
        // An OK result carrying one purchase must turn ad-free on, acknowledge it once and show
        // the restart dialog.
        premium.onPurchasesUpdated(ok(), Collections.singletonList(purchase("monthly_workshift", "t1")));
        idle();
        assertTrue(AppPref.getIsAdfree());
        assertEquals(1, billing.acknowledgements);
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        assertTrue(shadowOf(restart).getMessage().toString().startsWith("Premium Version is Purchased Successfully."));

        // Owned (not yet acknowledged) and found when the app starts.
        AppPref.setIsAdfree(false);
        // Installed on MyApp before launch, so the purchase query at startup finds this
        // unacknowledged purchase.
        RecordingBilling owned = new RecordingBilling(Collections.singletonList(purchase("personal_workshift_proversion", "t2")));
        setField(MyApp.class, null, owned);
        assertTrue(launch() instanceof MainActivity);
        assertTrue(AppPref.getIsAdfree());
        assertTrue(owned.acknowledgements > 0); // the stand-in's params do not tell subs from in-app
    }

    private PremiumVersion openPremium(MainActivity main) throws Exception {
        // The premium button opens PremiumVersion as the next activity started.
        click(main.findViewById(R.id.ivPremium));
        Activity premium = next();
        assertTrue(premium instanceof PremiumVersion);
        return (PremiumVersion) premium;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    private static Purchase purchase(String product, String token) throws Exception {
        // Builds a purchase from JSON with product id, purchase state, token and acknowledged set
        // to false; the constructor can throw a JSON exception, hence the throws clause.
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseState\":0,\"purchaseToken\":\""
                + token + "\",\"acknowledged\":false}", "sig");
    }

    /** Puts the test's billing client where the class keeps its own ("billingClient"). */
    private static void setField(Class<?> owner, Object target, BillingClient client) throws Exception {
        // getDeclaredField finds only fields declared on owner itself; Field.set with a null
        // target works only if the field is static.
        Field field = owner.getDeclaredField("billingClient");
        field.setAccessible(true);
        field.set(target, client);
    }

    /**
     * The unpaid stand-in, except that it owns the given purchases and records connections,
     * purchase flows and acknowledgements.
     */
    private class RecordingBilling extends BillingClient {
        /**
         * Built with a listener that does nothing; the overrides that are not answered locally
         * pass their calls to it.
         */
        final BillingClient unpaid = BillingClient.newBuilder(app).setListener((result, list) -> { }).build();
        final List<Purchase> owned;
        /**
         * Counters read by the tests' assertions; nothing resets them.
         */
        int connections, flows, acknowledgements;

        RecordingBilling(List<Purchase> owned) {
            this.owned = owned;
        }

        @Override
        public boolean isReady() {
            return unpaid.isReady();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            connections++;
            unpaid.startConnection(listener);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // Answers at once, on the caller's thread, with OK and a copy of the owned list,
            // whatever the params ask for.
            listener.onQueryPurchasesResponse(ok(), new ArrayList<>(owned));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            unpaid.queryProductDetailsAsync(params, listener);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            flows++;
            return unpaid.launchBillingFlow(activity, params);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            acknowledgements++;
            unpaid.acknowledgePurchase(params, listener);
        }
    }
}
