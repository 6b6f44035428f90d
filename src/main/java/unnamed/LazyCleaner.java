/*
 * Computes its value on the first getValue call and returns the stored value after that.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates its value on first use, once.
 */
public final class LazyCleaner {
    private Function0 initializer;
    private Object value;

    public LazyCleaner(Function0 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (this.initializer != null) {
            // If invoke throws, the initializer is kept and the next call tries again. A null
            // result is cached like any other.
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
