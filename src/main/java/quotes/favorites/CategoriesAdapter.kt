/*
 * Shows a mixed list of category names and native ads in a RecyclerView. getItemViewType maps each
 * item to type 0 for a ModelAd or 1 otherwise. onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder casts the item back by the same test. Each category card gets a
 * QuoteClickAction click listener built from the CategoryClickListener and the category string.
 */
package quotes.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ShareHelper
import com.google.android.material.card.MaterialCardView
import com.talnolor.dietmotivtionalquotes.R
import model.ModelAd

class CategoriesAdapter(
    val context: Context,
    val mPostItems: List<Any>,
    val itemClick: CategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CategoryClickListener {
        fun onCategoryClick(category: String)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mPostItems[position] is ModelAd){
            val adView = mPostItems[position] as ModelAd
            val viewHolder = holder as AdViewHolder
            // An ad item whose nativeAd is null leaves the holder as it was.
            adView.nativeAd?.let { viewHolder.populateNativeAd(context, it) }
        }else {
            val viewHolder = holder as CategoryViewHolder
            // Any item that is not a ModelAd is cast to String here, so items of any other type
            // throw ClassCastException.
            val current = mPostItems[position] as String
            val listener = itemClick
            val category = current

            viewHolder.itemView.findViewById<TextView>(R.id.quotesType).text = category
            viewHolder.itemView.findViewById<MaterialCardView>(R.id.mainCard)
                .setOnClickListener(
                    QuoteClickAction(
                        listener, current
                    )
                )
            // Runs on every bind, including rebinding a recycled row, with that row's
            // categoriesImage view.
            ShareHelper.showNextImage(
                holder.itemView.findViewById(R.id.categoriesImage),
                context
            )
        }
    }

    override fun getItemCount(): Int {
        return mPostItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Must agree with onCreateViewHolder, where 0 creates an AdViewHolder and anything else a
        // CategoryViewHolder; the casts in onBindViewHolder rely on this pairing.
        return when (mPostItems[position]) {
            is ModelAd -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ad,parent,false)
                AdViewHolder(view)
            } else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.categories_custom_layout,parent,false)
                CategoryViewHolder(view)
            }
        }
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
