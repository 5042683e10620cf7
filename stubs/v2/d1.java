// Stand-in for the ads SDK's log.
package v2;

import android.util.Log;

public final class d1 {
    public static void k(String message) {
        Log.w("Ads", message);
    }
}
