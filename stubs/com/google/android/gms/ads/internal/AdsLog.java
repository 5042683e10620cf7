// Stand-in for the ads SDK's log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class AdsLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warning(String message) {
        Log.w("Ads", message);
    }
}
