/*
 * Runs the search once when the view is built. It runs again after every edit of searchText, each
 * time replacing the list's adapter with the new matches.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.talnolor.dietmotivtionalquotes.R
import model.Quote

/** The quotes whose text holds what is typed in searchText. */
class SearchFragment : QuotesFragment() {
    /**
     * The base onCreateView inflates this layout, so it must hold searchText, layout and
     * recyclerView.
     */
    override val layoutId = R.layout.fragment_search

    override fun loadQuotes(view: View): List<Quote> =
        quotesDao.search(view.findViewById<EditText>(R.id.searchText).text.toString())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.searchText).doAfterTextChanged { show(loadQuotes(view)) }
    }
}
