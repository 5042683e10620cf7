package ads.appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import j3.l_2;

import s3.xy0;

import ads.appset.h_2;

public final class AppSetClient extends i3.c_2<i3.a_2.c_2.c_3> implements e3.a_2 {
    public static final h_2 CLIENT_BUILDER;
    public static final i3.a_2<i3.a_2.c_2.c_3> API;

    public final h3.f_2 availability;
    public final Context context;

    static {
        // The key, builder and API are built once when the class loads and are shared by every
        // client.
        i3.a_2.f_2 key = new i3.a_2.f_2<>();
        CLIENT_BUILDER = new h_2();
        API = new i3.a_2<>("AppSet.API", CLIENT_BUILDER, key);
    }

    @Override
    public final c4.g_2<e3.b_2> a() {
        // Only call the service when a recent enough Google Play services is available.
        if (availability.c(context, 212800000) == 0) {
            l_2.a_2 builder = new l_2.a_2<>();
            builder.c = new h3.d_2[]{e3.g_2.a};
            builder.a = new xy0(this);
            builder.b = false;
            builder.d = 27601;
            return c(0, builder.a());
        }
        // Otherwise the task fails at once with status code 17 and the service is not called.
        return c4.j_2.a(new i3.b_2(new Status(17, (String) null)));
    }

    public AppSetClient(Context context, h3.f_2 availability) {
        super(context, API, i3.a_2.c_2.a, i3.c_2.a_2.b);
        this.context = context;
        this.availability = availability;
    }
}
