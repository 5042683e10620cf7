/*
 * Narrows the whole table to the row that came with the notification arguments, or picks one row
 * at random.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import android.view.View
import model.Quote

/** Opened from the daily reminder's notification: the quote it showed; otherwise one at random. */
class HomeFragment : QuotesFragment() {
    override fun loadQuotes(view: View): List<Quote> {
        val all = bestQuotesViewModel.repository!!.getAll()
        val args = arguments
        return if (args != null && args.getBoolean("comeFromNotification")) {
            // id is the primary key, so this filter leaves at most one quote.
            all.filter { it.id == args.getInt("id") }
        } else {
            listOf(all.random())
        }
    }
}
