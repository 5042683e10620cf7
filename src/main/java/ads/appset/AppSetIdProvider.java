package ads.appset;

import android.content.Context;

import b3.c0_2;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

import ads.appset.g_2;

public final class AppSetIdProvider implements AppSetIdClient {

    public final AppSetClient client;
    public final g_2 cache;

    public AppSetIdProvider(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        client = new AppSetClient(context, availability);
        g_2 instance;
        // Lazily create the shared instance.
        synchronized (g_2.class) {
            // The check and the creation share one lock, so concurrent constructors end up with
            // the same g_2.
            if (g_2.d == null) {
                // The application context is kept so the shared instance does not hold on to the
                // caller's context.
                g_2.d = new g_2(context.getApplicationContext());
            }
            instance = g_2.d;
        }
        cache = instance;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        return client.getAppSetIdInfo().continueWith(new c0_2(this, 7));
    }
}
