package unnamed;

/** Stand-in for an R8 class-initialisation trigger: nothing is left to initialise. */
public final class LayoutSupport {
    public static void ensureInitialized() {
    }
}
