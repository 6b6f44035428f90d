package unnamed;

/** Stand-in: a shared session of unknown origin that SharedSessionHolder opens where the platform supports it. */
public final class Session {
    public final int kind;
    public final boolean opened;
    public Object handle;

    public Session(int kind, boolean opened) {
        this.kind = kind;
        this.opened = opened;
    }

    public Object open() {
        return this;
    }
}
