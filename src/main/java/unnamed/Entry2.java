package unnamed;

/** An entry of a paged list: its start, its value and its end (null while it is open). */
public final class Entry2 {
    public final int start;
    public final Object value;
    public final Integer end;

    public Entry2(int start, Object value, Integer end) {
        this.start = start;
        this.value = value;
        this.end = end;
    }
}
