/*
 * An immutable holder of a single string id, set once at construction.
 */
package unnamed;

/** An item that a Writer updates by its id. */
public final class Item {
    public final String id;

    public Item(String id) {
        this.id = id;
    }
}
