// Stand-in for the maker's Play billing wrapper: the store always answers unpaid.
package com.zenlavex.library;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class IAP {
    public static final Set<String> purchases = new HashSet<>();
    public static BillingClient mBillingClient;

    /**
     * Only creates a BillingClient whose endConnection does nothing; no store connection is made.
     */
    public static void init(Activity activity) { mBillingClient = new BillingClient(); }

    /**
     * Empties purchases instead of querying the store, so every item reads as unbought afterwards.
     */
    public static void refreshInventory() { purchases.clear(); }

    public static class BillingClient {
        public void endConnection() {}
    }
}
