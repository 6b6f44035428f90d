/*
 * Captures the reference held at save time; later assignments to SavedState.value leave it
 * unchanged.
 */
package unnamed;

/** What SavedState.save took: the value to put back. */
public final class SavedHandle {
    public final Object value;

    public SavedHandle(Object value) {
        this.value = value;
    }
}
