// Stand-in for the maker's AdMob interstitial wrapper.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobInterstitialAdsWrapper {
    /**
     * Ignores every argument; no interstitial is loaded or shown.
     */
    public static void init(Activity activity, String adUnitID, int offlineImage, String offlinePackage, boolean show) {}
}
