package unnamed;

/** Stand-in for Compose ui-text's Locale: a is the platform locale. */
public final class fo1 {
    public final java.util.Locale a;

    public fo1(java.util.Locale a) {
        this.a = a;
    }
}
