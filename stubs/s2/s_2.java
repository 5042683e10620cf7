// Stand-in for the ads SDK's process-wide state: g gives the resources of the app the ads run in,
// once AdActivity has started (null before).
package s2;

import android.content.Context;
import android.content.res.Resources;

public final class s_2 {
    public static final s_2 B = new s_2();
    public final AppResources g = new AppResources();

    public static final class AppResources {
        public Context context;

        public Resources a() {
            return context == null ? null : context.getResources();
        }
    }
}
