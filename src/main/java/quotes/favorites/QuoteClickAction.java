/*
 * One click handler with two behaviours, chosen by the mode field that each constructor sets. Mode
 * 0 passes a category name to a CategoryClickListener. Mode 1 opens an image file in another app
 * through a FileProvider URI. The target field holds either the listener or a Context, and onClick
 * casts it according to the mode.
 */
package quotes.favorites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.util.ShareHelper;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteClickAction implements View.OnClickListener{
    /**
     * 0 for a category click and 1 for opening an image; onClick treats any value other than 0 as
     * opening an image.
     */
    public final int mode;
    public final Object target;
    /**
     * A category name in mode 0, and a file name in mode 1.
     */
    public final String text;

    public QuoteClickAction(CategoriesAdapter.CategoryClickListener target,
                            String text) {
        this.mode = 0;
        this.target = target;
        this.text = text;
    }

    public QuoteClickAction(String text, Context target) {
        this.mode = 1;
        this.text = text;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategoriesAdapter.CategoryClickListener categoryClickListener = (CategoriesAdapter.CategoryClickListener) this.target;
                String text = this.text;
                Intrinsics.checkNotNullParameter(categoryClickListener, "$itemClick");
                Intrinsics.checkNotNullParameter(text, "$quotesType");
                categoryClickListener.onCategoryClick(text);
                break;
            default:
                String fileName = this.text;
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                // The path is a fixed storage root followed by the file name, e.g. "quote.png"
                // gives "/storage/emulated/0/quote.png".
                File imageFile = new File("/storage/emulated/0/" + fileName);

                // Create an Intent to view the image in a separate app
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);

                // FileProvider throws IllegalArgumentException if this file is not under a path
                // set up for that authority.
                Uri imageUri = FileProvider.getUriForFile(context, "com.talnolor.dietmotivtionalquotes.provider",
                        imageFile);
                Intrinsics.checkNotNullExpressionValue(imageUri, "getUriForFile(\n         …  imageFile\n            )");
                intent2.setDataAndType(imageUri, "image/png");
                // The read grant lets the viewing app open the content URI, which it could not
                // read otherwise.
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // startActivity throws ActivityNotFoundException when no installed app can view
                // PNG images.
                context.startActivity(intent2);
                break;
        }
    }
}
