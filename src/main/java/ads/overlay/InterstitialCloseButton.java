/*
 * Builds a FrameLayout that holds one ImageButton. Flag values read at construction choose its
 * icon and its fade-in, and decide whether the fade gets a listener. Clicks on the frame and on
 * the button both go to onClick, which forwards them to the listener when it is non-null.
 * setCloseButtonHidden changes only the inner button's visibility and stops any running fade when
 * hiding.
 */
package ads.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.talnolor.dietmotivtionalquotes.R;

import com.google.android.gms.ads.internal.AdsLog;
import com.google.android.gms.ads.internal.AdsRuntime;
import com.google.android.gms.ads.internal.Flag;
import com.google.android.gms.ads.internal.FlagRegistry;
import com.google.android.gms.ads.internal.PlatformVersion;
import com.google.android.gms.ads.internal.ViewUtil;

/**
 * The close button shown on the interstitial ad overlay.
 */
public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {
    /**
     * The visible button, sized and padded from CloseButtonSizes; the frame around it only centres
     * it.
     */
    public final ImageButton closeButton;
    /**
     * Receives every close click; it may be null, in which case clicks do nothing.
     */
    public final CloseButtonListener listener;

    public InterstitialCloseButton(Context context, CloseButtonSizes buttonSizes, CloseButtonListener listener) {
        super(context);
        this.listener = listener;
        // The frame is clickable too, so a tap on the area around the icon also counts as a close.
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        // The flag value selects the icon: "white" or "black" pick a bundled drawable, and
        // anything else ends up with the platform default.
        String closeButtonImage = (String) FlagRegistry.instance.flags.valueOf(Flag.CLOSE_BUTTON_IMAGE);
        Drawable closeButtonDrawable = null;
        // The default dialog icon is used on platforms below Jelly Bean MR1, or when the flag is
        // empty or "default".
        if (!PlatformVersion.isAtLeastJellyBeanMr1()
                || TextUtils.isEmpty(closeButtonImage)
                || "default".equals(closeButtonImage)) {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            // The app resources may be unavailable; a null here also falls back to the default
            // icon.
            Resources resources = AdsRuntime.instance.appResources.get();
            if (resources != null) {
                // -1 means no known name matched, so for a value such as "grey" no drawable is
                // loaded.
                int drawableId = -1;
                try {
                    if ("white".equals(closeButtonImage)) {
                        drawableId = R.drawable.admob_close_button_white_circle_black_cross;
                    } else if ("black".equals(closeButtonImage)) {
                        drawableId = R.drawable.admob_close_button_black_circle_white_cross;
                    }
                    if (drawableId != -1) {
                        // A missing resource throws NotFoundException, which is caught below, so
                        // construction does not fail.
                        closeButtonDrawable = resources.getDrawable(drawableId);
                    }
                } catch (Resources.NotFoundException e) {
                    AdsLog.error("Close button resource not found, falling back to default.");
                }
                // The drawable is null if the name was unknown or the lookup threw; both cases
                // show the default icon.
                if (closeButtonDrawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(closeButtonDrawable);
                    // CENTER draws the custom drawable at its own size inside the padded button
                    // instead of scaling it.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        // A transparent background, so only the icon shows.
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);
        // The top padding is always zero; the left, right and bottom values are in dp and
        // converted to pixels.
        this.closeButton.setPadding(
                ViewUtil.dpToPixels(context, buttonSizes.left),
                ViewUtil.dpToPixels(context, 0),
                ViewUtil.dpToPixels(context, buttonSizes.right),
                ViewUtil.dpToPixels(context, buttonSizes.bottom));
        this.closeButton.setContentDescription("Interstitial close button");
        // The size is the padding plus the icon: width left + icon + right, height icon + bottom.
        // For example left 4, icon 32, right 4 and bottom 4 give 40 by 36 dp.
        addView(this.closeButton, new FrameLayout.LayoutParams(
                ViewUtil.dpToPixels(context, buttonSizes.left + buttonSizes.iconSize + buttonSizes.right),
                ViewUtil.dpToPixels(context, buttonSizes.iconSize + buttonSizes.bottom),
                Gravity.CENTER));
        // The flag must hold a Long; a value of zero or less skips the fade, and the button stays
        // fully opaque.
        long fadeInMillis = (Long) FlagRegistry.instance.flags.valueOf(Flag.CLOSE_BUTTON_FADE_IN_MILLIS);
        if (fadeInMillis <= 0) {
            return;
        }
        // Fade the button in over the configured duration.
        CloseButtonFadeInListener animationListener = null;
        // The fade listener is attached only when this flag is true; otherwise the animation runs
        // with a null listener.
        if ((Boolean) FlagRegistry.instance.flags.valueOf(Flag.CLOSE_BUTTON_LOCKED_WHILE_FADING)) {
            animationListener = new CloseButtonFadeInListener(this);
        }
        // The button starts fully transparent and animates to opaque over fadeInMillis, e.g. 500
        // ms for a value of 500.
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(fadeInMillis).setListener(animationListener);
    }

    /**
     * Hides or shows the close button.
     *
     * @param hidden True to hide, false to show.
     */
    public final void setCloseButtonHidden(boolean hidden) {
        if (hidden) {
            // GONE, so the hidden button takes no space.
            this.closeButton.setVisibility(View.GONE);
            // The fade flag is read again when hiding; if fades are on, any running animation is
            // cancelled so it cannot keep changing the hidden button.
            if ((Long) FlagRegistry.instance.flags.valueOf(Flag.CLOSE_BUTTON_FADE_IN_MILLIS) > 0) {
                this.closeButton.animate().cancel();
                this.closeButton.clearAnimation();
                return;
            }
            return;
        }
        // Showing only restores visibility and does not replay the fade-in.
        this.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        // Reads the field into a local once, then checks it for null before the call.
        CloseButtonListener listener = this.listener;
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }
}
