// Stand-in for the ads SDK's flags: each holds its configured value.
package s3;

public final class zp {
    /** The close button's image: "default", "white" or "black". */
    public static final zp O0 = new zp("default");
    /** The close button's fade-in, in milliseconds; 0 or less: none. */
    public static final zp P0 = new zp(0L);
    /** Whether the close button takes no tap while it fades in. */
    public static final zp Q0 = new zp(true);

    public Object value;

    public zp(Object value) {
        this.value = value;
    }
}
