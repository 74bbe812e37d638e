// Stand-in for the maker's AdMob banner wrapper.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobBannerWrapper {
    /**
     * Ignores every argument and creates no banner.
     */
    public static void init(Activity activity, int screenType, String adUnitID, int offlineBanner, String offlinePackage, int gravity, boolean show, boolean test) {}
}
