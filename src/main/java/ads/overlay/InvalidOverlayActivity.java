package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import v2.d1;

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
        d1.k("AdOverlayParcel is null or does not contain valid overlay type.");
        this.B = 4;
        this.activity.finish();
    }
}
