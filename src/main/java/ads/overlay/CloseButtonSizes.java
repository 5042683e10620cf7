/*
 * Plain value holder. The 4, 4, 4, 32 that AdOverlay passes make a button 40 wide and 36 high.
 */
package ads.overlay;

/**
 * The close button's sizes in dp: left, right and bottom padding, and the icon's size.
 */
public final class CloseButtonSizes {
    public final int left;
    public final int right;
    public final int bottom;
    public final int iconSize;

    public CloseButtonSizes(int left, int right, int bottom, int iconSize) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.iconSize = iconSize;
    }
}
