/*
 * Robolectric tests of the edit screen. Before each test the app starts, and openEdit navigates to
 * EditFragment for the fifth quote of the database. It then waits until the quote text is bound.
 * The tests cover the shown text and both ways to share, the switch's effect on the card and the
 * banner, the EntryCount counter in the "MyPref" preferences, and back navigation. Going back
 * returns to BestQuotesFragment and starts AdActivity, whose close button finishes it.
 */
package com.talnolor.dietmotivtionalquotes

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import ads.overlay.InterstitialCloseButton
import com.google.android.gms.ads.AdActivity
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import com.talnolor.dietmotivtionalquotes.fragments.BestQuotesFragment
import com.talnolor.dietmotivtionalquotes.fragments.EditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import ui.SaveDirection

@RunWith(RobolectricTestRunner::class)
class EditScreenTest {
    /**
     * The quote is read on first use, in open, rather than when the test class is built.
     * quotes()[4] needs at least five quotes in the database.
     */
    private val quote by lazy { quotes()[4] }
    private lateinit var activity: MainActivity
    private lateinit var edit: EditFragment
    private lateinit var view: View

    @Before
    fun open() {
        activity = startApp()
        edit = openEdit()
    }

    private fun openEdit(): EditFragment {
        // Navigation only takes effect once the looper runs, so idle comes before screen is read,
        // and the cast fails if any other destination is shown.
        activity.navHost.navController.navigate(SaveDirection(quote.id, false))
        idle()
        val fragment = activity.screen as EditFragment
        view = fragment.requireView()
        // The text arrives through Room's LiveData from another thread, so one idle is not enough,
        // and waitFor polls until the TextView is filled.
        waitFor { view.findViewById<TextView>(R.id.contentText).text.isNotEmpty() }
        return fragment
    }

    @Test
    fun showsTheQuoteAndSharesItAsTextOrImage() {
        assertEquals(quote.text, view.findViewById<TextView>(R.id.contentText).text)
        // The share button is clicked first, as a user would. The menu choice then goes straight
        // to onMenuItemClick as a RoboMenuItem carrying only the item id.
        view.findViewById<View>(R.id.btnShare).performClick()
        edit.onMenuItemClick(RoboMenuItem(R.id.shareAsText))
        // nextStartedActivity removes and returns the oldest started intent not yet read, so the
        // text share and the image share are taken in the order they were started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(quote.text, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        edit.onMenuItemClick(RoboMenuItem(R.id.shareAsImage))
        val send = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The image goes out as a content URI whose authority is the app's provider, not as a file
        // path.
        assertEquals("com.talnolor.dietmotivtionalquotes.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun switchChangesTheCardAndTheBannerShowsOnceLoaded() {
        // Setting isChecked runs the switch's change listener at once, so the card colour is read
        // without idling.
        view.findViewById<Switch>(R.id.switchBtn).isChecked = true
        assertEquals(Color.BLACK, (view.findViewById<View>(R.id.quoteCard).background as ColorDrawable).color)
        // The banner's load was posted on the main looper by the AdView in stubs, and the idling
        // in openEdit has already run it.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.admobBanner).visibility)
    }

    @Test
    fun entryCountGrowsByOnePerOpening() {
        val preferences = app.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        // @Before has already opened the edit screen once, so this is the count after that
        // opening. Going back and opening again must add exactly one.
        val count = preferences.getInt("EntryCount", 0)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        openEdit()
        assertEquals(count + 1, preferences.getInt("EntryCount", 0))
    }

    @Test
    fun backShowsTheInterstitialWhoseCloseButtonClosesIt() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.screen is BestQuotesFragment)
        // The interstitial is started as an activity, so it is read from the started intents after
        // the screen has returned to BestQuotesFragment.
        val shown = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, shown.component!!.className)

        // Building AdActivity with the recorded intent keeps its adUnitId extra, so the stubbed
        // AdActivity picks DefaultOverlayActivity. Its close button is the first child of the
        // first child of the content view.
        val overlay = Robolectric.buildActivity(AdActivity::class.java, shown).setup().get()
        val frame = overlay.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (frame.getChildAt(0) as InterstitialCloseButton).closeButton.performClick()
        assertTrue(overlay.isFinishing)
    }
}
