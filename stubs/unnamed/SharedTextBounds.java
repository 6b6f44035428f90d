package unnamed;

/** Stand-in for Compose ui-text's shared Paint bounds holder (one per thread). */
public final class SharedTextBounds {
    public static final ThreadLocal perThread = new ThreadLocal();
}
