/*
 * Handles a click on a row's image area. It finds imageView10 in the holder's item view and passes
 * it to ItemClickListener.onImageClick. The lookup happens at click time, so the image comes from
 * the view the holder currently holds.
 */
package quotes.favorites;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener{
    public final QuotesAdapter.ItemClickListener itemClick;
    public final QuotesAdapter.QuoteViewHolder holder;

    public ImageClickListener(QuotesAdapter.ItemClickListener itemClick, QuotesAdapter.QuoteViewHolder holder) {
        this.itemClick = itemClick;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.imageView10);
        // Throws if the row layout has no imageView10, so the callback never receives null.
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imageView10");
        itemClick.onImageClick(imageView);
    }
}
