/*
 * Robolectric tests of the quote lists. Before each test the app starts on BestQuotesFragment, and
 * the first row and its quote are kept. The tests check the list with its native-ad slot, what the
 * ad row shows, sharing, copying, and saving the image with and without storage permission. They
 * also cover the stored favourite toggle, the picture tap and long press, the categories screen
 * with its slot, search and category navigation, and how QuotesLoader places slots and carries on
 * after a failed ad. Intents the activity starts are read through started, oldest first.
 */
package com.talnolor.dietmotivtionalquotes

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.button.MaterialButton
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import com.talnolor.dietmotivtionalquotes.fragments.BestQuotesFragment
import com.talnolor.dietmotivtionalquotes.fragments.EditFragment
import com.talnolor.dietmotivtionalquotes.fragments.QuotesFragment
import com.talnolor.dietmotivtionalquotes.fragments.SearchFragment
import loader.QuotesLoader
import model.ModelAd
import model.Quote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import quotes.favorites.AdViewHolder
import quotes.favorites.CategoriesAdapter
import quotes.favorites.QuotesAdapter2
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuoteListTest {
    private val provider = "com.talnolor.dietmotivtionalquotes.provider"
    private lateinit var activity: MainActivity
    private lateinit var best: BestQuotesFragment
    private lateinit var row: View
    private lateinit var quote: Quote

    @Before
    fun start() {
        activity = startApp()
        best = activity.screen as BestQuotesFragment
        row = best.list().row(0)
        // Row 0 is taken to show best.quotes[0], so the tests rely on the first list item being a
        // quote, not a slot.
        quote = best.quotes[0]
    }

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun tenQuotesWithAnAdSlotAfterTheEighth() {
        // mPostItems mixes Quote items with ModelAd slots. Eleven items are ten quotes plus one
        // slot, and index 8 puts the slot right after the eighth quote.
        val items = (best.list().adapter as QuotesAdapter2).mPostItems
        assertEquals(11, items.size)
        assertEquals(listOf(8), items.indices.filter { items[it] is ModelAd })
        assertEquals(quote.text, row.findViewById<TextView>(R.id.contentText).text)
        // A quote not yet favourited shows its fav button tinted favBlack;
        // favouriteFlipsTheTintAndIsStored checks the change to favRed.
        assertEquals(app.getColor(R.color.favBlack), row.findViewById<MaterialButton>(R.id.btnFav).iconTint.defaultColor)
        assertNotNull(row.findViewById<ImageView>(R.id.imageView10).drawable)
    }

    @Test
    fun nativeAdSlotShowsTheAdAndHidesWhatItLacks() {
        // The slot at row 8 was filled during startApp's idle by the stubbed AdLoader's ad. Parts
        // the ad lacks are hidden in two ways: the icon is GONE and frees its space, while
        // advertiser and stars are INVISIBLE and keep theirs.
        val ad = best.list().row(8)
        assertEquals("Test ad", ad.findViewById<TextView>(R.id.ad_headline).text)
        assertEquals(View.VISIBLE, ad.findViewById<View>(R.id.ad_body).visibility)
        assertEquals(View.GONE, ad.findViewById<View>(R.id.ad_app_icon).visibility)
        assertEquals(View.INVISIBLE, ad.findViewById<View>(R.id.ad_advertiser).visibility)
        assertEquals(View.INVISIBLE, ad.findViewById<View>(R.id.ad_stars).visibility)

        val holder = best.list().findViewHolderForAdapterPosition(8) as AdViewHolder
        // Populating the same holder again with an ad that has only a headline and a call to
        // action checks that populateNativeAd runs without media.
        holder.populateNativeAd(activity, NativeAd("No media", null, "Open", null, null, null, null, null, null))
        assertEquals("No media", ad.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun shareAsTextAndAsImage() {
        row.findViewById<View>(R.id.btnShare).performClick()
        // The text share must be wrapped in ACTION_CHOOSER, with the quote text in the inner
        // intent's EXTRA_TEXT.
        best.onMenuItemClick(RoboMenuItem(R.id.shareAsText))
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(quote.text, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        best.onMenuItemClick(RoboMenuItem(R.id.shareAsImage))
        val send = started()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(provider, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        row.findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(quote.text, clipboard.primaryClip!!.getItemAt(0).text)
        // The toast text is compared word for word, so changing that message breaks this test.
        assertEquals("Copied To Clipboard!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveWritesThePngAndShowOpensIt() {
        // Both storage permissions are granted first, so the click saves without asking;
        // saveWithoutStorageAsksAndWritesNothing covers the other branch.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        row.findViewById<View>(R.id.btnSave).performClick()
        idle()
        val text = best.layout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        // After the "Image saved at: " prefix, the snackbar shows the path relative to external
        // storage, and a non-empty file must exist there.
        val path = text.removePrefix("Image saved at: ")
        assertTrue(File(Environment.getExternalStorageDirectory(), path).length() > 0)
        // The snackbar action opens the image with ACTION_VIEW through a content URI of the app's
        // provider whose path ends with that same relative path.
        best.layout.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(provider, view.data!!.authority)
        assertTrue(view.data!!.path!!.endsWith(path))
    }

    @Test
    fun saveWithoutStorageAsksAndWritesNothing() {
        val pictures = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
        // A missing pictures folder counts as zero, so the before-and-after comparison also holds
        // when nothing was ever saved.
        val saved = pictures.list()?.size ?: 0
        row.findViewById<View>(R.id.btnSave).performClick()
        idle()
        // Without the permissions, the click must request WRITE_EXTERNAL_STORAGE and leave the
        // number of files unchanged.
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals(saved, pictures.list()?.size ?: 0)
    }

    @Test
    fun favouriteFlipsTheTintAndIsStored() {
        val button = row.findViewById<MaterialButton>(R.id.btnFav)
        button.performClick()
        assertEquals(app.getColor(R.color.favRed), button.iconTint.defaultColor)
        // quotes() reads through a new repository, so the flag checked is the stored one: 1 after
        // the first click and 0 after the second.
        assertEquals(1, quotes().single { it.id == quote.id }.favorite)
        button.performClick()
        assertEquals(app.getColor(R.color.favBlack), button.iconTint.defaultColor)
        assertEquals(0, quotes().single { it.id == quote.id }.favorite)
    }

    @Test
    fun imageTapShowsTheNextPictureAndLongPressOpensTheEditScreen() {
        val image = row.findViewById<ImageView>(R.id.imageView10)
        val view6 = row.findViewById<View>(R.id.view6)
        // assertNotSame compares identity, so two taps must leave different drawable objects; a
        // new drawable of the same picture would also pass.
        view6.performClick()
        val first = image.drawable
        view6.performClick()
        assertNotSame(first, image.drawable)

        // A long press must open EditFragment with the quote's id as the "id" argument.
        view6.performLongClick()
        idle()
        assertTrue(activity.screen is EditFragment)
        assertEquals(quote.id, activity.screen.requireArguments().getInt("id"))
    }

    @Test
    fun categoriesWithSlotsOpenTheirQuotesAndSearch() {
        val categories = activity.open(R.id.categoriesFragment)
        // The categories list holds String categories plus one ModelAd at index 3, right after the
        // third category. The strings must equal the database types with duplicates dropped, in
        // first-seen order.
        val items = (categories.list().adapter as CategoriesAdapter).mPostItems
        assertEquals(listOf(3), items.indices.filter { items[it] is ModelAd })
        assertEquals(quotes().map { it.type }.distinct(), items.filterIsInstance<String>())
        assertNotNull(categories.list().row(0).findViewById<ImageView>(R.id.categoriesImage).drawable)

        // Search is reached through the activity's options menu, and two back presses are needed
        // to get from it to BestQuotesFragment.
        shadowOf(activity).clickMenuItem(R.id.search)
        idle()
        assertTrue(activity.screen is SearchFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.screen is BestQuotesFragment)

        // Tapping the first category's card must open QuotesFragment with that category string as
        // "quotesType".
        activity.open(R.id.categoriesFragment).list().row(0).findViewById<View>(R.id.mainCard).performClick()
        idle()
        assertTrue(activity.screen is QuotesFragment)
        assertEquals(items[0], activity.screen.requireArguments().getString("quotesType"))
    }

    @Test
    fun fillListPutsASlotAfterEveryIntervalAndLoadGoesOnAfterAFailedAd() {
        val items = ArrayList<Any>()
        val slots = ArrayList<ModelAd>()
        // With an interval of 3, the values 1 to 7 become 1, 2, 3, slot, 4, 5, 6, slot, 7, which
        // puts the slots at 3 and 7. slots receives the same slot entries in order.
        QuotesLoader.fillList((1..7).toList(), items, slots, 3)
        assertEquals(listOf(3, 7), items.indices.filter { items[it] is ModelAd })
        assertEquals(listOf(items[3], items[7]), slots)

        // noFill = 1 makes the stubbed AdLoader fail only the next request. The first slot stays
        // without an ad while loading carries on and fills the second.
        AdLoader.noFill = 1
        val adapter = CategoriesAdapter(app, items, object : CategoriesAdapter.CategoryClickListener {
            override fun onCategoryClick(category: String) {}
        })
        QuotesLoader.load(app, false, slots, 0, items, adapter)
        idle()
        assertNull(slots[0].nativeAd)
        assertNotNull(slots[1].nativeAd)
    }
}
