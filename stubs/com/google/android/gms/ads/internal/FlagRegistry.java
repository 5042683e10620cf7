// Stand-in for the ads SDK's flag registry: flags gives each flag's value.
package com.google.android.gms.ads.internal;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object valueOf(Flag flag) {
            return flag.value;
        }
    }
}
