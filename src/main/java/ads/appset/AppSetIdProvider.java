/*
 * Pairs an AppSetClient with one AppSetIdStore that the whole process shares, and offers the same
 * getAppSetIdInfo contract. The constructor builds the client and then fetches or creates the
 * shared store under the class lock. Each lookup adds AppSetIdFallback as a continuation of the
 * client's task.
 */
package ads.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.appset.AppSetIdFallback;
import com.google.android.gms.tasks.Task;


public final class AppSetIdProvider implements AppSetIdClient {

    public final AppSetClient client;
    public final AppSetIdStore cache;

    public AppSetIdProvider(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        client = new AppSetClient(context, availability);
        AppSetIdStore instance;
        // Lazily create the shared instance.
        synchronized (AppSetIdStore.class) {
            // The check and the creation share one lock, so concurrent constructors end up with
            // the same AppSetIdStore.
            if (AppSetIdStore.instance == null) {
                // Only the application context is stored, so the shared store does not keep the
                // caller's context alive.
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            instance = AppSetIdStore.instance;
        }
        cache = instance;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // continueWith runs the fallback whether the client task succeeds or fails, and the caller
        // receives the fallback's result.
        return client.getAppSetIdInfo().continueWith(new AppSetIdFallback(this, 7));
    }
}
