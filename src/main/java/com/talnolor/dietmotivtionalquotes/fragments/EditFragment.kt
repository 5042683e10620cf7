/*
 * Shows one quote full screen for an id taken from the arguments, with banner and interstitial
 * ads, a share menu and a persisted count of visits. onCreateView reads the id and back target
 * through ScreenPrefs and observes that quote from the DAO with a QuoteObserver for as long as the
 * view lives. It also wires the flip switch and the back press to helper classes. The banner's
 * pause, resume and destroy follow the fragment lifecycle. Sharing needs screenShotView and
 * contentToShare assigned before a menu item is picked, because both are lateinit.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import app.util.ShareHelper
import ui.QuoteObserver
import ui.ScreenBackCallback
import ui.ScreenPrefs
import ui.ScreenSwitchListener
import viewmodel.EditViewModel

class EditFragment : Fragment(), PopupMenu.OnMenuItemClickListener {
    var viewModel: EditViewModel? = null
    lateinit var screenShotView: RelativeLayout
    lateinit var contentToShare: String
    lateinit var adView: AdView
    /**
     * Null until an interstitial finishes loading, and reset to null when loading fails.
     */
    var interstitialAd: InterstitialAd? = null
    var lastX = 0f
    var lastY = 0f
    /**
     * Visit count as read from and written to shared preferences in onCreateView.
     */
    var entryCount: Int? = 0


    companion object{
        val initialPosition = 0
    }
    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val inflater: View = layoutInflater.inflate(R.layout.fragment_edit, container, false)
        viewModel = ViewModelProvider(this)[EditViewModel::class.java]
// Hides the bottom bar and action bar for a full-screen view; BestQuotesFragment and
// CategoriesFragment show them again when their views are created.
activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility=View.GONE
        (activity as MainActivity).supportActionBar?.hide()
        val id = ScreenPrefs.fromBundle(requireArguments()).id
        val position = ScreenPrefs.fromBundle(requireArguments()).navigateBack


        // Observing with viewLifecycleOwner stops quote updates once the view is destroyed, so
        // QuoteObserver only works on a live layout.
        viewModel?.repository?.quotesDao?.loadUniqueQuote(id)?.observe(viewLifecycleOwner, QuoteObserver(inflater, this))


        val flipSwitch = inflater.findViewById<Switch>(R.id.switchBtn)
        flipSwitch?.setOnCheckedChangeListener(ScreenSwitchListener(inflater))
        adView = inflater.findViewById(R.id.admobBanner)
        val adRequest = AdRequest.Builder().build()
        // The banner becomes visible only after an ad has loaded into it.
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
            }
        })
        adView.loadAd(adRequest)
        loadInterstitialAd()
        // Adds one to "EntryCount" in "MyPref" on every view creation. A stored 3 becomes 4, and a
        // missing value reads as 0, so the first visit stores 1.
        val sharedPreferences = context!!.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        entryCount = sharedPreferences?.getInt("EntryCount", 0)
        var editor = sharedPreferences?.edit()
        entryCount = entryCount!! + 1
        Log.d(ContentValues.TAG, "dialogView: $entryCount")
        editor?.putInt("EntryCount", entryCount!!)
        editor?.apply()
        // Back-press handling goes to ScreenBackCallback with the navigateBack value read from the
        // arguments.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, ScreenBackCallback(position, this))
        return inflater
    }


    override fun onDestroyView() {
        adView.destroy()
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        adView.pause()
    }
    override fun onResume() {
        super.onResume()
        adView.resume()
    }
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Loads an interstitial asynchronously with the unit id from resources. The result arrives
     * later through the callback, so interstitialAd stays null until then.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context!!,
            context!!.resources!!.getString(R.string.admob_interstitial_ads),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(ContentValues.TAG, adError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(ContentValues.TAG, "Ad was loaded.")
                    interstitialAd = ad
                }
            })

    }
    /**
     * Shares screenShotView as an image or contentToShare as text; it returns true for any item,
     * marking the click handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.shareAsImage -> {
                ShareHelper.shareImage(screenShotView, requireContext())
            }
            R.id.shareAsText -> {
                ShareHelper.shareText(requireContext(), contentToShare)
            }
        }


        return true
    }
}
