/*
 * Reads the flow default concurrency property once at class load, passing 16 as the default and 1
 * and Integer.MAX_VALUE as bounds.
 */
package unnamed;

public abstract class FlowConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) PropertyReader.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
    }
}
