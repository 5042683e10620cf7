package quotes.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import model.Quote;

/**
 * The quote is fixed when the row is bound. The layout is looked up at click time, and the clicked
 * view is passed along with the quote text.
 */
public final class ShareClickListener implements View.OnClickListener{
    public final QuotesAdapter.ItemClickListener itemClick;
    public final QuotesAdapter.QuoteViewHolder holder;
    public final Quote quote;

    public ShareClickListener(QuotesAdapter.ItemClickListener itemClick, QuotesAdapter.QuoteViewHolder holder, Quote quote) {
        this.itemClick = itemClick;
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Quote quote = this.quote;
        j3.a_2.m(itemClick, "$itemClick");
        j3.a_2.m(viewHolder, "this$0");
        j3.a_2.m(quote, "$quotes");
        j3.a_2.l(view, "it");
        ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.constraintLayout3);
        j3.a_2.l(constraintLayout, "itemView.constraintLayout3");
        itemClick.onShare(view, constraintLayout, quote.text);
    }
}
