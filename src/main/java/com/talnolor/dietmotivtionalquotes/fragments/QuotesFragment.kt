/*
 * Builds each quote list screen. onCreateView inflates layoutId, shows the bottom bar and the
 * action bar, and gets the view model. It then hands the rows from loadQuotes to show. Subclasses
 * change only layoutId, loadQuotes or show, so every list keeps this setup order.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import model.Quote
import quotes.favorites.QuotesAdapter2
import repository.QuotesDao
import viewmodel.BestQuotesViewModel

/** The quotes of the category given as quotesType, with the row actions of the best quotes. */
open class QuotesFragment : BestQuotesFragment() {
    open val layoutId = R.layout.best_quotes_fragment_layout
    lateinit var recyclerView: RecyclerView
    /**
     * Reads the view model on each access, so it works only after onCreateView has set
     * bestQuotesViewModel.
     */
    val quotesDao: QuotesDao get() = bestQuotesViewModel.repository!!.quotesDao

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(layoutId, container, false)
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility = View.VISIBLE
        (activity as MainActivity).supportActionBar?.show()
        // This must come before loadQuotes below, which reaches the database through the view
        // model. The view model is scoped to this fragment.
        bestQuotesViewModel = ViewModelProvider(this)[BestQuotesViewModel::class.java]
        layout = view.findViewById(R.id.layout)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        show(loadQuotes(view))
        return view
    }

    open fun loadQuotes(view: View): List<Quote> = quotesDao.loadByType(requireArguments().getString("quotesType"))

    open fun show(list: List<Quote>) {
        // The inherited quotes list is refilled in place, so each new QuotesAdapter2 gets the same
        // list object.
        quotes.clear()
        quotes.addAll(list)
        recyclerView.adapter = QuotesAdapter2(requireContext(), quotes, this)
    }
}
