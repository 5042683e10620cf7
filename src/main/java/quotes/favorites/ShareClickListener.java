/*
 * Handles a click on a row's share button. It gives ItemClickListener.onShare the clicked view,
 * the row's constraintLayout3 and the bound quote's text. The listener, holder and quote are fixed
 * when the row is bound, and the layout is looked up when the click happens.
 */
package quotes.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import model.Quote;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(quote, "$quotes");
        // The clicked view is forwarded as-is, so it must be non-null; the check throws before the
        // layout lookup otherwise.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.constraintLayout3);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.constraintLayout3");
        // Sends the button, the content layout and the text together, so the receiver has all
        // three for the share.
        itemClick.onShare(view, constraintLayout, quote.text);
    }
}
