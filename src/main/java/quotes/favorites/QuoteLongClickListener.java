/*
 * Turns a long press on a row into onEditClicked with the captured quote's id. What happens next
 * is left to the listener.
 */
package quotes.favorites;

import android.view.View;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the id of the quote captured at bind time to onEditClicked.
 */
public final class QuoteLongClickListener implements View.OnLongClickListener{
    public final QuotesAdapter2.QuoteActionListener itemClick;
    public final Quote quote;

    public QuoteLongClickListener(QuotesAdapter2.QuoteActionListener itemClick, Quote quote) {
        this.itemClick = itemClick;
        this.quote = quote;
    }

    @Override
    public final boolean onLongClick(View view) {
        QuotesAdapter2.QuoteActionListener itemClick = this.itemClick;
        Quote quote = this.quote;
        // Both checks throw on null, so a missing listener or quote fails before onEditClicked
        // runs.
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        itemClick.onEditClicked(quote.id);
        // Consumes the long press, so the click listener on the same view does not fire as well.
        return true;
    }
}
