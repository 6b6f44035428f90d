package unnamed;

/** Stand-in: a constant holder of unknown origin; ConstantsHolder creates variant 2. */
public final class IndexedConstant {
    public final int kind;

    public IndexedConstant(int kind) {
        this.kind = kind;
    }
}
