package com.talnolor.dietmotivtionalquotes

import com.google.android.material.bottomnavigation.BottomNavigationView
import model.Quote
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quotes.favorites.QuotesAdapter2
import repository.QuotesRepository

/**
 * Robolectric tests of the quotes data and of the best-quotes list size. A favourite written
 * through QuotesRepository is read back through a new repository. The categories task gives each
 * quote type once, and loadUniqueQuote's LiveData answers with the quote of the given id. The
 * best-quotes screen must hold exactly ten quotes each time it is selected again.
 */
@RunWith(RobolectricTestRunner::class)
class QuotesDataTest {
    private val repository = QuotesRepository(app)

    @Test
    fun updatedFavouriteIsReadBack() {
        val quote = repository.getAll()[3]
        quote.favorite = 1
        repository.update(quote)
        // A new repository reads the row back from the database, so the value checked is the
        // stored one, not the changed object.
        assertEquals(1, QuotesRepository(app).getAll().single { it.id == quote.id }.favorite)
        quote.favorite = 0
        repository.update(quote)
    }

    @Test
    fun categoriesComeBackDistinct() {
        // execute().get() blocks until the task's background work is done and returns its result
        // on the test thread.
        val categories = QuotesRepository.LoadCategoriesTask(repository.quotesDao).execute().get()
        assertEquals(repository.getAll().map { it.type }.toSet(), categories.toSet())
        assertEquals(categories.size, categories.toSet().size)
    }

    @Test
    fun loadUniqueQuoteGivesTheQuoteWithThatId() {
        val quote = repository.getAll()[7]
        var loaded: Quote? = null
        // observeForever needs no lifecycle owner. Room delivers the value through the main looper
        // from its own thread, so waitFor idles until loaded is set.
        repository.quotesDao.loadUniqueQuote(quote.id).observeForever { loaded = it }
        waitFor { loaded != null }
        assertEquals(quote.text, loaded!!.text)
    }

    @Test
    fun bestQuotesAlwaysShowTen() {
        val activity = startApp()
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Each of 25 trips to categories and back to mainFragment must end with exactly ten Quote
        // items; ad slots are not counted.
        repeat(25) {
            bottom.selectedItemId = R.id.categoriesFragment
            bottom.selectedItemId = R.id.mainFragment
            idle()
            val items = (activity.screen.list().adapter as QuotesAdapter2).mPostItems
            assertEquals(10, items.filterIsInstance<Quote>().size)
        }
    }
}
