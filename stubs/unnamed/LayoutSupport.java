package unnamed;

/** Stand-in for a class-initialisation trigger: nothing is left to initialise. */
public final class LayoutSupport {
    public static void ensureInitialized() {
    }
}
