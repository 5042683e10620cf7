/*
 * Opens one shared Room database for the process. Only when its file is first created does it load
 * the quote rows from a text asset. Being synchronized, concurrent first calls still build a
 * single instance.
 */
package repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import model.Quote;

/**
 * The app's database, filled on first use with the quotes of assets/quotes.txt. The screens read
 * it on the main thread.
 */
@Database(entities = {Quote.class}, version = 1, exportSchema = false)
public abstract class QuoteDatabase extends RoomDatabase {
    private static QuoteDatabase instance;

    public abstract QuotesDao quotesDao();

    public static synchronized QuoteDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept because the instance is static and would otherwise
            // hold on to the calling activity.
            Context app = context.getApplicationContext();
            instance = Room.databaseBuilder(app, QuoteDatabase.class, "quotes.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            fill(app, db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    private static void fill(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open("quotes.txt"), StandardCharsets.UTF_8))) {
            // Example: the lines "# Diet", "Eat slowly.", a blank line and "Walk daily." store two
            // rows of type Diet with favorite 0. Lines before any header get a null type. A "#"
            // with no space after it is stored as a quote.
            String type = null;
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("# ")) {
                    type = line.substring(2).trim();
                } else if (!line.isEmpty()) {
                    // Bound parameters let a quote contain apostrophes without escaping.
                    db.execSQL("INSERT INTO quotes (text, type, favorite) VALUES (?, ?, 0)",
                            new Object[]{line, type});
                }
            }
        } catch (IOException e) {
            // Wrapped because Callback.onCreate cannot throw a checked exception.
            throw new UncheckedIOException(e);
        }
    }
}
