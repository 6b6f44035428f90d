/*
 * Pairs a key with a millisecond timestamp; both are fixed at construction and neither is checked.
 */
package unnamed;

/** An entry kept with its time: what it is about (key) and when it happened (timestamp, ms). */
public final class TimedEntry {
    public final String key;
    public final long timestamp;

    public TimedEntry(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
