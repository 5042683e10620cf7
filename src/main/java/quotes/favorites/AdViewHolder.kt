/*
 * Holds one ad row of a RecyclerView list and fills it with an AdMob native ad. The constructor
 * finds the ad container inside the inflated row and keeps it with the root in an AdLayoutBinding.
 * populateNativeAd is then called on each bind: it inflates a fresh NativeAdView, copies each
 * asset of the ad into it and swaps it into that container. Both adapters in this package create
 * this holder for view type 0 and call populateNativeAd only when the item's nativeAd is not null.
 */
package quotes.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ads.AdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.talnolor.dietmotivtionalquotes.R

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Set once in init; its adLayout is the FrameLayout that each populateNativeAd call empties
     * and refills.
     */
    val binding: AdLayoutBinding

    init {
        // Look up the ad container among the direct children of the root view
        var child: View? = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // findViewById searches each child and its descendants, so the first child whose
                // subtree holds adLayout wins; this loop does not match the root itself.
                child = view.getChildAt(i).findViewById(R.id.adLayout)
                if (child != null) {
                    break
                }
            }
        }

        // Throws at construction with the resource name of the id, so a layout without adLayout
        // fails when the holder is created rather than on bind.
        if (child == null) {
            val missingId = view.resources.getResourceName(R.id.adLayout)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val frameLayout = child as FrameLayout

        // The root must be a ConstraintLayout and the found view a FrameLayout, or these casts
        // throw ClassCastException.
        binding = AdLayoutBinding(view as ConstraintLayout, frameLayout)
    }

    fun populateNativeAd(context: Context, nativeAd: NativeAd) {
        val inflater = LayoutInflater.from(context)
        // A new NativeAdView is inflated on every call, so rebinding a recycled holder never
        // reuses the previous ad's view.
        val adLayout = inflater.inflate(R.layout.admob_native_ads_categories, null) as NativeAdView


        
        // Registering each asset view tells the NativeAdView which child shows which asset;
        // findViewById returns null for any id the layout lacks, which leaves that slot unset.
        adLayout.mediaView = adLayout.findViewById(R.id.ad_media)
        adLayout.headlineView = adLayout.findViewById(R.id.ad_headline)
        adLayout.bodyView = adLayout.findViewById(R.id.ad_body)
        adLayout.callToActionView = adLayout.findViewById(R.id.ad_call_to_action)
        adLayout.iconView = adLayout.findViewById(R.id.ad_app_icon)
        adLayout.priceView = adLayout.findViewById(R.id.ad_price)
        adLayout.starRatingView = adLayout.findViewById(R.id.ad_stars)
        adLayout.storeView = adLayout.findViewById(R.id.ad_store)
        adLayout.advertiserView = adLayout.findViewById(R.id.ad_advertiser)


        (adLayout.headlineView as TextView).text = nativeAd.headline


        
        val mediaView = adLayout.mediaView
        if (mediaView != null) {
            // An ad without media content leaves the media view empty.
            nativeAd.mediaContent?.let { mediaView.mediaContent = it }
        }

        
        // Missing text assets are set INVISIBLE, which keeps their space, so the row keeps the
        // same height whether or not the ad has them.
        if (nativeAd.body == null) {
            adLayout.bodyView?.visibility = View.INVISIBLE
        } else {
            adLayout.bodyView?.visibility = View.VISIBLE
            (adLayout.bodyView as TextView).text = nativeAd.body
        }

        
        if (nativeAd.callToAction == null) {
            // Unlike the other assets, this one uses !!, so the layout must contain
            // ad_call_to_action or binding throws.
            adLayout.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adLayout.callToActionView!!.visibility = View.VISIBLE
            (adLayout.callToActionView as Button).text = nativeAd.callToAction
        }

        
        if (nativeAd.icon == null) {
            // Only the icon uses GONE, so an ad without an icon frees that space instead of
            // leaving a blank gap.
            adLayout.iconView?.visibility = View.GONE
        } else {
            (adLayout.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adLayout.iconView?.visibility = View.VISIBLE
        }

        
        if (nativeAd.advertiser == null) {
            adLayout.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adLayout.advertiserView as TextView).text = nativeAd.advertiser
            adLayout.advertiserView?.visibility = View.VISIBLE
        }

        
        if (nativeAd.price == null) {
            adLayout.priceView?.visibility = View.INVISIBLE
        } else {
            (adLayout.priceView as TextView).text = nativeAd.price
            adLayout.priceView?.visibility = View.VISIBLE
        }

        
        if (nativeAd.starRating == null) {
            adLayout.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adLayout.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adLayout.starRatingView?.visibility = View.VISIBLE
        }

        
        if (nativeAd.store == null) {
            adLayout.storeView?.visibility = View.INVISIBLE
        } else {
            (adLayout.storeView as TextView).text = nativeAd.store
            adLayout.storeView?.visibility = View.VISIBLE
        }

        // Called after every asset view is set and filled, so the ad is attached to the finished
        // view.
        adLayout.setNativeAd(nativeAd)
        // Emptying the container first means a recycled holder shows only the new ad instead of
        // stacking it over the old one.
        binding.adLayout.removeAllViews()
        binding.adLayout.addView(adLayout)

    }
}
