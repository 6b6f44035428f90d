package unnamed;

/** Stand-in: an item's active flag (origin not identified). */
public final class ActiveFlag {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
