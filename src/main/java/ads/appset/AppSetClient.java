/*
 * Wraps the App Set ID lookup as a GoogleApi client. A static block builds one Api descriptor, and
 * every instance hands that same descriptor to the GoogleApi constructor. getAppSetIdInfo first
 * checks service availability through the injected checker. If the check passes, it queues an
 * AppSetIdCall through doRead; if not, it returns a Task that has already failed. Callers get a
 * Task in both cases and see a failure only as its exception.
 */
package ads.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.appset.AppSetIdCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;


public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public static final AppSetClientBuilder CLIENT_BUILDER;
    public static final Api<Api.ApiOptions.NoOptions> API;

    public final GoogleApiAvailabilityLight availability;
    public final Context context;

    static {
        // The key, builder and Api are created once, when the class loads, and are then shared by
        // every AppSetClient.
        Api.ClientKey key = new Api.ClientKey<>();
        CLIENT_BUILDER = new AppSetClientBuilder();
        API = new Api<>("AppSet.API", CLIENT_BUILDER, key);
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Only call the service when a recent enough Google Play services is available.
        if (availability.isGooglePlayServicesAvailable(context, 212800000) == ConnectionResult.SUCCESS) {
            // The call is described in steps (required features, the work to run, the resolution
            // policy, the method key) and then built into one TaskApiCall.
            TaskApiCall.Builder builder = TaskApiCall.builder();
            builder.setFeatures(zze.zza);
            builder.run(new AppSetIdCall(this));
            // With auto-resolution off, a missing feature comes back as a failed task instead of
            // being handled by the library.
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);
            return doRead(builder.build());
        }
        // No service call is made on this path; the task fails at once with API_NOT_CONNECTED and
        // a null status message.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, null)));
    }

    /**
     * The availability checker is passed in and stored, so each getAppSetIdInfo call can test it
     * again.
     */
    public AppSetClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }
}
