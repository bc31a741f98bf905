// Stand-in for Play Billing (com.android.billingclient:billing 8.x): the billing service is not
// rebuilt here, so newBuilder(..).build() gives a client that answers "unpaid" (BillingClientImpl).
//
// How a test makes it paid, with the library's public API only:
// - A purchase is a Purchase(originalJson, signature), as in the real library, e.g.
//   new Purchase("{\"productId\":\"monthly_workshift\",\"purchaseToken\":\"t1\",
//   \"acknowledged\":false}", "sig").
// - A finished purchase flow: the real library hands purchases to the PurchasesUpdatedListener
//   the client was built with; a test does the same, calling that listener (PremiumVersion is
//   one) with BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build() and a
//   list of such purchases.
// - Owned purchases: BillingClient is a public abstract class with a public constructor, as in the
//   real library; a test subclasses it, answering queryPurchasesAsync with its own purchases, and
//   puts it where the app takes its client (MyApp.getBillingClient() keeps the client it builds
//   in a private static field, which a test can set by reflection before MainActivity starts).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClientImpl();
        }
    }
}
