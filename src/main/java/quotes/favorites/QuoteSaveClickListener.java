/*
 * Carries no quote. What gets saved is decided only by the view it passes.
 */
package quotes.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolor.dietmotivtionalquotes.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the row's constraintLayout3 to onSaveClicked. The layout is looked up at click time from
 * the holder's current row.
 */
public final class QuoteSaveClickListener implements View.OnClickListener{
    public final QuotesAdapter2.QuoteActionListener itemClick;
    public final QuotesAdapter2.QuoteViewHolder holder;

    public QuoteSaveClickListener(QuotesAdapter2.QuoteActionListener itemClick, QuotesAdapter2.QuoteViewHolder holder) {
        this.itemClick = itemClick;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        QuotesAdapter2.QuoteActionListener itemClick = this.itemClick;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemClick, "$itemClick");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The cast needs constraintLayout3 to be a ConstraintLayout. A missing id gives null,
        // which the check after it rejects.
        ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.itemView.findViewById(R.id.constraintLayout3);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.constraintLayout3");
        // FavoritesFragment.onSave forwards its own row view to the same onSaveClicked, so both
        // lists save through one handler.
        itemClick.onSaveClicked(constraintLayout);
    }
}
