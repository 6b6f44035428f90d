/*
 * A single-method interface, so a lambda can implement it, as the tests do.
 */
package unnamed;

/** Updates an item by id; a null argument leaves that field as it is. */
public interface Writer {
    void update(String id, Object first, String text, Object third, Object primary, Object secondary, Object seventh, Object eighth, Object ninth);
}
