// Stand-in for Play services: what follows the app set id call of AppSetIdProvider. Where the service
// is unavailable (status 17) it answers with the id the provider keeps itself.
package b3;

import ads.appset.AppSetIdProvider;

public final class c0_2 implements c4.a_2<e3.b_2, e3.b_2> {
    public final AppSetIdProvider provider;
    public final int kind;

    public c0_2(AppSetIdProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public e3.b_2 a(c4.g_2<e3.b_2> task) throws Exception {
        if (task.exception == null) {
            return task.result;
        }
        if (task.exception instanceof i3.b_2 && ((i3.b_2) task.exception).status.getStatusCode() == 17) {
            return provider.cache.a();
        }
        throw task.exception;
    }
}
