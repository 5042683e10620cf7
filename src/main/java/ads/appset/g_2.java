package ads.appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps the app's own app set id, made at random on first use and stored in the app's
 * preferences; it answers when Play services can't.
 */
public final class g_2 {
    public static g_2 d;

    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    /** The kept id, the same on every call; 1 is the app scope. */
    public final synchronized e3.b_2 a() {
        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).apply();
        }
        return new e3.b_2(id, 1);
    }
}
