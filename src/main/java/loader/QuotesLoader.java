/*
 * Mixes native ads into a RecyclerView list in two steps. fillList inserts empty ModelAd slots
 * among the entries. load then fills those slots one at a time, and each request starts only after
 * the previous one has succeeded or failed.
 */
package loader;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.talnolor.dietmotivtionalquotes.R;

import java.util.List;

import model.ModelAd;

/**
 * Puts ad slots among a list's entries and fills them with native ads.
 */
public final class QuotesLoader {
    private QuotesLoader() {
    }

    /**
     * Puts source into items with a ModelAd slot after every interval-th entry; the slots are kept
     * in adSlots too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void fillList(List source, List items, List adSlots, int interval) {
        // Example: 7 entries with interval 3 give e0 e1 e2 ad e3 e4 e5 ad e6, with 2 slots.
        // interval must be above zero, because 0 makes the modulo throw on the first entry.
        for (int i = 0; i < source.size(); i++) {
            items.add(source.get(i));
            if ((i + 1) % interval == 0) {
                ModelAd slot = new ModelAd();
                items.add(slot);
                adSlots.add(slot);
            }
        }
    }

    /**
     * Loads a native ad for the slot at index, sets it and tells the adapter, then goes on with
     * the next slot whether or not the ad came; single stops after this one slot.
     */
    @SuppressWarnings("rawtypes")
    public static void load(Context context, boolean single, List adSlots, int index, List items,
                            RecyclerView.Adapter adapter) {
        // Ends the chain once every slot has been tried. It also returns at once when the slot
        // list is empty.
        if (index >= adSlots.size()) {
            return;
        }
        ModelAd slot = (ModelAd) adSlots.get(index);
        Runnable next = () -> {
            if (!single) {
                load(context, false, adSlots, index + 1, items, adapter);
            }
        };
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native_ads))
                .forNativeAd(nativeAd -> {
                    slot.nativeAd = nativeAd;
                    // indexOf finds the slot at its current place in items, by identity, because
                    // ModelAd keeps Object's equals.
                    adapter.notifyItemChanged(items.indexOf(slot));
                    next.run();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        next.run();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
