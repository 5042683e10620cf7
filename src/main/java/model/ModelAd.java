/*
 * Compared by identity, so QuotesLoader finds each slot's own position.
 */
package model;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * An ad slot in a list; nativeAd stays null until an ad arrives.
 */
public final class ModelAd {
    public NativeAd nativeAd;
}
