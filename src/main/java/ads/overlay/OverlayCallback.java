/*
 * Callbacks for changes in an overlay's visibility and its integer state.
 */
package ads.overlay;

public interface OverlayCallback {
    void onVisibilityChanged(boolean isVisible);

    void onOverlayStateChanged(int state);
}
