/*
 * Room generates these queries. The list methods run on the calling thread, while
 * loadUniqueQuote's LiveData loads in the background and emits again when the table changes.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import model.Quote;

@Dao
public interface QuotesDao {
    @Query("SELECT * FROM quotes")
    List<Quote> getAll();

    @Query("SELECT * FROM quotes WHERE id = :id")
    LiveData<Quote> loadUniqueQuote(int id);

    @Query("SELECT * FROM quotes WHERE type = :type")
    List<Quote> loadByType(String type);

    @Query("SELECT DISTINCT type FROM quotes")
    List<String> loadCategories();

    @Query("SELECT * FROM quotes WHERE favorite = 1")
    List<Quote> loadFavorites();

    /**
     * The typed text sits inside the pattern, so a % or _ in it acts as a wildcard.
     */
    @Query("SELECT * FROM quotes WHERE text LIKE '%' || :text || '%'")
    List<Quote> search(String text);

    @Update
    void update(Quote quote);
}
