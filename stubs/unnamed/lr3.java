package unnamed;

/** Stand-in for Compose ui-text's shared Paint bounds holder (a). */
public final class lr3 {
    public static final ThreadLocal a = new ThreadLocal();
}
