/*
 * Ties the close button's enabled state to its fade-in animation. Both the inner image and the
 * wrapping button are turned off when the animation starts and back on when it ends.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps the close button from taking a tap while it fades in.
 */
public final class CloseButtonFadeInListener extends AnimatorListenerAdapter {
    public final InterstitialCloseButton button;

    public CloseButtonFadeInListener(InterstitialCloseButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        button.closeButton.setEnabled(false);
        button.setEnabled(false);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        button.closeButton.setEnabled(true);
        button.setEnabled(true);
    }
}
