package unnamed;

/** Stand-in: the text measurer's layout cache (Compose ui-text), created with its capacity by ConfigHolder. */
public final class SizedBuffer {
    public final int capacity;

    public SizedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
