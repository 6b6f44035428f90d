package unnamed;

/** Stand-in for Compose ui's SemanticsPropertyKey. */
public final class m83 {
    public final String name;

    public m83(String name) {
        this.name = name;
    }
}
