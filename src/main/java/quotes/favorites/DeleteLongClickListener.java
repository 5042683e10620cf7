/*
 * Handles a long press on a row by passing the bound quote's id to ItemClickListener.onDelete. The
 * listener and quote are fixed when the row is bound.
 */
package quotes.favorites;

import android.view.View;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteLongClickListener implements View.OnLongClickListener{
    public final QuotesAdapter.ItemClickListener itemClick;
    public final Quote quote;


    public DeleteLongClickListener(QuotesAdapter.ItemClickListener itemClick, Quote quote) {
        this.itemClick = itemClick;
        this.quote = quote;
    }

    @Override
    public final boolean onLongClick(View view) {
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;
        Quote quote = this.quote;
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        itemClick.onDelete(quote.id);
        // Returning true marks the long press as consumed, so the view does not also report a
        // normal click for it.
        return true;
    }
}
