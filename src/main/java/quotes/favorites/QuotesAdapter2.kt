/*
 * Shows a mixed list of quotes and native ads in a RecyclerView and hands each quote action to one
 * QuoteActionListener. Items are told apart by whether they are a ModelAd, and the same test picks
 * the holder class on create and the cast on bind. Each quote bind sets the text and favorite
 * tint. It then attaches new listener objects built from the listener and the current quote or
 * holder, so a recycled row acts on the quote it now shows.
 */
package quotes.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.talnolor.dietmotivtionalquotes.R
import model.Quote
import model.ModelAd

class QuotesAdapter2(
    val context: Context,
    val mPostItems: List<Any>,
    val onItemClick: QuoteActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Plain holder: binding looks up the child views by id on every bind instead of caching them.
     */
    class QuoteViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Callbacks receive either the quote or the views they act on, such as the favorite button
     * whose tint the caller can change.
     */
    interface QuoteActionListener {
        fun onShareClicked(view: View, quoteView: View, text: String)
        fun onSaveClicked(quoteView: View)
        fun onFavoriteClicked(quote: Quote, view: MaterialButton)
        fun onCopyClicked(text: String)
        fun onEditClicked(quoteId: Int)
        fun onImageClicked(view: ImageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mPostItems[position] is ModelAd){
            val adView = mPostItems[position] as ModelAd
            val viewHolder = holder as AdViewHolder
            // An ad item whose nativeAd is null leaves the holder untouched.
            adView.nativeAd?.let { viewHolder.populateNativeAd(context, it) }
        }else {
            val viewHolder = holder as QuoteViewHolder
            val current = mPostItems[position] as Quote
            val listener = onItemClick
            val quote = current

            viewHolder.itemView.findViewById<TextView>(R.id.contentText).text = quote.text
            // A favorite value of 0 gets the black tint; any other value, not only 1, gets the red
            // tint.
            if (quote.favorite == 0) {
                viewHolder.itemView.findViewById<MaterialButton>(R.id.btnFav).setIconTintResource(R.color.favBlack)
            } else {
                viewHolder.itemView.findViewById<MaterialButton>(R.id.btnFav).setIconTintResource(R.color.favRed)
            }

            // view6 takes two listeners: a long click built with the whole quote, and a plain
            // click further down built with the holder.
            viewHolder.itemView.findViewById<View>(R.id.view6)
                .setOnLongClickListener(
                    QuoteLongClickListener(
                        listener, current
                    )
                )
            // Share is built with the holder as well as the quote, while copy below gets only the
            // quote.
            viewHolder.itemView.findViewById<MaterialButton>(R.id.btnShare)
                .setOnClickListener(
                    QuoteShareClickListener(
                        listener,
                        viewHolder,
                        quote
                    )
                )
            viewHolder.itemView.findViewById<MaterialButton>(R.id.btnCopy).setOnClickListener(
                QuoteCopyClickListener(
                    listener, quote
                )
            )
            viewHolder.itemView.findViewById<MaterialButton>(R.id.btnFav).setOnClickListener(
                QuoteFavoriteClickListener(
                    listener, quote, holder
                )
            )
            viewHolder.itemView.findViewById<MaterialButton>(R.id.btnSave).setOnClickListener(
                QuoteSaveClickListener(
                    listener, holder
                )
            )
            viewHolder.itemView.findViewById<View>(R.id.view6)
                .setOnClickListener(
                    QuoteImageClickListener(
                        listener, holder
                    )
                )
        }
    }

    override fun getItemCount(): Int {
        return mPostItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 must pair with AdViewHolder in onCreateViewHolder. Any item that is not a ModelAd
        // is bound as a quote and cast to Quote, so other types throw there.
        return when (mPostItems[position]) {
            is ModelAd -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> {
                // The ad row layout is the same one CategoriesAdapter inflates, so AdViewHolder's
                // lookup of adLayout applies here too.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ad,parent,false)
                AdViewHolder(view)
            } else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_quotes_layout,parent,false)
                QuoteViewHolder(view)
            }
        }
    }

}
