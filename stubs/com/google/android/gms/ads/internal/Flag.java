// Stand-in for the ads SDK's flags: each holds its configured value.
package com.google.android.gms.ads.internal;

public final class Flag {
    /** The close button's image: "default", "white" or "black". */
    public static final Flag CLOSE_BUTTON_IMAGE = new Flag("default");
    /** The close button's fade-in, in milliseconds; 0 or less: none. */
    public static final Flag CLOSE_BUTTON_FADE_IN_MILLIS = new Flag(0L);
    /** Whether the close button takes no tap while it fades in. */
    public static final Flag CLOSE_BUTTON_LOCKED_WHILE_FADING = new Flag(true);

    public Object value;

    public Flag(Object value) {
        this.value = value;
    }
}
