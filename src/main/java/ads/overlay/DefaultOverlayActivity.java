package ads.overlay;

import android.app.Activity;

import ads.overlay.n;

/**
 * This class applies default behavior for overlay events.
 */
public final class DefaultOverlayActivity extends n {
    /**
     * Adds nothing to n. All behaviour comes from the base class.
     */
    public DefaultOverlayActivity(Activity activity) {
        super(activity);
    }
}
