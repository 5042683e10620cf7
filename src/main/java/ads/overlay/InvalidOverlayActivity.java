package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.internal.AdsLog;

/**
 * Overlay used when no valid overlay type is given; it logs the problem and finishes the activity.
 */
public final class InvalidOverlayActivity extends AdOverlay {
    public InvalidOverlayActivity(Activity activity) {
        super(activity);
    }

    /**
     * Closes the host activity right away, so nothing of the overlay is shown.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        AdsLog.warning("AdOverlayParcel is null or does not contain valid overlay type.");
        this.B = 4;
        this.activity.finish();
    }
}
