package unnamed;

/** Stand-in for the reference whose tag ActionTask's kind 0 compares with the state word's tag bits. */
public final class Ref {
    public final int tag;

    public Ref(int tag) {
        this.tag = tag;
    }
}
