// Stand-in for the Google Mobile Ads SDK, which is not served at the API this app uses: answers each
// request with a plain test ad on the main thread, with no network. AdLoader.noFill lets a test make
// requests fail.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import ads.overlay.DefaultOverlayActivity
import ads.overlay.InvalidOverlayActivity
import com.google.android.gms.ads.internal.AdsRuntime
import com.google.android.gms.ads.nativead.NativeAd

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class MediaContent(val mainImage: Drawable?)

/** A banner: shows a test ad once loaded. */
class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: AdListener? = null

    fun setAdListener(adListener: AdListener) {
        listener = adListener
    }

    /**
     * Unlike the SDK, whose AdView requests an ad over the network and may call onAdFailedToLoad,
     * this stub always adds a fixed "Test ad" text on a later main-looper turn and calls
     * onAdLoaded.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            removeAllViews()
            addView(TextView(context).apply {
                text = "Test ad"
                gravity = Gravity.CENTER
                setBackgroundColor(Color.LTGRAY)
            })
            listener?.onAdLoaded()
        }
    }

    fun pause() {}

    fun resume() {}

    fun destroy() = removeAllViews()
}

/** Loads native ads. */
class AdLoader private constructor(
    private val onLoaded: NativeAd.OnNativeAdLoadedListener,
    private val listener: AdListener?
) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (noFill > 0) {
                noFill--
                listener?.onAdFailedToLoad(LoadAdError(3, "No fill."))
            } else {
                onLoaded.onNativeAdLoaded(
                    NativeAd("Test ad", "An ad of the ads stand-in.", "Open", null, null, null, null, null,
                        MediaContent(ColorDrawable(Color.LTGRAY)))
                )
            }
        }
    }

    /**
     * This stub ignores context and adUnitId; the SDK's builder loads ads for that ad unit.
     */
    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(onLoaded!!, listener)
    }

    companion object {
        /** How many of the next requests fail with no fill (code 3). */
        @JvmField
        var noFill = 0
    }
}

/** Hosts a shown interstitial: the app's overlay for a valid ad, else the invalid one. */
class AdActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdsRuntime.instance.appResources.context = applicationContext
        val overlay = if (intent.hasExtra(AD_UNIT_ID)) DefaultOverlayActivity(this) else InvalidOverlayActivity(this)
        overlay.onCreate(savedInstanceState)
    }

    companion object {
        const val AD_UNIT_ID = "adUnitId"
    }
}
