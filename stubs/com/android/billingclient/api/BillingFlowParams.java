// Stand-in for Play Billing's BillingFlowParams: plain stand-in, not the real service; built by the app through JavaObject.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    public final List<ProductDetailsParams> products;

    BillingFlowParams(List<ProductDetailsParams> products) { this.products = products; }
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private List<ProductDetailsParams> products;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) { this.products = products; return this; }
        public BillingFlowParams build() { return new BillingFlowParams(products); }
    }

    public static class ProductDetailsParams {
        public ProductDetails details;

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            private final ProductDetailsParams p = new ProductDetailsParams();

            public Builder setProductDetails(ProductDetails d) { p.details = d; return this; }
            /**
             * The offer token is dropped in this stub, unlike Play Billing, whose builder keeps it
             * for the purchase flow and requires it for a subscription.
             */
            public Builder setOfferToken(String t) { return this; }
            public ProductDetailsParams build() { return p; }
        }
    }
}
