package unnamed;

/** Stands in for the captured variable of a start effect: the result of its last start, until stop. */
public final class JobRef {
    public Object disposable;
}
