package unnamed;

/**
 * Creates its value on first use, once.
 */
public final class LazyCleaner {
    private Cancellable initializer;
    private Object value;

    public LazyCleaner(Cancellable initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
