// Stand-in for the maker's offline ad screen.
package com.zenlavex.library;

import android.app.Activity;

public class OfflineAdsActivity extends Activity {
    /**
     * Ignores seconds and schedules nothing here.
     */
    public static void initTimer(Activity activity, int seconds) {}
}
