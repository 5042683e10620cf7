/*
 * Handles a click on a row's save button. It finds the row's constraintLayout3 and passes it to
 * ItemClickListener.onSave, which receives the layout that holds the quote content. The lookup
 * happens at click time, in the view the holder currently holds.
 */
package quotes.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener{
    public final QuotesAdapter.ItemClickListener itemClick;
    public final QuotesAdapter.QuoteViewHolder holder;

    public SaveClickListener(QuotesAdapter.ItemClickListener itemClick, QuotesAdapter.QuoteViewHolder holder) {
        this.itemClick = itemClick;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // Throws if the row layout has no constraintLayout3, so onSave never receives null.
        ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.constraintLayout3);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.constraintLayout3");
        itemClick.onSave(constraintLayout);
    }
}
