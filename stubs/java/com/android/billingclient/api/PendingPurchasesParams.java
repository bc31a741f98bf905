// Stand-in for Play Billing: the pending-purchase settings of a client. The stand-in has no
// pending purchases, so it keeps none of the values.
package com.android.billingclient.api;

public final class PendingPurchasesParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
