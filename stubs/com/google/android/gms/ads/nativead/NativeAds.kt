// Stand-in for the Google Mobile Ads SDK's native ads: the ad's assets and the views that show them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val advertiser: String?,
    val price: String?,
    val starRating: Double?,
    val store: String?,
    val mediaContent: MediaContent?
) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            removeAllViews()
            // Always shows an ImageView of the main image; the SDK's MediaView can also play
            // video.
            addView(ImageView(context).apply { setImageDrawable(value?.mainImage) },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    private var ad: NativeAd? = null

    /**
     * Only stores the ad; the SDK also tracks clicks and impressions through this view.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
