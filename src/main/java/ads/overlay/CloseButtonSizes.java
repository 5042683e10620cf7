package ads.overlay;

/**
 * The close button's sizes in dp: a left, b right and c bottom padding, d the icon's size.
 */
public final class r_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public r_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
