package unnamed;

/** The entry a reload starts from (ActionTask's kind 8). */
public final class Found2 {
    public final Entry2 entry;

    public Found2(Entry2 entry) {
        this.entry = entry;
    }
}
