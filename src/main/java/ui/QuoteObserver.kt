/*
 * Runs each time the observed quote LiveData emits. A null emission, as for an id with no row,
 * leaves the screen unchanged.
 */
package ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.fragments.EditFragment
import model.Quote

/** Shows the quote on the edit screen and makes it what the screen's share popup shares. */
class QuoteObserver(private val view: View, private val editFragment: EditFragment) : Observer<Quote> {
    override fun onChanged(quote: Quote?) {
        if (quote == null) return
        view.findViewById<TextView>(R.id.contentText).text = quote.text
        editFragment.contentToShare = quote.text
        // Set before the share button is wired, so the menu handler finds the text and the card
        // from this emission.
        editFragment.screenShotView = view.findViewById(R.id.quoteCard)
        // Each emission replaces the previous click listener, so one tap opens one popup.
        view.findViewById<View>(R.id.btnShare).setOnClickListener {
            val popupMenu = PopupMenu(it.context, it)
            popupMenu.setOnMenuItemClickListener(editFragment)
            popupMenu.menuInflater.inflate(R.menu.share_menu, popupMenu.menu)
            popupMenu.show()
        }
    }
}
