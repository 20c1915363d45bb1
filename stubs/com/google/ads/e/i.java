/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads.e;

import android.util.Log;

public class i {
    public static void a(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message) {
        Log.e("Ads", message);
    }
}
