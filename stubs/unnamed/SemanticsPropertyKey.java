package unnamed;

/** Stand-in for Compose ui's SemanticsPropertyKey. */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
