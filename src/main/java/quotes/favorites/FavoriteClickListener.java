/*
 * Handles a click on a row's favourite button. It passes the bound quote, together with the row's
 * btnFav button, to ItemClickListener.onFavoriteClick so the receiver can change that button.
 */
package quotes.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnolor.dietmotivtionalquotes.R;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener{
    public final QuotesAdapter.ItemClickListener itemClick;
    public final Quote quote;
    public final QuotesAdapter.QuoteViewHolder holder;

    public FavoriteClickListener(QuotesAdapter.ItemClickListener itemClick, Quote quote, QuotesAdapter.QuoteViewHolder holder) {
        this.itemClick = itemClick;
        this.quote = quote;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;
        Quote quote = this.quote;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The button is looked up in the holder's item view at click time. A missing btnFav makes
        // the next check throw before the callback runs.
        MaterialButton materialButton = (MaterialButton) viewHolder.itemView.findViewById(R.id.btnFav);
        Intrinsics.checkNotNullExpressionValue(materialButton, "itemView.btnFav");
        itemClick.onFavoriteClick(quote, materialButton);
    }
}
