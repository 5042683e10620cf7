/*
 * Room maps each public field to a column, and an id of 0 gets a new key on insert.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A quote of the quotes table; type is its category and favorite is 1 for a favourite, else 0.
 */
@Entity(tableName = "quotes")
public class Quote {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String text;
    public String type;
    public int favorite;
}
