// Stand-in for the ads SDK's platform check: whether the platform can show the configured close button.
package o3;

import android.os.Build;

public final class g_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
