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
public class n implements b_2 {
    public final Activity i;
    public int B;

    public n(Activity activity) {
        this.i = activity;
    }

    public void A1(Bundle bundle) {
        FrameLayout frame = new FrameLayout(i);
        frame.setBackgroundColor(Color.BLACK);
        InterstitialCloseButton closeButton = new InterstitialCloseButton(i, new r_2(4, 4, 4, 32), this);
        frame.addView(closeButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        i.setContentView(frame);
    }

    @Override
    public void g3() {
        i.finish();
    }
}
