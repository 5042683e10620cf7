// Stand-in for the ads SDK's process-wide state: appResources gives the resources of the app the
// ads run in, once AdActivity has started (null before).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.content.res.Resources;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final AppResources appResources = new AppResources();

    public static final class AppResources {
        public Context context;

        public Resources get() {
            return context == null ? null : context.getResources();
        }
    }
}
