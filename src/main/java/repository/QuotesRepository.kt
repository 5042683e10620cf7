/*
 * Wraps the DAO of the one shared QuoteDatabase. getAll and update run on the caller's thread,
 * while LoadCategoriesTask moves the category query to a background thread.
 */
package repository

import android.content.Context
import android.os.AsyncTask
import model.Quote

class QuotesRepository(context: Context) {
    val quotesDao: QuotesDao = QuoteDatabase.getInstance(context).quotesDao()

    fun getAll(): List<Quote> = quotesDao.getAll()

    fun update(quote: Quote) = quotesDao.update(quote)

    /** Reads the distinct categories off the main thread; execute().get() waits for them. */
    class LoadCategoriesTask(private val dao: QuotesDao) : AsyncTask<Void, Void, List<String>>() {
        @Deprecated("AsyncTask")
        override fun doInBackground(vararg params: Void?): List<String> = dao.loadCategories()
    }
}
