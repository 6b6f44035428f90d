/*
 * save captures the current value in a handle, and restore writes it back, undoing any assignment
 * made since that save. Restoring an older handle rolls back further.
 */
package unnamed;

/** A value that a dispatch saves before it gives way and puts back after. */
public final class SavedState {
    public Object value;

    public SavedState(Object value) {
        this.value = value;
    }

    public SavedHandle save() {
        return new SavedHandle(value);
    }

    public void restore(SavedHandle handle) {
        this.value = handle.value;
    }
}
