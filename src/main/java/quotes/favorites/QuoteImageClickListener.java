/*
 * Needs no quote of its own. It hands onImageClicked the row's image view and leaves what to do
 * with it to the listener.
 */
package quotes.favorites;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the row's imageView10 to onImageClicked. The image is looked up at click time from the
 * holder's current row.
 */
public final class QuoteImageClickListener implements View.OnClickListener{
    public final QuotesAdapter2.QuoteActionListener itemClick;
    public final QuotesAdapter2.QuoteViewHolder holder;

    public QuoteImageClickListener(QuotesAdapter2.QuoteActionListener itemClick, QuotesAdapter2.QuoteViewHolder holder) {
        this.itemClick = itemClick;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter2.QuoteActionListener itemClick = this.itemClick;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Both checks throw on null before the lookup runs.
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // A view with that id that is not an ImageView fails the cast. A missing id gives null,
        // which the following check turns into an exception rather than a null argument.
        ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.imageView10);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imageView10");
        itemClick.onImageClicked(imageView);
    }
}
