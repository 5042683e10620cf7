// Stand-in for the ads SDK's platform check: whether the platform can show the configured close button.
package com.google.android.gms.ads.internal;

import android.os.Build;

public final class PlatformVersion {
    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
