/*
 * An immutable pair of values with open types, both fixed at construction.
 */
package unnamed;

/** A primary and a secondary value that ActionTask's kind 13 writes to an item. */
public final class Info {
    public final Object primary;
    public final Object secondary;

    public Info(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
