package com.talnolor.dietmotivtionalquotes

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnolor.dietmotivtionalquotes.fragments.BestQuotesFragment
import com.talnolor.dietmotivtionalquotes.fragments.FavoritesFragment
import model.Quote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quotes.favorites.QuotesAdapter2

/**
 * Robolectric tests of the category, search and favourites screens, each read through its
 * RecyclerView's QuotesAdapter2 items. A category screen must list the database quotes of its
 * type, in database order. Search must show as many quotes as contain the text, ignoring case, and
 * none for text found nowhere. A quote favourited on the best list must appear on the favourites
 * screen, where copy works and a long press removes it from both the list and the database.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private fun shown(screen: androidx.fragment.app.Fragment) =
        (screen.list().adapter as QuotesAdapter2).mPostItems.map { it as Quote }

    @Test
    fun categoryShowsItsQuotesOnly() {
        val type = quotes()[0].type
        val shown = shown(startApp().open(R.id.quotesFragment, bundleOf("quotesType" to type)))
        assertEquals(quotes().filter { it.type == type }.map { it.id }, shown.map { it.id })
    }

    @Test
    fun searchShowsTheMatchesAndNothingForNoMatch() {
        val search = startApp().open(R.id.searchFragment)
        val field = search.requireView().findViewById<EditText>(R.id.searchText)
        // The list is read right after setText with no idle, so the search field must update the
        // adapter synchronously.
        field.setText("water")
        val matches = shown(search)
        assertEquals(quotes().count { it.text.contains("water", ignoreCase = true) }, matches.size)
        // Keeps the test from passing with nothing found: the database must hold at least one
        // quote containing "water".
        assertTrue(matches.isNotEmpty())
        field.setText("no such words")
        assertTrue(shown(search).isEmpty())
    }

    @Test
    fun favouritesShowWhatWasMarkedAndLongPressTakesItOut() {
        val activity = startApp()
        val best = activity.screen as BestQuotesFragment
        val quote = best.quotes[0]
        best.list().row(0).findViewById<View>(R.id.btnFav).performClick()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.favoritesFragment
        idle()
        val favorites = activity.screen as FavoritesFragment
        // The favourites list is searched by id, because its order need not match the best list.
        val position = favorites.adapter.quotes.indexOfFirst { it.id == quote.id }
        val row = favorites.list().row(position)
        assertEquals(quote.type, row.findViewById<TextView>(R.id.quotesType).text)

        row.findViewById<View>(R.id.btnCopy).performClick()
        assertEquals(quote.text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        row.findViewById<View>(R.id.view6).performLongClick()
        assertFalse(favorites.adapter.quotes.any { it.id == quote.id })
        assertEquals(0, quotes().single { it.id == quote.id }.favorite)
    }
}
