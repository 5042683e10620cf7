/*
 * Combines the quote fixed at bind time with two views found at tap time. The text comes from the
 * captured Quote, while the layout comes from whatever row the holder shows then.
 */
package quotes.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the clicked view, the row's constraintLayout3 and the quote text to onShareClicked.
 * The layout is looked up at click time.
 */
public final class QuoteShareClickListener implements View.OnClickListener{
    public final QuotesAdapter2.QuoteActionListener itemClick;
    public final QuotesAdapter2.QuoteViewHolder holder;
    public final Quote quote;

    public QuoteShareClickListener(QuotesAdapter2.QuoteActionListener itemClick, QuotesAdapter2.QuoteViewHolder holder, Quote quote) {
        this.itemClick = itemClick;
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public final void onClick(View it) {
        QuotesAdapter2.QuoteActionListener itemClick = this.itemClick;
        RecyclerView.ViewHolder holder = this.holder;
        Quote quote = this.quote;
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        // it is the view this listener was set on, checked for null like the captured values.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Same lookup and checks as the save listener, so share and save act on the same part of
        // the row.
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.constraintLayout3);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.constraintLayout3");
        itemClick.onShareClicked(it, constraintLayout, quote.text);
    }
}
