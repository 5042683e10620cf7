/*
 * AdOverlay implements this and finishes its activity on the tap.
 */
package ads.overlay;

/**
 * Told when the overlay's close button is tapped.
 */
public interface CloseButtonListener {
    void onCloseButtonClicked();
}
