// Stand-in for the maker's Firebase wrapper.
package com.zenlavex.library;

import android.app.Activity;

public class FirebaseWrapper {
    /**
     * Does nothing here, so no Firebase setup runs.
     */
    public static void init(Activity activity) {}
}
