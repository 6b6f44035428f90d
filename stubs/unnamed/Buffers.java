package unnamed;

/** Stand-in: the factory of fresh Buffers. */
public final class Buffers {
    public static Buffer create() {
        return new Buffer();
    }

    private Buffers() {
    }
}
