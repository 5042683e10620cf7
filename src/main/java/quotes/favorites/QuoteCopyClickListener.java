/*
 * Made per quote with the action listener. On a tap it reads the quote's text, so later changes to
 * that Quote object are seen.
 */
package quotes.favorites;

import android.view.View;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the text of the quote captured at bind time to onCopyClicked.
 */
public final class QuoteCopyClickListener implements View.OnClickListener{
    public final QuotesAdapter2.QuoteActionListener itemClick;
    public final Quote quote;


    public QuoteCopyClickListener(QuotesAdapter2.QuoteActionListener itemClick, Quote quote) {
        this.itemClick = itemClick;
        this.quote = quote;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter2.QuoteActionListener itemClick = this.itemClick;
        Quote quote = this.quote;
        // These checks throw if either captured value is null, before any action runs.
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        itemClick.onCopyClicked(quote.text);
    }
}
