/*
 * Handles a click on a row's copy button by passing the bound quote's text to
 * ItemClickListener.onCopy. The listener and quote are fixed when the row is bound.
 */
package quotes.favorites;

import android.view.View;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

public final class CopyClickListener implements View.OnClickListener{
    public final QuotesAdapter.ItemClickListener itemClick;
    public final Quote quote;

    public CopyClickListener(QuotesAdapter.ItemClickListener itemClick, Quote quote) {
        this.itemClick = itemClick;
        this.quote = quote;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;
        Quote quote = this.quote;
        // These checks throw before onCopy is reached if either field is null.
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        itemClick.onCopy(quote.text);
    }
}
