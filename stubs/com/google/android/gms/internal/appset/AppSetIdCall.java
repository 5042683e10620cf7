// Stand-in for Play services: the remote call that asks the service for the app set id. There is
// no Play services process to call here, so it fails as the service being out of reach (17).
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCall implements RemoteCall<Api.AnyClient, TaskCompletionSource<AppSetIdInfo>> {
    public AppSetIdCall(Object client) {
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<AppSetIdInfo> result) {
        // Always fails with API_NOT_CONNECTED without using the client, where a real remote call
        // would reach the service.
        result.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
