// Stand-in for Play Billing's ProductDetails: plain stand-in, not the real service; read by the app through JavaObject.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final String id, type, title, description, price;

    public ProductDetails(String id, String type, String title, String description, String price) {
        this.id = id; this.type = type; this.title = title; this.description = description; this.price = price;
    }
    public String getProductId() { return id; }
    public String getProductType() { return type; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    /** One-time price; empty for subscriptions, whose price is in their offer's pricing phase. */
    public String getOneTimePrice() { return "subs".equals(type) ? "" : price; }
    /**
     * This stub gives each subscription exactly one offer, with one pricing phase, no tags and a
     * token made from the product id; in Play Billing the list comes from the store and can hold
     * several base plans and offers.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return "subs".equals(type) ? Collections.singletonList(new SubscriptionOfferDetails(id, price)) : null;
    }

    public static class SubscriptionOfferDetails {
        private final String token;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String id, String price) { token = "offer-" + id; phases = new PricingPhases(price); }
        public String getOfferToken() { return token; }
        public List<String> getOfferTags() { return Collections.emptyList(); }
        public PricingPhases getPricingPhases() { return phases; }
    }

    public static class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(String price) { list = Collections.singletonList(new PricingPhase(price)); }
        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static class PricingPhase {
        private final String price;

        PricingPhase(String price) { this.price = price; }
        public String getFormattedPrice() { return price; }
    }
}
