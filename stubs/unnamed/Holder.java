package unnamed;

/** Stand-in for the holder of the atomic state word that ActionTask's kind 0 decrements. */
public final class Holder {
    public final AtomicCounter counter;

    public Holder(AtomicCounter counter) {
        this.counter = counter;
    }
}
