// Stand-in for the ads SDK's view utilities.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.TypedValue;

public final class ViewUtil {
    /** dp in pixels on context's display. */
    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
