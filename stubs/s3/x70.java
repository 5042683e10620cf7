// Stand-in for the ads SDK's log.
package s3;

import android.util.Log;

public final class x70 {
    public static void b(String message) {
        Log.e("Ads", message);
    }
}
