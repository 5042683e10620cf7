// Stand-in for Play services: what follows the app set id call of AppSetIdProvider. Where the service
// is unavailable (status 17) it answers with the id the provider keeps itself.
package com.google.android.gms.internal.appset;

import ads.appset.AppSetIdProvider;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class AppSetIdFallback implements Continuation<AppSetIdInfo, AppSetIdInfo> {
    public final AppSetIdProvider provider;

    public AppSetIdFallback(AppSetIdProvider provider, int kind) {
        this.provider = provider;
    }

    @Override
    public AppSetIdInfo then(Task<AppSetIdInfo> task) throws Exception {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException
                && ((ApiException) exception).getStatusCode() == CommonStatusCodes.API_NOT_CONNECTED) {
            return provider.cache.getAppSetIdInfo();
        }
        throw exception;
    }
}
