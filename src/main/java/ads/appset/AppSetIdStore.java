/*
 * Gives one app set id per installation. It is made once from a random UUID and read back from
 * private preferences on every later call, so new store objects agree with old ones.
 */
package ads.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;

import java.util.UUID;

/**
 * Keeps the app's own app set id, made at random on first use and stored in the app's
 * preferences; it answers when Play services can't.
 */
public final class AppSetIdStore {
    public static AppSetIdStore instance;

    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    /** The kept id, the same on every call, in the app's scope. */
    public final synchronized AppSetIdInfo getAppSetIdInfo() {
        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = preferences.getString("app_set_id", null);
        // Only the first call finds no stored id. Being synchronized keeps two threads from each
        // storing a different one.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background, but the in-memory preferences change at once.
            preferences.edit().putString("app_set_id", id).apply();
        }
        return new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP);
    }
}
