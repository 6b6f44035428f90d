package unnamed;

/** Stand-in: a provider of unknown origin; RenderDefaults creates variant 18. */
public final class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
