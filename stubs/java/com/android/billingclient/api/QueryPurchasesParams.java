// Stand-in for Play Billing: the parameters of queryPurchasesAsync. The stand-in owns nothing of
// any product type, so it keeps none of the values.
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
