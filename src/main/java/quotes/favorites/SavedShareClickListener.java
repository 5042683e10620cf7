package quotes.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import model.Quote;

/**
 * Forwards the clicked view, the row's constraintLayout3 and the quote text to onQuoteLongClick.
 * The layout is looked up at click time.
 */
public final class SavedShareClickListener implements View.OnClickListener{
    public final QuotesAdapter2.QuoteActionListener itemClick;
    public final QuotesAdapter2.QuoteViewHolder holder;
    public final Quote quote;

    public SavedShareClickListener(QuotesAdapter2.QuoteActionListener itemClick, QuotesAdapter2.QuoteViewHolder holder, Quote quote) {
        this.itemClick = itemClick;
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public final void onClick(View it) {
        QuotesAdapter2.QuoteActionListener itemClick = this.itemClick;
        RecyclerView.ViewHolder holder = this.holder;
        Quote quote = this.quote;
        j3.a_2.m(itemClick, "$itemClick");
        j3.a_2.m(holder, "this$0");
        j3.a_2.m(quote, "$quotes");
        j3.a_2.l(it, "it");
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.constraintLayout3);
        j3.a_2.l(constraintLayout, "itemView.constraintLayout3");
        itemClick.onQuoteLongClick(it, constraintLayout, quote.text);
    }
}
