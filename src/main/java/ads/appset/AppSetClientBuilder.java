/*
 * Builds the client that the AppSet API talks through. Play services calls buildClient with the
 * connection's context, looper, settings and callbacks, and gets back an AppSetServiceClient bound
 * to them.
 */
package ads.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.appset.AppSetServiceClient;

/**
 * The client builder that the AppSet API is built with.
 */
public final class AppSetClientBuilder extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public AppSetServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
            Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The options argument is not passed on, because the API is typed with NoOptions.
        return new AppSetServiceClient(context, looper, settings, callbacks, listener);
    }
}
