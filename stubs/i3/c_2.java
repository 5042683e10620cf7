// Stand-in for Play services: a client of one of its APIs (GoogleApi). There is no Play services
// process to bind to here, so every call fails as the service being out of reach (API_UNAVAILABLE, 17).
package i3;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public abstract class c_2<O extends i3.a_2.c_2> {
    public c_2(Context context, i3.a_2<O> api, O options, a_2 settings) {
    }

    /** Runs call on the service. */
    public final <A, T> c4.g_2<T> c(int method, j3.l_2<A, T> call) {
        return c4.j_2.a(new b_2(new Status(17, "API unavailable")));
    }

    /** How the client talks to the service. */
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }
}
