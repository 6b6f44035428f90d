/*
 * An immutable holder of one span's start, payload and optional end; the end is a boxed Integer so
 * it can be null.
 */
package unnamed;

/** An entry of a paged list: its start, its value and its end (null while it is open). */
public final class PagedEntry {
    public final int start;
    public final Object value;
    public final Integer end;

    public PagedEntry(int start, Object value, Integer end) {
        this.start = start;
        this.value = value;
        this.end = end;
    }
}
