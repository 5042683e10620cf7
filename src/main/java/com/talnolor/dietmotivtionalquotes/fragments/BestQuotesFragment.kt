/*
 * Shows a random run of ten stored quotes in a list and handles the actions each row reports back
 * through the adapter's listener. onCreateView picks a random window of the repository's quotes
 * and keeps its first ten. It passes them to QuotesLoader along with the shared quotes and
 * favoriteQuotes lists, and binds an adapter to quotes. Row callbacks toggle favorites through the
 * view model's repository, open the edit screen, or copy, save or cycle images through
 * ShareHelper. The share popup depends on onShareClicked storing the row view and text first,
 * because onMenuItemClick reads them later.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import quotes.favorites.QuotesAdapter2
import quotes.favorites.QuotesAdapter2.QuoteActionListener
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import loader.QuotesLoader
import model.Quote
import app.util.ShareHelper
import ui.SaveDirection
import viewmodel.BestQuotesViewModel

open class BestQuotesFragment : Fragment(), QuoteActionListener, PopupMenu.OnMenuItemClickListener {
    lateinit var bestQuotesViewModel: BestQuotesViewModel
    var quoteCount = 0
    lateinit var layout: CoordinatorLayout
    /**
     * Both set by onShareClicked and read by onMenuItemClick; being lateinit, they throw if a menu
     * item is handled before any share click.
     */
    lateinit var contentToShare: String
    lateinit var myView: View
    /**
     * quotes is the list the adapter is bound to; favoriteQuotes is passed alongside it to
     * QuotesLoader.fillList and QuotesLoader.load.
     */
    var favoriteQuotes = ArrayList<Quote>()
    var quotes = ArrayList<Quote>()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = layoutInflater.inflate(R.layout.best_quotes_fragment_layout, container, false)
        // Shows the bottom bar and action bar again, since EditFragment hides them.
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility = View.VISIBLE
        (activity as MainActivity).supportActionBar?.show()


        bestQuotesViewModel = ViewModelProvider(this)[BestQuotesViewModel::class.java]
// RecyclerView
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        layout = rootView.findViewById(R.id.layout)
        // Create the adapter
        val adapter = QuotesAdapter2(context!!, quotes, this)

        quoteCount = bestQuotesViewModel.repository?.getAll()?.size!!
        // The start is drawn from the lower half and the end from the upper half. With 40 quotes,
        // start could be 18 and end 25; then end minus 10 is 15, so start is redrawn from 0..15,
        // say 7, giving subList(7, 25) with 18 quotes.
        val lowerBound = 0..(quoteCount / 2)
        var start = lowerBound.random()
        val end = ((quoteCount / 2)..quoteCount).random()

        // Capping start at end minus 10 keeps at least ten quotes in the window, so the loop below
        // can read indexes 0 to 9.
        val highestPossibleStart = end - 10
        if (start > highestPossibleStart) {
            start = (0..highestPossibleStart).random()
        }

        val selectedQuotes = bestQuotesViewModel.repository?.getAll()!!.subList(start, end).toList()
        val tenQuotes = ArrayList<Quote>()
        for (i in 0 until 10) {
            tenQuotes.add(selectedQuotes[i])
        }
        QuotesLoader.fillList(tenQuotes, quotes, favoriteQuotes, 8)
        recyclerView.adapter = adapter
        val context: Context = this.context!!
        QuotesLoader.load(context,false,favoriteQuotes,0,quotes,adapter)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onShareClicked(view: View, myView: View, contentToShare: String) {
        this.myView = myView
        this.contentToShare = contentToShare
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.setOnMenuItemClickListener(this)// set up click listener
        popupMenu.menuInflater.inflate(R.menu.share_menu, popupMenu.menu)
        // show popup
        popupMenu.show()
    }

    /**
     * Flips favorite between 0 and 1 and tints the button red for a favorite or black otherwise.
     * It then writes the changed quote back through the repository, so the change persists beyond
     * this row.
     */
    override fun onFavoriteClicked(quote: Quote, favoriteBtn: MaterialButton) {
        val iconResId: Int
        if (quote.favorite == 0) {
            quote.favorite = 1
            iconResId = R.color.favRed
        } else {
            quote.favorite = 0
            iconResId = R.color.favBlack
        }
        favoriteBtn.setIconTintResource(iconResId)
        bestQuotesViewModel.repository?.update(quote)
    }

    override fun onEditClicked(quoteId: Int) {
        findNavController().navigate(SaveDirection(quoteId,false))
    }

    override fun onSaveClicked(quoteView: View) {
        // The save snackbar is shown only when storage permission is already granted.
        if (ShareHelper.hasStoragePermission(requireContext())) {
            ShareHelper.showImageSavedSnackbar(quoteView, layout, requireContext())
        } else {
            ShareHelper.hasStoragePermission(requireContext())
        }
    }

    override fun onCopyClicked(quoteText: String) {
        ShareHelper.copyToClipboard(requireContext(), quoteText)
    }

    override fun onImageClicked(imageView: ImageView) {
        ShareHelper.showNextImage(imageView, requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shares the stored row view as an image or the stored text as plain text. It returns true for
     * any item, so the click always counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.shareAsImage -> {
                ShareHelper.shareImage(myView, requireContext())
            }

            R.id.shareAsText -> {
                ShareHelper.shareText(requireContext(), contentToShare)
            }
        }
        return true
    }

}
