/*
 * Lists quote categories read from the database and routes the user from them to that category's
 * quotes, to search, or back to the main screen. onCreateView reads all categories synchronously
 * through the view model's repository. It passes them to QuotesLoader with the categories and
 * selectedCategories lists, then binds a CategoriesAdapter to categories. Taps come back through
 * onCategoryClick, which navigates with the category under the "quotesType" key. The toolbar menu
 * appears only because setHasOptionsMenu(true) is called while the view is created.
 */
package com.talnolor.dietmotivtionalquotes.fragments

import quotes.favorites.CategoriesAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnolor.dietmotivtionalquotes.R
import com.talnolor.dietmotivtionalquotes.activity.MainActivity
import loader.QuotesLoader
import repository.QuotesRepository
import viewmodel.CategoriesViewModel

class CategoriesFragment : Fragment(), CategoriesAdapter.CategoryClickListener {
    /**
     * categories backs the adapter; selectedCategories is filled alongside it by QuotesLoader.
     */
    var categories = ArrayList<String>()
    var selectedCategories = ArrayList<String>()
    companion object{
        val initialPosition = 0
    }

    var categoriesViewModel : CategoriesViewModel? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView: View =
            layoutInflater.inflate(R.layout.fragment_favorite, container, false)
        categoriesViewModel = ViewModelProvider(this)[CategoriesViewModel::class.java]

        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility=View.VISIBLE
        setHasOptionsMenu(true)
        (activity as MainActivity).supportActionBar?.show()

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        // Create the adapter
        val adapter = CategoriesAdapter(context!!, categories, this)
        val catList = ArrayList<String>()
        val quotesRepository = categoriesViewModel?.repository
        // Without a repository, catList stays empty, so nothing from the database reaches
        // fillList.
        if (quotesRepository != null) {
            // Blocks until the categories have been read from the database
            val loadedCategories = QuotesRepository.LoadCategoriesTask(quotesRepository.quotesDao!!).execute().get()
            if (loadedCategories != null) {
                catList.addAll(loadedCategories)
            }
        }
        // Same fill-then-load sequence as the quote lists, with 3 in place of 8 as the fillList
        // argument.
        QuotesLoader.fillList(catList, categories, selectedCategories, 3)
        recyclerView.adapter = adapter
        val context: Context = this.context!!
        QuotesLoader.load(context,false,selectedCategories,0,categories,adapter)
        // A back press always goes to mainFragment instead of popping the back stack. Registering
        // with viewLifecycleOwner removes this callback when the view is destroyed, so it cannot
        // navigate from a dead view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            rootView.findNavController().navigate(R.id.mainFragment)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    /**
     * Only the search item is handled here; returning false for any other item leaves it to other
     * handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search){
            findNavController().navigate(R.id.action_categoriesFragment_to_searchFragment, Bundle())
            return true
        }
        return false
    }

    override fun onCategoryClick(category: String) {
        // The category name travels under "quotesType", which the destination must read under the
        // same key.
        findNavController().navigate(R.id.action_categoriesFragment_to_quotesFragment,  bundleOf("quotesType" to category))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
