package unnamed;

/** Stand-in for Compose ui's Alignment.Vertical. */
public final class so {
    public final String name;

    public so(String name) {
        this.name = name;
    }
}
