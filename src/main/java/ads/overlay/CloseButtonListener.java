package ads.overlay;

/**
 * Told when the overlay's close button is tapped.
 */
public interface b_2 {
    void g3();
}
