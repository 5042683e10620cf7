/*
 * Shows the favorite quotes through QuotesAdapter and routes that adapter's row actions to the
 * same handlers the other quote lists use. A deletion clears the flag in the database and removes
 * the row in place.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import android.view.View
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.talnolor.dietmotivtionalquotes.R
import model.Quote
import quotes.favorites.QuotesAdapter

/** The favourite quotes; a long press takes one out of the favourites. */
class FavoritesFragment : QuotesFragment(), QuotesAdapter.ItemClickListener {
    override val layoutId = R.layout.fragment_favorite
    lateinit var adapter: QuotesAdapter

    override fun loadQuotes(view: View): List<Quote> = quotesDao.loadFavorites()

    override fun show(list: List<Quote>) {
        // A new adapter is made on every show, and its quotes list is the one onDelete edits.
        adapter = QuotesAdapter(this, requireContext())
        adapter.quotes = list
        recyclerView.adapter = adapter
    }

    override fun onShare(view: View, constraintLayout: View, text: String) = onShareClicked(view, constraintLayout, text)

    override fun onSave(constraintLayout: View) = onSaveClicked(constraintLayout)

    override fun onFavoriteClick(quotes: Quote, btnFav: MaterialButton) = onFavoriteClicked(quotes, btnFav)

    override fun onCopy(text: String) = onCopyClicked(text)

    override fun onImageClick(imageView10: ImageView) = onImageClicked(imageView10)

    override fun onDelete(id: Int) {
        // The index is found by id, so the same position is removed from the list and reported to
        // the adapter. The adapter then animates only that row away.
        val index = adapter.quotes.indexOfFirst { it.id == id }
        val quote = adapter.quotes.removeAt(index)
        quote.favorite = 0
        bestQuotesViewModel.repository?.update(quote)
        adapter.notifyItemRemoved(index)
    }
}
