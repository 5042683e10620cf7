// Stand-in for Play services: whether Play services of a version is installed (GoogleApiAvailabilityLight).
package h3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class f_2 {
    public static final f_2 b = new f_2();

    /** 0 when Play services of at least minVersion is installed, 2 when it is older, 1 when missing. */
    @SuppressWarnings("deprecation")
    public int c(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
