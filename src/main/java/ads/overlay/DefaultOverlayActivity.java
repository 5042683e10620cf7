package ads.overlay;

import android.app.Activity;


/**
 * This class applies default behavior for overlay events.
 */
public final class DefaultOverlayActivity extends AdOverlay {
    /**
     * Adds nothing to AdOverlay. All behaviour comes from the base class.
     */
    public DefaultOverlayActivity(Activity activity) {
        super(activity);
    }
}
