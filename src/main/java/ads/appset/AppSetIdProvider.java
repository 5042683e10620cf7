package ads.appset;

import android.content.Context;

import b3.c0_2;

import ads.appset.g_2;

public final class AppSetIdProvider implements e3.a_2 {

    public final AppSetClient client;
    public final g_2 cache;

    public AppSetIdProvider(Context context) {
        h3.f_2 availability = h3.f_2.b;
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
    public final c4.g_2<e3.b_2> a() {
        return client.a().f(new c0_2(this, 7));
    }
}
