/*
 * Shows a list of Quote items in a RecyclerView, with one favorite_custom_quotes_layout row per
 * item. Each bind fills in the text and type and tints the favourite icon. It also attaches new
 * listener objects that hold the row's quote and holder, and sets the row image through
 * ShareHelper. Every user action ends in the single ItemClickListener, which does the actual
 * copying, deleting, sharing, saving and favouriting.
 */
package quotes.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnolor.dietmotivtionalquotes.R;

import app.util.ShareHelper;

import model.Quote;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The callbacks that the row listeners call; the adapter itself carries out none of these
     * actions.
     */
    public interface ItemClickListener {
        void onShare(View view, View constraintLayout, String text);

        void onSave(View constraintLayout);

        void onFavoriteClick(Quote quotes, MaterialButton btnFav);

        void onCopy(String text);

        void onDelete(int id);

        void onImageClick(ImageView imageView10);
    }

    public ItemClickListener itemClick;
    /**
     * Starts empty, so getItemCount returns 0 until the list holds quotes; the adapter shows
     * whatever list this field refers to.
     */
    public List<Quote> quotes;
    public Context context;

    public QuotesAdapter(QuotesAdapter.ItemClickListener itemClick, Context context) {
        this.itemClick = (itemClick);
        this.context = context;
        this.quotes = new ArrayList<Quote>();
    }

    @Override
    public final int getItemCount() {
        return quotes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_custom_quotes_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …es_layout, parent, false)");
        return new QuoteViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only QuoteViewHolder instances.
        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
        Quote quotes = this.quotes.get(position);
        QuotesAdapter.ItemClickListener itemClick = this.itemClick;

        Intrinsics.checkNotNullParameter(quotes, "quotes");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        ((TextView)quoteViewHolder.itemView.findViewById(R.id.contentText)).setText(quotes.text);
        ((TextView)quoteViewHolder.itemView.findViewById(R.id.quotesType)).setText(quotes.type);
        // A favorite value of 0 gives a black icon, and any other value gives a red one.
        if (quotes.favorite == 0) {
            MaterialButton materialButton = (MaterialButton) quoteViewHolder.itemView.findViewById(R.id.btnFav);
            int color = R.color.favBlack;
            materialButton.setIconTintResource((color));
        } else {
            ((MaterialButton) quoteViewHolder.itemView.findViewById(R.id.btnFav)).setIconTintResource(R.color.favRed);
        }
        // view6 gets a long-click listener for delete and, below, a click listener for the image,
        // so one area serves both actions.
        quoteViewHolder.itemView.findViewById(R.id.view6).setOnLongClickListener(new DeleteLongClickListener(itemClick, quotes));
        ((MaterialButton)quoteViewHolder.itemView.findViewById(R.id.btnShare)).setOnClickListener(new ShareClickListener(itemClick, quoteViewHolder, quotes));
        ((MaterialButton)quoteViewHolder.itemView.findViewById(R.id.btnCopy)).setOnClickListener(new CopyClickListener(itemClick, quotes));
        ((MaterialButton)quoteViewHolder.itemView.findViewById(R.id.btnFav)).setOnClickListener(new FavoriteClickListener(itemClick, quotes, quoteViewHolder));
        ((MaterialButton)quoteViewHolder.itemView.findViewById(R.id.btnSave)).setOnClickListener(new SaveClickListener(itemClick, quoteViewHolder));
        // Listeners are replaced on every bind, so a recycled holder never acts on the quote it
        // showed earlier.
        quoteViewHolder.itemView.findViewById(R.id.view6).setOnClickListener(new ImageClickListener(itemClick, quoteViewHolder));

        ShareHelper shareHelper = ShareHelper.INSTANCE;
        ImageView imageView = (ImageView) quoteViewHolder.itemView.findViewById(R.id.imageView10);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imageView10");
        // Runs on every bind, so the row image is set again each time a row is rebound or scrolled
        // back into view.
        shareHelper.showNextImage(imageView, this.context);
    }

    /**
     * Adds no fields, so each listener looks its views up in itemView when clicked. As an inner
     * class it keeps a reference to the adapter.
     */
    public final class QuoteViewHolder extends RecyclerView.ViewHolder {
        public QuoteViewHolder(View view) {
            super(view);
        }
    }
}
