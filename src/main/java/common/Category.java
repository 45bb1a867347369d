/*
 * A plain holder filled field by field; the empty constructor allows it to be created before any
 * field is set.
 */
package common;

/** A quiz category as stored under "Categories" in the database: its name, number of sets and image URL. */
public class Category {

    public String name;
    public int sets;
    public String url;

    public Category() {
    }
}
