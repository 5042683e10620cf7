/*
 * Gives an ad activity a black full-screen frame that holds only the close button, pinned to the
 * top end corner. The activity finishes when that button reports a tap.
 */
package ads.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Base of the ad overlays, set up on the activity that hosts them: the ad's frame with the
 * InterstitialCloseButton in its top corner, whose tap closes the overlay.
 */
public class AdOverlay implements CloseButtonListener {
    public final Activity activity;
    public int B;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        // Sizes 4, 4, 4, 32 put 4 of padding left, right and bottom around a 32 icon. The overlay
        // itself is the button's listener.
        InterstitialCloseButton closeButton = new InterstitialCloseButton(activity, new CloseButtonSizes(4, 4, 4, 32), this);
        frame.addView(closeButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        activity.setContentView(frame);
    }

    @Override
    public void onCloseButtonClicked() {
        activity.finish();
    }
}
